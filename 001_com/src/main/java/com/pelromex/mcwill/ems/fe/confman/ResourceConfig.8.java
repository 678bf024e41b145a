package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.be.platform.CalibrationLogManager;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSNewPlatform;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfR3R5CarrierDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class ResourceConfig implements IResourceConfig {

	public TConfRepeater getTConfRepeater(Long id,String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
        _RootDAO.initialize();
		TConfRepeater res=null;
		List lstTConfRepeater=TConfRepeaterDAO.getInstance().find("from TConfRepeater s where s.Id="+id);
		if(lstTConfRepeater.size()>0){
			res= (TConfRepeater)lstTConfRepeater.get(0);
			res.lstTConfRepeaterItem=TConfRepeaterItemDAO.getInstance().find("from TConfRepeaterItem s where s.Id.Parentid="+id);
		}
		return res;
	}
	
	public Integer syncconfTConfRepeater(TConfRepeater repeater,
			ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
       
		
		checkWritePrivilege(repeater.getId(),sessionId);
		
		long userId=getUserId(sessionId);
		BTS bts=getBTS(repeater.getId());
		
		try{
			Integer ret=new Integer(bts.syncconfRepeater(userId,repeater,paramlist));
			if(ret.intValue()!=-1){//指令已发送
				List lstTConfSubBtsneighborlist=
				 TConfSubBtsneighborlistDAO.getInstance().find(
						"from TConfSubBtsneighborlist s where s.NeighborId="
								+ repeater.getId()+" order by s.Id" );
				//同步到邻区表
				sendNeighborConf(lstTConfSubBtsneighborlist,sessionId);
			}
			return ret;
		}catch(BERequestException ex){
			ex.setEntity_type(188);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
	}

	public ArrayList confTConfRepeater(ArrayList lst,
			TConfRepeater repeater, ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		ArrayList res=new ArrayList();
		long userId=getUserId(sessionId);
		
		for(int i=0;i<lst.size();i++)
		{
			Long id=(Long)lst.get(i);
			if(!hasWritePrivilege(id,sessionId)){//无更改权限
				res.add(new Integer(-5));
				continue;
			}
			
			
			TConfRepeater repeaterNeid=(TConfRepeater)ObjectCopy.copy(repeater);
			
			repeaterNeid.lstTConfRepeaterItem=copyList(repeater.lstTConfRepeaterItem);
			
			BTS bts=getBTS(repeater.getId());
			
			repeaterNeid.setId(id);
			
			try{
				
				res.add(new Integer(bts.
						asyncconfRepeater(userId,repeaterNeid,paramlist)));
			
				List lstTConfSubBtsneighborlist=
					TConfSubBtsneighborlistDAO.getInstance().find(
						"from TConfSubBtsneighborlist s where s.NeighborId="
								+ id+" order by s.Id" );
			
				
				//同步到邻区表
				sendNeighborConf(lstTConfSubBtsneighborlist,sessionId);
				
			}catch(Exception ex){
				ConfigConstant.logger.info(ex);
				res.add(new Integer(1));//指令发送失败时不影响
			}
			
		}
		return res;
	}
	
	public BTSLoadInfo getBTSLoadInfo(Long id,String sessionId) throws Exception
	{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		
		BTS bts=this.getBTS(id);
		DtBTS dtBTS=BEModule.getInstance().getBECRSStatus().getBTS(bts.getBTS_ID());
		if(dtBTS==null)//库中没有配置载频设备
			return null;
		else
			return dtBTS.getBtsloadinfo();
	}
	
	private void checkWritePrivilege(Long id,String sessionId) throws Exception
	{
		if(!hasWritePrivilege(id,sessionId))//无更改权限
		{
			throw new NoPrivilegeAccessResourceException(1);
		}
	}
	
	public void checkWritePrivilegeByBtsid(Long btsId,String sessionId) throws Exception{
		List lstTConfBtsGerneral=query("select bts.Id from TConfBtsGerneral bts where bts.BtsId="+btsId);
		if(lstTConfBtsGerneral.size()>0){
			checkWritePrivilege((Long)lstTConfBtsGerneral.get(0),sessionId);
		}
		else{
			BTSCannotFoundException ex=new BTSCannotFoundException();
			ex.setBtsId(btsId);
			throw ex;
		}
	}
	
	private static List query(String sql)throws Exception
	{
		Session session = null;
		try {

			_RootDAO.initialize();
			session = _RootDAO.createSession();

			Query query = session.createQuery(sql);
			ArrayList res = new ArrayList();
			res.addAll(query.list());
			return res;
		} catch (Exception ex) {
			ResourceConstant.logger.info(ex);
			throw ex;
		} finally {
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception ex1) {
				throw ex1;
			}
		}
	}
	
	private boolean hasWritePrivilege(Long id,String sessionId) throws Exception
	{
		List lstTRmSubmapChild=TRmSubmapChildDAO.getInstance().find(
					"from TRmSubmapChild s where s.ChildId="
							+ id+" and s.ChildType="+1 );
		if(lstTRmSubmapChild.size()>0)
		{
			TRmSubmapChild submapChild=(TRmSubmapChild)lstTRmSubmapChild.get(0);
			long privilege=ResourceManager.getPrivilgeOfSubmap(
					submapChild.getParentSubmapId().longValue(),
					sessionId);
			
			if(privilege!=1L) //无更改权限
			{
				return false;
			}
		}
		
		return true;
	}
	
	private void checkPrivilege(Long id,String sessionId,int privilege) throws Exception
	{
		if(!hasPrivilege(id,sessionId,privilege))//无权限
		{
			int privType=1;
			if(privilege==0)
				privType=2;
			throw new NoPrivilegeAccessResourceException(privType);
		}
	}
	
	private boolean hasPrivilege(Long id,String sessionId,int privilegeToCheck) throws Exception
	{
		List lstTRmSubmapChild=TRmSubmapChildDAO.getInstance().find(
					"from TRmSubmapChild s where s.ChildId="
							+ id+" and s.ChildType="+1 );
		if(lstTRmSubmapChild.size()>0)
		{
			TRmSubmapChild submapChild=(TRmSubmapChild)lstTRmSubmapChild.get(0);
			long privilege=ResourceManager.getPrivilgeOfSubmap(
					submapChild.getParentSubmapId().longValue(),
					sessionId);
			
			if(privilege==privilegeToCheck) //有权限
			{
				return true;
			}else if(privilegeToCheck==2)
			{
				return true;
			}else if(privilegeToCheck==0
					&&privilege==1L)
			{
				return true;//写权限包括读权限
			}
		}
		
		return false;
	}

	public GetBtsSysStatusRsp getBtsStatus(Long id,String sessionId) throws Exception{
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        
		long userId=getUserId(sessionId);
		BTS bts=getBTS(id);
		
		try{
			return bts.syncGetBtsSysStatusRsp(userId);
		}catch(BERequestException ex){
			ex.setEntity_type(65534);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
		
	}
	
	public RRUHardwareGetRsp getRRUHWStatus(Long id,String sessionId) throws Exception{
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        
		BTS bts=getBTS(id);
		try{
			return ((BTSNewPlatform)bts).getRRUHardwareGetRsp();
		}catch(BERequestException ex){
			ex.setEntity_type(65534);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
		
	}

	public GetRfStatusParameterRsp syncGetRfStatusParameterRsp(Long id,String sessionId) throws Exception{
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        
		long userId=getUserId(sessionId);
		BTS bts=getBTS(id);
		try{
			return bts.syncGetRfStatusParameterRsp(userId);
		}catch(BERequestException ex){
			ex.setEntity_type(65535);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
		
	}
	
	
	public ArrayList asyncconfTConfBtsTelnetUsrPwd(
			ArrayList lst, TConfBtsTelnetUsrPwd telnet,
			ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		ArrayList res=new ArrayList();
		for(int i=0;i<lst.size();i++)
		{
			Long btsId=(Long)lst.get(i);
			if(!hasWritePrivilege(btsId,sessionId))
			{
				res.add(new Integer(-5));
			}
			else{
				try{
					long userId=getUserId(sessionId);
					TConfBtsTelnetUsrPwd telnetBtsid=(TConfBtsTelnetUsrPwd)ObjectCopy.copy(telnet);
					telnetBtsid.setId(btsId);
					
					BTS bts=getBTS(btsId);
					
					res.add(new Integer(bts.asyncconfTConfBtsTelnetUsrPwd(userId,telnetBtsid,paramlist)));
				}catch(Exception ex){
					ConfigConstant.logger.info(ex);
					res.add(new Integer(1));//指令发送失败时不影响
				}	
			}
		}
		return res;
	}
	
	public TConfBtsTelnetUsrPwd getBtsTelnetConf(Long id,String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
        if(id==null) return null;
        
		List lst=TConfBtsTelnetUsrPwdDAO.getInstance().find("from TConfBtsTelnetUsrPwd s where s.Id="+id.toString());
		if(lst.size()>0)
			return (TConfBtsTelnetUsrPwd)lst.get(0);
		else 
			return null;
	}
	
	public Integer syncconfTConfBtsTelnetUsrPwd(
			TConfBtsTelnetUsrPwd telnet,
			ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
	    checkWritePrivilege(telnet.getId(),sessionId);

		try
		{
			long userId=getUserId(sessionId);
			BTS bts=getBTS(telnet.getId());
			return new Integer(bts.syncconfTConfBtsTelnetUsrPwd(userId,telnet,paramlist));
		}catch(BERequestException ex){
			ex.setEntity_type(1796);
			throw ex;
		}
	}

	public TConfVlan getVLaninfo(Long id,String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
		
        List lstVlan = TConfVlanDAO.getInstance().find("from TConfVlan s where s.Id="+id);
		if(lstVlan.size()>0){
			TConfVlan vlan=(TConfVlan)lstVlan.get(0);
			vlan.lstTConfVlanItem=
				TConfVlanItemDAO.getInstance().find("from TConfVlanItem s where s.Id.NeId="
						+ id + " order by s.Id.GroupId" );
			return vlan;
		}
		return null;
	}
	
	public ArrayList asyncconfTConfVlan(ArrayList lst,
			TConfVlan vlan, ArrayList paramlist,String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		ArrayList res=new ArrayList();
		for(int i=0;i<lst.size();i++)
		{
			try{
				Long btsId=(Long)lst.get(i);
				if(!hasWritePrivilege(btsId,sessionId))
				{
					res.add(new Integer(-5));
					continue;
				}
				List lstVlanItem = vlan.lstTConfVlanItem;
				for (int idx = 0; idx < lstVlanItem.size(); idx++) {
					TConfVlanItem vlanItem = (TConfVlanItem) lstVlanItem.get(idx);
					vlanItem.getId().setNeId(btsId);
				}
				
                long userId=getUserId(sessionId);
				
				BTS bts=getBTS(btsId);
				
				vlan.setId(btsId);
				res.add(new Integer(bts.asyncconfTConfVlan(userId,vlan,paramlist)));
			}catch(Exception ex){
				ConfigConstant.logger.info(ex);
				res.add(new Integer(1));//指令发送失败时不影响
			}

		}
		return res;

	}

	public Integer syncconfTConfVlan( TConfVlan vlan,
			ArrayList paramlist, String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
        checkWritePrivilege(vlan.getId(),sessionId);
	
		try
		{
			List lstVlanItem = vlan.lstTConfVlanItem;
			for (int idx = 0; idx < lstVlanItem.size(); idx++) {
				TConfVlanItem vlanItem = (TConfVlanItem) lstVlanItem.get(idx);
				vlanItem.getId().setNeId(vlan.getId());
			}
			
			long userId=getUserId(sessionId);
			
			BTS bts=getBTS(vlan.getId());
			
			return new Integer(bts.syncconfTConfVlan(userId,vlan,paramlist));
		}catch(BERequestException ex){
			ex.setEntity_type(1798);
			throw ex;
		}
	}
	
	private DtFront getFront(Long btsId)throws Exception{
		
		BTS bts=getBTS(btsId);
		DtBTS dtBTS=BEModule.getInstance().getBECRSStatus().getBTS(bts.getBTS_ID());
		if(dtBTS==null)
			return null;//库中没有配置载频设备
		return dtBTS.getFront();
	}
	
	public String startCalibrationLog(Long neId,ArrayList lstLogLevel,
			String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		
		return CalibrationLogManager.getInstance().startCalibrationLog(neId, lstLogLevel);
	}

	public String stopCalibrationLog(String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		return CalibrationLogManager.getInstance().stopCalibrationLog();
	}
	
	@SuppressWarnings("unchecked")
	public TConfR3R5Carrier getR3R5CarrierConf(Long neId,String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		try{
			_RootDAO.initialize();
			
			List lstObj=TConfR3R5CarrierDAO.getInstance().find("from TConfR3R5Carrier s where s.Id="+neId );
			if(lstObj.size()<=0)
				return null;
			TConfR3R5Carrier R3R5CarrierConf = ( TConfR3R5Carrier )lstObj.get(0);
			return R3R5CarrierConf;
		}catch(Exception ex){
			ConfigConstant.logger.info(ex);
			throw ex;
		}
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList confR3R5Carrier(ArrayList lst, TConfR3R5Carrier r3r5Carrier,
			ArrayList paramlist, String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		
		if(paramlist == null) 
            paramlist = new ArrayList();
		
		ValidateResult vr = ValidateFactory.getValidator().validateObject(r3r5Carrier);
		if ( vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0 ){
			ValidateException ve = new ValidateException();
			ve.setObject(r3r5Carrier);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		
		
		ArrayList res=new ArrayList();
		long userId=getUserId(sessionId);
		
		for(int i=0;i<lst.size();i++)
		{
			Long id=(Long)lst.get(i);
			if(!hasWritePrivilege(id,sessionId)){//无更改权限
				res.add(new Integer(-5));
				continue;
			}

			try{
				TConfR3R5Carrier carrierNeid=(TConfR3R5Carrier)ObjectCopy.copy(r3r5Carrier);
			
				carrierNeid.setId(id);
			
				BTS bts=getBTS(id);
			
				res.add(new Integer(bts.asyncconfR3R5Carrier(userId, carrierNeid)));
			}catch(Exception ex){
				ConfigConstant.logger.info(ex);
				res.add(new Integer(1));//指令发送失败时不影响
			}			
		}
		return res;
	}


 
}
