/*
 * Declares the client session operations on a management server: login, relogin and logout, BTS
 * and UT software upgrade, template and configuration sync, BTS and UT queries, and
 * performance-logging settings. In EMSClientAPIHelper's implementation every operation other than
 * login, relogin and logout first requires a logged-in session, and wrapper failures come back as
 * EMSClientAPIException with a reason taken from the error resource.
 */
package com.ixsarex.emsclientapi;

import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.ixsarex.emsclientapi.bts.SyncConfigureResult;
import com.ixsarex.emsclientapi.stat.StatConfPerflogging;
import com.ixsarex.emsclientapi.stat.StatResBts;
import com.ixsarex.emsclientapi.ut.UTIPListItem;

import java.util.List;

public interface EMSClientAPI 
{
	//Login
	
	void login(String serverip, int port, String user, String password) throws EMSClientAPIException;
	
	/**
	 * In the helper's implementation this only replaces the stored password used for heartbeat
	 * re-login, for the same user; no server call is made.
	 */
	void relogin(String user, String password) throws EMSClientAPIException;
	
	void logout();
	
	//Software version
	
	void btsSoftwareUpgrade(long btsId, String path, int timeoutInSecond) throws EMSClientAPIException;

	/**
	 * The implementation treats btsId as the key for the CPE lookup and takes the base station
	 * from that CPE record; the timeout is passed on in milliseconds.
	 */
	void utSoftwareUpgrade(long btsId, String path, int timeoutInSecond) throws EMSClientAPIException;
	
	//Base station configuration 
	void syncTemplate(long btsId, String sourceTemplateName) throws EMSClientAPIException;
	
	//Information query 
	BTS getBTSInfo(long btsId) throws EMSClientAPIException;
	
	List<BTS> getAllBTSInfo() throws EMSClientAPIException;
	
	//UT 
	
	int probeUT(long btsId) throws EMSClientAPIException;

	List<UTIPListItem> getIPList(long btsId) throws EMSClientAPIException;
	
	SyncConfigureResult synchronizeConfiguration(long btsId) throws EMSClientAPIException;

    int syncconfPerflogging(StatConfPerflogging res,long bsid) throws EMSClientAPIException;

    StatConfPerflogging getPerflogging(long bsid) throws EMSClientAPIException;
    
    public List<StatResBts> syncAllStatBTSBasicInfo(String nespec,int page,int rows)throws EMSClientAPIException;

}
