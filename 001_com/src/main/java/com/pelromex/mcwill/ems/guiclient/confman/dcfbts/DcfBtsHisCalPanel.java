/*
 * Calibration history panel that labels four antenna mask entries and starts with all of them
 * selected.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.HisCalPanel;

public class DcfBtsHisCalPanel extends HisCalPanel {
    private static final long serialVersionUID = 1260143546771418418L;

	protected void initMaskLable() {
		// Builds one label per antenna, the property text followed by the number 1 to 4.
		String[] labels = new String[DcfBtsAirlinkConfFrame.DBF_ANTENNA_COUNT];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = FrameCommon.getProperty("confframe", "calresult_ann")
					+ String.valueOf(i + 1);
		}
		maskPane.setLabels(labels);
	}

	/**
	 * 15 is binary 1111, so each of the four mask bits is set.
	 */
	protected void initMaskValue() {
		// 四根天线全部选中
		maskPane.setMask(15);
	}



}
