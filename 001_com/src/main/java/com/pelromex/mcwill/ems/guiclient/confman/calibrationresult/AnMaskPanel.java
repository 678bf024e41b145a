/*
 * Antenna mask panel that registers one listener on every check box, so toggling any box notifies
 * it.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.MaskPanel;

import java.awt.event.ActionListener;

/**
 * 天线Mask
 **/
public class AnMaskPanel extends MaskPanel {

	public void addActionListener(ActionListener l) {
		if(checkBoxs==null)
			return;
		for(int i=0;i<checkBoxs.length;i++){
			checkBoxs[i].addActionListener(l);
		}
	}

}
