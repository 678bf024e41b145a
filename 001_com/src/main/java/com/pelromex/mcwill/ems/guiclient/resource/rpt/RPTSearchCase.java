/*
 * Backs a paged RPT result table. getResultNumber and excuteQuery send the current condition SQL
 * from the SearchCase base to a ResourceQuery through the MBean adaptor. The first fetches the
 * match count and the second fetches one window of raw Object[] records. initDataVector then turns
 * each record into a display row, choosing status text by platform locale and converting frequency
 * codes using the type of the BTS the record points to. The header vector is built once in a
 * static block and shared by all instances.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class RPTSearchCase extends SearchCase
{
    /**
     * Localized column headers, filled once at class load from resourcemanagerframe properties;
     * the result frame finds columns by these same texts, so the keys used there must match these.
     */
    private static final Vector TABLE_TITLE = new Vector();
    static
    {
    		TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe", "rpt_eid"));// 序列号
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
          "rpt_type"));// 类型
         TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
    			"rpt_cpestatus"));//设备状态
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
            "rpt_linkstatus"));//链路状态
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
          "rpt_name"));// 名称
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
			"rpt_transpower"));// 发射功率
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
		"rpt_connectbts"));// 所连BTS
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
          "rpt_rxfrequency"));// 接收频率
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
          "rpt_txfrequency"));// 发射频率
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
          "rpt_dnlinkgain"));// 下行增益
      TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
          "rpt_uplinkgain"));// 上行增益
	  TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
	      "rpt_heartbeat"));// 心跳周期
    }

    public RPTSearchCase()
    {
        super();
    }
    /**
     * 方法功能描述：获取当前查询条件下的数据数组。 输入参数描述：无 返回值描述：无
     */
    public List excuteQuery(int startNumber, int endNumber) throws Exception
    {
            ResourceQuery qry = new ResourceQuery();
            // Remote call: the argument array and the type-name array must match position by
            // position, here the condition SQL and the start and end row numbers boxed as Integer.
            return (List) MBeanAdaptor.getMBeanAdaptor().invoke(qry,
                "getRptQueryResult",
                new Object[] { getConditionSQL(), new Integer(startNumber),
                    new Integer(endNumber) },
                new String[] { "java.lang.String", "java.lang.Integer",
                    "java.lang.Integer" });

    }

    /**
     * 方法功能描述：获取当前查询条件下的结果数量 输入参数描述：无 返回值描述：无
     */

    public int getResultNumber() throws Exception
    {
            ResourceQuery qry = new ResourceQuery();
            // Same remote pattern as excuteQuery but with only the condition SQL; the reply is
            // cast to Integer and unboxed to give the total match count used for paging.
            return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(qry,
                "getRptQueryCount", new Object[] { getConditionSQL() },
                new String[] { "java.lang.String" })).intValue();
    }

    public void initDataVector(List dataList, Vector dataVector)
    {
        String strLocale = SystemConst.getProperty("platform");
        // Clears the caller's vector first so rows from a previous page do not remain.
        dataVector.removeAllElements();
        for (int i = 0; i < dataList.size(); i++)
        {
            Object[] o = (Object[]) dataList.get(i);
            // Each row gets 13 values in this order: EID, type, status, link status, name, power,
            // connected BTS, BTS id, rx, tx, downlink gain, uplink gain, heartbeat; the result
            // frame reads index 1 back as a Long key.
            Vector oneRow = new Vector();
            
		    //RPT_EID
		    oneRow.add(o[0]);
		    //RPT_TYPE
		    oneRow.add(o[1]);
		    //RPT_CPESTATUS
		    if(strLocale.equalsIgnoreCase("en")){
		    	// Status text comes from index 3 for the "en" platform setting, index 2 for "cn",
		    	// and is empty text for any other setting.
		    	oneRow.add(o[3]);
		    }else if(strLocale.equalsIgnoreCase("cn")){
		    	oneRow.add(o[2]);
		    }else{
		    	oneRow.add("");
		    }
		    //RPT_LINKSTATUS
		    	oneRow.add(o[5]);
		    //RPT_NAME
		    oneRow.add(o[4]);
		    //RPT_TRANSPOWER
		    if(o[7] != null){
		    	// A null power value is shown as empty text rather than null.
		    	oneRow.add(o[7]);
		    }else{
		    	oneRow.add("");
		    }
		    //RPT_CONNECTBTS
		    oneRow.add(o[11]);
		    //btsId
		    oneRow.add(o[6]);
		    //RPT_RXFREQUENCY
		    //RPT_TXFREQUENCY
		    Object oLong = o[6];
		    // When the BTS id at index 6 is null, index 17 is parsed as a Long instead, so it must
		    // then hold a numeric string.
		    if(oLong==null){
		    	oLong = new Long((String)o[17]);
		    }
		    if(oLong!=null)
		    {
		    	RPTFreqConvertUtil freqConvertUtil = new RPTFreqConvertUtil();
		    	// Looks up the BTS in the client model; if it is not found, setBtsType is never
		    	// called on the converter.
		    	BTS btsObj = ResourceManagerModel.getInstance().getBTSbyBtsId((Long)oLong);
		    	if(btsObj!=null)
		    	{
		    		int btsType = btsObj.getType();
		    		freqConvertUtil.setBtsType(btsType);
		    	}
		    	// Indexes 12 and 13 must be Integer frequency codes; each is converted and stored
		    	// as a Double, rx first and then tx.
		    	oneRow.add(new Double(freqConvertUtil.getFreqValue(((Integer)o[12]).intValue())));
		    	oneRow.add(new Double(freqConvertUtil.getFreqValue(((Integer)o[13]).intValue())));
		    }
		    else
		    {
			    oneRow.add(o[12]);
			    oneRow.add(o[13]);
		    }
		    //RPT_DNLINKGAIN
		    //RPT_UPLINKGAIN
		    oneRow.add(o[14]);
		    oneRow.add(o[15]);
		    //RPT_HEARTBEAT
		    oneRow.add(o[16]);
	    	dataVector.add(oneRow);
	    	
        }
    }

    /**
     * 方法功能描述：获取表头，在面板对SearchResultFrame中的方法重载。 输入参数描述：无 返回值描述：无
     */

    public Vector getTitleVetor()
    {
        // Returns the shared static vector itself, so any change a caller makes shows up in every
        // instance.
        return TABLE_TITLE;
    }

}
