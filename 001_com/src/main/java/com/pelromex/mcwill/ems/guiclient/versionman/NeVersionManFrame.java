/*
 * NE version manager window: the search-result frame switched to type 1 with a manager title,
 * whose add action opens an edit dialog with mode 0.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class NeVersionManFrame
    extends NeVersionSearhResultFrame
    implements InterMainFrame
{
  public NeVersionManFrame()
  {
    super();
    this.setType(1);
    this.setTitleName(FrameCommon.getProperty("systemversionframe","neversionmanagertitle"));
  }

  public void addOneData()
  {
    new EditNeVersionFrame(0).actionEvent();
  }
}
