/*
 * Answers every call with fixed data and no server connection. Lookups return preset BTS and CPE
 * objects, uploads return blank VersionInfo, most actions do nothing, and getPerflogging and
 * syncAllStatBTSBasicInfo return null. The login flag, the scheduler and the task map are static,
 * so every instance, subclasses included, shares them. A second login without a logout in between
 * throws ems-ext1021.
 */
package com.ixsarex.emsclientapi.test.moc;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.IEMSAPIWraper;
import com.ixsarex.emsclientapi.InnerConsts;
import com.ixsarex.emsclientapi.bts.SyncConfigureResult;
import com.ixsarex.emsclientapi.stat.StatConfPerflogging;
import com.ixsarex.emsclientapi.stat.StatResBts;
import com.ixsarex.emsclientapi.ut.UTIPListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EMSAPIWraperTest implements IEMSAPIWraper {

	/**
	 * Shared by all instances; 20 core threads let up to 20 scheduled tasks run at the same
	 * moment.
	 */
	private static ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(20);

	/**
	 * Maps each task to its pending future. Entries leave only through cancelTask, so a task that
	 * has already run stays in the map until it is cancelled.
	 */
	private static Map<Runnable, ScheduledFuture<?>> scheduledTasks = new ConcurrentHashMap<Runnable, ScheduledFuture<?>>();

	private static Boolean isInLogged = false; // 登录状态

	@Override
	public void cancelTask(Runnable task) {
		// Works only on tasks passed in exactly as given to scheduleTask, because they are
		// looked up by that object.
		ScheduledFuture<?> future = scheduledTasks.remove(task);
		if (future != null) {
			// Passing false lets a run that has already started finish; only a run that has not
			// started is stopped.
			future.cancel(false);
		}

	}

	@Override
	public void scheduleTask(Runnable task, long milliSecondDelay) {
		// Scheduling the same Runnable again replaces the stored future, so cancelTask then
		// reaches only the latest run.
		scheduledTasks.put(task, scheduler.schedule(task, milliSecondDelay, TimeUnit.MILLISECONDS));
	}

	@Override
	public VersionInfo uploadNeVersion(long btsId, String versionName) throws EMSClientAPIException {
		return new VersionInfo();
	}

	@Override
	public void closeJMX() throws EMSClientAPIException {

	}

	@Override
	public void dowloadBTSSoftware(long btsID, long nodeID, VersionInfo versionInfo, long timeout) throws EMSClientAPIException {

	}

	@Override
	public void dowloadUTSoftware(long eid, VersionInfo versionInfo, long downloadOverTimeMillis) throws EMSClientAPIException {

	}
	
	@Override
	public List<BTS> getAllBTSInfo() throws EMSClientAPIException {
		List<BTS> list =  new ArrayList<BTS>();
		BTS obj = new BTS();
		// Two entries: BTS1 with btsId 1 and status 1, and BTS2 with btsId 2 and status 2. Both
		// carry id 1 and the same software version.
		obj.setBtsId(1l);
		obj.setId(1l);
		obj.setStatus(1);
		obj.setSoftwareVersion("1.6.10.9");
		obj.setName("BTS1");
		list.add(obj);
		obj = new BTS();
		obj.setBtsId(2l);
		obj.setId(1l);
		obj.setStatus(2);
		obj.setSoftwareVersion("1.6.10.9");
		obj.setName("BTS2");
		list.add(obj);
		return list;
	}

	@Override
	public BTS getBTSInfo(long nodeId) throws EMSClientAPIException {
		BTS bts = new BTS();
		// The node id passed in goes into btsId while id stays 1, so getBTSInfo(7) yields btsId 7,
		// id 1, name BTS1.
		bts.setBtsId(nodeId);
		bts.setId(1l);
		bts.setStatus(1);
		bts.setSoftwareVersion("1.6.10.9");
		bts.setName("BTS1");
		return bts;
	}

	@Override
	public BTS getBTSInfoyBtsID(long btsID) throws EMSClientAPIException {
		BTS obj = new BTS();
		obj.setBtsId(btsID);
		obj.setId(1l);
		obj.setStatus(1);
		obj.setSoftwareVersion("1.6.10.9");
		obj.setName("BTS1");
		return obj;
	}

	@Override
	public TConfCpe getCpeInfo(long utId) throws EMSClientAPIException {
		TConfCpe tConfCpe = new TConfCpe();
		// Echoes the UT id as eid and always places the UT under btsId 1.
		tConfCpe.setEid(utId);
		tConfCpe.setBtsId(1l);
		return tConfCpe;
	}

	@Override
	public List<UTIPListItem> getIPList(long eid) throws EMSClientAPIException {
		return new ArrayList<UTIPListItem>();
	}

	@Override
	public long getNeRootType(int neType) throws EMSClientAPIException {
		return 0;
	}

	@Override
	public void heartBeat() throws EMSClientAPIException {

	}

	@Override
	public void init(String myJmxLocalPort) throws EMSClientAPIException {

	}

	@Override
	public void login(String userName, String password, String emsJmxIP, String emsJmxRmi2ndPort) throws EMSClientAPIException {
		synchronized (isInLogged) {
			if (isInLogged) {
				// The message is "ems-ext" + 1021 = "ems-ext1021". The flag stays set until
				// logout, whichever instance calls it.
				throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_API_HAS_LOGIN);
			}
			isInLogged = true;
		}
	}

	@Override
	public void logout(boolean isShutDown) {
		// Clears the flag whatever isShutDown is, so the next login succeeds.
		isInLogged = false;
	}

	@Override
	public int probeUT(long eid) throws EMSClientAPIException {
		return 0;
	}

	@Override
	public void reConnect() throws EMSClientAPIException {

	}

	@Override
	public void syncTemplate(long btsId, String oldTemplateName) throws EMSClientAPIException {

	}

	@Override
	public SyncConfigureResult synchronizeConfiguration(long btsId) throws EMSClientAPIException {
		// An empty result has no fail items, so isSuccessful() reports true.
		return new SyncConfigureResult();
	}

	@Override
	public void upgradeBTSSoftware(long btsId, long nodeID, VersionInfo installVersionInfo) throws EMSClientAPIException {

	}

	@Override
	public VersionInfo uploadUtVersion(String fileName) throws EMSClientAPIException {
		return new VersionInfo();
	}

	@Override
	public void utSoftwareUpgrade(long btsId, long eid, VersionInfo versionInfo, long upgradeOverTimeMillis)
			throws EMSClientAPIException {

	}

	@Override
	public int syncconfPerflogging(StatConfPerflogging confPerflogging, long eid) throws EMSClientAPIException {
		return 0;
	}

	@Override
	public StatConfPerflogging getPerflogging(long eid) throws EMSClientAPIException {
		// Returns null, not an empty object, so callers must check for it.
		return null;
	}

	@Override
	public List<StatResBts> syncAllStatBTSBasicInfo(String orderBy, int pageNumber, int pageSize) throws EMSClientAPIException {
		// Returns null rather than an empty list, whatever the paging arguments.
		return null;
	}

}
