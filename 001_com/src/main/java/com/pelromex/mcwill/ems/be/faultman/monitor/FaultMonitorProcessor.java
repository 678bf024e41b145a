/*
 * Delivers new alarms to the users who are watching for them. process puts each alarm on a bounded
 * blocking queue, and a single background thread named fault-monitor takes alarms off it. That
 * thread tests each alarm against every user's FaultMonitorCondition and publishes once to all
 * matching user ids. Conditions are kept per user id in a map guarded by its own lock, and
 * stopMonitor or logout drops them. The publisher and trace must be set before alarms flow,
 * because the worker uses both.
 */
package com.pelromex.mcwill.ems.be.faultman.monitor;

import com.pelromex.mcwill.ems.be.faultman.Alarm;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.LogoutListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 告警监控处理器
 * 
 */
public class FaultMonitorProcessor implements LogoutListener {
	
	static private FaultMonitorProcessor instance;

	private BlockingQueue blockingQueue = null;
	
	private FaultMonitorTrace monitorTrace = null;
	
	private Map<String, FaultMonitorCondition> conditions = new HashMap<String, FaultMonitorCondition>();
	
	private FaultMonitorPublisher publisher = null;
	
	private InnerProcessor innerProcessor = null;
	
	/**
	 * Created lazily on the first call; that construction also creates the queue and starts the
	 * worker thread.
	 */
	public static FaultMonitorProcessor getInstance(){
		if(FaultMonitorProcessor.instance == null){
			FaultMonitorProcessor.instance = new FaultMonitorProcessor();
		}
		return FaultMonitorProcessor.instance;
	}

	/**
	 * 初始化实时队列
	 * @param queueSize
	 */
	public void initializeQueue(int queueSize){
		// Only the first call sets the capacity; the constructor already calls this, so later
		// calls keep the existing queue.
		if(blockingQueue == null)
			blockingQueue = new LinkedBlockingQueue(queueSize);
	}
	
	/**
	 * 
	 * @param traceLogLevel
	 */
	public void initFaultMonitorTrace(FaultMonitorTrace traceLogLevel){
		if(this.monitorTrace == null)
			this.monitorTrace = traceLogLevel;
	}
	
	/**
	 * 
	 * @param userID
	 * @param condition
	 */
	public void startMonitor(String userID, FaultMonitorCondition condition){
		synchronized(conditions){
			// Removing and then putting replaces any earlier condition for this user, and sorting
			// here lets match use binary search.
			conditions.remove(userID);
			condition.sort();
			conditions.put(userID, condition);
		}
	}
	
	/**
	 * 
	 * @param userID
	 */
	public void stopMonitor(String userID){
		synchronized(conditions){
			conditions.remove(userID);
		}
	}
	
	/**
	 * 注销监听器接口，用户退出时移除其监控条件
	 * @param userID
	 */
	public void logout(String userID){
		synchronized(conditions){
			conditions.remove(userID);
		}
	}
	
	/**
	 * 将新的告警推送
	 * @param alarm
	 */
	public void process(Alarm alarm){
		try{
			// Waits at most 10 ms for space; if the queue stays full the alarm is dropped and only
			// traced, and an interrupt while waiting also drops it with no trace.
			if(!blockingQueue.offer(alarm, 10L, TimeUnit.MILLISECONDS)){
				monitorTrace.trace(FaultMonitorTrace.LEVEL_TRACE, "msg discard:" + alarm.toTrace());
			}
		}catch(InterruptedException e){
			;
		}
	}
	
	/**
	 * 设置向外发布监控信息的对象
	 * @param publisher
	 */
	public void setPublisher(FaultMonitorPublisher publisher){
		this.publisher = publisher;
	}
	

	
	/**
	 * Private methods
	 */
	private FaultMonitorProcessor(){
		/* 设置执行队列的容量 */
		initializeQueue(BEModule.getInstance().getConfig().getFaultMonitorQueueSize());
		innerProcessor = new InnerProcessor();
		innerProcessor.start();
	}

	/**
	 * 该线程用于读取队列，进行判断
	 */
	private final class InnerProcessor extends Thread {
		Alarm alarm = null;
		public InnerProcessor(){
			this.setName("fault-monitor");
		}
		public void run(){
			while (true) {
				try {
					alarm = (Alarm) blockingQueue.take();
					monitorTrace.trace(FaultMonitorTrace.LEVEL_TRACE,"take msg:" + alarm.toTrace());
					// Copies the entries to an array, so the loop works on the conditions present
					// at this moment.
					Object[] entrys = conditions.entrySet().toArray();
					List userIDMatch = new ArrayList();
					
					for (int i = 0; i < entrys.length; i++) {
						Map.Entry entry = (Map.Entry) entrys[i];
						if(((FaultMonitorCondition)entry.getValue()).match(alarm)){
							userIDMatch.add((String)entry.getKey());
						}
					}
					/* 向客户端发送数据 */
					if( userIDMatch.size() > 0 ){
						// One publish call covers every matching user; a return of 0 is traced as
						// success, and any other value is traced at error level along with the
						// code.
						int ret = publisher.publish(userIDMatch, alarm);
						if(ret==0){
							monitorTrace.trace(FaultMonitorTrace.LEVEL_TRACE,"msg dispatch successful:" + alarm.toTrace());
						}else{
							monitorTrace.trace(FaultMonitorTrace.LEVEL_ERROR,"msg dispatch failed(" + ret + "):" + alarm.toTrace());
						}
					}
				} catch (InterruptedException e) {
					;
				} catch (Exception e) {
					// Any other failure is logged and the loop goes on, so one bad alarm does not
					// stop the thread; alarm still holds the last one taken.
					if (alarm != null)
						FaultProcessorFactory.logger.info(alarm.toTrace());
					FaultProcessorFactory.logger.info(e);
				}
			}
		}
	}
}
