package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfLoadBalance;
import com.pelromex.mcwill.ems.be.platform.data.BuConfLocResource;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPowerSaving;
import com.pelromex.mcwill.ems.be.platform.data.BuDbsBroadcast;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfResp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceGetResp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingGetRsp;
import java.util.List;

public class BTSV1 implements BTS {
  CommandSender sender;

  /**
   * 获取da_power_saving配置值
   */
  @Override
  public TConfPowerSaving getPowerSaving() throws BERequestException {
    // Each getter looks the BTS up by this object's BTS id and performs one synchronous round
    // trip. There is no cached fallback.
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
    if (bts == null) {
      throw new BERequestException(1);
    }
    String bts_ip = null;
    String sgw_ip = null;
    int trans_id = 0;
    int action_result = 0;
    PowerSavingGetReq req = null;
    PowerSavingGetRsp rsp = null;
    try {
      bts_ip = bts.getIP();
      sgw_ip = bts.getFront().getIP();
      trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
      rsp = new PowerSavingGetRsp(null);
      req = new PowerSavingGetReq(null);// null消息
      req.setBtsID(bts.getID());
      req.setTransID(trans_id);
      // 同步方式请求
      rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
      action_result = rsp.getActionResult();
      // Any nonzero action result becomes error 19 carrying the device's code. It then passes
      // through the catch below like any other failure.
      if (action_result != 0) {
        throw new BERequestException(19, 0, rsp.getActionResult());
      }
      return BuConfPowerSaving.convert(rsp);
    } catch (Exception e) {
      // All failures, including the error 19 thrown above, are converted here. A code of 16 also
      // moves a BTS in state 0 to state 1 before the exception is rethrown.
      BERequestException be_ex = BTSGeneral.convertException(e);
      if (be_ex.getError_code() == 16) {
        if (bts != null && bts.getBTSState() == 0) {
          bts.setBTSState(1);// 基站心跳异常
        }
      }
      throw be_ex;
    }
  }

  @Override
  public TConfLoadBalance getTConfLoadBalance() throws BERequestException {
    // Same request, check and error handling as getPowerSaving, for the load-balance data.
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
    if (bts == null) {
      throw new BERequestException(1);
    }
    String bts_ip = null;
    String sgw_ip = null;
    int trans_id = 0;
    int action_result = 0;
    LoadBalanceGetReq req = null;
    LoadBalanceGetRsp rsp = null;
    try {
      bts_ip = bts.getIP();
      sgw_ip = bts.getFront().getIP();
      trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
      rsp = new LoadBalanceGetRsp(null);
      req = new LoadBalanceGetReq(null);// null消息
      req.setBtsID(bts.getID());
      req.setTransID(trans_id);
      // 同步方式请求
      rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
      action_result = rsp.getActionResult();
      if (action_result != 0) {
        throw new BERequestException(19, 0, rsp.getActionResult());
      }
      return BuConfLoadBalance.convert(rsp);
    } catch (Exception e) {
      BERequestException be_ex = BTSGeneral.convertException(e);
      if (be_ex.getError_code() == 16) {
        if (bts != null && bts.getBTSState() == 0) {
          bts.setBTSState(1);// 基站心跳异常
        }
      }
      throw be_ex;
    }
  }

  @Override
  public TConfLocResource getTConfLocResource() throws BERequestException {
    // Same request, check and error handling as getPowerSaving, for the location-resource data.
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
    if (bts == null) {
      throw new BERequestException(1);
    }
    String bts_ip = null;
    String sgw_ip = null;
    int trans_id = 0;
    int action_result = 0;
    LocResourceGetReq req = null;
    LocResourceGetResp rsp = null;
    try {
      bts_ip = bts.getIP();
      sgw_ip = bts.getFront().getIP();
      trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
      rsp = new LocResourceGetResp(null);
      req = new LocResourceGetReq(null);// null消息
      req.setBtsID(bts.getID());
      req.setTransID(trans_id);
      // 同步方式请求
      rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
      action_result = rsp.getActionResult();
      if (action_result != 0) {
        throw new BERequestException(19, 0, rsp.getActionResult());
      }
      return BuConfLocResource.convert(rsp);
    } catch (Exception e) {
      BERequestException be_ex = BTSGeneral.convertException(e);
      if (be_ex.getError_code() == 16) {
        if (bts != null && bts.getBTSState() == 0) {
          bts.setBTSState(1);// 基站心跳异常
        }
      }
      throw be_ex;
    }
  }

  /**
   * Pushes a power-saving configuration to the base station whose NE id is object.getId(). The
   * return value encodes the outcome. It is -1 when the device was not reached and only the stored
   * copy was marked. A nonzero action result from the device means a synchronous request was
   * rejected. It is 0 when a synchronous request succeeded. Otherwise it is the new transaction id
   * of an asynchronous request, whose answer arrives later through the transaction table.
   */
  protected int confTConfPowerSaving(long user_id, TConfPowerSaving object, List var_param, boolean sync_request, boolean save_config) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    // When configuration is not possible, the outcome depends on the caller. The background user
    // gets an exception: 1 when the BTS is unknown or its front is connected, 2 when the front is
    // disconnected. Any other user gets no exception and the stored copy is marked instead.
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        PowerSavingCfgRsp rsp = new PowerSavingCfgRsp(null);
        PowerSavingCfgReq req = BuConfPowerSaving.convert(object, var_param);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          // In asynchronous mode the transaction object comes from the id just generated. The
          // message is sent under that object's own id, and the saved data, request, user and
          // parameters are what the later response handler finds in the table.
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          sender.request_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()), true);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          BEModule.getInstance().getBECRSStatus().addTransaction(trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          // A rejected synchronous request returns here, before the save block, so nothing is
          // stored and the status stays as it was.
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        // Only error code 16 is tolerated. It moves a BTS in state 0 to state 1. Every other error
        // code propagates to the caller unchanged.
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          // The background user must see the failure. An interactive user's change is kept instead
          // and marked for later refresh, so the method returns -1.
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    // With save_config false, nothing is stored and the status is never touched.
    if (save_config) {
      try {
        // Status 1 marks a stored value that the device did not confirm. Status 0 is written only
        // after a confirmed synchronous success. A successful asynchronous send stores nothing
        // here, because the transaction carries the data until the answer arrives.
        if (need_refreshConfig) {
          object.setConfigstatus(new Integer(1));// 更新配置状态
          BuConfPowerSaving.saveconfig(object);// 刷新配置缓存
        } else if (sync_request) {
          object.setConfigstatus(new Integer(0));
          BuConfPowerSaving.saveconfig(object);// 刷新配置缓存
        }
      } catch (Exception e) {
        // Save errors are logged. They reach the caller only when the caller is not the background
        // user; for the background user the result of the device exchange stands.
        BEModule.BE_CONF_LOGGER.info(e);
        // 非后台线程调用
        if (user_id != be_user_id) {
          throw BTSGeneral.convertException(e);
        }
      }
    }
    // A return of -1 takes precedence over sync/async, so callers must test for -1 before treating
    // the value as a transaction id.
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }

  @Override
  public int syncconfTConfLoadBalance(long user_id, TConfLoadBalance object) throws BERequestException {
    try {
      // The version check runs first, so a failing check still writes the log entry with -2.
      checkVersion("load_balance");
      int trans_id = confTConfLoadBalance(user_id, object, null, true, true);
      // The version update receives whatever the conf method returned. That can be 0, -1 or a
      // device error code, not only a transaction id.
      updateTddConfControlTableVersion("load_balance", trans_id);
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, false, object.getId(), 0);
      return trans_id;
    } catch (BERequestException be_ex) {
      // A log result of -2 marks a request that ended in an exception, as opposed to -1 for a
      // change that was only stored.
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, false, object.getId(), 0);
      throw be_ex;
    }
  }

  @Override
  public int asyncconfTConfLoadBalance(long user_id, TConfLoadBalance object) throws BERequestException {
    try {
      checkVersion("load_balance");
      int trans_id = confTConfLoadBalance(user_id, object, null, false, true);
      updateTddConfControlTableVersion("load_balance", trans_id);
      // For an asynchronous call, only the stored-only outcome is logged here. A real transaction
      // id is left for the code that handles the transaction's answer.
      if (trans_id == -1) {
        BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, true, object.getId(), 0);
      }
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, true, object.getId(), 0);
      throw be_ex;
    }
  }

  /**
   * Same flow and return contract as confTConfPowerSaving. The difference is that the save passes
   * user_id along with the object.
   */
  protected int confTConfLoadBalance(long user_id, TConfLoadBalance object, List var_param, boolean sync_request, boolean save_config) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        LoadBalanceCfgRsp rsp = new LoadBalanceCfgRsp(null);
        LoadBalanceCfgReq req = BuConfLoadBalance.convert(object, var_param);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          sender.request_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()), true);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          BEModule.getInstance().getBECRSStatus().addTransaction(trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    if (save_config) {
      try {
        if (need_refreshConfig) {
          object.setConfigstatus(new Integer(1));// 更新配置状态
          BuConfLoadBalance.saveconfig(user_id, object);// 刷新配置缓存
        } else if (sync_request) {
          object.setConfigstatus(new Integer(0));// 更新配置状态
          BuConfLoadBalance.saveconfig(user_id, object);// 刷新配置缓存
        }
      } catch (Exception e) {
        BEModule.BE_CONF_LOGGER.info(e);
        // 非后台线程调用
        if (user_id != be_user_id) {
          throw BTSGeneral.convertException(e);
        }
      }
    }
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }

  @Override
  public int syncConfTConfLocResource(long user_id, TConfLocResource object) throws BERequestException {
    try {
      checkVersion("LocationResource");
      int trans_id = confTConfLocResource(user_id, object, null, true);
      updateTddConfControlTableVersion("LocationResource", trans_id);
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, false, object.getId(), 0);
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, false, object.getId(), 0);
      throw be_ex;
    }
  }

  @Override
  public int asyncConfTConfLocResource(long user_id, TConfLocResource object) throws BERequestException {
    try {
      checkVersion("LocationResource");
      int trans_id = confTConfLocResource(user_id, object, null, false);
      updateTddConfControlTableVersion("LocationResource", trans_id);
      if (trans_id == -1) {
        BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, true, object.getId(), 0);
      }
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, true, object.getId(), 0);
      throw be_ex;
    }
  }

  /**
   * Same flow and return contract as the other conf methods, but without a save_config flag. The
   * stored copy is always updated on -1 or on synchronous success.
   */
  protected int confTConfLocResource(long user_id, TConfLocResource object, List var_param, boolean sync_request) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        LocResourceConfResp rsp = new LocResourceConfResp(null);
        LocResourceConfReq req = BuConfLocResource.convert(object, var_param);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          sender.request_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()), true);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          BEModule.getInstance().getBECRSStatus().addTransaction(trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    // This save runs unconditionally, with the same status rules and error handling as the
    // save_config block in the other conf methods.
    try {
      if (need_refreshConfig) {
        object.setConfigstatus(new Integer(1));// 更新配置状态
        BuConfLocResource.saveconfig(user_id, object);// 刷新配置缓存
      } else if (sync_request) {
        object.setConfigstatus(new Integer(0));// 更新配置状态
        BuConfLocResource.saveconfig(user_id, object);// 刷新配置缓存
      }
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      // 非后台线程调用
      if (user_id != be_user_id) {
        throw BTSGeneral.convertException(e);
      }
    }
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }

  @Override
  public int syncconfTConfDbsBroadcast(long user_id, TConfDbsBroadcast object, List var_param) throws BERequestException {
    try {
      checkVersion("DBSmulticastingConfig");
      // The conf method receives null here, so the var_param passed to this method is not
      // forwarded.
      int trans_id = confTConfDbsBroadcast(user_id, object, null, true);
      updateTddConfControlTableVersion("DBSmulticastingConfig", trans_id);
      BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", trans_id, false, object.getId(), 0);
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", -2, false, object.getId(), 0);
      throw be_ex;
    }
  }

  @Override
  public int asyncconfTConfDbsBroadcast(long user_id, TConfDbsBroadcast object, List var_param) throws BERequestException {
    try {
      checkVersion("DBSmulticastingConfig");
      int trans_id = confTConfDbsBroadcast(user_id, object, null, false);
      updateTddConfControlTableVersion("DBSmulticastingConfig", trans_id);
      if (trans_id == -1) {
        BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", trans_id, true, object.getId(), 0);
      }
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", -2, true, object.getId(), 0);
      throw be_ex;
    }
  }

  /**
   * Same flow and return contract as confTConfLocResource, with the save always performed.
   */
  protected int confTConfDbsBroadcast(long user_id, TConfDbsBroadcast object, List var_param, boolean sync_request) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        DbsBroadcastCfgRsp rsp = new DbsBroadcastCfgRsp(null);
        // The request is built from the object alone; var_param only reaches the stored
        // transaction in asynchronous mode.
        DbsBroadcastCfgReq req = BuDbsBroadcast.convert(object);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          sender.request_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()), true);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          BEModule.getInstance().getBECRSStatus().addTransaction(trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    try {
      if (need_refreshConfig) {
        object.setConfigstatus(new Integer(1));// 更新配置状态
        BuDbsBroadcast.saveConfig(object);// 刷新配置缓存
      } else if (sync_request) {
        object.setConfigstatus(new Integer(0));// 更新配置状态
        BuDbsBroadcast.saveConfig(object);// 刷新配置缓存
      }
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      // 非后台线程调用
      if (user_id != be_user_id) {
        throw BTSGeneral.convertException(e);
      }
    }
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }
}
