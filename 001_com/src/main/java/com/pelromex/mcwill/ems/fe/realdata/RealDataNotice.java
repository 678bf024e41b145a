/*
 * Session-checked entry point for RealNotice requests. It looks up the SessionQueue service and
 * rejects an invalid session, then a session without privilege for this object. Only then does it
 * hand the notice to the RealDataAct singleton and return its result.
 */
package com.pelromex.mcwill.ems.fe.realdata;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class RealDataNotice implements IRealDataNotice {
	/**
	 * 负责向后台模块提供发起实时性能数据任务。作为Action的入口。
	 */
	public Long setNotice(RealNotice arg,String sessionID)throws Exception{	
		SessionQueue sessionInstance = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		if(!sessionInstance.isValidSession(sessionID))
	   	{	   				        	
	      ErrorSessionException E= new ErrorSessionException();
	      throw E;
		}
		
		
	 	// Privilege is checked after validity, so an unknown session always yields
	 	// ErrorSessionException.
	 	if(!sessionInstance.isVaildPrivilege( sessionID,this))
		{
          	SessionPrivilegeException E= new SessionPrivilegeException();
             throw E;
		} 
		RealDataAct realDataAct = RealDataAct.getInstance();
		return   realDataAct.notifyObservers(arg);
	}
}
