/*
 * Declares syncing of BTS link and zone resource data for one SAG id or an array of SAG ids. Each
 * sync call takes a session id and returns a list, and further methods update a sync status per
 * data type.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

import java.util.HashMap;
import java.util.List;

public interface DataSyncService {
	
	public List syncDataBtsLink(String sagid,List btsLink,String sessionid)throws Exception;
	
	public List syncDataZoneRes(String sagid,List ZoneResList,String sessionid)throws Exception;
	
	public List syncDataBtsLink(Object[] sagIDList,HashMap btsLinkMap,String sessionid)throws Exception;
	
	public List syncDataZoneRes(Object[] sagIDList,List ZoneResList,String sessionid)throws Exception;	

	public void updateSyncDataStatusNotSync(int type)throws Exception;	
	
	public void updateSyncDataStatus(int type,int status)throws Exception;	
}
