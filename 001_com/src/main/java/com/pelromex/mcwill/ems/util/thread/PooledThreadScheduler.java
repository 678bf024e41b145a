package com.pelromex.mcwill.ems.util.thread;

/**
 * Runs a Runnable at once on a thread of the shared pool.
 */
public class PooledThreadScheduler {
	private static PooledThreadScheduler _instance;

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized PooledThreadScheduler getInstance() {
		if (_instance == null)
			_instance = new PooledThreadScheduler();
		return _instance;
	}

	public void schedule(final Runnable runnable) {
		// schedule returns at once; the Runnable runs later on a pool thread.
		ThreadPoolManager.getInstance().runIt(new IThreadPoolRunnable() {
			public void runIt(Object[] initData) {
				runnable.run();
			}

			public Object[] getInitData() {
				return null;
			}
		});
	}
}
