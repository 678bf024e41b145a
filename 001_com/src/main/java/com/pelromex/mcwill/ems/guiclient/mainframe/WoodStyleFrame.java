/*
 * Constructing this frame switches the application to the Metal look and feel with WoodTheme and
 * restyles the main frame's content pane. Failures to load the look and feel are logged, and the
 * current one stays. actionEvent disposes the frame.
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

public class WoodStyleFrame extends InterFrame implements InterMainFrame {
	
	public WoodStyleFrame() {
		try {
			// The theme is set before installing Metal so the new look and feel is built from it.
			MetalLookAndFeel.setCurrentTheme(new WoodTheme());
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			// Only the content pane is refreshed, not the frame itself.
			SwingUtilities.updateComponentTreeUI(MainFrame.getInstance().getContentPane());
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
