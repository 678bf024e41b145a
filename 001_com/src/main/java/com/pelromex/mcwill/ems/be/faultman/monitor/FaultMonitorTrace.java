/*
 * Writes fault monitor messages to the be_fault_trace logger, filtered by a level fixed at
 * construction. A message is written only if its level is at or below that threshold, and an
 * exception's stack is appended line by line.
 */
package com.pelromex.mcwill.ems.be.faultman.monitor;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

public class FaultMonitorTrace {
	

	private static APLogger logger = APLoggerFactory.getInstance().getLogger("be_fault_trace",10);
	
	/**
	 * 调试信息边界 轨迹
	 */
	public static final int LEVEL_ERROR = 1;
	public static final int LEVEL_TRACE = 2;
	
	private int traceLevel = 0;
	
	public FaultMonitorTrace(int traceLevel){
		this.traceLevel = traceLevel;
	}
	
	public void trace(int level, String info){
		trace(level, info, null);
	}
	
	public void trace(int level, String info, Exception e){
		// With traceLevel 1 only LEVEL_ERROR passes; with 2 both levels pass; with 0 nothing is
		// written.
		if(level>this.traceLevel)
			return;

		StringBuffer sb = new StringBuffer();
		switch(level){
			case LEVEL_ERROR:
				sb.append("ERROR:");
			case LEVEL_TRACE:
				sb.append("TRACE:");
				break;
			default:
				break;
		}
		sb.append(level).append(":");
		sb.append(info);

		if(e != null){
			sb.append("\r\n").append("\t").append(e.toString()).append("\r\n");
			for(int i=0;i<e.getStackTrace().length;i++){
				sb.append("\t").append(e.getStackTrace()[i].toString()).append("\r\n");
			}
		}
		logger.info(sb.toString());
	}
}
