package com.pelromex.mcwill.ems.be.platform;

/**
 * A busy flag held by one thread at a time; the holder may take it again, and frees it as many
 * times as it took it. Other threads wait in getBusyFlag until it is free.
 */
public class BusyFlag {

	private Thread owner;
	private int count;

	public synchronized void getBusyFlag() {
		Thread me = Thread.currentThread();
		while (owner != null && owner != me) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				// Returns without the flag; the interrupt status is set again, and the caller's
				// matching free is then ignored.
				return;
			}
		}
		owner = me;
		count++;
	}

	public synchronized void freeBusyFlag() {
		// A thread that does not hold the flag changes nothing; notify wakes one waiter, which
		// rechecks owner in its loop.
		if (owner == Thread.currentThread() && --count == 0) {
			owner = null;
			notify();
		}
	}

	/** how many times the holder has taken the flag (0 when free) */
	public synchronized int getBusycount() {
		return count;
	}
}
