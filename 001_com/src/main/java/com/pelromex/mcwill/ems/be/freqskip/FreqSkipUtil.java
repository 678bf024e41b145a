/*
 * Handles anti-jamming notifications for a base station. When the station supports frequency
 * scanning and reports interference on the start frequency index it still uses, the code asks it
 * for a CI monitor scan. It then picks the candidate start index with the lowest summed CI that
 * stays clear of neighbour frequencies, writes that index into the RF configuration and pushes it.
 * After that it pushes the airlink configuration and resyncs each neighbour's own neighbour list.
 * processAntiJammingNoti drives the flow: configRfConf calls getOptiFreq, which uses
 * getNeighborFreqs and getStartFreqIndexWithSpan, and configAirlink plus the neighbour resync run
 * only when configRfConf returns true. BtsFreqScanTransMgr marks the station as busy for the whole
 * sequence.
 */
package com.pelromex.mcwill.ems.be.freqskip;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingNoti;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.btsbiz.antijamming.CIMonitorRsp;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;
import com.ixsarex.btsbiz.sharerf.ShareRFBizMo;
import com.ixsarex.btsbiz.sharerf.ShareRFFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class FreqSkipUtil {
	/**
	 * Used in getOptiFreq to test whether two NEs share RF, which doubles the frequency gap they
	 * need.
	 */
	private ShareRFBizMo  shareRFBizMo =ShareRFFactory.getInstance().getShareRFBizMo();
	private ResourceConfig resourceConfig;
	private static FreqSkipUtil instance = null;
	private static APLogger SKIPFREP_LOGGER = APLoggerFactory.getInstance().getLogger("Be_skipfreq", 10);
	/**
	 * User id passed to every sync call sent to a BTS.
	 */
	private long SystemUserId = BEModule.getInstance().getConfig().getBEUserID();

	private FreqSkipUtil() {
		resourceConfig = new ResourceConfig();
	}

	/**
	 * Lazily created single instance; the constructor is private.
	 */
	public static FreqSkipUtil getInstance() {
		if (instance == null) {
			instance = new FreqSkipUtil();
		}

		return instance;
	}

	public APLogger getLogger() {
		return SKIPFREP_LOGGER;
	}

	//1.check that the bts still uses the notified start freqindex
	//2.ciMonitor, rfconf, airlink and neighbour list sync
	public synchronized void processAntiJammingNoti(AntiJammingNoti notification) {
		try {
			// The NE id drives every database load below, while btsid is used for BTS lookups and
			// locking.
			long btsid = notification.getBtsID();
			long neid = BEModule.getInstance().getBECRSStatus()
					.getBTS(btsid).getNeId();
			FreqScanBizMo bizMo = new FreqScanBizMo();
			bizMo.setNeid(neid);
			bizMo.getBtsBizMoDBInterface().loadBtsBizMoFromDB();
			// Stops unless the scan-capable flag, loaded from the database, is set and the
			// notification reports interfere status 1.
			if (!bizMo.isSupportFreqScan()
					|| notification.getInterfereStatus() != 1) {
				return;
			}

			TConfRfconf poRfConf = TConfRfconfDAO.getInstance().load(new Long(neid));
			// Ignores a notification whose start index no longer matches the stored RF
			// configuration, since the station has already moved off it.
			if (poRfConf.getStartfreqindex().longValue() != notification
					.getStartFreq()) {
				SKIPFREP_LOGGER
						.info("btsid,freqindex!=notifreqindex:"
								+ java.lang.Long.toHexString(btsid) + ","
								+ poRfConf.getStartfreqindex() + "!="
								+ notification.getStartFreq());
				return;
			}
			BTS bts = resourceConfig.getBTSByBTSId(btsid);
			BtsFreqScanTransMgr btsFreqScanTransMgr = BtsFreqScanTransMgr.getInstance();//whether in process
			// If another scan for this BTS is in progress, the notification is dropped. The
			// finally block releases the lock even on the early return after a failed CI monitor.
			if (!btsFreqScanTransMgr.isBtsLocked(btsid)) {
				btsFreqScanTransMgr.addTrans(btsid);
				try {
					CIMonitorRsp ciMonitorRsp = new CIMonitorRsp();
					// The call fills ciMonitorRsp, and a non-zero result means the station did not
					// answer the CI monitor request.
					if (bts.syncConfBtsBizNeMo(SystemUserId,
							bizMo.getCiMonitorReq(), ciMonitorRsp, null) != 0) {
						SKIPFREP_LOGGER.info("ne return ciMonitor fail: btsid"
								+ btsid);
						return;
					}
					SKIPFREP_LOGGER.info(ciMonitorRsp.toString());
					// configRfConf returns false only when loading or pushing the RF configuration
					// throws, and then the airlink and neighbour steps are skipped.
					if (this.configRfConf(bizMo, ciMonitorRsp)) {
						this.configAirlink(neid);//set the antijam airlink
						//load the BTS neighbour list
						TConfBtsneighborlist poNeighList = TConfBtsneighborlistDAO.getInstance().load(neid);
		            	//get the neighbour for the rfsub 
		            	poNeighList.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(neid);  
		            	// For each neighbour, its own neighbour list is loaded and pushed back to
		            	// that neighbour's BTS.
		            	for (TConfSubBtsneighborlist poSubNeigt : (List<TConfSubBtsneighborlist>) poNeighList.lstTConfSubBtsneighborlist) {
		            		TConfBtsneighborlist poNeighborNginfo = TConfBtsneighborlistDAO.getInstance().load(poSubNeigt.getNeighborId());	
		        			poNeighborNginfo.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(poSubNeigt.getNeighborId()); 	
		                	//resync the neighbour bts with its own neighbour list
		        			BTS oBTs = resourceConfig.getBTS(poSubNeigt.getNeighborId());	 	        			
		        			oBTs.syncconfTConfBtsneighborlist(SystemUserId, poNeighborNginfo, null);		            		
		            	}
					}
				} catch (Exception e) {					
					SKIPFREP_LOGGER.info(e);
				} finally {
					btsFreqScanTransMgr.removeTrans(btsid);
				}
			}
		} catch (Exception e) {
			
			// Any exception from the outer steps, such as a failed BTS lookup, is swallowed
			// without logging.
			return;
		}
	}
	
	/**
	 * Maps each neighbour NE id to the floored middle frequency of its current start index,
	 * converted with that neighbour's NE type; for example, 1785.6 becomes 1785.
	 */
	private Map<Long,Long> getNeighborFreqs(long neid)throws Exception{
		Map<Long,Long> oMap = new HashMap();
		TConfBtsneighborlist poNeighList = TConfBtsneighborlistDAO.getInstance().load(neid);
    	//get the neighbour for the rfsub 
    	poNeighList.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(neid);  
    	FreqConvertUtil conversionUtil = new FreqConvertUtil();
		for (TConfSubBtsneighborlist poSubNeigt : (List<TConfSubBtsneighborlist>) poNeighList.lstTConfSubBtsneighborlist) {
    		TConfRfconf rfConf = TConfRfconfDAO.getInstance().load(new Long(poSubNeigt.getNeighborId()));
    		long actFreqIndex = rfConf.getStartfreqindex();
    		// getbtsTypeByNeid yields -1 when the NE row is missing, and the conversion then runs
    		// with that type.
    		int netypeId =getbtsTypeByNeid(poSubNeigt.getNeighborId());
    		conversionUtil.setBtsType(netypeId);
    		double middleFreq = conversionUtil.getMidFreqValue(actFreqIndex);
    		oMap.put(poSubNeigt.getNeighborId(), new Double(Math.floor(middleFreq)).longValue());
    	}    	
    	return oMap;
	}
	
	//pick the start freqindex whose summed CI over the masked subcarrier groups is lowest
	private long getOptiFreq(FreqScanBizMo bizMo, CIMonitorRsp ciMonitorRsp) {
		// The CI response carries the BTS id, so the NE id and airlink subcarrier mask are looked
		// up from it.
		long btsid = ciMonitorRsp.getBtsid();
		long neid = BEModule.getInstance().getBECRSStatus()
				.getBTS(btsid).getNeId();
		long newFreqStartIndex = -1;
		try {
			TConfAirlink airlink = TConfAirlinkDAO.getInstance().load(new Long(neid));
			int subcarmask = airlink.getSubcarriergroupmask();
			int freqspan = ciMonitorRsp.getFreqSpan();
			
			// Candidates run from 2 to freqspan-3; for example, freqspan 20 gives indexes 2
			// through 17.
			int temp_freqindex = 2;
			int max_freqindex = freqspan - 2;
			int CI_rec_index = -1;
			int ci_value = 0;
			int[] CI_rec = new int[freqspan];
			for (int i = 0; i < freqspan; i++) {
				CI_rec[i] = 1000;
			}
			// Unscanned slots stay at 1000 and min_CI starts at 1000, so a candidate wins only if
			// its sum is below 1000.
			int min_CI = 1000;
			for (int freqindex = temp_freqindex; freqindex < max_freqindex; freqindex++) {
				// Neighbour spacing is checked only when the station lacks synchronized-frequency
				// support; the neighbour map is rebuilt for every candidate.
				if (!bizMo.isSupportSyncFreq()) {
					boolean breakFlag = false;
					int nettype = new Long(BEModule.getInstance()
							.getBECRSStatus().getBTS(
									btsid).
									getNetypeid())
							.intValue();
					FreqConvertUtil conversionUtil = new FreqConvertUtil();
					conversionUtil.setBtsType(nettype);
					double middleFreq = conversionUtil.getMidFreqValue(ciMonitorRsp.getStartFreqIndex());
					long currMiddleFeq = new Double(Math.floor(middleFreq)).longValue();
					Map<Long,Long> neighborFreq = this.getNeighborFreqs(neid);
					for(long neightid : neighborFreq.keySet()){
						long neightFreq = neighborFreq.get(neightid);
						// Puts the neighbour on the candidate scale. With a current middle of 1800
						// and a neighbour at 1805, temp is 7, so candidates 3 through 11 are
						// rejected; with shared RF, candidates 2 through 16 are rejected.
						long temp = neightFreq - (currMiddleFeq - 2L);
						boolean ismyarf = shareRFBizMo.hasShareRFRelation(neid, neightid);
						SKIPFREP_LOGGER.info("shareRfFlag,neid1,neid2"+ismyarf+","+neid+","+neightid);
						//neighbours must be at least 5 apart, rf-sharing ones at least 10
						if (Math.abs(freqindex - temp) < 5L ||
								(ismyarf&&(Math.abs(freqindex - temp) < 10L))) {
							breakFlag = true;
							break;
						}
					}
					if(breakFlag){
						continue;
					}
				}
				//sum the CI of the enabled subcarrier groups
				CI_rec[freqindex] = 0;
				// Bit i of the mask selects sample ci[freqindex-2+i]. Mask 0b10101 therefore sums
				// ci[f-2], ci[f] and ci[f+2], and the highest sample read is freqindex+2, at most
				// freqspan-1.
				for (int i = 0; i < 5; i++) {
					if ((subcarmask & (1 << i)) != 0) {
						ci_value = ciMonitorRsp.getCi()[freqindex - temp_freqindex
						                                + i];
						CI_rec[freqindex] += ci_value;
					}
				}
				//find min
				if (min_CI > CI_rec[freqindex]) {
					min_CI = CI_rec[freqindex];
					CI_rec_index = freqindex;
				}
			}
			
			//make the index relative to the scan start
			CI_rec_index = CI_rec_index - 2;
			if(CI_rec_index<0){
				SKIPFREP_LOGGER.info("CF_Rec<0"+CI_rec_index);
				return -1;
			}
			// The offset is added to the middle frequency of the scan's start index and converted
			// back into a start index.
			newFreqStartIndex = getStartFreqIndexWithSpan(btsid, ciMonitorRsp.getStartFreqIndex(), CI_rec_index);
			SKIPFREP_LOGGER.info("btsid,FreqIndex,CF_Rec,newFreqStartIndex:"
						   + btsid + "," + ciMonitorRsp.getStartFreqIndex()
						   + "," + CI_rec_index + ","
						   + newFreqStartIndex);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure returns -1, which configRfConf treats as keeping the current start
			// index.
			newFreqStartIndex = -1;
		}
		return newFreqStartIndex;
	}

	/**
	 * Converts startFreqIndex to its middle frequency with the BTS's net type, adds freqSpan, and
	 * converts the sum back to a start index; for example, offset 5 moves the middle frequency up
	 * by 5.
	 */
	private long getStartFreqIndexWithSpan(long btsId ,long startFreqIndex, int freqSpan) {
		int nettype = new Long(BEModule.getInstance().getBECRSStatus().getBTS(
				btsId).getNetypeid()).intValue();						
		FreqConvertUtil conversionUtil = new FreqConvertUtil();
		conversionUtil.setBtsType(nettype);
		double middleFreq = conversionUtil.getMidFreqValue(startFreqIndex);
		middleFreq = middleFreq + freqSpan;
		return conversionUtil.getMiddleFreqOffset(middleFreq);
	}
	


	//pick the optimal start freqindex and push the updated tconf_rfconf to the bts
	private boolean configRfConf(FreqScanBizMo bizMo, CIMonitorRsp ciMonitorRsp) {
		long startFreqIndex = 0;
		long btsid = 0;
		int tmp_netypeId =0;
		try {
			btsid = ciMonitorRsp.getBtsid();
			long neid = BEModule.getInstance().getBECRSStatus()
					.getBTS(btsid).getNeId();	        
			BTS bts = resourceConfig.getBTSByBTSId(btsid);
			// May be -1, in which case the stored index is left unchanged.
			startFreqIndex = this.getOptiFreq(bizMo, ciMonitorRsp);
			try {
				TConfRfconf rfConf = TConfRfconfDAO.getInstance().load(new Long(neid));
				// The PS sub rows, ordered by antenna index and id, are attached before the push.
				rfConf.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find("from TConfSubRfconfPs t where t.Parentid="+neid+" order by t.AntennaIndex, t.Id");
				if (startFreqIndex != -1) {
					rfConf.setStartfreqindex(startFreqIndex);
				}
				// The configuration is pushed with configstatus 0 even when no new index was
				// found.
				rfConf.setConfigstatus(0);
				// A non-zero sync result is only logged and still returns true.
				if (bts.syncConfTConfRfconf(SystemUserId, rfConf) != 0) {
					SKIPFREP_LOGGER.info("rfconf fail: freq="
							+ startFreqIndex);
				} else {
					SKIPFREP_LOGGER.info("rfconf succ: freq="
							+ startFreqIndex);
				}
			} catch (Exception e) {
				SKIPFREP_LOGGER.info("skip freq  fail: btsid,freq="
						+ btsid + "," + startFreqIndex);
				return false;
			}
		} catch (Exception e) {
			// Exceptions from the BTS lookups or getOptiFreq are logged, and the method still
			// returns true.
			SKIPFREP_LOGGER.info("skip freq  fail: btsid,freq="
					+ java.lang.Long.toHexString(btsid) + "," + startFreqIndex);
		}
		
		return true;
	}
	
	private int getbtsTypeByNeid(long neId)throws Exception{
		// Reads the NeType column of the NE row; -1, -1 disables paging, so all rows are returned
		// and the first is parsed as an int.
		List resultList = query("select ne.NeType from TRmNe ne where ne.Id ="+neId,
												-1, -1);
		if(resultList.size()>0){
			return Integer.parseInt(resultList.get(0).toString());
		}else{
			return -1;
		}
	}
	
	private Integer getMiddleFreqOffset(int nettype, double middleFreq)
		throws Exception {				 					
		// Converts a middle frequency to a start index with the given net type and narrows the
		// result to int.
		FreqConvertUtil conversionUtil = new FreqConvertUtil();
		conversionUtil.setBtsType(nettype);
		return new java.lang.Long(conversionUtil.getMiddleFreqOffset(middleFreq)).intValue();
	}

	private Integer getStartFreqIndexWithSpan(long btsId ,int netId, long startFreqIndex, int freqSpan) 
		throws Exception {
		// Passes startFreqIndex through getMiddleFreqOffset, adds freqSpan, converts the sum
		// again, and narrows it to int.
		FreqConvertUtil conversionUtil = new FreqConvertUtil();
		conversionUtil.setBtsType(netId);
		double middleFreq = conversionUtil.getMiddleFreqOffset(startFreqIndex);
		middleFreq = middleFreq + freqSpan;
		return new java.lang.Long(conversionUtil.getMiddleFreqOffset(middleFreq)).intValue();
	}
	
	private static List query(String hql, int firstResult, int maxResults)
    throws Exception {
		// Opens a new Hibernate session per call and closes it in finally whether or not the query
		// succeeds.
		Session session= null;
		try{	        					
						
			_RootDAO.initialize(); 		
	        session = _RootDAO.createSession();
	        Query query = session.createQuery(hql);	        	        	       
	        // Paging applies only when firstResult is at least 0 and maxResults is positive.
	        if (firstResult >= 0 && maxResults > 0) {
	        	query.setFirstResult(firstResult);
	            query.setMaxResults(maxResults);
	        }	        	        	        	           	       
	        // Rows are copied into a new list before the finally block closes the session.
	        ArrayList result = new ArrayList();	        						       				
	        result.addAll(query.list());		        	        
	        	
	        return result;
	    }catch(Exception e) {
	        // The exception and the HQL text are logged, then the exception is rethrown to the
	        // caller.
	        ResourceConstant.logger.info(e);
	        ResourceConstant.logger.warning(hql);
	        throw e;
	     }finally{
	    	 try{	        		 
	        	 if (null != session){
	    	           // The session is closed through TSysUserDAO's closeSession, and a failure
	    	           // there is rethrown.
	    	           TSysUserDAO.getInstance().closeSession();
	    	        }	        		 	    	        
	    	 }catch (Exception e){	        		 
	    		 throw e;	        		 
	    	 }	    	
	     }		
    }	

	//set the skip freq airlink
	private void configAirlink(long neid) {
		// Loads the airlink row for the NE with every channel sub table, resets configstatus to 0,
		// and pushes it to the BTS; failures are only logged.
		BTS bts = null;
		try {
			bts = resourceConfig.getBTS(neid);
			int asbchLoadingFlag = 0;
			//get airlink for the local db
			TConfAirlink airlink = TConfAirlinkDAO.getInstance().load(neid);
			airlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(neid);
			airlink.lstTConfSubAirlinkRarch= TConfSubAirlinkRarchDAO.getInstance().getByParentid(neid);
			airlink.lstTConfSubAirlinkRrch= TConfSubAirlinkRrchDAO.getInstance().getByParentid(neid);
			airlink.lstTConfSubAirlinkTch= TConfSubAirlinkTchDAO.getInstance().getByParentid(neid);
			airlink.lstTConfSubAirlinkW0= TConfSubAirlinkW0DAO.getInstance().getByParentid(neid);
			airlink.setConfigstatus(0);
			airlink.lstTConfSubAirlinkBchN1= TConfSubAirlinkBchN1DAO.getInstance().getByParentid(neid);
			airlink.lstTConfSubAirlinkRarchN1= TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(neid);
			airlink.lstTConfSubAirlinkRrchN1= TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(neid);
			// Small-package channel rows are loaded in row-index order.
			airlink.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid="+neid+" order by s.Id.Rowindex");
			airlink.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid="+neid+" order by s.Id.Rowindex");
			airlink.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid="+neid+" order by s.Id.Rowindex");
			airlink.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid="+neid+" order by s.Id.Rowindex");
			// A non-zero sync result is logged with the BTS id in hex.
			if (bts.syncconfTConfAirlink(SystemUserId, airlink, new ArrayList()) != 0 && bts != null) {
				SKIPFREP_LOGGER.info("configAirlink fail,btsid="
						+ java.lang.Long.toHexString(bts.getBTS_ID()));
			} 		
		} catch (Exception e) {
			// Without a BTS object there is no id to log, so the failure passes silently.
			if (bts != null) {
				SKIPFREP_LOGGER.info("configAirlink fail,btsid="
						+ java.lang.Long.toHexString(bts.getBTS_ID()));
			}
		}
	}
}
