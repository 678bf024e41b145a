package com.pelromex.mcwill.ems.be.platform.bts;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.data.BuForbidRegion;
import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.be.platform.exception.WrongCalibrationParameterException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkmiscellaneoussetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntiJammingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCloseRFDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDbsBroadcastDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLoadBalanceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLocResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfMBMSBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfR3R5CarrierDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRayModuleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSDMADAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSwitchParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemperaturemonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTimeSyncDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTosDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWeakVoiceFaultDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.ixsarex.btsbiz.l3.CloseRF;
import com.ixsarex.btsbiz.l3.MBMSBTS;
import com.ixsarex.btsbiz.l3.RayModule;
import com.ixsarex.btsbiz.l3.TimeSync;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Configuration synchronizer for this BTS type; it pushes each stored configuration table to the
 * base station and reports the overall outcome.
 */
public class BTSV1 implements BTS{
    @Override
    public boolean runConfigurationSynchronizer(long neid,boolean flag){
        // Looked up first so that an NE unknown to the status registry ends the sync before any
        // table is touched.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neid);
        
	  // Holds the code returned by each table sync; zero means success and any other value is
	  // wrapped in a BTSErrcodeException for the alarm.
	  int resultCode = 0;
       if(bts==null){
       	
       	return false;
       }
       
       try{
           // A failure here is only logged; the table-by-table sync below still runs.
           addConfInfo(neid);
       }catch(Exception e){
       	BEModule.BE_CONF_LOGGER.info(e);
       }
       
       // Starts true and only turns false when a table that counts toward the result fails;
       // several later tables raise an alarm without changing it.
       boolean syncResult =true;
       
       // Only when the server has no entry for this entity type and software version are the
       // default control-table version and the default configuration applied before syncing.
       if(!ServerConfConst.getInstance().hasVersion(getEntitytype(),getSoftwareVersion())){
       	
       	defaultUpdateTddConfControlTableVersion();
       	
       	defaultSynchronizeConfiguration();
       }
       
       long userid = BEModule.getInstance().getConfig().getBEUserID();
       
       // Cleared at the start so the restrict state is rebuilt by this run rather than carried
       // over from a previous one.
       bts.setRestrictConfigured(false);
      
      if (true) {
          try {
              // General data is always sent, whatever its stored status and whatever the flag
              // says.
              TConfBtsgeneraldata tcbgData = 
                  TConfBtsgeneraldataDAO.getInstance().load(new Long(neid));
              // Status 0 is set on the in-memory entity before sending; only a failure writes
              // status 2 back to the database, so a success leaves the stored status unchanged.
              tcbgData.setConfigstatus(new Integer(0));
              if ((resultCode = syncconfTConfBtsgeneraldata(userid, tcbgData, 
                                                            new Vector<>())) != 0) {
                  syncResult = false;
                  alarmSync(neid, 0, 
                            new BTSErrcodeException(resultCode));
                  // Status 2 marks the table as failed to sync; a later run with flag true picks
                  // up only tables in status 1, so failed tables wait for a run with flag false.
                  tcbgData.setConfigstatus(new Integer(2));
                  try {
                      // A failure to save the failed status is ignored, so the stored status may
                      // stay at its earlier value.
                      TConfBtsgeneraldataDAO.getInstance().update(tcbgData);
                  } catch (Exception ex) {

                  }
              } 
          } catch (Exception e) {
              // Any exception while loading or sending, including a missing row, is logged, raised
              // as an alarm for this table and counted as a failed sync.
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid, 0, e);
              syncResult = false;
          }
      }
      if (true) {
          try {
              TConfDataservice tcbgData = 
                  TConfDataserviceDAO.getInstance().load(new Long(neid));
              // With flag true only tables in status 1 are sent; with flag false every table is
              // sent whatever its status.
              if(tcbgData.getConfigstatus().intValue() == 1 || !flag){
              tcbgData.setConfigstatus(new Integer(0));
              
              //for IPv6
              try{
              	// The IPv6 part is optional; if it cannot be loaded the data service is sent
              	// without it.
              	TConfDataserviceIPv6 tcbgDataIPv6 = 
                      TConfDataserviceIPv6DAO.getInstance().load(new Long(neid));
              	if(tcbgData != null)
              		tcbgData.setConfIPv6(tcbgDataIPv6);
              }catch(Exception e){
              	
              }

              if ((resultCode = syncconfTConfDataservice(userid, tcbgData, 
                                                         new Vector<>())) != 0) {
                  syncResult = false;
                  alarmSync(neid, 4, 
                            new BTSErrcodeException(resultCode));
                  tcbgData.setConfigstatus(new Integer(2));
                  try {
                      TConfDataserviceDAO.getInstance().update(tcbgData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch (Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid, 4, e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfBtsneighborlist tcbnlData =
                  TConfBtsneighborlistDAO.getInstance().load(new Long(neid));
              // Child rows are attached before the status check, so a load failure here fails the
              // table even when it would not have been sent.
              tcbnlData.lstTConfSubBtsneighborlist =
                      TConfSubBtsneighborlistDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfHandoffBTSneighborlist(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,184,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfBtsneighborlistDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,184,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfRepeater tcbnlData =
                  TConfRepeaterDAO.getInstance().load(new Long(neid));
              // The HQL is built by joining neid, a long, into the query string.
              tcbnlData.lstTConfRepeaterItem =
                      TConfRepeaterItemDAO.getInstance().find("from TConfRepeaterItem t where t.Id.Parentid=" +
                          neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfRepeater(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,188,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRepeaterDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,184,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfPerflogging tcbnlData =
                  TConfPerfloggingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfPerflogging(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,20,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfPerfloggingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,20,e);
              syncResult = false;
          }
      }
      // real-time performance switch: failures raise an alarm but do not fail the sync
      if(true){
      	 // Sent on every run regardless of flag or stored status.
      	 try{
      	                    TConfPerflogging tcbnlData =
                  TConfPerfloggingDAO.getInstance().load(new Long(neid));
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfRealTimePfSwitch(userid, tcbnlData)) != 0){
                  alarmSync(neid,532,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfPerfloggingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              }
      	}catch(Exception e){
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,532,e);
      		}
      }
      if(true){
          try {
              TConfTemperaturemonitor tcbnlData =
                  TConfTemperaturemonitorDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfTemperaturemonitor(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,24,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfTemperaturemonitorDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,24,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfGpsdata tcbnlData =
                  TConfGpsdataDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfGpsdata(userid,tcbnlData,
                                                     new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,33,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfGpsdataDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,33,e);
              syncResult = false;
          }
      }

       if(true){
          try {
              TConfAclTotal tcbnlData =
                  TConfAclTotalDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfAcl =
                      TConfAclDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfAcl(userid,tcbnlData,
                                                 new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,40,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAclTotalDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,40,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfBtsTelnetUsrPwd tcbnlData =
                  TConfBtsTelnetUsrPwdDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfBtsTelnetUsrPwd(userid,tcbnlData,
                                                             new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,
                            1796,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfBtsTelnetUsrPwdDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,
                        1796,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfVlan tcbnlData =
                  TConfVlanDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfVlanItem =
                      TConfVlanItemDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfVlan(userid,tcbnlData,
                                                  new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,
                            1796,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfVlanDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,
                        1798,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfCommonChannelSettings tcbnlData =
                  TConfCommonChannelSettingsDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfCommonChannelParams(userid,tcbnlData)) != 0){
                  syncResult = false;
                  alarmSync(neid,
                            85,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfCommonChannelSettingsDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,
                        85,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfAirlink tcbnlData =
                  TConfAirlinkDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(neid);
              // The small-packet channel lists are ordered by row index so they reach the BTS in
              // the stored row order.
              tcbnlData.TConfSmallPkgChFachs =TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              tcbnlData.TConfSmallPkgChFachN1s =TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              tcbnlData.TConfSmallPkgChRpchs =TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              tcbnlData.TConfSmallPkgChRpchN1s =TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              // The last argument, false, is passed through to the airlink sync unchanged.
              if((resultCode =  syncconfTConfAirlink(userid,tcbnlData,
                                                     new Vector(),false)) != 0){
                  syncResult = false;
                  alarmSync(neid,65,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAirlinkDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,65,e);
              syncResult = false;
          }
      }
      // R3/R5 carrier settings only apply to NEs whose parent type is 101
      if(true){
          try {
             // The NE's type decides whether the carrier table applies, so the NE row and its type
             // are loaded first.
             TRmNe rmNe = TRmNeDAO.getInstance().load(new Long(neid));
             List lstNeType = TRmNeTypeDAO.getInstance().find("from TRmNeType t where t.Id="+rmNe.getNeType().longValue());
             // An unknown type is treated like any other failure of this table: logged, alarmed
             // and counted as a failed sync.
             if(lstNeType.size() == 0) throw new Exception("unknow bts type!"+rmNe.getNeType().longValue());
             // Only NEs whose type has parent type 101 send this table; for other types the block
             // does nothing and counts as success.
             if(((TRmNeType)lstNeType.get(0)).getNeParentTypeId().longValue() == 101L )
             {
              TConfR3R5Carrier tcbnlData =
                  TConfR3R5CarrierDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfR3R5Carrier(userid,tcbnlData)) != 0){
                  syncResult = false;
                  alarmSync(neid,97,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfR3R5CarrierDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,97,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfResmanagementpolicy tcbnlData =
                  TConfResmanagementpolicyDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfRespolicyBw =
                      TConfRespolicyBwDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfResmanagementpolicy(userid,tcbnlData,
                      new Vector(),false)) != 0){
                  syncResult = false;
                  alarmSync(neid,69,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfResmanagementpolicyDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,69,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfAirlinkmiscellaneousset tcbnlData =
                  TConfAirlinkmiscellaneoussetDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfAirlinkmiscellaneousset(
                      userid,tcbnlData,new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,81,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAirlinkmiscellaneoussetDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,81,e);
              syncResult = false;
          }
      }
	  // Billing data is sent on every run, ignoring flag and stored status.
	  if(true){
	          try {
	              TConfBillingdata tcbnlData =
	                  TConfBillingdataDAO.getInstance().load(new Long(neid));
	              tcbnlData.setConfigstatus(new Integer(0));
	              if((resultCode =  syncconfTConfBillingdata(userid,tcbnlData,
	                                                         new Vector<>())) != 0){
	                  syncResult = false;
	                  alarmSync(neid,81,
	                            new BTSErrcodeException(resultCode));
	                  tcbnlData.setConfigstatus(new Integer(2));
	                  try {
	                      TConfBillingdataDAO.getInstance().update(tcbnlData);
	                  } catch (Exception ex) {
	
	                  }
	              } 
	         
	          } catch(Exception e) {
	              BEModule.BE_CONF_LOGGER.info(e);
	              alarmSync(neid,81,e);
	              syncResult = false;
	          }
	      }  

    if(true){
        try {
            TConfCalibrationSetting tcbnlData =
                TConfCalibrationSettingDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfCalibrationSetting(
                    userid,tcbnlData,new Vector<>())) != 0){
                syncResult = false;
                alarmSync(neid,154,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfCalibrationSettingDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,154,e);
            syncResult = false;
        }
    }

      if(true){
  			try {
				// These descriptors are read from the whole table, not by neid, and sent through
				// the shared BTS general handler.
				List tcbnlData = TConfUtservicedescriptorDAO.getInstance().find("from TConfUtservicedescriptor t order by t.Id");
  			    // The version check and the control-table version update bracket the send, and the
  			    // update records the result code whether or not it is zero.
  			    checkVersion("UTServiceDescriptor");
  			    int tddUTSDRes = 0;
  			    tddUTSDRes = BEModule.getInstance().getBTSGeneral().syncconfTConfUtservicedescriptor(userid,getBTS_ID(),tcbnlData,new ArrayList<>());
					updateTddConfControlTableVersion("UTServiceDescriptor",tddUTSDRes);
  			    if(tddUTSDRes != 0){
  			    		syncResult = false;
                alarmSync(neid,12,
                          new BTSErrcodeException(tddUTSDRes));
  			    }
  			}catch(Exception e){
        	BEModule.BE_CONF_LOGGER.info(e);
          alarmSync(neid,12,e);
          syncResult = false;
  			}
      }

      if(true){
  			try {
				List tcbnlData = TConfTosDAO.getInstance().find("from TConfTos t order by t.Id");
  			    checkVersion("ToS");
  			    int tddToSRes = 0;
  			    tddToSRes = BEModule.getInstance().getBTSGeneral().syncconfTConfTos(userid,getBTS_ID(),tcbnlData,new ArrayList<>());
					updateTddConfControlTableVersion("ToS",tddToSRes);
  			    if(tddToSRes != 0){
  			    		syncResult = false;
                alarmSync(neid,16,
                          new BTSErrcodeException(tddToSRes));
  			    }
  			}catch(Exception e){
        	BEModule.BE_CONF_LOGGER.info(e);
          alarmSync(neid,16,e);
          syncResult = false;
  			}
      }

    if(true){
        try {
            TConfRfconf tcbnlData =
                TConfRfconfDAO.getInstance().load(new Long(neid));
            tcbnlData.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find("from TConfSubRfconfPs t where t.Parentid="+ neid+" order by t.AntennaIndex, t.Id" );
            TConfCalibrationGeneral calTcbnlData = TConfCalibrationGeneralDAO.getInstance().load(new Long(neid));
            calTcbnlData.setListTConfCalibrationGItem(TConfCalibrationGItemDAO.getInstance().find("from TConfCalibrationGItem t where t.Id.Parentid=" + neid +" order by t.Id.RowIndex"));
            // A history result from an earlier calibration, or null when none is held for this
            // BTS.
            CalibrationNotiTrans calDataResult = ResourceConfig.getHistoryCalibrationdatas(getBTS_ID());
            List lstTConfCalibrationData = new Vector();
            // stored calibration data is used when the table is modified or failed to sync, or no history result exists
            if(tcbnlData.getConfigstatus().intValue() ==1
            	|| tcbnlData.getConfigstatus().intValue() ==2
            	|| calDataResult == null)
            {
            	// Each stored row is reloaded by its key so that its sub-calibration list comes
            	// with it.
            	List lstStoredData = TConfCalibrationDataDAO.getInstance().find("from TConfCalibrationData t where t.Id.NeId=" + neid +" order by t.Id.RowIndex");
            	List lstLoadedData = new Vector();
            	for(int i=0;  i< lstStoredData.size(); i++ ){
            		TConfCalibrationData temp = (TConfCalibrationData)lstStoredData.get(i);
                    TConfCalibrationData temp_1 = TConfCalibrationDataDAO.getInstance().load(temp.getId());
                    // A row with no sub-calibration values gets the default list for its type, so
                    // every row sent carries subcarrier data.
                    if (temp_1.lstTConfSubCalibrations.size() == 0)
                    {
                    	temp_1.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0,temp_1.getType());
                    }
                    lstLoadedData.add(temp_1);
            	}
            	lstTConfCalibrationData = lstLoadedData;
            }
            else
            {
            	// History results are flattened in the fixed order TX I, TX Q, RX I, RX Q, and the
            	// position in that order becomes the row index. For example, with two entries in
            	// each list, TX Q rows get indexes 2 and 3.
            	Vector tempVector =new Vector();
                tempVector.addAll(calDataResult.getLstNotiTX_I());
                tempVector.addAll(calDataResult.getLstNotiTX_Q());
                tempVector.addAll(calDataResult.getLstNotiRX_I());
                tempVector.addAll(calDataResult.getLstNotiRX_Q());
            	for(int i=0; i<tempVector.size(); i++){
            		CalibrationResultCalDataNoti tempVal_1 = (CalibrationResultCalDataNoti)tempVector.get(i);
            		TConfCalibrationData temp = new TConfCalibrationData();
            		temp.setAntennalIndex(new Integer(tempVal_1.getAntennalIndex()));
                    temp.setId(new TConfCalibrationDataPK(new Long(i), tcbnlData.getId()));
                    temp.setType(new Integer(tempVal_1.getType()));
                    temp.lstTConfSubCalibrations = new Vector();
                    int[] calData = tempVal_1.getCALdataforSubcarrieri();
                    for(int j=0; j<calData.length; j++){
                    	TConfSubCalibrationData subCalData = new TConfSubCalibrationData();
                    	// Each subcarrier value is keyed by its row index, its subcarrier index
                    	// and the RF configuration id.
                    	subCalData.setId(new TConfSubCalibrationDataPK(new Long(i), new Long(j), tcbnlData.getId()));
                    	subCalData.setCalDataForCarrier(new Integer(calData[j]));
                    	temp.lstTConfSubCalibrations.add(subCalData);
                    }
                    lstTConfCalibrationData.add(temp);
            	}
            }
            try{
                // Data that fails the parameter check is replaced by the default calibration list
                // for this NE and an alarm is raised; the sync goes on with the defaults.
                BuConfCalibration.CalibrationParamCheck(lstTConfCalibrationData);
            }catch (WrongCalibrationParameterException e){
            	BEModule.BE_CONF_LOGGER.info(e);
            	lstTConfCalibrationData = BuConfCalibration.getDefaultCalibrationDateList(new Long(neid));
                alarmSync(neid,134,FrameCommon.getProperty("fault","InvalidCaliFile"));
            }
            // The calibration data is built before the status check, so an invalid calibration
            // file raises its alarm even when the table is not sent.
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            boolean isOnlyOneCal = false;
            // An antenna index of 0 in the third PS row selects the single-calibration mode; the
            // list must hold at least three rows or this table fails.
            if(((TConfSubRfconfPs)tcbnlData.lstrfconfps.get(2)).getAntennaIndex().intValue() == 0)
            {
            	isOnlyOneCal = true;
            }
            if((resultCode =  syncconfCalibration(
                    userid,tcbnlData,calTcbnlData,lstTConfCalibrationData,new Vector(),isOnlyOneCal)) != 0){
                syncResult = false;
                alarmSync(neid,134,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfRfconfDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,134,e);
            syncResult = false;
        }
    }

      if(true){
          try {
              TConfL1generalsetting tcbnlData =
                  TConfL1generalsettingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfL1generalsetting(userid,tcbnlData,
                                                 new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,129,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfL1generalsettingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,129,e);
              syncResult = false;
          }
      }

    if(true){
        try {
            TConfCluster tcbnlData =
                TConfClusterDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfCluster(userid,tcbnlData,
                                                         new ArrayList<>())) != 0){
                syncResult = false;
                alarmSync(neid,52,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfClusterDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,52,e);
            syncResult = false;
        }
    }

    // Fault-switch data is only sent to BTSs that the version utility reports as V52 for this NE
    // type and software version.
    if (BTSVersionUtil.getInstance().isV52BTS(bts.getNetypeid(), getSoftwareVersion())) {
	    if(true){
	        try {
	            TConfFaultSwitch tcbnlData =
	                TConfFaultSwitchDAO.getInstance().load(new Long(neid));
	            tcbnlData.setConfigstatus(new Integer(0));
	            TConfWeakVoiceFault tcbnlData2 =
	                TConfWeakVoiceFaultDAO.getInstance().load(new Long(neid));
	            List tcbnlData3 =
	                TConfDnInfoDAO.getInstance().find("from TConfDnInfo s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
	            // DN rows are appended to the list already held by the weak-voice entity before
	            // both are sent together.
	            tcbnlData2.TConfDnInfos.addAll(tcbnlData3);
	            
	            if((resultCode =  syncconfTConfFaultSwitch(userid,tcbnlData,tcbnlData2,
	                    new Vector<>())) != 0){
	                syncResult = false;
	                alarmSync(neid,56,
	                          new BTSErrcodeException(resultCode));
	                tcbnlData.setConfigstatus(new Integer(2));
	                try {
	                    TConfFaultSwitchDAO.getInstance().update(tcbnlData);
	                } catch (Exception ex) {
	
	                }
	            } 
	        } catch(Exception e) {
	            BEModule.BE_CONF_LOGGER.info(e);
	            alarmSync(neid,56,e);
	            syncResult = false;
	        }
	    }
    }
    
    // Handoff parameters are sent on every run, and neither a failure code nor an exception here
    // changes the overall result.
    if(true){
        try {
            TConfSwitchParam tcbnlData =
                TConfSwitchParamDAO.getInstance().load(new Long(neid));
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfHandoffParams(userid,tcbnlData)) != 0){
                syncResult = false;
                alarmSync(neid,93,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfSwitchParamDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,93,e);
        }
    }
    if(true){
        try {
            TConfRanging tcbnlData =
                TConfRangingDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfRanging(userid,tcbnlData,
                                                         new ArrayList<>())) != 0){
                syncResult = false;
                alarmSync(neid,101,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfRangingDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            // From here on an exception is only logged and alarmed; these tables do not change the
            // returned result.
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,101,e);
        }
    }
    if(true){
        try {
            TConfSDMA tcbnlData =
                TConfSDMADAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfSDMA(userid,tcbnlData,
                                                         new ArrayList<>())) != 0){
                syncResult = false;
                alarmSync(neid,3076,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfSDMADAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,3076,e);
        }
    }

    if(true){
        try {
            TConfBackupSag tcbnlData =
                TConfBackupSagDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfBackupSag(userid,tcbnlData,
                                                         new Vector<>())) != 0){
                // Failure of this table raises an alarm but leaves the overall result as it is.
                alarmSync(neid,1843,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfBackupSagDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,1843,e);
        }
    }

	      if(true){
          try {
              TConfWCPE tcbnlData =
                  TConfWCPEDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfWCPE(userid,tcbnlData,
                                                         new Vector<>())) != 0){
                  alarmSync(neid,1855,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfWCPEDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1855,e);
          }
      }
      if(true){
          try {
              TConfRCPE tcbnlData =
                  TConfRCPEDAO.getInstance().load(new Long(neid));
              tcbnlData.setItems(TConfRCPEItemDAO.getInstance().find("from TConfRCPEItem t where t.Id.ParentId=" + neid +" order by t.Id.RowIndex"));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfRCPE(userid,tcbnlData)) != 0){
                  alarmSync(neid,1888,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRCPEDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1888,e);
          }
      }
      
      if(true){
          try {
              TConfPowerSaving tcbnlData =
                  TConfPowerSavingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfPowerSaving(userid,tcbnlData,
                                                         new Vector<>())) != 0){
                  alarmSync(neid,1859,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfPowerSavingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1859,e);
          }
      }
      
      if(true){
          try {
                       TConfLoadBalance tcbnlData =
                  TConfLoadBalanceDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfLoadBalance(userid,tcbnlData)) != 0){
                  alarmSync(neid,1863,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfLoadBalanceDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1863,e);
          }
      }
      if(true){
          try {
              TConfLocResource tcbnlData =
                  TConfLocResourceDAO.getInstance().load(new Long(neid));
							if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncConfTConfLocResource(userid,tcbnlData)) != 0){
                  alarmSync(neid,1874,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfLocResourceDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1874,e);
          }
      }
      // Cleared before the restrict-area step so the list state reflects this run only.
      bts.setRestrictListConfigured(false);
      // restrict area
      if(SystemConst.getProperty("restrict_area_enable") != null && SystemConst.getProperty("restrict_area_enable").equals("1")){
	      if(true){
	          try {
		              // Uses the shared forbid-region detail rather than a per-NE table, so there
		              // is no status to save on failure.
		              if((resultCode =  syncconfTConfForbidRegion(userid,BuForbidRegion.getTConfForbidRegionDetail(),null)) != 0){
		                  alarmSync(neid,1892,
		                            new BTSErrcodeException(resultCode));
		              }
	          } catch(Exception e) {
	              BEModule.BE_CONF_LOGGER.info(e);
	              alarmSync(neid,1892,e);
	          }
	      }
      }
	      if(true){
	          try {
	              TConfDbsBroadcast tcbnlData =
	                  TConfDbsBroadcastDAO.getInstance().load(new Long(neid));
	              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
		              tcbnlData.setConfigstatus(new Integer(0));
		              if((resultCode =  syncconfTConfDbsBroadcast(userid,tcbnlData,null)) != 0){
		                  alarmSync(neid,1900,
		                            new BTSErrcodeException(resultCode));
		                  tcbnlData.setConfigstatus(new Integer(2));
		                  try {
		                      TConfDbsBroadcastDAO.getInstance().update(tcbnlData);
		                  } catch (Exception ex) {
		
		                  }
		              } 
	              }
	          } catch(Exception e) {
	              BEModule.BE_CONF_LOGGER.info(e);
	              alarmSync(neid,1900,e);
	          }
	      }
      if(true){
          try {
              // The frequency set is built from the system-wide set filtered for this NE; failures
              // are only alarmed.
              int result = syncconfBtsFreqSet(userid,BTSGeneral.loadBtsFreq(neid,SystemVersionManager.loadSysFreqSet()));
              if(result != 0){
                  alarmSync(neid,1920,
            			new BTSErrcodeException(result));
          
              }         
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1920,e);
          
          }
      }
      
      if(true){
          try {
              // The packet filter rules are built the same way from the system rule set and are
              // not tracked by a stored status.
              int result = syncconfDataPkgFilterSet(userid,BTSGeneral.loadDataPkgFilterRule(neid,SystemVersionManager.loadDataPkgFilterRuleSet()));
              if(result != 0){
                  alarmSync(neid,3090,
            			new BTSErrcodeException(result));
          
              }         
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,3090,e);
          
          }
      }
      if(true){
          try {
             TConfAntiJamming tcbnlData =
                  TConfAntiJammingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode = syncConfTConfAntiJamming(userid,tcbnlData)) != 0){
                  alarmSync(neid,1900,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAntiJammingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1900,e);
          }
      }
      if(true){
          try {
              TConfTimeSync tcbnlData = TConfTimeSyncDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              // This table goes through a business-object conversion; the object is set as its own
              // database interface before the generic send.
              TimeSync syncData = new TimeSync();
              syncData.convert(tcbnlData);
              syncData.setBtsBizMoDBInterface(syncData);
              // The version check and the control-table version update wrap the send, and the
              // update receives the result code even when it is not zero.
              checkVersion("TimepieceSync");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"TimeSync");
              updateTddConfControlTableVersion("TimepieceSync",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,1985,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfTimeSyncDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1985,e);
          }
      }
      if(true){
          try {
          	TConfRemoteBts tcbnlData = TConfRemoteBtsDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode = syncconfTConfRemoteBts(userid,tcbnlData)) != 0){
                  alarmSync(neid,1979,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRemoteBtsDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1979,e);
          }
      }
      if(true){
          try {
          	TConfCloseRF tcbnlData = TConfCloseRFDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              CloseRF syncData = new CloseRF();
              syncData.convert(tcbnlData);
              syncData.setBtsBizMoDBInterface(syncData);
              checkVersion("CloseRF");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"CloseRF");
             updateTddConfControlTableVersion("CloseRF",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,2022,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfCloseRFDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,2022,e);
          }
      }
      if(true){
          try {
          	TConfMBMSBts tcbnlData = TConfMBMSBtsDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              MBMSBTS syncData = new MBMSBTS();
              syncData.convert(tcbnlData);
              // Unlike the other converted tables, this object also loads its own extra data from
              // the database before it is sent.
              syncData.loadBtsBizMoFromDB();
              syncData.setBtsBizMoDBInterface(syncData);
              checkVersion("MBMSBTS");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"MBMSBTS");
             updateTddConfControlTableVersion("MBMSBTS",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,2018,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfMBMSBtsDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,2018,e);
          }
      }
      if(true){
          try {
          	TConfRayModule tcbnlData = TConfRayModuleDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              RayModule syncData = new RayModule();
              syncData.convert(tcbnlData);
              syncData.setBtsBizMoDBInterface(syncData);
              checkVersion("RayModule");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"RayModule");
             updateTddConfControlTableVersion("RayModule",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,2004,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRayModuleDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,2004,e);
          }
      }

      // False if any table that counts toward the result failed; tables after the ranging step
      // never change it.
      return syncResult;
    }
}
