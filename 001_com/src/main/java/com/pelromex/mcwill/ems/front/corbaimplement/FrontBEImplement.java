/*
 * Serves the calls a BE server makes on this front machine. Each method first checks the caller's
 * session id: the stored sessionid property must equal CommandSender.getCurrentServerIp() followed
 * by that id. A missing stored id or a mismatch throws SessionErrorException. Otherwise the call
 * is passed to CORBARequestIf, or to FrontModule for the refresh calls. The prefix comes from
 * CommandSender's shared server flag, so a stored id built with one server's IP stops matching
 * once the current server changes.
 */
package com.pelromex.mcwill.ems.front.corbaimplement;

import com.pelromex.mcwill.ems.front.be.CommandSender;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.front.corba.BTSCommException;
import com.pelromex.mcwill.ems.front.corba.FrontBEPOA;
import com.pelromex.mcwill.ems.front.corba.FrontServerException;
import com.pelromex.mcwill.ems.front.corba.IrrecognizableException;
import com.pelromex.mcwill.ems.front.corba.SessionErrorException;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.processor.CORBARequestIf;

/**
 * 实现BSC直接调用前置机接口
 */
public class FrontBEImplement extends FrontBEPOA {

    public String getFrontIp(){
    	return FrontConst.getProperty("frontip");
    }
    /**
     * Reads the primaryServerIp property from FrontConst, not the primary IP in FrontModule's
     * config that CommandSender uses.
     */
    public String getFrontServerIp(){
    	return FrontConst.getProperty("primaryServerIp");
    }
    /**
     * 同步请求，会话ID需与当前BE服务器IP拼接后的会话一致
     */
    public byte[] synconfig_bts(String frontIp, byte[] requestData,
			String reqType, String sessionId) throws BTSCommException,
			SessionErrorException, IrrecognizableException,
			FrontServerException {
    	if(FrontConst.getProperty("sessionid")!=null){
    		if(FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp()+sessionId))
    			return CORBARequestIf.syncRequest(frontIp, requestData, reqType);
    		else
    			throw new SessionErrorException();
    	}else
    		throw new SessionErrorException();
	}

    /**
     * Returns as soon as CORBARequestIf.asyncRequest does, with no data for the BE.
     */
    public void request_bts(String frontIp, byte[] requestData, String sType,
			String sessionId) throws BTSCommException, SessionErrorException,
			IrrecognizableException, FrontServerException {
    	if(FrontConst.getProperty("sessionid")!=null){
    		if(FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp()+sessionId))
    			 CORBARequestIf.asyncRequest(frontIp, requestData, sType);
    		else
    			throw new SessionErrorException();
    	}else
			throw new SessionErrorException();
		
	}

    /**
     * notice_bts and response_bts use the same asyncRequest path as request_bts.
     */
    public void notice_bts(String frontIp, byte[] requestNotice, String sType,
			String sessionId) throws BTSCommException, SessionErrorException,
			IrrecognizableException, FrontServerException {
    	if(FrontConst.getProperty("sessionid")!=null){
    		if(FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp()+sessionId))
    			CORBARequestIf.asyncRequest(frontIp, requestNotice,sType);
    		else
    			throw new SessionErrorException();
    	}else
			throw new SessionErrorException();
	}

    public void response_bts(String frontIp, byte[] requestData, String sType,
			String sessionId) throws BTSCommException, SessionErrorException,
			IrrecognizableException, FrontServerException {
    	if(FrontConst.getProperty("sessionid")!=null){
    		if(FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp()+sessionId))
    			CORBARequestIf.asyncRequest(frontIp, requestData, sType);
    		else
    			throw new SessionErrorException();	
    	}else
    		throw new SessionErrorException();
		
	}
   
    /**
     * On success, returns a new 4-byte array of zeros. Any exception from asyncRequest, whatever
     * its cause, reaches the BE as SessionErrorException.
     */
    public byte[] update_bts_session(String frontIp, byte[] requestData,
			String sType, String requestType, String sessionId)
			throws SessionErrorException,
			IrrecognizableException, FrontServerException {
    	if(FrontConst.getProperty("sessionid")!=null){
    		if(FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp()+sessionId)){
    			try {
					CORBARequestIf.asyncRequest(frontIp, requestData, sType);
					return new byte[4];		
				} catch (Exception e) {
					throw new SessionErrorException();
				}
    		}else 
    			throw new SessionErrorException();
    		
    	}else
    		throw new SessionErrorException();
	}
	public void update_front_session(String sType, String sessionId)
			throws SessionErrorException, 
			IrrecognizableException, FrontServerException {		
	}

	
	/**
	 * The raw sessionId, not the stored prefixed value, is passed to CORBARequestIf.ping, and its
	 * int result is returned.
	 */
	public int ping(String sessionId) throws SessionErrorException,
			FrontServerException, IrrecognizableException {
		if(FrontConst.getProperty("sessionid")!=null){
    		if(FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp()+sessionId))
    			return CORBARequestIf.ping(sessionId);
    		else
    			throw new SessionErrorException();	
    	}else
    		throw new SessionErrorException();
	}

	
	public void putBTSStatus(long btsId, int runstate, String btsip,
			int state, long logtimes, String ftpserver)
			throws SessionErrorException, FrontServerException,
			IrrecognizableException {
		
		if(FrontConst.getProperty("sessionid")!=null){
    		if(FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp()+ftpserver))
    			CORBARequestIf.putBTSStatus(btsId, runstate, btsip,
             state, logtimes, ftpserver);
    		else
    			throw new SessionErrorException();	
    	}else
    		throw new SessionErrorException();
     }

	/**
	 * Rejects a bad session before refreshing. A false result from refreshUtDesc becomes
	 * FrontServerException with code 0.
	 */
	public void refreshutdesc(String sessionId) throws SessionErrorException,
			FrontServerException, IrrecognizableException {
		if (FrontConst.getProperty("sessionid") == null
				|| !FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp() + sessionId)) {
			throw new SessionErrorException();
		}
		if (!FrontModule.getInstance().refreshUtDesc()) {
			throw new FrontServerException(0);
		}
	}

	/**
	 * Uses the same check-then-refresh pattern as refreshutdesc, passing the BE's info bytes
	 * through.
	 */
	public void refresh_ut_type_info(byte[] info, String sessionId)
			throws SessionErrorException, FrontServerException,
			IrrecognizableException {
		if (FrontConst.getProperty("sessionid") == null
				|| !FrontConst.getProperty("sessionid").equals(CommandSender.getCurrentServerIp() + sessionId)) {
			throw new SessionErrorException();
		}
		if (!FrontModule.getInstance().refresh_ut_type_info(info)) {
			throw new FrontServerException(0);
		}

	}
}
