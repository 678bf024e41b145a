/*
 * Front-end implementation of IRealDataReq. Every public method first fetches the SessionQueue
 * service and rejects an invalid session with ErrorSessionException. It then rejects a session
 * lacking privilege for this object with SessionPrivilegeException, and only then delegates. Task
 * start and stop calls go to the static RealDataIf. The two query calls resolve a network element
 * ID to a BTS through BEModule and ask that BTS directly.
 */
package com.pelromex.mcwill.ems.fe.realdata;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.realdata.RealDataIf;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.guiclient.perfman.PerfConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.List;

/**
* <p>Title: 实时性能数据管理</p>
* <p>Description: 按照接口实现</p>
 */
public class RealDataReq implements IRealDataReq {
	
	
	/**
	 * Starts one task covering every BTS in btsIds, publishing on topicName. The session ID is
	 * passed on to the back end too.
	 */
	public Long addBTSRealDataReq(String topicName, List<Long> btsIds, Long timeof,String sessionID)throws Exception
	{
		
		SessionQueue sessionInstance = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		if(!sessionInstance.isValidSession(sessionID))
	   	{	   				        	
	      ErrorSessionException E= new ErrorSessionException();
	      throw E;
		}
		
		
	 	// Privilege is checked against this RealDataReq instance, after session validity.
	 	if(!sessionInstance.isVaildPrivilege( sessionID,this))
		{
          	SessionPrivilegeException E= new SessionPrivilegeException();
             throw E;
		}
	 	
	 	 
	 	// 间隔最小为2000
	 	if( timeof.longValue() < 2000)
	 	{
	 		timeof = new Long(2000);
	 	}
	      try
		  {
	          return new Long(RealDataIf.addMultiBTSRealDataTask(topicName,  btsIds,     timeof.longValue(),sessionID)) ;
			
		  }catch(Exception e)
		  {
			 // Back-end failures are logged at info level and rethrown unchanged, the same pattern
			 // used by addRealDataReq and stopRealDataReq.
			 PerfConst.getInstance().logger.info(e);
			 throw e;
		  } 	
	 
	}
	
	/**
	 * Stops the multi-BTS task by topic name alone. Unlike the other task methods, it does not log
	 * back-end failures before they propagate.
	 */
	public void stopBTSRealDataReqNew(String topicName,String sessionID) throws Exception
	{
		SessionQueue sessionInstance = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		if(!sessionInstance.isValidSession(sessionID))
	   	{	   				        	
	      ErrorSessionException E= new ErrorSessionException();
	      throw E;
		}
		
		
	 	if(!sessionInstance.isVaildPrivilege( sessionID,this))
		{
          	SessionPrivilegeException E= new SessionPrivilegeException();
             throw E;
		} 
	 	RealDataIf.stopMultiBTSRealDataTask(topicName);
	 
	}
	
	

	/**
	 * 增加获取实时性能数据请求
	 */
	public Long addRealDataReq(Message message, String topic, Long interval,String sessionID)throws Exception{
		 	
		SessionQueue sessionInstance = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		if(!sessionInstance.isValidSession(sessionID))
	   	{	   				        	
	      ErrorSessionException E= new ErrorSessionException();
	      throw E;
		}
		
		
	 	if(!sessionInstance.isVaildPrivilege( sessionID,this))
		{
          	SessionPrivilegeException E= new SessionPrivilegeException();
             throw E;
		} 
		
	      try
		  {
	          // Unlike the multi-BTS variant, the interval is passed through without a lower bound
	          // and must be non-null.
	          return new Long(RealDataIf.addRealDataTask(message,  interval.longValue(),topic)) ;
			
		  }catch(Exception e)
		  {
			 PerfConst.getInstance().logger.info(e);
			 throw e;
		  }   
		
		
	}


	/**
	 * 停止获取实时性能数据请求
	 */
	public Long stopRealDataReq(Integer moc, Long btsId, String topicName,Long usID,String sessionID) throws Exception{


		SessionQueue sessionInstance = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		if(!sessionInstance.isValidSession(sessionID))
	   	{	   				        	
	      ErrorSessionException E= new ErrorSessionException();
	      throw E;
		}
		
		
	 	if(!sessionInstance.isVaildPrivilege( sessionID,this))
		{
          	SessionPrivilegeException E= new SessionPrivilegeException();
             throw E;
		} 		

		try{
			// Success is always reported as 0.
			RealDataIf.stopRealDataTask(moc,btsId,topicName,usID);    
			return new Long(0) ;
		}catch(Exception e){
			PerfConst.getInstance().logger.info(e);
		    throw e;
		}   

	}


	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.fe.realdata.IRealDataReq#getActiveUserListRsp(java.lang.Long, java.lang.String)
	 */
	public ActiveUserListRsp getActiveUserListRsp(Long neId,String sessionID) throws Exception {
		SessionQueue sessionInstance = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		if(!sessionInstance.isValidSession(sessionID))
	   	{	   				        	
	      ErrorSessionException E= new ErrorSessionException();
	      throw E;
		}
		
		
	 	if(!sessionInstance.isVaildPrivilege( sessionID,this))
		{
          	SessionPrivilegeException E= new SessionPrivilegeException();
             throw E;
		} 		
		
		// The network element ID is mapped to a BTS status record. An unknown ID fails with
		// BERequestException(1) before any BTS object is fetched.
		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neId);
		if (dtbts==null)
		{
			throw new BERequestException(1) ;
		}
		// The BTS object is fetched by the record's ID, network element type, and software and
		// hardware versions.
		BTS bts = BEModule.getInstance().getBTS( dtbts.getID(),dtbts.getNetypeid(),  dtbts.getSoftwareversion(),dtbts.getHardwareversion());
		try 
        {
			return bts.getActiveUserListRsp();

        } catch (BERequestException e) {
             // The exception is tagged with the BTS ID so callers can tell which station failed.
             // Other exception types pass through untagged.
             e.setBtsId(bts.getBTS_ID());
            throw e; 
        }         
		
	}
	

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.fe.realdata.IRealDataReq#getBSRealTimePerfRsp(java.lang.Long, java.lang.Integer, java.lang.String)
	 */
	public BSRealTimePerfRsp getBSRealTimePerfRsp(Long neId,Integer perfType, String sessionID) throws Exception {
		SessionQueue sessionInstance = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		if(!sessionInstance.isValidSession(sessionID))
	   	{	   				        	
	      ErrorSessionException E= new ErrorSessionException();
	      throw E;
		}
		
		
	 	if(!sessionInstance.isVaildPrivilege( sessionID,this))
		{
          	SessionPrivilegeException E= new SessionPrivilegeException();
             throw E;
		} 
		
		
		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neId);
		if (dtbts==null)
		{
			throw new BERequestException(1) ;
		}
		// Same lookup and error tagging as getActiveUserListRsp. perfType is passed straight to
		// the BTS.
		BTS bts = BEModule.getInstance().getBTS( dtbts.getID(),dtbts.getNetypeid(),  dtbts.getSoftwareversion(),dtbts.getHardwareversion());
		try 
        {
			return bts.getBSRealTimePerfRsp(perfType);

        } catch (BERequestException e) {
             e.setBtsId(bts.getBTS_ID());
            throw e; 
        }  
	}
}
