/*
 * Declares the operations the front end uses to read, push and batch-apply configuration records
 * for base stations, remote units and terminals, plus status probes, forbidden-region checks and
 * configuration templates, mostly keyed by a network-element id. Most record types get a matching
 * set of methods: a one-record call that takes the entity, an extension list and a trailing type
 * string and returns an Integer; a batch call that takes a list of targets with a reference entity
 * and reference extensions and returns an ArrayList; a getter by id; and often a getter for that
 * record's extensions. The interface declares no fields, so any shared state and any required call
 * order live in the implementations. Every method declares throws Exception, so each caller must
 * catch or rethrow it.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;
import com.ixsarex.btsbiz.sharerf.MastSlaveBtsMo;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no default methods, so an implementing class must supply every method below. Methods
 * in an interface are implicitly public and abstract, so the explicit public modifiers change
 * nothing.
 */
public interface IResourceConfig {
   
   //
   // TConfAirlink
   // ConfigTask id:1, subid:"dd_conf_airlink" ,Table Name:"t_conf_airlink"
   //
   public Integer syncconfAirLink(TConfAirlink obj,ArrayList ext,String neatype)throws Exception;
   /**
    * The batch form takes raw ArrayList for the targets and the extensions and also returns a raw
    * ArrayList, so the compiler checks no element types; callers and implementers must agree on
    * what the lists hold. refobj and refexts have the same types as obj and ext in the one-record
    * call above, so a single entity and one extension list are supplied for the whole list of
    * targets.
    */
   public ArrayList confAirLink(ArrayList objs, 
                                TConfAirlink refobj,
                                ArrayList refexts,
                                String neatype) throws Exception;   
   /**
    * Returns the record for one element id. The id is a boxed Long, so a null id compiles, and
    * what happens then rests on the implementation.
    */
   public TConfAirlink getAirlinkConf(Long neid,String neatype) throws Exception;
   /**
    * Its raw ArrayList result has the same shape as the ext argument of syncconfAirLink, so a
    * read-modify-write can pass this result straight back into that call.
    */
   public ArrayList getExtensionsOfAirlinkConf(Long neid,String neatype) throws Exception;
   
   
   //
   // TConfAirlinkmiscellaneousset
   // ConfigTask id:2, subid:"dd_conf_airlinkmiscellaneousset" ,Table Name:"t_conf_airlinkmiscellaneousset"
   //
   public Integer syncconfAirlinkmiscellaneousset(TConfAirlinkmiscellaneousset obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Same batch shape as confAirLink, with TConfAirlinkmiscellaneousset as the reference entity
    * type.
    */
   public ArrayList confAirlinkmiscellaneousset(ArrayList objs, 
                                                TConfAirlinkmiscellaneousset refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Single-record read, keyed by the same neid and neatype pair as the other getters.
    */
   public TConfAirlinkmiscellaneousset getAirlinkmiscellaneoussetConf(Long neid,String neatype) throws Exception;
   /**
    * Returns a raw ArrayList whose shape matches the ext argument of
    * syncconfAirlinkmiscellaneousset.
    */
   public ArrayList getExtensionsOfAirlinkmiscellaneoussetConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfBillingdata
   // ConfigTask id:3, subid:"dd_conf_billingdata" ,Table Name:"t_conf_billingdata"
   //
   public Integer syncconfBillingdata(TConfBillingdata obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Batch form for billing data. The raw lists leave element typing to the caller.
    */
   public ArrayList confBillingdata(ArrayList objs, 
                                                TConfBillingdata refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the billing record for one element id.
    */
   public TConfBillingdata getBillingdataConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for billing data, matching the ext argument of the one-record call.
    */
   public ArrayList getExtensionsOfBillingdataConf(Long neid,String neatype) throws Exception;

 
   //
   // TConfBtsgeneraldata
   // ConfigTask id:4, subid:"dd_conf_btsgeneraldata" ,Table Name:"t_conf_btsgeneraldata"
   //
   public Integer syncconfBtsgeneraldata(TConfBtsgeneraldata obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Batch form for the general BTS record, taking TConfBtsgeneraldata as its reference entity.
    */
   public ArrayList confBtsgeneraldata(ArrayList objs, 
                                                TConfBtsgeneraldata refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Two getters for this record share the signature (Long, String). Only the method name tells
    * whether the Long is read as an element id or as a BTS id, so passing the wrong kind of id
    * compiles without complaint.
    */
   public TConfBtsgeneraldata getBtsgeneraldataConf(Long neid,String neatype) throws Exception;
   /**
    * Lookup variant keyed as a BTS id. Its parameter list is identical to the getter above, so the
    * compiler cannot catch a swap between the two.
    */
   public TConfBtsgeneraldata getBtsgeneraldataConfByBTSID(Long neId,String neatype) throws Exception;
   /**
    * Extension list for the general BTS record.
    */
   public ArrayList getExtensionsOfBtsgeneraldataConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfBtsneighborlist
   // ConfigTask id:5, subid:"dd_conf_btsneighborlist" ,Table Name:"t_conf_btsneighborlist"
   //
   public Integer syncconfBtsneighborlist(TConfBtsneighborlist obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Batch form for the neighbour list. The same entity type is also used by the handoff
    * neighbour-list methods further down.
    */
   public ArrayList confBtsneighborlist(ArrayList objs, 
                                                TConfBtsneighborlist refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the neighbour list record for one element id.
    */
   public TConfBtsneighborlist getBtsneighborlistConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the neighbour list record.
    */
   public ArrayList getExtensionsOfBtsneighborlistConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfBtsreset
   // ConfigTask id:6, subid:"dd_conf_btsreset" ,Table Name:"t_conf_btsreset"
   //
   public Integer syncconfBtsreset(TConfBtsreset obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Batch form for the reset record, with TConfBtsreset as its reference entity.
    */
   public ArrayList confBtsreset(ArrayList objs, 
                                                TConfBtsreset refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the reset record for one element id.
    */
   public TConfBtsreset getBtsresetConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the reset record.
    */
   public ArrayList getExtensionsOfBtsresetConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfCalibrationSetting
   // ConfigTask id:7, subid:"dd_conf_calibrationconfdata" ,Table Name:"t_conf_calibrationconfdata"
   //
   public Integer syncconfCalibrationconfdata(TConfCalibrationSetting obj,ArrayList ext,String neatype)throws Exception;
   /**
    * The method names say Calibrationconfdata, but the entity type is TConfCalibrationSetting, so
    * callers must build and pass that class.
    */
   public ArrayList confCalibrationconfdata(ArrayList objs, 
                                                TConfCalibrationSetting refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Returns TConfCalibrationSetting despite the Calibrationconfdata name.
    */
   public TConfCalibrationSetting getCalibrationconfdataConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for calibration settings.
    */
   public ArrayList getExtensionsOfCalibrationconfdataConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfDataservice
   // ConfigTask id:8, subid:"dd_conf_dataservice" ,Table Name:"t_conf_dataservice"
   //
   public Integer syncconfDataservice(TConfDataservice obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Batch form for the data-service record.
    */
   public ArrayList confDataservice(ArrayList objs, 
                                                TConfDataservice refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the data-service record for one element id.
    */
   public TConfDataservice getDataserviceConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the data-service record.
    */
   public ArrayList getExtensionsOfDataserviceConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfGpsdata
   // ConfigTask id:9, subid:"dd_conf_gpsdata" ,Table Name:"t_conf_gpsdata"
   //
   public Integer syncconfGpsdata(TConfGpsdata obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Batch form for the GPS record.
    */
   public ArrayList confGpsdata(ArrayList objs, 
                                                TConfGpsdata refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the GPS record for one element id.
    */
   public TConfGpsdata getGpsdataConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the GPS record.
    */
   public ArrayList getExtensionsOfGpsdataConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfCalibrationAction
   // ConfigTask id:10, subid:"dd_conf_instantcalibration" ,Table Name:"t_conf_calibrationaction"
   //
   public Integer syncconfInstantcalibration(TConfCalibrationAction obj,ArrayList ext,String neatype)throws Exception;
   /**
    * The entity type for this group is TConfCalibrationAction, not a type named after instant
    * calibration.
    */
   public ArrayList confInstantcalibration(ArrayList objs, 
                                                TConfCalibrationAction refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Returns the TConfCalibrationAction record for one element id.
    */
   public TConfCalibrationAction getInstantcalibrationConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the calibration action record.
    */
   public ArrayList getExtensionsOfInstantcalibrationConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfL1generalsetting
   // ConfigTask id:11, subid:"dd_conf_l1generalset" ,Table Name:"t_conf_l1generalsetting"
   //
   public Integer syncconfL1generalset(TConfL1generalsetting obj,ArrayList ext,String neatype)throws Exception;
   /**
    * Batch form for the L1 general setting. The method name is shortened to L1generalset, while
    * the entity keeps the longer TConfL1generalsetting name.
    */
   public ArrayList confL1generalset(ArrayList objs, 
                                                TConfL1generalsetting refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the L1 general setting for one element id.
    */
   public TConfL1generalsetting getL1generalsetConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the L1 general setting.
    */
   public ArrayList getExtensionsOfL1generalsetConf(Long neid,String neatype) throws Exception;

           
   //
   // TConfCalibrationSetting,TConfCalibrationData,TConfLocationGeneral,TConfRfconf
   // ConfigTask id:12, subid:"5" ,Table Name:"t_conf_calibrationconfdata,\n" +
   //                "t_conf_calibrationgeneral,\n" +
   //                "t_conf_rfconf,\n" +
   //                "t_conf_calibrationdata"
   //
   public ArrayList confCalibration(ArrayList objs,
                                                TConfRfconf refRfObj,
                                                TConfCalibrationGeneral refGeneralObj,
                                                ArrayList refvalues,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Unlike the other groups, the calibration batch call takes three separate reference inputs:
    * refRfObj, refGeneralObj and refvalues. Together, getTConfRfconf, getCalibrationgeneral and
    * getCalibrationdatas return exactly those three inputs for one element id.
    */
   public TConfRfconf getTConfRfconf(Long neId,String neatype) throws Exception;   
   /**
    * Supplies the refGeneralObj argument of confCalibration.
    */
   public TConfCalibrationGeneral getCalibrationgeneral(Long neid,String neatype) throws Exception;
   /**
    * Raw list whose shape matches the refvalues argument of confCalibration.
    */
   public ArrayList getCalibrationdatas(Long neid,String neatype) throws Exception;
   /**
    * Returns a bare Object[] chosen by an Integer type selector. Neither the slot layout nor the
    * allowed type values are fixed by the signature, so callers must match whatever the
    * implementation produces.
    */
   public Object[] getHistoryCalibrationdatas(Long neId,Integer type,String neatype) throws Exception;
   /**
    * Extension list matching the refexts argument of confCalibration.
    */
   public ArrayList getExtensionsOfCalibration(Long neid,String neatype) throws Exception;
   //
   // PerfLog Config
   //
   public ArrayList syncconfPerflogging(TConfPerflogging obj,ArrayList ext,String neatype)throws Exception;
   /**
    * The one-record perf-logging call just above returns ArrayList, not Integer. Code modelled on
    * another group must therefore not cast its result to Integer.
    */
   public ArrayList confPerflogging(ArrayList objs, 
                                                TConfPerflogging refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the perf-logging record for one element id.
    */
   public TConfPerflogging getPerfloggingConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for perf logging.
    */
   public ArrayList getExtensionsOfPerfloggingConf(Long neid,String neatype) throws Exception;
   //
   // QoS Config
   //
   public void confQos(ArrayList ls,ArrayList extList,String neatype)throws Exception;
   /**
    * QoS reads take only the type string, with no element id. The write above takes whole lists
    * and returns void, so its only way to report failure is a thrown Exception.
    */
   public ArrayList getQosConf(String neatype)throws Exception;
   /**
    * Extension list for QoS, again not tied to any element id.
    */
   public ArrayList getExtensionsOfQosConf(String neatype)throws Exception;

   //
   // TConfResmanagementpolicy
   //
   public Integer syncconfResmanagementpolicy(TConfResmanagementpolicy obj,ArrayList extList,String neatype)throws Exception;
   /**
    * Batch form for the resource-management policy. The one-record call above names its list
    * extList rather than ext, but the shape is the same.
    */
   public ArrayList confResmanagementpolicy(ArrayList objs, 
                                                TConfResmanagementpolicy refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the resource-management policy for one element id.
    */
   public TConfResmanagementpolicy getResmanagementpolicyConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the resource-management policy.
    */
   public ArrayList getExtensionsOfResmanagementpolicyConf(Long neid,String neatype) throws Exception;
           
   //
   // TConfTemperaturemonitor
   //
   public Integer syncconfTemperaturemonitor(TConfTemperaturemonitor obj,ArrayList extList,String neatype)throws Exception;
   /**
    * Batch form for the temperature-monitor record.
    */
   public ArrayList confTemperaturemonitor(ArrayList objs, 
                                                TConfTemperaturemonitor refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the temperature-monitor record for one element id.
    */
   public TConfTemperaturemonitor getTemperaturemonitorConf(Long neid,String neatype) throws Exception;
   /**
    * Extension list for the temperature-monitor record.
    */
   public ArrayList getExtensionsOfTemperaturemonitorConf(Long neid,String neatype) throws Exception;

   //
   // Utservicedescriptr Config
   //   
   public void confUtservicedescriptor(ArrayList ls,ArrayList extList,String neatype)throws Exception;
   /**
    * Same shape as the QoS group: a void list write, and reads keyed only by the type string.
    */
   public ArrayList getUtservicedescriptorConf(String neatype)throws Exception;
   /**
    * Extension list for the service descriptors, with no element id.
    */
   public ArrayList getExtensionsOfUtservicedescriptorConf(String neatype)throws Exception;
           
   //
   // TConfAcl
   //
   public TConfAclTotal getAclConf(Long neId,String neatype)throws Exception;
   /**
    * ACL writes carry the aggregate TConfAclTotal, the same type the getter above returns, so a
    * read result can be edited and sent back.
    */
   public Integer syncconfTConfAcl(TConfAclTotal obj,ArrayList extList,String neatype)throws Exception;
   /**
    * Batch form for the ACL. No separate ACL extension getter is declared next to it.
    */
   public ArrayList confTConfAcl(ArrayList objs, 
                                                TConfAclTotal refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   

   /**
    * This extension getter is keyed only by element id and is not tied to one record type. Callers
    * must know what the raw list holds.
    */
   public ArrayList getExtension(Long neId,String neatype) throws Exception;
   /**
    * Takes a raw Class and a parameter name and returns a plain Object, so the caller must cast to
    * the field's real type.
    */
   public Object getDefaultValue(Class clses,String paramName)throws Exception;
   
   /**
    * Reset keyed by a single element id. It returns a boxed Integer, which may be null, unlike the
    * int results further down.
    */
   public Integer resetCPE(Long neId,String neatype) throws Exception;
   /**
    * This overload differs from the one above only by its extra Long, so Java picks it by argument
    * count: (btsId, cpeId, neatype) selects it.
    */
   public Integer resetCPE(Long btsId,Long cpeId,String neatype) throws Exception;
   
   /**
    * Synchronous 
    */
   public ProbeUTRsp probeUT(Long neId,String neatype) throws Exception;
   /**
    * number probing
    */
   public ProbeUTRsp probeUT(Long neId,Long frameNumber,Long UTFrameFrequence,String neatype) throws Exception;
   /**
    * Two-argument form, keyed by the element id alone.
    */
   public GetUTIplistRsp  getUTIplist(Long neId,String neatype) throws Exception;
   
   /**
    * The overload adds utId. Both ids are Long, so swapping them compiles without complaint.
    */
   public GetUTIplistRsp getUTIplist(Long neId,Long utId,String neatype) throws Exception;
   
   /**
    * Returns a boxed Integer. Its meaning as a status or a count is not fixed by the signature.
    */
   public Integer registrationClearCountz(Long neId,String neatype) throws Exception; 
   
   
   /**
    * @param neId
    * @param type // 1代表SoftWareVersaion,2代表HardwareVersation,3代表SerialNumber
    * @param neatype
    * @return
    * @throws Exception
    */
   public String getUTTypeInfo(Long neId,Long utId,Integer type,String neatype) throws Exception;

   /**
    * Performance query for one terminal, given both a base-station side id and a terminal id.
    */
   public GetUTPerfRsp getUTPerfInfo(Long neId,Long utId,String neatype)throws Exception;
   
   /**
    * Keyed by an element id and a frame number, both Long, so their argument order is not checked
    * by type.
    */
   public GetUTL3ParamRsp getUTL3ParamRsp(Long neId,Long frameNum,String neatype) throws Exception;
   
   
   /**
    * Get bts related all config
    * 
    * @param neId nodeBId
    * @param asyn if use sync to save data
    * @param neatype ne status
    * 
    * @return  Table Type list that contained any data
    * 
    * [ [0, node name, login name, login pwd, telnet pwd, soft version] ]; 
    * [ 1, electronic label ]
    * [ 2, RF calibration status,mS)···] 
    * [ 3, temperature ] 
    */
   public List synBtsConfig(Long neId, Boolean asyn,String neatype)throws Exception;
   
   
   
   /**
    * get TConfHandoffBtsneighborlist Conf info  
    * @param neId  nodeB id  from db 
    * @param neatype
    * @return TConfHandoffBtsneighborlist Conf 		
    */
   public TConfBtsneighborlist getTConfHandoffbtsneighborlist(Long neId,String neatype)throws Exception;
   
   /**
    * The handoff neighbour list reuses TConfBtsneighborlist, so the same entity can be passed to
    * both this group and the plain neighbour-list group, and only the method chosen decides which
    * one is written.
    */
   public Integer syncconfTConfHandoffbtsneighborlist(TConfBtsneighborlist obj,ArrayList  ext,String neatype)throws Exception;
   
   /**
    * Batch form for the handoff neighbour list.
    */
   public ArrayList confTConfHandoffbtsneighborlist(ArrayList objs, 
		   TConfBtsneighborlist refobj,
           ArrayList refexts,
           String neatype) throws Exception;  
   
   /**
    * Reads the repeater record for one element id.
    */
   public TConfRepeater getTConfRepeater(Long neId,String neatype)throws Exception;
   
   /**
    * One-record repeater write, returning a boxed Integer.
    */
   public Integer syncconfTConfRepeater(TConfRepeater obj,ArrayList  ext,String neatype)throws Exception;
   
   /**
    * Batch form for the repeater.
    */
   public ArrayList confTConfRepeater(ArrayList objs, 
		   TConfRepeater refobj,
		   ArrayList refexts,
           String neatype) throws Exception;   
  
   /**
    * Returns a BTSLoadInfo object for one element id.
    */
   public BTSLoadInfo getBTSLoadInfo(Long neId,String neatype) throws Exception;
   
   /**
    * Status comes back as the raw response message type, not as a stored configuration entity.
    */
   public GetBtsSysStatusRsp getBtsStatus(Long neId,String neatype) throws Exception;
   
    /**
     * Returns the RF status response message for one element id.
     */
    public GetRfStatusParameterRsp syncGetRfStatusParameterRsp(Long neId,String neatype) throws Exception;
    
    /**
     * Reads the telnet user and password record for one element id.
     */
    public TConfBtsTelnetUsrPwd getBtsTelnetConf( Long neId, String neatype ) throws Exception;
   
   /**
    * One-record telnet credential write.
    */
   public Integer syncconfTConfBtsTelnetUsrPwd( TConfBtsTelnetUsrPwd obj, ArrayList ext, String neatype )throws Exception;
   
   /**
    * The batch call here is named with an async prefix, while other groups use a conf prefix. The
    * argument shape is the same as theirs.
    */
   public ArrayList asyncconfTConfBtsTelnetUsrPwd( ArrayList objs, TConfBtsTelnetUsrPwd refobj, ArrayList refexts, String neatype ) throws Exception;  
   
   /**
    * Reads the VLAN record for one element id.
    */
   public TConfVlan getVLaninfo(Long neId,String neatype ) throws Exception; 
   
   /**
    * One-record VLAN write.
    */
   public Integer syncconfTConfVlan( TConfVlan obj, ArrayList ext, String neatype )throws Exception;
   
   /**
    * Batch VLAN call. Like the telnet group, it uses the async naming.
    */
   public ArrayList asyncconfTConfVlan( ArrayList objs, TConfVlan refobj, ArrayList refexts, String neatype ) throws Exception;
   
   /**
    * start calibration log
    * 
    * @param neId node
    * @param logArgs log capture options
    * @param operator
    * @return assigned user name
    */
   public String startCalibrationLog(Long neId, ArrayList logArgs, String operator) throws Exception;
   
   /**
    * Takes only the type string. Nothing in the arguments names an element or an operator, unlike
    * startCalibrationLog.
    */
   public String stopCalibrationLog(String neatype) throws Exception;
   
   //
   //main frequency and auxiliary frequency configuration
   //
   public Integer syncconfR3R5Carrier(TConfR3R5Carrier obj,ArrayList extList,String neatype)throws Exception;
   /**
    * Batch form for the carrier record. No extension getter is declared for this group.
    */
   public ArrayList confR3R5Carrier(ArrayList objs, 
                                                TConfR3R5Carrier refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the carrier record for one element id.
    */
   public TConfR3R5Carrier getR3R5CarrierConf(Long neid,String neatype) throws Exception;
   //
   //common channel
   //
   public Integer syncconfCommonChannelParam(TConfCommonChannelSettings obj,ArrayList extList,String neatype)throws Exception;
   /**
    * Batch form for the common-channel settings.
    */
   public ArrayList confCommonChannelParam(ArrayList objs, 
                                                TConfCommonChannelSettings refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;   
   /**
    * Reads the common-channel settings for one element id.
    */
   public TConfCommonChannelSettings getCommonChannelParam(Long neid,
		   String neatype) throws Exception;
   
   /**
    * BTS serial no list
    */
   public List getBTSSerialNo(Long btsId, String operator) throws Exception;
   
   /**
    * BTS serial no
    * 
    * @return The 1st one in the list
    */
   public List getBtsSerialNoByNeId(Long btsId, String operator) throws Exception;

   /**
    * BTS user counts
    */
   public BTSUserCountRsp getBtsUserCounts(Long btsId, String operator) throws Exception;
   
    /**
     * Keyed by element id and frame number, both Long.
     */
    public  GetUTRunTimeRsp getUTRunTimeRsp(Long neId,Long frameNum, String neatype) throws Exception;
   
   /**
    * Read keyed by both an element id and a terminal id. The spelling Deubg is part of the method
    * name and must be used as written.
    */
   public TConfUtDebugUpload getUTDeubgInfoUpLoadConf(Long neId,Long utId,String neatype)throws Exception;
   /**
    * Capitalised method name, and no extension list, unlike most one-record writes.
    */
   public Integer  ConfUTDeubgInfoUpLoad(TConfUtDebugUpload obj ,String neatype)throws Exception;
   
    //UT location reporting status
    public QueryRptRsp queryRptState(Long btsId, Long frameNumber, String operator) throws Exception;
    //UT location turn on/off the reported
    public Integer onOffRpt(Long btsId, Long frameNumber, Integer sw, String operator) throws Exception;
    
    /* search Utlinkmode Conf  */
    public TConfUtLinkMode getUtLinkMode( Long neId, Long frameId, String neatype ) throws Exception;
    /* configure utlinkmode */
    public Integer ConfUtLinkMode( TConfUtLinkMode conf, String neatype )throws Exception;
    /**
     * Returns the live response message, while getUtLinkMode returns the stored TConfUtLinkMode
     * entity. The two types are not interchangeable.
     */
    public GetUtLinkModeRsp syngetUtLinkMode( Long neId, Long frameId, String neatype ) throws Exception;
    
    /**
     * Handoff parameters use the TConfSwitchParam entity.
     */
    public Integer syncconfHandoffParam(TConfSwitchParam obj,ArrayList extList,String neatype)throws Exception;
    
    /**
     * Batch form for the handoff parameters.
     */
    public ArrayList confHandoffParam(ArrayList objs, 
            TConfSwitchParam refobj,
            ArrayList refexts,
            String neatype) throws Exception;   
    
    /**
     * Reads TConfSwitchParam for one element id.
     */
    public TConfSwitchParam getHandoffParam(Long neId, String neatype) throws Exception;
    
    /**
     * One-record cluster write.
     */
    public Integer syncconfCluster(TConfCluster obj,ArrayList extList,String neatype)throws Exception;
    /**
     * Batch form for the cluster record.
     */
    public ArrayList confCluster(ArrayList objs, 
            TConfCluster refobj,
            ArrayList refexts,
            String neatype) throws Exception; 
    /**
     * Reads the cluster record for one element id.
     */
    public TConfCluster getClusterConfig(Long neId, String neatype)throws Exception;
    
    /**
     * Takes two entities in one call, a fault switch and a weak-voice fault record, plus one
     * shared extension list.
     */
    public Integer syncconfWeakFault(TConfFaultSwitch obj1,TConfWeakVoiceFault obj2,ArrayList extList,String neatype)throws Exception;
    /**
     * The batch form also takes both entities as its reference pair.
     */
    public ArrayList confWeakFault(ArrayList objs, TConfFaultSwitch obj1,TConfWeakVoiceFault obj2, ArrayList refexts,
	String neatype) throws Exception; 
    /**
     * Supplies the obj1 argument of the two weak-fault writes.
     */
    public TConfFaultSwitch getWeakFaultConfig(Long neId, String neatype)throws Exception;
    /**
     * Supplies the obj2 argument of the two weak-fault writes.
     */
    public TConfWeakVoiceFault getWeakVoiceFaultConfig(Long neId, String neatype)throws Exception;
    
    /**
     * Returns a raw list for one element id and terminal id.
     */
    public ArrayList checkRptFrequenceByBTS(Long neId, Long utId, String neatype) throws Exception;

    //
    // TConfRanging
    //
    public Integer syncconfDistRanging(TConfRanging obj,ArrayList extList,String neatype)throws Exception;
    /**
     * Batch form for the ranging record.
     */
    public ArrayList confDistRanging(ArrayList objs, 
                                                 TConfRanging refobj,
                                                 ArrayList refexts,
                                                 String neatype) throws Exception;   
    /**
     * Reads the ranging record for one element id.
     */
    public TConfRanging getDistRanging(Long neid,String neatype) throws Exception;
    
    
    /**
     * Reads the BTS performance record for one element id.
     */
    public TConfBtsPerf getBtsPerfByNeid(Long neId, String neatype) throws Exception;
    
    /**
     * Write with no extension list, returning a boxed Integer.
     */
    public Integer configBtsPerf(TConfBtsPerf conf,String neatype) throws Exception;
    
    /**
     * Reads the backup record for one element id.
     */
    public TConfBackupSag getSagParameter(Long neId, String neatype)throws Exception;
    /**
     * One-record write for the backup record.
     */
    public Integer syncconfSagParameter(TConfBackupSag obj,ArrayList extList,String neatype)throws Exception;
    /**
     * Batch form for the backup record.
     */
    public ArrayList confSagParameter(ArrayList objs, 
                                                TConfBackupSag refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;

    
    /**
     * Two getters here share the same signature and return type. Only the name separates the
     * stored setting from the online read, so a swap is not caught at compile time.
     */
    public TConfWCPE getWCPESetting(Long neId, String neatype)throws Exception;
    /**
     * Returns TConfWCPE, the same type as the settings getter above.
     */
    public TConfWCPE getWCPEOnLine(Long neId, String neatype)throws Exception;
    /**
     * One-record write for TConfWCPE.
     */
    public Integer syncconfWCPESetting(TConfWCPE obj,ArrayList extList,String neatype)throws Exception;
    /**
     * Batch form for TConfWCPE.
     */
    public ArrayList confWCPESetting(ArrayList objs, 
                                                TConfWCPE refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;
    
    
    /**
     * Reads the TConfRCPE record for one element id.
     */
    public TConfRCPE getRCPESetting(Long neId, String neatype)throws Exception;
    /**
     * One-record write for TConfRCPE.
     */
    public Integer syncconfRCPESetting(TConfRCPE obj,ArrayList extList,String neatype)throws Exception;
    /**
     * Batch form for TConfRCPE.
     */
    public ArrayList confRCPESetting(ArrayList objs, 
                                                TConfRCPE refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;
    
    /**
     * Power saving configuration
     */
    public TConfPowerSaving getPowerSavingConfig(Long neId, String neatype)throws Exception;
    /**
     * One-record write for power saving.
     */
    public Integer syncconfPowerSaving(TConfPowerSaving obj,ArrayList extList,String neatype)throws Exception;
    /**
     * Batch form for power saving.
     */
    public ArrayList confPowerSaving(ArrayList objs, 
                                                TConfPowerSaving refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;
    
    /**
     * Reads the RRU environment record for one element id.
     */
    public TConfRRUEnv getRRUEnvironmentConf(Long neId, String neatype)throws Exception;
    /**
     * One-record write for the RRU environment.
     */
    public Integer syncconfRRUEnvironment(TConfRRUEnv obj,ArrayList extList,String neatype)throws Exception;
    /**
     * Batch form for the RRU environment.
     */
    public ArrayList confRRUEnvironment(ArrayList objs, 
                                                TConfRRUEnv refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;

    /**
     * RRU figure config and query
     */
    public RRUGModuleGetRsp getRRULightModuleConf(Long neId, String neatype)throws Exception;
       
    /**
     * The read above returns a response message type, while writes take TConfRRUGModule, so a read
     * result cannot be passed back here without conversion.
     */
    public Integer syncconfRRULightModule(TConfRRUGModule obj,ArrayList extList,String neatype)throws Exception;
    
    /**
     * Batch form for TConfRRUGModule.
     */
    public ArrayList confRRULightModule(ArrayList objs, 
                                                TConfRRUGModule refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;
    /**
     * Reads the RRU sync switch record for one element id.
     */
    public TConfRRUSynSwitch getRRUSynSwitchConf(Long neId, String neatype)throws Exception;
    
    /**
     * One-record write for the RRU sync switch.
     */
    public Integer syncconfRRUSynSwitch(TConfRRUSynSwitch obj,ArrayList extList,String neatype)throws Exception;
    
    /**
     * Batch form for the RRU sync switch.
     */
    public ArrayList confRRUSynSwitch(ArrayList objs, 
                                                TConfRRUSynSwitch refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;
    
    /**
     * Reads the load-balance record for one element id.
     */
    public TConfLoadBalance getLoadBalanceConfig(Long neId, String neatype)throws Exception;
    
    /**
     * One-record write for load balance.
     */
    public Integer syncconfLoadBalance(TConfLoadBalance obj,ArrayList extList,String neatype)throws Exception;
    
    /**
     * Batch form for load balance.
     */
    public ArrayList confLoadBalance(ArrayList objs, 
                                                TConfLoadBalance refobj,
                                                ArrayList refexts,
                                                String neatype) throws Exception;
    
    /**
     * RRU Status
     */
    public RRUStatusGetRsp getRRUStatus(Long neId, String neatype)throws Exception;
    
    /**
     * restart RRU
     */
    public void restartRRU(Long neId, String neatype)throws Exception;
    
    /**
     * RRU version query
     */
    public RRUVersionGetRsp getRRUVersion(Long neId, String neatype)throws Exception;
    
    /**
     * RRU RF version query
     */
    public RRURFVersionGetRsp getRRURFVersion(Long neId, String neatype)throws Exception;
    
    /**
     * Local resource management configuration
     */
     public TConfLocResource getLocResourceConf(Long neId, String neatype)throws Exception;
     
     /**
      * The batch call is capitalised here, unlike most groups, and must be called by that exact
      * name.
      */
     public ArrayList ConfLocResource(ArrayList objs, 
    		 TConfLocResource refobj,
    		 ArrayList refexts,
    		 String neatype) throws Exception;
    
     /**
      * One-record write spelled SynConfLocResource, with a single c.
      */
     public Integer SynConfLocResource(TConfLocResource obj,ArrayList extList,String neatype)throws Exception;
     
    /**
     * dbs -m
     */
    public ArrayList ConfTConfDbsBroadcast(ArrayList objs, 
            TConfDbsBroadcast refobj,
            ArrayList refexts,
            String neatype) throws Exception;
    
    /**
     * Reads the broadcast record for one element id.
     */
    public TConfDbsBroadcast getDbsBroadcastConf(Long neId, String neatype)throws Exception;
    
    /**
     * One-record write for the broadcast record.
     */
    public Integer syncconfTConfDbsBroadcast(TConfDbsBroadcast obj,ArrayList extList,String neatype)throws Exception;
    
    /**
     * Takes a whole list with no element id and returns void, so failure can only surface as an
     * Exception.
     */
    public void syncconfTConfForbidRegion(ArrayList objs,String neatype)throws Exception;
   
    /**
     * Keyed by element id and returning a raw list, unlike the list-only write above.
     */
    public ArrayList submitTConfForbidRegion(Long neId, String neatype) throws Exception;
   
    /** Whether the base station is in a forbidden region
     * @param neId
     * @throws Exception
     * 
     */
    public Boolean isForbidRegionBTS(Long neId, String neatype) throws Exception;
    /**
     * Keyed only by the type string, with no element id.
     */
    public TConfForbidRegion getTconfForbidRegionOffLine( String neatype ) throws Exception;
    /**
     * Query active user info list. 
     */
    public Integer getActiveUserInfoListRsp(Long neid,String neatype)throws Exception;
    
    
    /**
     * @param templateId Template id
     * @param obj All config should be contained
     * @param operator Operator or operator name
     * @throws Exception
     */
    public void saveTemplateItems(Long templateId, TConfTemplateGeneral obj, String operator)throws Exception;
    /**
     * Pairs with saveTemplateItems: both take a Long template id and an operator string.
     */
    public TConfTemplateGeneral loadTemplateItemsByTemplateId(Long templateId,String operator)throws Exception;
    /**
     * The third parameter is a String named neId, while elsewhere the element id is a Long. btsId
     * and templateId are both Long, so their order is not checked by type.
     */
    public void applyConfTemplate(Long btsId, Long templateId, String neId) throws Exception;
    /**
     * This overload takes only a template id and a type string, so no target element is named in
     * its arguments.
     */
    public void applyConfTemplate( Long templateID,  String neatype) throws Exception;
    /**
     * The only return type in this interface with a type argument, so its elements need no cast.
     */
    public List<TDdConfParam2> getAllConfParams(String neatype) throws Exception;
    
    //timeSync menu
    public ArrayList ConfTConfTimeSync(ArrayList objs, TConfTimeSync refobj, String neatype) throws Exception;
    /**
     * One-record write with no extension list.
     */
    public Integer syncconfTConfTimeSync(TConfTimeSync conf,String neatype) throws Exception;
    /**
     * Reads the stored time-sync record for one element id.
     */
    public TConfTimeSync getTConfTimeSync(Long neId, String neatype)throws Exception;
    /**
     * Two getters return TConfRemoteBts with identical signatures. Only the FromBts name separates
     * them from getTConfRemoteBts below.
     */
    public TConfRemoteBts getTConfRemoteBtsFromBts(Long neId, String neatype)throws Exception;
    
    /**
     * Write that takes no extension list.
     */
    public Integer syncconfTConfRemoteBts(TConfRemoteBts conf,String neatype) throws Exception;
    
    /**
     * Same signature as getTConfRemoteBtsFromBts above.
     */
    public TConfRemoteBts getTConfRemoteBts(Long neId, String neatype)throws Exception;

    /**
     * Reads the anti-jamming record for one element id.
     */
    public TConfAntiJamming getAntiJammingConf(Long neId,String neatype)throws Exception;

    /**
     * Write with an extension list, returning a boxed Integer.
     */
    public Integer syncConfAntiJammingParam(TConfAntiJamming obj,ArrayList ext,String neatype)throws Exception;

    /**
     * Takes an operator string instead of a type string.
     */
    public FreqScanBizMo getFreqScanParam(Long neId, String operator)throws Exception;

    /**
     * Writes the same FreqScanBizMo type that getFreqScanParam returns.
     */
    public Integer syncConfCiMonitorParam(FreqScanBizMo bizMo, String operator)throws Exception;

    /**
     * The pair of close and restore calls share one argument shape, a MastSlaveBtsMo and a user
     * id, and return void.
     */
    public void closeSlaveBTSRF(MastSlaveBtsMo masterbtsInfo, String userId) throws Exception;
    /**
     * Same argument shape as closeSlaveBTSRF.
     */
    public void restoreSlaveBTSRF(MastSlaveBtsMo masterbtsInfo, String userId) throws Exception;
    
    /**
     * Takes the master BTS info object.
     */
    public void closeMasterScale(MastSlaveBtsMo masterbtsInfo, String userId) throws Exception;
    /**
     * The parameter is named slaveBtInfo, though closeMasterScale names the same type
     * masterbtsInfo.
     */
    public void restoreMasterScale(MastSlaveBtsMo slaveBtInfo, String userId) throws Exception;
    
    /**
     * The id is a primitive long, so passing a null Long auto-unboxes and throws
     * NullPointerException at the call site.
     */
    public Integer getBtsShareRFType( long btsid, String neatype) throws Exception;
    /**
     * Returns a boxed Boolean. Using a null result in a condition throws NullPointerException on
     * unboxing.
     */
    public Boolean isBtsShareRF( long btsid, String neatype) throws Exception;
    /**
     * Also takes a primitive long and returns a boxed Boolean.
     */
    public Boolean isMastBts( long btsid, String neatype) throws Exception;
    /**
     * Same primitive-long and boxed-Boolean rules as the two methods above.
     */
    public Boolean isSlaveBts( long btsid, String neatype) throws Exception;

    /**
     * Lookup by master BTS id, taking a primitive long.
     */
    public MastSlaveBtsMo getMastSlaveBtsMoByMasterBts( long btsid, String neatype) throws Exception;
    /**
     * Lookup by slave BTS id, returning the same MastSlaveBtsMo type.
     */
    public MastSlaveBtsMo getMastSlaveBtsMoBySlaveBts( long btsid, String neatype) throws Exception;
    /*
     * slavebtsmo 中的cellid 指向slave btsid
     * */
    public void restoreSlaveBTSRFBySlave( MastSlaveBtsMo slaveBts, Long slaveBtsID, String userId ) throws Exception;
    
    /**
     * Write with no extension list.
     */
    public Integer syncconfAntennaLock(TConfAntennaLock conf,String neatype) throws Exception;
    
    /**
     * Reads the antenna-lock record for one element id.
     */
    public TConfAntennaLock getTConfAntennaLock(Long neId, String neatype)throws Exception;

    /**
     * RRU hardware status query
     */
    public RRUHardwareGetRsp getRRUHWStatus(Long neId, String neatype)throws Exception;
    /**
     * Probe RPT
     * @param neid
     * @param neatype
     * @return
     * @throws Exception
     */
    public ProbeUTRsp probeRpt(Long neid, String neatype) throws Exception;
    
    /**
     * The Long parameter is named lcells. The result is a raw List.
     */
    public List getFreqVolumeCalibrationResult(Long lcells, String neatype) throws Exception;
    /**
     * Save frequency volume calibration result.
     * @param neId
     * @param freqvolumes
     * @param neatype
     * @return
     * @throws Exception
     */
    public int syncConfFreqVolume(Long neId, ArrayList freqvolumes, String neatype) throws Exception;
    
    /**
     * Returns a raw List for one element id.
     */
    public List getFreqChageLog(Long neId, String neatype)  throws Exception;
    
    /**
     * @param neId
     * @param neatype
     * @return ,TConfCpeManage,TConfZoneManage if exist
     * @throws Exception
     */
    public CPEzMzInfo getCPEzInfo(Long neId, String neatype) throws Exception;
    
    
    /**
     * Returns the same CPEzMzInfo type as getCPEzInfo.
     */
    public CPEzMzInfo getMzInfos(Long neId, String neatype) throws Exception;

    /**
     * The name is spelled with a capital L in CLoseRF and must be called that way.
     */
    public TConfCloseRF getCLoseRF(Long neId, String neatype) throws Exception;
    
    /**
     * Takes an operator string and returns a primitive int, so the result is never null.
     */
    public int syncConfCloseRF(TConfCloseRF conf, String operator) throws Exception;
    
    /**
     * Reads the TConfMBMSBts record for one element id.
     */
    public TConfMBMSBts getTConfMBMSBts(Long neId, String neatype)throws Exception;
    
    /**
     * Write for TConfMBMSBts, returning a boxed Integer.
     */
    public Integer syncconfTConfMBMSBts(TConfMBMSBts conf,String neatype) throws Exception;
    
    /**
     * Reads TConfRayModule for one element id.
     */
    public TConfRayModule getRayModule(Long neId, String neatype)throws Exception;
    /**
     * Write for TConfRayModule with no extension list.
     */
    public Integer syncconfRayModule(TConfRayModule conf,String neatype) throws Exception;
    
    /**
     * Returns a response message for the RRU side.
     */
    public RRURayModuleGetRsp getRRURayModule(Long neId, String neatype)throws Exception ;
    /**
     * Returns a response message for the BBU side.
     */
    public BBURayModuleGetRsp getBBURayModule(Long neId, String neatype) throws Exception;
    
    /**
     * Returns a response message for one element id.
     */
    public BatteriesInfoGetRsp getBatteriesInfo(Long neId, String neatype) throws Exception;
    /**
     * Returns a response message for one element id.
     */
    public SyncStateGetRsp getSyncStateInfo(Long neId, String neatype) throws Exception;
    
    /**
     * Config freq set.
     */
    public int syncconfBtsFreqSet(BtsFreqSet ObjSet,Long neId, String neatype) throws Exception;
    
    /**
     * SDMA
     * @param neAId
     * @param neatype
     * @return
     * @throws Exception
     */
    public TConfSDMA getSDMA(Long neAId, String neatype)throws Exception;
    /**
     * Returns a primitive int, unlike most Integer-returning writes.
     */
    public int syncconfSDMA(TConfSDMA conf,ArrayList extList,String neatype) throws Exception;
    /**
     * Batch form for TConfSDMA.
     */
    public ArrayList confSDMA(ArrayList objs, 
            TConfSDMA refobj,
            ArrayList refexts,
            String neatype) throws Exception;
    
    /**
     * Takes the filter set, the element id and the type string, and returns a primitive int.
     */
    public int syncconfDataPkgFilterSet(DataPkgFilterSet filterSet, Long neId, String neatype) throws Exception;
    
    // Power log 
    public TConfPowerMonitor getPowerMonitor(Long neId, String neatype)throws Exception;
    /**
     * Write with an extension list, returning a primitive int.
     */
    public int syncconfPowerMonitor(TConfPowerMonitor conf,ArrayList extList,String neatype) throws Exception;
    /**
     * Takes the element id as a String plus an int addrLen, unlike the Long neId used by
     * getPowerMonitor above.
     */
    public TConfPowerMonitor getPowerMonitorConfInfo(String neId, int addrLen) throws Exception;
    
}
