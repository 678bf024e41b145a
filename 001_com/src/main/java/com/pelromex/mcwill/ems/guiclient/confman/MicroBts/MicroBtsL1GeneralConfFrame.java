/*
 * Adapts the L1 general configuration frame to the micro base station, whose antenna mask shows
 * two labels, 1 and 2.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.guiclient.confman.L1GeneralConfFrame;

/**
 * 微基站的L1配置界面
 */

public class MicroBtsL1GeneralConfFrame extends L1GeneralConfFrame {
    public MicroBtsL1GeneralConfFrame() {
        super();
    }

    //微基站
    public void setAntennaMaskLable() {
        Antenna_MASk.setLabels(new String[]{"1", "2"});
    }

}
