/*
 * Gates per-ID tracing on a flag that a background thread, started once by start(), refreshes
 * every CHECK_INTERVAL seconds from whether the file conf/trace/trace_enable_flag exists. While
 * the flag is set, the same thread also writes FaultProcessorFactory's processor info to trace_log
 * whenever conf/trace/trace_fault_process_queue exists. The trace methods write to a logger named
 * by the caller's ID. Before start() is called, or while the flag file is absent, trace calls drop
 * their messages.
 */
package com.pelromex.mcwill.ems.test;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.File;

/**
 * 跟踪工具类，提供业务/状态跟踪功能
 */

public class Trace {
    private static APLogger trace_logger = APLoggerFactory.getInstance().getLogger("trace_log",
				10);
	/**
	 * traceEnabled状态检测间隔
	 */
	public static int CHECK_INTERVAL = 30;

	private static boolean trace_enabled = false;
	private static Object check_threadMutex = new Object();
	private static boolean check_thread_started = false;

    /**
     * 初始化检查, 检查线程是否启动,是否开始跟踪
     */
    public static void start() {
        // The mutex and the started flag ensure that only the first call creates the checker
        // thread; that thread loops forever and has no way to stop.
        synchronized (check_threadMutex) {
            if (!check_thread_started) {
                new Thread() {
                    public void run() {
                        Object _mutex = new Object();//定义独立锁
                        while(true) {
                            try {
                                File f = new File("conf/trace/trace_enable_flag");
                                // A directory with that name does not count; deleting the file
                                // turns tracing off at the next check.
                                if (f.exists() && f.isFile()) {
                                    trace_enabled = true;
                                } else {
                                    trace_enabled = false;
                                }    
                            } catch (Throwable e) {
                                trace_logger.info("change trace_enable_flag");
                                trace_logger.infoThrowable(e);
                            }
                            if (trace_enabled){
                                try {
                                
                                    File f = new File("conf/trace/trace_fault_process_queue");
                                    if (f.exists() && f.isFile()) {
                                        String ret = FaultProcessorFactory.getProcessorInfo();
                                        trace_logger.info(ret);
                                    }
                                }catch(Throwable e){
                                    trace_logger.info("print trace_process_queue");
                                    trace_logger.infoThrowable(e); 
                                }
                            }
                            synchronized(_mutex){
                                try{
                                    // A local lock that nothing notifies, so this is just a timed
                                    // pause; interrupts are swallowed.
                                    _mutex.wait(Trace.CHECK_INTERVAL*1000);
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
    	// When tracing is disabled the call returns without touching the logger factory.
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
        // Builds "desc, ###" plus e.toString(), then one tab-indented line per stack frame, each
        // ended with "\r\n", and passes the result to the plain trace; e must not be null while
        // tracing is on.
        if (trace_enabled){
            StackTraceElement[] stacks = e.getStackTrace();//表示一行堆栈跟踪信息
            String buffer = desc + ", ";
            buffer += "###" + e.toString() + "\r\n";
            for (int j = 0; j < stacks.length; j++) {
                buffer += "\t" + stacks[j].toString() + "\r\n";
            }
            Trace.trace(traceFileID, buffer);
        }
    }
}
