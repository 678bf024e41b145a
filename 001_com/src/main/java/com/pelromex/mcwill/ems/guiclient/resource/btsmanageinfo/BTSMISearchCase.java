package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * Search case for BTS management info.
 */
public class BTSMISearchCase extends SearchCase {

  /**
   * get title vetor
   *
   * @return title vector
   */
  public Vector getTitleVetor() {
    // The order of these titles must match the order of values added per row in initDataVector,
    // and the sort column indexes in BTSMISearchResultFrame refer to these positions.
    Vector titles = new Vector();
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "ne_btsid"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "ne_name"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "ne_ip"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "btsmi_freq"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "btsmi_antennaType"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "btsmi_gps"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe",
        "btsmi_preambleScale"));
    // The BCH, RRCH and RARCH titles share the same suffix appended to a channel name.
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "btsmi_bch") +
               FrameCommon.getProperty("resourcemanagerframe", "btsmi_sgtsinfo"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "btsmi_rrch") +
               FrameCommon.getProperty("resourcemanagerframe", "btsmi_sgtsinfo"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "btsmi_rarch") +
               FrameCommon.getProperty("resourcemanagerframe", "btsmi_sgtsinfo"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "ne_parent"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "ne_type"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "ne_status"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe",
                                        "softwareversion"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe",
                                        "hardwareversion"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "publicip"));
    titles.add(FrameCommon.getProperty("resourcemanagerframe", "publicport"));
    return titles;
  }

  /**
   * Excute query and get list with start and the number of results
   *
   * @param start start number
   * @param resultNumForSingleQuery the number of results
   * @return List list of the result
   * @throws Exception exception
   */
  public List excuteQuery(int start, int resultNumForSingleQuery) throws
      Exception {
    ResourceQuery rq = new ResourceQuery();
      // Argument order and the types array below must match the remote getBTSMIQueryResult
      // signature position by position.
      Object obj[] = {getConditionSQL(),getStatus(),new Integer(start), new Integer(resultNumForSingleQuery) };
    String[] types = {
        "java.lang.String", "java.lang.Integer", "java.lang.Integer", "java.lang.Integer"};
   // The remote result is expected to be a list of Object arrays, one per BTS, read by index in
   // initDataVector.
   return (List)MBeanAdaptor.getMBeanAdaptor().invoke(rq, "getBTSMIQueryResult", obj, types);
  }

/**
 * get All Bts list
 * @return List bts list
 * @throws Exception exception
 */
   public List getAllBtsID() throws Exception{
       ResourceQuery rq = new ResourceQuery();
       String[] types = {
                 "java.lang.String"};
       // Only the condition is passed here, not the status, so this list may hold IDs that the
       // paged query filtered out.
       Object obj[] = {getConditionSQL() };
       return (List)MBeanAdaptor.getMBeanAdaptor().invoke(rq, "getAllBTSMIID", obj, types);
   }

  /**
   * Get total results
   *
   * @throws Exception exception
   * @return int  total results
   */
  public int getResultNumber() throws Exception {
    ResourceQuery rq = new ResourceQuery();
    String[] types = {
        "java.lang.String", "java.lang.Integer"  };
    Object obj[] = {getConditionSQL(),getStatus() };
  
  // This assumes the remote call returns a non-null Integer, otherwise intValue throws.
  Integer count=(Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rq, "getBTSMIQueryCount", obj, types);
    return count.intValue();
  }

  /**
   *  get data vetor
   *
   * @param res list of the result
   * @param dataVector data vetor
   */
  public void initDataVector(List res, Vector dataVector) {
    // If the platform property is absent, lang is null and the equalsIgnoreCase call below throws.
    String lang=SystemConst.getProperty("platform");
    // The caller's vector is cleared and refilled, so it ends empty when res is empty.
    dataVector.removeAllElements();
   FreqConvertUtil converUtil=new FreqConvertUtil();
    for (int i = 0; i < res.size(); i++) {
      Object[] temp = (Object[])res.get(i);
      Vector vec = new Vector();
      // The first value, the net element id, has no title: the search model drops it from the
      // shown row. The rest are built in title order from the unordered result array, so a new
      // column needs both a title and a value at the same position.
      vec.add(temp[0]);
      vec.add(temp[12]);
      vec.add(temp[3]);
      vec.add(temp[2]);
      // The BTS type must be set before the frequency conversion below, since the conversion reads
      // it.
      converUtil.setBtsType(((Long)temp[14]).intValue());
      vec.add(converUtil.getStartFreqValue(((Long)temp[15]).longValue())+" ~ "+converUtil.getLastFreqValue(((Long)temp[15]).longValue()));
      vec.add(temp[13]);
      // Coordinates are stored as whole units of 1/3600000 degree; for example 419040000 / 3600000
      // = 116.4 degrees.
      double longitude=((Long)temp[20]).longValue()/3600000d;
      double latitude=((Long)temp[21]).longValue()/3600000d;
      // Casting to long after multiplying by 1000 truncates toward zero to three decimals; for
      // example 116.40059 shows as 116.4.
      vec.add("("+(long)(longitude*1000)/1000.0+", "+(long)(latitude*1000)/1000.0+")");
      vec.add(temp[16].toString());
      vec.add(temp[17]);
      vec.add(temp[18]);
      vec.add(temp[19]);
      vec.add(temp[4]);
      // Only "en" and "cn" pick a localized value, and any other platform shows an empty cell.
      if(lang.equalsIgnoreCase("en")){
         vec.add(temp[8]);
      }else if(lang.equalsIgnoreCase("cn")){
         vec.add(temp[7]);
      }else{
         vec.add("");
      }
      vec.add(temp[1]);
      vec.add(temp[5]);
      vec.add(temp[6]);
      vec.add(temp[10]);
      vec.add(temp[11]);
      dataVector.add(vec);
    }
  }
}
