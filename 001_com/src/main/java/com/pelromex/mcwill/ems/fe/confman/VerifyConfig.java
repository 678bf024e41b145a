/*
 * Implements IVerifyConfig by obtaining the BTS object for a station id and reading one
 * configuration member from it per method. Each getter calls getBTS. getBTS finds the
 * TConfBtsGerneral row with the given Id, then loads the TRmNe row with the same Id to get its NE
 * type. It then asks BEModule for the matching BTS, using the row's btsId and its software and
 * hardware versions. The class has no fields, so every getter repeats both DAO lookups. A missing
 * general row surfaces as BTSCannotFoundException, and only a null BTS from BEModule yields a null
 * result.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSNewPlatform;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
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
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;

import java.util.List;

public class VerifyConfig implements IVerifyConfig{
    /**
     * With no fields to set up, one instance can serve requests for any station.
     */
    public VerifyConfig(){}
    
    /**
     * Pattern shared by every getter below: resolve the BTS through getBTS, then return one of its
     * members. The Long btsid is unboxed on the way, so a null id throws NullPointerException
     * before any lookup.
     */
    public TConfAclTotal getACL(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getACL();
        
        // Reached only when BEModule returned no BTS; an unknown id never gets here because getBTS
        // throws first.
        return null;
    }

    public TConfAirlink getAirlink(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getAirlink();
        
        return null;
    }

    public TConfAirlinkmiscellaneousset getAirlinkmiscellaneousset(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getAirlinkmiscellaneousset();
        
        return null;
    }

    public TConfBillingdata getBillingdata(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getBillingdata();
        
        return null;
    }

    public TConfBtsgeneraldata getBtsgeneraldata(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getBtsgeneraldata();
        
        return null;
    }

    public TConfBtsneighborlist getBtsneighborlist(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getBtsneighborlist();
        
        return null;
    }

    public TConfCalibrationGeneral getCalibrationGeneral(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getCalibrationGeneral();
        
        return null;
    }

    public TConfCalibrationSetting getCalibrationSetting(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getCalibrationSetting();
        
        return null;
    }

    public TConfDataservice getDataservice(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getDataservice();
        
        return null;
    }

    public TConfGpsdata getGpsdata(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getGpsdata();
        
        return null;
    }

    public TConfL1generalsetting getL1generalsetting(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getL1generalsetting();
        
        return null;
    }

    public TConfPerflogging getPerflogging(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getPerflogging();
        
        return null;
    }

    public TConfResmanagementpolicy getResmanagementpolicy(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getResmanagementpolicy();
        
        return null;
    }

    public TConfRfconf getRfconf(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getRfconf();
        
        return null;
    }

    public TConfTemperaturemonitor getTemperaturemonitor(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getTemperaturemonitor();
        
        return null;
    }

    public TConfR3R5Carrier getR3R5Carrier(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // The BTS accessor spells it getR3r5Carrier, with a lower-case r5, unlike the interface
        // method name.
        if(bts !=null) return bts.getR3r5Carrier();
        
        return null;
    }

    public TConfCommonChannelSettings getCommonChannelSettings(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // Common channel settings come from the BTS accessor getCommonChannelParams.
        if(bts !=null) return bts.getCommonChannelParams();
        
        return null;
    }

    public TConfSwitchParam getHandoffParamSettings(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // The handoff settings are the BTS's TConfSwitchParam, returned by getHandoffParams.
        if(bts !=null) return bts.getHandoffParams();
        
        return null;
    }

    public TConfRanging getDistRangingConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // From here on, several getters read the BTS's getTConf accessors directly; distance
        // ranging maps to getTConfRanging.
        if(bts !=null) return bts.getTConfRanging();
        
        return null;
    }

    public TConfSDMA getSDMAConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getTConfSDMA();
        
        return null;
    }

    public TConfCluster getClusterConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getTConfCluster();
        
        return null;
    }

    public TConfFaultSwitch getWeakFaultConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // Weak fault configuration is the BTS's TConfFaultSwitch.
        if(bts !=null) return bts.getTConfFaultSwitch();
        
        return null;
    }

    public TConfWeakVoiceFault getWeakVoiceFaultConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // The weak voice fault record is read through getTConfFaultVoiceSwitch.
        if(bts !=null) return bts.getTConfFaultVoiceSwitch();
        
        return null;
    }

    public TConfBackupSag getSAGParamConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // SAG parameters are the BTS's backup SAG record.
        if(bts !=null) return bts.getBackupSag();
        
        return null;
    }

    public TConfWCPE getWCPEConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getWCPE();
        
        return null;
    }

    public TConfRCPE getRCPEConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getRCPE();
        
        return null;
    }

    public TConfPowerSaving getPowerSavingParam(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getPowerSaving();
        
        return null;
    }

    public RRUGModuleGetRsp getRRULightModuleParam(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // RRU light module data is read from the BTSNewPlatform view of the BTS. The cast requires
        // BEModule to have returned a BTSNewPlatform; any other BTS type raises ClassCastException
        // here.
        if(bts !=null) return ((BTSNewPlatform)bts).getTConfRRUGModule();
        
        return null;
    }

    public TConfRRUEnv getRRUEnvironmentParam(Long btsid, String NEType) throws Exception{
        BTS bts = getBTS(btsid);
        // Same BTSNewPlatform cast and precondition as getRRULightModuleParam.
        if(bts !=null) return ((BTSNewPlatform)bts).getTConfRRUEnv();
        
        return null;
    }

    public TConfRRUSynSwitch getRRUSynSwitchConf(Long btsid, String NEType) throws Exception{
        BTS bts = getBTS(btsid);
        // Same BTSNewPlatform cast as the other RRU getters.
        if(bts !=null) return ((BTSNewPlatform)bts).getTConfRRUSynSwitch();
        
        return null;
    }

    public TConfLocResource getLocResourceConf(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getTConfLocResource();
        
        return null;
    }   
    
    /**
     * Public helper that takes a primitive long, so the getters' Long ids are unboxed at each
     * call. It returns whatever BEModule.getBTS gives, possibly null. It throws
     * BTSCannotFoundException when no general row has this Id.
     */
    public BTS getBTS(long btsId)throws Exception{

        // Runs on every lookup, before both DAO calls.
        _RootDAO.initialize();
        
        // The id is concatenated into the query text. Being a primitive long, it is always a plain
        // number; for example, 1001 gives "from TConfBtsGerneral s where s.Id=1001".
        List queryList = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.Id="+btsId);
        
        // An empty result means an unknown station; the exception carries the requested id so the
        // caller can report which one failed.
        if (queryList.size() == 0) {

            BTSCannotFoundException snfe = new BTSCannotFoundException();

            snfe.setBtsId(btsId);

            throw snfe;
        }

        
        // If more than one row comes back, only the first is used.
        TConfBtsGerneral btsgeneral = (TConfBtsGerneral)queryList.get(0);
        
        
        // The TRmNe row is loaded by the same Id the query matched, and only its NE type is read
        // from it.
        TRmNe ne = TRmNeDAO.getInstance().load(btsgeneral.getId());
        
        // The BTS is looked up by the row's btsId field, a separate field from Id. The NE type and
        // the stored software and hardware versions are passed with it.
        return BEModule.getInstance().getBTS(btsgeneral.getBtsId(), ne.getNeType(), 
                btsgeneral.getSoftwareversion(), btsgeneral.getHardwareversion());

    }

    public TConfForbidRegion getForbidRegionConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getTConfForbidRegion();
        
        return null;
    }

    public TConfDbsBroadcast getDbsBroadcastConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        if(bts !=null) return bts.getTConfDbsBroadcast();
        
        return null;
    }

    public BtsFreqSet getBtsFreqSetConfiguration(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // The frequency set is reached through the BTS's system-frequency object, not through a
        // direct accessor.
        if(bts !=null) return bts.getSysFreq().getBtsFreqs();
        
        return null;
    }

    public DataPkgFilterSet getDataPkgFilterRuleSet(Long btsid, String NEType) throws Exception {
        BTS bts = getBTS(btsid);
        // The filter rule set is reached through the BTS's filter rule object and returned as a
        // DataPkgFilterSet.
        if(bts !=null) return bts.getFilterRuleSet().getRuleSet();
        
        return null;
    }
}
