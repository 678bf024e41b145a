/*
 * Keeps an in-memory map from UID to the status of each monitored UT, beside two tables: the
 * monitored UIDs and their registration log. loadMonitorStatus rebuilds the map from both tables
 * and must run before handle, since handle ignores any UID not in the map. Adding and removing a
 * UT change the table and the map together. The listing methods run HQL built from the caller's
 * condition, cut out one page and merge in the map's last registration to decide reachability.
 */
package com.ixsarex.utbiz.utmonitor;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TSysMonitoredCPE;
import com.pelromex.mcwill.ems.dbEntity.TSysUTRegLog;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysMonitoredCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUTRegLogDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * UT监控业务: the monitored UTs (table TSysMonitoredCPE, at most maxMonitoredUTCount) and the
 * registrations of them (table TSysUTRegLog). A monitored UT is reachable when it registered
 * within the last monitorUTRefreshIntervalMinute minutes. Query strings are HQL conditions (" and
 * r.UID=..." plus an order) on the alias r.
 */
public class MonitorUTBiz {
	/**
	 * Shared across threads; methods that check and then change the map are synchronized, while
	 * handle and the readers rely on the concurrent map alone.
	 */
	private final Map<Long, MonitorUT> status = new ConcurrentHashMap<Long, MonitorUT>();

	/** Reads the monitored UTs and their last registration from the database. */
	public synchronized void loadMonitorStatus() throws Exception {
		// Cleared first, so UTs no longer in the table drop out of the map.
		status.clear();
		List cpes = TSysMonitoredCPEDAO.getInstance().find("from TSysMonitoredCPE");
		for (int i = 0; i < cpes.size(); i++) {
			MonitorUT ut = new MonitorUT();
			ut.setUid(((TSysMonitoredCPE) cpes.get(i)).getUID().longValue());
			status.put(ut.getUid(), ut);
		}
		// Ordered by time, so each later registration overwrites an earlier one and the newest is
		// left in the map.
		List logs = TSysUTRegLogDAO.getInstance().find(
				"from TSysUTRegLog r order by r.Registetime");
		for (int i = 0; i < logs.size(); i++) {
			MonitorUT ut = status.get(((TSysUTRegLog) logs.get(i)).getUID());
			if (ut != null) {
				registered(ut, toRegister((TSysUTRegLog) logs.get(i)));
			}
		}
	}

	/** A registration of a UT: logged and noted when the UT is monitored. */
	public void handle(MonitorUTRegister reg, int timeout) throws Exception {
		MonitorUT ut = status.get(reg.getUid());
		// Registrations of unmonitored UTs are neither logged nor stored.
		if (ut == null) {
			return;
		}
		TSysUTRegLog log = new TSysUTRegLog();
		log.setPID(new Long(reg.getPid()));
		log.setUID(new Long(reg.getUid()));
		log.setBtsId(reg.getHomebtsid());
		log.setRegType(reg.getRegtype());
		log.setRegistetime(reg.getRegisterTime());
		log.setActiveswversion(reg.getActiveSWVersion());
		// The row is saved before the map is updated, so a failed save leaves the map unchanged
		// and the exception reaches the caller.
		TSysUTRegLogDAO.getInstance().save(log);
		registered(ut, reg);
	}

	public synchronized void addOrUpdateMonitorUT(MonitorUT monitorUT) throws Exception {
		// A UID already monitored never hits the limit; with a limit of 100 and 100 UTs, re-adding
		// one of them passes while a new one throws.
		if (!status.containsKey(monitorUT.getUid())
				&& status.size() >= BEModule.getInstance().getConfig().getMaxMonitoredUTCount()) {
			throw new TooManyMonitorUTException();
		}
		// For a UID already present nothing changes, and the other fields of the passed MonitorUT
		// are not used.
		if (!status.containsKey(monitorUT.getUid())) {
			// inserted: with its key assigned, saveOrUpdate would take it for a stored row
			TSysMonitoredCPE cpe = new TSysMonitoredCPE();
			cpe.setUID(new Long(monitorUT.getUid()));
			TSysMonitoredCPEDAO.getInstance().save(cpe);
			MonitorUT ut = new MonitorUT();
			ut.setUid(monitorUT.getUid());
			status.put(ut.getUid(), ut);
		}
	}

	public synchronized void removeUpdateMonitorUT(long uid) throws Exception {
		// The table is changed first, so if the delete throws, the map still lists the UT.
		TSysMonitoredCPEDAO.getInstance().delete(new Long(uid));
		status.remove(uid);
	}

	public int getMonitorUTCount(String query) throws Exception {
		// The condition is appended as HQL after where 1=1, so it must begin with and and use the
		// alias r.
		return TSysMonitoredCPEDAO.getInstance().find("from TSysMonitoredCPE r where 1=1" + query)
				.size();
	}

	/** Rows start.. start+limit-1 of the query (all when limit is -1). */
	public List getMonitorUTList(String query, int start, int limit) throws Exception {
		List cpes = page(TSysMonitoredCPEDAO.getInstance().find(
				"from TSysMonitoredCPE r where 1=1" + query), start, limit);
		// Minutes to milliseconds; for example, 5 minutes gives 300000.
		long interval = BEModule.getInstance().getConfig().getMonitorUTRefreshIntervalMinute() * 60000L;
		List<MonitorUT> uts = new ArrayList<MonitorUT>();
		for (int i = 0; i < cpes.size(); i++) {
			long uid = ((TSysMonitoredCPE) cpes.get(i)).getUID().longValue();
			MonitorUT known = status.get(uid);
			MonitorUT ut = new MonitorUT();
			ut.setUid(uid);
			if (known != null) {
				ut.setEid(known.getEid());
				ut.setHomebtsid(known.getHomebtsid());
				ut.setRegisterTime(known.getRegisterTime());
			}
			// A UT with no known registration is unreachable. With a 5-minute interval, one
			// registered 4 minutes ago is reachable and one registered 6 minutes ago is not.
			ut.setReachable(ut.getRegisterTime() != null
					&& System.currentTimeMillis() - ut.getRegisterTime().longValue() <= interval);
			uts.add(ut);
		}
		return uts;
	}

	public int getUTRegisterLogCount(String query) throws Exception {
		return TSysUTRegLogDAO.getInstance().find("from TSysUTRegLog r where 1=1" + query).size();
	}

	public List getUTRegisterLogList(String query, int start, int limit) throws Exception {
		List logs = page(TSysUTRegLogDAO.getInstance().find("from TSysUTRegLog r where 1=1" + query),
				start, limit);
		List<MonitorUTRegister> regs = new ArrayList<MonitorUTRegister>();
		for (int i = 0; i < logs.size(); i++) {
			regs.add(toRegister((TSysUTRegLog) logs.get(i)));
		}
		return regs;
	}

	public MonitorUTRegister getUTRegisterLog(long id) throws Exception {
		return toRegister(TSysUTRegLogDAO.getInstance().load(new Long(id)));
	}

	private static void registered(MonitorUT ut, MonitorUTRegister reg) {
		ut.setEid(reg.getPid());
		ut.setHomebtsid(reg.getHomebtsid());
		ut.setRegisterTime(reg.getRegisterTime());
	}

	private static List page(List rows, int start, int limit) {
		// Any negative limit, not only -1, returns every row.
		if (limit < 0) {
			return rows;
		}
		// Start is clamped to the range 0 to size. With 25 rows, start 20 and limit 10 give rows
		// 20 to 24, and start 30 gives an empty list.
		int from = Math.min(Math.max(start, 0), rows.size());
		return rows.subList(from, Math.min(from + limit, rows.size()));
	}

	private static MonitorUTRegister toRegister(TSysUTRegLog log) {
		MonitorUTRegister reg = new MonitorUTRegister();
		reg.setId(log.getId());
		reg.setUid(log.getUID().longValue());
		reg.setPid(log.getPID().longValue());
		reg.setHomebtsid(log.getBtsId());
		reg.setRegtype(log.getRegType());
		reg.setRegisterTime(log.getRegistetime());
		reg.setActiveSWVersion(log.getActiveswversion());
		return reg;
	}
}
