package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.freqskip.BtsFreqScanTransMgr;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsneighborlist;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.data.BuConfL1generalsetting;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListCommonChannelConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListCommonChannelConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfRsp;
import com.ixsarex.btsbiz.antijamming.FrequencyVolumeServiceImpl;
import java.util.List;
import java.util.Vector;

public class BTSV1 implements BTS {
  CommandSender sender;

  //L1参数配置与信号配置接口
  public int confTConfL1generalsetting(long userId,
                                       TConfL1generalsetting conf,
                                       List vars,
                                       boolean sync,
                                       boolean isAffectDBOnFailure) throws
      BERequestException {
    long beuserId = BEModule.getInstance().getConfig().getBEUserID(); //BE用户id
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(
        conf.getId());

    boolean isAffectDB = false; //下配置失败后，是否影响数据库配置
    int transindex = 0; //事务id
    boolean isCanConfig = getCanConfiguration(bts, userId, beuserId);

    if (isCanConfig) {
      try {
        String nmsip = bts.getFront().getIP(); //获取配置服务器IP
        String btsip = bts.getIP(); //获取基站IP
        transindex = BEModule.getInstance().getBECRSStatus(). //获取事务号
            getTransactionID();
        L1GeneralSettingRsp rspmsg = new L1GeneralSettingRsp(null);
        L1GeneralSettingReq reqmsg = BuConfL1generalsetting.convert(conf, vars);
        reqmsg.setBtsID(bts.getID());
        reqmsg.setTransID(transindex);
        //信号配置消息作为扩展
        MicroBTSSendCfgReq signalcfg = BuConfL1generalsetting.
            convertSignalsend(conf);
        MicroBTSSendCfgRsp signalsendrsp = new MicroBTSSendCfgRsp(null);
        signalcfg.setBtsID(bts.getID());
        signalcfg.setTransID(transindex);

        if (!sync) { //异步
          RequestTrans reqtrans =
              BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(
              transindex);
          // The request is sent before the transaction is filled in and registered. The response
          // handler therefore depends on addTransaction having run before the reply is matched by
          // the transaction id.
          sender.request_bts(nmsip,
                             btsip,
                             reqmsg.encode(),
                             String.valueOf(reqtrans.getTransactionID()),
                             true);
          reqtrans.setConfigData(conf);
          reqtrans.setCurrentReqMsg(reqmsg);
          reqtrans.setUserID(userId);
          reqtrans.setVarParam(vars);
          BEModule.getInstance().getBECRSStatus().addTransaction(reqtrans); 
        } else {
          rspmsg.decode(sender.synconfig_bts(nmsip, btsip, reqmsg.encode(),
                                            String.valueOf(transindex), true));
          // A nonzero L1 result ends the call here, before the signal-send extension is sent and
          // before anything is written to the database, so a rejected configuration leaves the
          // stored row untouched.
          if (rspmsg.getActionResult() != 0) { //配置失败，返回错误码
            return rspmsg.getActionResult();
          }
          // The signal-send step is optional: a BERequestException from checkVersion or from this
          // exchange is swallowed, so a base station without the item still counts as a success
          // for the L1 configuration.
          try{
        	  this.checkVersion("microbts_signalsend");
        	  signalsendrsp.decode(sender.synconfig_bts(nmsip, btsip, signalcfg.encode(),
                      String.valueOf(transindex), true));
        	  this.updateTddConfControlTableVersion("microbts_signalsend",signalsendrsp.getActionResult());
        	  // Only a result that isSupport accepts can fail the call; any other nonzero code is
        	  // treated as the item being unsupported and is ignored.
        	  if(this.isSupport(signalsendrsp.getActionResult())){
        		  if(signalsendrsp.getActionResult()!=0){
        			  return signalsendrsp.getActionResult();
        		  }
        	  }
          }catch(BERequestException ex){
        	  //基站不支持该配置项目时不返回错误，继续后续操作。
          }
        }
      } catch (Exception ex) {
        BERequestException be = BTSGeneral.convertException(ex);
        // Error code 16 is the communication-failure code. Only this code falls through to the
        // database save with the row marked unsynchronized; any other error is rethrown and
        // nothing is saved.
        if (be.getError_code() == 16) { //通讯故障
          isAffectDB = true;
          if (bts != null) {
            // The state is moved from 0 to 1 only when it is still 0, so a station already in
            // another state keeps that state.
            if (bts.getBTSState() == 0) {
              bts.setBTSState(1); //改变通讯状态标志
            }
          }
          // For the BE user a communication failure is rethrown before saving, so the background
          // user never leaves unsynchronized rows behind; other users get the row saved and a
          // return of -1.
          if (userId == beuserId) {
            throw be;
          }
        } else {
          throw be;
        }
      }
    } else {
      // When configuration is not possible, a non-BE user still gets the row stored as
      // unsynchronized and a return of -1. Only the BE user gets an exception: 1 when the station
      // is missing or its front is connected, 2 when the front is disconnected.
      isAffectDB = true;
      if (userId == beuserId) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1); //数据库中没有找到bts
          } else {
            //配置服务器未连接
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1); //数据库中没有找到bts
        }
      }
    }

    try {
      // With isAffectDBOnFailure false nothing is written at all. A successful asynchronous
      // request is also not written here, because the outcome is only known when the response for
      // the registered transaction arrives.
      if (isAffectDBOnFailure) { //配置保存到数据库
        if (isAffectDB) {
          conf.setConfigstatus(new Integer(1)); //未同步
          BuConfL1generalsetting.saveconfig(userId, conf, vars);
        } else {
          if (sync) { //保存同步配置
            conf.setConfigstatus(new Integer(0));
            BuConfL1generalsetting.saveconfig(userId, conf, vars);
          }
        }
      }
    } catch (Exception ex) {
      // A save failure is only logged for the BE user. Other users get it converted and rethrown,
      // even though the base station may already have accepted the configuration.
      BEModule.BE_CONF_LOGGER.info(ex);
      if (userId != beuserId) {
        throw BTSGeneral.convertException(ex);
      }
    }

    // Return codes: -1 means the row was stored unsynchronized, 0 means a synchronous success, and
    // otherwise the value is the transaction id of the pending asynchronous request. A device
    // error code can also be returned earlier.
    if (isAffectDB) {
      return -1;
    } else if (sync) {
      return 0; //返回0表示操作成功
    } else {
      return transindex; //返回事务id
    }
  }

  @Override
  public synchronized int syncconfCalibration(long userId,
                                              TConfRfconf physicalconf,
                                              TConfCalibrationGeneral
                                              calgeneral,
                                              List caldatas, List vars) throws
      BERequestException {
    return this.syncconfCalibration(userId, physicalconf, calgeneral, caldatas,
                                    vars, true);
  }

  public synchronized int syncconfCalibration(long userId,
                                              TConfRfconf physicalconf,
                                              TConfCalibrationGeneral
                                              calgeneral,
                                              List caldatas, List vars,
                                              boolean isAffectDBOnFailure) throws
      BERequestException {
    int result = 0;
    try {
      // checkVersion is called before any message is sent, so an unsupported version throws
      // straight into the catch below, which logs the attempt with -2 and rethrows.
      this.checkVersion("CalibrationData");
      result = this.innelsyncconfCalibration(userId, physicalconf, calgeneral,
                                             caldatas, vars,
                                             isAffectDBOnFailure);
      // The control table version is updated with whatever result came back, including device
      // error codes and -1.
      this.updateTddConfControlTableVersion("CalibrationData", result);
      BEUtil.getInstance().writeconflog(userId,
                                        new Object[] {calgeneral, physicalconf
                                        },
                                        "confcalibration", result, false,
                                        physicalconf.getId(), 0);
      return result;
    } catch (BERequestException ex) {
      BEModule.BE_CONF_LOGGER.info(ex);
      BEUtil.getInstance().writeconflog(userId,
                                        new Object[] {calgeneral, physicalconf
                                        },
                                        "confcalibration", -2, false,
                                        physicalconf.getId(), 0);
      throw ex;
    }
  }

  private int innelsyncconfCalibration(long userId,
                                       TConfRfconf physicalconf,
                                       TConfCalibrationGeneral calgeneral,
                                       List caldatas, List vars,
                                       boolean isAffectDB) throws
      BERequestException {
    long beuserId = BEModule.getInstance().getConfig().getBEUserID(); //BE用户id
    
    // The conf id may be a substitute neid. It is mapped to the real neid so the right DtBTS is
    // found, and if there is no mapping the id is used as it is.
    Long sNeid = FrequencyVolumeServiceImpl.getInstance().
    getTrueNeidBySucNeid(physicalconf.getId());
    // 如果实际NEID为null，赋以假的neid
    if(sNeid==null){
    	sNeid=physicalconf.getId();
    }
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(
    	sNeid);
    	
    // Here the name roles are swapped: the parameter isAffectDB is passed through to saveconfig
    // unchanged, while this local flag marks a communication failure or an unconfigurable station.
    boolean isAffectDBOnFailure = false;
    boolean isCanConfig = getCanConfiguration(bts, userId, beuserId); //进行校验

    if (isCanConfig) {
      try {
        String nmsip = bts.getFront().getIP(); //获取配置服务器IP
        String btsip = bts.getIP(); //获取基站IP
        int transactionid = BEModule.getInstance().getBECRSStatus().
            getTransactionID(); //获取事务号

        RFConfRsp rspmsg = new RFConfRsp(null);
        RFConfReq reqmsg = BuConfCalibration.convert(physicalconf, vars);
        reqmsg.setBtsID(bts.getID());
        reqmsg.setTransID(transactionid);
        // Order: the RF configuration goes first, then the calibration general settings, then each
        // calibration data row, all under one transaction id. The first nonzero result stops the
        // sequence and skips the database save.
        rspmsg.decode(sender.synconfig_bts(nmsip, btsip, reqmsg.encode(),
                                           String.valueOf(transactionid), true));
        if (rspmsg.getActionResult() != 0) { //配置失败，返回错误码
          return rspmsg.getActionResult();
        } else {
          // A null calgeneral or a null caldatas simply skips that stage; an empty list sends
          // nothing.
          if (calgeneral != null) {
            CalibrationGeneralConfReq reqmsg1 = BuConfCalibration.convert(
                calgeneral, new Vector());
            CalibrationGeneralConfRsp rspmsg1 = new CalibrationGeneralConfRsp(null);
            reqmsg1.setBtsID(bts.getID());
            reqmsg1.setTransID(transactionid);
            rspmsg1.decode(sender.synconfig_bts(nmsip, btsip, reqmsg1.encode(),
                                                String.valueOf(transactionid),
                                                true));
            if (rspmsg1.getActionResult() != 0) { //配置失败，返回错误码
              return rspmsg1.getActionResult();
            }
          }
          if (caldatas != null) {
            CalibrationCalDataRsp rspmsg2 = new CalibrationCalDataRsp(null);
            for (int i = 0; i < caldatas.size(); i++) {
              //TDD 3A接口要求不包括发射通道
              if(ServerConfConst.getNeParentTypeId(bts.getNetypeid())==201L){
            	// getAntennalIndex().intValue() throws on a null index, which the outer catch
            	// converts into an error.
            	if(((TConfCalibrationData) caldatas.get(i)).getAntennalIndex().intValue() != 0 &&
                  ((TConfCalibrationData) caldatas.get(i)).getAntennalIndex().intValue() != 1) {
                 continue;
                 }
              }
              CalibrationCalDataReq reqmsg2 = BuConfCalibration.
                  convertCalibrationCalData( (TConfCalibrationData) caldatas.
                                            get(i), vars);
              reqmsg2.setBtsID(bts.getID());
              reqmsg2.setTransID(transactionid);
              rspmsg2.decode(sender.synconfig_bts(nmsip, btsip, reqmsg2.encode(),
                  String.valueOf(transactionid), true));
              if (rspmsg2.getActionResult() != 0) { //配置失败，返回错误码
                return rspmsg2.getActionResult();
              }
            }
          }
        }
      } catch (Exception ex) {
        BEModule.BE_CONF_LOGGER.info(ex);
        BERequestException be = BTSGeneral.convertException(ex);
        if (be.getError_code() == 16) { //通讯故障
          isAffectDBOnFailure = true;
          if (bts != null) {
            if (bts.getBTSState() == 0) {
              bts.setBTSState(1); //改变通讯状态标志
            }
          }
          if (userId == beuserId) {
            throw be;
          }
        } else {
          throw be;
        }
      }
    } else {
      isAffectDBOnFailure = true;
      if (userId == beuserId) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1); //数据库中没有找到bts
          } else {
            //配置服务器未连接
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1); //数据库中没有找到bts
        }
      }
    }

    // Unlike the L1 and neighbour-list paths, the save always runs, marked 1 after a failure and 0
    // after success; the passed isAffectDB flag decides the saving behaviour inside saveconfig.
    try {
      if (isAffectDBOnFailure) {
        physicalconf.setConfigstatus(new Integer(1)); //未同步
        BuConfCalibration.saveconfig(userId, physicalconf, calgeneral, caldatas,
                                     vars, isAffectDB);
      } else {
        physicalconf.setConfigstatus(new Integer(0));
        BuConfCalibration.saveconfig(userId, physicalconf, calgeneral, caldatas,
                                     vars, isAffectDB);
      }
    } catch (Exception ex) {
      BEModule.BE_CONF_LOGGER.info(ex);
      if (userId != beuserId) {
        throw BTSGeneral.convertException(ex);
      }
    }
    if (isAffectDBOnFailure) {
      return -1;
    } else {
      return 0; //返回0表示操作成功
    }
  }

  @Override
  public int syncconfHandoffBTSneighborlist(long userId,
                                            TConfBtsneighborlist conf, List vars) throws
      BERequestException {
    try {
      checkVersion("NeighbourList");
      int result = confHandoffBTSneighborlist(userId, conf, vars, true);
      updateTddConfControlTableVersion("NeighbourList", result);
      BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist",
                                        result, false, conf.getId(), 0);
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist", -2,
                                        false,
                                        conf.getId(), 0);
      throw ex;
    }
  }

  @Override
  public int asyncconfHandoffBtsneighborlist(long userId  ,
                                             TConfBtsneighborlist conf,
                                             List vars  ) throws
      BERequestException {
    try {
      this.checkVersion("NeighbourList");
      int result = confHandoffBTSneighborlist(userId, conf, vars, false);
      this.updateTddConfControlTableVersion("NeighbourList", result);
      // In the asynchronous path only a -1 result is logged here; a transaction id return is
      // logged once the response arrives.
      if (result == -1) {
    	//邻站配置成功后不记录
        BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist",
                                          result, true, conf.getId(), 0);
      }
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist", -2,
                                        true, conf.getId(), 0);
      throw ex;
    }
  }

  protected int confHandoffBTSneighborlist(long userId,
                                           TConfBtsneighborlist conf,
                                           List vars, boolean sync) throws
      BERequestException {
    long beuserId = BEModule.getInstance().getConfig().getBEUserID(); //BE用户id
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(
        conf.getId());

    boolean isAffectDB = false; //下配置失败后，是否影响数据库配置
    int transindex = 0; //事务id
    boolean isCanConfig = getCanConfiguration(bts, userId, beuserId); //进行校验
    if (isCanConfig) {
      try {
        String nmsip = bts.getFront().getIP(); //获取配置服务器IP
        String btsip = bts.getIP(); //获取基站IP
        transindex = BEModule.getInstance().getBECRSStatus().
            getTransactionID(); //获取事务号
        // Three messages are built up front: the neighbour list itself, the N=1 common channel
        // settings and the small-package channel settings. All three share one transaction id.
        HandoffBTSNeighborListConfReq reqmsg = BuConfBtsneighborlist.load(conf);
        HandoffBTSNeighborListConfRsp rspmsg = new HandoffBTSNeighborListConfRsp(null);
        
        BTSNeighborListCommonChannelConfReq reqmsg2 = BuConfBtsneighborlist.
        	load2(conf);
        BTSNeighborListCommonChannelConfRsp rspmsg2 = new
        	BTSNeighborListCommonChannelConfRsp(null);
        
        NeighborSmallPkgChCfgReq reqmsg3 = BuConfBtsneighborlist.
        	loadSmall(conf);
        NeighborSmallPkgChCfgRsp rspmsg3 = new
        	NeighborSmallPkgChCfgRsp(null);

        reqmsg.setBtsID(bts.getID());
        reqmsg.setTransID(transindex);
        reqmsg2.setBtsID(bts.getID());
        reqmsg2.setTransID(transindex);
        reqmsg3.setBtsID(bts.getID());
        reqmsg3.setTransID(transindex);
        
        if (!sync) { //异步
          RequestTrans reqtrans = BEModule.getInstance().getBECRSStatus().
              getRequestTransactionObj(transindex);
          sender.request_bts(nmsip, btsip, reqmsg.encode(),
                             String.valueOf(reqtrans.getTransactionID()), true);
          reqtrans.setConfigData(conf);
          reqtrans.setCurrentReqMsg(reqmsg);
          reqtrans.setUserID(userId);
          reqtrans.setVarParam(vars);
          // 根据基站版本设置消息标志.
          if(ServerConfConst.getInstance().isConfigSupportByConfId(bts.getNetypeid(), 
        		  "N=1ParametersSetting", 
        		  this.getSoftwareVersion())){
        	  reqtrans.setFlag(3);
          }else{
        	  reqtrans.setFlag(1);
          }
          BEModule.getInstance().getBECRSStatus().addTransaction(reqtrans);
          // 新接口句柄多发一条N＝1消息.
          if(ServerConfConst.getInstance().isConfigSupportByConfId(bts.getNetypeid(), 
        		  "N=1ParametersSetting", 
        		  this.getSoftwareVersion())){
        	  // The N=1 message is sent only after the transaction has been registered, so its
        	  // response can be matched to reqtrans.
        	  sender.request_bts(nmsip, btsip, reqmsg2.encode(),
                      String.valueOf(reqtrans.getTransactionID()), true);
          }
        } else {
            // Error 27 is thrown only on the synchronous path while the station is locked by a
            // frequency scan. It is not 16, so it is rethrown and nothing is saved.
            if (BtsFreqScanTransMgr.getInstance().isBtsLocked(  bts.getID())  ) { //基站被扫频锁定时不允许配置
            	throw new BERequestException(27);
            }

          rspmsg.decode(sender.synconfig_bts(nmsip, btsip, reqmsg.encode(),
                                            String.valueOf(transindex), true));
          if (rspmsg.getActionResult() != 0) { //配置失败，返回错误码
            return rspmsg.getActionResult();
          }
          // 新接口若有错误直接返回
          try{
        	  this.checkVersion("N=1ParametersSetting");
        	  rspmsg2.decode(sender.synconfig_bts(nmsip, btsip, reqmsg2.encode(),
                      String.valueOf(transindex), true));
        	  this.updateTddConfControlTableVersion("N=1ParametersSetting",rspmsg2.getActionResult());
        	  if(this.isSupport(rspmsg2.getActionResult())){
        		  if(rspmsg2.getActionResult()!=0){
        			  return rspmsg2.getActionResult();
        		  }
        	  }
          }catch(BERequestException ex){
        	  //这里在基站不支持该配置项目时不返回错误，简单抛弃错误内容继续做后续了操作。
          }
          //是否支持极小包扩展
          try{
        	  this.checkVersion("smallpackage");
        	  rspmsg3.decode(sender.synconfig_bts(nmsip, btsip, reqmsg3.encode(),
                      String.valueOf(transindex), true));
        	  this.updateTddConfControlTableVersion("smallpackage",rspmsg3.getActionResult());
        	  if(this.isSupport(rspmsg3.getActionResult())){
        		  if(rspmsg3.getActionResult()!=0){
        			  return rspmsg3.getActionResult();
        		  }
        	  }
          }catch(BERequestException ex){
        	  //这里在基站不支持该配置项目时不返回错误，简单抛弃错误内容继续做后续了操作。
          }
        }
      } catch (Exception ex) {
        BERequestException be = BTSGeneral.convertException(ex);
        if (be.getError_code() == 16) { //通讯故障
          isAffectDB = true;
          if (bts != null) {
            if (bts.getBTSState() == 0) {
              bts.setBTSState(1); //改变通讯状态标志
            }
          }
          if (userId == beuserId) {
            throw be;
          }
        } else {
          throw be;
        }
      }
    } else {
      isAffectDB = true;
      if (userId == beuserId) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1); //数据库中没有找到bts
          } else {
            //配置服务器未连接
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1); //数据库中没有找到bts
        }
      }
    }

    try {
      if (isAffectDB) { //配置保存到数据库
        conf.setConfigstatus(new Integer(1)); //未同步
        BuConfBtsneighborlist.saveconfig(userId, conf, vars);
      } else {
        if (sync) { //保存同步配置
          conf.setConfigstatus(new Integer(0));
          BuConfBtsneighborlist.saveconfig(userId, conf, vars);
        }
      }
    } catch (Exception ex) {
      BEModule.BE_CONF_LOGGER.info(ex);
      if (userId != beuserId) {
        throw BTSGeneral.convertException(ex);
      }
    }

    if (isAffectDB) {
      return -1;
    } else if (sync) {
      return 0; //返回0表示操作成功
    } else {
      return transindex; //返回事务id
    }
  }

  @Override
  public int syncconfRepeater(long userId, TConfRepeater conf, List vars) throws
      BERequestException {
    try {
      checkVersion("Repeater");
      int result = confRepeater(userId, conf, vars, true);
      updateTddConfControlTableVersion("Repeater", result);
      BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", result,
                                        false, conf.getId(), 0);
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", -2, false,
                                        conf.getId(), 0);
      throw ex;
    }
  }

  @Override
  public int asyncconfRepeater(long userId, TConfRepeater conf, List vars) throws
      BERequestException {
    try {
      this.checkVersion("Repeater");
      int result = confRepeater(userId, conf, vars, false);
      this.updateTddConfControlTableVersion("Repeater", result);
      // The asynchronous repeater path logs only a -1 result, just like the neighbour list. Any
      // other value is a pending transaction id.
      if (result == -1) {
        BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", result,
                                          true, conf.getId(), 0);
      }
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", -2, true,
                                        conf.getId(), 0);
      throw ex;
    }
  }
}
