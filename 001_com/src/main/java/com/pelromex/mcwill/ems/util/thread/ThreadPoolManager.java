package com.pelromex.mcwill.ems.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One shared pool for background jobs; a job may run for as long as it likes, since idle threads
 * are reused and new ones are made when all are busy.
 */
public class ThreadPoolManager {
	private static ThreadPoolManager _instance;

	private ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
		private int count = 0;

		// Synchronized because the pool may ask for threads from several threads at once; threads
		// are named pool-1, pool-2 and so on.
		public synchronized Thread newThread(Runnable r) {
			Thread t = new Thread(r, "pool-" + (++count));
			t.setDaemon(true);
			return t;
		}
	});

	public static synchronized ThreadPoolManager getInstance() {
		if (_instance == null)
			_instance = new ThreadPoolManager();
		return _instance;
	}

	public void runIt(final IThreadPoolRunnable runnable) {
		pool.execute(new Runnable() {
			public void run() {
				// getInitData is called on the pool thread, right before runIt.
				runnable.runIt(runnable.getInitData());
			}
		});
	}
}
