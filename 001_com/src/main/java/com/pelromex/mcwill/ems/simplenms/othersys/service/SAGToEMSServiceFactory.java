/*
 * Holds one lazily created factory and, through it, one lazily created SAGToEMSServiceImpl, so
 * every getInterface caller shares the same cached CORBA agent.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

public class SAGToEMSServiceFactory {

	private static SAGToEMSServiceFactory instance;

	private SAGToEMSService sagToEMSService = null;

	private SAGToEMSServiceFactory() {
	}

	public static SAGToEMSServiceFactory getInstance() {
		if (instance == null) {
			instance = new SAGToEMSServiceFactory();

		}
		return instance;
	}

	public SAGToEMSService getInterface() {
		if(sagToEMSService==null){
			sagToEMSService = new SAGToEMSServiceImpl();
		}
		
		return sagToEMSService;
	}

}
