package com.pelromex.mcwill.ems.fe.confman;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsPerfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsSerialNoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtDebugUploadDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtLinkModeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;

public class ResourceConfig implements IResourceConfig
{
    public List getBtsSerialNoByNeId(Long neid ,String sessionId) throws Exception
    {
        
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        try
        {
            _RootDAO.initialize();
            int type = 10;
            long btstype = this.getBTSType(neid);
            long root_btstype = ServerConfConst.getNeParentTypeId(btstype);
      
            
            if(root_btstype==201)
            {
                type = 2;
            }
            else if(root_btstype == 301)
            {
                type = 11;
            }
            else if(root_btstype == 401)
            {
                type = 7;
            }

            List list = TConfBtsSerialNoDAO.getInstance().getBtsSerialNoByNeId(neid,type);

         
            return list;
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }
    
    public BTSUserCountRsp getBtsUserCounts(Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        long user_id = this.getUserId(sessionId);
        BTS linkBts = this.getBTS(btsid.longValue());
        BTSUserCountRsp rsp = null;
        try
        {
            rsp = linkBts.getBTSUserCounts(user_id);
        }
        catch (BERequestException ex)
        {
            ex.setEntity_type(65534);
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return rsp;
    }
    
    public GetUTRunTimeRsp getUTRunTimeRsp(Long neid,Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))
        {
            throw new SessionPrivilegeException();
        }
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        
        GetUTRunTimeRsp rsp = null;
        try
        {
            rsp =  linkBts.getUTRunTimeRsp(getUserId(sessionId),neid,btsid);
        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return rsp;
    }
    
    public TConfUtDebugUpload getUTDeubgInfoUpLoadConf(Long eid,Long neid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        TConfUtDebugUpload setting = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfUtDebugUploadDAO.getInstance().find("from TConfUtDebugUpload s where s.Eid=" + eid);
            
            if (list.size() > 0)
            {
                setting = (TConfUtDebugUpload)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return setting;
    }
    
    
    public Integer ConfUTDeubgInfoUpLoad(TConfUtDebugUpload conf, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        if(ResourceManager.getPrivilgeOfCPE(sessionId)!=1)
        {
            throw new NoPrivilegeAccessResourceException(3);
        }
        
        
        Long btsid = conf.getBtsId();
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        int rsp = 0;
        try
        {
            rsp = linkBts.syncConfUTDebugUpload(getUserId(sessionId),conf);
            if(rsp==0)
            {
                try
                {
                    _RootDAO.initialize();
                    List list = TConfUtLinkModeDAO.getInstance().find("from TConfUtDebugUpload s where s.Eid=" + conf.getEid());
                    
                    if (list.size() > 0)
                    {
                        TConfUtDebugUploadDAO.getInstance().update(conf);
                        
                    }
                    else
                    {
                        
                        TConfUtDebugUploadDAO.getInstance().save(conf);
                    }
                }
                catch (Exception ex)
                {
                    ConfigConstant.logger.info(ex);
                    throw ex;
                }
            }

        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return new Integer(rsp);
    }
    
    
    public TConfUtLinkMode getUtLinkMode(Long eid,Long neid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        TConfUtLinkMode setting = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfUtLinkModeDAO.getInstance().find("from TConfUtLinkMode s where s.Eid=" + eid);
            
            if (list.size() > 0)
            {
                setting = (TConfUtLinkMode)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return setting;
    }
    
    public GetUtLinkModeRsp syngetUtLinkMode(Long neid,Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))
        {
            throw new SessionPrivilegeException();
        }
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        
        GetUtLinkModeRsp rsp = null;
        try
        {
            rsp =  linkBts.getUtLinkModeRsp(getUserId(sessionId),neid,btsid);
        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return rsp;
    }
    
    
    public Integer ConfUtLinkMode(TConfUtLinkMode conf, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        Long btsid = conf.getBtsId();
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        int rsp = 0;
        try
        {
            rsp = linkBts.syncConfUtLinkMode(getUserId(sessionId),conf);
            if(rsp ==0)
            {
                
                try
                {
                    _RootDAO.initialize();
                    List list = TConfUtLinkModeDAO.getInstance().find("from TConfUtLinkMode s where s.Eid=" + conf.getEid());
                    
                    if (list.size() > 0)
                    {
                        TConfUtLinkModeDAO.getInstance().update(conf);
                        
                    }
                    else
                    {
                        
                        TConfUtLinkModeDAO.getInstance().save(conf);
                    }
                }
                catch (Exception ex)
                {
                    ConfigConstant.logger.info(ex);
                    throw ex;
                }
            }
        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return new Integer(rsp);
    }
    
    
    public QueryRptRsp queryRptState(Long neid,Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        RptManager manager  =  new RptManager();
        return  manager.queryRptState(neid,btsid);
    }
    
    public Integer onOffRpt(Long eid, Long neid, Integer ucstate , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        checkWritePrivilegeByBtsid(neid, sessionId);
        
        RptManager manager  =  new RptManager();
        
        Integer ret = manager.onOffRpt(eid,neid,ucstate);
        
        ResourceManager resman  = new ResourceManager();
        String msg = "eid="+eid+",flag="+ucstate;
        resman.addSysLog(0,4,FrameCommon.getProperty("logabv","addcpe"),msg,sessionId,eid,1);
        return ret;
    }
    

    public TConfBtsPerf getBtsPerfByNeid(Long neid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }

        _RootDAO.initialize();
        List list = TConfBtsPerfDAO.getInstance().find("from TConfBtsPerf s where s.Id=" + neid);
        
        TConfBtsPerf perf = null;
        if (list.size() > 0)
        {
            perf = (TConfBtsPerf)list.get(0);
        }
        
        return perf;
        
    }

    public Integer configBtsPerf(TConfBtsPerf conf, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }

        try
        {

            _RootDAO.initialize();
            List list = TConfBtsPerfDAO.getInstance().find("from TConfBtsPerf s where s.Id=" + conf.getId());
            
            if (list.size() > 0)
            {
                TConfBtsPerfDAO.getInstance().update(conf);
            }
            else
            {
                TConfBtsPerfDAO.getInstance().save(conf);
            }
            
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        
        return new Integer(1);
        
    }
    
    
    public TConfBackupSag getSagParameter(Long neid, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        TConfBackupSag sag = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfBackupSagDAO.getInstance().find("from TConfBackupSag s where s.Id=" + neid);
            
            if (list.size() > 0)
            {
                sag = (TConfBackupSag)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return sag;
    }
    
    
  public Integer syncconfSagParameter(TConfBackupSag sag, ArrayList modifyHeader, String sessionId) throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
        throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
    }
    checkWritePrivilege(sag.getId(), sessionId);
    BTS linkBts = getBTS(sag.getId().longValue());

    int rptInfo = -1;
    try
    {
      rptInfo = linkBts.syncconfTConfBackupSag(getUserId(sessionId), sag, modifyHeader);
    }
    catch (BERequestException e)
    {
      e.setEntity_type(1843);
      e.setBtsId(linkBts.getBTS_ID());
      throw e;
    }
    return new Integer(rptInfo);
  }

  public ArrayList confSagParameter(ArrayList btsIds, TConfBackupSag sag, ArrayList modifyHeader, String sessionId)
    throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
      throw new SessionPrivilegeException();
    }

    if (modifyHeader == null) {
      modifyHeader = new ArrayList();
    }

    ValidateResult validateResult = ValidateFactory.getValidator().validateObject(sag);

    if ((validateResult.getErrorObjectKey() != null) && (validateResult.getErrorObjectKey().size() > 0)) {
      ValidateException exception = new ValidateException();
      exception.setObject(sag);
      exception.setErrorPropertyList(validateResult.getErrorObjectKey());
      throw exception;
    }

    ArrayList rspList = new ArrayList();
    long userId = getUserId(sessionId);
    for (int n = 0; n < btsIds.size(); n++)
    {
      Long btsId = (Long)btsIds.get(n);

      if (hasWritePrivilege(btsId, sessionId) == true)
      {
        try {
          TConfBackupSag conf = (TConfBackupSag)ObjectCopy.copy(sag);
          conf.setId(btsId);

          BTS linkBts = getBTS(btsId.longValue());

          int cpeRsp = linkBts.asyncconfTConfBackupSag(userId, conf, modifyHeader);
          rspList.add(new Integer(cpeRsp));
        }
        catch (Exception ex) {
          ConfigConstant.logger.info(ex);
          rspList.add(new Integer(1));
        }
      } else {
        rspList.add(new Integer(-5));
      }

    }

    return rspList;
  }
  
  
  
  public TConfWCPE getWCPESetting(Long eid , String sessionId) throws Exception
    {
  if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
  {
      throw new ErrorSessionException();
  }
  if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
  {
      throw new SessionPrivilegeException();
  }
         TConfWCPE setting = null;
         try
         {
             _RootDAO.initialize();
             List list = TConfWCPEDAO.getInstance().find("from TConfWCPE s where s.Id=" + eid);
             
             if (list.size() > 0)
             {
                 setting = (TConfWCPE)list.get(0);
             }
         }
         catch (Exception ex)
         {
             ConfigConstant.logger.info(ex);
             throw ex;
         }
         return setting;
    }
	public TConfWCPE getWCPEOnLine(Long neid, String sessionId) throws Exception
    { 
  if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
  {
      throw new ErrorSessionException();
  }
  if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
  {
      throw new SessionPrivilegeException();
  }
        
        checkWritePrivilege(neid,sessionId);
        
        BTS linkBts = getBTS(neid.longValue());
        TConfWCPE rsp = null;
        try
        {
            rsp =  linkBts.getWCPE();
        }
        catch (BERequestException ex)
        {
            ex.setEntity_type(1855);
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        
        return rsp;
    }
  public Integer syncconfWCPESetting(TConfWCPE conf, ArrayList modifyHeader, String sessionId) throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
        throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
    }
    checkWritePrivilege(conf.getId(), sessionId);
    BTS linkBts = getBTS(conf.getId().longValue());

    int rptInfo = -1;
    try
    {
      rptInfo = linkBts.syncconfTConfWCPE(getUserId(sessionId), conf, modifyHeader);
    }
    catch (BERequestException e)
    {
      e.setEntity_type(1855);
      e.setBtsId(linkBts.getBTS_ID());
      throw e;
    }
    return new Integer(rptInfo);
  }

  public ArrayList confWCPESetting(ArrayList btsIds, TConfWCPE conf, ArrayList modifyHeader, String sessionId)
    throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
      throw new SessionPrivilegeException();
    }

    if (modifyHeader == null) {
      modifyHeader = new ArrayList();
    }

    ValidateResult validateResult = ValidateFactory.getValidator().validateObject(conf);

    if ((validateResult.getErrorObjectKey() != null) && (validateResult.getErrorObjectKey().size() > 0)) {
      ValidateException exception = new ValidateException();
      exception.setObject(conf);
      exception.setErrorPropertyList(validateResult.getErrorObjectKey());
      throw exception;
    }

    ArrayList rspList = new ArrayList();
    long userId = getUserId(sessionId);
    for (int n = 0; n < btsIds.size(); n++)
    {
      Long btsId = (Long)btsIds.get(n);

      if (hasWritePrivilege(btsId, sessionId) == true)
      {
        try {
          TConfWCPE tConf = (TConfWCPE)ObjectCopy.copy(conf);
          tConf.setId(btsId);

          BTS linkBts = getBTS(btsId.longValue());

          int cpeRsp = linkBts.asyncconfTConfWCPE(userId, tConf, modifyHeader);
          rspList.add(new Integer(cpeRsp));
        }
        catch (Exception ex) {
          ConfigConstant.logger.info(ex);
          rspList.add(new Integer(1));
        }
      } else {
        rspList.add(new Integer(-5));
      }

    }

    return rspList;
  }
  
  

    public TConfPowerSaving getPowerSavingConfig(Long neid, String sessionId) throws Exception
    {
   if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
   {
       throw new ErrorSessionException();
   }
   if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
   {
       throw new SessionPrivilegeException();
   }
        TConfPowerSaving setting = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfPowerSavingDAO.getInstance().find("from TConfPowerSaving s where s.Id=" + neid);
            
            if (list.size() > 0)
            {
                setting = (TConfPowerSaving)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return setting;
    }
}
