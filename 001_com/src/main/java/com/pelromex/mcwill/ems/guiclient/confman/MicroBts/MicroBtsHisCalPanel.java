/*
 * Adapts the historical calibration panel to the micro base station: it gives the mask pane two
 * antenna labels and an initial mask value of 3.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.HisCalPanel;

public class MicroBtsHisCalPanel
    extends HisCalPanel {
  public MicroBtsHisCalPanel() {
    super();
  }

  //根据微基站的硬件特性重载相关方法

  protected void initMaskLable() {
    // The labels are the calresult_ann text followed by 1 and 2.
    final String[] labels = new String[2];
    for (int i = 0; i < 2; i++) {
      labels[i] = FrameCommon.getProperty("confframe", "calresult_ann") +
          String.valueOf(i + 1);
    }
    maskPane.setLabels(labels);
  }

  protected void initMaskValue() {
    maskPane.setMask(3);
  }

}
