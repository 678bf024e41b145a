/*
 * Runs two recurring jobs on one Timer. A probe pass asks RptNeService to probe every cached entry
 * and records when each first went unanswered. A detect pass turns expired entries into
 * DISCONNECTED in RptStatusMoCache. handshakeAck is the other way in: it clears the pending entry
 * and marks the entry CONNECTED. The constructor starts both jobs, so the cache must already exist
 * when it runs.
 */
package com.ixsarex.rpt.service;

import com.ixsarex.rpt.model.RptStatus;
import com.ixsarex.rpt.model.RptStatusMo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Polls every cached entry each pollInterval and records an outstanding probe per eid. An entry
 * whose probe stays unanswered longer than pollInterval × failedTimes is marked DISCONNECTED.
 * handshakeMap is a ConcurrentHashMap shared by the timer thread and ack callers.
 */
public class RptHandshakeService {

	private RptNeService rptNeService;
	
	private RptStatusMoCache rptStatusMoCache;
	
	private Timer timer;
	
	private TimerTask handshakeTask;
	
	private TimerTask detectTask;
	
	private Map<Long, HandshakeInfo> handshakeMap = new ConcurrentHashMap<Long, HandshakeInfo>();

	private long pollInterval = 60000;
	
	private long sendInterval = 100;
	
	private long detectInterval = 30000;
	
	private int failedTimes = 3;
	
	/**
	 * Set once in the constructor; with the defaults 60000 × 3 this is 180000 ms.
	 */
	private long handshakeTimeout;
	
	private long taskDelay = 30000;
	

	
	public RptHandshakeService(Timer timer, long pollInterval, long sendInterval, int failedTimes, long detectInterval,
			long taskDelay, RptNeService rptNeService, RptStatusMoCache rptStatusMoCache) {
		super();
		if (timer == null){
			this.timer = new Timer();
		}else{
			this.timer = timer;
		}
		this.rptNeService = rptNeService;
		this.rptStatusMoCache = rptStatusMoCache;
		
		// Non-positive values keep the field defaults, so pollInterval 0 leaves 60000. taskDelay
		// is taken as given, and a negative one makes scheduleAtFixedRate throw
		// IllegalArgumentException.
		if(pollInterval>0){
			this.pollInterval = pollInterval;
		}
		if(sendInterval>0){
			this.sendInterval = sendInterval;
		}
		if(failedTimes>0){
			this.failedTimes = failedTimes;
		}
		if(detectInterval>0){
			this.detectInterval = detectInterval;
		}
		this.taskDelay = taskDelay;
		this.handshakeTimeout = this.pollInterval * this.failedTimes;
		// Both tasks run on the Timer's single thread, so a long probe pass delays detect runs.
		this.timer.scheduleAtFixedRate(new RptHandshakeTask(), taskDelay, this.pollInterval);
		this.timer.scheduleAtFixedRate(new RptDetectTask(), taskDelay, this.detectInterval);
	}

	public void handshake(long eid, long btsID){
		rptNeService.asyncProbeRpt(eid, btsID);
		// Only the first unanswered probe is recorded, so repeat probes don't reset sendTime and
		// the timeout counts from that first send.
		if(!handshakeMap.containsKey(eid)){
			handshakeMap.put(eid, new HandshakeInfo(eid));
		}
	}
	
	public void handshakeAck(long eid){
		// An ack with no pending entry still updates the cache, where an unknown eid is ignored.
		handshakeMap.remove(eid);
		rptStatusMoCache.updateCommStatus(eid, RptStatus.CONNECTED);
	}
	
	public static void main(String[] args) {
		System.out.println("----------"+System.currentTimeMillis());
	}
	
	public class HandshakeInfo{
		private long eid;
		
		private long sendTime;
		
		public HandshakeInfo(long eid){
			this.eid = eid;
			sendTime = System.currentTimeMillis();
		}

		/**
		 * The check is strictly greater, so a probe sent exactly timeout ms ago has not yet
		 * expired.
		 */
		public boolean isTimeout(long timeout){
			boolean b = false;
			if(System.currentTimeMillis()-sendTime>timeout){
				b = true;
			}
			return b;
		}
		
		public long getEid() {
			return eid;
		}
		
	}
	
	public class RptHandshakeTask extends TimerTask{

		RptStatusMo rptStatusMo;
		List listinfo;
		
		@Override
		public void run() {
			try{
				doWork();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		private void doWork(){
			listinfo = rptStatusMoCache.getAllRpt();
			if(listinfo!=null){
				for (int i = 0; i < listinfo.size(); i++) {
					rptStatusMo = (RptStatusMo) listinfo.get(i);
					handshake(rptStatusMo.getEid(), rptStatusMo.getBtsID());
					try {
						// Spaces the probes out; a pass over 100 entries at the default 100 ms
						// takes about 10 s. An interrupt just ends that pause early.
						Thread.sleep(sendInterval);
					} catch (InterruptedException ex) {
					}
				}
			}
			
		}
	}
	
	public class RptDetectTask extends TimerTask{

		@Override
		public void run() {
			try{
				doWork();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		private void doWork(){
			// Expired eids are collected first and removed afterwards. An entry may be removed
			// by an ack between reading its key and its value, so a missing value is skipped.
			List<Long> l = new ArrayList<Long>();
			for(Iterator<Long> it = handshakeMap.keySet().iterator(); it.hasNext();){
				long key = it.next();
				HandshakeInfo hs = handshakeMap.get(key);
				if(hs!=null && hs.isTimeout(handshakeTimeout)){
					l.add(hs.getEid());
				}
			}
			
			if(l!=null){
				for(int i=0;i<l.size();i++){
					long eid = l.get(i);
					handshakeMap.remove(eid);
					RptStatusMo rptStatusMo = rptStatusMoCache.getBy(eid);
					if(rptStatusMo!=null){
						// UNREGISTERED entries keep their status even when their probe times out.
						if(!rptStatusMo.getCommStatus().isUnregistered()){
							rptStatusMoCache.updateCommStatus(eid, RptStatus.DISCONNECTED);
						}
					}
				}
			}
		}
		
	}
}
