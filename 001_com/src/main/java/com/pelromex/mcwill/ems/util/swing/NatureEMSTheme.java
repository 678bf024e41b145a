/*
 * Defines a Metal look-and-feel theme named "nature" that supplies fixed colours and SansSerif
 * fonts. As a side effect, the constructor installs tree collapse, expand, leaf, open and closed
 * icons in UIManager and ignores any failure while loading them. Six primary and secondary colours
 * are held in fields and returned by the protected getters from which DefaultMetalTheme derives
 * its defaults. Most other colour getters are overridden directly; some return those fields, and
 * others build a new ColorUIResource on each call.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class NatureEMSTheme
    extends DefaultMetalTheme{

	/**
	 * Primary shades feed getPrimary1 to getPrimary3, from which DefaultMetalTheme derives any
	 * colour not overridden below.
	 */
	private final ColorUIResource primary1 = new ColorUIResource(123, 76, 39);
    private final ColorUIResource primary2 = new ColorUIResource(196,180,167);
    private final ColorUIResource primary3 = new ColorUIResource(197,178,164);

    /**
     * Secondary shades feed getSecondary1 to getSecondary3 in the same way.
     */
    private final ColorUIResource secondary1 = new ColorUIResource(137,94,61);
    private final ColorUIResource secondary2 = new ColorUIResource(163,135,113);
    private final ColorUIResource secondary3 = new ColorUIResource(225,218,211);

    private final ColorUIResource black = new ColorUIResource( Color.BLACK );
    private final ColorUIResource white = new ColorUIResource( Color.WHITE );

    public NatureEMSTheme() {
        try{
            // UIManager.put changes global defaults, so constructing this theme affects every tree
            // whose UI is installed afterwards, whether or not the theme itself is applied.
            UIManager.put("Tree.collapsedIcon",APImageIcon.createImage("images"+File.separator+"add.GIF"));
            UIManager.put("Tree.expandedIcon",APImageIcon.createImage("images"+File.separator+"minus.GIF"));
            // The leaf, open and closed states all share one image.
            UIManager.put("Tree.leafIcon",APImageIcon.createImage("images"+File.separator+"treeleaf.jpg"));
            UIManager.put("Tree.openIcon",APImageIcon.createImage("images"+File.separator+"treeleaf.jpg"));
            UIManager.put("Tree.closedIcon",APImageIcon.createImage("images"+File.separator+"treeleaf.jpg"));
        }catch(Exception e){};

    }

    public String getName() { return "nature"; }

    /**
     * All fonts are plain SansSerif at 12 points, except the window title at 14, and each call
     * returns a new FontUIResource.
     */
    public FontUIResource getMenuTextFont(){
        return new FontUIResource("SansSerif", Font.PLAIN, 12);
    }
    /**
     * Font for the Metal Look and Feels control text.  The control text
     * is for all non-menu items such as <code>JButtons</code> and
     * <code>JTabbedPanes</code>.
     */
    public FontUIResource getControlTextFont(){
        return new FontUIResource("SansSerif", Font.PLAIN, 12);
    }
    /**
     * Font for the Metal Look and Feels system text.  This is used for
     * all menu items.
     */
    public FontUIResource getSystemTextFont(){
        return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
    }
    /**
     * Font for the Metal Look and Feels user text.  This is used for
     * text components and other places where the user enters/manipulates
     * text.
     */
    public FontUIResource getUserTextFont(){
        return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
    }
    /**
     * Font for the Metal Look and Feels window title.
     */
    public FontUIResource getWindowTitleFont(){
        return new FontUIResource(new Font("SansSerif", Font.PLAIN, 14));
    }

    public FontUIResource getSubTextFont(){
        return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
    }

    private FontUIResource getFont(){
        return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
    }

    /**
     * Returning the fields here is how the fixed colours reach DefaultMetalTheme's derived values.
     */
    protected ColorUIResource getPrimary1() { return primary1; }
    protected ColorUIResource getPrimary2() { return primary2; }
    protected ColorUIResource getPrimary3() { return primary3; }

    protected ColorUIResource getSecondary1() { return secondary1; }
    protected ColorUIResource getSecondary2() { return secondary2; }
    protected ColorUIResource getSecondary3() { return secondary3; }

    /**
     * The focus ring and the desktop share primary2.
     */
    public ColorUIResource getFocusColor(){
        return primary2;
    }
    public ColorUIResource getDesktopColor(){
        return primary2;
    }
    /**
     * Control colours are built on each call instead of kept in fields, so repeated calls return
     * distinct but equal objects.
     */
    public ColorUIResource getControl(){
        return new ColorUIResource( 76,122,76);
    }
    public ColorUIResource getControlShadow(){
        return new ColorUIResource( 75,96,78);
    }
    public ColorUIResource getControlDarkShadow(){
        return new ColorUIResource(124,153,124);
    }

    /**
     * Primary control shades map in order: primary3 for the control, primary2 for its shadow and
     * primary1 for its dark shadow.
     */
    public ColorUIResource getPrimaryControl(){
        return primary3;
    }
    public ColorUIResource getPrimaryControlShadow(){
        return primary2;
    }
    public ColorUIResource getPrimaryControlDarkShadow(){
        return primary1;
    }

    public ColorUIResource getPrimaryprimaryControlInfo(){
	return new ColorUIResource(203,237,205);
    }
    /**
     * System text, control text, the title foreground and the separator background all use the
     * same RGB value.
     */
    public ColorUIResource getSystemTextColor(){
        return new ColorUIResource(203,237,205);
    }
    public ColorUIResource getControlTextColor(){
        return new ColorUIResource(203,237,205);
    }
    public ColorUIResource getInactiveControlTextColor(){
        return new ColorUIResource(187,207,186);
    }
    /**
     * Inactive system text and disabled menu items both use secondary2.
     */
    public ColorUIResource getInactiveSystemTextColor(){
        return secondary2;
    }
    public ColorUIResource getUserTextColor(){
        return new ColorUIResource(50,100,32);
    }
    public ColorUIResource getTextHighlightColor(){
        return new ColorUIResource(179,214,177);
    }
    public ColorUIResource getHighlightedTextColor(){
        return new ColorUIResource(81,116,77);
    }
    /**
     * The window background and title background are fixed RGB values independent of the primary
     * and secondary fields.
     */
    public ColorUIResource getWindowBackground(){
        return new ColorUIResource(221,244,221);
    }
    public ColorUIResource getWindowTitleBackground(){
        return new ColorUIResource(35,96,33);
    }
    public ColorUIResource getWindowTitleForeground(){
        return new ColorUIResource(203,237,205);
    }
    public ColorUIResource getMenuBackground(){
        return new ColorUIResource(75,122,76);
    }
    public ColorUIResource getMenuForeground(){
        return new ColorUIResource(205,238,207);
    }
    public ColorUIResource getMenuSelectedBackground(){
        return new ColorUIResource(186,223,188);
    }
    public ColorUIResource getMenuSelectedForeground(){
        return new ColorUIResource(24,100,25);
    }
    public ColorUIResource getMenuDisabledForeground(){
        return secondary2;
    }
    public ColorUIResource getSeparatorBackground(){
        return new ColorUIResource(203,237,205);
    }
    public ColorUIResource getSeparatorForeground(){
        return new ColorUIResource(132,163,126);
    }

    /**
     * Accelerator text uses primary1 normally and its own RGB value when selected.
     */
    public ColorUIResource getAcceleratorForeground(){
        return primary1;
    }
    public ColorUIResource getAcceleratorSelectedForeground(){
        return new ColorUIResource(27,110,7);
    }

}
