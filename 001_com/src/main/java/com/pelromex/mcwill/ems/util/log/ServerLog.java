package com.pelromex.mcwill.ems.util.log;

import java.util.Observable;

/**
 * Start and stop messages of a program's services, handed to the observers (console or window).
 */
public class ServerLog extends Observable {
	private static ServerLog _instance;

	public static synchronized ServerLog getServerLog() {
		if (_instance == null)
			_instance = new ServerLog();
		return _instance;
	}

	public void writeObservers(String message) {
		// Observable notifies only after setChanged, and clears the mark once it has notified.
		setChanged();
		notifyObservers(message);
	}
}
