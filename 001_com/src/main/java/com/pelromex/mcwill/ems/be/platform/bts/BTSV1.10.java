package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.front.datacomm.RollingFileLoggerManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTTypeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTTypeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationCIReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationCIRsp;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

public class BTSV1 implements BTS
{
    CommandSender     sender;

    private long              BTS_ID;  
    

    @Override
    public synchronized LampStatusRsp syncLampStatusRequest() throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(this.BTS_ID);
        // requester id differs from the BE user, so only an online BTS is configurable
        boolean configurable = this.getCanConfiguration(btsInfo, beUserId + 1, beUserId);
        // checkVersion runs after the configurable check but before the refusal branch, so it is
        // called even when the request is then refused. The other status requests call it only
        // once configurable.
        this.checkVersion("LampStatusRequest");
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                LampStatusRsp rsp = new LampStatusRsp(null);
                LampStatusReq req = new LampStatusReq(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                // Lamp status always records result 0 here, whereas the other status requests pass
                // the action result of the decoded response.
                this.updateTddConfControlTableVersion("LampStatusRequest", 0);
                return rsp;
            }
            catch(Exception e)
            {
                throw BTSGeneral.convertException(e);
            }
        }
        else
        {
            // The refusal code tells a connected front (1) apart from a disconnected one (2). A
            // null BTS also gets 1, so code 1 alone does not show the BTS exists.
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }

    @Override
    public GetBtsSysStatusRsp syncGetBtsSysStatusRsp(long requesterId) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(this.BTS_ID);
        boolean configurable = this.getCanConfiguration(btsInfo, requesterId, beUserId);
        if(configurable)
        {
            this.checkVersion("BTSSystemStatus");
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetBtsSysStatusRsp rsp = new GetBtsSysStatusRsp(null);
                GetBtsSysStatusReq req = new GetBtsSysStatusReq(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                this.updateTddConfControlTableVersion("BTSSystemStatus", rsp.getActionResult());
                return rsp;
            }
            catch(Exception e)
            {
                throw BTSGeneral.convertException(e);
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }

    
    @Override
    public GetRfStatusParameterRsp syncGetRfStatusParameterRsp(long requesterId) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(this.BTS_ID);
        boolean configurable = this.getCanConfiguration(btsInfo, requesterId, beUserId);
        if(configurable)
        {
            this.checkVersion("RFStatus");
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetRfStatusParameterRsp rsp = new GetRfStatusParameterRsp(null);
                GetRfStatusParameterReq req = new GetRfStatusParameterReq(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                this.updateTddConfControlTableVersion("RFStatus", rsp.getActionResult());
                return rsp;
            }
            catch(Exception e)
            {
                throw BTSGeneral.convertException(e);
            } 
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }
    
 
    @Override
    public synchronized ProbeUTRsp syncProbeUT(long beUserID, long neid,long eid) throws BERequestException
    {
        try
        {
            ProbeUTRsp ut= innelsyncProbeUT(beUserID,neid,eid);
            // The success log records the action result of the response as it is. Any
            // BERequestException is logged with -2 and then rethrown unchanged, so both outcomes
            // leave one log entry.
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",ut.getActionResult()	, false, eid,1/*ut*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",-2, false, eid,1/*ut*/);
            throw e;
        }
    }
    
    
    /**
     * Looks up the BTS by neid, not by this.BTS_ID. The requester id beUserID is compared with the
     * configured BE user to decide whether state 3 is also accepted.
     */
    public ProbeUTRsp innelsyncProbeUT(long beUserID, long neid,long eid) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        boolean configurable = this.getCanConfiguration(btsInfo, beUserID, beUserId);
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                ProbeUTRsp rsp = new ProbeUTRsp(null);
                ProbeUTReq req = new ProbeUTReq(null);
                req.setEID(eid);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                return rsp;
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    // Error code 16 from the converted exception moves a BTS that was still marked
                    // online (state 0) to state 1, so later getCanConfiguration checks refuse it
                    // until its state changes again. Any other state is left as it is, and the
                    // same exception is rethrown either way.
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }    
    
    @Override
    public synchronized GetUTIplistRsp syncGetUTIplist(long beUserID, long neid,long eid) throws BERequestException
    {
        try
        {
            GetUTIplistRsp ut= innelsyncGetUTIplist(beUserID,neid,eid);
            // Logged under the same "confprobeut" action as syncProbeUT, so the two requests
            // cannot be told apart by action name in the log.
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",ut.getActionResult()	, false, eid,1/*ut*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",-2, false, eid,1/*ut*/);
            throw e;
        }
    }
    
    public GetUTIplistRsp innelsyncGetUTIplist(long beUserID, long neid,long eid) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        boolean configurable = this.getCanConfiguration(btsInfo, beUserID, beUserId);
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTIplistRsp rsp = new GetUTIplistRsp(null);
                GetUTIplistReq req = new GetUTIplistReq(null);
                req.setEID(eid);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                return rsp;
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected()) throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }
    
    
    @Override
    public synchronized String getUTTypeInfo(long beUserID, long neid,long eid,int hwtype) throws BERequestException
    {
        try
        {
            String ut= innelgetUTTypeInfo(beUserID,neid,eid,hwtype);
            // The success entry always records 0. A nonzero action result never reaches this
            // point, because innelgetUTTypeInfo throws code 19 for it instead.
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "getUTtype",0	, false, eid,1/*ut*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "getUTtype",-2, false, eid,1/*ut*/);
            throw e;
        }
    }
    
    
    
    /**
     * No configurable check is made here. A null BTS fails at getFront() inside the try, so that
     * NullPointerException goes through BTSGeneral.convertException rather than giving code 1 or
     * 2.
     */
    public String innelgetUTTypeInfo(long beUserID, long neid,long eid,int hwtype) throws BERequestException
    {
        BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTTypeRsp rsp = new GetUTTypeRsp(null);
                GetUTTypeReq req = new GetUTTypeReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setHwType(hwtype);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                // A nonzero action result is raised as code 19 carrying that result. The throw
                // happens inside the try, so it also passes through convertException before it
                // leaves the method.
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    return rsp.getHwTypeDescriptor();
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
    }
    
    
    @Override
    public GetUTPerfRsp getUTPerfInfo(long beUserID, long neid,long eid) throws BERequestException
    {
        BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        // These per-UT queries check only that the BTS exists, not its state, so they are sent
        // even to a BTS that is offline or in state 3.
        if(btsInfo == null) throw new BERequestException(1);
        else
        {        
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTPerfRsp rsp = new GetUTPerfRsp(null);
                GetUTPerfReq req = new GetUTPerfReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    RollingFileLoggerManager.getInstance().loginfo("GetUTPerf", rsp.toString());
                    return rsp;
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
    }
    
    @Override
	public UTRealTimeGeneralRsp getUTRealTimeGeneralRsp(long neid, long eid) throws BERequestException {
    	DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        if(btsInfo == null) throw new BERequestException(1);
        else
        {        
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                UTRealTimeGeneralRsp rsp = new UTRealTimeGeneralRsp(null);
                UTRealTimeGeneralReq req = new UTRealTimeGeneralReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    // The log tag "GetUTPerf" is shared with getUTPerfInfo.
                    RollingFileLoggerManager.getInstance().loginfo("GetUTPerf", rsp.toString());
                    return rsp;
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
	}

    @Override
    public GetUTL3ParamRsp getUTL3ParamRsp(long beUserID, long neid,long eid) throws BERequestException
    {
        BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        if(btsInfo == null) throw new BERequestException(1);
        else
        {        
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTL3ParamRsp rsp = new GetUTL3ParamRsp(null);
                GetUTL3ParamReq req = new GetUTL3ParamReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    return rsp;
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
    }
    
    
    @Override
    public synchronized int syncUTRegistrationCIReq(long beUserID, long neid,long  eid) throws BERequestException
    {
        try
        {
            this.checkVersion("ForceUTRegister");
            // The eid given to syncUTRegistrationCIReq is used only in the log, not in the
            // request. checkVersion runs first and the version table is then updated with the
            // returned result, nonzero included.
            int ut= innelsyncUTRegistrationCIReq(beUserID,neid);
            this.updateTddConfControlTableVersion("ForceUTRegister", ut);
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid), "confutregci",ut	, false, eid,0/*bts*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid), "confutregci",-2, false, eid/*eid*/,0/*bts*/);
            throw e;
        }
    }
    
   
    
    public int innelsyncUTRegistrationCIReq(long beUserID, long neid) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        boolean configurable = this.getCanConfiguration(btsInfo, beUserID, beUserId);
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                UTRegistrationCIReq req=new UTRegistrationCIReq(null);
                UTRegistrationCIRsp rsp=new UTRegistrationCIRsp(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                // A nonzero action result is returned to the caller rather than thrown, unlike the
                // UT query methods.
                if(rsp.getActionResult()==0)
                {
                    return 0;
                }
                else
                {
                    return rsp.getActionResult();
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected()) throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }
    

    // the BE user itself may also configure a BTS in state 3; others only an online (state 0) BTS
    protected boolean getCanConfiguration(DtBTS neinfo, long beUserID, long unitID)
    {
        // Returns true only for a known BTS: the BE user (beUserID equal to unitID) may configure
        // it in state 0 or 3, any other requester only in state 0. A null BTS is never
        // configurable.
        boolean can = false;
        if(neinfo != null)
        {
            if(beUserID == unitID)
            {
                if(neinfo.getBTSState() == 3 || neinfo.getBTSState() == 0)
                {
                    can = true;
                }
            }
            else
            {
                if(neinfo.getBTSState() == 0)
                {
                    can = true;
                }
            }
        }
        return can;
    }
    
    
    
    /**
     * Single-argument variant: true only for a known BTS in state 0, regardless of who asks.
     */
    private boolean getCanConfiguration(DtBTS neinfo)
    {
        boolean can = false;
        if(neinfo != null)
        {
            if(neinfo.getBTSState() == 0)
            {
                can = true;
            }
        }
        return can;
    }

    

    /**
     * Loads the antenna type and template id from the BTS general config and the NE type from the
     * NE record, then calls the t_fu_initConf procedure. Returns its integer result.
     */
    public int addConfInfo(Long btsID) throws Exception{
        int neTypeId = 0, antenaType = 0;
        Integer result = 0;
        long templateId = 0;
        try
        {
            TConfBtsGerneral btsGeneralConfig = TConfBtsGerneralDAO.getInstance().load(btsID);      
            //获取bts的天线类型和模板id
            antenaType = btsGeneralConfig.getAntenaType();
            templateId = btsGeneralConfig.getTemplateId();
            //获取bts的machineType类型                        
            neTypeId = TRmNeDAO.getInstance().load(btsID).getNeType().intValue();
			// When the NE type matches an entry with isType 0, the parent type id is used in its
			// place. The loop stops at the first match, and if nothing matches the raw NE type id
			// is kept.
			for (int j = 0; j < ConfConst.getInstance().getNeTypeList().size(); j++) {
				TRmNeType tRmNeType = (TRmNeType) ConfConst.getInstance().getNeTypeList().get(j);
				if(tRmNeType.getIsType().intValue()==0&&tRmNeType.getId().intValue()==neTypeId){
					neTypeId = tRmNeType.getNeParentTypeId();
					break;
				}
			}
        }
        catch(Exception e)
        {
            throw e;
        }
        
        //获得数据库名 
  		String CURRENTDBNAME=DBUtil.GETCURRENTDBNAME();
        
        CallableStatement cs = null;
        Connection conn = null;
        try
        {
            conn = DBConnectionManager.getInstance().getConnection(CURRENTDBNAME);
            //执行存储过程
            cs = conn.prepareCall("{? = call t_fu_initConf(?,?,?,?,?)}");
            //设定输出参数
            cs.registerOutParameter(1, Types.INTEGER);
            //执行过程 参数有bts的id,天线类型,基站类型,当前时间,模板id
            cs.setLong(2, btsID);
            cs.setInt(3, antenaType);
            cs.setInt(4, neTypeId);            
            // The current time is passed in epoch milliseconds.
            cs.setLong(5, System.currentTimeMillis());
            cs.setLong(6, templateId);
            cs.executeUpdate();
            // Output parameter 1 can be read only after executeUpdate, since it is filled in by
            // the call.
            result = cs.getInt(1);
        }
        catch(Exception e)
        {
        	throw e;
        }
        finally
        {
            try
            {
                if(cs != null)
                {
                    // Close failures are ignored so that freeConnection below still runs and the
                    // pooled connection is returned.
                    cs.close();
                    cs = null;
                }
            }
            catch(Exception e)
            {
            }
            // Runs even when prepareCall or the call itself fails. If getConnection threw, conn is
            // null here.
            DBConnectionManager.getInstance().freeConnection(CURRENTDBNAME, conn);
        }         
        return result;

    }
}
