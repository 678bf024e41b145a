package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsneighborlist;
import com.pelromex.mcwill.ems.be.platform.data.BuConfGpsdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPerflogging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfTemperaturemonitor;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfRsp;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import java.util.List;

/**
 * This class processes the base station configuration requests, implements the
 * BTS interface.
 */
public class BTSV1  implements BTS {

    /**
     * Must be assigned before any configuration reaches a send step, because every send goes
     * through it.
     */
    CommandSender sender;

    /**
	 * implement interface in BTS.java:
	 * This method asynchronously configure BTS neighbour list according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param tbts, TBTS configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfBtsneighborlist(long userId, TConfBtsneighborlist tbts, List relationList)
	throws BERequestException {
        try {
            checkVersion("NeighbourList");
            int return_value = confTConfBtsneighborlist(userId, tbts, relationList, false);
            updateTddConfControlTableVersion("NeighbourList", return_value);
            // Asynchronous calls log here only when the configuration was only saved. Failures are
            // logged with -2 in the catch.
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, tbts, "confbtsneighborlist", return_value, true, tbts.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	// -2 marks a failed request in the configuration log. The exception is then rethrown
        	// to the caller.
        	BEUtil.getInstance().writeconflog(userId, tbts, "confbtsneighborlist", -2, true, tbts.getId(), 0);
            throw e;
        }
	}

    /**
	 * Configure BTS neighbour list according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param tbts, TBTS configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    private int confTConfBtsneighborlist(long userId, TConfBtsneighborlist tbts, List relationList, boolean synch) throws BERequestException{
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tbts.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;
        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();
                BTSNeighborListConfRsp confRsp = new BTSNeighborListConfRsp(null);
                BTSNeighborListConfReq confReq = BuConfBtsneighborlist.convert(tbts, relationList);

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                            .getBECRSStatus().getRequestTransactionObj(
                                    transId);
                    // The request is sent before the transaction is filled in and registered. Keep
                    // that order in mind when changing these steps.
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), String
                            .valueOf(requestTrans.getTransactionID()), true);

                    // The transaction keeps the entity, request, user and relation list so the
                    // asynchronous response can be matched to this configuration.
                    requestTrans.setConfigData(tbts);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    BEModule.getInstance().getBECRSStatus().addTransaction(
                            requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    // A non-zero action result is returned at once, so nothing is written to the
                    // database for it.
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                // Error 16 means the BTS is not connected. It is the only error that can turn into
                // a saved-only configuration; every other error is rethrown.
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    // Only state 0 is moved to 1; other states are left as they are.
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                    // the system user gets the exception, other operators
                    // get the configuration saved for later
                    if (userId == systemUserId){
                    	throw e1;
                    }
                    else {
                    	savedb = true;
                    }
                } else {
                	throw e1;
                }
            }
        } else {
            // The system user gets error 1 when there is no BTS or its front is connected, and
            // error 2 when the front is disconnected. Other users get the configuration saved
            // instead.
            if (userId == systemUserId){
            	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
            }
            else {
            	savedb = true;
            }
        }

        // write or write-back tbts
        try {
            // Config status 1 marks a configuration that was only saved. Status 0 is written only
            // after a successful synchronous send. An asynchronous send writes nothing here.
            if (savedb) {
                tbts.setConfigstatus(new Integer(1));
                BuConfBtsneighborlist.saveconfig(userId, tbts, relationList);
            }
            else if (synch) {
               tbts.setConfigstatus(new Integer(0));
               BuConfBtsneighborlist.saveconfig(userId, tbts, relationList);
            }
        } catch (Exception e) {
            // A failed save is only logged for the system user. Any other user gets the converted
            // exception.
            BEModule.BE_CONF_LOGGER.info(e);
            if (userId != systemUserId)
                throw BTSGeneral.convertException(e);
        }

        // Return values: -1 if only saved, 0 after synchronous success, and the transaction id
        // after an asynchronous send.
        if (savedb)
            return -1;
        return synch ? 0 : transId;
    }

	/**
	 * implement interface in BTS.java:
	 * synchronously configure BTS perflogging according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param perflogging, TConfPerflogging configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return 0 on success, -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int syncconfTConfPerflogging(long userId,
			TConfPerflogging perflogging, List relationList) throws BERequestException {
        try {
            checkVersion("PerformanceLogging");
            int return_value = confTConfPerflogging(userId, perflogging, relationList, true, true);
            updateTddConfControlTableVersion("PerformanceLogging", return_value);
            // The synchronous path logs every returned value, including non-zero action results.
            BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", return_value, false, perflogging.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", -2, false, perflogging.getId(), 0);
            throw e;
        }
	}

	/**
	 * implement interface in BTS.java:
	 * asynchronously configure BTS perflogging according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param perflogging, TConfPerflogging configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfPerflogging(long userId,
			TConfPerflogging perflogging, List relationList) throws BERequestException {
        try {
            checkVersion("PerformanceLogging");
            int return_value = confTConfPerflogging(userId, perflogging, relationList, false, true);
            updateTddConfControlTableVersion("PerformanceLogging", return_value);
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", return_value, true, perflogging.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", -2, true, perflogging.getId(), 0);
            throw e;
        }
	}

	/**
	 * Configure BTS perflogging according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param perflogging, TConfPerflogging configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 * @param savedbFlag, whether the configuration is saved to the db
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    private int confTConfPerflogging(long userId, TConfPerflogging perflogging, List relationList, boolean synch, boolean savedbFlag) throws BERequestException{
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(perflogging.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;

        // The originals are kept so they can be restored before the database write.
        String perfusername = perflogging.getPerfusername();
        String perfpassword = perflogging.getPerfpassword();
        Long perfserveripaddress = perflogging.getPerfserveripaddress();
        int perfserverportnum = perflogging.getPerfserverportnum();
        // These start as the entity's own values and are replaced by the front's FTP settings when
        // a front exists.
        Long realperfserveraddress =  perfserveripaddress;
        String LOCAL_IP = "127.0.0.1";
        // The loopback address as a number, compared with the stored server address below.
        Long localaddr = new Long(ConvertUtil.ipToLong(LOCAL_IP)) ;
        int realperfserverportnum = perfserverportnum;
        String realperfusername = perfusername;
        String realperfpassword = perfpassword;
        // the front's ftp server settings replace an unset or local server address
        try {
			// If there is no BTS or no front, the exception is only printed. The entity's own
			// server, port, user and password then stay as the values used for the request.
			DtFront df = bs.getFront();
			if (df != null) {
				String DEFAULT_IP = "0.0.0.0";
				String ftpIP = df.getFtpip();
				realperfserverportnum = df.getFtpPort();
				realperfserveraddress =  new Long(ConvertUtil.ipToLong(ftpIP));
				realperfusername = df.getFtpusername();
				realperfpassword = df.getFtppassword();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();

                PerfLoggingConfRsp confRsp = new PerfLoggingConfRsp(null);
                // The stored server is replaced only when its address is 0 or equals the loopback
                // address. The entity is changed before convert, so the request carries the
                // front's FTP address, port, user and password instead.
                if (perfserveripaddress.longValue() == 0 || localaddr.longValue() == perfserveripaddress.longValue()) {
                	perflogging.setPerfserveripaddress(realperfserveraddress);
                	perflogging.setPerfserverportnum(new Integer(realperfserverportnum));
                	perflogging.setPerfusername(realperfusername);
                	perflogging.setPerfpassword(realperfpassword);
                }
                // The front is passed to convert together with the possibly substituted entity.
                PerfLoggingConfReq confReq = BuConfPerflogging.convert(perflogging, relationList, bs.getFront());

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                    .getBECRSStatus().getRequestTransactionObj(
                            transId);
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), String
                            .valueOf(requestTrans.getTransactionID()), true);

                    requestTrans.setConfigData(perflogging);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    BEModule.getInstance().getBECRSStatus().addTransaction(
                            requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                }
                // Unlike the other configurations, perflogging rethrows even error 16, so there is
                // no saved-for-later path after a failed send.
                throw e1;
            }
        } else {
            // This adds a second rule to the one used elsewhere: any id of 0 or more throws. Only
            // a non-system user with a negative id gets the configuration saved for later.
            if (userId == systemUserId || perflogging.getId() >= 0){
            	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
           }
            else {
            	savedb = true;
            }
        }

        // restore the original server settings, then write or write-back perflogging
        if(savedbFlag == true) {
            try {
                // The original values are put back before saving, so the database keeps the 0 or
                // loopback address the operator entered rather than the front's FTP settings. The
                // same test as before the send picks which records get restored.
                if (perfserveripaddress.longValue() == 0
                        || localaddr.longValue() == perfserveripaddress.longValue()) {
                        perflogging.setPerfserveripaddress(perfserveripaddress);
                        perflogging.setPerfserverportnum(new Integer(perfserverportnum));
                        perflogging.setPerfusername(perfusername);
                        perflogging.setPerfpassword(perfpassword);
                    }
                if (savedb) {
                	// A configuration that is only saved must carry a user name and a password, or
                	// error 26 is thrown. The user name is trimmed before the empty check; the
                	// password is not.
                	if(perflogging.getPerfusername()==null||perflogging.getPerfusername().trim().equals("")
                			||perflogging.getPerfpassword()==null||perflogging.getPerfpassword().equals(""))
                		throw new BERequestException(26);
                    perflogging.setConfigstatus(new Integer(1));
                    BuConfPerflogging.saveconfig(userId, perflogging, relationList);
                }
                else if (synch) {
                	perflogging.setConfigstatus(new Integer(0));
                	BuConfPerflogging.saveconfig(userId, perflogging, relationList);
               }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != systemUserId)
                    throw BTSGeneral.convertException(e);
            }
        }

        if (savedb)
            return -1;
        return synch ? 0 : transId;
    }

	/**
	 * implement interface in BTS.java:
	 * synchronously configure BTS temperature monitor according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param temperaturemonitor, TConfTemperaturemonitor configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return 0 on success, -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int syncconfTConfTemperaturemonitor(long userId,
			TConfTemperaturemonitor temperaturemonitor, List relationList) throws BERequestException {
        try {
            checkVersion("TemperatureMonitoring");
            int return_value = confTConfTemperaturemonitor(userId, temperaturemonitor, relationList, true, true);
            updateTddConfControlTableVersion("TemperatureMonitoring", return_value);
            BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", return_value, false, temperaturemonitor.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", -2, true, temperaturemonitor.getId(), 0);
            throw e;
        }
	}

	/**
	 * implement interface in BTS.java:
	 * asynchronously configure BTS temperature monitor according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param temperaturemonitor, TConfTemperaturemonitor configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfTemperaturemonitor(long userId,
			TConfTemperaturemonitor temperaturemonitor, List relationList) throws BERequestException {
        try {
            checkVersion("TemperatureMonitoring");
            int return_value = confTConfTemperaturemonitor(userId, temperaturemonitor, relationList, false, true);
            updateTddConfControlTableVersion("TemperatureMonitoring", return_value);
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", return_value, true, temperaturemonitor.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", -2, true, temperaturemonitor.getId(), 0);
            throw e;
        }
	}

    /**
	 * Configure BTS temperature monitor according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param temperaturemonitor, TConfTemperaturemonitor configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 * @param savedbFlag, whether the configuration is saved to the db
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    private int confTConfTemperaturemonitor(long userId, TConfTemperaturemonitor temperaturemonitor, List relationList, boolean synch, boolean savedbFlag) throws BERequestException{
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(temperaturemonitor.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;

        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();

                TemperatureMonitorConfRsp confRsp = new TemperatureMonitorConfRsp(null);
                TemperatureMonitorConfReq confReq = BuConfTemperaturemonitor.convert(temperaturemonitor, relationList);

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                            .getBECRSStatus().getRequestTransactionObj(
                                    transId);
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), String
                            .valueOf(requestTrans.getTransactionID()), true);

                    requestTrans.setConfigData(temperaturemonitor);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    BEModule.getInstance().getBECRSStatus().addTransaction(
                            requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                // This converter logs the exception before it is converted.
                BEModule.BE_CONF_LOGGER.info(e);
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                    // the system user gets the exception, other operators
                    // get the configuration saved for later
                    if (userId == systemUserId)
                        throw e1;
                    else
                        savedb = true;
                } else {
                    throw e1;
                }
            }
        } else {
            // The same rule applies as for the neighbour list: the system user gets error 1 or 2,
            // and other users get the configuration saved.
            if (userId == systemUserId){
               	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
            }
            else {
            	savedb = true;
            }
        }

        // write or write-back temperaturemonitor
        if(savedbFlag == true){
            try {
                if (savedb) {
                    temperaturemonitor.setConfigstatus(new Integer(1));
                    BuConfTemperaturemonitor.saveconfig(userId, temperaturemonitor, relationList);
                }
                else if (synch) {
                	temperaturemonitor.setConfigstatus(new Integer(0));
                	BuConfTemperaturemonitor.saveconfig(userId, temperaturemonitor, relationList);
               }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != systemUserId)
                    throw BTSGeneral.convertException(e);
            }
        }

        if (savedb)
            return -1;
        return synch ? 0 : transId;
	}

    /**
	 * implement interface in BTS.java:
	 * synchronously configure BTS GPS data according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param gpsdata, TConfGpsdata configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return 0 on success, -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int syncconfTConfGpsdata(long userId, TConfGpsdata gpsdata, List relationList) throws BERequestException {
        try {
            checkVersion("GPS");
            int return_value = confTConfGpsdata(userId, gpsdata, relationList, true, true);
            updateTddConfControlTableVersion("GPS", return_value);
            BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", return_value, false, gpsdata.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", -2, false, gpsdata.getId(), 0);
            throw e;
        }
	}

	/**
	 * implement interface in BTS.java:
	 * asynchronously configure BTS GPS data according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param gpsdata, TConfGpsdata configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfGpsdata(long userId, TConfGpsdata gpsdata, List relationList) throws BERequestException {
        try {
            checkVersion("GPS");
            int return_value = confTConfGpsdata(userId, gpsdata, relationList, false, true);
            updateTddConfControlTableVersion("GPS", return_value);
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", return_value, true, gpsdata.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", -2, true, gpsdata.getId(), 0);
            throw e;
        }
	}

	/**
	 * Configure BTS GPS data according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param gpsdata, TConfGpsdata configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 * @param savedbFlag, whether the configuration is saved to the db
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    protected int confTConfGpsdata(long userId, TConfGpsdata gpsdata, List relationList, boolean synch, boolean savedbFlag) throws BERequestException {
        // This is protected, unlike the other converters, so subclasses may call it or override
        // it.
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(gpsdata.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;

        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();

                GPSDataConfRsp confRsp = new GPSDataConfRsp(null);
                GPSDataConfReq confReq = BuConfGpsdata.convert(gpsdata, relationList);

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                            .getBECRSStatus().getRequestTransactionObj(
                                    transId);
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), String
                            .valueOf(requestTrans.getTransactionID()), true);

                    requestTrans.setConfigData(gpsdata);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    BEModule.getInstance().getBECRSStatus().addTransaction(
                            requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                    // the system user gets the exception, other operators
                    // get the configuration saved for later
                    if (userId == systemUserId)
                        throw e1;
                    else
                        savedb = true;
                } else {
                    throw e1;
                }
            }
        } else {
            // When configuration is not allowed, the system user gets error 1 or 2, and any other
            // user gets the configuration saved for later.
            if (userId == systemUserId){
               	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
            }

            else {
            	savedb = true;
            }
        }

        // write or write-back gpsdata
        if(savedbFlag == true){
            try {
                if (savedb) {
                    gpsdata.setConfigstatus(new Integer(1));
                    BuConfGpsdata.saveconfig(userId, gpsdata, relationList);
                }
                else if (synch) {
                  	gpsdata.setConfigstatus(new Integer(0));
                  BuConfGpsdata.saveconfig(userId, gpsdata, relationList);
               }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != systemUserId)
                    throw BTSGeneral.convertException(e);
            }
        }

        if (savedb)
            return -1;
        return synch ? 0 : transId;
	}

}
