/*
 * Displays the result of a multi-entity alarm statistics query. It keeps the condition, result
 * table and byType from MultiStaticConditionFrame and builds its title from a base label and a
 * grouping label. initResultPanel creates the ResultPanel from those stored values.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.multistatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ResultPanel;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticResultFrame;

import java.io.File;
import java.util.Hashtable;

public class MultiStaticResultFrame
    extends StaticResultFrame {

  /**
   * Example: byType 1 gives the base title, then "---", then the by-net label; any value other
   * than 0 to 3 keeps the base title. The fields are set before jbInit, and any exception is only
   * logged.
   */
  public MultiStaticResultFrame(StaticCondition conditions,
                               Hashtable resultDataSet,
                               int byType){
    try {
      this.conditions = conditions;
      this.resultDataSet = resultDataSet;
      this.byType = byType;
      String title = "";
      title = FrameCommon.getProperty("faultstatic","alertmultistaticresultframe.title") + "";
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
                           "alertmultistaticresult.html");
    }
    catch (Exception ex) {
      ClientConst.faultLogger.info(ex);
    }
  }

  /**
   * These initializers run before the constructor body, so the values the constructor assigns
   * survive.
   */
  private StaticCondition conditions = null;
  private Hashtable resultDataSet = null;
  private int byType = 0;

  /**
   * Passes 0 as the third ResultPanel argument, where DistributeResultFrame passes 1. The title
   * passed here is the one built in the constructor.
   */
  public void initResultPanel(){
    this.resultPanel = new ResultPanel(this.conditions,this.resultDataSet,0,
                                       this.byType,this.getTitle(),"","",1);
  }

}
