/*
 * Declares the operations a client runs against an EMS server. These cover the session lifecycle
 * (init, login, heartBeat, reConnect, logout, closeJMX), BTS and UT lookups, software upload,
 * download and upgrade, configuration and template sync, and performance-logging settings. It also
 * declares delayed task scheduling. Every method except scheduleTask, cancelTask and logout can
 * fail with EMSClientAPIException.
 */
package com.ixsarex.emsclientapi;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.ixsarex.emsclientapi.bts.SyncConfigureResult;
import com.ixsarex.emsclientapi.stat.StatConfPerflogging;
import com.ixsarex.emsclientapi.stat.StatResBts;
import com.ixsarex.emsclientapi.ut.UTIPListItem;

import java.util.List;

public interface IEMSAPIWraper {

	/**
	 * Runs the task once after the delay; cancelTask expects the same Runnable instance that was
	 * passed here.
	 */
	public void scheduleTask(Runnable task, long milliSecondDelay);

	public void cancelTask(Runnable task);

	/**
	 * init, when system start
	 * 
	 * @throws EMSClientAPIException
	 */
	public void init(String jmxLocalPort) throws EMSClientAPIException;

	/**
	 * login, when system start, or ems lost connection
	 * 
	 * @param userName
	 * @param password
	 * @param emsJmxIP
	 * @param emsJmxRmi2ndPort
	 * @throws EMSClientAPIException
	 */
	public void login(String userName, String password, String emsJmxIP, String emsJmxRmi2ndPort) throws EMSClientAPIException;

	/**
	 * When SPM is shut down, the program exits, or ems lost connection.
	 * @param isShutDown
	 */
	public void logout(boolean isShutDown);

	/**
	 * In the session-recovery implementation this throws ems-ext1015 when the link is down and
	 * ems-ext1016 when the session has gone.
	 */
	public void heartBeat() throws EMSClientAPIException;

	/**
	 * made when program exits
	 */
	public void closeJMX() throws EMSClientAPIException;

	public void reConnect() throws EMSClientAPIException;
	
	public List<BTS> getAllBTSInfo() throws EMSClientAPIException;
	
	public BTS getBTSInfo(long nodeId) throws EMSClientAPIException;

	/**
	 * Looks up by BTS identifier, whereas getBTSInfo takes a node id.
	 */
	public BTS getBTSInfoyBtsID(long btsID) throws EMSClientAPIException;
	
	public long getNeRootType(int neType) throws EMSClientAPIException;
	
	public VersionInfo uploadNeVersion(long btsId, String versionName) throws EMSClientAPIException;
	
	/**
	 * The timeout is in milliseconds: the timeout implementations pass it straight to Object.wait.
	 */
	public void dowloadBTSSoftware(long btsID, long nodeID, VersionInfo versionInfo, long timeout) throws EMSClientAPIException;
	
	public void upgradeBTSSoftware(long btsId, long versionNeID,VersionInfo installVersionInfo) throws EMSClientAPIException;
	
	public TConfCpe getCpeInfo(long utId) throws EMSClientAPIException;
	
	public VersionInfo uploadUtVersion(String fileName) throws EMSClientAPIException;
	
	public void dowloadUTSoftware(long eid, VersionInfo versionInfo, long downloadOverTimeMillis) throws EMSClientAPIException;
	
	public void utSoftwareUpgrade(long btsId, long eid, VersionInfo versionInfo, long upgradeOverTimeMillis) throws EMSClientAPIException;
	
	public void syncTemplate(long btsId, String templateName) throws EMSClientAPIException;
	
	/**
	 * Failures come back as items in the result rather than as an exception, so callers must check
	 * isSuccessful().
	 */
	public SyncConfigureResult synchronizeConfiguration(long btsId) throws EMSClientAPIException;
	
	public int probeUT(long eid) throws EMSClientAPIException;
	
	public List<UTIPListItem> getIPList(long eid) throws EMSClientAPIException;

	public int syncconfPerflogging(StatConfPerflogging confPerflogging,long eid) throws EMSClientAPIException;
	
	public StatConfPerflogging getPerflogging(long eid) throws EMSClientAPIException;

	/**
	 * Paged query; orderBy, pageNumber and pageSize are passed through as given.
	 */
	public List<StatResBts> syncAllStatBTSBasicInfo(String orderBy, int pageNumber, int pageSize) throws EMSClientAPIException;
	
}
