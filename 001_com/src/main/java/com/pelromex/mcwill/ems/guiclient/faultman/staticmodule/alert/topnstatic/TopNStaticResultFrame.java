/*
 * Shows the result of a top-N alarm statistic. The constructor keeps the condition, result table
 * and byType, builds the title from the statistic name and the grouping label, then calls jbInit
 * and sets the help page. initResultPanel hands the stored data and title to a ResultPanel. Any
 * exception in the constructor is only logged, so the frame may be left partly built.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.topnstatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ResultPanel;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticResultFrame;

import java.io.File;
import java.util.Hashtable;

public class TopNStaticResultFrame extends StaticResultFrame {
  private StaticCondition conditions;

  private Hashtable resultDataSet;

  private int byType = 0;

  public TopNStaticResultFrame(StaticCondition cons, Hashtable result, int byType) {
    try {
      this.conditions = cons;
      this.resultDataSet = result;
      this.byType = byType;
      String entityType = "";
      String str = FrameCommon.getProperty("faultstatic", "alerttopnstaticconditionframe.title")
          + "";

      // The cases follow the tab order of the condition frame; any other byType leaves the title
      // without a suffix.
      switch (byType) {
      case 0:
        str += "---" + FrameCommon.getProperty("multistatic", "multistatic.bysubmap");
        break;
      case 1:
        str += "---" + FrameCommon.getProperty("multistatic", "multistatic.bynet");
        break;
      case 2:
        str += "---" + FrameCommon.getProperty("faultstatic", "bytype");
        break;
      case 3:
        str += "---" + FrameCommon.getProperty("faultstatic", "bylevel");
        break;
      }
      this.setTitle(str + "");

      jbInit();

      this.setHelpFileName("fault" + File.separator + "static" + File.separator
          + "alerttopnstaticresult.html");
    } catch (Exception e) {
      ClientConst.faultLogger.info(e);
    }
  }

  public void initResultPanel() {
    // Passes the frame's current title, so it relies on setTitle having run first.
    resultPanel = new ResultPanel(conditions, resultDataSet, 2, byType,
        this.getTitle(), "", "", 1);
  }
}
