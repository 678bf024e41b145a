/*
 * Pages UT group rows for a search table. initTableData fetches the record count and then every
 * matching record through MBeanAdaptor, merging the serial strings for each group id into one
 * comma-separated string. excuteQuery rebuilds that map and a sorted key array when asked for
 * position 0, then serves later pages from the same cache, so the first call must use startpos 0.
 * getResultNumber repeats the fetch into a separate map to count distinct groups, and
 * initDataVector turns each two-element row into a table row.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * <p>Description:UT分组阈值查询</p>
 */

public class UTGroupAlertPolicySearchCase extends SearchCase {
  //table问题描述列表
  private static final Vector UTGROUP_TABLE_TITLE = new Vector();

  static {
    // Two columns, matching the group id and serial string in each row built by excuteQuery.
    UTGROUP_TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
        "table.utgroupid"));//GROUP ID
    UTGROUP_TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy",
        "utthreshold.sn"));//用户终端的序列号字符串
  }

  /**
   * Cache keyed by group id, filled only when excuteQuery is called with startpos 0; hashKeys
   * holds its keys in sorted order.
   */
  private HashMap hashmap = new HashMap();
  Object[] hashKeys;

  public UTGroupAlertPolicySearchCase() {
  }

  public Vector getTitleVetor() {
    return UTGROUP_TABLE_TITLE;
  }

  //转换结果
  public void initTableData(HashMap hashmap) throws Exception {
    // Empties the map passed in, so a repeated call rebuilds it instead of appending to old
    // serials.
    hashmap.clear();
    FaultPolicyConfig faultPolicyConfig = new FaultPolicyConfig();
    // The count sets how many records findUTGroup is asked for, so the single call below fetches
    // every match starting at offset 0.
    Integer resultNumInt = (Integer)MBeanAdaptor.getMBeanAdaptor().
        invoke(faultPolicyConfig, "getRecordCount",
               new Object[] {
               new Integer(13),
               getConditionSQL()},
               new String[] {
               "java.lang.Integer", "java.lang.String"});

    java.util.List recordList = (List)MBeanAdaptor.getMBeanAdaptor().
                                invoke(faultPolicyConfig,
                                       "findUTGroup",
                                       new Object[] {
                                       new Integer(0),
                                       new Integer(resultNumInt.intValue()),
                                       getConditionSQL()},
                                       new String[] {
                                       "java.lang.Integer", "java.lang.Integer",
                                       "java.lang.String"});

    if (recordList == null) {
      return;
    }
    // Rows sharing a group id are joined in arrival order: ("G1","A"), ("G1","B"), ("G2","C") give
    // G1 -> "A,B" and G2 -> "C".
    for (int i = 0; i < recordList.size(); i++) {
      Object[] obj = (Object[]) recordList.get(i);
      String key = (String) obj[0];
      if (!hashmap.containsKey(key)) {
        hashmap.put(key, new String());
      }
      String listSn = ( (String) hashmap.get(key));
      String newSn = new String(obj[1].toString());
      String assign;
      if (listSn.length() == 0) {
        assign = newSn;
      }
      else {
        assign = listSn + "," + newSn;
      }
      hashmap.put(key, assign);
    }
  }

  /**
   * 读取查询结果
   */
  public List excuteQuery(int startpos, int blockquery) throws Exception {
    //转换结果
    if (startpos == 0) {
      initTableData(hashmap);
      hashKeys = hashmap.keySet().toArray();
      Arrays.sort(hashKeys);
    }
    List vector = new ArrayList();

    // Clips the page to the key count: with 25 keys, startpos 20 and blockquery 10, endpos becomes
    // 25 and five rows are returned.
    int endpos = startpos + blockquery;
    if (endpos > hashKeys.length) {
      endpos = hashKeys.length;
    }
    Object[] obj = null;
    for (int i = startpos; i < endpos; i++) {
      obj = new Object[2];
      obj[0] = new String(hashKeys[i].toString());
      obj[1] = new String(hashmap.get(hashKeys[i]).toString());
      vector.add(obj);
    }

    return vector;
  }

  public int getResultNumber() throws Exception {
    HashMap newhashmap = new HashMap();
    // Uses its own map, leaving the paging cache untouched; the result is the number of distinct
    // group ids.
    initTableData(newhashmap);
    Object[] newkeys = newhashmap.keySet().toArray();
    newhashmap.clear();
    return newkeys.length;
  }

  /**
   * 用读取的数据填充表
   */
  public void initDataVector(List list, Vector tableData) {
    // Cleared first, so a null list leaves the table empty.
    tableData.removeAllElements();
    if (list == null) {
      return;
    }
    for (int i = 0; i < list.size(); i++) {
      Object[] objs = (Object[]) list.get(i);
      Vector vector = new Vector();
      for (int j = 0; j < objs.length; j++) {
        vector.add(objs[j]);
      }
      tableData.add(vector);
    }
  }

}
