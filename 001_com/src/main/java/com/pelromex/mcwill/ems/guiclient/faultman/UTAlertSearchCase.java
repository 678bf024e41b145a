/*
 * Defines the UT alert query behind the paged table: the nine column titles, the remote calls that
 * fetch a page and the total count, and the conversion of result arrays into row vectors. Both
 * remote calls go through MBeanAdaptor and pass the current getConditionSQL(). initDataVector pads
 * rows for SHLR clients so that later index lookups fit rows from either kind of client.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class UTAlertSearchCase extends SearchCase{
  public UTAlertSearchCase() {
  }
  /**
   * Filled once in display order by the static block; getTitleVetor returns this shared instance,
   * so a caller that changes it changes it for every user.
   */
  private static final Vector TABLE_TITLE = new Vector();

  static {
    TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.uteid"));
    TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
                                            "table.utuserid"));
    TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
                                            "table.uthomebtsid"));
    TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid"));
    TABLE_TITLE.add(FrameCommon.getProperty("fault", "time"));
    TABLE_TITLE.add(FrameCommon.getProperty("fault", "content"));
    TABLE_TITLE.add(FrameCommon.getProperty("fault", "severity"));
    TABLE_TITLE.add(FrameCommon.getProperty("fault", "status"));
    TABLE_TITLE.add(FrameCommon.getProperty("fault", "type"));
  }
  /**
   * Calls getUTAlert on a FaultQuery with the query type, rows per page and condition; the
   * type-name array must match the arguments one for one.
   */
  public List excuteQuery(int queryType, int rowsPerPage) throws Exception {
    FaultQuery faultQuery = new FaultQuery();
    return (List)MBeanAdaptor.getMBeanAdaptor().invoke(faultQuery, "getUTAlert",
        new Object[] {new Integer(queryType), new Integer(rowsPerPage), getConditionSQL()},
        new String[] {"java.lang.Integer", "java.lang.Integer",
        "java.lang.String"});

  }
  /**
   * Gets the count from FaultPolicyConfig.getRecordCount, passing the fixed value 51 together with
   * the condition, and unboxes the returned Integer.
   */
  public int getResultNumber() throws Exception {
    FaultPolicyConfig faultPolicyConfig = new FaultPolicyConfig();
    return ( (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(faultPolicyConfig,
        "getRecordCount",
        new Object[] {new Integer(51), getConditionSQL()},
        new String[] {"java.lang.Integer", "java.lang.String"})).intValue();

  }
  public void initDataVector(List rsList, Vector dataVector) {
    // Clearing first means a null result leaves the table empty instead of showing stale rows.
    dataVector.removeAllElements();
    if(rsList==null){
        return;
    }
    // SHLR rows get empty strings inserted at indexes 2 and 3, so array element m from 2 onwards
    // lands at m + 2. Example: [id, eid, x, y] becomes [id, eid, "", "", x, y].
    if (ClientConst.isSHLRClient()) {
      for (int j = 0; j < rsList.size(); j++) { //对查询结果进行循环

        Object[] resultVector = (Object[]) rsList.get(j);
        Vector vector = new Vector();
        vector.add(resultVector[0]);
        vector.add(resultVector[1]);
        vector.add(new String());
        vector.add(new String());
        vector.add(resultVector[2]);
        for (int m = 3; m < resultVector.length; m++) {
          vector.add(resultVector[m]);
        }
        dataVector.add(vector);
      } //得到查询结果列表
    }
    else {
      // Rows for other clients are copied element by element, unchanged.
      for (int j = 0; j < rsList.size(); j++) { //对查询结果进行循环

        Object[] resultVector = (Object[]) rsList.get(j);
        Vector vector = new Vector();
        for (int m = 0; m < resultVector.length; m++) {
          vector.add(resultVector[m]);
        }
        dataVector.add(vector);
      } //得到查询结果列表
    }
  }

  public Vector getTitleVetor() {
    return TABLE_TITLE;
  }
}
