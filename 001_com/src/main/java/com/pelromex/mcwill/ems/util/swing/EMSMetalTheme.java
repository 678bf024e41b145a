/*
 * Builds a Metal theme from a six-field colour palette and fonts named "MenuFont", and its
 * constructor places tree icons in the global Swing defaults. Only the palette getters and the
 * inactive system text colour are overridden, so every other colour comes from DefaultMetalTheme's
 * derivations of this palette. primary2, primary3 and secondary2 hold the same value, so colours
 * the parent derives from any of them come out the same.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Font;
import java.io.File;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class EMSMetalTheme extends DefaultMetalTheme
{
    public EMSMetalTheme()
    {
        super();
        try
        {
        // These entries go into the shared UIManager defaults and affect every JTree created
        // afterwards. An exception from any image load skips the remaining puts and leaves
        // construction to finish.
        UIManager.put("Tree.collapsedIcon",
                APImageIcon.createImage("images"
                                    +File.separator+"add.GIF"));
        UIManager.put("Tree.expandedIcon",
                APImageIcon.createImage("images"
                                    +File.separator+"minus.GIF"));
        UIManager.put("Tree.leafIcon",
                APImageIcon.createImage("images"
                                    +File.separator+"treeleaf.jpg"));
        UIManager.put("Tree.openIcon",
                APImageIcon.createImage("images"
                                    +File.separator+"treeleaf.jpg"));
        UIManager.put("Tree.closedIcon",
                APImageIcon.createImage("images"
                                    +File.separator+"treeleaf.jpg"));
        }catch(Exception e)
        {

        }
    }

    public String getName() { return "Sandstone"; }
    /**
     * Because three slots share one colour, adjusting primary2, primary3 or secondary2 on its own
     * changes only the derived colours that read that particular getter.
     */
    private final ColorUIResource primary1 = new ColorUIResource(0, 0, 0);
    private final ColorUIResource primary2 = new ColorUIResource(210, 210, 255);
    private final ColorUIResource primary3 = new ColorUIResource(210, 210, 255);
    private final ColorUIResource secondary1 = new ColorUIResource(128, 128, 128);
    private final ColorUIResource secondary2 = new ColorUIResource(210, 210, 255);
    private final ColorUIResource secondary3 = new ColorUIResource(234, 233, 221);

        /*菜单字体*/
    public FontUIResource getMenuTextFont()
    {
        // Menu text and window titles use 14 points, and control, system, user and sub text use
        // 12.
        return new FontUIResource(new Font("MenuFont",Font.PLAIN,14));
    }

    public FontUIResource getControlTextFont()
    {
        return new FontUIResource(new Font("MenuFont",Font.PLAIN,12));
    }

    public FontUIResource getSystemTextFont()
    {
        return new FontUIResource(new Font("MenuFont",Font.PLAIN,12));
    }

    public FontUIResource getUserTextFont()
    {
        return new FontUIResource(new Font("MenuFont",Font.PLAIN,12));
    }

    public FontUIResource getWindowTitleFont()
    {
        return new FontUIResource(new Font("MenuFont",Font.PLAIN,14));
    }

    public FontUIResource getSubTextFont(){
        return new FontUIResource(new Font("MenuFont",Font.PLAIN,12));
    }

    private FontUIResource getFont()
    {
        return new FontUIResource(new Font("MenuFont",Font.PLAIN,12));
    }

    /**
     * These getters are where DefaultMetalTheme reads the palette, so the fields above reach every
     * colour it derives.
     */
    protected ColorUIResource getPrimary1() { return primary1; }
    protected ColorUIResource getPrimary2() { return primary2; }
    protected ColorUIResource getPrimary3() { return primary3; }
    protected ColorUIResource getSecondary1() { return secondary1; }
    protected ColorUIResource getSecondary2() { return secondary2; }
    protected ColorUIResource getSecondary3() { return secondary3; }
    /**
     * This uses primary1 instead of the parent's default, so inactive system text takes the
     * darkest palette entry.
     */
    public ColorUIResource getInactiveSystemTextColor() { return getPrimary1(); }

}
