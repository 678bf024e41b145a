package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuCalibrationSetting;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibrationAction;
import com.pelromex.mcwill.ems.be.platform.data.BuSagCfg;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosGetRsp;
import com.ixsarex.btsbiz.antijamming.FrequencyVolumeServiceImpl;
import com.ixsarex.btsbiz.antijamming.TransidNeidFactory;
import java.util.List;

public class BTSV1 implements BTS
{
  CommandSender sender;

  /**
   * Pushes one SAG config to the BTS as three messages: backup SAG, jitter buffer and voice TOS.
   * All three carry the same transaction ID. Returns -1 when the config was only stored locally, 0
   * when a synchronous push succeeded, the transaction ID for an async push, or the first nonzero
   * action result from the BTS.
   */
  protected int confTConfBackupSag(long userID, TConfBackupSag BU, boolean sync, boolean saveStatus)
    throws BERequestException
  {
    String bts_ip;
    long a_userID = BEModule.getInstance().getConfig().getBEUserID();
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(BU.getId());
    String front_ip;
    boolean should_save = false;
    int trans_id = 0;

    // A BTS that cannot be configured takes the else branch. There the backend user gets an
    // exception and any other user gets a local save with status 1.
    if (getCanConfiguration(bts, userID, a_userID)) {
      try {
        front_ip = bts.getFront().getIP();
        bts_ip = bts.getIP();

        // One transaction ID is shared by all three requests, so the async replies are matched
        // against a single RequestTrans.
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

        BackupSagCfgRsp resp = new BackupSagCfgRsp(null);
        BackupSagCfgReq request = BuSagCfg.convertBackup(BU);
        request.setBtsID(bts.getID());
        request.setTransID(trans_id);

//抖动缓冲
        JitterbufferCfgRsp jresp = new JitterbufferCfgRsp(null);
        JitterbufferCfgReq jrequest = BuSagCfg.convertJitterbuffer(BU);
        jrequest.setBtsID(bts.getID());
        jrequest.setTransID(trans_id);

//业务优先级
        SAGVoiceTosCfgRsp tresp = new SAGVoiceTosCfgRsp(null);
        SAGVoiceTosCfgReq trequest = BuSagCfg.convertSAGVoiceTos(BU);
        trequest.setBtsID(bts.getID());
        trequest.setTransID(trans_id);

        // Async mode sends all three messages before the transaction is registered. The
        // transaction keeps all three requests so every reply can be checked against it.
        if (!sync) {
          RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);

          this.sender.request_bts(front_ip, bts_ip, request.encode(), String.valueOf(rt.getTransactionID()), true);
          this.sender.request_bts(front_ip, bts_ip, jrequest.encode(), String.valueOf(rt.getTransactionID()), true);
          this.sender.request_bts(front_ip, bts_ip, trequest.encode(), String.valueOf(rt.getTransactionID()), true);

          rt.setConfigData(BU);
          rt.getCurrentReqMsgs().add(request);
          rt.getCurrentReqMsgs().add(jrequest);
          rt.getCurrentReqMsgs().add(trequest);
          rt.setUserID(userID);
          rt.setVarParam(null);
          // Flag 7 is set only on this three-message transaction. The calibration paths below
          // never set it.
          rt.setFlag(7);

          BEModule.getInstance().getBECRSStatus().addTransaction(rt);
        } else {
          // Synchronous mode sends the messages in order and stops at the first nonzero result.
          // Messages sent before the failure are not rolled back, so the BTS can end up with only
          // part of the config.
          byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
          resp.decode(body);

          if (resp.getActionResult() != 0) {
            return resp.getActionResult();
          }


          byte[] jbody = this.sender.synconfig_bts(front_ip, bts_ip, jrequest.encode(), String.valueOf(trans_id), true);
          jresp.decode(jbody);

          if (jresp.getActionResult() != 0) {
            return jresp.getActionResult();
          }


          byte[] tbody = this.sender.synconfig_bts(front_ip, bts_ip, trequest.encode(), String.valueOf(trans_id), true);
          tresp.decode(tbody);

          if (tresp.getActionResult() != 0) {
            return tresp.getActionResult();
          }
        }
      }
      catch (Exception e) {
        BERequestException ex = BTSGeneral.convertException(e);

        // Error code 16 is the only failure that falls back to a local save. It also moves a BTS
        // in state 0 to state 1. Only the backend user still gets the exception; any other user
        // gets -1.
        if (ex.getError_code() == 16) {
          should_save = true;

          if ((bts != null) && (bts.getBTSState() == 0)) {
            bts.setBTSState(1);
          }
          if (userID == a_userID) {
            throw ex;
          }

        }
        else
        {
          throw ex;
        }
      }
    }
    else {
      should_save = true;

      // For the backend user, an unknown BTS or one whose front is connected raises error 1. A BTS
      // whose front is disconnected raises error 2.
      if (userID == a_userID) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          }
          throw new BERequestException(2);
        }
        throw new BERequestException(1);
      }

    }

    // Status 1 is stored when the push did not reach the BTS. Status 0 is stored only after a
    // synchronous push that succeeded. An async push saves nothing here.
    if (saveStatus) {
      try {
        if (should_save) {
          BU.setConfigstatus(new Integer(1));
          BuSagCfg.saveConfig(BU);
        } else if (sync) {
          BU.setConfigstatus(new Integer(0));
          BuSagCfg.saveConfig(BU);
        }
      }
      catch (Exception e) {
        // A failed save is always logged. It is rethrown only for users other than the backend
        // user, so backend-driven pushes never fail on the database step.
        BEModule.BE_CONF_LOGGER.info(e);

        if (userID != a_userID) {
          throw BTSGeneral.convertException(e);
        }
      }

    }

    // -1 takes priority over the sync and async return values, so callers can tell a locally saved
    // config apart from a pushed one.
    if (should_save) {
      return -1;
    }
    if (sync) {
      return 0;
    }
    return trans_id;
  }

  /**
   * Reads the three SAG settings back from the BTS synchronously, using one transaction ID, and
   * merges them into a single entity. Any nonzero result becomes error 19 carrying that result,
   * and the later reads are skipped.
   */
  @Override
  public TConfBackupSag getBackupSag()
    throws BERequestException
  {
    long bts_id = getBTS_ID();

    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(bts_id);

    if (bts == null) {
      throw new BERequestException(1);
    }
    try
    {
      String front_ip = bts.getFront().getIP();
      String bts_ip = bts.getIP();

      int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

      BackupSagGetRsp resp = new BackupSagGetRsp(null);
      BackupSagGetReq request = new BackupSagGetReq(null);
      request.setBtsID(bts.getID());
      request.setTransID(trans_id);

//抖动缓冲
      JitterbufferGetRsp jresp = new JitterbufferGetRsp(null);
      JitterbufferGetReq jrequest = new JitterbufferGetReq(null);
      jrequest.setBtsID(bts.getID());
      jrequest.setTransID(trans_id);

//业务优先级
      SAGVoiceTosGetRsp tresp = new SAGVoiceTosGetRsp(null);
      SAGVoiceTosGetReq trequest = new SAGVoiceTosGetReq(null);
      trequest.setBtsID(bts.getID());
      trequest.setTransID(trans_id);


      byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
      resp.decode(body);

      if (resp.getActionResult() != 0) {
        throw new BERequestException(19, 0, resp.getActionResult());
      }

      body = this.sender.synconfig_bts(front_ip, bts_ip, jrequest.encode(), String.valueOf(trans_id), true);
      jresp.decode(body);

      if (jresp.getActionResult() != 0) {
        throw new BERequestException(19, 0, jresp.getActionResult());
      }

//     SAG_Voice_TOS，业务优先级
      body = this.sender.synconfig_bts(front_ip, bts_ip, trequest.encode(), String.valueOf(trans_id), true);
      tresp.decode(body);

      if (tresp.getActionResult() != 0) {
        throw new BERequestException(19, 0, tresp.getActionResult());
      }

      TConfBackupSag BU = BuSagCfg.convert(resp, jresp, tresp);

      return BU; }

    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);

      // As in the configure path, error 16 moves a BTS in state 0 to state 1 before the exception
      // is rethrown.
      if ((ex.getError_code() == 16) && (bts != null) && (bts.getBTSState() == 0))
      {
        bts.setBTSState(1);
      }
      throw ex;
    }
  }

  /**
   * A successful synchronous result is logged with its flag. Any BERequestException is logged as
   * -2 and then rethrown.
   */
  @Override
  public synchronized int syncconfTConfCalibrationAction(long userID, TConfCalibrationAction calibrationaction, List vars)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationActionRequest");

      int flag = confTConfCalibrationAction(userID, calibrationaction, vars, true);

      updateTddConfControlTableVersion("CalibrationActionRequest", flag);

      BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", 
        flag, false, 
        calibrationaction.getId(), Integer.valueOf(0));

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", -2, false, calibrationaction.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * The async variant logs here only when the result is -1. A transaction ID or a nonzero BTS
   * result is returned without a log entry in this method.
   */
  @Override
  public synchronized int asyncconfTConfCalibrationAction(long userID, TConfCalibrationAction calibrationaction, List vars)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationActionRequest");
      int flag = confTConfCalibrationAction(userID, calibrationaction, vars, false);

      updateTddConfControlTableVersion("CalibrationActionRequest", flag);

      if (flag == -1) {
        BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", flag, true, calibrationaction
          .getId(), Integer.valueOf(0));
      }
      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", -2, true, calibrationaction.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * Unlike the other configure methods, this one never saves locally. should_save stays false, so
   * it returns 0, the transaction ID, the BTS result, or throws. A BTS that cannot be configured
   * always raises an exception, whoever the user is.
   */
  protected int confTConfCalibrationAction(long userID, TConfCalibrationAction calibrationaction, List vars, boolean sync)
    throws BERequestException
  {
    long a_userID = BEModule.getInstance().getConfig().getBEUserID();

   // The action ID may be a substitute NE ID. It is mapped to the true NE ID to find the BTS, and
   // the ID itself is used when no mapping exists.
   Long neidTrue = 
      FrequencyVolumeServiceImpl.getInstance().getTrueNeidBySucNeid(calibrationaction.getId());
    if (neidTrue == null) {
      neidTrue = calibrationaction.getId().longValue();
    }

    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neidTrue);

    boolean should_save = false;
    int trans_id = 0;

    if (getCanConfiguration(bts, userID, a_userID)) {
      try {
        String front_ip = bts.getFront().getIP();
        String bts_ip = bts.getIP();

        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

        CalibrationActionRsp resp = new CalibrationActionRsp(null);
        CalibrationActionReq request = BuConfCalibrationAction.convert(calibrationaction, vars);
        request.setBtsID(bts.getID());
        request.setTransID(trans_id);

        // The transaction is registered against the current NE ID, or the true NE ID when there is
        // none, so later replies can be mapped back to it. This runs before the send, so it
        // applies to both sync and async mode.
        Long neid = null;
        neid = 
          FrequencyVolumeServiceImpl.getInstance().getNowNeid(calibrationaction
          .getId());
        if (neid == null) {
          neid = neidTrue;
        }
        TransidNeidFactory.getInstance().addMap(trans_id, neid);

        if (!sync) {
          RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);

          this.sender.request_bts(front_ip, bts_ip, request.encode(), String.valueOf(rt.getTransactionID()), true);

          rt.setConfigData(calibrationaction);
          rt.setCurrentReqMsg(request);
          rt.setUserID(userID);
          rt.setVarParam(vars);

          BEModule.getInstance().getBECRSStatus().addTransaction(rt);
        } else {
          byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
          resp.decode(body);

          if (resp.getActionResult() != 0)
            return resp.getActionResult();
        }
      }
      catch (Exception e) {
        BERequestException ex = BTSGeneral.convertException(e);

        // Both branches rethrow. Error 16 only adds the BTS state change from 0 to 1.
        if (ex.getError_code() == 16) {
          if ((bts != null) && (bts.getBTSState() == 0)) {
            bts.setBTSState(1);
          }
          throw ex;
        } else {
          throw ex;
        }
      }
    } else {
      if (bts != null) {
        if (bts.getFront().isConnected())
          throw new BERequestException(1);
        throw new BERequestException(2);
      }
      throw new BERequestException(1);
    }

    if (should_save) {
      return -1;
    }
    if (sync) return 0;
    return trans_id;
  }

  @Override
  public synchronized int syncconfTConfCalibrationSetting(long userID, TConfCalibrationSetting netcalibrationset, List subcalibrationsets)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationGeneral");

      int flag = confTConfCalibrationSetting(userID, netcalibrationset, subcalibrationsets, true, true);

      updateTddConfControlTableVersion("CalibrationGeneral", flag);

      BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", flag, false, netcalibrationset.getId(), Integer.valueOf(0));

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", -2, false, netcalibrationset.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  @Override
  public synchronized int asyncconfTConfCalibrationSetting(long userID, TConfCalibrationSetting netcalibrationset, List subcalibrationsets)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationGeneral");
      int flag = confTConfCalibrationSetting(userID, netcalibrationset, subcalibrationsets, false, true);

      updateTddConfControlTableVersion("CalibrationGeneral", flag);

      if (flag == -1) {
        BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", flag, true, netcalibrationset
          .getId(), Integer.valueOf(0));
      }
      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", -2, true, netcalibrationset.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * Same flow as the SAG path, but with a single request. The sub-settings list goes into the
   * request and is saved together with the main setting.
   */
  protected int confTConfCalibrationSetting(long userID, TConfCalibrationSetting netcalibrationset, List subcalibrationsets, boolean sync, boolean saveStatus)
    throws BERequestException
  {
    long a_userID = BEModule.getInstance().getConfig().getBEUserID();

    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(netcalibrationset.getId());

    boolean should_save = false;
    int trans_id = 0;

    if (getCanConfiguration(bts, userID, a_userID)) {
      try {
        String front_ip = bts.getFront().getIP();
        String bts_ip = bts.getIP();

        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

        CalibrationSettingRsp resp = new CalibrationSettingRsp(null);
        CalibrationSettingReq request = BuCalibrationSetting.convert(netcalibrationset, subcalibrationsets);
        request.setBtsID(bts.getID());
        request.setTransID(trans_id);

        // The sub-settings are kept as the transaction's var parameter so they are available when
        // the async reply arrives.
        if (!sync) {
          RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);

          this.sender.request_bts(front_ip, bts_ip, request.encode(), String.valueOf(rt.getTransactionID()), true);

          rt.setConfigData(netcalibrationset);
          rt.setCurrentReqMsg(request);
          rt.setUserID(userID);
          rt.setVarParam(subcalibrationsets);

          BEModule.getInstance().getBECRSStatus().addTransaction(rt);
        } else {
          byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
          resp.decode(body);

          if (resp.getActionResult() != 0)
            return resp.getActionResult();
        }
      }
      catch (Exception e) {
        BERequestException ex = BTSGeneral.convertException(e);

        if (ex.getError_code() == 16) {
          should_save = true;

          if ((bts != null) && (bts.getBTSState() == 0)) {
            bts.setBTSState(1);
          }
          // With error 16, a user other than the backend user falls through to a local save and
          // gets -1.
          if (userID == a_userID)
            throw ex;
        }
        else {
          throw ex;
        }
      }
    }
    else {
      should_save = true;

      if (userID == a_userID) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          }
          throw new BERequestException(2);
        }
        throw new BERequestException(1);
      }

    }

    // The save covers both the main setting and its sub-settings, with the same status rules as
    // the SAG path.
    if (saveStatus) {
      try {
        if (should_save) {
          netcalibrationset.setConfigstatus(new Integer(1));
          BuCalibrationSetting.saveconfig(userID, netcalibrationset, subcalibrationsets);
        } else if (sync) {
          netcalibrationset.setConfigstatus(new Integer(0));
          BuCalibrationSetting.saveconfig(userID, netcalibrationset, subcalibrationsets);
        }
      }
      catch (Exception e) {
        BEModule.BE_CONF_LOGGER.info(e);

        if (userID != a_userID) {
          throw BTSGeneral.convertException(e);
        }
      }

    }

    if (should_save) {
      return -1;
    }
    if (sync) {
      return 0;
    }
    return trans_id;
  }

  /**
   * The wrappers below follow the same pattern. checkVersion runs before the push, and the
   * control-table version is updated with the returned flag before logging.
   */
  @Override
  public synchronized int syncconfTConfL1generalsetting(long userID, TConfL1generalsetting l1generalconf, List subl1conf)
    throws BERequestException
  {
    try
    {
      checkVersion("Layer1General");

      int flag = confTConfL1generalsetting(userID, l1generalconf, subl1conf, true, true);

      updateTddConfControlTableVersion("Layer1General", flag);

      BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", flag, false, l1generalconf.getId(), Integer.valueOf(0));

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", -2, false, l1generalconf.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * As with the other async wrappers, only the -1 result is logged here.
   */
  @Override
  public synchronized int asyncconfTConfL1generalsetting(long userID, TConfL1generalsetting l1generalconf, List subl1conf)
    throws BERequestException
  {
    try
    {
      checkVersion("Layer1General");
      int flag = confTConfL1generalsetting(userID, l1generalconf, subl1conf, false, true);

      updateTddConfControlTableVersion("Layer1General", flag);

      if (flag == -1) {
        BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", flag, true, l1generalconf.getId(), Integer.valueOf(0));
      }

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", -2, true, l1generalconf.getId(), Integer.valueOf(0));

      throw e;
    }
  }
}
