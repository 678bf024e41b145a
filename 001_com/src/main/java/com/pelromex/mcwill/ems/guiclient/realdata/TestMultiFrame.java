/*
 * Test frame showing its own label plus, when a TestInterFrame is found through InterFrameUtil by
 * class name, that frame's my value.
 */
package com.pelromex.mcwill.ems.guiclient.realdata;

import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;

import java.awt.FlowLayout;

import javax.swing.JLabel;

public class TestMultiFrame extends InterFrame {
	public TestMultiFrame() {
		this.setSize(200,200);
		getContentPane().setLayout(new FlowLayout());
		this.getContentPane().add(new JLabel("TestMultiFrame"));
		// The cast requires the found frame to be a TestInterFrame; null leaves the second label
		// out.
		TestInterFrame jo_testinterFrame = (TestInterFrame)InterFrameUtil.getInterMainFrame("com.pelromex.mcwill.ems.guiclient.realdata.TestInterFrame");
		if (jo_testinterFrame != null){
			this.getContentPane().add(new JLabel(jo_testinterFrame.my));
		}

	}
}
