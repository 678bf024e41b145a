/*
 * Builds a Metal theme with a fixed colour palette and SansSerif fonts, and its constructor also
 * loads tree icons into the global Swing defaults. When this theme is the current Metal theme, the
 * look and feel reads every colour and font through its getters. The six primary and secondary
 * fields feed the protected palette getters, from which DefaultMetalTheme derives any colour not
 * overridden here. Many public colour getters bypass the palette and return literal colours, so
 * editing a palette field changes only the getters that return that field.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class CloudyTheme extends DefaultMetalTheme
{
    public CloudyTheme()
    {
        try
        {
            // UIManager.put writes into the shared defaults table, so these icons apply to every
            // JTree created after construction, not only to trees under this theme. One leaf image
            // serves leaf, open and closed nodes. If any createImage call throws, the puts after
            // it are skipped and the constructor still finishes with colours and fonts intact.
            UIManager.put("Tree.collapsedIcon",
                    APImageIcon.createImage("images"
                            + File.separator + "add.GIF"));
            UIManager.put("Tree.expandedIcon",
                    APImageIcon.createImage("images"
                            + File.separator + "minus.GIF"));
            UIManager.put("Tree.leafIcon",
                    APImageIcon.createImage("images"
                            + File.separator + "treeleaf.jpg"));
            UIManager.put("Tree.openIcon",
                    APImageIcon.createImage("images"
                            + File.separator + "treeleaf.jpg"));
            UIManager.put("Tree.closedIcon",
                    APImageIcon.createImage("images"
                            + File.separator + "treeleaf.jpg"));
        }
        catch(Exception e)
        {

        }
    }

    public String getName() { return "nature"; }
    /**
     * This palette replaces DefaultMetalTheme's own palette through the protected getters below,
     * so any colour the parent derives from getPrimaryN or getSecondaryN comes from these values.
     */
    private final ColorUIResource primary1 = new ColorUIResource(115, 138, 151);
    private final ColorUIResource primary2 = new ColorUIResource(129, 129, 129);
    private final ColorUIResource primary3 = new ColorUIResource(91, 105, 112);
    private final ColorUIResource secondary1 = new ColorUIResource(0, 0, 0);
    private final ColorUIResource secondary2 = new ColorUIResource(127, 127, 127);
    private final ColorUIResource secondary3 = new ColorUIResource(153, 153, 153);
    /**
     * The colours are wrapped as ColorUIResource so a later look-and-feel change may replace them,
     * while colours an application sets directly on a component are kept.
     */
    private final ColorUIResource black = new ColorUIResource(Color.black);
    private final ColorUIResource white = new ColorUIResource(Color.white);
    /**
     * Each font getter builds a new FontUIResource on every call. All are plain SansSerif at 12
     * points, except the window title font at 14.
     */
    public FontUIResource getMenuTextFont()
    {
        return new FontUIResource("SansSerif",Font.PLAIN,12);
}

     public FontUIResource getControlTextFont()
    {
        return new FontUIResource("SansSerif",Font.PLAIN,12);
}

     public FontUIResource getSystemTextFont()
    {
        return new FontUIResource(new Font("SansSerif",Font.PLAIN,12));
}

     public FontUIResource getUserTextFont()
    {
        return new FontUIResource(new Font("SansSerif",Font.PLAIN,12));
    }

    public FontUIResource getWindowTitleFont()
    {
        return new FontUIResource(new Font("SansSerif",Font.PLAIN,14));
    }

    public FontUIResource getSubTextFont(){
        return new FontUIResource(new Font("SansSerif",Font.PLAIN,12));
}

    private FontUIResource getFont()
    {
        return new FontUIResource(new Font("SansSerif",Font.PLAIN,12));
    }

    /**
     * Overriding these six getters is what makes the fields above the base palette for every
     * colour the parent class computes.
     */
    protected ColorUIResource getPrimary1() { return primary1; }
    protected ColorUIResource getPrimary2() { return primary2; }
    protected ColorUIResource getPrimary3() { return primary3; }
    protected ColorUIResource getSecondary1() { return secondary1; }
    protected ColorUIResource getSecondary2() { return secondary2; }
    protected ColorUIResource getSecondary3() { return secondary3; }

    /**
     * The focus and desktop colours are literals, so they do not follow the palette.
     */
    public ColorUIResource getFocusColor() { return new ColorUIResource(136, 197, 218); }
    public ColorUIResource getDesktopColor() { return new ColorUIResource(0, 102, 102); }

    /**
     * The control background reuses secondary3 and the dark shadow secondary1. The control shadow
     * is a literal equal to the text highlight and menu selection background (112, 153, 177), so
     * each of these must be changed separately.
     */
    public ColorUIResource getControl() { return secondary3; }
    public ColorUIResource getControlShadow() {
                                                return new ColorUIResource(112,153, 177); }
    public ColorUIResource getControlDarkShadow() { return secondary1; }
    public ColorUIResource getPrimaryControl() { return primary3; }
    public ColorUIResource getPrimaryControlShadow() { return primary2; }
    public ColorUIResource getPrimaryControlDarkShadow() { return primary1; }
    public ColorUIResource getPrimaryControlInfo() { return black; }

    /**
     * System and user text are black while control text is white. Inactive system text uses
     * secondary2, the same colour as disabled menu text.
     */
    public ColorUIResource getSystemTextColor() { return black; }
    public ColorUIResource getControlTextColor() {
                                                return new ColorUIResource(255,255,255);
                                                }
    public ColorUIResource getInactiveControlTextColor() {
                                                                    return black;
                                                                    }
    public ColorUIResource getInactiveSystemTextColor() {
                                                        return secondary2;
                                                        }
    public ColorUIResource getUserTextColor() { return black; }
    public ColorUIResource getTextHighlightColor() { return new ColorUIResource(112, 153, 177); }
    public ColorUIResource getHighlightedTextColor() { return new ColorUIResource(77, 77, 77); }

    /**
     * The window title background reuses primary3, which also serves as getPrimaryControl, so
     * retuning primary3 changes both.
     */
    public ColorUIResource getWindowBackground() { return new ColorUIResource(160, 160, 158); }
    public ColorUIResource getWindowTitleBackground() { return primary3; }
    public ColorUIResource getWindowTitleForeground() { return new ColorUIResource(255,255,255); }

    /**
     * The menu background equals the control background (secondary3), and the menu foreground is
     * white to match the control text.
     */
    public ColorUIResource getMenuBackground() {
                                                    return secondary3;
                                                 }
    public ColorUIResource getMenuForeground() { return new ColorUIResource(255, 255, 255); }
    public ColorUIResource getMenuSelectedBackground() {
                                               return new ColorUIResource(112,153, 177);
                                              }
    public ColorUIResource getMenuSelectedForeground() { return new ColorUIResource(51, 0, 51); }
    public ColorUIResource getMenuDisabledForeground() { return secondary2; }
    /**
     * The separator foreground and accelerator text both use primary1, the same colour as the
     * primary control dark shadow.
     */
    public ColorUIResource getSeparatorBackground() { return black;
                                                    }
    public ColorUIResource getSeparatorForeground() { return primary1; }
    public ColorUIResource getAcceleratorForeground() { return primary1; }
    public ColorUIResource getAcceleratorSelectedForeground() { return black; }
}
