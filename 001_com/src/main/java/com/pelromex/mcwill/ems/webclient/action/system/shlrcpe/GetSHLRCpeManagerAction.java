/*
 * Rebuilds the terminal (CPE) management query page from the query profile stored for the session.
 * execute fetches that profile, copies each of its conditions back into the form fields, asks the
 * server for the total match count, then loads page 0 and converts every returned TConfCpe into an
 * SHLRCPEforDisplay row. Server calls go through MBeanAdaptor.invokeSecurity with a method name
 * and matching parameter type names. getCpeQueryCount, excuteQuery and getCPETypeDisplay are
 * static and take the session id explicitly, so other actions can reuse them for paging.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.BuildTree;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GetSHLRCpeManagerAction extends AbstractAction {

	private static final long serialVersionUID = 5392538499162303201L;

	/**
	 * Rows of SHLRCPEforDisplay for the current page; null until execute reaches the page query.
	 */
	private List cpes = null;

	private String neKey; // KEY

	/**
	 * Filled from the profile's query count and also passed to setPageCount.
	 */
	private int counts; // 查询的记录数

	private String eid; // eid

	private String uid; // unique id

	private String userId; // user id

	private String type; // cpe type

	private int status; // status

	private String groupId; // group name

	private String telephone; // telephone

	private String shlrGroupId; // management group ID

	private String tempId; // Roam-template ID

	private String vlanId; // VlanID

	private String sdId; // sd ID

	/**
	 * Set by ConvertCondition to 1, 2 or 3 for a uid, telephone or eid condition; when several
	 * appear, the last one in the array decides.
	 */
	private int keyType;

	/**
	 * Same text as the field chosen by keyType, e.g. a uid of "ff" gives keyValue "ff".
	 */
	private String keyValue;

	public String execute() throws Exception {
		QueryUTByIDReqV01 cond = getShlrUTQueryCondProfile();
		// No stored profile means nothing to redisplay, so the input view is returned without any
		// server query.
		if (cond == null) {
			return INPUT;
		}
		QueryUTCondition[] condits = cond.getCond();
		counts = cond.getQueryCount();
		setPageCount(counts);
		// Runs before the try block, so an exception thrown here leaves execute directly instead
		// of going through manageException.
		ConvertCondition(condits);
		try {
			// Records are set from the total count before page 0 is loaded, and initNextAndPre
			// runs only after both calls have succeeded.
			setRecords(getCpeQueryCount(cond, getSessionID()).intValue());
			cpes = excuteQuery(0, cond, getSessionID());
			initNextAndPre();
			return SUCCESS;
		}
		catch (Exception e) {
			e.printStackTrace();
			return manageException(e);
		}
	}

	/**
	 * The type name array gives the remote method signature and must list the argument classes in
	 * the same order as the Object array.
	 */
	public static Long getCpeQueryCount(QueryUTByIDReqV01 buildQuery, String sessionId) throws Exception {
		ResourceQuery rq = new ResourceQuery();
		Long cpeQueryCount = (Long) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rq, "getCpeQueryCountByConditions",
				new Object[] { buildQuery, sessionId },
				new String[] { "com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01", "java.lang.String" });

		return cpeQueryCount;
	}

	/**
	 * Fetches one page of matches and converts each row for display; curPage is written into
	 * buildQuery as its page shift before the call, so the caller's request object keeps that page
	 * afterwards.
	 */
	public static List excuteQuery(int curPage, QueryUTByIDReqV01 buildQuery, String sessionId) throws Exception {
		buildQuery.setPageShift(curPage);

		ResourceQuery rq = new ResourceQuery();
		List cpeList = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rq, "getCpeQueryResultByConditions",
				new Object[] { buildQuery, sessionId },
				new String[] { "com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01", "java.lang.String" });

		List queryList = new ArrayList();
		for (int i = 0; i < cpeList.size(); i++) {
			// Each element is cast to TConfCpe, and getDisplayCPE asks for the SHLR version once
			// per row.
			queryList.add(getDisplayCPE((TConfCpe) cpeList.get(i), sessionId));
		}
		return queryList;
	}

	public int getCounts() {
		return counts;
	}

	public void setCounts(int count) {
		this.counts = count;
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

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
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

	public String getVlanId() {
		return vlanId;
	}

	public void setVlanId(String vlanId) {
		this.vlanId = vlanId;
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

	private QueryUTByIDReqV01 getShlrUTQueryCondProfile() throws Exception {
		ResourceQuery rq = new ResourceQuery();
		return (QueryUTByIDReqV01) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rq,
				"getShlrUTQueryCondProfile", new Object[] { getSessionID() },
				new String[] { "java.lang.String" });
	}

	/**
	 * Copies each query condition into its form field according to idType; unlisted idTypes are
	 * ignored and a later condition of the same idType overwrites an earlier one. Example: idType
	 * 1 with startPID 255 sets uid and keyValue to "ff" and keyType to 1.
	 */
	private void ConvertCondition(QueryUTCondition[] condits) {
		for (int i = 0; i < condits.length; i++) {
			switch (condits[i].getIdType()) {
			case 1:
				uid = Long.toHexString(condits[i].getStartPID());
				keyValue = uid;
				keyType = 1;
				break;
			case 2:
				telephone = "" + condits[i].getTelNo();
				keyValue = telephone;
				keyType = 2;
				break;
			case 3:
				eid = Long.toHexString(condits[i].getStartPID());
				keyValue = eid;
				keyType = 3;
				break;
			case 4:
				// A failure reading the name is swallowed and leaves userId as it was, so the
				// remaining conditions are still converted.
				try {
					userId = condits[i].getUTName();
				}
				catch (Exception e) {
				}
				break;
			case 5:
				// The local int shadows the type field, hence this.type for the decimal string of
				// TypeUtil's result.
				int type = TypeUtil.getType(condits[i].getUTType(), 0);
				this.type = (new Integer(type)).toString();
				break;
			case 6:
				status = condits[i].getUTStatus();
				break;
			case 7:
				try {
					groupId = condits[i].getUTGROUPName();
				}
				catch (Exception e) {
				}
				break;
			case 8:
				long btsid = condits[i].getBtsid();
				// If the BTS lookup fails, getNeidByBtsid returns -1 and neKey becomes "ele-1".
				neKey = "ele" + getNeidByBtsid(btsid);
				break;
			case 4096:
				shlrGroupId = BuildTree.getManagementGroupIDString(condits[i].getMgmtGrpId());
				break;
			case 4097:
				tempId = "" + condits[i].getRoamTmpId();
				break;
			case 4098:
				vlanId = Integer.toString(condits[i].getVLAN_TAG());
				break;
			case 4099:
				sdId = (new Integer(condits[i].getSD_INDEX())).toString();
				break;
			}
		}
	}

	/**
	 * Builds one display row: pid, uid and BTS id go through ConvertUtil.eidToString with 8 as the
	 * second argument, a null BTS id or register time becomes an empty string, and the time is
	 * shown to the minute.
	 */
	private static SHLRCPEforDisplay getDisplayCPE(TConfCpe cpe, String sessionId) throws Exception {
		String typeName = getCPETypeDisplay(cpe.getHardwaretype(), cpe.getSoftwaretype(), sessionId);
		String btsid = "";
		if (cpe.getBtsId() != null)
			btsid = ConvertUtil.eidToString(cpe.getBtsId(), 8);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String registerDate = "";
		if (cpe.getRegistetime() != null)
			registerDate = dateFormat.format(cpe.getRegistetime());
		long cpe_eid = 0;
		// A terminal without an eid is keyed by its pid instead.
		if (cpe.getEid() == null)
			cpe_eid = cpe.pid;
		else
			cpe_eid = cpe.getEid();
		SHLRCPEforDisplay disCpe = null;
		int version = GetSHLRVersionAction.getSHLRVersion(sessionId);
		// Version 2 and above uses the long constructor, with user state as state and cpestatus
		// converted to a display status; older versions use the hardware-type constructor and put
		// cpestatus in the userState slot.
		if (version >= 2) {
			disCpe = new SHLRCPEforDisplay(cpe_eid, ConvertUtil.eidToString(cpe.pid, 8), ConvertUtil
					.eidToString(cpe.uid, 8), typeName, cpe.getUserState().intValue(), btsid, cpe
					.getHardwareversion(), cpe.getActiveswversion(), cpe.getStandbyswversion(), cpe.getUserId(),
					registerDate, cpe.getPhone(), cpe.getVlanid(), cpe.getRoamingTemplateID(), cpe.getMgmtGrpName(),
					cpe.getDescriptor(), cpe.getCpestatus());
		}
		else {
			disCpe = new SHLRCPEforDisplay(cpe_eid, ConvertUtil.eidToString(cpe.pid, 8), ConvertUtil
					.eidToString(cpe.uid, 8), cpe.getHardwaretype().intValue(), typeName, cpe.getCpestatus()
					.intValue(), btsid, cpe.getHardwareversion(), cpe.getActiveswversion(), cpe.getStandbyswversion(),
					cpe.getUserId(), registerDate);
		}
		return disCpe;
	}

	/**
	 * 根据硬件类型获取终端类型的显示名称，未知类型显示为 "UnknownType:" 加硬件类型
	 */
	public static String getCPETypeDisplay(Integer hardwareType, Integer softwareType, String sessionId)
			throws Exception {
		String sTypeDisplay = "";
		// A null hardware type yields an empty string; the lookup uses the TypeUtil-converted type
		// while the fallback text shows the raw hardwareType.
		if (hardwareType != null) {
			int type = TypeUtil.getType(hardwareType, 0);
			ResourceType ut = SystemVersionDataModel.getInstance().getUtType(new Long(type), sessionId);
			if (ut != null)
				sTypeDisplay = ut.getName();
			else {
				sTypeDisplay = "UnknownType:" + hardwareType;
			}
		}
		return sTypeDisplay;
	}

	/**
	 * 由BTSID获取所对应的NEID
	 */
	private long getNeidByBtsid(long btsID) {
		// Any exception, including a null BTS making getId throw, is printed and turns into -1.
		try {
			GetResource rs = new GetResource();
			BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rs, "getNetElementByBtsID",
					new Object[] { new Long(btsID), getSessionID() },
					new String[] { "java.lang.Long", "java.lang.String" });
			// The returned BTS object's id is the network element id the caller puts in the key.
			return bts.getId();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Prints each listed field of cpe to standard output as a name=value line.
	 */
	private static void prt1(TConfCpe cpe) {
		System.out.println("eid=" + cpe.getEid());
		System.out.println("pid=" + cpe.pid);
		System.out.println("uid=" + cpe.uid);
		System.out.println("utstatus=" + cpe.getCpestatus());
		System.out.println("userstate=" + cpe.getUserState());
		System.out.println("hardwarever=" + cpe.getHardwareversion());
		System.out.println("softwarever=" + cpe.getActiveswversion());
		System.out.println("standbyver=" + cpe.getStandbyswversion());
		System.out.println("userid=" + cpe.getUserId());
		System.out.println("phone=" + cpe.getPhone());
		System.out.println("vlanid=" + cpe.getVlanid());
		System.out.println("roamtmp=" + cpe.getRoamingTemplateID());
		System.out.println("groupname=" + cpe.getMgmtGrpName());
		System.out.println("descriptor=" + cpe.getDescriptor());
		System.out.println("registerDate=" + cpe.getRegistetime());
		System.out.println("hardwaretype=" + cpe.getHardwaretype());
		System.out.println("softwaretype=" + cpe.getSoftwaretype());
		System.out.println("btsid=" + cpe.getBtsId());
	}

	/**
	 * Prints the action's current condition fields to standard output.
	 */
	private void ptr() {
		System.out.println("GetShlrCpeManager....");
		System.out.println("neKey = " + neKey);
		System.out.println("counts = " + counts);
		System.out.println("status" + status);
		System.out.println("userId = " + userId);
		System.out.println("groupId = " + groupId);
		System.out.println("telephone = " + telephone);
		System.out.println("type = " + type);
	}
}
