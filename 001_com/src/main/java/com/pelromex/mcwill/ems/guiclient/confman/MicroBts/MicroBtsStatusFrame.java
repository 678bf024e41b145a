/*
 * Replaces the inherited RF mask labels with the two labels "1" and "2".
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.guiclient.confman.BtsStatusFrame;

public class MicroBtsStatusFrame extends BtsStatusFrame{
    /**
     * 设置RFMASK面板标签
     */
    public void setRfMaskLable() {
        rfMask.setLabels(new String[] {"1", "2"});
    }
}
