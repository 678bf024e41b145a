/*
 * Keeps SAG-side configuration in step with the EMS by exchanging request/response messages with a
 * CORBA "account_agent" object that is looked up through the SAG server's naming service.
 * getAccountAgent caches that remote reference and rebuilds the ORB and lookup whenever it is
 * missing or no longer answers. Every SAG call goes through getDNSSResponse, which turns a non-"0"
 * result into an exception. The per-SAG sync methods query the SAG's current records, then delete,
 * update and add records to match the requested list. The batch methods record the status row as
 * synced only when every SAG reports no failures.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS;
import com.pelromex.mcwill.ems.dbEntity.TRmZoneRes;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSyncMBMSDAO;
import com.pelromex.mcwill.ems.simplenms.common.BtsLink;
import com.pelromex.mcwill.ems.simplenms.util.BtsLinkUtil;
import com.pelromex.mcwill.ems.simplenms.util.MBMSUtil;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.dnss.common.util.DNSSMsgUtil;
import com.ixsarex.dnss.corba.ClientMsg;
import com.ixsarex.dnss.corba.CommClient;
import com.ixsarex.dnss.corba.CommClientHelper;
import com.ixsarex.dnss.corba.ReturnClientMsgHolder;
import com.ixsarex.dnss.framework.biz.DNSSRequest;
import com.ixsarex.dnss.framework.biz.DNSSResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * @see com.pelromex.mcwill.ems.simplenms.othersys.service.DataSyncService
 */
public class DataSyncServiceImpl implements DataSyncService {

	/**
	 * Name resolved in the naming service by regetCorbaObject.
	 */
	private String serviceName = "account_agent";
	
	/**
	 * Replaced on every reconnect; the previous ORB is shut down first.
	 */
	private ORB orb = null ;
	
	/**
	 * Cached remote reference shared by all calls; it is reset to null and reloaded when the
	 * liveness probe fails.
	 */
	private CommClient accountAgent  ;
	
	private static APLogger logger = APLoggerFactory.getInstance().getLogger("DataSync",
	10);

	/**
	 * A cached reference is reused only if the remote _non_existent probe says it still exists; a
	 * probe that throws counts as dead and forces a fresh lookup. If the lookup fails,
	 * SyncSagFailException propagates to the caller.
	 */
	public CommClient getAccountAgent()throws SyncSagFailException{
		boolean isAlive=false;
		try{
			if(accountAgent!=null&&!accountAgent._non_existent())
				isAlive=true;
		}catch (Exception _re) {
			// client remote exception is catched at here
			logger.info(_re);
		}
		if(!isAlive){
			accountAgent=null;
			regetCorbaObject();
		}
		return accountAgent;
	}
	
	/**
	 * Builds a new ORB whose initial NameService reference points at the SAG server's configured
	 * IP and port. ORB setup failure raises code 5, and name resolution failure raises code 6.
	 */
	private void regetCorbaObject()throws SyncSagFailException{
		if (orb != null) {
			try {
				orb.shutdown(true);
				orb.destroy();
			} catch (Exception _e) {
				logger.info(_e);
			}
		}		

		// create the ORB
		BEConfiguration config=BEModule.getInstance().getConfig();
		String sagServerIp=config.getSagServerIp();
		String sagServerPort=String.valueOf(config.getSagServerPort());
		Properties pro = new Properties();
		pro.put("ORBInitRef.NameService","corbaloc:iiop:" 
				+ sagServerIp + ":"+sagServerPort+"/NameService");
		// JacORB client settings: no retries, and bounded connect and reply waits, so an
		// unreachable SAG fails quickly.
		pro.put("jacorb.retries","0");
		pro.put("jacorb.retry_interval","500");
		pro.put("jacorb.connection.client.connect_timeout","5000");
		pro.put("jacorb.connection.client.pending_reply_timeout","15000");
		String[] args={};
		NamingContextExt nc=null;
		
		try{
			orb=ORB.init (args, pro);
			org.omg.CORBA.Object _o = orb.resolve_initial_references ( "NameService" );
			nc = NamingContextExtHelper.narrow(_o);
		}
		catch(Exception ex){
			throw new SyncSagFailException(5);
		}		

			try	{
				accountAgent = CommClientHelper.narrow(nc.resolve( nc.to_name(serviceName)));
			}catch (Exception e) {
				throw new SyncSagFailException(6);
			}
		
	}
	
	/**
	 * Sends one request synchronously and converts the reply; any result other than "0" becomes an
	 * Exception carrying the reply's reason text.
	 */
	public DNSSResponse getDNSSResponse(DNSSRequest request) throws Exception
	{
		DNSSResponse response = new DNSSResponse();
		CommClient accountAgent=getAccountAgent();
		ClientMsg qClientMsg = DNSSMsgUtil.createClientMsg(request);
		ReturnClientMsgHolder resultHolder = new ReturnClientMsgHolder();
		accountAgent.send_r_i(qClientMsg,resultHolder);
		response = DNSSMsgUtil.createDNSSResponse(resultHolder.value);
		if (!response.getResult().equals("0")) {
			throw new Exception(response.getReason());
		}
		return response;
	}	
	
	/**
	 * Result list: empty means success; one Boolean false means the initial query failed;
	 * otherwise each entry is an exception plus the text of the record it hit. Example: SAG holds
	 * {A,B} and the request is {B',C}, where B' matches B by isExist. Then A is deleted, B is
	 * updated only if it is not equal to B', and C is added.
	 */
	public List syncDataZoneRes(String sagid,List ZoneResList,String sessionid)throws Exception
	{
		List resultList = new ArrayList();
		DNSSRequest request = new DNSSRequest();
		DNSSResponse response = new DNSSResponse();
		logger.info("syncDataZoneRes begin : sagID="+sagid);
		
		//query
		try
		{
			request = MBMSUtil.queryZoneRecDNSSRequest(sagid,sessionid);
			
			response = getDNSSResponse(request);
		}
		catch(Exception e)
		{
			logger.info("query_error:");
			logger.info(e);
			logger.info("syncDataZoneRes end : sagID="+sagid);	
			resultList.add(Boolean.valueOf(false));
			return resultList;			
		}
	
		List originalZoneResList = MBMSUtil.getZoneRec(response);
		
		DNSSResponse responseRes = null;
		DNSSRequest requestRes = null;	
		List existList = new ArrayList();
		logger.info("del begin");
		//del
		for(int i=0;i<originalZoneResList.size();i++){
			TRmZoneRes originalZoneRes = (TRmZoneRes)originalZoneResList.get(i);
			// Records the request also contains are kept for the update pass; all others are
			// deleted.
			if(originalZoneRes.isExist(ZoneResList))
			{
				existList.add(originalZoneRes);
				
				continue;
			}else
			{
				try
				{
					requestRes = MBMSUtil.delZoneRecDNSSRequest(sagid,originalZoneRes,sessionid);
					responseRes = getDNSSResponse(requestRes);
					logger.info(originalZoneRes.getString());
				}
				catch(Exception e)
				{
					// A failed delete is logged and recorded, and the loop continues with the next
					// record.
					resultList.add(e+originalZoneRes.getString());
					logger.info("del_error:"+originalZoneRes.getString());
					logger.info(e);
				}				
			}
		}
		logger.info("del end");

		
		List updateList = new ArrayList();
		logger.info("update begin");
		//update		
		for(int i=0;i<existList.size();i++){
			TRmZoneRes originalZoneRes = (TRmZoneRes)existList.get(i);
			// Pairs the SAG record with its counterpart in the requested list.
			TRmZoneRes newZoneRes = originalZoneRes.getTheSameOne(ZoneResList);
			
			//update only when the record differs
			if(!originalZoneRes.equals(newZoneRes))
			{
				try
				{
					requestRes = MBMSUtil.updateZoneRecDNSSRequest(sagid,originalZoneRes,newZoneRes,sessionid);
					responseRes = getDNSSResponse(requestRes);	
					logger.info(newZoneRes.toString());
				}
				catch(Exception e)
				{
					resultList.add(e+newZoneRes.toString());
					logger.info("update_error: "+newZoneRes.toString());
					logger.info(e);
				}					
			}
		}
		logger.info("update end");

		logger.info("add begin");
		//add
		for(int i=0;i<ZoneResList.size();i++){
			TRmZoneRes newZoneRes = (TRmZoneRes)ZoneResList.get(i);

			// Only requested records with no matching SAG record are added.
			if(!newZoneRes.isExist(existList))
			{			
				try
				{
					requestRes = MBMSUtil.addZoneRecDNSSRequest(sagid,newZoneRes,sessionid);
					responseRes = getDNSSResponse(requestRes);	
					logger.info(newZoneRes.toString());			
				}
				catch(Exception e)
				{
					resultList.add(e+newZoneRes.toString());
					logger.info("add_error: "+newZoneRes.toString());
					logger.info(e);
				}
			}						
		}	
		logger.info("add end");
		logger.info("syncDataZoneRes end : sagID="+sagid);
		return resultList;
	}
	
	/**
	 * Failures are reported as BTS ID strings, each listed at most once, while a query failure
	 * returns a single Boolean false. The old-style path goes through SAGToEMSServiceFactory: it
	 * deletes links missing from the request and then configures every requested link. The SAG
	 * records that remain are then updated through the account agent.
	 */
	public List syncDataBtsLink(String sagid,List btsLinkbts,String sessionid)throws Exception
	{
		List resultList = new ArrayList();
		DNSSRequest request = new DNSSRequest();
		DNSSResponse response = new DNSSResponse();
		logger.info("syncDataBtsLink begin : sagID="+sagid);
		//query
		try
		{					
			request = MBMSUtil.queryBtsLinkDNSSRequest(sagid,sessionid);
			
			response = getDNSSResponse(request);		
		}
		catch(Exception e)
		{
			logger.info("query_error:");
			logger.info(e);
			logger.info("syncDataBtsLink end : sagID="+sagid);
			resultList.add(Boolean.valueOf(false));
			return resultList;			
		}		

		List originalBtsLinkList = MBMSUtil.getBtsLink(response);
		
		// Requested links keyed by BTS ID, the same key used to match the queried SAG links.
		HashMap btsLinkMap = BtsLinkUtil.getBtsLinkMap(btsLinkbts,sessionid);
		BtsLink newBtsLink2 = new BtsLink();

		BtsLink newBtsLink1 = new BtsLink();
		DNSSResponse responseRes = null;
		DNSSRequest requestRes = null;
		List existList = new ArrayList();
		
	    logger.info("old btsLink sync begin");
		EMSInterfaceImpl emsInterfaceImpl=new EMSInterfaceImpl();
		// Called before any per-link change, and its failure aborts the whole method with an
		// exception.
		emsInterfaceImpl.modSagInfo(Integer.parseInt(sagid),sessionid);	
		logger.info("old btsLink sync end");

		logger.info("old btsLink del begin");
		String errorCode="0";
		for(int i=0;i<originalBtsLinkList.size();i++){
			BtsLink originalBtsLink = (BtsLink)originalBtsLinkList.get(i);
			String key = originalBtsLink.getBtsID();
			if(btsLinkMap.get(key)==null)
			{
				// BTS IDs are parsed as hexadecimal, so "1A" becomes 26.
				int resultCode=SAGToEMSServiceFactory.getInstance().getInterface().delBtsLink(Long.parseLong(key,16),Integer.parseInt(sagid));
				if(resultCode!=0){					
					logger.info("old btsLink del error："+"btsId="+key+" , errorCode="+resultCode);
					if(!resultList.contains(key))
					   resultList.add(key);
				}else
					logger.info("old btsLink del："+"btsId="+key);
				
				continue;
			}else
			{
				existList.add(originalBtsLink);
			}			
		}
		logger.info("old btsLink del end");

		List updateList = new ArrayList();
		
		logger.info("old btsLink addOrUpdate begin");
		//add or update all links
		Object[] keys = btsLinkMap.keySet().toArray();
		for(int i=0;i<keys.length;i++){
			BtsLink newBtsLink = (BtsLink)btsLinkMap.get(keys[i]);		
		    
			String key=newBtsLink.getBtsID();
			int resultCode=SAGToEMSServiceFactory.getInstance().getInterface().configBtsLink(Long.parseLong(key, 16),Integer.parseInt(sagid));
			if(resultCode!=0){					
				logger.info("old btsLink addOrUpdate error："+"btsId="+newBtsLink.getBtsID()+" , errorCode="+resultCode);
				if(!resultList.contains(key))
					resultList.add(key);			
			}else
				logger.info("old btsLink addOrUpdate："+"btsId="+key);
		}	
		logger.info("old btsLink addOrUpdate end");
				
		logger.info("new btsLink update begin");
		// Here newBtsLink is the record queried from the SAG and oldBtsLink is the requested entry
		// from btsLinkMap.
		for(int i=0;i<existList.size();i++){
			BtsLink newBtsLink = (BtsLink)existList.get(i);

			String key=newBtsLink.getBtsID();
			BtsLink oldBtsLink=(BtsLink)btsLinkMap.get(key);
			if(oldBtsLink==null){
				logger.info("update_error: can't find btsId="+key+" info!");
				continue;
			}else{							
				//update only when the link differs
				if(!newBtsLink.equals(oldBtsLink)){
					try
					{
						// The equality check runs before this copy. The requested entry is then
						// given the SAG's link index, so the update keeps the index the SAG
						// already uses.
						oldBtsLink.setLinkIndex(newBtsLink.getLinkIndex());
						requestRes = MBMSUtil.updateBtsLinkDNSSRequest(sagid,newBtsLink,oldBtsLink,sessionid);
						responseRes = getDNSSResponse(requestRes);
						logger.info(oldBtsLink.getString());
					}
					catch(Exception e)
					{
						logger.info("update_error:"+oldBtsLink.getString());
						logger.info(e);
						
						if(!resultList.contains(key))
							resultList.add(key);
					}						
				}
			}			
		}
		logger.info("new btsLink update end");
		
		logger.info("syncDataBtsLink end : sagID="+sagid);
		return resultList;
	}

	/**
	 * btsLinkMap maps a SAG ID string to that SAG's requested link list. Each failing SAG adds an
	 * Object[]{Long sagID, failure list} pair.
	 */
	public List syncDataBtsLink(Object[] sagIDList,HashMap btsLinkMap,String sessionid)throws Exception
	{
		List sagFailList = new ArrayList();
		Long sagid = null;
		for (int i = 0; i<sagIDList.length;i++)
		{
			// Passing the ID through Long makes the map key canonical, so "007" looks up "7". A
			// non-numeric ID throws NumberFormatException.
			sagid = new Long(sagIDList[i].toString());
			
			List listResult = (List)btsLinkMap.get(sagid.toString());
			
			List resultList = syncDataBtsLink(sagid.toString(),listResult,sessionid);
			if(resultList.size()>0)
			{
				Object[] obj = new Object[2];
				obj[0]=sagid;
				obj[1]=resultList;
				sagFailList.add(obj);
			}
		}
		// Status row 1 is marked synced only when no SAG reported a failure.
		if (sagFailList.size()>0)
		{
			return sagFailList;
		}
		
		updateSyncDataStatus(1,1);
		return sagFailList;
	}
	
	

	/**
	 * Every SAG receives the same requested zone list, and failures are collected as Object[]{Long
	 * sagID, failure list} pairs.
	 */
	public List syncDataZoneRes(Object[] sagIDList,List ZoneResList,String sessionid)throws Exception
	{
		List sagFailList = new ArrayList();
		Long sagid = null;
		for (int i = 0; i<sagIDList.length;i++)
		{
			sagid = new Long(sagIDList[i].toString());
			List resultList = syncDataZoneRes(sagid.toString(),ZoneResList,sessionid);
			if(resultList.size()>0)
			{
				Object[] obj = new Object[2];
				obj[0]=sagid;
				obj[1]=resultList;
				sagFailList.add(obj);
			}
		}
		if (sagFailList.size()>0)
		{
			return sagFailList;
		}
		// Status row 2 is set to 1 only after all SAGs synced cleanly.
		updateSyncDataStatus(2,1);	
		return sagFailList;
	}

	public void updateSyncDataStatusNotSync(int statusType)throws Exception
	{
		updateSyncDataStatus(statusType,0);
	}

	
	/**
	 * Builds a new entity holding just the ID, status and current time, and hands it to the DAO's
	 * update.
	 */
	public void updateSyncDataStatus(int statusType,int status)throws Exception
	{
		TRmSyncMBMS syncMBMS = new TRmSyncMBMS();
		syncMBMS.setId(new Long(statusType));
		syncMBMS.setStatus(status);
		syncMBMS.setTimestamp(System.currentTimeMillis());
		TRmSyncMBMSDAO.getInstance().update(syncMBMS);
	}
	
}
