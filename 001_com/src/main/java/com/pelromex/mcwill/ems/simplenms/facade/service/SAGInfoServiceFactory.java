/*
 * Lazily creates one shared factory. The first getInterface call builds one SAGInfoServiceImpl,
 * giving it the service from SAGToEMSServiceFactory and a new SessionChecker, and every later call
 * returns that same instance.
 */
package com.pelromex.mcwill.ems.simplenms.facade.service;

import com.pelromex.mcwill.ems.simplenms.facade.util.SessionChecker;
import com.pelromex.mcwill.ems.simplenms.othersys.service.SAGToEMSServiceFactory;

public class SAGInfoServiceFactory {

	private SAGInfoServiceFactory(){}
	
	private static SAGInfoServiceFactory instance = null;
	
	private SAGInfoServiceImpl sagInfoservice = null;
	
	public static SAGInfoServiceFactory getInstance(){
		if(instance == null){
			instance = new SAGInfoServiceFactory();
		}
		
		return instance;
	}
	
	public SAGInfoService getInterface(){
		if(sagInfoservice==null){
			sagInfoservice = new SAGInfoServiceImpl();

			sagInfoservice.setSagToEMSService(SAGToEMSServiceFactory.getInstance().getInterface());
			sagInfoservice.setSessionChecker(new SessionChecker());
		}
		
		return sagInfoservice;
	}
}
