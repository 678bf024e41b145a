/*
 * Declares SAG queries that fill a caller-supplied list or SAGData object and return an Integer
 * status. It also declares a synchronization call for one BTS id. Every method takes a session id.
 */
package com.pelromex.mcwill.ems.simplenms.facade.service;

import com.pelromex.mcwill.ems.simplenms.common.SAGData;

import java.util.List;

public interface SAGInfoService {
	
	
	public Integer queryAllSagInfo(List<SAGData> SAGInfos, String sessionId) throws Exception;
	
	public Integer querySingleSagInfo(int sagId, SAGData SAGInfo,String sessionId) throws Exception;
	
    public Integer SyncBtsSagInfo(long BTSID, String sessionId) throws Exception;

}
