/*
 * Holds one factory, created on the first getInstance call. On the first getInterface call it
 * creates an EMSToSAGServiceImpl, and later calls return that same object as EMSToSAGService.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

public class EMSToSAGServiceFactory {

	private EMSToSAGServiceImpl impl = null;
	private static EMSToSAGServiceFactory instance = null;
	
	private EMSToSAGServiceFactory()
	{
		
	}

	public static EMSToSAGServiceFactory getInstance()
	{
		if (instance == null)
		{
			instance = new EMSToSAGServiceFactory();
		}
		return instance;
	}
	
	public EMSToSAGService getInterface()
	{
		if (impl == null)
		{
			impl = new EMSToSAGServiceImpl();
		}
		
		return (EMSToSAGService) impl;
	}
}
