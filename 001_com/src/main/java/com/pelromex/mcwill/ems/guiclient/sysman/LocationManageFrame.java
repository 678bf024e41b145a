/*
 * Management window for location areas built on LocationSearchResult: its constructor switches the
 * inherited list to type 1 with its own title, and adding opens an EditLocationAreaFrame in mode
 * 0.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class LocationManageFrame
    extends LocationSearchResult implements InterMainFrame {

  public LocationManageFrame() {
    this.setType(1);
    this.setTitleName(FrameCommon.getProperty("systemversionframe",
                                              "laimanage"));
  }

  public void addOneData() {
    EditLocationAreaFrame frame = new EditLocationAreaFrame(0);
    frame.actionEvent();
  }
}
