/*
 * Shows the results of an alarm-distribution statistics run. It stores the condition, the result
 * table and the byType tab index handed over by DistributeConditionFrame. Its title is a base
 * label plus the label of the chosen grouping, and initResultPanel builds the ResultPanel from
 * these stored values.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.distributestatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ResultPanel;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticResultFrame;

import java.io.File;
import java.util.Hashtable;

public class DistributeResultFrame
    extends StaticResultFrame {

  /**
   * Example: byType 0 gives the base title, then "---", then the by-submap label; a value outside
   * 0 to 3 leaves the base title unchanged. The fields are assigned before jbInit. Any exception
   * is logged and swallowed, so construction always completes.
   */
  public DistributeResultFrame(StaticCondition conditions,
                               Hashtable resultDataSet,
                               int byType){
    try {
      this.conditions = conditions;
      this.resultDataSet = resultDataSet;
      this.byType = byType;
      String title = "";
      title = FrameCommon.getProperty("faultstatic","alertdistributestaticresultframe.title") + "";
      switch(byType){
        case 0:
          title = title + "---" + FrameCommon.getProperty("multistatic", "multistatic.bysubmap");
        break;
        case 1:
          title = title + "---" + FrameCommon.getProperty("multistatic", "multistatic.bynet");
        break;
        case 2:
          title = title + "---"+FrameCommon.getProperty("faultstatic", "bytype");
        break;
        case 3:
          title = title + "---"+FrameCommon.getProperty("faultstatic", "bylevel");
        break;
        default:
          break;
      }
      this.setTitle(title);
      jbInit();
      this.setHelpFileName("fault" + File.separator + "static" + File.separator +
                           "alertdistristaticresult.html");
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
    }
  }

  /**
   * Field initializers run before the constructor body, so placing these declarations after the
   * constructor does not reset the values it assigns.
   */
  private StaticCondition conditions = null;
  private Hashtable resultDataSet = null;
  private int byType = 0;

  /**
   * Passes 1 as the third ResultPanel argument, where MultiStaticResultFrame passes 0. The current
   * title is passed along as well.
   */
  public void initResultPanel(){
    this.resultPanel = new ResultPanel(this.conditions,this.resultDataSet,1,
                                       this.byType,this.getTitle(),"","",1);
  }

}
