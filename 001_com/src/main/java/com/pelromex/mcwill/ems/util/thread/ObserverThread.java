package com.pelromex.mcwill.ems.util.thread;

import java.util.Observable;

/**
 * A pool job that observers can watch; subclasses put the work in run().
 */
public abstract class ObserverThread extends Observable implements IThreadPoolRunnable, Runnable {
	public void runIt(Object[] initData) {
		run();
	}

	public Object[] getInitData() {
		// There is no init data; runIt ignores its argument.
		return null;
	}
}
