/*
 * Lists the users currently online for display, along with labels for the user types. execute
 * fetches all online users through OnlineUserManager's getAllOnlineUser and passes the list
 * through the inherited getPageData before storing it.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.OnlineUserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.List;

public class GetAllOnlineUserAction  extends
		AbstractAction {
	private List onlineUsers;
	private String[] userType;
	
	
	public String execute() throws Exception {
		
		try {
			onlineUsers = excuteQuery();
			// Index 0 stays null; entries 1 to 7 come from keys onlineUserType1 to
			// onlineUserType7, so the array is read from index 1.
			userType = new String[8];
			for(int i = 1;i<8;i++){
				userType[i] = WebClientUtil.getProperty("systemversionframe", "onlineUserType" + i);
			}
		
			return "success";
		}
		catch (Exception e) {
			return manageException(e);
		}

	}
	

	

	public List excuteQuery() throws Exception {
		OnlineUserManager om = new OnlineUserManager();
		 List list =(List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(om, "getAllOnlineUser", new Object[]{this.getSessionID()},new String[]{"java.lang.String"});
		  
		 return getPageData(list);	
		
	}

	public List getOnlineUsers() {
		return onlineUsers;
	}


	public void setOnlineUsers(List onlineUsers) {
		this.onlineUsers = onlineUsers;
	}
	public String[] getUserType() {
		return userType;
	}
	public void setUserType(String[] userType) {
		this.userType = userType;
	}
	 
	
	
}
