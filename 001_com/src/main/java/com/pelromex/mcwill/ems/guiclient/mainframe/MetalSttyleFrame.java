/*
 * Switches Swing to the Metal look and feel with the EMSMetalTheme and refreshes the main window's
 * content pane so its components pick up the new look; actionEvent only disposes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class MetalSttyleFrame extends InterFrame implements InterMainFrame
{

    public MetalSttyleFrame()
    {
        try
        {
            // The theme is set before the look and feel is installed, because Metal builds its
            // defaults from the current theme at that point. Any of the four failures is logged,
            // and the content pane is then not refreshed.
            MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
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
