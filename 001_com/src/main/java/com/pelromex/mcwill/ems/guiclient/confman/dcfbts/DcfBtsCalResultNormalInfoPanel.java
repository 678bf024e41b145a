/*
 * Shows the first four calibration result buttons numbered 1 to 4 and hides the remaining ones,
 * adding a blank label for each so every button keeps a label cell.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.CalResultNormalInfoPanel;

import javax.swing.JLabel;

public class DcfBtsCalResultNormalInfoPanel extends CalResultNormalInfoPanel {
    private static final long serialVersionUID = 3901338119856357969L;


    public void setButtonStatus(){
    	for (int i = 0; i < DcfBtsAirlinkConfFrame.DBF_ANTENNA_COUNT; i++) {
			button[i].setVisible(true);
			JLabel placehold = new JLabel( i + 1 + "", JLabel.CENTER);
			buttonPanel.add(placehold);
		}

		// Buttons from index four up are hidden.
		for (int i = DcfBtsAirlinkConfFrame.DBF_ANTENNA_COUNT; i < button.length; i++) {
			button[i].setVisible(false);
			JLabel placehold = new JLabel("", JLabel.CENTER);
			buttonPanel.add(placehold);
		}
    }


}
