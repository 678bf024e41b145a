/*
 * Loads one notification policy for viewing or editing. It fetches the policy by id as a
 * positional List, and initParam copies entries 1 to 6 into the fields. It then resolves the
 * referenced network element and its parent submap into parentSubmap as "map" plus the submap id.
 * Last, it loads the notified users into userList. The result is "update" for flag "1", "success"
 * otherwise, and "error" after manageException handles any exception.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.noticemethod;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetNoticeMethodAction extends AbstractAction {
	private Long id;

	private String neKey;

	private Long faultType;

	private Long alarmCode;
	
	private Long severity;

	private String content;

	private String notificator;

	private String flag;

	private ArrayList userList;
	
	private String parentSubmap;
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#execute()
	 */
	public String execute() throws Exception {
		try {
			FaultPolicyConfig fp = new FaultPolicyConfig();
			List oneNotice = (List) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(fp, "getOneNotificationPolicy",
							new Object[] { id, getSessionID() },
							new String[] { Long.class.getName(),
							"java.lang.String" });
			initParam(oneNotice);
			
			GetResource gr=new GetResource();
            // oneNotice.get(1) is read directly here, so a null or short list that initParam
            // skipped still fails at this point and ends in "error".
            NetElement ne=(NetElement)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr,"getNetElement",
            		new Object[]{oneNotice.get(1),getSessionID()},
                    new String[] { Long.class.getName(),
                            "java.lang.String" });
            Submap map=(Submap)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr,"getSubmap",
            		new Object[]{ne.getParentID(),getSessionID()},
                    new String[] { Long.class.getName(),
                            "java.lang.String" });
            this.parentSubmap="map"+map.getId();
			
			// userList is fetched only after the submap lookup succeeds, so a failed element or
			// submap lookup leaves userList unset.
			userList=(ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fp, "getNotificatorUser", 
					new Object[]{id,getSessionID()},
					new String[]{Long.class.getName(),
							"java.lang.String"});
			if (flag != null && flag.equals("1"))
				return "update";
			else
				return "success";
		} catch (Exception e) {
			manageException(e);
			return "error";
		}

		
	}
	
	private void initParam(List fil){
		
		// Requires at least seven entries; otherwise every field keeps its prior value. Index 0 is
		// not read here. Index 1 is the element id, 2 fault type, 3 alarm code, 4 severity, 5
		// content and 6 notificator.
		if(fil!=null&&fil.size()>=7){
			// Element id 42 becomes "ele42", the form AddNoticeMethodAction strips back with
			// substring(3).
			neKey = "ele" + fil.get(1);
			faultType = (Long)fil.get(2);
			alarmCode = (Long) fil.get(3);
			severity=(Long)fil.get(4);
			content = (String) fil.get(5);
			notificator = (String)fil.get(6);
		}
	}

	public Long getAlarmCode() {
		return alarmCode;
	}

	public void setAlarmCode(Long alarmCode) {
		this.alarmCode = alarmCode;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getFaultType() {
		return faultType;
	}

	public void setFaultType(Long faultType) {
		this.faultType = faultType;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public String getNotificator() {
		return notificator;
	}

	public void setNotificator(String notificator) {
		this.notificator = notificator;
	}

	public Long getSeverity() {
		return severity;
	}

	public void setSeverity(Long severity) {
		this.severity = severity;
	}

	public ArrayList getUserList() {
		return userList;
	}

	public void setUserList(ArrayList userList) {
		this.userList = userList;
	}

	public String getParentSubmap() {
		return parentSubmap;
	}

	public void setParentSubmap(String parentSubmap) {
		this.parentSubmap = parentSubmap;
	}
	
	

}
