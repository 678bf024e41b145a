/*
 * Contract for fetching one configuration record of a base station at a time; each method takes
 * the station id and an NE type string. Most methods return a TConf database entity, but some
 * return a message payload (RRUGModuleGetRsp, BtsFreqSet) or a DataPkgFilterSet. VerifyConfig
 * implements every method the same way: it resolves the station's BTS object and reads one member
 * from it. Each call is independent, so nothing needs to be called first.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;

/**
 * 配置文件校验
 */
public interface IVerifyConfig {
    /**
     * In VerifyConfig, an unknown btsid raises BTSCannotFoundException instead of returning null.
     * A null btsid fails with NullPointerException because the id is unboxed to a long. A null
     * result means the station row exists but BEModule produced no BTS for it.
     */
    public TConfAclTotal getACL(Long btsid, String NEType) throws Exception;
    
    public TConfAirlink getAirlink(Long btsid, String NEType) throws Exception;
    
    public TConfAirlinkmiscellaneousset getAirlinkmiscellaneousset(Long btsid, String NEType) throws Exception;
    
    public TConfBillingdata getBillingdata(Long btsid, String NEType) throws Exception;
    
    public TConfBtsgeneraldata getBtsgeneraldata(Long btsid, String NEType) throws Exception;
    
    public TConfBtsneighborlist getBtsneighborlist(Long btsid, String NEType) throws Exception;
    
    public TConfCalibrationSetting getCalibrationSetting(Long btsid, String NEType) throws Exception;
    
    public TConfDataservice getDataservice(Long btsid, String NEType) throws Exception;
    
    public TConfGpsdata getGpsdata(Long btsid, String NEType) throws Exception;
    
    public TConfL1generalsetting getL1generalsetting(Long btsid, String NEType) throws Exception;
    
    public TConfPerflogging getPerflogging(Long btsid, String NEType) throws Exception;
    
    public TConfResmanagementpolicy getResmanagementpolicy(Long btsid, String NEType) throws Exception;
    
    public TConfTemperaturemonitor getTemperaturemonitor(Long btsid, String NEType) throws Exception;
    
    public TConfRfconf getRfconf(Long btsid, String NEType) throws Exception;
    
    public TConfCalibrationGeneral getCalibrationGeneral(Long btsid, String NEType) throws Exception;
    
    public TConfR3R5Carrier getR3R5Carrier(Long btsid, String NEType) throws Exception;
    
    public TConfCommonChannelSettings getCommonChannelSettings(Long btsid, String NEType) throws Exception;
    
    /**
     * Handoff parameters are typed as TConfSwitchParam, not as an entity named after handoff.
     */
    public TConfSwitchParam getHandoffParamSettings(Long btsid, String NEType) throws Exception;
    
    /**
     * Distance ranging settings come back as a TConfRanging record.
     */
    public TConfRanging getDistRangingConfiguration(Long btsid, String NEType) throws Exception;
    
    public TConfSDMA getSDMAConfiguration(Long btsid, String NEType) throws Exception;
    
    public TConfCluster getClusterConfiguration(Long btsid, String NEType) throws Exception;
    
    /**
     * Weak fault configuration is a TConfFaultSwitch, kept separate from the weak voice fault
     * record below.
     */
    public TConfFaultSwitch getWeakFaultConfiguration(Long btsid, String NEType) throws Exception;
    
    public TConfWeakVoiceFault getWeakVoiceFaultConfiguration(Long btsid, String NEType) throws Exception;
    
    /**
     * SAG parameters are returned as the backup SAG entity TConfBackupSag.
     */
    public TConfBackupSag getSAGParamConfiguration(Long btsid, String NEType) throws Exception;
    
    public TConfWCPE getWCPEConfiguration(Long btsid, String NEType) throws Exception;
    
    public TConfPowerSaving getPowerSavingParam(Long btsid, String NEType) throws Exception;
    
    public TConfRCPE getRCPEConfiguration(Long btsid, String NEType) throws Exception;
    
    /**
     * This is the first of three RRU methods. VerifyConfig serves all three from a BTSNewPlatform
     * cast, so a station backed by any other BTS type fails with ClassCastException instead of
     * returning null.
     */
    public RRUGModuleGetRsp getRRULightModuleParam(Long btsid, String NEType) throws Exception;
    
    public TConfRRUEnv getRRUEnvironmentParam(Long btsid, String NEType) throws Exception;
    
    public TConfRRUSynSwitch getRRUSynSwitchConf(Long btsid, String NEType) throws Exception;
    
    public TConfLocResource getLocResourceConf(Long btsid, String NEType) throws Exception;
    
    public TConfForbidRegion getForbidRegionConfiguration(Long btsid, String NEType) throws Exception;
    
    public TConfDbsBroadcast getDbsBroadcastConfiguration(Long btsid, String NEType) throws Exception;
    
    /**
     * Returns a message item, not an entity: the BTS's frequency set as held by its
     * system-frequency object.
     */
    public BtsFreqSet getBtsFreqSetConfiguration(Long btsid, String NEType) throws Exception;
    
    /**
     * Returns the rule set held by the station's data packet filter rules, typed as the sysman
     * package's DataPkgFilterSet.
     */
    public DataPkgFilterSet getDataPkgFilterRuleSet(Long btsid, String NEType) throws Exception;
}
