/*
 * Minimal 200x200 test internal frame that shows only the label "Test Frame1".
 */
package com.pelromex.mcwill.ems.guiclient.realdata;

import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

import javax.swing.JLabel;

public class TestInterFrame1 extends InterFrame implements InterMainFrame {

	public TestInterFrame1(){
		this.setSize(200,200);
		this.getContentPane().add(new JLabel("Test Frame1"));	
	}
	

}
