package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;

import java.io.File;
import java.util.Calendar;

/**
 * 文件归档: once a day at File_Schedure_Hour:File_Schedure_Minute, deletes the performance files
 * fetched from the fronts (under perf_file_path) that are older than DeleteFile_SplitDay days,
 * and the folders left empty.
 */
public class FileManagementTask extends Thread {

	public FileManagementTask() {
		super("FileManagementTask");
		setDaemon(true);
	}

	public void run() {
		while (true) {
			// Read each round, so a changed schedule or age limit applies from the next run.
			BEConfiguration config = BEModule.getInstance().getConfig();
			try {
				sleep(nextRun(config.getFile_Schedure_Hour(), config.getFile_Schedure_Minute(),
						System.currentTimeMillis()) - System.currentTimeMillis());
			} catch (InterruptedException e) {
				// An interrupt ends the task.
				return;
			}
			try {
				// 24L makes the product long: 30 days is 2,592,000,000 ms, past the int range.
				long before = System.currentTimeMillis() - config.getDeleteFile_SplitDay() * 24L * 3600 * 1000;
				deleteOlder(new File(config.getPerf_file_path()), before);
			} catch (Exception e) {
				BEModule.BE_SYS_LOGGER.info(e);
			}
		}
	}

	/** the next time of day hour:minute after now */
	static long nextRun(int hour, int minute, long now) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(now);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		// A time already reached today moves to tomorrow: at 14:00 with 02:30 set, the next run is
		// 02:30 the next day.
		if (c.getTimeInMillis() <= now)
			c.add(Calendar.DAY_OF_MONTH, 1);
		return c.getTimeInMillis();
	}

	/** Deletes the files under dir last changed before the given time, and emptied folders. */
	static void deleteOlder(File dir, long before) {
		// null when dir is not a directory or cannot be read. dir itself is never deleted, only
		// what lies under it.
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				// Children first, so a folder emptied by this pass is removed in the same pass;
				// empty folders go whatever their age.
				deleteOlder(files[i], before);
				String[] left = files[i].list();
				if (left != null && left.length == 0)
					files[i].delete();
			} else if (files[i].lastModified() < before) {
				files[i].delete();
			}
		}
	}
}
