/*
 * Timer task contract: start repeated runs, cancel them, and do one run's work in process.
 */
package com.pelromex.mcwill.ems.front.platform.timer;

public interface Task {
	public void schedure() throws Exception;
	public void cancel();
	public void process();
	
}
