/*
 * Main front-end machine window: it builds on FrontSearchResultFrame with type 1 and a localized
 * title, adds a toolbar button that opens SearchFrontFrame by class name, and opens an
 * EditFrontFrame when a record is added.
 */
package com.pelromex.mcwill.ems.guiclient.resource.front;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.ResourceManagerToolbar;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

/**
 * <p>Description:  前置机主界面 </p>
 */

public class FrontManFrame  extends FrontSearchResultFrame implements InterMainFrame {
  public FrontManFrame() {
    super();
    this.setType(1);
    setTitleName(FrameCommon.getProperty("resourcemanagerframe", "front_title"));
    ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_query.gif",
            FrameCommon.getProperty("resourcemanagerframe", "queryfront_title"), SearchFrontFrame.class.getName());
  }
  public void addOneData() {
    new EditFrontFrame().actionEvent();
  }
}
