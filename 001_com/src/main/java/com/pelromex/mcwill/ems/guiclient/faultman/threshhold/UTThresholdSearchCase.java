/*
 * Supplies the threshold table's column titles and fetches its data from the server through MBean
 * calls on FaultPolicyConfig. excuteQuery returns one page of raw rows and getResultNumber returns
 * the total count, and both are filtered by the same getConditionSQL. initDataVector then turns
 * each returned Object[] row into a Vector.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class UTThresholdSearchCase extends SearchCase {

  /**
   * Eight headers shared by all instances and filled once when the class loads;
   * UTThresholdSearchModel builds each display row in this same column order.
   */
  private static final Vector TABLE_TITLE = new Vector();
  static {
    TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "utthreshold.sn"));
    TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.table"));
    TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.param"));
    TABLE_TITLE.add(FrameCommon.getProperty("fault", "severity"));
    TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy",
                                            "threshold.comparetype"));
    TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy",
                                            "threshold.threshold"));
    TABLE_TITLE.add(FrameCommon.getProperty("all", "unit"));
    TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "utthreshold.cycle"));
  }

  public UTThresholdSearchCase() {
    super();
  }

  public Vector getTitleVetor() {
    return TABLE_TITLE;
  }

  public List excuteQuery(int iCurrentPage, int iPageSize) throws Exception {
    FaultPolicyConfig mbean = new FaultPolicyConfig();
    // The type names describe the three arguments in order and must be kept in step with them when
    // arguments change.
    return (List) MBeanAdaptor.getMBeanAdaptor().invoke(mbean,
        "getUttypeThreshold",
        new Object[] {
        new Integer(iCurrentPage), new Integer(iPageSize),
        getConditionSQL()},
        new String[] {
        "java.lang.Integer", "java.lang.Integer", "java.lang.String"});
  }

  public int getResultNumber() throws Exception {
    FaultPolicyConfig mbean = new FaultPolicyConfig();
    // Uses the same condition as excuteQuery so the count agrees with the pages; 11 is the same
    // type code that UTThresholdMan passes to deleteObject.
    return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(mbean,
        "getRecordCount",
        new Object[] {
        new Integer(11), getConditionSQL()},
        new String[] {
        "java.lang.Integer", "java.lang.String"})).intValue();
  }

  public void initDataVector(List data, Vector dataVector) {
    // Cleared first so each query replaces the old rows, and null data leaves the vector empty.
    // Rows are copied field by field, so every raw column is kept.
    dataVector.removeAllElements();
    if (data == null) {
      return;
    }
    for (int i = 0; i < data.size(); i++) {
      Object[] rowData = (Object[]) data.get(i);
      Vector arrayListTemp = new Vector();
      for (int j = 0; j < rowData.length; j++) {
        arrayListTemp.add(rowData[j]);
      }
      dataVector.add(arrayListTemp);
    }
  }

}
