/*
 * Logs a web user in through the security model and sets up their session. It uses the wnms
 * credentials when a wnms user name is given, and the ordinary form fields otherwise, encrypting
 * the password before the call. The session id that login returns is passed to every later server
 * call. Afterwards it merges the server's system properties into the client settings, starts OSS
 * initialisation in the background, and fetches the user's role operations and role-support map
 * through security MBean calls. Only if all of that succeeds does it store the results in the web
 * session, register the HTTP session for heartbeats and return "success".
 */
package com.pelromex.mcwill.ems.webclient.action.login;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSToolUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.sessionListener.WebHeartbeatService;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.ActionContext;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpSession;

/**
 * 
 * LoginAction
 * 用户登陆Action - 用户登陆成功后获得Sessionid
 */
public class LoginAction extends AbstractActionSupport {

    private String userName;
	
	private String password;
	
	private String wnms_userName;
	
	private String wnms_password; 
	
	private String language;
	
	
	/**
	 * 登陆事件 
	 * @return
	 * @throws Exception
	 */
	public String execute() throws Exception {
		String  result = null;
  	    String[] paramTypes = null;
  	    Object[] paramVal = null;
  	    
		//客户端ip地址
		String   remoteAddr;

		List  roleOperators = null;//用户所有权限操作
		
		//用户所扮演角色所支持操作的表
		Map  roleSupportOperMap=null;
		
		//获得登陆用户IP地址
		remoteAddr = ServletActionContext.getRequest().getRemoteAddr();
		
		try {
			// A non-empty wnms user name takes priority, and userName is overwritten with it, so
			// the role lookups and session entries below use the name that actually logged in.
			if (wnms_userName != null && wnms_userName.length()!=0){
				result = UserSecurityModel.getInstance().login(wnms_userName, CipherUtil.getInstance().encrypt(wnms_password), remoteAddr, UserType.CorbaAgent);
				userName = wnms_userName;
			}else
			result = UserSecurityModel.getInstance().login(userName, CipherUtil.getInstance().encrypt(password), remoteAddr, UserType.CorbaAgent);

		    //同步刷新配置信息
			Properties properties=UserSecurityModel.getInstance().syncSystemProperties(result);
		       // Only keys missing from ClientConst are copied, so local settings win; e.g. if the
		       // server sends a=1 and b=2 while ClientConst already has a, only b is set.
		       for(Object key:properties.keySet()){
		    	   if(ClientConst.getProperty(key.toString())==null){
		    		   	ClientConst.setProperty(key.toString(), properties.getProperty(key.toString()));
		    	   }
		       }
		       
		       // OSS initialisation runs on its own thread so login does not wait for it; nothing
		       // joins it, so later steps cannot assume it has finished.
		       new Thread(){

				@Override
				public void run() {
					OSSToolUtil.initOSSUtil();
				}
		    	   
		       }.start();
		       
			//刷新角色对应操作权限到本地
	        UserManager userManager = new UserManager();
	        // 设置参数强制类型
	        paramTypes = new String[]{"java.lang.String","java.lang.String"};
	        // 设置参数值
	        paramVal = new Object[]{userName,result};
		    // Both security calls pass the user name and the login session id, declared as two
		    // Strings by paramTypes.
		    roleOperators = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
		    		userManager, "getUserRoles", paramVal, paramTypes);
		    
		    //判断当前用户是否为超级用户
	        //设置参数强制类型
	        paramTypes = new String[]{"java.lang.String","java.lang.String"};
	        // 设置参数值
	        paramVal = new Object[]{userName,result};
	        Role role = (Role)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
	        		userManager, "getRoleOfUser", paramVal, paramTypes);
	        // Role ID 1 gets an extra "Admin" entry in its operation list, and that list is stored
	        // in the session under roleOperators.
	        if(role.getID()==1){
	        	roleOperators.add("Admin");
	        }
	        
	        //获取角色权限对应的操作表
	   
			roleSupportOperMap = UserManagerModel.getInstance().getRoleSupportOperMap(role.getID(), result);
			// The map may be null; here its keys are only printed, and the map itself is stored in
			// the session as it is.
			if(null != roleSupportOperMap){
				for(String oper : (Set<String>) roleSupportOperMap.keySet()){
					System.out.println("RoleSupportOper:"+oper);
				}
			}  
	        
		} catch (Exception ex) {
			// Returning here skips all the session writes and the heartbeat registration, so a
			// failed step leaves no login state behind.
			return manageException(ex);
		}
		
		// Login data goes to two places: the action context's session map and the raw HttpSession,
		// which holds the wnms credentials.
		HttpSession httpSession = ServletActionContext.getRequest().getSession();
		//将sessionid等登陆信息存入当前访问Web的上下文的session中
		ActionContext.getContext().getSession().put("userName", userName);
		ActionContext.getContext().getSession().put("sessionid", result);
		ActionContext.getContext().getSession().put("roleOperators", roleOperators);
		ActionContext.getContext().getSession().put("RoleSupportOperMap", roleSupportOperMap);
		//保存wnms登陆信息
		httpSession.setAttribute("wnms_userName", wnms_userName);
		httpSession.setAttribute("wnms_password", wnms_password);
		
		((WebHeartbeatService)ServiceMan.getInstance().getServiceInstance("WebHeartbeatThread")).addSession(httpSession);
		
		// Each successful login overwrites the session id held in ClientConst.
		ClientConst.setProperty("sessionid", result);
		
		return "success";
	}
	

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getWnms_password() {
		return wnms_password;
	}


	public void setWnms_password(String wnms_password) {
		this.wnms_password = wnms_password;
	}


	public String getWnms_userName() {
		return wnms_userName;
	}


	public void setWnms_userName(String wnms_userName) {
		this.wnms_userName = wnms_userName;
	}
}
