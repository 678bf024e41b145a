/*
 * Holds one factory, created on the first getInstance call. On the first getDataSyncService call
 * it creates a DataSyncServiceImpl, and later calls return that same object as DataSyncService.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

public class DataSyncServiceFactory {

	private DataSyncServiceImpl impl = null;
	private static DataSyncServiceFactory instance = null;
	
	private DataSyncServiceFactory()
	{
		
	}

	public static DataSyncServiceFactory getInstance()
	{
		if (instance == null)
		{
			instance = new DataSyncServiceFactory();
		}
		return instance;
	}
	
	public DataSyncService getDataSyncService()
	{
		if (impl == null)
		{
			impl = new DataSyncServiceImpl();
		}
		return (DataSyncService) impl;
	}

}
