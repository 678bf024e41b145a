/*
 * Watches threads that callers register with addTrace and unregister with removeTrace, reporting
 * any that stay registered too long. addTrace starts, once, a background thread that every
 * CHECK_INTERVAL seconds copies the registry, logs it to trace_log between "stat trace" and "end
 * trace" markers, and waits again. Each entry prints its description, start time and current stack
 * only after it has been registered for over 60 seconds; younger entries print an empty line. The
 * trace methods write to a per-ID logger only while trace_enabled is set.
 */
package com.pelromex.mcwill.ems.test;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.Hashtable;
import java.util.Map;

/**
 * 跟踪工具类，提供业务/状态跟踪功能
 */

public class TraceNew {
	private static APLogger trace_logger = APLoggerFactory.getInstance()
			.getLogger("trace_log", 10);
	/**
	 * traceEnabled状态检测间隔
	 */
	public static int CHECK_INTERVAL = 10;

	private static boolean trace_enabled = false;
	private static Object check_threadMutex = new Object();
	private static boolean check_thread_started = false;
	
	/**
	 * Keyed by the Thread, so registering the same thread again replaces its entry and resets its
	 * start time; a thread that ends without removeTrace stays here.
	 */
	private  static Map<Thread, ThInfo> toBeTrace = new Hashtable<Thread, ThInfo>();
	
	/**
	 * add a trace for a thread
	 * @param desc
	 * @param th
	 */
	public static void addTrace(String desc, Thread th)
	{
		// Ensures the watcher runs; th must not be null, because Hashtable rejects null keys.
		start();
		ThInfo thInfo = new ThInfo();
		thInfo.setDesc(desc);
		thInfo.setStartTime(System.currentTimeMillis());
		thInfo.setTh(th);
		synchronized (toBeTrace) {
			toBeTrace.put(th, thInfo);
		}
	}
	
	/**
	 * remove the trace for a thread
	 * @param th
	 */
	public static void removeTrace(Thread th)
	{
		synchronized (toBeTrace) {
			// Removing a thread that was never added does nothing.
			toBeTrace.remove(th);
		}
	}

    /**
     * 初始化检查, 检查线程是否启动,是否开始跟踪
     */
    public static void start() {
        synchronized (check_threadMutex) {
            if (!check_thread_started) {
                new Thread() {
                    public void run() {
                        Object _mutex = new Object();//定义独立锁
                        while(true) {
                        	ThInfo[] ths = null;
                        	synchronized (toBeTrace) {
								// Copies under the lock, then logs outside it, so addTrace and
								// removeTrace are not blocked while stacks are read.
								ths = toBeTrace.values().toArray(new ThInfo[0]);
							}
                        	trace_logger.info("");
                        	trace_logger.info("");
                            trace_logger.info("stat trace.............."+System.currentTimeMillis());
                            for (int i = 0; i < ths.length; i++) {
                            	trace_logger.info(ths[i].toString());
							}
                            trace_logger.info("end trace..............");
                            trace_logger.info("");
                        	trace_logger.info("");
                            
                            synchronized(_mutex){
                                try{
                                    // CHECK_INTERVAL is read on each pass, so 10 gives a 10000 ms
                                    // pause; the local lock is never notified.
                                    _mutex.wait(TraceNew.CHECK_INTERVAL*1000);
                                }catch(Exception ex){
                                }
                            }
                        }
                    }
                }.start();
                check_thread_started = true;
            }
        }
    }

    /**
     * 跟踪指定状态参数
     * 
     * @param traceFileID
     *            跟踪文件识别ID，默认按识别ID分别记录
     * @param desc
     *            跟踪的状态的描述信息
     */
    public static void trace(String traceFileID, String desc)  {
    	if (trace_enabled){
            	APLoggerFactory.getInstance().getLogger(traceFileID, 10).info(desc);
        }
    }


    /**
     * 业务记录变更状态变更跟踪记录
     * 
     * @param e
     *            跟踪的异常
     * @param traceFileID
     *            跟踪哪一种类的状态描述
     * @param desc
     * @throws Exception
     *             提供业务系统自检查日志跟踪时的异常抛出
     */
    public static void trace(String traceFileID, Throwable e,
            String desc) throws Exception {
        // Uses the same format as Trace: "desc, ###" plus e.toString(), then tab-indented frames,
        // each ended with "\r\n".
        if (trace_enabled){
            StackTraceElement[] stacks = e.getStackTrace();//表示一行堆栈跟踪信息
            String buffer = desc + ", ";
            buffer += "###" + e.toString() + "\r\n";
            for (int j = 0; j < stacks.length; j++) {
                buffer += "\t" + stacks[j].toString() + "\r\n";
            }
            TraceNew.trace(traceFileID, buffer);
        }
    }
    
    
	/**
	 * One registration, rendered by the watcher thread on each pass.
	 */
	private static class ThInfo {
		private long startTime;
		private String desc;
		private Thread th;

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public Thread getTh() {
			return th;
		}

		public void setTh(Thread th) {
			this.th = th;
		}

		public long getStartTime() {
			return startTime;
		}

		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}
		
		public String toString()
		{
			try {
				// Example: registered at 1000 and now 62000 gives 61000 > 60000, so the stack is
				// printed; at exactly 60000 elapsed the entry is still blank, and a thread that
				// has ended gives an empty stack.
				if(System.currentTimeMillis() - startTime > 60000)
				{
					String ret = this.desc + ", exec in:"+startTime+",curr:"+System.currentTimeMillis()+"\t\n";
					ret += "  stack:";
					StackTraceElement[] thElments = th.getStackTrace();
					for (int i = 0;i< thElments.length;i++)
					{
						ret +="  "+thElments[i].toString()+"\r\n";
					}
					return ret;
				}
				else
				{
					return "";
				}
				
			} catch (Exception e) {
				// Any exception, such as a null th, yields this fixed text instead of stopping the
				// watcher loop.
				return "toString failed.";
			}
		}
	}
    
}
