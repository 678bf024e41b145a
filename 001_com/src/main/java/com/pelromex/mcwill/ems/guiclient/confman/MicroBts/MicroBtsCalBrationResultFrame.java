/*
 * Swaps micro BTS versions of the normal, history and error panels into the inherited calibration
 * result frame.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.CalBrationResultFrame;

public class MicroBtsCalBrationResultFrame extends CalBrationResultFrame
{
	public void initPane()
	{
		normalPanel = new MicroBtsCalResultNormalInfoPanel();
		hisPanel = new MicroBtsHisCalPanel();
		errorPane = new MicrobtsResultErrorPanel();
	}
}
