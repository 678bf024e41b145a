package com.pelromex.mcwill.ems.diagtool.gui.bts;

import com.pelromex.mcwill.ems.diagtool.gui.DiagGUILoader;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Stand-in for the BTS diagnostic tool's main window, a separate program that talks to the
 * diagnostic agent (an outside server not available here). It keeps the session the EMS
 * granted (agent address, account, local listening address, BTS options) and shows it; it opens
 * no connection.
 */
public class BTSDiagMainFrame extends JFrame {

	private JTextArea text = new JTextArea();

	public BTSDiagMainFrame(boolean embedded) {
		setTitle(DiagGUILoader.getProperty("btsgui", "title"));
		// Embedded in another window, closing disposes only this frame; run alone, closing ends
		// the JVM.
		setDefaultCloseOperation(embedded ? DISPOSE_ON_CLOSE : EXIT_ON_CLOSE);
	}

	/**
	 * Keeps the session parameters; true when the agent address is given.
	 */
	public boolean initData(String username, String password, String serverIp, int serverPort,
			boolean crossNAT, boolean allowFrameRec, int btsType, int antOrientation,
			String clientIP, int clientPort) {
		text.append("agent: " + serverIp + ":" + serverPort + " (" + username + ")\n");
		text.append("local: " + clientIP + ":" + clientPort + "\n");
		text.append("crossNAT: " + crossNAT + ", frame record: " + allowFrameRec + ", bts type: "
				+ btsType + ", antenna orientation: " + antOrientation + "\n");
		// Only serverIp decides the result; the other values are shown as given, without checks.
		return serverIp != null && serverIp.length() > 0;
	}

	/**
	 * Call after the constructor: the text is read-only and fills the frame through a scroll pane.
	 */
	public void initLayout() {
		text.setEditable(false);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
		setSize(500, 300);
	}

	public void initDataDisplay(String eid, String subChannel) {
		text.append("UT: " + eid + ", SNR sub-channel: " + subChannel + "\n");
	}

	/**
	 * The frame opens no connection, so there is nothing to release here.
	 */
	public void disconnectFromNetwork() {
	}
}
