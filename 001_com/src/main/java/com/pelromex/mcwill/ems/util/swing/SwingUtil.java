/*
 * Helper for placing a component in the middle of the screen, using the default toolkit's screen
 * size.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

public class SwingUtil
{
    /**
     * Top-left point that centres the component on the screen.
     */
    public static Point getScreenCenter( Component c )
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = c.getSize();
        // A 1920x1080 screen and a 400x300 component give (760, 390); a component larger than the
        // screen gets negative coordinates.
        return new Point( ( screen.width - size.width ) / 2, ( screen.height - size.height ) / 2 );
    }
}
