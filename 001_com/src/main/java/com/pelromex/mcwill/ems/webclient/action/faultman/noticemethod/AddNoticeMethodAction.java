/*
 * Saves a notification policy together with the users to notify. execute converts each userList
 * entry to a Long through its string form and builds a TFlNotificationPolicy from the bound
 * fields. It invokes the update operation when flag is "1" and the add operation otherwise,
 * passing the entity, the id list and the session ID. The results are "update", "success", or
 * "error" after manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.noticemethod;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;

public class AddNoticeMethodAction extends AbstractAction {
	private Long id;

	private String neKey;

	private Long faultType;
	
	private Long alarmCode;

	private Long severity;

	private String content;

	private String notificator;

	private String flag;

	/**
	 * Entries may be of any type the request binds; execute reads each one only through toString.
	 */
	private ArrayList userList;

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#execute()
	 */
	public String execute() throws Exception {
		try {
			FaultPolicyConfig fp = new FaultPolicyConfig();
			ArrayList list=new ArrayList();
			// The null check sits in the loop condition, so a missing userList sends an empty id
			// list instead of failing. An entry "15" becomes 15L, and a non-numeric entry throws
			// NumberFormatException, which ends in "error".
			for(int i=0;userList!=null&&i<userList.size();i++){
				list.add(Long.valueOf(userList.get(i).toString()));
			}
			// Unlike the filter action, the update path returns its own result name, "update".
			if(flag!=null&&flag.equals("1")){
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fp,
						"updateNotoficationPolicy",
						new Object[] { getTFlNotificationPolicy(),list,getSessionID() },
						new String[] { TFlNotificationPolicy.class.getName(),ArrayList.class.getName(),
								"java.lang.String" });
				return "update";
			}
			else{
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fp,
						"addNotoficationPolicy",
						new Object[] { getTFlNotificationPolicy(),list,getSessionID() },
						new String[] { TFlNotificationPolicy.class.getName(),ArrayList.class.getName(),
								"java.lang.String" });
				return "success";
			}
		} catch (Exception e) {
			manageException(e);
			return "error";
		}




	}

	/**
	 * Builds a new entity from the current field values on every call; fields left unbound stay
	 * null in the entity.
	 */
	public TFlNotificationPolicy getTFlNotificationPolicy(){
		TFlNotificationPolicy fp=new TFlNotificationPolicy();
		fp.setId(id);
		// As with filters, "ele42" gives NeId 42, and a key of three or fewer characters leaves
		// NeId unset.
		if ((neKey!=null)&&(neKey.length()>3))
			fp.setNeId(Long.valueOf(neKey.substring(3)));
		fp.setNotificator(notificator);
		fp.setAlarmCode(alarmCode);
		fp.setContent(content);
		fp.setFaultType(faultType);
		fp.setSeverity(severity);
		return fp;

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


}
