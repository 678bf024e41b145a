/*
 * Shows only the first two inherited antenna buttons, labeled 1 and 2, and hides the rest. Each
 * hidden button still gets a blank label, so buttonPanel keeps one label per button.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.guiclient.confman.AntennaConfigPanel;

import javax.swing.JLabel;

public class MicroBtsAntennaConfigPanel extends AntennaConfigPanel 
{
	public void setButtonStatus()
	{
		for(int i=0; i<MicroBtsAirlinkConfFrame.MICRO_ANTENNA_COUNT;i++)
		{
			button[i].setVisible(true);
			JLabel label = new JLabel(""+(i+1),JLabel.CENTER);
			buttonPanel.add(label);
		}
		for(int i=MicroBtsAirlinkConfFrame.MICRO_ANTENNA_COUNT;i<button.length;i++)
		{
			button[i].setVisible(false);
			JLabel label = new JLabel("",JLabel.CENTER);
			buttonPanel.add(label);
		}
	}
	
}
