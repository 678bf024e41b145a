/*
 * Calibration error panel that starts with a five-slot button array.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.ResultErrorPanel;
import com.pelromex.mcwill.ems.util.swing.IconButton;

public class DcfBtsResultErrorPanel extends ResultErrorPanel {
    private static final long serialVersionUID = -1173697588160491125L;


	public void initButton() {
		// Only the array is created here; its five slots stay null.
		button = new IconButton[5];
	}

}
