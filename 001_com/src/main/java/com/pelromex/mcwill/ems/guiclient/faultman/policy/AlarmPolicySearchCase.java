/*
 * Supplies the alarm policy table: six localized column titles, and one row for each policy
 * FaultPolicyModel returns.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.policy;

import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * 告警缺省设置表查询实现类
 */
public class AlarmPolicySearchCase extends SearchCase {
  
  public Vector getTitleVetor() {
    Vector titleV = new Vector();
    titleV.add(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmid"));
    titleV.add(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmname"));
    titleV.add(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmlevel"));
    titleV.add(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmvalid"));
    titleV.add(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmmajorentity"));   
    titleV.add(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmminorentity"));   
    
    return titleV;
  }

  /**
   * The paging bounds are ignored, so every call returns the full list. getResultNumber fetches
   * the list again only to count it.
   */
  public List excuteQuery(int fromIndex, int toIndex) throws Exception {
    return FaultPolicyModel.getInstance().getAllAlarmPolicys();
  }

  public int getResultNumber() throws Exception {
    return FaultPolicyModel.getInstance().getAllAlarmPolicys().size();
  }

  /**
   * Each row holds the AlarmDef itself first, ahead of the six titled values, and AlarmPolicyMan
   * reads it back from index 0. The level is shown as its raw number, and the valid flag as the
   * alarmvalid_1 or alarmvalid_0 text.
   */
  public void initDataVector(List searchResult, Vector dataVector) {
    dataVector.removeAllElements();
    for (int k = 0; k < searchResult.size(); k++) {
      AlarmDef tmp = (AlarmDef) searchResult.get(k);
      Vector tempv = new Vector();
      tempv.add(tmp);
      tempv.add(new Integer(tmp.getAlarmID()));
      tempv.add(tmp.getAlarmName());
      tempv.add(new Integer(tmp.getAlarmLevel()));      
      tempv.add(tmp.isValid() ? FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmvalid_1") : 
                                FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmvalid_0"));
      tempv.add(tmp.getMajorEntityType());
      tempv.add(tmp.getMinorEntityType());
      dataVector.add(tempv);
    }
  }
}
