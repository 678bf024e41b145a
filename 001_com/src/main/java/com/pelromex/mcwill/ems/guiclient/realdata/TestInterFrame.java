/*
 * Test internal frame with a label and a button that opens the menu bar's "testpopup" menu at
 * offset (20, 20) from the button. Its public my field is read by TestMultiFrame.
 */
package com.pelromex.mcwill.ems.guiclient.realdata;

import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

public class TestInterFrame extends InterFrame implements InterMainFrame {
	public String my = "mine";
	JButton testButton ;
	public TestInterFrame() {
		this.setSize(200,200);
		this.getContentPane().add(new JLabel("test"));
		testButton = new JButton("Click here to test popupMenu");
		getContentPane().add(testButton);
		testButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Assumes MainMenuBar has a popup registered under "testpopup".
				MainMenuBar.getInstance().getPopupMenu("testpopup").show(testButton,20,20);
			}
		});
		
	}

}
