/*
 * Periodic timer job for one user group. Each run reloads the group's settings. It walks the
 * group's terminals only when today's weekday bit is set and the clock lies inside the group's
 * daily start–end window. For each terminal whose history shows fewer than two records in the last
 * three seconds, it asks the LocationManager to queue a location request. The group number and
 * manager must be set before the task is scheduled. Because the schedule checks are recomputed on
 * every run, edits to days or hours take effect without rescheduling.
 */
package com.ixsarex.location.server.gather;

import com.ixsarex.location.common.HistoryDataReq;
import com.ixsarex.location.common.LocationGroup;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.server.dao.DaoFactory;
import com.ixsarex.location.server.dao.LocationDataDao;
import com.ixsarex.location.server.dao.LocationGroupDao;
import com.ixsarex.location.server.exception.LocationException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class GroupLocationTask extends TimerTask {
	private LocationGroupDao locationGroupDao = DaoFactory.getInstance()
			.getLocationGroupDao();

	/**
	 * Group whose settings and terminals are loaded; it stays 0 unless setUserGroupNo is called
	 * before the first run.
	 */
	private int userGroupNo = 0;

	private LocationDataDao locationDataDao = DaoFactory.getInstance()
			.getLocationDataDao();

	private Logger log = Logger.getLogger(GroupLocationTask.class);

	/**
	 * Set by the scheduler when the task is created; run uses it only for terminals lacking recent
	 * data.
	 */
	private LocationManager locationManager = null;

	public int getUserGroupNo() {
		return userGroupNo;
	}

	public void setUserGroupNo(int userGroupNo) {
		this.userGroupNo = userGroupNo;
	}

	public void setLocationManager(LocationManager locationManager) {
		this.locationManager = locationManager;
	}

	@Override
	public void run() {
		List<LocationGroup> locationGroupList = locationGroupDao
				.getLocationGroupList(userGroupNo);
		// An empty list means the group is gone and the run does nothing; only the first row
		// supplies the schedule.
		if (locationGroupList.size() > 0) {
			boolean isinScheduleTime = isGroupInScheduleTime(locationGroupList
					.get(0));
			if (isinScheduleTime) {
				// The list holds Long terminal ids, which are unboxed one by one below.
				List utlist = locationGroupDao.getUtlistInGroup(userGroupNo);
				ListIterator<Long> iterator = utlist.listIterator();
				while (iterator.hasNext()) {
					long utid = iterator.next();
					try {
						// A LocationException for one terminal, from the history query or from
						// queuing, is logged and the loop moves on to the next terminal.
						if (!hasValidLocationData(utid)) {
							locationManager
									.locationrequest(utid, 0L);
						}
					} catch (LocationException e) {
						log.error("hasValidLocationData,error code="
								+ e.getCode());
					}
				}
			}
		}
	}

	/**
	 * Counts history records for this one terminal within the last 3000 ms, fetching page 1 at 100
	 * per page. The terminal counts as covered only when the total is at least 2, so a single
	 * fresh fix still triggers a new request.
	 */
	private boolean hasValidLocationData(long utid) throws LocationException {
		boolean hasvalid = false;
		HistoryDataReq histroyReq = new HistoryDataReq();
		histroyReq.setCurPage(1);
		histroyReq.setEndTime(System.currentTimeMillis());
		histroyReq.setStartTime(System.currentTimeMillis() - 3000);
		histroyReq.setPageNumber(100);
		histroyReq.setQueryByUt(true);
		List<LongObject> utlist = new ArrayList<LongObject>();
		LongObject utLongObject = new LongObject();
		utLongObject.setValue(utid);
		utlist.add(utLongObject);
		histroyReq.setUtList(utlist);
		if (locationDataDao.historyDataQuery(histroyReq)
				.getTotalNumber() > 1) {
			hasvalid = true;
		}
		return hasvalid;
	}

	private boolean isGroupInScheduleTime(LocationGroup group) {
		boolean isInScheduleTime = true;

		isInScheduleTime = isInScheduleDayOfWeek(group.getLocWorkDay())
				&& isInScheduleTimeArea(group.getLocStartTime(), group
						.getLocEndTime());

		return isInScheduleTime;
	}

	// each bit of param marks one day of the week, bit 0 being Sunday
	private boolean isInScheduleDayOfWeek(int param) {
		Calendar cal = Calendar.getInstance();
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the index is 0..6. On a Wednesday
		// it is 3, and a mask of 62 (bits 1–5, Monday to Friday) gives (62 >> 3) & 1 = 1, so the
		// result is true.
		int indexofweek = cal.get(Calendar.DAY_OF_WEEK) - 1;

		return (param >> indexofweek & 1) == 1;
	}

	/**
	 * Parses the HH:mm:ss strings and copies their hour, minute and second onto today's date in
	 * new calendars, whose milliseconds keep the current clock value. A malformed string raises
	 * IllegalArgumentException out of run.
	 */
	private boolean isInScheduleTimeArea(String startTime, String endTime) {
		boolean isInScheduleTimeArea = false;

		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		Date startDate = null;
		Date endDate = null;

		try {
			startDate = dateFormat.parse(startTime);
			endDate = dateFormat.parse(endTime);
		} catch (ParseException e) {
			throw new IllegalArgumentException("group time illegal");
		}

		Calendar tempCal = Calendar.getInstance();
		tempCal.setTime(startDate);
		Calendar startDateCal = Calendar.getInstance();
		startDateCal.set(Calendar.HOUR_OF_DAY, tempCal
				.get(Calendar.HOUR_OF_DAY));
		startDateCal.set(Calendar.MINUTE, tempCal.get(Calendar.MINUTE));
		startDateCal.set(Calendar.SECOND, tempCal.get(Calendar.SECOND));

		Calendar endDateCal = Calendar.getInstance();
		tempCal.setTime(endDate);
		endDateCal.set(Calendar.HOUR_OF_DAY, tempCal.get(Calendar.HOUR_OF_DAY));
		endDateCal.set(Calendar.MINUTE, tempCal.get(Calendar.MINUTE));
		endDateCal.set(Calendar.SECOND, tempCal.get(Calendar.SECOND));

		Calendar curCal = Calendar.getInstance();
		// Both bounds are exclusive, and the window must fall within one day. With start 22:00:00
		// and end 06:00:00, no moment is both after start and before end, so the result is false.
		if (curCal.after(startDateCal) && curCal.before(endDateCal)) {
			isInScheduleTimeArea = true;
		} else {
			isInScheduleTimeArea = false;
		}

		return isInScheduleTimeArea;
	}
}
