/*
 * Opens a standalone window whose desktop pane holds one ACLConfFrame, sized 500 by 500, for
 * viewing that frame on its own.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

public class TestFrame extends JFrame {
	public TestFrame() {
		JDesktopPane p = new JDesktopPane();
		this.setContentPane(p);
		this.setTitle("TEST");
		ACLConfFrame tempFrame = new ACLConfFrame();
		tempFrame.setVisible(true);
		tempFrame.setSize(500, 500);
		
		p.add(tempFrame);
	}
	
	public static void main(String[] args) {
		System.out.println(Integer.MAX_VALUE);
		// The static mode value is set before any frame is built, so the frames' constructors see
		// it.
		EMSApplet.partern = 2;
		TestFrame frame = new TestFrame();
		frame.setSize(600, 700);

		frame.setVisible(true);
	}

}
