package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAntiJamming;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.data.BuDbsBroadcast;
import com.pelromex.mcwill.ems.be.platform.data.BuForbidRegion;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetRsp;
import com.ixsarex.btsbiz.BtsBizNeMo;
import java.util.List;

/**
 * Back-end view of one BTS for the V1 message set. Each operation looks the BTS up in the CRS
 * status, sends a request through its front, and converts any failure into a BERequestException.
 */
public class BTSV1 implements BTS {

    /**
     * Identifies this BTS in the CRS status. The getters use it directly, while the configuration
     * paths look the BTS up by the NE id carried in the request.
     */
    private long BTS_ID;

    /**
     * Channel to the front. request_bts sends without waiting for the reply, and synconfig_bts
     * waits and returns the reply XML.
     */
    CommandSender sender;

    /**
     * Reads the DBS broadcast setting synchronously. Error 1 means the BTS is not known, and error
     * 19 carries a non-zero action result from the BTS.
     */
    @Override
    public TConfDbsBroadcast getTConfDbsBroadcast() throws BERequestException {

        // The lookup runs first so the BTS ID and front address exist before the try block uses
        // them.
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (enbObj == null)
            throw new BERequestException(1);
        int result = 0;

        try {
            String btsFront = enbObj.getFront().getIP();
            String btsIp = enbObj.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            DbsBroadcastGetRsp DbsBroadcastGetRsp = new DbsBroadcastGetRsp(null);

            DbsBroadcastGetReq req = new DbsBroadcastGetReq(null);
            req.setBtsID(enbObj.getID());
            req.setTransID(transID);
            String xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String.valueOf(transID),
                    true);
            DbsBroadcastGetRsp.decode(xmlInfo);

            result = DbsBroadcastGetRsp.getActionResult();
            if (result != 0) {
                // This exception is thrown inside the try block, so it also passes through
                // convertException below.
                throw new BERequestException(19, 0, result);
            }
            return BuDbsBroadcast.convert(DbsBroadcastGetRsp);
        } catch (Exception e) {
            // Error 16 from convertException marks the BTS as unreachable. A BTS still in state 0
            // is moved to state 1 before the exception is rethrown.
            BERequestException bepe = BTSGeneral.convertException(e);
            if (bepe.getError_code() == 16 && null != enbObj && enbObj.getBTSState() == 0)
               enbObj.setBTSState(1);
            throw bepe;
        }

    }

    /**
     * Synchronous forbid-region configuration. The version is checked first, the control-table
     * version is updated with the result, and a log entry is always written. A failure is logged
     * as -2 and then rethrown.
     */
    @Override
    public int syncconfTConfForbidRegion(long userid, TConfForbidRegion tConfForbidRegion, List varParam) throws BERequestException {
        int result=0;
        try {
            checkVersion("RestrictedConfig");
            result =confTConfForbidRegion(userid, tConfForbidRegion, null, true);
            updateTddConfControlTableVersion("RestrictedConfig", result);
            BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", result, false, tConfForbidRegion.getId(), 0);

        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", -2, false, tConfForbidRegion.getId(), 0);
            throw e;
        } 
        return result;
    }

    /**
     * Asynchronous forbid-region configuration. A log entry is written here only when the request
     * could not be delivered (-1). A transaction ID as the result means the reply arrives later
     * through the registered transaction.
     */
    @Override
    public int asyncconfTConfForbidRegion(long userid, TConfForbidRegion tConfForbidRegion, List varParam) throws BERequestException {
        int result = 0;
        try {
            checkVersion("RestrictedConfig");
            result = confTConfForbidRegion(userid, tConfForbidRegion, null, false);
            updateTddConfControlTableVersion("RestrictedConfig", result);
            // A positive result is the transaction ID of a request still in flight.
            if (result == -1) {
                BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", result, true, tConfForbidRegion.getId(), 0);
            	
            }
        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", -2, true, tConfForbidRegion.getId(), 0);
            throw e;
        }
        return result;
    }

    // Returns -1 when the request could not reach the BTS, 0 on synchronous success,
    // the transaction ID for an asynchronous request, or the BTS action result on failure.
    protected int  confTConfForbidRegion(long userid, TConfForbidRegion tConfForbidRegion, List varParam,
            boolean synchronized_) throws BERequestException {
    	int result = 0;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTS(BTS_ID);
        // Decides whether the request goes out to the front at all. If it does not, the BE's own
        // user gets an exception and any other user gets -1.
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);

        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                // In the async path this value stays the return value, so the caller gets the
                // transaction ID.
                result = transID;
                ForbidRegionCfgRsp ForbidRegionCfgRsp = new ForbidRegionCfgRsp(null);
                ForbidRegionCfgReq req = BuForbidRegion.convert(tConfForbidRegion, null); 
                
                req.setBtsID(enbObj.getID());
                req.setTransID(transID);
 
                // In the async path the request is sent first, and then the transaction is filled
                // in and registered so the later reply can be matched to this configuration and
                // user.
                if (!synchronized_) {
                    RequestTrans mrt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    sender.request_bts(btsFront, btsIp, req.encode(), String.valueOf(mrt.getTransactionID()), true);
                    mrt.setConfigData(tConfForbidRegion);
                    mrt.setCurrentReqMsg(req);
                    mrt.setUserID(userid);
                    mrt.setVarParam(varParam);
                    BEModule.getInstance().getBECRSStatus().addTransaction(mrt);
                } else {
                    String xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String
                            .valueOf(transID), true);
                    ForbidRegionCfgRsp.decode(xmlInfo);
                    result = ForbidRegionCfgRsp.getActionResult();
                    if (result != 0) {
                        // A non-zero action result is returned as it is, and the restrict list is
                        // not marked as configured.
                        return result;
                    }
                    // Set only after the BTS accepts the configuration synchronously.
                    enbObj.setRestrictListConfigured(true);
                }	
                } catch (Exception e) {
            	   BERequestException bepe = BTSGeneral.convertException(e);
                // Only a connectivity failure (16) is tolerated, and only for users other than the
                // BE itself. Those users get -1 instead of an exception. Any other error is always
                // rethrown.
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                       enbObj.setBTSState(1);
                    if (userid == euserid) {
                        throw bepe;
                    }
                    resultrequest = true;
                } else
                    throw bepe;
            }

        } else {
            // The BE's own user gets error 1 when the BTS or its front is connected and error 2
            // when the front is not. Error 1 is also used when the BTS is unknown.
            if(userid == euserid) {
               if (enbObj != null)
                  throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                else throw new BERequestException(1);
            }
            resultrequest = true;
        }
        // Async success keeps the transaction ID. Sync success is normalised to 0.
        if (resultrequest) {
            result = -1;
        }
        else if (synchronized_)
            result =  0;
        return result;
    }

    /**
     * Reads the forbid-region list synchronously, with the same error mapping as the DBS broadcast
     * read.
     */
    @Override
    public TConfForbidRegion getTConfForbidRegion() throws BERequestException {

        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (enbObj == null)
            throw new BERequestException(1);
        int result = 0;

        try {
            String btsFront = enbObj.getFront().getIP();
            String btsIp = enbObj.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            ForbidRegionGetRsp ForbidRegionRsp = new ForbidRegionGetRsp(null);

            ForbidRegionGetReq req = new ForbidRegionGetReq(null);
            req.setBtsID(enbObj.getID());
            req.setTransID(transID);
            String xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String.valueOf(transID),
                    true);
            ForbidRegionRsp.decode(xmlInfo);

            result = ForbidRegionRsp.getActionResult();
            if (result != 0) {
                throw new BERequestException(19, 0, result);
            }
            return BuForbidRegion.convert(ForbidRegionRsp);
        } catch (Exception e) {
            BERequestException bepe = BTSGeneral.convertException(e);
            if (bepe.getError_code() == 16 && null != enbObj && enbObj.getBTSState() == 0)
               enbObj.setBTSState(1);
            throw bepe;
        }
    }

    /**
     * Synchronous frequency configuration. It follows the same check, update and log pattern as
     * the forbid-region wrapper, with the NE id from the request used as the log key.
     */
    @Override
    public int syncconfBtsFreqSet(long userid, SysFreqCfgReq sysFreqCfgReq) throws BERequestException {
        int result = 0;
        try {
            checkVersion("BTSFrequencySetting");
            result = confSysFreq(userid, sysFreqCfgReq);
            updateTddConfControlTableVersion("BTSFrequencySetting", result);
            BEUtil.getInstance().writeconflog(userid, sysFreqCfgReq, "btsfreq", result, false, sysFreqCfgReq.getNeid(), 0);
        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, sysFreqCfgReq, "btsfreq", -2, false, sysFreqCfgReq.getNeid(), 0);
            throw e;
        } 
    	return result;
    }

    /**
     * Always synchronous, and returns -1, 0 or the BTS action result. The BTS ID and transaction
     * ID are written into the caller's request object before encoding, so that object is changed.
     */
    private int confSysFreq(long userid, SysFreqCfgReq sysFreqCfgReq) throws BERequestException {
        int result;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        // The BTS is resolved from the request's NE id rather than from BTS_ID.
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTSByNeID(sysFreqCfgReq.getNeid());
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);

        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                result = transID;
                
                SysFreqCfgRsp sysFreqCfgRsp = new SysFreqCfgRsp(null);
                
                sysFreqCfgReq.setBtsID(enbObj.getID());
                sysFreqCfgReq.setTransID(transID);
                
                String xmlInfo = sender.synconfig_bts(btsFront, btsIp, sysFreqCfgReq.encode(), String
                        .valueOf(transID), true);
                sysFreqCfgRsp.decode(xmlInfo);
                result = sysFreqCfgRsp.getActionResult();
                if (result != 0) {
                    return result;
                }
            } catch (Exception e) {
            	BERequestException bepe = BTSGeneral.convertException(e);
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                       enbObj.setBTSState(1);
                    if (userid == euserid) {
                        throw bepe;
                    }
                    resultrequest = true;
                } else
                    throw bepe;
            }

        } else {
            if(userid == euserid) {
               if (enbObj != null)
                  throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                else throw new BERequestException(1);
            }
            resultrequest = true;
        }
        if (resultrequest) {
            result = -1;
        }else result =  0;
        return result;
    }
    
    /**
     * Reads the frequency setting. The version is checked only after the BTS is confirmed to be
     * configurable.
     */
    @Override
    public SysFreqGetRsp getSysFreq() throws BERequestException {
        final DtBTS btsObj = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        boolean okToConfig = getCanConfiguration(btsObj);
        if (okToConfig) {
            checkVersion("BTSFrequencySetting");
            try {
                int transID = 0;
                String btsFront = btsObj.getFront().getIP();
                String btsIP = btsObj.getIP();
                transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                SysFreqGetRsp rsp = new SysFreqGetRsp(null);
                SysFreqGetReq req = new SysFreqGetReq(null);
                req.setBtsID(btsObj.getID());
                req.setTransID(transID);
                String xmlInfo = sender.synconfig_bts(btsFront, btsIP, req.encode(), String.valueOf(transID),
                        true);
                rsp.decode(xmlInfo);
                // The control-table version is updated with the action result before that result
                // is checked, so it is updated for failures as well.
                updateTddConfControlTableVersion("BTSFrequencySetting", rsp.getActionResult());
                if (rsp.getActionResult() != 0) {
                	throw new BERequestException(19, 0, rsp.getActionResult());
                } else {
                	return rsp;
                }
            } catch (Exception e) {
                // Every failure, including the 19 thrown above, goes through convertException.
                // Unlike the config paths, the BTS state is not changed here.
                throw BTSGeneral.convertException(e);
            }
        } else {
        	
        	// Not configurable: error 1 when the BTS is unknown or its front is connected,
        	// otherwise error 2.
        	if (btsObj != null)
                throw new BERequestException(btsObj.getFront().isConnected()?1:2);
             else throw new BERequestException(1);
        }
    }

    
    /**
     * Anti-jamming changes also affect the calibration-result and frequency-change-log tables, so
     * all three control-table versions are updated with the same result.
     */
    @Override
    public int syncConfTConfAntiJamming(long userid, TConfAntiJamming tConfAntiJamming)
            throws BERequestException {

        int result=0;
        try {
            checkVersion("AntiJammingParameterSetting");
            result =confTConfAntiJamming(userid, tConfAntiJamming, null, true);
            updateTddConfControlTableVersion("AntiJammingParameterSetting", result);
            updateTddConfControlTableVersion("FreqVolumeCalibrationResult", result);
            updateTddConfControlTableVersion("FreqChangeLog", result);
            BEUtil.getInstance().writeconflog(userid, tConfAntiJamming, "loadbalance", result, false, tConfAntiJamming.getId(), 0);
        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfAntiJamming, "loadbalance", -2, false, tConfAntiJamming.getId(), 0);
            throw e;
        }
        return result;
    }

    protected int confTConfAntiJamming(long userid, TConfAntiJamming tConfAntiJamming, List varParam,
            boolean synchronized_) throws BERequestException {
        int result = 0;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        // Uses the config record's id as the NE id for the lookup.
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tConfAntiJamming.getId());
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);
        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                result = transID;
                AntiJammingConfRsp antiJammingConfRsp = new AntiJammingConfRsp(null);
                // varParam is passed to the converter here, while the forbid-region path passes
                // null.
                AntiJammingConfReq req = BuConfAntiJamming.convert(tConfAntiJamming, varParam); 

                req.setBtsID(enbObj.getID());
                req.setTransID(transID);
                if (!synchronized_) {
                    RequestTrans mrt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    sender.request_bts(btsFront, btsIp, req.encode(), String.valueOf(mrt.getTransactionID()), true);
                    mrt.setConfigData(tConfAntiJamming);
                    mrt.setCurrentReqMsg(req);
                    mrt.setUserID(userid);
                    mrt.setVarParam(varParam);
                    BEModule.getInstance().getBECRSStatus().addTransaction(mrt);
                } else {
                    String xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String
                            .valueOf(transID), true);
                    antiJammingConfRsp.decode(xmlInfo);
                    result = antiJammingConfRsp.getActionResult();
                    // A rejected configuration returns before the save below, so the stored config
                    // status stays unchanged.
                    if (result != 0) {
                        return result;
                    }
                }
            } catch (Exception e) {
                BERequestException bepe = BTSGeneral.convertException(e);
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                        enbObj.setBTSState(1);
                    if (userid == euserid) {
                        throw bepe;
                    }
                    resultrequest = true;
                } else
                    throw bepe;
            }

        } else {
            if(userid == euserid) {
               if (enbObj != null)
                  throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                else throw new BERequestException(1);
            }
            resultrequest = true;
        }
        // Stores the outcome: status 1 when the request was not delivered and status 0 after a
        // synchronous success. An async request in flight saves nothing here.
        try {
            if (resultrequest){
                tConfAntiJamming.setConfigstatus(new Integer(1)); 
                BuConfAntiJamming.saveconfig(userid, tConfAntiJamming,null);
          }
          else if(synchronized_){
               tConfAntiJamming.setConfigstatus(new Integer(0)); 
              BuConfAntiJamming.saveconfig(userid, tConfAntiJamming,null);       
          }
         } catch (Exception e) {
            // A failed save is only logged for the BE's own user. Any other user gets it as an
            // exception.
            BEModule.BE_CONF_LOGGER.info(e);
            if (userid != euserid) {
                throw BTSGeneral.convertException(e);
            }
        }
        if (resultrequest) {
            result = -1;
        }
        else if (synchronized_)
            result = 0;
        return result;
    }

    /**
     * Synchronous RF configuration. There is no version check or control-table update here, unlike
     * the other setters. The log table name is the same one the anti-jamming path uses.
     */
    @Override
    public int syncConfTConfRfconf(long userid, TConfRfconf tConfRfconf)
            throws BERequestException {

        int result =0;
        try {
            result = ConfTConfRfconf(userid, tConfRfconf, null, true);
            BEUtil.getInstance().writeconflog(userid, tConfRfconf, "loadbalance", result, false, tConfRfconf.getId(), 0);
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfRfconf, "loadbalance", -2, false, tConfRfconf.getId(), 0);
            throw e;
        }
        return result;
    }
    

    /**
     * Same flow and return values as confTConfAntiJamming, but the request is built with
     * BuConfCalibration and no varParam reaches the converter.
     */
    protected int ConfTConfRfconf(long userid, TConfRfconf tConfRfconf, List varParam, boolean synchronized_)
            throws BERequestException {
        int result = 0;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tConfRfconf.getId());
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);
        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                result = transID;
                
                RFConfRsp antiJammingConfRsp = new RFConfRsp(null);
                RFConfReq req = BuConfCalibration.convert(tConfRfconf, null);
                
                req.setBtsID(enbObj.getID());
                req.setTransID(transID);
                if (!synchronized_) {
                    RequestTrans mrt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    sender.request_bts(btsFront, btsIp, req.encode(), String.valueOf(mrt.getTransactionID()), true);
                    mrt.setConfigData(tConfRfconf);
                    mrt.setCurrentReqMsg(req);
                    mrt.setUserID(userid);
                    mrt.setVarParam(varParam);
                    BEModule.getInstance().getBECRSStatus().addTransaction(mrt);
                } else {
                    String xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String
                            .valueOf(transID), true);
                    antiJammingConfRsp.decode(xmlInfo);
                    result = antiJammingConfRsp.getActionResult();
                    if (result != 0) {
                        return result;
                    }
                }
            } catch (Exception e) {
                BERequestException bepe = BTSGeneral.convertException(e);
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                      enbObj.setBTSState(1);
                    if (userid == euserid) {
                          throw bepe;
                     }
                     resultrequest = true;
                 }else {
                	 throw bepe;	
                 }           	
              }
        } else {
             if(userid == euserid) {
                if (enbObj != null)
                   throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                 else throw new BERequestException(1);
             }
             resultrequest = true;
        }
        // Same status rule as the anti-jamming save: 1 when not delivered, 0 after a synchronous
        // success, and nothing for an async request in flight.
        try {
            if (resultrequest){
                tConfRfconf.setConfigstatus(new Integer(1)); 
                BuConfCalibration.saveconfig( userid,  tConfRfconf);
          }
          else if(synchronized_){
              tConfRfconf.setConfigstatus(new Integer(0)); 
              BuConfCalibration.saveconfig( userid,  tConfRfconf);
          }   
         } catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            if (userid != euserid) {
                throw BTSGeneral.convertException(e);
            }
        }
        if (resultrequest) {
            result = -1;
        }
        else if (synchronized_)
        	result =  0;
        return result;
    }
    

    /**
     * Logs under the "loadbalance" table by default.
     */
    @Override
    public int syncConfBtsBizNeMo(long userid, BtsBizNeMo newBtsBizNeMo, BtsBizNeMo oldBtsBizNeMo, List varParam) throws BERequestException {
        return syncConfBtsBizNeMo(userid, newBtsBizNeMo, oldBtsBizNeMo, varParam, "loadbalance");
    }

    @Override
    public int syncConfBtsBizNeMo(long userid, BtsBizNeMo newBtsBizNeMo, BtsBizNeMo oldBtsBizNeMo, List varParam, String table )  throws BERequestException {
        int result = 0;
        try {
            // The varParam argument is not passed on, and null is used instead.
            result = confBtsBizNeMo(userid, newBtsBizNeMo, oldBtsBizNeMo, null, true);
            // The NE id is boxed to a Long to serve as the log key.
            BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, table, result, false, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, table, -2, false, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
            throw e;
        }
        return result;
    }

    /**
     * Asynchronous BizNeMo configuration under the TimepieceSync version. Like the other async
     * wrappers, it logs only an undelivered request (-1) or a failure (-2).
     */
    @Override
    public int asyncConfBtsBizNeMo(long userid, BtsBizNeMo newBtsBizNeMo, String confname )  throws BERequestException {
        int result = 0;
         try {
            checkVersion("TimepieceSync");
             result = confBtsBizNeMo(userid, newBtsBizNeMo, null, null, false);
            updateTddConfControlTableVersion("TimepieceSync", result);
            if (result == -1) {
                BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, confname, result, true, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
            }
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, confname, -2, true, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
             throw e;
         }
         return result;
    }
}
