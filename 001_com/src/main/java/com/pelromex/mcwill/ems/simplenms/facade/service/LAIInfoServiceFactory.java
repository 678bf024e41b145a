/*
 * Lazily creates one shared factory. The first getInterface call builds one LAIInfoServiceImpl,
 * and later calls return that same instance.
 */
package com.pelromex.mcwill.ems.simplenms.facade.service;

import com.pelromex.mcwill.ems.simplenms.dao.LAIDAOFactory;
import com.pelromex.mcwill.ems.simplenms.facade.util.SessionChecker;

public class LAIInfoServiceFactory {

	private LAIInfoServiceFactory(){}
	
	private static LAIInfoServiceFactory instance = null;
	
	private LAIInfoServiceImpl impl = null;
	
	public static LAIInfoServiceFactory getInstance(){
		if(instance == null){
			instance = new LAIInfoServiceFactory();
		}
		
		return instance;
	}
	
	public LAIInfoService getInterface(){
		if(impl==null){
			impl = new LAIInfoServiceImpl();
			// Both collaborators are injected before the instance is returned, because every
			// service method calls the session checker and then the DAO.
			impl.setLaidao(LAIDAOFactory.getInstancce().getInterface());
			impl.setSessionChecker(new SessionChecker());
		
		}
		
		return impl;
	}
}
