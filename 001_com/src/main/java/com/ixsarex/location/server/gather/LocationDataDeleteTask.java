/*
 * Daily timer job that deletes stored location history older than a configured number of days,
 * defaulting to 90.
 */
package com.ixsarex.location.server.gather;

import com.ixsarex.location.server.dao.DaoFactory;
import com.ixsarex.location.server.dao.LocationDataDao;
import com.ixsarex.location.server.util.LocationConfig;

import java.util.TimerTask;

import org.apache.log4j.Logger;

public class LocationDataDeleteTask extends TimerTask {
	private LocationDataDao locationDataDao = DaoFactory.getInstance()
			.getLocationDataDao();

	/**
	 * Entries are logged under the GroupLocationTask logger category.
	 */
	private Logger log = Logger.getLogger(GroupLocationTask.class);

	@Override
	public void run() {
		int intervaldays = 90;
		try {
			intervaldays = Integer.parseInt(LocationConfig.getInstance()
					.getProperty("datareservedays"));
		} catch (Exception e) {
			// A missing or non-numeric datareservedays keeps the default of 90, which is printed.
			System.out.println("dayinterval=" + intervaldays);
		}
		// A configured value of 0 also falls back to 90.
		if (intervaldays == 0) {
			intervaldays = 90;
		}

		// The trailing 1000L makes the last multiply long. For 90 days the cutoff is now minus
		// 7,776,000,000 ms.
		long delTime = System.currentTimeMillis() - intervaldays
				* 24 * 60 * 60 * 1000L;
		try {
			locationDataDao.historyDataDel(delTime);
			log.debug("delete location data before " + delTime);
		} catch (Exception e) {
			log.error(e);
		}
	}
}
