/*
 * Runs the paged report-policy query behind the report table. It defines six localized column
 * titles and makes two remote calls on a ReportPolicy through the MBean adaptor: one for a page of
 * records and one for the total count. Both calls pass getConditionSQL as the filter. Each
 * returned Object[] record becomes a Vector row with all its fields in order.
 */
package com.pelromex.mcwill.ems.guiclient.report;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.report.ReportPolicy;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class ReportSearchCase extends SearchCase {

  /**
   * table title vetor
   */
  private final static Vector TABLE_TITLE = new Vector();
  static {
    // This order is the column order that ReportSearchModel.getDataOfPage builds each displayed
    // row in.
    TABLE_TITLE.add(FrameCommon.getProperty("report", "name"));
    TABLE_TITLE.add(FrameCommon.getProperty("report", "objectproperty"));
    TABLE_TITLE.add(FrameCommon.getProperty("report", "timepolicy"));
    TABLE_TITLE.add(FrameCommon.getProperty("report", "customedoperator"));
    TABLE_TITLE.add(FrameCommon.getProperty("report", "customedtime"));
    TABLE_TITLE.add(FrameCommon.getProperty("report", "description"));
  }

  /**
   * get TABLE_TITLE
   * 
   * @return
   */
  public Vector getTitleVetor() {
    return TABLE_TITLE;
  }

  /**
   * excute query
   * 
   * @param rowAt
   * @param onePageNum
   */
  public List excuteQuery(int rowAt, int onePageNum) throws Exception {
    // get the remote mbean
    ReportPolicy one = new ReportPolicy();
    // Page start and size are sent as Integer objects, and the signature strings must list the
    // same three types in the same order.
    return (List) MBeanAdaptor.getMBeanAdaptor().invoke(one,
        "getReport",
        new Object[] {new Integer(rowAt), new Integer(onePageNum),
            getConditionSQL()}, new String[] {"java.lang.Integer",
            "java.lang.Integer", "java.lang.String"});
  }

  /**
   * get result number
   */
  public int getResultNumber() throws Exception {
    // get the remote mbean
    ReportPolicy one = new ReportPolicy();
    return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(one,
        "getRecordCount", new Object[] {getConditionSQL()},
        new String[] {"java.lang.String"})).intValue();
  }

  /**
   * init data vetcor
   */
  public void initDataVector(List result, Vector dataVector) {
    // The vector is cleared first so no row from an earlier page remains; a null result leaves it
    // empty.
    dataVector.removeAllElements();
    if (result == null) {
      return;
    }

    Object[] obj;
    for (int i = 0; i < result.size(); i++) {
      obj = (Object[]) result.get(i);
      Vector oneVector = new Vector();
      for (int k = 0; k < obj.length; k++) {
        oneVector.add(obj[k]);
      }
      dataVector.add(oneVector);
    }
  }

}
