/*
 * Switches Swing to the Metal look and feel with the WoodTheme and refreshes the main window's
 * content pane so its components pick up the new look; actionEvent only disposes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.WoodTheme;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class MotifyStyleFrame extends InterFrame implements InterMainFrame
{

    public MotifyStyleFrame()
    {
        try
        {
            // The theme must be set before the look and feel is installed, since Metal reads the
            // current theme when it builds its defaults. Each listed failure is only logged,
            // leaving the content pane unrefreshed.
            MetalLookAndFeel.setCurrentTheme(new WoodTheme());
            UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
            SwingUtilities.updateComponentTreeUI(MainFrame.getInstance().getContentPane());
        }
        catch (ClassNotFoundException e)
        {
            ClientConst.logger.info(e);
        }
        catch (InstantiationException e)
        {
            ClientConst.logger.info(e);
        }
        catch (IllegalAccessException e)
        {
            ClientConst.logger.info(e);
        }
        catch (UnsupportedLookAndFeelException e)
        {
            ClientConst.logger.info(e);
        }
    }

    public void actionEvent()
    {
        dispose();
    }
}
