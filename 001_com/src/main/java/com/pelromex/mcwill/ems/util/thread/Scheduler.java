/*
 * Keeps tasks in a list sorted by due time and runs them later. scheduleTask and removeTask edit
 * that list under this object's lock, and scheduleTask wakes the timer loop. run() sleeps until
 * the head task is due, takes it off the list, and hands it to a fixed pool of threadNum worker
 * threads. That pool is created only when the thread starts, so nothing runs until start() is
 * called. stopThis() ends the loop.
 */
package com.pelromex.mcwill.ems.util.thread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A named timer thread: each task is booked for an absolute time in milliseconds and handed, once
 * due, to one of the scheduler's worker threads. A task is booked once; booking it again moves it.
 */
public class Scheduler extends Thread {
	/**
	 * Each entry is {Runnable, Long due time in epoch milliseconds}, kept in ascending order of
	 * time.
	 */
	private List<Object[]> tasks = new ArrayList<Object[]>();

	private int threadNum;

	private boolean running = true;

	public Scheduler(String name, int threadNum) {
		super(name);
		// A count below 1 is raised to one worker, so 0 or -3 still runs tasks, one at a time.
		this.threadNum = threadNum < 1 ? 1 : threadNum;
		setDaemon(true);
	}

	public synchronized void scheduleTask(Runnable task, long time) {
		remove(task);
		int i = 0;
		// New entries go after those with an equal time, so ties run in booking order. For
		// example, with times [100, 200, 200, 300], a new 200 is inserted at index 3.
		while (i < tasks.size() && ((Long) tasks.get(i)[1]).longValue() <= time)
			i++;
		tasks.add(i, new Object[] { task, new Long(time) });
		notifyAll();
	}

	public synchronized void removeTask(Runnable task) {
		remove(task);
	}

	private void remove(Runnable task) {
		// The loop walks backwards so that removing an entry does not shift entries it has not
		// checked yet. Matching is by identity, not equals().
		for (int i = tasks.size() - 1; i >= 0; i--) {
			if (tasks.get(i)[0] == task)
				tasks.remove(i);
		}
	}

	public synchronized void stopThis() {
		running = false;
		notifyAll();
	}

	public synchronized String getTaskInfo() {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		StringBuffer sb = new StringBuffer(getName() + " tasks: " + tasks.size());
		for (Object[] item : tasks)
			sb.append("\n").append(fmt.format(new Date(((Long) item[1]).longValue()))).append(" ").append(item[0]);
		return sb.toString();
	}

	public void run() {
		ExecutorService workers = Executors.newFixedThreadPool(threadNum, new java.util.concurrent.ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, getName() + "-worker");
				t.setDaemon(true);
				return t;
			}
		});
		try {
			while (true) {
				Runnable due;
				synchronized (this) {
					if (!running)
						break;
					if (tasks.isEmpty()) {
						wait();
						continue;
					}
					// If the head is due at 5000 and it is now 4200, the thread waits 800 ms. A
					// notifyAll from a new earlier booking or from stopThis wakes it sooner, and
					// the loop then checks everything again.
					long wait = ((Long) tasks.get(0)[1]).longValue() - System.currentTimeMillis();
					if (wait > 0) {
						wait(wait);
						continue;
					}
					// The task leaves the list before it runs, so a recurring task runs again only
					// if it books itself again.
					due = (Runnable) tasks.remove(0)[0];
				}
				final Runnable task = due;
				workers.execute(new Runnable() {
					public void run() {
						try {
							task.run();
						} catch (Throwable t) {
							t.printStackTrace();
						}
					}
				});
			}
		} catch (InterruptedException e) {
		} finally {
			// Tasks already handed to the workers still finish. Tasks still waiting in the list
			// are dropped.
			workers.shutdown();
		}
	}
}
