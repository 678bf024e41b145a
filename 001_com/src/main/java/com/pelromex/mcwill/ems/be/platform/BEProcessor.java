/*
 * Routes messages from base stations to handlers chosen by each message's MOC value. Raw bytes
 * arrive through run(), which decodes them with MessageFactory, and decoded objects arrive through
 * process(); both end in processmsg. Handlers update cached BTS objects and database rows, reply
 * to the BTS through CommandSender, raise fault events through FaultProcessorFactory, and publish
 * software-transfer results and progress over JMS via softwareNotify2JMX. Software and calibration
 * handlers reach the shared BECRSStatus transaction table only between getBusyFlag and
 * freeBusyFlag on static flags that every instance shares. Result notifications remove their
 * transaction and publish only when one was found, while most progress notifications just read it.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.freqskip.FreqSkipUtil;
import com.pelromex.mcwill.ems.be.front.AsynProcessor;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.perfman.FtpClient;
import com.pelromex.mcwill.ems.be.perfman.PerfNotificationProcessor;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.data.BuConfGpsdata;
import com.pelromex.mcwill.ems.be.platform.exception.InvalidCalibrationFileException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MessageFactory;
import com.pelromex.mcwill.ems.front.datacomm.msg.AlarmNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingNotiRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSBootUpNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSIPNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSIPReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSLoadInfoNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareCompleteNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationFileNotify;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSsoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadZSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSLocationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfDataFileUploadFinishNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.RPTBWInfoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SystemTimeBtsReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SystemTimeBtsRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeZSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTBootloaderReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeZSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.RptAlarm;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.ixsarex.btsbiz.antijamming.AntijammingFactory;
import com.ixsarex.btsbiz.antijamming.FrequencyVolumeServiceImpl;
import com.ixsarex.btsbiz.antijamming.SyncSendMsgProxy;
import com.ixsarex.btsbiz.antijamming.TransidNeidFactory;
import com.ixsarex.rpt.service.RptServiceContext;
import com.ixsarex.rpt.service.RptStatusMoCache;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as both an asynchronous runner, whose run() reads the inherited message field, and a
 * MessageProcessor handed objects directly. The static counters and busy flags below are shared by
 * every instance rather than held per object.
 */
public class BEProcessor extends AsynProcessor implements MessageProcessor
{

  @Override
  public void run()
  {
    // Anything received before BEModule reports start-up is dropped with a log line, not queued
    // for later.
    if (!BEModule.getInstance().isStartUp()) {
      BEModule.BE_SYS_LOGGER.info("BE recv corba notification! but BE Service is not start up!");
      return;
    }

    // Each case in processmsg casts to the class that owns its MOC constant, so decoding has to
    // yield the subclass that matches the MOC it reports.
    byte[] data = message.getCommand();

    Message msg;
    try {
      msg = MessageFactory.decode(data);
      processmsg(msg);
    }
    catch (Exception e) {
      // Decoding failures and any exception rethrown from processmsg end here; they are only
      // logged, and nothing is sent back to the BTS.
      BEModule.BE_COMM_LOGGER.info(e);
    }
  }

  @Override
  public void process(Object msgObject)
  {
    Message message;
    try
    {
      // An argument that is not a Message fails this cast, and the catch below logs it like any
      // other handling failure.
      message = (Message) msgObject;
      processmsg(message);
    }
    catch (Exception e)
    {
      BEModule.BE_SYS_LOGGER.info(e);
    }
  }

  /**
   * Incremented once for each AlarmNotification handled, including alarms for BTS IDs missing from
   * the status cache.
   */
  static public int ALARM_NUM = 0;
  /**
   * beProcessor business processmsg
   *
   * @param message -
   * @throws Exception
   */
  private void processmsg(Message message)
      throws Exception
  {
    // A MOC with no matching case falls out of the switch without any effect. The two calibration
    // result classes share one handler.
    switch (message.getMoc())
    {
      case RptAlarm.MOC:
      {
        RptAlarm alarm = (RptAlarm) message;
        new RptManager().analysisRptAlarm(alarm);
        break;
      }

      case GPSLocationNoti.MOC:
      {
        GPSLocationNoti noti = (GPSLocationNoti) message;
        // GPS fixes for a BTS missing from the status cache are ignored. The stored row is keyed
        // by the BTS's NE ID, not by the BTS ID the message carries.
        DtBTS theBts = BEModule.getInstance().getBECRSStatus().getBTS(message.getBtsID());
        if (theBts != null)
        {
        TConfGpsdata data = new TConfGpsdata();

        // Height, latitude and longitude are stored as the raw integers from the notification; no
        // unit conversion happens here.
        data.setHeight(new Long(noti.getHeight()));
        data.setId(new Long(theBts.getNeId()));
        data.setLatitude(new Long(noti.getLatitude()));
        data.setLongitude(new Long(noti.getLongitude()));

        BuConfGpsdata.refreshlocation(data);
        }
        break;
      }

      case RPTBWInfoReq.MOC:
      {
        // The request's PID is the key into the RPT status cache. Communication and link status
        // are both set to 0 on every such request, and the update is skipped when no cache is
        // registered.
        long btsId = ((RPTBWInfoReq) message).getPID();
        RptStatusMoCache cache = RptServiceContext.getInstance().findRptStatusMoCache();
        if (cache != null)
        {
          cache.updateCommStatus(btsId, 0);
          cache.updateLinkStatus(btsId, 0);
        }
        break;
      }

      case DownloadBTSsoftwareResultNoti.MOC:
      {
        // Only the removal from the transaction table happens while the static flag is held; the
        // JMS publish runs after the flag is freed, so a slow notifier does not hold up other
        // software handlers.
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().removeTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        // A null transaction means it was already removed or never registered, and the result is
        // then dropped. Transaction IDs are turned into table keys by concatenating them with an
        // empty string.
        if (trans != null)
        {
          // The arguments are transaction ID, notification type 1, result, EID 0 and progress 0.
          // Result messages carry no progress, and progress messages carry result 0.
          softwareNotify2JMX(message.getTransID(), 1,
                             ((DownloadBTSsoftwareResultNoti) message).getDownloadresult(), 0, 0);
        }
        break;
      }

      case DownloadBTSSoftwareProgressNoti.MOC:
      {
        // Progress is published whether or not the transaction is still held: it comes through
        // another queue (BEFrontImpl.dispatchMsg) than the result (1027), whose handler may have
        // removed the transaction first.
        softwareNotify2JMX(message.getTransID(), 10, 0, 0,
                           ((DownloadBTSSoftwareProgressNoti) message).getProgress());
        break;
      }

      case DownloadUTSoftwareResultNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().removeTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          // UT software download results are published as notification type 0 with no EID.
          softwareNotify2JMX(message.getTransID(), 0,
                             ((DownloadUTSoftwareResultNoti) message).getDownloadresult(), 0, 0);
        }
        break;
      }

      case BroadcastUTSoftwareCompleteNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().removeTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          // Broadcast completion has no result field, so it is published as type 4 with result and
          // progress both 0.
          softwareNotify2JMX(message.getTransID(), 4, 0, 0, 0);
        }
        break;
      }

      case BroadcastUTSoftwareProgressNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        // Progress uses getTransaction rather than removeTransaction, so the transaction stays
        // registered for later progress and for the final result.
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().getTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          softwareNotify2JMX(message.getTransID(), 5,
                             0, 0,
                             ((BroadcastUTSoftwareProgressNoti) message).getProgress());
        }
        break;
      }

      case UpGradeUTSoftwareProgressNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().getTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          // Type 2 carries the EID of the terminal being upgraded together with its progress
          // value.
          softwareNotify2JMX(message.getTransID(), 2, 0,
                             ((UpGradeUTSoftwareProgressNoti) message).getEID(),
                             ((UpGradeUTSoftwareProgressNoti) message).getProgress());
        }
        break;
      }

      case DownloadZSoftwareResultNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().removeTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          // Z software download results are published as type 7; the transaction is removed like
          // the other results.
          softwareNotify2JMX(message.getTransID(), 7,
                             ((DownloadZSoftwareResultNoti) message).getDownloadresult(), 0, 0);
        }
        break;
      }

      case UpGradeZSoftwareProgressNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().getTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          // Z upgrade progress is type 9 and, like the other progress handlers, is published only
          // while the transaction is still registered.
          softwareNotify2JMX(message.getTransID(), 9, 0,
                             0, ((UpGradeZSoftwareProgressNoti) message).getProgress());
        }
        break;
      }

      case UpgradeZSoftwareResultNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().removeTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          // Z upgrade results are type 8 and take their value from getDownloadResult.
          softwareNotify2JMX(message.getTransID(), 8,
                             ((UpgradeZSoftwareResultNoti) message).getDownloadResult(), 0, 0);
        }
        break;
      }

      case UpgradeUTSoftwareResultNoti.MOC:
      {
        softwareTransBusyFlay.getBusyFlag();
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().removeTransaction(""
            + message.getTransID());
        softwareTransBusyFlay.freeBusyFlag();
        if (trans != null)
        {
          // Type 3 reports both the result and the EID. It is published before the database update
          // below, so subscribers get it even if that update throws.
          softwareNotify2JMX(message.getTransID(), 3,
                             ((UpgradeUTSoftwareResultNoti) message).getDownloadResult(),
                             ((UpgradeUTSoftwareResultNoti) message).getEID(), 0);
          // The bootloader bookkeeping runs only when the result is 0 and the request stored in
          // the transaction was an UpgradeUTBootloaderReq; the CPE row matching its EID then takes
          // the hardware type and software version from that request.
          if(((UpgradeUTSoftwareResultNoti) message).getDownloadResult()==0){
          Message oreq = trans.getCurrentReqMsg();
          if(oreq instanceof UpgradeUTBootloaderReq){
            UpgradeUTBootloaderReq ol =(UpgradeUTBootloaderReq) oreq;
              try{
                List cpelist = TConfCpeDAO.getInstance().find("from TConfCpe s  where s.Eid="+ol.getEid());
                // An EID with no CPE row is left alone; when several rows match, only the first is
                // updated.
                if(cpelist.size()==0){
                  // not exist, do nothing.
                }else{
                  TConfCpe cpe = (TConfCpe) cpelist.get(0);
                  cpe.setBootloaderHdtype(new Integer(ol.getHardwaretype()));
                  cpe.setBootloaderSoftVer(new Long(ol.getSoftwareversion()));
                  TConfCpeDAO.getInstance().update(cpe);
                }
              }catch(Exception e){
                // Database errors are rethrown out of processmsg and end up logged by the catch in
                // run or process.
                throw e;
              }
          }
        }
        }
        break;
      }

      case UploadFileResultNoti.MOC:
      {
        // Unlike the other result handlers, file-upload results are removed without taking the
        // software busy flag; they are published as type 6.
        RequestTrans trans = (RequestTrans) BEModule.getInstance().getBECRSStatus().removeTransaction(""
            + message.getTransID());
        if (trans != null)
        {
          softwareNotify2JMX(message.getTransID(), 6,
                             ((UploadFileResultNoti) message).getResult(), 0, 0);
        }
        break;
      }

      case CalibrationFileNotify.MOC:
      {
        CalibrationFileNotify cfnoti = (CalibrationFileNotify) message;
        DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(message.getBtsID());
      // For a BTS missing from the status cache the whole handler is skipped, so no file is
      // fetched, parsed or alarmed on.
      if (dtbts != null) {
          // The BTS-supplied name is checked before being joined to the local system/calibration
          // directory and to the FTP path. An absolute name or one with a .. segment throws
          // IOException and ends the handler.
          checkFileName(cfnoti.getFilename());
    	  String username = dtbts.getFront().getFtpusername();
          String password = dtbts.getFront().getFtppassword();

          // The relative path resolves against the process working directory. The remote path
          // below always uses forward slashes, while this local one uses the platform separator.
          java.io.File localfile = new java.io.File("system" + java.io.File.separator +
                                                    "calibration" +
                                                    java.io.File.separator + cfnoti.getFilename());
          // A copy already present locally is reused and not fetched again, so a changed file with
          // the same name is not refreshed.
          if (!localfile.exists()) {
            FtpClient.getInstance().fetchFile("system" +
                    "/" + "calibration" + "/" + cfnoti.getFilename(),
                                              "system" + java.io.File.separator +
                                              "calibration" +
                                              java.io.File.separator + cfnoti.getFilename(),
                                              dtbts.getFront().getFtpip(), dtbts.getFront().getFtpPort(),
                                              username, password);
          } //fetch file from bts
          // If the file cannot be parsed, a fault event 10105 naming the file is raised, the local
          // copy is deleted so the next notification fetches it again, and the exception is
          // rethrown.
          CalibrationNotiTrans calinoti = null;
          try {
            calinoti = BuConfCalibration.getCalibrationData("system" +
            java.io.File.separator + "calibration" +
            java.io.File.separator + cfnoti.getFilename());
          }
          catch (InvalidCalibrationFileException aex) {
            TFlEvent flEvent = new TFlEvent();
            flEvent.setContent("file name: " + cfnoti.getFilename());
            flEvent.setEntityTypeId(new Long(0L));
            flEvent.setFaultCode(new Long(10105L));
            flEvent.setFaultType(AlarmCodeUtil.getType(flEvent.getFaultCode()));
            flEvent.setNeId(new Long(dtbts.getNeId()));
            flEvent.setSeverity(new Integer(AlarmCodeUtil.getSeverity(
                flEvent.getFaultCode()).intValue()));
            flEvent.setTime(new Long(System.currentTimeMillis()));
            FaultProcessorFactory.process(flEvent);
            java.io.File file = new java.io.File("system" +
                java.io.File.separator + "calibration" + java.io.File.separator + cfnoti.getFilename());
            if(file.isFile())
              file.delete();
            throw aex;
          }
          catch (Exception ex) {
            throw ex;
          }
        // Each of the eight antennas gets result 0 when its antenna error reports an error and 1
        // otherwise; for example, an error on antenna 3 alone gives 1,1,1,0,1,1,1,1. Both arrays
        // must hold at least eight entries.
        for (int i = 0; i < 8; i++)
        {
          if (calinoti.getCalinoti().getAntennaError()[i].hasError())
          {
            calinoti.getCalinoti().getCalibrationGeneralItem()[i].
                setAntennaCalibrationResult(0);
          }
          else
          {
            calinoti.getCalinoti().getCalibrationGeneralItem()[i].
                setAntennaCalibrationResult(1);
          }
        }
        int transid =cfnoti.getTransID();
        long neId = dtbts.getNeId();
        // A transaction ID registered in TransidNeidFactory is consumed here, so the mapping
        // applies only once. The data is saved under the mapped NE ID instead of the BTS's own
        // only when FrequencyVolumeServiceImpl also recognises that NE ID.
        Long mappedNeId = TransidNeidFactory.getInstance().getNeId(transid);
        if(mappedNeId!=null){
            TransidNeidFactory.getInstance().remove(transid);
          //check if this neid is a frequency volume transaction
          if(FrequencyVolumeServiceImpl.getInstance().getTrueNeidByNowNeid(mappedNeId)!=null){
            neId = mappedNeId;
            // If a plain file occupies the freqvolume directory name, it is deleted and replaced
            // by a directory. The calibration file is then moved there as the NE ID, an underscore
            // and the original name, and the rename result is only printed.
            java.io.File file = new java.io.File("system" +
                java.io.File.separator + "calibration" + java.io.File.separator +"freqvolume"+java.io.File.separator);
            if(file.exists()){
              if(file.isFile()) {
                file.delete();
                file.mkdirs();
              }
            }else{
              file.mkdirs();
            }
            boolean renamed = localfile.renameTo(new java.io.File("system" +
                java.io.File.separator + "calibration" + java.io.File.separator +"freqvolume"+java.io.File.separator+neId+"_"+cfnoti.getFilename()));
            System.out.println(renamed);
          }
        }
        // Data is saved under whichever NE ID was chosen above. SyncSendMsgProxy gets response 1
        // for the key CalibrationFileNotify plus that NE ID only after the save returns.
        BuConfCalibration.savenotify(calinoti, neId);
                                                          //		 -------  write back alarm;
        String key = "CalibrationFileNotify" + neId;
        SyncSendMsgProxy.getInstance().notifyResponse(key,1);
        // Both the antenna error alarm (10104) and the tx/rx warning alarm are raised against the
        // BTS's own NE ID, even when the data was saved under a mapped one.
        if (calinoti.getCalinoti().hasError(dtbts.getNetypeid()))
        {
          TFlEvent flEvent = new TFlEvent();
          flEvent.setContent(calinoti.getCalinoti().getErrorStr());
          flEvent.setEntityTypeId(new Long(0L));
          flEvent.setFaultCode(new Long(10104L));
          flEvent.setFaultType(AlarmCodeUtil.getType(flEvent.getFaultCode()));
          flEvent.setNeId(new Long(dtbts.getNeId()));
          flEvent.setSeverity(new Integer(AlarmCodeUtil.getSeverity(
              flEvent.getFaultCode()).intValue()));
          flEvent.setTime(new Long(System.currentTimeMillis()));
          FaultProcessorFactory.process(flEvent);
        }
                                                          //tx/rx diff alarm process!
        String msg =
            BuConfCalibration.getTxRxDifWarning(calinoti.getCalinoti());
        // An empty warning string means no alarm; any other text becomes the content of a 10133
        // event.
        if (!msg.equals(""))
        {
          TFlEvent flEvent = new TFlEvent();
          flEvent.setContent(msg);
          flEvent.setEntityTypeId(new Long(0L));
          flEvent.setFaultCode(new Long(10133L));
          flEvent.setFaultType(AlarmCodeUtil.getType(flEvent.getFaultCode()));
          flEvent.setNeId(new Long(dtbts.getNeId()));
          flEvent.setSeverity(new Integer(AlarmCodeUtil.getSeverity(
              flEvent.getFaultCode()).intValue()));
          flEvent.setTime(new Long(System.currentTimeMillis()));
          FaultProcessorFactory.process(flEvent);
        }
      }
        break;
      }

      case BTSResetNotification.MOC:
      {
        // The status-cache lookup does not gate anything here; the update depends only on the
        // TConfBtsGerneral row found by BTS ID.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(message.
            getBtsID());
        if (bts != null) {}
        try
        {
          TConfBtsGerneral gen = TConfBtsGerneralDAO.getInstance().getByBTSID(message.getBtsID());
          if (gen != null)
          {
            // The standby load version arrives as an unsigned number and is stored as a dotted
            // string through convertULongtoIpStr.
            String standbysoftversion = Message.convertULongtoIpStr( ( (BTSResetNotification) message).getStandbyLoadVersion());
            gen.setStandbySoftwareversion(standbysoftversion);
            TConfBtsGerneralDAO.getInstance().update(gen);
          }
        }
        catch (Exception e)
        {
          // Failures are only logged, so a reset notification never aborts processing.
          BEModule.BE_SYS_LOGGER.info(e);
        }
        break;
      }

      case BTSDataDownloadNotification.MOC:
      {
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(message.getBtsID());
        if (bts != null)
        {
          // Download notifications are handed to the DtBTS object to handle; BTS IDs that are not
          // cached are dropped.
          bts.receiveMsg(message);
        }
        break;
      }

      case UTRegistrationNoti.MOC:
      {
        // ret starts at -5, so a failed updatecpe call takes the rejection branch. updatecpe
        // returns the status in objs[0] and, for the accepting branch, a prepared
        // UTProfileUpdateReq in objs[1].
        long ret = -5;
        Object[] objs = null;
        try
        {
          objs = RoamingConfig.updatecpe( (UTRegistrationNoti) message);
          ret = ( (Long) objs[0]).longValue();
        }
        catch (Exception e)
        {
          BEModule.BE_COMM_LOGGER.info(e);
        }

        //normal cpe inside the zone
        if ( ret >= -1)
        {
          {
            // A status of -1 or more accepts the terminal: the first detail byte of the prepared
            // request is set to 0, and the request goes out through the BTS's front, reusing the
            // registration's transaction ID.
            DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(message.
                getBtsID());

            if (bts != null && bts.isConnected())
            {
              UTProfileUpdateReq req = (UTProfileUpdateReq) objs[1];
              Message.encodeUnsignedInt2Bytes(0, req.getDetailByteField(), 0, 1);
              new CommandSender().request_bts(bts.getFront().getIP(),
                  bts.getIP(),
                  req.encode(),
                  String.valueOf(message.getTransID()),true);
            }
          }
        }else
        {
          // Any status below -1, such as the initial -5 left by an exception, builds a new request
          // whose 26-byte detail field starts with 0xFF and is otherwise zero. Nothing is sent
          // unless the BTS is cached and connected.
          DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(message.
                                                                   getBtsID());

          if (bts != null && bts.isConnected())
          {
            UTProfileUpdateReq req = new UTProfileUpdateReq(null);
            req.setBtsID(message.getBtsID());
            req.setTransID(message.getTransID());
            req.setEID(((UTRegistrationNoti) message).getEID());
            req.setDetailByteField(new byte[26]);
            Message.encodeUnsignedInt2Bytes(0xFF, req.getDetailByteField(), 0, 1);
            new CommandSender().request_bts(bts.getFront().getIP(),
                                                    bts.getIP(),
                                                    req.encode(),
                                                    String.valueOf(message.getTransID()), true);
          }


        }
        break;
      }

      case BTSLoadInfoNotification.MOC:
      {
        BTSLoadInfoNotification loadinfo = (BTSLoadInfoNotification) message;
        DtBTS dt = BEModule.getInstance().getBECRSStatus().getBTS(loadinfo.getBtsID());
        // Only the four average figures are copied, into a new BTSLoadInfo that replaces the
        // previous one on the DtBTS.
        BTSLoadInfo info = new BTSLoadInfo();
        info.setAveragefreeDLchannel(loadinfo.getAveragefreeDLchannel());
        info.setAveragefreepowerusage(loadinfo.getAveragefreepowerusage());
        info.setAveragefreeULchannel(loadinfo.getAveragefreeULchannel());
        info.setAverageusernumber(loadinfo.getAverageusernumber());
        dt.setBtsloadinfo(info);
      }
        break;

      case SystemTimeBtsReq.MOC:
      {
        SystemTimeBtsReq req = (SystemTimeBtsReq) message;
        DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTS(message.getBtsID());
        if (dtBTS != null)
        {
          SystemTimeBtsRsp rspMsg = new SystemTimeBtsRsp(null);
          rspMsg.setBtsID(message.getBtsID());
          rspMsg.setTransID(message.getTransID());
          // The reply always reports action result 0 and the server's clock in its default time
          // zone.
          rspMsg.setActionResult(0);
          Calendar cal = Calendar.getInstance();
          rspMsg.setYear(cal.get(cal.YEAR));
          // Calendar months count from zero, so one is added; March goes out as 3.
          rspMsg.setMonth(cal.get(cal.MONTH) + 1);
          rspMsg.setDay(cal.get(cal.DATE));
          rspMsg.setHour(cal.get(cal.HOUR_OF_DAY));
          rspMsg.setMinute(cal.get(cal.MINUTE));
          rspMsg.setSecond(cal.get(cal.SECOND));

          new CommandSender().request_bts(dtBTS.getFront().getIP(),
              dtBTS.getIP(),
              rspMsg.encode(),
              String.valueOf(message.
              getTransID()),true);
        }
        break;
      }


      case BTSIPNoti.MOC:

      {
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(message.getBtsID());

        // Only a cached requesting BTS gets an answer. The BTS asked about is named by the Btsid
        // field, and if it is not cached the reply carries IP 0 and port 0.
        if (bts != null)
        {
          BTSIPNoti noti = (BTSIPNoti) message;
          long btsID = noti.getBtsid();
          DtBTS querybts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);

          BTSIPReq req = new BTSIPReq(null);
          req.setBtsID(message.getBtsID());
          req.setTransID(message.getTransID());
          req.setBtsid(btsID);
          if (querybts == null)
          {
            req.setBtsip(0);
            req.setBtsport(0);
          }
          else
          {
            // The public IP string is packed into an unsigned 32-bit value for the reply.
            req.setBtsip(Message.convertIpStrtoULong(querybts.getBtsPublicIp()));

            req.setBtsport(querybts.getBtsPublicPort());
          }
          try
          {
            CommandSender sender = new CommandSender();
            sender.request_bts(bts.getFront().getIP(),
                               bts.getIP(),
                               req.encode(),
                               String.valueOf(noti.getTransID()),true);
          } catch (Exception e)
          {
            // Send failures are logged and printed, and do not end the handler with an exception.
            BEModule.BE_CONF_LOGGER.info(e);
            e.printStackTrace();
          }
        }

        break;
      }

      case AlarmNotification.MOC:
      {

        AlarmNotification msg = (AlarmNotification) message;
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(message.
            getBtsID());
    	// Alarm handling is left to the DtBTS object; alarms for BTS IDs that are not cached are
    	// only counted.
    	if (bts != null) {
            bts.processAlarmMsg(msg);
          }

        ALARM_NUM++;
        break;
      }

      case PerfDataFileUploadFinishNoti.MOC:
      {

        byte[] filename = ( (PerfDataFileUploadFinishNoti) message).getFileName();
        // The name bytes are decoded with the platform default charset and checked by
        // checkFileName before going under system/perfupload. The BTS's front IP is passed on with
        // the path.
        String strRet = new String(filename);
        checkFileName(strRet);
        String filePath = "system" + java.io.File.separator +
            "perfupload" +
            java.io.File.separator + strRet;
        long btsId = message.getBtsID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
        String perfip = bts.getFront().getIP();
        PerfNotificationProcessor.getInstance().process(filePath, perfip);
        break;
      }

      case CalibrationResultGeneralNoti.MOC:
      case CalibrationResultCalDataNoti.MOC:
      {
        CalibrationNotiTrans calinoti = null;

        // This counts every general and cal-data part received, not completed calibrations.
        calibrationnum++;

        boolean finish = false;

        // Lookup, creation and removal of the calibration transaction all happen under the static
        // bf flag, so two parts of one calibration cannot each create a transaction. The key is
        // BTS, the BTS ID, a colon and the transaction ID; BTS 12 with transaction 7 gives
        // BTS12:7.
        bf.getBusyFlag();
        try {
        calinoti = (CalibrationNotiTrans) BEModule.getInstance().
            getBECRSStatus().getTransaction("BTS" + message.getBtsID() + ":" +
                                            message.getTransID());
        if (calinoti == null)
        {
          calinoti = new CalibrationNotiTrans();
          calinoti.setTransactionID("BTS" + message.getBtsID() + ":" + message.getTransID());
          // The timeout is an absolute time: the current clock plus the configured calibration
          // timeout.
          calinoti.setTimeouttime(System.currentTimeMillis() +
                                  BEModule.getInstance().getConfig().getCalibrationTimeout());
          BEModule.getInstance().getBECRSStatus().addTransaction(calinoti);
        }

        // When processRecvedMsg returns true, the transaction is removed while the flag is still
        // held. Saving and alarming then run after the flag is freed.
        if (calinoti.processRecvedMsg( (CommandMsg) message))
        {
          calinoti = (CalibrationNotiTrans) BEModule.getInstance().
          getBECRSStatus().removeTransaction("BTS" + message.getBtsID() + ":" +

          message.getTransID());
          finish = true;
        }

        } finally {
        bf.freeBusyFlag();
        }

        if (finish)
        {
          //        		 -------  write back alarm;
          DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(calinoti.getCalinoti().getBtsID());
          // A completed calibration selects its BTS by the ID stored in the collected data, not
          // the message's. An unknown ID throws after the transaction was already removed, so that
          // data is neither saved nor logged.
          if (bts == null)
          {
            throw new Exception("Calibration Error Alarm,BTS not found Exception, BTS ID:" +
                                calinoti.getCalinoti().getBtsID());
          }
          BuConfCalibration.savenotification(calinoti, bts.getNeId());

          if (calinoti.getCalinoti().hasError(bts.getNetypeid()))
          {
            TFlEvent flEvent = new TFlEvent();
            flEvent.setContent(calinoti.getCalinoti().getErrorAnntennaStr());
            flEvent.setEntityTypeId(new Long(0L));
            flEvent.setFaultCode(new Long(10104L));
            flEvent.setFaultType(AlarmCodeUtil.getType(flEvent.getFaultCode()));
            flEvent.setNeId(new Long(bts.getNeId()));
            flEvent.setSeverity(new Integer(AlarmCodeUtil.
                                            getSeverity(flEvent.getFaultCode()).
                                            intValue()));
            flEvent.setTime(new Long(System.currentTimeMillis()));
            FaultProcessorFactory.process(flEvent);
          }
        }
        // Every part is logged, whether or not it completed the calibration, using the BTS ID from
        // the message.
        CalibrationLogManager.getInstance().logCalibrationNotiTrans(calinoti,
            message.getBtsID());
        calinoti = null;
        break;
      }

      case BTSBootUpNotification.MOC:
      {
        // For a BTS that is not cached, the handler returns at once and the antijamming factory is
        // never told of the boot. For a known BTS, the DtBTS sees the message before the factory
        // does.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(message.getBtsID());
        if (bts != null)
        {
          bts.receiveMsg(message);
        } else
        {
          return;
        }


        AntijammingFactory.getInstance().BTSBootUpNotify( (BTSBootUpNotification)
            message);

        break;
      }

      case AntiJammingNoti.MOC:
      {
        AntiJammingNoti o=(AntiJammingNoti) message;
        FreqSkipUtil.getInstance().getLogger().info(o.toString());
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(o.getBtsID());
        // The acknowledgement with action result 0 is sent before anything else, and a send
        // failure is only logged, so the JMX and alarm notifications still run.
        AntiJammingNotiRsp rsp = new AntiJammingNotiRsp(null);
        rsp.setBtsID(o.getBtsID());
        rsp.setTransID(o.getTransID());
        rsp.setActionResult(0);
        CommandSender sender = new CommandSender();
        try {

          sender.request_bts(bts.getFront().getIP(),
                             bts.getIP(), rsp.encode(),
                             String.valueOf(o.getTransID()),
                             true);
        }
        catch (Exception e) {
          FreqSkipUtil.getInstance().getLogger().info(e);
        }
        try{
        //Notify JMX.
        AntijammingFactory.getInstance().antiJammingNotify(o);
        //Notify to alarm service

        TFlEvent event=new TFlEvent();
        FreqConvertUtil util = new FreqConvertUtil();
        util.setBtsType(new Long(bts.getNetypeid()).intValue());
        // The content uses the mid frequency converted for this BTS's type. Fault type 2 and
        // severity 4 are set directly here, while the other events look them up through
        // AlarmCodeUtil.
        event.setContent("Antijam: InterfereStatus="+o.getInterfereStatus()+",frequency="+util.getMidFreqValue(o.getStartFreq())+", AverageCI="+ o.getAveageCI());
        event.setEntityTypeId(new Long(0L));
        event.setFaultCode(new Long(10145L));
        event.setFaultType(new Long(2L));
        event.setNeId(new Long(bts.getNeId()));
        event.setSeverity(new Integer(4));
        event.setTime(new Long(System.currentTimeMillis()));
        FaultProcessorFactory.process(event);
        }catch(Throwable t){
          // Throwable is caught so that an error in notification or frequency conversion is logged
          // and not passed on to the caller.
          FreqSkipUtil.getInstance().getLogger().infoThrowable(t);
        }

      }
        break;
  }
  }

  /**
   * Rejects names that are absolute on this platform or that contain a .. segment, splitting on
   * both slash kinds. For example, a/../b and ..\x throw, while sub/file.cal passes; null returns
   * without any check.
   */
  private static void checkFileName(String name) throws IOException
  {
    if (name == null)
    {
      return;
    }
    if (new File(name).isAbsolute())
    {
      throw new IOException("Invalid file name: " + name);
    }
    String[] parts = name.split("[/\\\\]");
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i].equals(".."))
      {
        throw new IOException("Invalid file name: " + name);
      }
    }
  }

  /**
   * Packs the five values into a SoftwareNotification and sends it to the ConfigGroup JMS
   * destination. notitype tells subscribers which software handler produced it.
   */
  private void softwareNotify2JMX(int transactionid, int notitype, int result,
                                  long eid, int progress)
  {
    SoftwareNotification smg = new SoftwareNotification();
    smg.setEid(eid);
    smg.setNotiType(notitype);
    smg.setProgress(progress);
    smg.setResult(result);
    smg.setTransactionid(transactionid);
    JMSNotifier.notifyJMS("ConfigGroup", smg);
  }

  /**
   * A simpile busy flag;
   */
  public static BusyFlag bf = new BusyFlag();

  public static int callnum =0;
  public static int calibrationnum =0;

  /**
   * Guards transaction-table access in the software handlers. Being static, it is shared by every
   * BEProcessor.
   */
  private static BusyFlag softwareTransBusyFlay = new BusyFlag();


  /**
   * Standalone entry point that initialises the DAO layer, parses one named file from
   * system/calibration and saves it under NE ID 1. It shares none of the message handlers'
   * transaction state.
   */
  public static void main(String[] args)  throws Exception{
    _RootDAO.initialize();
    CalibrationNotiTrans calinoti = BuConfCalibration.getCalibrationData("system" +
    java.io.File.separator + "calibration" +
    java.io.File.separator + "1_20060829170446");
    BuConfCalibration.savenotify(calinoti, (long)1);

  }
}
