/*
 * Serves device requests from the front end by finding the backend BTS object for a station and
 * forwarding the call to it. The three environment-monitor methods share one lazily created
 * ThreadBarrer. Each enters it before the station lookup and leaves it in a finally block, so a
 * refused entry surfaces as BERequestException(23) and a station missing from the CRS status as
 * BERequestException(1). The panel and diagnostic methods instead check the caller's session
 * through the SessionQueue service before doing any work.
 */
package com.pelromex.mcwill.ems.fe.device;

import com.pelromex.mcwill.ems.be.diagtool.DiagBtsResponse;
import com.pelromex.mcwill.ems.be.diagtool.DiagtoolManager;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataRsp;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class DeviceManager implements IDeviceManager{

    /**
     * Created on the first environment-monitor call and then shared by all three monitor methods,
     * so they draw on one common limit taken from gpInt with key maxenvmonitorthreadnum and the
     * string 10.
     */
    private ThreadBarrer tb = null;
    public Integer setEnvMonitorConf(EnvMonitorConfReq e)
            throws BERequestException, BEServerNotStartupException {
        if(tb == null){
            tb = new ThreadBarrer(ThreadBarrer.gpInt("maxenvmonitorthreadnum","10"));
        }
        try{
            // enter is called outside the try, so the leave in the finally runs only after a
            // successful enter. A refused entry is reported as code 23.
            tb.enter();
        }catch(ThreadBarrerException er){
            throw new BERequestException(23);
        }
        try{
	        // The CRS status entry supplies the type and software and hardware versions that
	        // BEModule.getBTS needs to pick the BTS object. An absent station fails with code 1
	        // before any device call.
	        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(e.getBtsID());
	        if (bts == null) {
	            throw new BERequestException(1);
	        }
	        BTS bts1 = BEModule.getInstance().getBTS(e.getBtsID(), bts.getNetypeid(),
	                bts.getSoftwareversion(), bts.getHardwareversion());
	        return new Integer(bts1.syncEnvMonitorConf(e));
        }catch(BERequestException ere){
            throw ere;
        }catch(BEServerNotStartupException ese){
            throw ese;
        }finally{
            // Releases the slot on every path, including the rethrown exceptions, so a failed
            // request does not keep its place in the barrier.
            tb.leave();
        }
    }
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.device.IDeviceManager#syncReqEnvMonitorData(com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq)
     */
    public EnvMonitorDataRsp syncReqEnvMonitorData(EnvMonitorDataReq e)
            throws BERequestException, BEServerNotStartupException {
        if(tb == null){
            tb = new ThreadBarrer(ThreadBarrer.gpInt("maxenvmonitorthreadnum","10"));
        }
        try{
            tb.enter();
        }catch(ThreadBarrerException er){
            throw new BERequestException(23);
        }
        try{
	        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(e.getBtsID());
	        if (bts == null) {
	            throw new BERequestException(1);
	        }
	        BTS bts1 = BEModule.getInstance().getBTS(e.getBtsID(), bts.getNetypeid(),
	                bts.getSoftwareversion(), bts.getHardwareversion());
	        // Holds the slot until the BTS returns its response, unlike asyncReqEnvMonitorData,
	        // which returns nothing.
	        return bts1.syncEnvMonitorData(e);
        }catch(BERequestException ere){
            throw ere;
        }catch(BEServerNotStartupException ese){
            throw ese;
        }finally{
            tb.leave();
        }
    }
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.device.IDeviceManager#asyncReqEnvMonitorData(com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq)
     */
    public void asyncReqEnvMonitorData(EnvMonitorDataReq e)
            throws BERequestException, BEServerNotStartupException {
        if(tb == null){
            tb = new ThreadBarrer(ThreadBarrer.gpInt("maxenvmonitorthreadnum","10"));
        }
        try{
            tb.enter();
        }catch(ThreadBarrerException er){
            throw new BERequestException(23);
        }
        try{
	        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(e.getBtsID());
	        if (bts == null) {
	            throw new BERequestException(1);
	        }
	        BTS bts1 = BEModule.getInstance().getBTS(e.getBtsID(), bts.getNetypeid(),
	                bts.getSoftwareversion(), bts.getHardwareversion());
	        // The slot is released as soon as asyncEnvMonitorData returns.
	        bts1.asyncEnvMonitorData(e);
        }catch(BERequestException ere){
            throw ere;
        }catch(BEServerNotStartupException ese){
            throw ese;
        }finally{
            tb.leave();
        }
    }
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.device.IDeviceManager#getDevicePanelData(com.pelromex.mcwill.ems.fe.resource.netelement.BTS, java.lang.String)
     */
    public int[] getDevicePanelData(com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts,String sessionID) throws Exception {
        // Session validity is checked before privilege, so an unknown session gets
        // ErrorSessionException rather than SessionPrivilegeException.
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                .isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                .isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        BTS bts1 = getBTS(bts);
        // The network-element check uses getId while the lookup above uses getBtsId. A privilege
        // value of 2 rejects the request after the BTS object has already been fetched.
        if (ResourceManager.getPrivilgeOfNE(bts.getId().longValue(), sessionID) == 2){
            throw new NoPrivilegeAccessResourceException(0);
        }
        try{
            return bts1.syncLampStatusRequest().getStatus();
        }catch(BERequestException e){
            // Tags the error with entity type 65532 and the station's id before rethrowing, so the
            // caller can tell which BTS failed. Other exceptions pass through unchanged.
            e.setEntity_type(65532);
            e.setBtsId(bts1.getBTS_ID());
    	    throw e;
        }
    }
    /**
     * Maps the front-end BTS record onto the backend object by its BTS id, type and versions.
     */
    private BTS getBTS(com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts) throws Exception{
        return BEModule.getInstance().getBTS(bts.getBtsId(), bts.getType(),
                bts.getSoftwareVersion(), bts.getHardwareVersion());
    }
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.device.IDeviceManager#diagBtsRequest(java.lang.Long, java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Boolean, java.lang.String)
     */
    public DiagBtsResponse diagBtsRequest(Long btsId, String requestName,
            Integer levelNum, Integer userType, Boolean siteAlive, String sessionID)
            throws Exception {
        // Only session validity is tested here, with no privilege check. A new DiagtoolManager is
        // built for each call.
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                .isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        DiagtoolManager tManager = new DiagtoolManager();
        return tManager.diagBtsRequest(btsId, requestName, levelNum, userType, siteAlive);
    }
}
