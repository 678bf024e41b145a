/*
 * Runs the adjustment as a service. When the config enables it, start connects to the subordinate
 * EMS and schedules a timer task. Each run reads one GPS position from each EMS and computes their
 * distance. Across a hysteresis band, it writes the normal or close subcarrier group mask to every
 * monitored BTS on both sides. start also launches a thread that logs the stack of the thread that
 * called start. stop must only follow a start that returned true, because the timer and print
 * thread are created only then.
 */
package com.ixsarex.btsbiz.syncfreqautoadjust;

import com.pelromex.mcwill.ems.util.service.Service;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.server.service.LocationCalcService;
import com.ixsarex.location.server.service.LocationCalcServiceImpl;

import java.util.Timer;
import java.util.TimerTask;

public class SyncFreqAutoAdjustService implements Service {
	/**
	 * Construction reads the XML file, so the autoswitch value is fixed before start is called.
	 */
	private SyncFreqAutoAdjustConfig config = new SyncFreqAutoAdjustConfig();
	private SyncFreqAutoAdjustBizInterface adjustBiz=new SyncFreqAutoAdjustBizInterfaceImpl();
	private LocationCalcService locationCalcService = new LocationCalcServiceImpl();
	private Timer worktimer;
	private Thread printThread;
	private Thread workthread;

	public boolean start() {
		if(config.isAutoswitch()){
			if(adjustBiz.initSubordinateEMSAdapter(config)){
				worktimer=new Timer();
				// First run after 5 seconds, then every checktimer seconds.
				worktimer.scheduleAtFixedRate(new SyncFreqAdjustTask(), 5000,config.getChecktimer() * 1000L);
				// This is the thread that calls start, not the timer thread.
				workthread = Thread.currentThread();
				printThread=new PrintThreadStackTask();
				printThread.start();
				return true;
			}
			return false;
		}
		return false;
	}

	public boolean stop() {
		worktimer.cancel();
		printThread.interrupt();
		return true;
	}

	class SyncFreqAdjustTask extends TimerTask{
		public void run() {
			try {
				GPSData gpsdata1 = null;
				GPSData gpsdata2 = null;
				// Each iteration overwrites gpsdata1, so the position used is that of the last
				// listed BTS, or null if its read failed.
				for(SyncFreqAutoAdjustConfig.MonitorBts mt1: config.getMonitorBtsList()){
					try{
						gpsdata1 = adjustBiz.getGspDataFromMainEMS(mt1.btsid);
					}catch(Exception fe){
						gpsdata1=null;
					}
				}
				// The subordinate EMS is queried only when the main side returned a position;
				// gpsdata2 likewise keeps the last entry's result.
				if(gpsdata1!=null)
					for(SyncFreqAutoAdjustConfig.MonitorBts mt1: config.getSubordinateEMS().monitorBtsList){
						try{
							gpsdata2 = adjustBiz.getGspDataFromSubordinateEMS(mt1.btsid);
						}catch(Exception fe){
							gpsdata2=null;
						} 
					}
				if((gpsdata1==null)||(gpsdata2==null))
				{
					SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info("can not get valid gpsdata from mainEms or SubordinateEMS!");
					return;	
				}
				double distance=0;
				distance = locationCalcService.calcDistance(gpsdata1, gpsdata2);
				// hystTriggerDist/2 uses integer division, so 500 + 200/2 = 600. Distances from
				// 400 to 600 inclusive leave the masks as they are.
				if(distance > config.getThdTriggerDist()+config.getHystTriggerDist()/2){
					// An exception from any set call skips the remaining BTSs for this run.
					for(SyncFreqAutoAdjustConfig.MonitorBts mt1: config.getMonitorBtsList()){
						adjustBiz.setScgmaskInMainEMS(mt1.btsid, mt1.scgmasknormal);
					}
					for(SyncFreqAutoAdjustConfig.MonitorBts mt1: config.getSubordinateEMS().monitorBtsList){
						adjustBiz.setScgmaskInSubordinateEMS(mt1.btsid, mt1.scgmasknormal);
					}
				}else if(distance<config.getThdTriggerDist()-config.getHystTriggerDist()/2)
				{
					for(SyncFreqAutoAdjustConfig.MonitorBts mt1: config.getMonitorBtsList()){
						adjustBiz.setScgmaskInMainEMS(mt1.btsid, mt1.scgmaskclose);
					}
					for(SyncFreqAutoAdjustConfig.MonitorBts mt1: config.getSubordinateEMS().monitorBtsList){
						adjustBiz.setScgmaskInSubordinateEMS(mt1.btsid, mt1.scgmaskclose);
					}
				}
			}catch(Throwable te){
				SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().infoThrowable(te);
			}
		}
	}
	
	class PrintThreadStackTask extends Thread{
		public void run() {
			try
			{
				StackTraceElement[] stackTraceElements = workthread.getStackTrace();
				SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info("print SyncFreaAutoAdjust thread:");
				for (int index = 0; index < stackTraceElements.length; index++)
				{
					SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info(stackTraceElements[index].toString());
				}		
			}catch(java.lang.Throwable e2)
			{
				SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().infoThrowable(e2);
			}finally
			{
				try
				{
					// The thread ends after this pause, so the stack is logged only once.
					Thread.sleep(1000 * 30);
				}catch(java.lang.Exception e3)
				{
				}
			}
		}
	}
	
	public SyncFreqAutoAdjustConfig getConfig() {
		return config;
	}

	public void setConfig(SyncFreqAutoAdjustConfig config) {
		this.config = config;
	}

	public SyncFreqAutoAdjustBizInterface getAdjustBiz() {
		return adjustBiz;
	}

	public void setAdjustBiz(SyncFreqAutoAdjustBizInterface adjustBiz) {
		this.adjustBiz = adjustBiz;
	}

	public LocationCalcService getLocationCalcService() {
		return locationCalcService;
	}

	public void setLocationCalcService(LocationCalcService locationCalcService) {
		this.locationCalcService = locationCalcService;
	}
	

}
