package com.pelromex.mcwill.ems.util.thread;

/**
 * A job for ThreadPoolManager: the pooled thread calls runIt with what getInitData returned.
 */
public interface IThreadPoolRunnable {
	public void runIt(Object[] initData);

	/**
	 * Called on the pooled thread just before runIt; may return null.
	 */
	public Object[] getInitData();
}
