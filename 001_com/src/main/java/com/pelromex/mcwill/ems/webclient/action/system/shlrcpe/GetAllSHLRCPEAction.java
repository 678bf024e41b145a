/*
 * Runs a paged search of SHLR CPE records from filter fields bound by the request. execute builds
 * a QueryUTByIDReqV01 through initCondition, which adds one QueryUTCondition per filled filter,
 * each tagged with an idType code, and sets the page size. It optionally saves that request as a
 * default, then takes the total count and the current page's rows from GetSHLRCpeManagerAction.
 * getBTSID turns a network element key into a BTS id, and getManagementGroupId turns hex text into
 * byte values. initQueryByEidCondition is a static helper that builds a one-row request without
 * touching instance fields.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllSHLRCPEAction extends AbstractAction {
	
	private static final long serialVersionUID = -5323881599715367478L;
	
	private List cpes;
	private int keyType; 
	private String keyValue;
	private int counts;
	private String neKey;
	private String neName;
	private int status;
	private String userId;
	private String groupId;
	private String type;
	private int setdefault;
	private String shlrGroupId;
	private String vlanId;
	private String 	tempId;
	private String sdId;
	
	private QueryUTByIDReqV01 queryRequest;
	
	@Override
	public String execute() throws Exception {
		try {
			queryRequest = initCondition();
			// The request is stored as a profile only when setdefault equals 1; the search runs
			// either way.
			if (setdefault==1) {
				saveCurrentQueryCondition(queryRequest);
			}
			// This is the offset of the page's first row: page 3 with 20 rows per page gives (3 -
			// 1) * 20 = 40.
			int count = (getPageIndex() - 1) * getPageCount();
			setRecords(GetSHLRCpeManagerAction.getCpeQueryCount(queryRequest, getSessionID()).intValue());
			cpes = GetSHLRCpeManagerAction.excuteQuery(count, queryRequest, getSessionID());
			
			initNextAndPre();
		} catch (Exception e) {
			e.printStackTrace();
			return manageException(e);
		}
		return SUCCESS;
	}

	/**
	 * Builds a one-record request: a single condition with idType 3 and the id as start value,
	 * sort condition 3, query count 1 and start index 0. A null eid throws NullPointerException
	 * when it is unboxed.
	 */
	public static QueryUTByIDReqV01 initQueryByEidCondition(Long eid) {
		QueryUTByIDReqV01 conditionReq = new QueryUTByIDReqV01(null);
		
		QueryUTCondition[] intputCond = new QueryUTCondition[1];
		intputCond[0] = new QueryUTCondition();
		long longValue = eid;
		intputCond[0].setIdType(3);
		intputCond[0].setStartPID(longValue);
		conditionReq.setCond(intputCond);
		conditionReq.setSortCondition(3);
		conditionReq.setQueryCount(1);
		conditionReq.setPIDIndex(0L);
		
		return conditionReq;
	}

	public List getCpes() {
		return cpes;
	}

	public void setCpes(List cpes) {
		this.cpes = cpes;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public int getCounts() {
		return counts;
	}

	public void setCounts(int counts) {
		this.counts = counts;
	}

	public String getVlanId() {
		return vlanId;
	}

	public void setVlanId(String vlanId) {
		this.vlanId = vlanId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public int getSetdefault() {
		return setdefault;
	}

	public void setSetdefault(int setdefault) {
		this.setdefault = setdefault;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSdId() {
		return sdId;
	}

	public void setSdId(String sdId) {
		this.sdId = sdId;
	}

	public String getShlrGroupId() {
		return shlrGroupId;
	}

	public void setShlrGroupId(String shlrGroupId) {
		this.shlrGroupId = shlrGroupId;
	}

	public String getTempId() {
		return tempId;
	}

	public void setTempId(String tempId) {
		this.tempId = tempId;
	}
	public int getKeyType() {
		return keyType;
	}

	public void setKeyType(int keyType) {
		this.keyType = keyType;
	}

	public String getKeyValue() {
		return keyValue;
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	private QueryUTByIDReqV01 initCondition() throws Exception{
		QueryUTByIDReqV01 conditionReq = new QueryUTByIDReqV01(null);
		
	    List clist = new ArrayList();
	    
	    //PID or Telno value
		if (keyValue != null && keyValue.length() > 0) {
			QueryUTCondition cond = new QueryUTCondition();
				// For key types 1 and 3 the key is hex: it is right-padded with zeros to 8
				// characters and cut to the first 8, so "1a2b" becomes "1a2b0000" and parses as
				// 0x1A2B0000. Longer keys skip the padding loop and are only cut. Other key types
				// go in as TelNo text. The adjusted value is written back into keyValue.
				if (keyType==3 || keyType==1) {

					for(int i = Math.min(keyValue.length(),8); i<8; i++) {
						
						keyValue = keyValue + "0";
					}
					keyValue = keyValue.substring(0, 8);
					cond.setStartPID(Long.parseLong(keyValue,16));
				} else {
					cond.setTelNo(keyValue);
				}
			
			cond.setIdType(keyType);
			clist.add(cond);
		}
		
		// A status of 0 or more adds an idType 6 condition, and -1 skips it. The int field is 0
		// when the request does not bind it, and 0 still filters.
		if(status > -1) { 
			QueryUTCondition cond = new QueryUTCondition();
			
			cond.setIdType(6);
			cond.setUTStatus(status);
			
			clist.add(cond);
		}
		
		if (type != null && type.length() > 0) {
			// A non-numeric type throws NumberFormatException, which execute passes to
			// manageException. The number is mapped through TypeUtil.getModulType before it is
			// sent.
			int typei = Integer.parseInt(type);
			QueryUTCondition cond = new QueryUTCondition();
			
			cond.setIdType(5);
			cond.setUTType(TypeUtil.getModulType(typei));
			
			clist.add(cond);
		}
		
		if (userId != null && userId.length() > 0) {   
			// Takes each character's ISO-8859-1 byte, decodes the byte sequence as GBK and stores
			// the result back in userId. groupId gets the same treatment below.
			userId = new String(userId.getBytes("ISO-8859-1"), "GBK");
			
			QueryUTCondition cond = new QueryUTCondition();
			
			cond.setIdType(4);
			cond.setUTName(userId);
			
			clist.add(cond);
		}
		
		if (groupId != null && groupId.length() > 0) {   
			groupId = new String(groupId.getBytes("ISO-8859-1"), "GBK");
			
			QueryUTCondition cond = new QueryUTCondition();
			
			cond.setIdType(7);
			cond.setUTGROUPName(groupId);
			
			clist.add(cond);
		}
		
		// getBTSID returns -1 unless neKey names a network element, and only then is an idType 8
		// condition added.
		long bid = getBTSID();
		if (bid != -1) {
			QueryUTCondition cond = new QueryUTCondition();
			cond.setIdType(8);
			cond.setBtsid(bid);
			clist.add(cond);
		}
		
		 //VLAN
		if (vlanId != null && vlanId.length() > 0) {
			QueryUTCondition cond = new QueryUTCondition();
			cond.setIdType(4098);
			// A non-numeric vlanId throws here and fails the whole search through manageException.
			cond.setVLAN_TAG(Integer.parseInt(vlanId));
			clist.add(cond);
		}  			    
		
		//Roaming Template 
		if (tempId != null && !"".equals(tempId) && !"-1".equals(tempId)) {
			
			QueryUTCondition cond = new QueryUTCondition();
			cond.setIdType(4097);
			cond.setRoamTmpId(Integer.parseInt(tempId));
			clist.add(cond);
		}  
		
		// sdId 
		if (sdId != null && !"".equals(sdId) && !"-1".equals(sdId)) {
			
			QueryUTCondition cond = new QueryUTCondition();
			cond.setIdType(4099);
			cond.setSD_INDEX(Integer.parseInt(sdId));
			clist.add(cond);
		}  
		//mgmt group
		if (shlrGroupId != null && !"".equals(shlrGroupId)) {
			QueryUTCondition cond = new QueryUTCondition();
			cond.setIdType(4096);			
			// Any non-empty shlrGroupId is sent as the byte values returned by
			// getManagementGroupId.
			cond.setMgmtGrpId(getManagementGroupId(shlrGroupId));
			clist.add(cond);
		}
		
		QueryUTCondition[] intputCond = new QueryUTCondition[clist.size()];
		
		for(int i = 0; i < clist.size(); i++){
			intputCond[i] = (QueryUTCondition)clist.get(i);
		}
		conditionReq.setCond(intputCond);
		
		// counts mirrors the page size for the view, and the same value caps the rows one query
		// returns.
		counts = this.getPageCount();
	
		conditionReq.setQueryCount(counts);
		conditionReq.setPIDIndex(0L);
	
		return conditionReq;
	}

	/**
	 * Returns the BTS id for keys of the form ele<number>; "ele42", for example, looks up element
	 * 42 with type 1. Null keys, keys of 3 or fewer characters and other prefixes return -1. The
	 * element found is cast to BTS.
	 */
	private long getBTSID() throws Exception {
		long bid = -1;
		
		if (neKey == null || neKey.length() <= 3)
			return bid;
		
		if (!neKey.substring(0, 3).equals("ele"))
			return bid;
		
		long id = Long.parseLong(neKey.substring(3));
		
		BTS bts = (BTS) ResourceManagerModel.getInstance(false).getElement(new Long(id), 1, getSessionID());
		
		bid = bts.getBtsId();
		
		return bid;
	}
	
	/**
	 * Stores the request via setShlrUTQueryCondProfile on a ResourceQuery through a secured MBean
	 * call. The signature strings must match that operation's parameter types.
	 */
	private void saveCurrentQueryCondition(QueryUTByIDReqV01 queryRequest) throws Exception  {
		ResourceQuery rs = new ResourceQuery();
		
		MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				rs, 
				"setShlrUTQueryCondProfile", 
				new Object[] {queryRequest, getSessionID()}, 
				new String[] {"com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01", "java.lang.String"});
	}
	
	// hex string of up to 8 bytes, a zero byte ends the id
	private static int[] getManagementGroupId(String modelClassIdStr) throws Exception {
		// Pads with '0' to at least 16 characters so all eight two-digit pairs below can be
		// parsed. Only the first 16 characters are ever read.
		int len = modelClassIdStr.length();
		for(int i=len; i<16; i++) {
			modelClassIdStr += '0';
		}
		// The fallback length is the text length capped at 8; it is used when none of the eight
		// pairs is zero.
		len = Math.min(len, 8);
		
		int[] modelClassIds = new int[8];
		// Tracing "0a1b": it is padded to "0a1b000000000000", and the pairs give 10, 27, then 0,
		// so len becomes 2 and the loop stops.
		for(int i=0; i<8; i++){
			modelClassIds[i] = Integer.parseInt(modelClassIdStr.substring(i*2, (i+1)*2), 16);
			if(modelClassIds[i] == 0){
				len = i;
				break;
			}
		}
		
		// Copies only the first len values, so "010203" yields {1, 2, 3} and a leading "00" yields
		// an empty array.
		int[] modelClassId = new int[len];
		for(int i=0; i<len; i++){
			modelClassId[i] = modelClassIds[i];
		}
		
		return modelClassId;
	}

	private void ptr() {
		System.out.println("neKey = " + neKey);
		
		System.out.println("counts = " + counts);
		
		System.out.println("neName = " + neName);
		System.out.println("status" + status);
		System.out.println("userId = " + userId);
		System.out.println("vlanId = " + vlanId);
		System.out.println("keyType = " + keyType);
		System.out.println("keyValue = " + keyValue);
		System.out.println("type = " + type);
		System.out.println("setdefault = " + setdefault);
		System.out.println("groupId = " + groupId);
		
		System.out.println("shlrGroupId = " + shlrGroupId);
		System.out.println("tempId = " + tempId);
		System.out.println("sdId = " + sdId);
	}
	
}
