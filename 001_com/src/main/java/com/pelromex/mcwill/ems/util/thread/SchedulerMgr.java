package com.pelromex.mcwill.ems.util.thread;

import com.pelromex.mcwill.ems.util.service.Service;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Service that holds the named schedulers listed in conf/Scheduler.conf, one "name threads" line
 * each; lines starting with '#' are comments. A scheduler thread is started by its first user.
 */
public class SchedulerMgr implements Service {
	private String fileName = "conf" + File.separator + "Scheduler.conf";

	private HashMap<String, Scheduler> schedulers = new HashMap<String, Scheduler>();

	public boolean start() {
		try {
			BufferedReader br = new BufferedReader(new FileReader(fileName));
			try {
				String line;
				while ((line = br.readLine()) != null) {
					// Only a '#' in the first column marks a comment; an indented '#' line is read
					// as an entry.
					if (line.trim().length() == 0 || line.startsWith("#"))
						continue;
					StringTokenizer token = new StringTokenizer(line);
					// Lines without exactly two tokens are skipped.
					if (token.countTokens() != 2)
						continue;
					String name = token.nextToken();
					// A later line with the same name replaces the earlier one. A count that is
					// not a number throws, so start returns false, keeping the schedulers read so
					// far.
					schedulers.put(name, new Scheduler(name, Integer.parseInt(token.nextToken())));
				}
			} finally {
				br.close();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean stop() {
		// Stopping a scheduler that never started only clears its flag.
		for (Scheduler scheduler : schedulers.values())
			scheduler.stopThis();
		return true;
	}

	/**
	 * Returns null for a name that conf/Scheduler.conf does not list.
	 */
	public Scheduler getScheduler(String name) {
		return schedulers.get(name);
	}
}
