/*
 * Shows the first four antenna buttons with labels 1 to 4 and hides the rest, adding a blank label
 * for each hidden one so the label row keeps one cell per button.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.AntennaConfigPanel;

import javax.swing.JLabel;

public class DcfBtsAntennaConfigPanel extends AntennaConfigPanel {

	private static final long serialVersionUID = 5782943690626456199L;

	@Override
	public void setButtonStatus() {
		
		for(int i = 0; i < DcfBtsAirlinkConfFrame.DBF_ANTENNA_COUNT; i++){
			button[i].setVisible(true);
			JLabel placehold = new JLabel(""+(i+1),JLabel.CENTER);
			buttonPanel.add(placehold);
		}
		// Starts at four, so this loop covers only the buttons beyond the ones this variant uses.
		for(int i = DcfBtsAirlinkConfFrame.DBF_ANTENNA_COUNT; i < button.length; i++){
			button[i].setVisible(false);
			JLabel placehold = new JLabel("",JLabel.CENTER);
			buttonPanel.add(placehold);
		}

	}

}
