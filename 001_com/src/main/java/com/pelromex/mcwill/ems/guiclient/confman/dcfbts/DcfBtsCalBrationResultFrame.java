/*
 * Calibration result frame that uses the four-antenna normal info, history and error panels.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.CalBrationResultFrame;

/**
 * 校准结果驻留界面
 *
 */
public class DcfBtsCalBrationResultFrame extends CalBrationResultFrame {
    private static final long serialVersionUID = 1560932003527127429L;

    /**
     * Replaces all three base panels with their four-antenna subclasses.
     */
    public void initPane(){
    	normalPanel = new DcfBtsCalResultNormalInfoPanel();
    	hisPanel = new DcfBtsHisCalPanel();
    	errorPane = new DcfBtsResultErrorPanel();
    }
    

}
