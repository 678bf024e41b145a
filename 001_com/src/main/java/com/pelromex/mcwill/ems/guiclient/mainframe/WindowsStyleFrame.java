/*
 * Constructing this frame switches the application to the Windows look and feel and restyles the
 * main frame's content pane. Load failures are only logged, so the current look and feel stays.
 * actionEvent disposes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class WindowsStyleFrame extends InterFrame implements InterMainFrame {

	public WindowsStyleFrame() {
		try {
			// Where this look and feel is not supported, an UnsupportedLookAndFeelException is
			// logged and nothing changes.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");	
			// Only the content pane is refreshed; components outside it keep their current style
			// until they are next updated.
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
