/*
 * Process-wide holder that builds the status cache and the handshake service once and hands them
 * out.
 */
package com.ixsarex.rpt.service;

import com.ixsarex.rpt.persist.RptBasicDAO;

import java.util.Timer;

public class RptServiceContext {
	
	private static final RptServiceContext instance = new RptServiceContext();
	
	private RptStatusMoCache rptStatusMoCache;
	
	private RptHandshakeService rptHandshakeService;
	
	private RptServiceContext(){
		
	}
	
	public static RptServiceContext getInstance(){
		return instance;
	}
	
	/**
	 * Later calls are ignored, so the DAO given first is the one used.
	 */
	public synchronized void initRptStatusMoCache(RptBasicDAO rptBasicDAO){
		if(rptStatusMoCache==null){
			rptStatusMoCache = new RptStatusMoCache(rptBasicDAO);
		}
	}
	
	/**
	 * Must follow initRptStatusMoCache, because the service keeps whatever cache is set now; with
	 * a null cache each timer pass fails inside its catch. As with the cache, only the first call
	 * builds anything.
	 */
	public synchronized void initRptHandshakeService(Timer timer, long pollInterval, long sendInterval, int failedTimes, long detectInterval,
			long taskDelay, RptNeService rptNeService){
		if(rptHandshakeService==null){
			rptHandshakeService = new RptHandshakeService(timer, pollInterval, sendInterval, failedTimes, detectInterval,
					taskDelay, rptNeService, rptStatusMoCache);
		}
	}
	
	/**
	 * Returns null until the matching init method has run.
	 */
	public RptStatusMoCache findRptStatusMoCache(){
		return rptStatusMoCache;
	}
	
	public RptHandshakeService findRptHandshakeService(){
		return rptHandshakeService;
	}
}
