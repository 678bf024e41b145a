package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCluster;
import com.pelromex.mcwill.ems.be.platform.data.BuConfFaultSwitch;
import com.pelromex.mcwill.ems.be.platform.data.BuConfRanging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSDMA;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.front.datacomm.msg.FaultSwitchConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FaultSwitchConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetClusterReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetClusterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetFaultSwitchReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetFaultSwitchRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultGetRsp;
import java.util.List;

/**
 * Version-1 BTS configuration; each request fetches a new transaction ID from the CRS status and
 * sends it through sender.
 */
public class BTSV1 implements BTS
{
    CommandSender sender;   
    
    @Override
    public TConfCluster getTConfCluster() throws BERequestException {
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}
        
        this.checkVersion("ClusterConfiguration");
        
        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            GetClusterRsp rsp = new GetClusterRsp(null);            
            
            GetClusterReq req = new GetClusterReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
            
            // The control-table version is updated before the result check, so a failed read still
            // records its action result.
            updateTddConfControlTableVersion("ClusterConfiguration", rsp.getActionResult());
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfCluster.convert(rsp);       
        } catch (Exception e) {
			// Code 16 is the timeout case; any exception, including the code 19 thrown above, goes
			// through convertException before it is rethrown.
			BERequestException be = BTSGeneral.convertException(e);
			// on a timeout an online BTS is marked offline
			if (be.getError_code() == 16) {
				// The bts null check is redundant here, since a null bts has already thrown error
				// 1.
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }        
    }
    
    @Override
    public int syncconfTConfFaultSwitch(long userID, TConfFaultSwitch configfaultSwitch, TConfWeakVoiceFault weakfault, List varParam) throws BERequestException
	{
        try {
        	this.checkVersion("WeakFaultSwitch");
            int result = confTConfFaultSwitch(userID, configfaultSwitch, weakfault, varParam, true, true);
            updateTddConfControlTableVersion("WeakFaultSwitch", result);
            
            // The sync variant logs every outcome, including a BTS error code.
            BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", result,
                    false, configfaultSwitch.getId(), Integer.valueOf(0));
        	return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", 
                    -2, false, configfaultSwitch.getId(), Integer.valueOf(0));
            
        	throw e;
        }
    }
    
    @Override
    public int asyncconfTConfFaultSwitch(long userID, TConfFaultSwitch configfaultSwitch, TConfWeakVoiceFault weakfault, List varParam) throws BERequestException {
        try {
        	this.checkVersion("WeakFaultSwitch");
            int result = confTConfFaultSwitch(userID, configfaultSwitch, weakfault, varParam, false, true);
            updateTddConfControlTableVersion("WeakFaultSwitch", result);

            // Only the deferred -1 outcome is logged here; a positive transaction ID is left for
            // the transaction handler, which gets its result later.
            if (result==-1) {
                  BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", result, true,
                      configfaultSwitch.getId(), Integer.valueOf(0));
            }
            
            return result;
        } catch (BERequestException e) {
              // -2 in the config log marks a request that failed with an exception.
              BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", -2, true, configfaultSwitch.getId(), Integer.valueOf(0));
        	throw e;
        }
    }    
    
    /**
     * Sends the fault switch configuration to the BTS (synchronously or as a
     * transaction) and optionally saves it. Returns -1 when the configuration
     * could not be sent and was only saved as unconfigured.
     */
    protected int confTConfFaultSwitch(long userID, TConfFaultSwitch configfaultSwitch, TConfWeakVoiceFault weakfault, List varParam, boolean bSync, boolean bSave) throws BERequestException
	{
        long beUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(configfaultSwitch.getId());
        boolean fromTimeout = false;
        
        boolean bCanConf = getCanConfiguration(bts, userID, beUserID);
        
        // Configuration goes to the BTS only when isV52BTS accepts its type and version; otherwise
        // the request is handled like an unreachable BTS.
        if(bCanConf && !BTSVersionUtil.getInstance().isV52BTS(bts.getNetypeid(), bts.getSoftwareversion()))
        {
            bCanConf = false;            
        }       
        boolean bWeakFaultSupport = false;
        if (bCanConf)
        {
        	// checkVersion failing here does not abort the request; it only turns off the
        	// weak-voice step.
        	try
            {
                // This checks "weekvoicefault", which is a different key from "WeakFaultSwitch"
                // checked by the callers.
                checkVersion("weekvoicefault");
                bWeakFaultSupport = true;
            }
            catch (Exception e) 
            {
                bWeakFaultSupport = false;
            }
        }
        // Stays 0 on the timeout and cannot-configure paths; only the async success path returns
        // it to the caller.
        int transationID = 0;
        if (bCanConf) {
            try {
                String front_ip = bts.getFront().getIP();
                String bts_ip = bts.getIP();
                
                transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
                
                FaultSwitchConfRsp rsp = new FaultSwitchConfRsp(null);                
                
                FaultSwitchConfReq req = BuConfFaultSwitch.convert(configfaultSwitch, varParam);
                
                req.setBtsID(bts.getID());
                req.setTransID(transationID);
                
                
                WeakVoiceFaultCfgReq voicReq = null;
                WeakVoiceFaultCfgRsp voicRsp = new WeakVoiceFaultCfgRsp(null);
                if (weakfault != null)
                {
                	voicReq = BuConfFaultSwitch.convert(weakfault);
                	voicReq.setBtsID(bts.getID());
                	voicReq.setTransID(transationID);
                }

                // Async path registers the transaction only after request_bts returns; if sending
                // throws, no transaction is added and the catch below decides the outcome.
                if (!bSync) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transationID);
                    sender.request_bts(front_ip, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()), true);
                    trans.setConfigData(configfaultSwitch);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userID);
                    trans.setVarParam(varParam);
                    BEModule.getInstance().getBECRSStatus().addTransaction(trans);
                } else {                
                    rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
                    // A nonzero BTS result returns right away, skipping the weak-voice request and
                    // the save, so a rejected config is never stored as applied.
                    if (rsp.getActionResult() != 0) {
                    	return rsp.getActionResult();
                    }
                    // The weak-voice request is sent only on the sync path and reuses the same
                    // transaction ID as the fault-switch request; async callers never send it.
                    if(bWeakFaultSupport && voicReq != null)
                    {
                    	voicRsp.decode( sender.synconfig_bts(front_ip, bts_ip, voicReq.encode(), String.valueOf(transationID), true) );
                    	updateTddConfControlTableVersion("weekvoicefault", voicRsp.getActionResult());
                    	// A nonzero result that isSupport rejects is ignored, so a BTS that lacks
                    	// the feature does not fail the whole configuration.
                    	if (isSupport(voicRsp.getActionResult()) && voicRsp.getActionResult() != 0)
                    	{
                    		return voicRsp.getActionResult();
                    	}
                    }
                }                
            } catch (Exception e) {
            	BERequestException be = BTSGeneral.convertException(e);
            	
            	// Only code 16 (timeout) is tolerated; every other error is rethrown without
            	// saving.
            	if (be.getError_code() != 16) {
            		throw be;
            	}
            	// A timed-out BTS in state 0 is moved to state 1, as in the read methods.
            	if (bts != null && bts.getBTSState() == 0) {
            		bts.setBTSState(1);
            	}
            	// The BE user gets the timeout as an exception; other users fall through and have
            	// the config saved for later.
            	if (userID == beUserID) {
            		throw be;
            	}
            	fromTimeout = true;
            }
        } else {
        	// The BE user gets an error instead of a deferred save: code 2 when the front is
        	// disconnected, and code 1 when the BTS is unknown or the front is connected.
        	if (userID == beUserID) {
        		if (bts != null) {
        			if (bts.getFront().isConnected()) {
        				throw new BERequestException(1);
        			} else {
        				throw new BERequestException(2);
        			}
        		} else {
        			throw new BERequestException(1);
        		}
        	}
        	// Other users fall through and get the config saved as unconfigured, returning -1.
        	fromTimeout = true;      	
        }
        
        if (bSave)
        {
            try {                
                // A config that never reached the BTS is saved with configstatus 1 so it can be
                // reapplied later; this happens for any caller other than the BE user.
                if (fromTimeout) {
                    configfaultSwitch.setConfigstatus(new Integer(1));
                    BuConfFaultSwitch.saveconfig(userID, configfaultSwitch, weakfault, varParam);
                } else {
                    // An async success saves nothing here, because the result is not known until
                    // the BTS answers the registered transaction.
                    if (bSync) {
                        configfaultSwitch.setConfigstatus(new Integer(0));
                        BuConfFaultSwitch.saveconfig(userID, configfaultSwitch, weakfault, varParam);
                    }     
                }
            } catch (Exception e) {             
                BEModule.BE_CONF_LOGGER.info(e);
                if (userID != beUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }           
        }
        // Return contract: -1 means unsent and saved only, 0 means sync success, a positive value
        // is the async transaction ID, and any other value is the BTS action result.
        if (fromTimeout) {
            return -1;
        } else {
            if (bSync) {
                return 0;
            } else {
                return transationID;
            }
        }
    }
    
    @Override
    public TConfFaultSwitch getTConfFaultSwitch() throws BERequestException {    	
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}
        checkVersion("WeakFaultSwitch");
        
        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            GetFaultSwitchRsp rsp = new GetFaultSwitchRsp(null);            
            
            GetFaultSwitchReq req = new GetFaultSwitchReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
            
            updateTddConfControlTableVersion("WeakFaultSwitch", rsp.getActionResult());
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfFaultSwitch.convert(rsp);       
        } catch (Exception e) {
			BERequestException be = BTSGeneral.convertException(e);
			if (be.getError_code() == 16) {
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }    
    }
    
    /**
     * Unlike the other reads, this one checks no version and does not update the control-table
     * version.
     */
    @Override
    public TConfWeakVoiceFault getTConfFaultVoiceSwitch() throws BERequestException
	{
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}

        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            WeakVoiceFaultGetRsp rsp = new WeakVoiceFaultGetRsp(null);            
            
            WeakVoiceFaultGetReq req = new WeakVoiceFaultGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            // A nonzero action result becomes code 19 carrying the BTS result.
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );                       
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfFaultSwitch.convert(rsp);       
        } catch (Exception e) {
			BERequestException be = BTSGeneral.convertException(e);
			if (be.getError_code() == 16) {
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }    
	}
    
    @Override
    public int asyncconfTConfSDMA(long userID, TConfSDMA configSDMA, List varParam) throws BERequestException {
        try {
        	this.checkVersion("SDMAConfiguration");
            int result = confTConfSDMA(userID, configSDMA, varParam, false, true);
            updateTddConfControlTableVersion("SDMAConfiguration", result);

            if (result==-1) {
                BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", result, true, configSDMA.getId(), Integer.valueOf(0));
            }
            
            return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", -2, true, configSDMA.getId(), Integer.valueOf(0));
        	throw e;
        }
    }

    @Override
    public int syncconfTConfSDMA(long userID, TConfSDMA configSDMA, List varPrama) throws BERequestException {
        try {
        	this.checkVersion("SDMAConfiguration");
            int result = confTConfSDMA(userID, configSDMA, varPrama, true, true);
            updateTddConfControlTableVersion("SDMAConfiguration", result);
            
            BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", result, false, configSDMA.getId(), Integer.valueOf(0));
        	return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", -2, false, configSDMA.getId(), Integer.valueOf(0));
        	throw e;
        }
    }    
    
    /**
     * Same flow as confTConfFaultSwitch, without the V52 check and the weak-voice step.
     */
    protected int confTConfSDMA(long userID, TConfSDMA configSDMA, List varParam, boolean bSync, boolean bSave) throws BERequestException {
        long beUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(configSDMA.getId());
        boolean from_timeout = false;
        
        boolean bCanConf = getCanConfiguration(bts, userID, beUserID);
        
        int transactionID = 0;
        if (bCanConf) {
            try {
                String front_ip = bts.getFront().getIP();
                String bts_ip = bts.getIP();
                transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                SDMAConfReq req = BuConfSDMA.convert(configSDMA, varParam);
                SDMAConfRsp rsp = new SDMAConfRsp(null);
                req.setBtsID(bts.getID());
                req.setTransID(transactionID);
                // The transaction is registered only after the send succeeds, and the async result
                // arrives later through it.
                if (!bSync) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
                    sender.request_bts(front_ip, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()), true);
                    trans.setConfigData(configSDMA);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userID);
                    trans.setVarParam(varParam);
                    BEModule.getInstance().getBECRSStatus().addTransaction(trans);
                } else {
                    rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transactionID), true) );
                    if (rsp.getActionResult() != 0) {
                    	return rsp.getActionResult();
                    }
                }              
            } catch (Exception e) {
            	BERequestException be = BTSGeneral.convertException(e);

            	if (be.getError_code() != 16) {
            		throw be;
            	}
            	if (bts != null && bts.getBTSState() == 0) {
            		bts.setBTSState(1);
            	}
            	if (userID == beUserID) {
            		throw be;
            	}
            	from_timeout = true;
            }
            
        } else {
        	if (userID == beUserID) {
        		if (bts != null) {
        			if (bts.getFront().isConnected()) {
        				throw new BERequestException(1);
        			} else {
        				throw new BERequestException(2);
        			}
        		} else {
        			throw new BERequestException(1);
        		}
        	}
        	// Any caller other than the BE user, when the BTS cannot be configured, takes the
        	// deferred-save path and gets -1.
        	from_timeout = true;
        }
        
        if (bSave) {
            try {                
                if (from_timeout) {
                    configSDMA.setConfigstatus(new Integer(1));
                    BuConfSDMA.saveconfig(userID, configSDMA, varParam);
                } else {
                    if (bSync) {
                        configSDMA.setConfigstatus(new Integer(0));
                        BuConfSDMA.saveconfig(userID, configSDMA, varParam);
                    }     
                }
            } catch (Exception e) {             
                BEModule.BE_CONF_LOGGER.info(e);
                if (userID != beUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }           
        }        
        
        if (from_timeout) {
            return -1;
        } else {
            if (bSync) {
                return 0;
            } else {
                return transactionID;
            }
        }
    }    

    /**
     * The version check runs before any request is sent, so its failure does not mark the BTS
     * offline.
     */
    @Override
    public TConfSDMA getTConfSDMA() throws BERequestException {
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}
        checkVersion("SDMAConfiguration");
        
        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            SDMAGetRsp rsp = new SDMAGetRsp(null);            
            
            SDMAGetReq req = new SDMAGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
            
            updateTddConfControlTableVersion("SDMAConfiguration", rsp.getActionResult());
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfSDMA.convert(rsp);       
        } catch (Exception e) {
			BERequestException be = BTSGeneral.convertException(e);
			if (be.getError_code() == 16) {
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }     	
    }
    
    /**
     * Same send, save and return contract as confTConfSDMA, applied to ranging configuration.
     */
    protected int confTConfRanging(long userID, TConfRanging configRanging, List varPrama, boolean bSync, boolean bSave) throws BERequestException {
        long beUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(configRanging.getId());
        boolean from_timeout = false;
        
        boolean bCanConf = getCanConfiguration(bts, userID, beUserID);        
        
        int transationID = 0;
        if (bCanConf) {
            try {
                String front_ip = bts.getFront().getIP();
                String bts_ip = bts.getIP();
                transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
                RangingConfRsp rsp = new RangingConfRsp(null);                            
                RangingConfReq req = BuConfRanging.convert(configRanging, varPrama);
                req.setBtsID(bts.getID());
                req.setTransID(transationID);
                if (!bSync) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transationID);
                    sender.request_bts(front_ip, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()), true);
                    trans.setConfigData(configRanging);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userID);
                    trans.setVarParam(varPrama);
                    BEModule.getInstance().getBECRSStatus().addTransaction(trans);
                } else {
                    rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
                    if (rsp.getActionResult() != 0) {
                    	return rsp.getActionResult();
                    }
                }              
            } catch (Exception e) {
            	BERequestException be = BTSGeneral.convertException(e);

            	if (be.getError_code() != 16) {
            		throw be;
            	}
            	if (bts != null && bts.getBTSState() == 0) {
            		bts.setBTSState(1);
            	}
            	if (userID == beUserID) {
            		throw be;
            	}
            	from_timeout = true;
            }
            
        } else {
        	if (userID == beUserID) {
        		if (bts != null) {
        			if (bts.getFront().isConnected()) {
        				throw new BERequestException(1);
        			} else {
        				throw new BERequestException(2);
        			}
        		} else {
        			throw new BERequestException(1);
        		}
        	}
        	from_timeout = true;
        }
        
        if (bSave) {
            try {                
                if (from_timeout) {
                    configRanging.setConfigstatus(new Integer(1));
                    BuConfRanging.saveconfig(userID, configRanging, varPrama);
                } else {
                    if (bSync) {
                        configRanging.setConfigstatus(new Integer(0));
                        BuConfRanging.saveconfig(userID, configRanging, varPrama);
                    }     
                }
            } catch (Exception e) {             
                BEModule.BE_CONF_LOGGER.info(e);
                if (userID != beUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }           
        }        
        
        if (from_timeout) {
            return -1;
        } else {
            if (bSync) {
                return 0;
            } else {
                return transationID;
            }
        }
    }
    
    @Override
    public int syncconfTConfRanging(long userID, TConfRanging configRanging, List varPrama) throws BERequestException {
        try {
        	// Runs checkVersion before configuring, so an unsupported BTS throws and is logged as
        	// -2 below.
        	this.checkVersion("RemoteRangingConfiguration");
            int result = confTConfRanging(userID, configRanging, varPrama, true, true);
            updateTddConfControlTableVersion("RemoteRangingConfiguration", result);
            
            BEUtil.getInstance().writeconflog(userID, configRanging, "confRanging", result, false, configRanging.getId(), Integer.valueOf(0));
        	return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configRanging, "confRanging", -2, false, configRanging.getId(), Integer.valueOf(0));
        	throw e;
        }
    }

}
