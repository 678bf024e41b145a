package com.pelromex.mcwill.ems.fe.confman;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSNewPlatform;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLoadBalanceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLocResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUEnvDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUSynSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;

public class ResourceConfig implements IResourceConfig{

	public Integer syncconfPowerSaving(TConfPowerSaving bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = btsi.syncconfTConfPowerSaving(getUserId(session),bt,
											NameSerAreas);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1859);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confPowerSaving(ArrayList ids,
			TConfPowerSaving bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
    			TConfPowerSaving btCp = (TConfPowerSaving) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTS btsi = getBTS(id);
    			int error = btsi.asyncconfTConfPowerSaving(userId,btCp, nameservers);
    			
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    		
    	}

		return result;
	}
	public TConfLoadBalance getLoadBalanceConfig(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}

    	try{
    		_RootDAO.initialize();
    		List list = ((TConfLoadBalanceDAO)TConfLoadBalanceDAO.getInstance()).find(
    		"from TConfLoadBalance s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfLoadBalance)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}
	public Integer syncconfLoadBalance(TConfLoadBalance bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = btsi.syncconfTConfLoadBalance(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1863);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confLoadBalance(ArrayList ids,
			TConfLoadBalance bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfLoadBalance btCp = (TConfLoadBalance) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTS btsi = getBTS(id);
    			int error = btsi.asyncconfTConfLoadBalance(userId,btCp);
    			
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    		
    	}

		return result;
	}
	public TConfRRUEnv getRRUEnvironmentConf(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}

    	try{
    		_RootDAO.initialize();
    		List list = ((TConfRRUEnvDAO)TConfRRUEnvDAO.getInstance()).find(
    		"from TConfRRUEnv s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfRRUEnv)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}

	public Integer syncconfRRUEnvironment(TConfRRUEnv bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = ((BTSNewPlatform)btsi).syncconfTConfRRUEnv(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1812);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confRRUEnvironment(ArrayList ids,
			TConfRRUEnv bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfRRUEnv btCp = (TConfRRUEnv) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTSNewPlatform btsi = (BTSNewPlatform)getBTS(id);
    			int error = btsi.asyncconfTConfRRUEnv(userId,btCp);
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    	}
		return result;
	}
	public RRUGModuleGetRsp getRRULightModuleConf(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getTConfRRUGModule();
		}catch(BERequestException e)
		{
			e.setEntity_type(1839);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}	
	}

	public Integer syncconfRRULightModule(TConfRRUGModule bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = ((BTSNewPlatform)btsi).syncconfTConfRRUGModule(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1839);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confRRULightModule(ArrayList ids,
			TConfRRUGModule bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfRRUGModule btCp = (TConfRRUGModule) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTSNewPlatform btsi = (BTSNewPlatform)getBTS(id);
    			int error = btsi.asyncconfTConfRRUGModule(userId,btCp);
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    	}
		return result;
	}
	public TConfRRUSynSwitch getRRUSynSwitchConf(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	try{
    		_RootDAO.initialize();
    		List list = ((TConfRRUSynSwitchDAO)TConfRRUSynSwitchDAO.getInstance()).find(
    		"from TConfRRUSynSwitch s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfRRUSynSwitch)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}

	public Integer syncconfRRUSynSwitch(TConfRRUSynSwitch bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = ((BTSNewPlatform)btsi).syncconfTConfRRUSynSwitch(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1835);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confRRUSynSwitch(ArrayList ids,
			TConfRRUSynSwitch bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfRRUSynSwitch btCp = (TConfRRUSynSwitch) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTSNewPlatform btsi = (BTSNewPlatform)getBTS(id);
    			int error = btsi.asyncconfTConfRRUSynSwitch(userId,btCp);
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    	}
		return result;

	}
	public RRUStatusGetRsp getRRUStatus(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getRRUStatus( btsi.getBTS_ID());
		}catch(BERequestException e)
		{
			e.setEntity_type(65522);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
		
	}
	public void restartRRU(Long id, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	long userId = getUserId(session);
		BTS btsi= this.getBTS(id);
		try{
			((BTSNewPlatform)btsi).rrureset(userId, btsi.getBTS_ID());
		}catch(BERequestException e)
		{
			e.setEntity_type(65522);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}
	public RRUVersionGetRsp getRRUVersion(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getRRUVersionGetRsp();
		}catch(BERequestException e)
		{
			e.setEntity_type(65523);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}

	}
	public RRURFVersionGetRsp getRRURFVersion(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}		
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getRRURFVersionGetRsp();
		}catch(BERequestException e)
		{
			e.setEntity_type(65524);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}
	private long sessionCheck(String session) throws Exception
	{
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	

    	return getUserId(session);
	}

	public TConfLocResource getLocResourceConf(Long id, String session)
	throws Exception {
		sessionCheck(session);
    	try{
    		_RootDAO.initialize();
    		List list = ((TConfLocResourceDAO)TConfLocResourceDAO.getInstance()).find(
    		"from TConfLocResource s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfLocResource)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}
}
