/*
 * Serves a paged, filtered listing of CPE devices: the filter fields become SQL conditions in
 * initSQLParam, initOrderSql picks the sort column, and execute runs a count query and a page
 * query through MBeanAdaptor.invokeSecurity on a ResourceQuery. Both queries read the same
 * getConditionSQL string. The count is stored with setRecords before the page query runs and
 * before initNextAndPre is called. excuteQuery reshapes each raw result row into a Vector of
 * display values, and the list of these rows is kept in cpes.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class GetAllCPEAction extends AbstractAction {
	
	/**
	 * Column indexes compared with getOrderParam in initOrderSql; any value outside 0 to 9 leaves
	 * the order clause empty.
	 */
	public static  final int CPE_EID=0;
	public static  final int CPE_TYPE=1;
	public static  final int CPE_STATUS=2;
	public static  final int CPE_USERID=3;
	public static  final int CPE_GROUPID=4;
	public static  final int CPE_UTHOMEBTS=5;
	public static  final int CPE_SOFT_VERSION=6;
	public static  final int CPE_HARD_VERSION=7;
	public static  final int CPE_BAKUP_VERSION=8;
	public static  final int CPE_REGISTER_TIME=9;

	private List cpes;
	
	private String eid;
	private List btss;
	/**
	 * -1 means no status filter. initSQLParam filters only on 0 or 2, so any other value also
	 * leaves status unfiltered.
	 */
	private int status = -1;//在线状态
	private String type;
	private String[] version;
	private String userId;
	private String groupId;

	@Override
	public String execute() throws Exception {
		// The condition must be built before counting and paging. Any exception goes to
		// manageException, and its result is returned as the outcome instead of "success".
		try{
			this.initConditionSQL();
			this.getResultNumber();
			cpes = this.excuteQuery();
			this.initNextAndPre();
		}catch(Exception e){
			return this.manageException(e);
		}
		return "success";
	}

	@SuppressWarnings("unchecked")
	public List excuteQuery() throws Exception {
		ResourceQuery queryManager = new ResourceQuery();
		// The offset is zero-based while the page index is one-based: page 3 with 20 per page
		// starts at offset 40. The type-name array names each argument's class in the same order
		// as the argument array.
		List queryResultList = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				queryManager,
				"getCpeQueryResult",
				new Object[]{this.getConditionSQL(), 
						new Integer((this.getPageIndex() - 1) * this.getPageCount()),
						new Integer(this.getPageCount()),getSessionID()},
		        new String[] {"java.lang.String","java.lang.Integer",
				"java.lang.Integer","java.lang.String"});
		String language = SystemConst.getProperty("platform");
		List resultList = new ArrayList();
		for(int i = 0;i<queryResultList.size();i++){
			Object[] cpe = (Object[])queryResultList.get(i);
			Vector cpeVector = new Vector();
			cpeVector.add(cpe[0]);//设备标识
			cpeVector.add(cpe[1]);//状态
			// The type-name column depends on the platform: index 3 for en, index 2 for cn, and an
			// empty string for anything else.
			if(language.equalsIgnoreCase("en"))
				cpeVector.add(cpe[3]);//设备类型
			else if ( language.equalsIgnoreCase("cn"))
				cpeVector.add(cpe[2]);//设备类型
			else
				cpeVector.add("");//设备类型
			cpeVector.add(cpe[4]);
			// A null version becomes an empty string, so every row keeps the same number of
			// entries.
			if(null!=cpe[6]){
				cpeVector.add(cpe[6]);//软件版本
			}else{
				cpeVector.add("");//软件版本
			}
			if(null!=cpe[7]){
				cpeVector.add(cpe[7]);
			}else{
				cpeVector.add("");
			}
			cpeVector.add(cpe[5]);
			cpeVector.add(cpe[8]);//用户ID
			cpeVector.add(cpe[9]);//状态
			cpeVector.add(cpe[10]);//备用软件版本
			
			// A null register time becomes an empty string; otherwise it is formatted to minute
			// precision with the pattern below.
			if(null != cpe[11]){
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				cpeVector.add(format.format(cpe[11]));//注册时间
			}else{
				cpeVector.add("");//注册时间
			}
			resultList.add(cpeVector);
		}
		return resultList;
	}

	public void getResultNumber() throws Exception {
		ResourceQuery queryManager = new ResourceQuery();
		this.setRecords(((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				queryManager,
				"getCpeQueryCount",
				new Object[]{this.getConditionSQL(),getSessionID()},
				new String[]{"java.lang.String", "java.lang.String"})).intValue());
	}

	@SuppressWarnings("unchecked")
	public String initSQLParam() {
		StringBuffer sqlParamBuffer = new StringBuffer();

		// Each selected base station id is parsed as a decimal long, and the ids are OR-ed inside
		// one parenthesised group: ["5","7"] yields " and ( cpe.BtsId=5 or  cpe.BtsId=7)". A
		// non-numeric id throws NumberFormatException.
		if (null != btss) {
			int len = btss.size();
			if (len > 0) {
				int rangeFlag = 0;
				for (int j = 0; j < len; j++) {
					if (rangeFlag == 0)
						sqlParamBuffer.append(" and (");
					else
						sqlParamBuffer.append(" or ");
					sqlParamBuffer.append(" cpe.BtsId=");
					sqlParamBuffer.append(Long.parseLong((String) btss.get(j)));
					rangeFlag++;
				}
				sqlParamBuffer.append(")");
			}
		}
		// !"".endsWith(x) is true only when x is non-empty, because the empty string ends only
		// with the empty string.
		if(null!= eid && !"".endsWith(eid.trim())){
			// The device id is read as hexadecimal: "1A" becomes 26 in the condition.
			long lEid = Long.parseLong(eid, 16);
			sqlParamBuffer.append(" and cpe.Eid=").append(lEid);
		}
		if(status == 0){//脱网
			sqlParamBuffer.append(" and cpe.Status=").append(0);
		}
		if(status == 2){//在线
			sqlParamBuffer.append(" and cpe.Status=").append(2);
		}
		if(null!= type && !"".endsWith(type)){
			sqlParamBuffer.append(" and type.Id=").append(Long.parseLong(type.trim()));
		}
		// Each chosen version string goes through ConvertUtil.ipToLong, and the results are OR-ed
		// in one group against the active software version. An empty array adds nothing.
		if(null != version){
			int len = version.length;
			if (len != 0) {
				int rangeFlag = 0;
				for (int j = 0; j < len; j++) {
					if (rangeFlag == 0)
						sqlParamBuffer.append(" and (");
					else
						sqlParamBuffer.append(" or ");
					long lVersionID = ConvertUtil.ipToLong(version[j]);
					sqlParamBuffer.append("cpe.Activeswversion=").append(lVersionID);
					rangeFlag++;
				}
				sqlParamBuffer.append(")");
			}
		}
		// quotes are doubled so the values stay inside the string literals
		if(null != userId && !"".endsWith(userId.trim())){
			sqlParamBuffer.append(" and cpe.UserId like '%").append(userId.trim().replace("'", "''")).append("%'");
		}
		if( null != groupId && !"".endsWith(groupId.trim())){
			sqlParamBuffer.append(" and cpe.GroupId='").append(groupId.replace("'", "''")).append("'");
		}
		return sqlParamBuffer.toString();
	}

	public String initOrderSql() {
		int orderParam = this.getOrderParam();
		String sqlOrder = "";
		// For CPE_TYPE the sort column follows the platform language; any other platform value
		// leaves the clause empty, so no ordering is added.
		switch (orderParam) {
		case CPE_EID:
			sqlOrder=" order by cpe.Eid";
			break;
		case CPE_TYPE:
			if(SystemConst.getProperty("platform").equalsIgnoreCase("en"))
				sqlOrder=" order by type.TypeNameEn";
			if(SystemConst.getProperty("platform").equalsIgnoreCase("cn"))
				sqlOrder=" order by type.TypeNameCn";
			break;
		case CPE_STATUS:
			sqlOrder=" order by cpe.Status";
			break;
		case CPE_USERID:
			sqlOrder=" order by cpe.UserId";
			break;
		case CPE_GROUPID:
			sqlOrder=" order by cpe.GroupId";
			break;
		case CPE_UTHOMEBTS:
			sqlOrder=" order by cpe.BtsId";
			break;
		case CPE_SOFT_VERSION:
			sqlOrder=" order by cpe.Activeswversion";
			break;
		case CPE_HARD_VERSION:
			sqlOrder=" order by cpe.Hardwareversion";
			break;
		case CPE_BAKUP_VERSION:
			sqlOrder=" order by cpe.Standbyswversion";
			break;
		case CPE_REGISTER_TIME:
			sqlOrder=" order by cpe.Registetime";
			break;
		}
		return sqlOrder;
	}

	public List getCpes() {
		return cpes;
	}

	public void setCpes(List cpes) {
		this.cpes = cpes;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public List getBtss() {
		return btss;
	}

	public void setBtss(List btss) {
		this.btss = btss;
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

	public String[] getVersion() {
		return version;
	}

	public void setVersion(String[] version) {
		this.version = version;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	
}
