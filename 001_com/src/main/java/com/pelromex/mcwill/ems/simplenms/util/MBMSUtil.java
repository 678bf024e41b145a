/*
 * Builds DNSS request messages that query, add, modify or delete rows in two tables of one SAG,
 * and turns query responses back into TRmZoneRes or BtsLink lists. Each request header carries the
 * caller's ttid, the fixed operID and an action code. Parameters are keyed by field name, and a
 * "*"-prefixed field name marks a condition that selects the row. The parsers read one parallel
 * array per field and join them by index. BTS ids travel in two forms: getBtsLink combines the raw
 * id with the LAI into an 8-digit hex NE id through generateBtsNeIdBy, and
 * updateBtsLinkDNSSRequest turns that NE id back into the raw id by keeping its low 12 bits.
 */
package com.pelromex.mcwill.ems.simplenms.util;

import com.pelromex.mcwill.ems.dbEntity.TRmZoneRes;
import com.pelromex.mcwill.ems.simplenms.common.BtsLink;
import com.ixsarex.dnss.framework.biz.DNSSRequest;
import com.ixsarex.dnss.framework.biz.DNSSResponse;

import java.util.ArrayList;
import java.util.List;

public class MBMSUtil {
	
	/**
	 * Operator id written into every request header, together with the caller's ttid and an action
	 * code.
	 */
	public static String operID = "IM1001";
	
	/**
	 * Action codes passed as the third header argument; each request builder below uses exactly
	 * one of them.
	 */
	public static String QUERY_ACTION = "1";
	public static String ADD_ACTION = "2";
	public static String MODIFY_ACTION = "3";
	public static String DEL_ACTION = "4";
	
	/**
	 * These two are parameter keys, not values: TABLE_NAME carries ZoneRes_TABLE or BtsLink_TABLE,
	 * and SAG_ID carries the caller's SAG id.
	 */
	public static String TABLE_NAME = "#TABLE_NAME";
	public static String SAG_ID = "#SAG_ID";
	/**
	 * Prefixed to a field name, this builds the key of a row-selection condition; the delete and
	 * modify builders use it to name the row to change.
	 */
	public static String CONDITION = "*";
	public static String ZoneRes_TABLE = "xwSSSab1BtsRsvTable";
	public static String BtsLink_TABLE = "xwSSSab1BtsLinkTable";

 
	/**
	 * Column keys of the zone reservation table, shared by getZoneRec (reading) and the add,
	 * delete and update builders (writing), so changing one affects both directions.
	 */
	public static String ZoneID_FIELD = "xwSSSab1BtsRsvZoneID";
	public static String FreqType_FIELD = "xwSSSab1BtsRsvBSFreqType";
	public static String Freq_FIELD = "xwSSSab1BtsRsvBSFreq";
	public static String MinNofRsv_FIELD = "xwSSSab1BtsRsvMinNofRsv";
	public static String MaxNofRsv_FIELD = "xwSSSab1BtsRsvMaxNofRsv";
	public static String MaxGrpNum_FIELD = "xwSSSab1BtsRsvMaxGrpNum";
	
	
	/**
	 * Column keys of the link table, used by getBtsLink to read and by updateBtsLinkDNSSRequest to
	 * write.
	 */
	public static String LinkIndex_FIELD = "xwSSSab1BtsLinkIndex";
	public static String BtsID_FIELD = "xwSSSab1BtsLinkBtsID";
	public static String MBMSFlag_FIELD = "xwSSSab1BtsLinkMBMSFlag";
	public static String ZoneIND_FIELD = "xwSSSab1BtsLinkZoneIND";
	public static String LinkFreqType_FIELD = "xwSSSab1BtsLinkBSFreqType";
	public static String LinkFreq_FIELD = "xwSSSab1BtsLinkBSFreq";
	public static String SeqID_FIELD = "xwSSSab1BtsLinkSeqID";
	public static String TsNum_FIELD = "xwSSSab1BtsLinkTsNum";
	public static String DownlinkTsNum_FIELD = "xwSSSab1BtsLinkDownlinkTsNum";
	public static String BCH_FIELD = "xwSSSab1BtsLinkBCH";
	public static String RRCH_FIELD = "xwSSSab1BtsLinkRRCH";
	public static String RARCH_FIELD = "xwSSSab1BtsLinkRARCH";
	public static String SCGMask_FIELD = "xwSSSab1BtsLinkSCGMask";
	public static String SCG0TSMask_FIELD = "xwSSSab1BtsLinkSCG0TSMask";
	public static String SCG1TSMask_FIELD = "xwSSSab1BtsLinkSCG1TSMask";
	public static String SCG2TSMask_FIELD = "xwSSSab1BtsLinkSCG2TSMask";
	public static String SCG3TSMask_FIELD = "xwSSSab1BtsLinkSCG3TSMask";
	public static String SCG4TSMask_FIELD = "xwSSSab1BtsLinkSCG4TSMask";
	public static String BtsLinkLai_FIELD = "xwSSSab1BtsLinkLai";
	
	/**
	 * 从查询返回的报文中获取工作频点列表
	 * @param response
	 * @return 频点列表
	 */
	public static List getBtsLink(DNSSResponse response){
		// The row count comes from the link index array alone, so each other field array must be
		// at least as long or the loop throws ArrayIndexOutOfBoundsException; an empty response
		// gives an empty list.
		List btsLinks = new ArrayList();
		String[] linkIndexs = response.getParamValues(LinkIndex_FIELD);
		String[] btsIDs = response.getParamValues(BtsID_FIELD);
		String[] lais = response.getParamValues(BtsLinkLai_FIELD);
		String[] MBMSFlags = response.getParamValues(MBMSFlag_FIELD);
		String[] zoneIDs = response.getParamValues(ZoneIND_FIELD);
		String[] freqTypes = response.getParamValues(LinkFreqType_FIELD);
		String[] freqs = response.getParamValues(LinkFreq_FIELD);
		String[] seqIDs = response.getParamValues(SeqID_FIELD);
		String[] tsNums = response.getParamValues(TsNum_FIELD);
		String[] downlinkTsNums = response.getParamValues(DownlinkTsNum_FIELD);
		String[] BCHs = response.getParamValues(BCH_FIELD);
		String[] RRCHs = response.getParamValues(RRCH_FIELD);
		String[] RARCHs = response.getParamValues(RARCH_FIELD);
		String[] SCGMasks = response.getParamValues(SCGMask_FIELD);
		String[] SCG0TSMasks = response.getParamValues(SCG0TSMask_FIELD);
		String[] SCG1TSMasks = response.getParamValues(SCG1TSMask_FIELD);
		String[] SCG2TSMasks = response.getParamValues(SCG2TSMask_FIELD);
		String[] SCG3TSMasks = response.getParamValues(SCG3TSMask_FIELD);
		String[] SCG4TSMasks = response.getParamValues(SCG4TSMask_FIELD);

		
		for(int i=0; i<linkIndexs.length; i++){
			BtsLink btsLink = new BtsLink(); 
			btsLink.setLinkIndex(linkIndexs[i]);
			// The stored BTS id is not the raw column value but the NE id built from this row's
			// LAI and raw id, e.g. LAI "123456" with id "7" gives "01234007".
			btsLink.setBtsID(generateBtsNeIdBy(lais[i], btsIDs[i]));
			btsLink.setMBMSFlag(MBMSFlags[i]);
			btsLink.setZoneID(zoneIDs[i]);
			btsLink.setFreqType(freqTypes[i]);
			btsLink.setFreqIndex(freqs[i]);
			btsLink.setSeqID(seqIDs[i]);
			btsLink.setTsNum(tsNums[i]);
			btsLink.setDownlinkTsNum(downlinkTsNums[i]);
			btsLink.setBCH(BCHs[i]);
			btsLink.setRRCH(RRCHs[i]);
			btsLink.setRARCH(RARCHs[i]);
			btsLink.setSCGMask(SCGMasks[i]);
			btsLink.setSCG0TSMask(SCG0TSMasks[i]);
			btsLink.setSCG1TSMask(SCG1TSMasks[i]);
			btsLink.setSCG2TSMask(SCG2TSMasks[i]);
			btsLink.setSCG3TSMask(SCG3TSMasks[i]);
			btsLink.setSCG4TSMask(SCG4TSMasks[i]);
			
			btsLinks.add(btsLink);

		}
		return btsLinks;
	}
	/**
	 * 从查询返回的报文中获取无线资源列表
	 * @param response
	 * @return 无线资源列表
	 */
	public static List getZoneRec(DNSSResponse response){
		// Same parallel-array scheme as getBtsLink, driven by the zone id array's length; every
		// value is parsed as a decimal Long or Integer, so a non-numeric value throws
		// NumberFormatException.
		List mbmsRess = new ArrayList();
		String[] zoneIDs = response.getParamValues(ZoneID_FIELD);
		String[] freqTypes = response.getParamValues(FreqType_FIELD);
		String[] freqs = response.getParamValues(Freq_FIELD);
		String[] MinNofRsvs = response.getParamValues(MinNofRsv_FIELD);
		String[] MaxNofRsvs = response.getParamValues(MaxNofRsv_FIELD);
		String[] MaxGrpNums = response.getParamValues(MaxGrpNum_FIELD);

		
		for(int i=0; i<zoneIDs.length; i++){
			TRmZoneRes mbmsRes = new TRmZoneRes(); 
			// Response zone id is stored as the submap id, and the group number as the maximum
			// MBMS count.
			mbmsRes.setSubmapID(new Long(zoneIDs[i]));
			mbmsRes.setFreqType(new Integer(freqTypes[i]));
			mbmsRes.setFreqIndex(new Long(freqs[i]));
			mbmsRes.setMinNum(new Integer(MinNofRsvs[i]));
			mbmsRes.setMaxNum(new Integer(MaxNofRsvs[i]));
			mbmsRes.setMaxMbmsNum(new Integer(MaxGrpNums[i]));
			mbmsRess.add(mbmsRes);

		}
		return mbmsRess;
	}
	/**
	 * 在sag对应的无线参数表中查询无线资源记录
	 * @param sagID sag的ID
	 * @return DNSSRequest
	 */
	public static DNSSRequest queryZoneRecDNSSRequest(String sagID, String ttid) {
		DNSSRequest request = new DNSSRequest();
		request.setHeader(ttid, operID, QUERY_ACTION);
		request.setParamValue(TABLE_NAME, ZoneRes_TABLE);
		// A null sagID throws NullPointerException here, and the same holds for every builder
		// below.
		request.setParamValue(SAG_ID, sagID.toString());
		return request;
	}
	
	/**
	 * 为无线参数增加一个无线资源记录
	 * @param sagID sagID
	 * @param rec 参数对象
	 * @return DNSSRequest
	 */
	public static DNSSRequest addZoneRecDNSSRequest(String sagID, TRmZoneRes rec, 
			String ttid) {
		DNSSRequest request = new DNSSRequest();
		request.setHeader(ttid, operID, ADD_ACTION);
		
		request.setParamValue(TABLE_NAME, ZoneRes_TABLE);								
		request.setParamValue(SAG_ID, sagID.toString());	
		// All six fields are taken from rec, so each of its getters must return non-null or
		// toString throws.
		request.setParamValue(ZoneID_FIELD, rec.getSubmapID().toString());
		request.setParamValue(FreqType_FIELD, rec.getFreqType().toString());
		request.setParamValue(Freq_FIELD, rec.getFreqIndex().toString());
		request.setParamValue(MinNofRsv_FIELD, rec.getMinNum().toString());
		request.setParamValue(MaxNofRsv_FIELD, rec.getMaxNum().toString());
		request.setParamValue(MaxGrpNum_FIELD, rec.getMaxMbmsNum().toString());	
		return request;
	}
	
	/**
	 * 为无线参数删除一个无线资源记录
	 * @param sagID sagID
	 * @param rec 参数对象
	 * @return DNSSRequest
	 */
	public static DNSSRequest delZoneRecDNSSRequest(String sagID, TRmZoneRes rec, 
			String ttid) {
		DNSSRequest request = new DNSSRequest();
		request.setHeader(ttid, operID, DEL_ACTION);
		
		request.setParamValue(TABLE_NAME, ZoneRes_TABLE);								
		request.setParamValue(SAG_ID, sagID.toString());	
		
		// The row to delete is identified only by zone id, frequency type and frequency; the other
		// fields are not sent.
		request.setParamValue(CONDITION + ZoneID_FIELD, rec.getSubmapID().toString());
		request.setParamValue(CONDITION + FreqType_FIELD, rec.getFreqType().toString());
		request.setParamValue(CONDITION + Freq_FIELD, rec.getFreqIndex().toString());

		return request;
	}
	
	/**
	 * 为无线参数修改一个无线资源记录
	 * @param sagID sagID
	 * @param oldRec 修改前的参数对象
	 * @param rec 修改后的参数对象
	 * @return DNSSRequest
	 */
	public static DNSSRequest updateZoneRecDNSSRequest(String sagID, 
			TRmZoneRes oldRec, TRmZoneRes rec, 
			String ttid) {
		DNSSRequest request = new DNSSRequest();
		request.setHeader(ttid, operID, MODIFY_ACTION);
		
		request.setParamValue(TABLE_NAME, ZoneRes_TABLE);								
		request.setParamValue(SAG_ID, sagID.toString());	
		
		// The key fields come from oldRec both as values and as conditions, so this request never
		// moves a row to a new zone or frequency even if rec differs there.
		request.setParamValue(ZoneID_FIELD, oldRec.getSubmapID().toString());
		request.setParamValue(FreqType_FIELD, oldRec.getFreqType().toString());
		request.setParamValue(Freq_FIELD, oldRec.getFreqIndex().toString());
		
		request.setParamValue(CONDITION + ZoneID_FIELD, oldRec.getSubmapID().toString());
		request.setParamValue(CONDITION + FreqType_FIELD, oldRec.getFreqType().toString());
		request.setParamValue(CONDITION + Freq_FIELD, oldRec.getFreqIndex().toString());

		// Only the limits that changed are sent; comparing intValue treats two separate Integer
		// objects holding the same number as equal. If nothing differs, the request carries only
		// the key.
		if(oldRec.getMinNum().intValue() != rec.getMinNum().intValue()){
			request.setParamValue(MinNofRsv_FIELD, rec.getMinNum().toString());
		}
		
		if(oldRec.getMaxNum().intValue() != rec.getMaxNum().intValue()){
			request.setParamValue(MaxNofRsv_FIELD, rec.getMaxNum().toString());
		}
		
		if(oldRec.getMaxMbmsNum().intValue() != rec.getMaxMbmsNum().intValue()){
			request.setParamValue(MaxGrpNum_FIELD, rec.getMaxMbmsNum().toString());
		}
		
		return request;
	}
	
	/**
	 * 在sag对应的无线参数表中查询对应的工作频点
	 * @param sagID sag的ID
	 * @return DNSSRequest
	 */
	public static DNSSRequest queryBtsLinkDNSSRequest(String sagID, String ttid) {
		DNSSRequest request = new DNSSRequest();
		request.setHeader(ttid, operID, QUERY_ACTION);
		request.setParamValue(TABLE_NAME, BtsLink_TABLE);
		request.setParamValue(SAG_ID, sagID.toString());
		return request;
	}
	
	/**
	 * 为无线参数修改一个工作频点
	 * @param sagID sagID
	 * @param oldRec 修改前的参数对象
	 * @param rec 修改后的参数对象
	 * @return DNSSRequest
	 */
	public static DNSSRequest updateBtsLinkDNSSRequest(String sagID,BtsLink oldRec, BtsLink rec,
			String ttid) {
		DNSSRequest request = new DNSSRequest();
		request.setHeader(ttid, operID, MODIFY_ACTION);
		
		request.setParamValue(TABLE_NAME, BtsLink_TABLE);						
		request.setParamValue(SAG_ID, sagID.toString());	
		
		// The link index is sent both as a value and as the condition, so the index itself never
		// changes.
		request.setParamValue(LinkIndex_FIELD, oldRec.getLinkIndex().toString());

		
		
		request.setParamValue(CONDITION + LinkIndex_FIELD, oldRec.getLinkIndex().toString());


		// Ids held in BtsLink are hex NE ids from generateBtsNeIdBy; keeping the low 12 bits
		// recovers the raw decimal id the table stores, e.g. "01234007" becomes 0x1234007 & 0xFFF
		// = 7.
		if(!oldRec.getBtsID().equals(rec.getBtsID())){
			long btsid = Long.parseLong(rec.getBtsID(),16) & 0xFFF ;
			request.setParamValue(BtsID_FIELD, String.valueOf(btsid));
		}
		
		// The remaining fields are compared with equals on oldRec, so oldRec's getters must be
		// non-null; fields that have not changed are left out of the request.
		if(!oldRec.getMBMSFlag().equals(rec.getMBMSFlag())){
			request.setParamValue(MBMSFlag_FIELD, rec.getMBMSFlag());
		}
		
		if(!oldRec.getZoneID().equals(rec.getZoneID())){
			request.setParamValue(ZoneIND_FIELD, rec.getZoneID());
		}
		
		if(!oldRec.getFreqType().equals(rec.getFreqType())){
			request.setParamValue(LinkFreqType_FIELD, rec.getFreqType());
		}
		
		if(!oldRec.getFreqIndex().equals(rec.getFreqIndex())){
			request.setParamValue(LinkFreq_FIELD, rec.getFreqIndex());
		}
		if(!oldRec.getSeqID().equals(rec.getSeqID())){
			request.setParamValue(SeqID_FIELD, rec.getSeqID());
		}
		if(!oldRec.getTsNum().equals(rec.getTsNum())){
			request.setParamValue(TsNum_FIELD, rec.getTsNum());
		}
		
		if(!oldRec.getDownlinkTsNum().equals(rec.getDownlinkTsNum())){
			request.setParamValue(DownlinkTsNum_FIELD, rec.getDownlinkTsNum());
		}
		if(!oldRec.getBCH().equals(rec.getBCH())){
			request.setParamValue(BCH_FIELD, rec.getBCH());
		}
		if(!oldRec.getRRCH().equals(rec.getRRCH())){
			request.setParamValue(RRCH_FIELD, rec.getRRCH());
		}
		
		if(!oldRec.getRARCH().equals(rec.getRARCH())){
			request.setParamValue(RARCH_FIELD, rec.getRARCH());
		}
		
		if(!oldRec.getSCGMask().equals(rec.getSCGMask())){
			request.setParamValue(SCGMask_FIELD, rec.getSCGMask());
		}
		
		if(!oldRec.getSCG0TSMask().equals(rec.getSCG0TSMask())){
			request.setParamValue(SCG0TSMask_FIELD, rec.getSCG0TSMask());
		}
		
		if(!oldRec.getSCG1TSMask().equals(rec.getSCG1TSMask())){
			request.setParamValue(SCG1TSMask_FIELD, rec.getSCG1TSMask());
		}
		
		if(!oldRec.getSCG2TSMask().equals(rec.getSCG2TSMask())){
			request.setParamValue(SCG2TSMask_FIELD, rec.getSCG2TSMask());
		}
		
		if(!oldRec.getSCG3TSMask().equals(rec.getSCG3TSMask())){
			request.setParamValue(SCG3TSMask_FIELD, rec.getSCG3TSMask());
		}
		
		if(!oldRec.getSCG4TSMask().equals(rec.getSCG4TSMask())){
			request.setParamValue(SCG4TSMask_FIELD, rec.getSCG4TSMask());
		}
		
		
		
		
		
		return request;
	}
	/**
	 * 生成16进制形式的neID
	 * @param bTsLai 16进制的lai
	 * @param btsLinkID dnss 查询返回的bts id
	 * @return 8位16进制的neID
	 */
	public static String generateBtsNeIdBy(String bTsLai,String btsLinkID ){
		// The LAI is parsed as hex and its low byte dropped, then shifted left 12 bits to leave
		// room for the raw id, which is parsed as decimal and added. Example: "123456" gives
		// 0x1234, then 0x1234000; adding id 7 gives 0x1234007. A raw id above 4095 carries into
		// the LAI bits.
		long lai =  Long.parseLong(bTsLai, 16)>>8;
		long neid = lai <<12  ;

		neid= neid+Integer.parseInt(btsLinkID);
		String res= Long.toHexString(neid);
		String temp = "00000000";
		// Left-pads the hex text with zeros to 8 characters, e.g. "1234007" becomes "01234007"; a
		// result longer than 8 hex digits makes substring throw StringIndexOutOfBoundsException.
		return temp.substring(res.length(), 8)+res;
	}


}
