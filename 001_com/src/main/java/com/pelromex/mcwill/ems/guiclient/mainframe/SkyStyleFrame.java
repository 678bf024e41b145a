/*
 * Constructing this frame switches the application to the Metal look and feel with SkyTheme, then
 * restyles the main frame's content pane and the frame itself. Failures to load the look and feel
 * are logged, and the current look and feel stays. actionEvent disposes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.SkyTheme;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class SkyStyleFrame extends InterFrame implements InterMainFrame {
	public SkyStyleFrame() {
		try {
			// The theme is set before installing Metal so the new look and feel is built from it.
			MetalLookAndFeel.setCurrentTheme(new SkyTheme());
			
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");

			SwingUtilities.updateComponentTreeUI(MainFrame.getInstance().getContentPane());
			// Refreshing the frame as well as its content pane also restyles components outside
			// the content pane.
			SwingUtilities.updateComponentTreeUI(MainFrame.getInstance());
		}catch (ClassNotFoundException e) {
            ClientConst.logger.info(e);
        } catch (InstantiationException e) {
            ClientConst.logger.info(e);
        } catch (IllegalAccessException e) {
            ClientConst.logger.info(e);
        } catch (UnsupportedLookAndFeelException e) {
            ClientConst.logger.info(e);
        }
	}

	public void actionEvent() {
		this.dispose();

	}

}
