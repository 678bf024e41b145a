/*
 * Sets the antenna mask labels of the L1 general frame to 1 through 4.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.L1GeneralConfFrame;

public class DcfBtsL1GeneralConfFrame extends L1GeneralConfFrame {
    private static final long serialVersionUID = 2880675660928635062L;


    public void setAntennaMaskLable(){
    	Antenna_MASk.setLabels(new String[]{"1","2","3","4"});
    }

}
