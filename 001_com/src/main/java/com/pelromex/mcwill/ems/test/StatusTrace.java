/*
 * Runs a singleton tracer that every 60 seconds rereads the "trace" entry of
 * conf/trace.properties, a comma list such as "scheduler-30,threads-60", and rebuilds tracePolicy
 * from it, keeping the existing Supervisor for any key that stays. Each Supervisor, once started,
 * reschedules itself on the shared three-thread daemon pool every interval seconds, for as long as
 * it is still the object mapped to its key. On each run it dumps either the "frontheartbeat"
 * scheduler's task info or every thread's stack. All output goes through traceEventInnel, which
 * appends timestamped text to log/trace/<key>.log, rolls the file at 100 KB and prunes old rolled
 * copies. traceEvent lets other code write to a key's file only while that key is in the policy.
 */
package com.pelromex.mcwill.ems.test;

import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 状态自检工具类，提供跟踪事件、定期检测运行状态定时跟踪机制
 * <p/>
 * <ul>
 * 跟踪事件提供独立日志记录,可以根据hint快速定位启动找到线程堵塞、僵死、锁等待问题
 * </ul>
 * <p/>
 * <ul>
 * 自检功能
 * <li>scheduler状态跟踪</li>
 * <li>thread状态跟踪</li>
 * <li>跟踪间隔参数配置</li>
 * </ul>
 */

public class StatusTrace implements Runnable {
	public static final String TRACE_SCHEDULER = "scheduler";
	public static final String TRACE_THREADS = "threads";
	/**
	 * tracer自身的日志包含tracer的动作记录，及过程变更如调整interval时的信息。
	 */
	public static final String TRACE_TRACER = "tracer";

	
	/**
	 * Shared by the tracer loop and all Supervisors; the endless tracer loop permanently occupies
	 * one worker, and daemon threads keep the pool from holding the JVM open.
	 */
	private static ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(
			3, r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });

	/**
	 * Maps a policy key to its Supervisor; only run replaces its contents, and a Supervisor stops
	 * rescheduling once it is no longer the value for its key.
	 */
	private static Map<String, Supervisor> tracePolicy = new Hashtable<String, Supervisor>();

	private static Object globalmutex = new Object();

	private static StatusTrace instance = null;

	/**
	 * The first call creates the instance and submits its loop to the pool, so the policy is first
	 * read about 60 seconds after that call; later calls return the same object.
	 */
	public static StatusTrace getInstance() {//单例方式
		synchronized (globalmutex) {
			if(instance ==null)  {
				instance = new StatusTrace();
				scheduler.submit(instance);
			}
			return instance;
		}
	}

	/**
	 * 记录跟踪事件
	 * 
	 * @param key
	 *            跟踪事件编号标示
	 * @param hint
	 *            跟踪事件提示信息
	 */

	@SuppressWarnings("null")
	public void traceEvent(String key, String hint) {
		Boolean trace_flag = null;
		Supervisor supervisor = null;
		synchronized (tracePolicy) {
			supervisor = tracePolicy.get(key);//返回到key所映射的值
		}
		// Writes only for keys present in the current policy, locking on that key's Supervisor so
		// the line does not interleave with the Supervisor's own dump into the same file.
		if (supervisor != null)
			traceEventInnel(key, supervisor, hint);
	}

	public void run() {
		while (true) {
			// A fresh local lock that nothing else can notify, so the wait is a plain 60-second
			// pause; an interrupt is swallowed and the loop carries on.
			Object _mutex = new Object();//独立的等待锁
			synchronized (_mutex) {
				try {
					_mutex.wait(60000L);
				} catch (Exception e) {
				}
			}

			Properties props = new Properties();
			try {
				// If the file is missing or unreadable, the catch below logs the error and
				// tracePolicy stays as it was, so existing Supervisors keep running.
				props.load(new FileInputStream("conf" + File.separator
						+ "trace.properties"));//从输入流中读取属性列表
				
				String trace_strArr = props.getProperty("trace");
				String[] traceArr = null;

				if (trace_strArr != null) {//转换格式为数组
					traceArr = trace_strArr.split(",");
				}
				// A missing "trace" property yields an empty list, which clears the policy and
				// stops every Supervisor at its next run.
				if (traceArr == null)
					traceArr = new String[] {};

				synchronized (tracePolicy) {
					Map<String, Supervisor> _trace = new Hashtable<String, Supervisor>();
					Supervisor _supervisor = null;

					for (int j = 0; j < traceArr.length; j++) {
						String[] item = null;
						int _interval;
						String _key;
						// "threads-60" splits to key "threads" and interval 60; an entry with no
						// "-" or with a non-numeric interval throws and is skipped.
						item = traceArr[j].split("-");
						try {
							_key = item[0];
							_interval = Integer.parseInt(item[1]);
						} catch (Exception e) {
							continue;
						}

						// Lookups go to the old map, so a new key listed twice gets a new
						// Supervisor each time and the last entry wins.
						_supervisor = tracePolicy.get(_key);
						if (_supervisor == null) {
							_supervisor = new Supervisor(_key, _interval);
						}
						_supervisor.setInterval(_interval);
						_trace.put(_key, _supervisor);
					}
					// Replacing the contents in place under the lock means traceEvent and
					// Supervisor.run never see a half-built map.
					tracePolicy.clear();
					tracePolicy.putAll(_trace);
					_supervisor = null;
				}

				String message = "";
				Supervisor[] supervisors = tracePolicy.values().toArray(new Supervisor[] {});
				for (int j = 0; j < supervisors.length; j++) {
					// schedule starts only Supervisors not yet started; one that is already
					// running picks up a changed interval at its next reschedule.
					supervisors[j].schedule();
					message += "," + supervisors[j].toString();
				}

				// The string constant itself serves as the lock for the tracer's own log file.
				traceEventInnel(TRACE_TRACER, TRACE_TRACER, "policy:"
						+ trace_strArr + ",supervisor=" + message);

			} catch (Exception e) {
				traceEventInnel(TRACE_TRACER, TRACE_TRACER, "Trace Error:"
						+ e.toString());
			}
		}
	}

	private static void traceScheduler(Object mutex) {
		SchedulerMgr mgr = (SchedulerMgr) ServiceMan.getInstance()
				.getServiceInstance("SchedulerMgr");
		Scheduler scheduler = mgr.getScheduler("frontheartbeat");
		// If no scheduler is registered as "frontheartbeat", a single failure line is logged
		// instead of a dump.
		if (scheduler == null) {
			traceEventInnel(TRACE_SCHEDULER, mutex,
					"load scheduler failed-frontheartbeat");
			
			return;
		}
		traceEventInnel(TRACE_SCHEDULER, mutex,"print scheduler--------------------------------------"
								+ System.currentTimeMillis());
		traceEventInnel(TRACE_SCHEDULER, mutex, scheduler.getTaskInfo()); 
		traceEventInnel(TRACE_SCHEDULER, mutex, "--------------------------------------print scheduler"
						+ System.currentTimeMillis());
	}

	private static void traceThreads(Object mutex) {
		ThreadGroup currentGroup = getRootThreadGroup(Thread.currentThread());
		// activeCount is an estimate, and enumerate fills at most the array's length and returns
		// how many it stored, so threads started after sizing may be left out.
		Thread[] threads = new Thread[currentGroup.activeCount()];//返回该线程组和子组中活动线程的估计数
		int count = currentGroup.enumerate(threads);//将所有的活动线程复制到数组

		
		traceEventInnel(TRACE_THREADS, mutex,"print stack--------------------------------------"
						+ System.currentTimeMillis());
		for (int i = 0; i < count; i++) {
			StackTraceElement[] stacks = threads[i].getStackTrace();//表示一行堆栈跟踪信息
			
			String buffer = threads[i].getName() + "\r\n";			
			for (int j = 0; j < stacks.length; j++) {
				buffer += "\t" + stacks[j].toString() + "\r\n";
			}
			traceEventInnel(TRACE_THREADS, mutex, buffer + "\r\n");
		}
		traceEventInnel(TRACE_THREADS, mutex,
				"--------------------------------------print stack"
						+ System.currentTimeMillis());
	}

	/**
	 * Climbs one level only: it returns the parent of the thread's group when there is one,
	 * otherwise the thread's own group.
	 */
	private static ThreadGroup getRootThreadGroup(Thread thread) {
        ThreadGroup rootGroup = thread.getThreadGroup();
        if (rootGroup.getParent() != null) {
            rootGroup = rootGroup.getParent();
        }
        return rootGroup;
    }

	/**
	 * All writers to one file must pass the same mutex, because the size check, rename and append
	 * below are not atomic across threads.
	 */
	private static void traceEventInnel(String filename, Object mutex,
			String traceMessage) {

		try {
			synchronized (mutex) {
				FileWriter fw = null;
				PrintWriter pw = null;//PrintWrite 类：向文本输出流打印对象的格式化表示形式。
				try {
					String path = "log" + File.separator + "trace"
							+ File.separator + filename + ".log";
					File file = new File(path);
					File fileDir = file.getParentFile();
					if (!fileDir.exists()) {
						fileDir.mkdirs();
					}
					file = new File(path);
					// A file of 102400 bytes or more is renamed with "." and the current
					// milliseconds appended, and an empty file takes its place.
					if (!file.exists())
						file.createNewFile();
					else if (file.length() >= 100 * (long) 1024) {
						// 处理现有日志文件
						String newname = file.getAbsolutePath() + "."//getAbsolutePath()返回此抽象路径名的绝对路径字符串
								+ new Date().getTime();
						file.renameTo(new File(newname));
						file.createNewFile();
						List<String> allNames = new ArrayList<String>();
						// Collects every rolled copy of this log: names starting with
						// "<filename>.log", other than the live file itself.
						File[] tmpFiles = file.getParentFile().listFiles();
						for (int i = 0; i < tmpFiles.length; i++) {
							if (!tmpFiles[i].getName().startsWith(
									filename + ".log")) {
								continue;
							}
							if (tmpFiles[i].getName().equals(filename + ".log")){
								continue;
							}
							allNames.add(tmpFiles[i].getAbsolutePath());
						}
						// Names share a prefix and end in a millisecond stamp of the same length,
						// so the sort puts the oldest first; all but the last 30, the
						// oldest, are deleted.
						if (allNames.size() > 30) {
							Collections.sort(allNames);
						}

						// With 30 or fewer copies the bound is zero or less and nothing is
						// deleted; with 33 copies, indices 0 to 2 are removed.
						for (int i = 0; i < allNames.size() - 30; i++) {
							File tmpLogFile = new File(allNames.get(i));
							tmpLogFile.delete();
						}
					}
					try {
						// If opening fails, fw stays null, the PrintWriter constructor then
						// throws, and the catch below prints the trace, so that message is lost.
						fw = new FileWriter(file, true);
					} catch (Throwable e) {
						e.printStackTrace();
					}
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss.SSS");
					String strlogHead = simpleDateFormat.format(new Date())+" ";
					pw = new PrintWriter(fw);
					
					pw.print(strlogHead);
					// A null message leaves only the timestamp with no line break, so the next
					// entry continues on the same line.
					if (traceMessage != null){
						pw.println(traceMessage);
					}
						

				} catch (Exception e) {
					e.printStackTrace(System.err);
				} finally {
					try {
						if (pw != null) {
							pw.close();
							pw = null;
						}
						if (fw != null) {
							fw.close();
							fw = null;
						}
					} catch (IOException eio) {
					}
				}
			}
		} catch (Throwable e1) {
			e1.printStackTrace();
		}
	}

	private StatusTrace() {
	}

	/**
	 * One periodic dump for a policy key; it passes itself as the lock for its log file, so its
	 * dumps and traceEvent calls for the same key are serialized.
	 */
	private static class Supervisor implements Runnable {
		private String key;
		private int interval;
		/**
		 * Set after the first run so that later policy reloads do not start a second
		 * self-rescheduling chain for the same object.
		 */
		private Boolean scheduled = false;

		public Supervisor(String key, int interval) {
			this.key = key;
			this.interval = interval;
		}

		public String toString() {
			return "[" + key + "-" + interval + "]";
		}

		/**
		 * The first dump runs inline on the caller's thread, which is the tracer loop, not on the
		 * pool.
		 */
		public void schedule() {
			synchronized (scheduled) {
				if (!scheduled) {
					this.run();
					scheduled = true;
				}
			}
		}

		public void run() {
			Supervisor supervisor = null;
			synchronized (tracePolicy) {
				supervisor = tracePolicy.get(this.key);
			}
			// A Supervisor dropped from the policy, or replaced by another object, ends its chain
			// here by not rescheduling.
			if (supervisor == null || supervisor != this) {
				return;
			}
			// Rescheduling comes before the dump, so a slow or failing dump does not break the
			// chain; the interval is in seconds, so 30 gives 30000 ms, and zero or a negative
			// value means no delay.
			scheduler.schedule(this, this.getInterval()*1000,
					TimeUnit.MILLISECONDS);
			try {
				// Keys other than "scheduler" and "threads" keep rescheduling but produce no
				// output.
				if (key.equals(StatusTrace.TRACE_SCHEDULER)) {
					StatusTrace.traceScheduler(this);
				} else if (key.equals(StatusTrace.TRACE_THREADS)) {
					StatusTrace.traceThreads(this);
				} 
			} catch (Throwable e) {
			}
		}

		public int getInterval() {
			return interval;
		}

		public void setInterval(int interval) {
			this.interval = interval;
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

	}
}
