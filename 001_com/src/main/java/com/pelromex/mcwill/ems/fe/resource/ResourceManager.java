/*
 * Front-end facade for editing the network resource tree: submaps, network elements, front nodes,
 * connections, CPEs, repeaters, zone resources and MBMS data. Most public methods follow one
 * pattern: check the session and the service privilege through the shared SessionQueue service,
 * often check a per-submap privilege, delegate to a specialised manager, then write a syslog
 * entry. Submap privilege comes from joining the session user's role to role-resource rows for
 * that submap, and only the value 1 passes the callers' checks. Network element checks go through
 * the element's parent submap, and CPE checks go through one fixed submap id. batchUpdateCPE pages
 * through every CPE, rewriting its stored detail blob and config row, and a static flag lets only
 * one batch run at a time; the SAG, LAI and simple NMS methods forward to external service
 * factories.
 */
package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysRoleResource;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.resource.SubmapNotFountException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.front.FrontManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.resource.submap.SubmapManager;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneResManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.pelromex.mcwill.ems.simplenms.facade.service.LAIInfoServiceFactory;
import com.pelromex.mcwill.ems.simplenms.facade.service.SAGInfoService;
import com.pelromex.mcwill.ems.simplenms.facade.service.SAGInfoServiceFactory;
import com.pelromex.mcwill.ems.simplenms.othersys.service.DataSyncServiceFactory;
import com.pelromex.mcwill.ems.simplenms.othersys.service.SAGToEMSService;
import com.pelromex.mcwill.ems.simplenms.othersys.service.SAGToEMSServiceFactory;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.ixsarex.btsbiz.l3.MBMSBTS;
import com.ixsarex.utbiz.utmonitor.MonitorUT;
import com.ixsarex.utbiz.utmonitor.MonitorUTServiceFactory;

import java.io.ByteArrayInputStream;
import java.sql.CallableStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the two static fields, so callers can create a new instance per request;
 * every manager it uses is also created per call.
 */
public class ResourceManager implements IResourceManager {
	/**
	 * Lock object guarding isInUpdate; being static, it is shared by every ResourceManager
	 * instance in the JVM.
	 */
	private static Object mutex = new Object();
	/**
	 * True while a batchUpdateCPE run is in progress; read and written only inside
	 * synchronized(mutex) blocks.
	 */
	private static boolean isInUpdate = false;
	/**
	 * Replaces a submap's background image; the caller needs privilege 1 on the submap being
	 * changed, not on its parent.
	 */
	public void updateSubmapBackImage(Long mapId, byte[] back, String sessionId) throws Exception{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isValidSession(sessionId))
			throw new ErrorSessionException();
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();
		// getPrivilgeOfSubmap throws SubmapNotFountException when mapId does not exist, so a
		// missing submap fails here before the manager is reached.
		if(this.getPrivilgeOfSubmap(mapId.longValue(), sessionId) != 1)
			throw new NoPrivilegeAccessResourceException(1);
		SubmapManager sbm = new SubmapManager();
		
		sbm.updateSubmapBackImage(mapId, back, sessionId);
		
	}
	/**
	 * Only persists the element's position, and picks the manager from the element type code;
	 * codes other than 0, 1, 3 and 4 match no case and the call returns without doing anything.
	 */
	public void updateElementPosition(IElement element, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isValidSession(sessionId))
			throw new ErrorSessionException();
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();
		// No submap privilege check here, only the session and service privilege; the cast in each
		// case assumes the type code matches the runtime class, otherwise a ClassCastException is
		// thrown.
		switch(element.getElementType())
		{
			case 0:
				SubmapManager m = new SubmapManager();
				m.updateElementPosition((Submap) element);				
				break;
			case 1:	
			case 3:
			case 4:
				NetElementManager nm = new NetElementManager();
				nm.updateElementPosition((NetElement) element);
				break;
		}
	}
	
	/**
	 * Writes one TSysLog row, using the session's user id and the current time in milliseconds;
	 * obj_id and obj_type may be null, as the connection methods pass.
	 */
	public void addSysLog(int actionType, int module, String message, Object obj, String sessionId, Long obj_id, Integer obj_type)
	{
		TSysLog syslog = new TSysLog();
		syslog.setActionType(new Integer(actionType));
		syslog.setModule(new Integer(module));
		syslog.setTime(new Long(System.currentTimeMillis()));
		// This lookup runs outside the try block, so a failure resolving the user id propagates to
		// the caller, unlike failures while building or storing the entry.
		syslog.setUserId(((SessionQueue) ServiceMan.getInstance().getServiceInstance(
		"SessionQueue")).getUserId(sessionId));
		syslog.setOper_obj_id(obj_id);
		syslog.setOper_obj_type(obj_type);
		try {
			syslog.setAbv(message);
			// Strings and numbers are stored as their text; a List is flattened to its toString()
			// before property extraction, and any other object is handed to getObjectPropertoes
			// whole.
			if(obj instanceof String)
				syslog.setDescription(obj.toString());
			else if(obj instanceof Number)
				syslog.setDescription(obj.toString());
			else if(obj instanceof List)
				syslog.setDescription(SyslogUtil.getInstance().getObjectPropertoes(obj.toString()));
			else
				syslog.setDescription(SyslogUtil.getInstance().getObjectPropertoes(obj));
			// Any exception while describing or saving the entry is only logged at info level, so
			// a logging failure never undoes or fails the operation that called addSysLog.
			SyslogUtil.getInstance().addLog(syslog);
		} catch (Exception e) {
			SyslogUtil.logger.info(e);
		}
	}
	
	/**
	 * Adds a network element under its parent submap; the caller needs privilege 1 on that parent.
	 */
	public Long addNetElement(NetElement element, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfSubmap(element.getParentID().longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(0);
			try
			{
				NetElementManager nm = new NetElementManager();
				// The log entry is written only after the manager returns, so a failed insert
				// leaves no syslog row.
				Long id = nm.addNetElement(element,sessionId);
				this.addSysLog(0, 4, 
						FrameCommon.getProperty("logabv", "addbts"), element, sessionId, element.getId(), 0);
				return id;
			} catch (Exception e)
			{
				throw e;
			}
	}
	
	/**
	 * Adds a child submap; the privilege checked is the parent's, so a user can create submaps
	 * only where they may write.
	 */
	public Long addSubmap(Submap submap, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfSubmap(submap.getParentID().longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(0);
			try
			{
				SubmapManager sm = new SubmapManager();
				Long id = sm.addSubmap(submap, sessionId);
				this.addSysLog(0, 0, 
						FrameCommon.getProperty("logabv", "addsubmap"), submap, sessionId, submap.getId(), 3);
				return id;
			} catch (Exception e)
			{
				throw e;
			}
			
	}
	/**
	 * Deletes a submap after checking privilege 1 on the submap itself; the description logged is
	 * just the id, since the Long takes the Number branch of addSysLog.
	 */
	public void removeSubmap(Long submapId, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfSubmap(submapId.longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(1);
			SubmapManager sm = new SubmapManager();
			sm.removeSubMap(submapId,sessionId);
			this.addSysLog(2, 0, 
					FrameCommon.getProperty("logabv", "removesubmap"), submapId, sessionId, submapId, 3);
	}
	/**
	 * The element is loaded first because only its stored parent id tells which submap's privilege
	 * applies.
	 */
	public void removeNetElement(Long objID, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			NetElementManager m = new NetElementManager();
			NetElement n = m.getNetElement(objID, sessionId);
			// Checking the stored parent instead of a client-supplied value means the decision
			// rests on where the element currently sits.
			if(this.getPrivilgeOfSubmap(n.getParentID().longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(0);
			m.removeNetElement(objID, sessionId);
			this.addSysLog(2, 0, 
					FrameCommon.getProperty("logabv", "removebts"), objID, sessionId, objID, 0);
	}
	/**
	 * Adds a front node under the parent submap given in the Front object; the entry is logged
	 * under the updatefront abbreviation key with action type 0.
	 */
	public Long addFront(Front front, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfSubmap(front.getParentID().longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(4);
			try
			{
				FrontManager fm = new FrontManager();
				Long id = fm.addFront(front,sessionId);
				this.addSysLog(0, 0, 
						FrameCommon.getProperty("logabv", "updatefront"), front, sessionId, front.getId(), 2);
				return id;
			} catch (Exception e)
			{
				throw e;
			}
	}
	/**
	 * Privilege is resolved through getPrivilgeOfNE, which looks the id up as a submap child with
	 * ChildType 1 and then checks its parent submap.
	 */
	public Front removeFront(Long frontId, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfNE(frontId.longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(1);
			try
			{
				// The log entry is written before the removal, so an entry exists even if
				// FrontManager.removeFront then throws.
				this.addSysLog(2, 0, 
						FrameCommon.getProperty("logabv", "removefront"), frontId, sessionId, frontId, 2);
				FrontManager fm = new FrontManager();
				return fm.removeFront(frontId, sessionId);
				
			} catch (Exception e)
			{
				throw e;
			}
	}
	/**
	 * Privilege is checked against the submap's own id, so renaming or editing a submap needs
	 * write on that submap rather than on its parent.
	 */
	public void updateSubmap(Submap submap, String sessionId) throws Exception{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfSubmap(submap.getId().longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(1);
			SubmapManager sm = new SubmapManager();
			sm.updateSubMap(submap,sessionId);
			this.addSysLog(1, 0, 
					FrameCommon.getProperty("logabv", "updatesubmap"), submap, sessionId, submap.getId(), 3);
	}
	/**
	 * Checks privilege on the parent id carried by the incoming Front, then delegates and logs
	 * with action type 1.
	 */
	public void updateFront(Front front, String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfSubmap(front.getParentID().longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(1);
			FrontManager fm = new FrontManager();
			fm.updateFront(front,sessionId);
			
			this.addSysLog(1, 0, 
					FrameCommon.getProperty("logabv", "updatefront"), front, sessionId, front.getId(), 2);
	}
	
	
	/**
	 * CPE operations use getPrivilgeOfCPE, so a single role-resource row decides write access to
	 * every CPE.
	 */
	public Long addCPE(CPE cpe, String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfCPE(sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(3);
			try
			{
				CPEManager cm = new CPEManager();
				Long id = cm.addCPE(cpe,sessionId);
				this.addSysLog(0, 0, 
						FrameCommon.getProperty("logabv", "addcpe"), cpe, sessionId, cpe.getEid(), 1);
				return id;
			} catch (Exception e)
			{
				throw e;
			}
	}
	
	/**
	 * The id returned by CPEManager.removeCPE becomes the logged object id, while the eid passed
	 * in becomes the description.
	 */
	public void removeCPE(Long eidOfCPE, String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfCPE(sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(1);
			CPEManager cm = new CPEManager();
			long id = cm.removeCPE(eidOfCPE,sessionId);
			this.addSysLog(2, 0,
					FrameCommon.getProperty("logabv", "removecpe"), eidOfCPE, sessionId, id, 1);
	}
	
	/**
	 * As in removeFront, the log entry precedes the update, so it is written even when
	 * CPEManager.updateCPE throws.
	 */
	public Integer updateCPE(CPE cpe, String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfCPE(sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(1);
			try
			{
				this.addSysLog(1, 0, 
						FrameCommon.getProperty("logabv", "updatecpe"), cpe, sessionId, cpe.getEid(), 1);
				CPEManager cm = new CPEManager();
				return cm.updateCPE(cpe,sessionId);
			} catch (Exception e)
			{
				throw e;
			}
	}
	
	/**
	 * cpeId is used only to build the log description, for example cpeId 12 and eidOfBTS 7 give
	 * "cpeid=12,btsid7"; the manager receives only the two eids.
	 */
	public void updateBTSIDofCPE(Long eidOfCPE, Long cpeId, Long eidOfBTS, String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfCPE(sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(1);
			try
			{
				CPEManager cm = new CPEManager();
				long id = cm.updateBTSIDofCPE(eidOfCPE,eidOfBTS);
				this.addSysLog(1, 0, 
						FrameCommon.getProperty("logabv", "updatecpe"), "cpeid="+cpeId.longValue()+",btsid"+eidOfBTS.longValue(), sessionId, id, 1);
			} catch (Exception e)
			{
				throw e;
			}
	}
	
	/**
	 * A move between submaps needs privilege 1 on both ends: first the new parent carried by
	 * element is checked, then the stored parent if it differs.
	 */
	public void updateNetElement(NetElement element, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			if(this.getPrivilgeOfSubmap(element.getParentID().longValue(), sessionId) != 1)
				throw new NoPrivilegeAccessResourceException(0);
			
			NetElementManager m = new NetElementManager();
			NetElement n = m.getNetElement(element.getId(), sessionId);
			// Example: stored parent 5 and requested parent 7 are both checked; if both are 7, the
			// earlier check already covered it.
			if(n.getParentID().longValue() != element.getParentID().longValue())
			{
				if(this.getPrivilgeOfSubmap(n.getParentID().longValue(), sessionId) != 1)
					throw new NoPrivilegeAccessResourceException(0);
			}
			m.updateNetElement(element,sessionId);
			
			//resource config
			if(element instanceof BTS && ((BTS) element).isReality()){
				// For a BTS flagged as real, its MBMS business data is reloaded from the database
				// after the update, so the sync below sees the values just written.
				MBMSBTS mbms = new MBMSBTS();
	 			mbms.setNeid(element.getId());
	 			mbms.loadBtsBizMoFromDB();
	 			
	 			// A zero flag from MBMSBTS skips the MBMS configuration sync entirely.
	 			if(mbms.getFlag() !=0 )
	 				new ResourceConfig().syncconfTConfMBMSBts(mbms.getConfMBMSBts(), sessionId);
	 		}
			
			this.addSysLog(1, 0, 
					FrameCommon.getProperty("logabv", "updatebts"), element, sessionId, element.getId(), 0);
	}
	
	
	/**
	 * Connections have no submap privilege check; the log entry carries null object id and type
	 * because no single object id is passed.
	 */
	public Long addConnection(Connection con, String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			try
			{
				SubmapManager sm = new SubmapManager();
				Long id = sm.addConnection(con, sessionId);
				this.addSysLog(1, 0, 
						FrameCommon.getProperty("logabv", "addconnection"), con, sessionId, null, null);
				return id;
			}catch (Exception e)
			{
				throw e;
			}
	}
	/**
	 * Looks up the session user's row and returns its role id; if the DAO returns an empty list,
	 * get(0) throws IndexOutOfBoundsException.
	 */
	public static Long getRoleIdOfSession(String sessionId) throws Exception
	{
		Long userId = ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).getUserId(sessionId);
		List user = TSysUserDAO.getInstance().find("from TSysUser user where user.Id="+userId);
		TSysUser theUser = (TSysUser) user.get(0);
		return theUser.getRoleId();	
	}
	
	/**
	 * Returns the privilege stored for the user's role on the submap, or 2 when the role has no
	 * row for it; callers accept only 1, so a missing row denies writes.
	 */
	public static int getPrivilgeOfSubmap(long mapId, String sessionId) throws Exception
	{
		Long userId = ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).getUserId(sessionId);
		// The existence check comes first so that a missing submap raises SubmapNotFountException
		// instead of looking like a missing privilege.
		if(TRmSubmapDAO.getInstance().find("from TRmSubmap s where s.Id="+mapId).size() == 0)
			throw new SubmapNotFountException();
		else
		{
			// Selecting two entities makes each result row an Object[] of user and role-resource;
			// only the first row is used if several match.
			List list = TSysUserDAO.getInstance().find("from TSysUser user, TSysRoleResource resource where user.RoleId=resource.RoleId and user.Id="+userId+" and resource.SubmapId="+mapId);
			if(list.size()>0){
			
				// Index 1 is the TSysRoleResource half of the pair, in the order the entities
				// appear in the from clause.
				TSysRoleResource tbm = (TSysRoleResource) ((Object[])list.get(0))[1];
				System.out.println(tbm.getPriviledge().intValue());
				return tbm.getPriviledge().intValue();
			}
			else
				return 2;
		}
	}
	
	/**
	 * Resolves a child's privilege by finding its submap-child link with ChildType 1 and
	 * delegating to getPrivilgeOfSubmap on that link's parent.
	 */
	public static int getPrivilgeOfNE(long eid, String sessionId) throws Exception
	{
		List list = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild s where s.ChildId="+eid+" and s.ChildType="+1);
		// No link row means the child is not placed in any submap, which is reported as
		// BTSCannotFoundException.
		if(list.size()==0)
			throw new BTSCannotFoundException();
		else
		{
			return getPrivilgeOfSubmap(((TRmSubmapChild) list.get(0)).getParentSubmapId(), sessionId);
		}
	}
	
	// CPE privileges are bound to a fixed pseudo submap id
	public static int getPrivilgeOfCPE(String sessionId) throws Exception
	{
		return getPrivilgeOfSubmap(100000000L, sessionId);
	}
	
	/**
	 * Read-only query, so only session and service privilege are checked; the primitive result is
	 * boxed for the interface.
	 */
	public Boolean isBTSInAlarm(Long eid, String sessionId) throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
					throw new SessionPrivilegeException();
			NetElementManager nem = new NetElementManager();
			
			
			return new Boolean(nem.isBTSInAlarm(eid));
	}
	
	/**
	 * Deletes a connection without a submap check; it is logged with action type 2 under the
	 * addconnection abbreviation key and null object id and type.
	 */
	public void deleteConnection(Long eid, String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
				throw new SessionPrivilegeException();
			SubmapManager sm= new SubmapManager();
			sm.deleteConnection(eid,sessionId);
			this.addSysLog(2, 0, 
					FrameCommon.getProperty("logabv", "addconnection"), eid, sessionId, null, null);
			
	}

	/**
	 * Returns the CPE group ids from CPEManager after the standard session checks; no CPE
	 * privilege is required to read them.
	 */
	public List getCPEAllGroupIDs(String sessionId) throws Exception
	{
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();

		CPEManager cm = new CPEManager();
		return cm.getAllGroupId();
	}
	
	/**
	 * Needs the "System" role in addition to the service privilege and CPE write privilege before
	 * the descriptions are changed.
	 */
	public void updateUTDescbyGroup(List allGroupID, String sessionId) throws Exception
	{		
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
			"SessionQueue")).getUserRoles(sessionId).contains("System"))
			throw new SessionPrivilegeException();
		if(this.getPrivilgeOfCPE(sessionId) !=1)
			throw new NoPrivilegeAccessResourceException(1);
		CPEManager cm = new CPEManager();
		cm.updateUTDesc(allGroupID);

	}
	
	 /**
	  * params holds rows of [old value, new value]: rows 0 to 2 cover DHCP renew, VLAN id and
	  * mobility inside the detail blob, row 3 the descriptor column. Example: params[1] =
	  * {"10","20"} moves every CPE with VLAN 10 to VLAN 20.
	  */
	 public void batchUpdateCPE(String[][] params, String sessionId)
		throws Exception {
	  	if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
	 			"SessionQueue")).isValidSession(sessionId))
	 			throw new ErrorSessionException();
	 	if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
	 			"SessionQueue")).isVaildPrivilege(sessionId, this))
	 			throw new SessionPrivilegeException();
	 	if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
	 			"SessionQueue")).getUserRoles(sessionId).contains("System"))
	 			throw new SessionPrivilegeException();
			// A second concurrent caller gets BERequestException(23) at once instead of waiting;
			// the flag is set under the lock before the try so the finally below always clears it.
			synchronized (mutex) {
				if (ResourceManager.isInUpdate){
					throw new BERequestException(23);
				}else{
					ResourceManager.isInUpdate=true;
				}
			} 		
	 	try {
	    ResourceQuery resourceQuery = new ResourceQuery();
	 	    // If every row's old value is null, nothing is queried and the method returns after
	 	    // clearing the flag.
	 	    if (params[0][0] != null || params[1][0] != null 
				|| params[2][0] != null || params[3][0] != null) {
				String condition="";
				// Each request asks for the range i to i+n with an empty condition; the loop then
				// advances i by the rows actually returned, so a short page does not skip records.
				int  n = 2 ;
			    Integer count =  resourceQuery.getCpeQueryCount(condition, sessionId);
			    List result;
			    for(int i=0;i<count.intValue();i=i+result.size()){
			    	result = resourceQuery.getCpeQueryResult(
							condition, new Integer(i),new Integer(i+n), sessionId);
	 	    	for (int j = 0; j < result.size(); j++) {
					Object[] record = (Object[]) result.get(j);
	
					// record[0] is the CPE id; the stored binary detail is loaded and decoded so
					// individual fields can be compared and changed.
					byte[] detail = CPEManager.loadblob((Long) record[0]);
	
					UTRegistrationNoti detailnoti = new UTRegistrationNoti(null);
					detailnoti.decodeDetail(detail);
	
					TConfCpe trmcpe = TConfCpeDAO.getInstance().load(
							(Long) record[0]);
	
					// Changes a matching detail field in both the decoded notification and the
					// TConfCpe entity, which mirrors those fields as columns.
					boolean needupdateblob = ResourceManager.setParam(params, detailnoti,
							trmcpe, ((Long) record[0]).longValue());
					if (needupdateblob) {
						// The blob is re-encoded and written only when a detail field changed,
						// which avoids rewriting untouched CPE rows.
						saveblob((Long) record[0], detailnoti.encodeDetail());
					}
					// The descriptor setParam sits on the left of || so it runs for every record;
					// putting it on the right would skip it whenever needupdateblob is already
					// true.
					boolean needupdateconf = (ResourceManager.setParam(params, trmcpe,
									((Long) record[0]).longValue()))
							|| needupdateblob;
					// The config row is saved if the descriptor changed or if a detail field
					// changed, since detail changes were also copied into the entity.
					if (needupdateconf)
						TConfCpeDAO.getInstance().update(trmcpe);
				}
			    }
			}
	 	}finally{
	 		// Clearing under the same lock makes the reset visible to the next caller's check.
	 		synchronized (mutex) {
				ResourceManager.isInUpdate=false;;
			}
	 	}
	 }
	
	 /**
	  * Writes the detail bytes into t_conf_cpe.detailbyte for one id over a raw JDBC connection
	  * taken from the current data source.
	  */
	 private static void saveblob(long eid, byte[] detailbyte) throws Exception {
			java.sql.Connection con = null;
			CallableStatement callableStatement = null;
			String datasourcename = DBUtil.GETCURRENTDBNAME();
			try {
				con = DBConnectionManager.getInstance().getConnection(
						datasourcename);
				// Auto-commit makes this write commit at once, separately from the DAO update of
				// the same row that batchUpdateCPE may run afterwards.
				con.setAutoCommit(true);
				ByteArrayInputStream bais = new ByteArrayInputStream(detailbyte);
				callableStatement = con
						.prepareCall("update t_conf_cpe set detailbyte=? where id=?");
				// The bytes are streamed as a binary parameter whose length is the full array
				// length.
				callableStatement
						.setBinaryStream(1, bais, detailbyte.length);
				callableStatement.setLong(2, eid);
				callableStatement.executeUpdate();
			} catch (Exception e) {
				ResourceConstant.logger.info(e);
				// Failures are logged and rethrown, so batchUpdateCPE stops at the first CPE whose
				// blob cannot be saved.
				throw (e);
			} finally {
				// Close errors on the statement are ignored so that the connection is still handed
				// back to the pool below.
				try {
					if (callableStatement != null)
						callableStatement.close();
					callableStatement = null;
				} catch (Exception sqle) {
				}
				DBConnectionManager.getInstance().freeConnection(datasourcename,
						con);
			}
	}
	 
    /**
     * Changes the descriptor only when its current value equals params[3][0]; for example
     * descriptor 3 with row {"3","5"} becomes 5 and true is returned. A non-numeric value makes
     * parseInt throw NumberFormatException.
     */
    private static boolean setParam(String[][] params,	TConfCpe trmcpe, long eid)
	{
	boolean needupdate = false;
	if(params[3][0] != null)
	{	
		if(trmcpe.getDescriptor().intValue()==Integer.parseInt(params[3][0]))
		{
			trmcpe.setDescriptor(new Integer(Integer.parseInt(params[3][1])));
			System.out.println("id " + eid
					+ ",descripter " + params[3][0]+"-"+params[3][1]);
			needupdate = true;			
		}
	}
	return needupdate;
	}
 
    /**
     * Checks the three detail fields independently and returns true if any of them matched its old
     * value and was replaced.
     */
    private static boolean setParam(String[][] params, UTRegistrationNoti detailnoti,	TConfCpe trmcpe, long eid)
	{
	boolean onlydetailneedupdate = false;
	if(params[0][0] != null)
	{
		// Comparison is against the decoded blob value, not the entity column, so the blob decides
		// whether a CPE matches.
		if (detailnoti.getAllowDHCPrenewinservingBTS()==Integer.parseInt(params[0][0])){
			detailnoti.setAllowDHCPrenewinservingBTS(Integer.parseInt(params[0][1]));
			// The new value is copied into the entity so the config row stays consistent with the
			// rewritten blob.
			trmcpe.setAllowdhcprenewinservingbts(new Integer(detailnoti.getAllowDHCPrenewinservingBTS()));
			
			System.out.println("id " + eid
					+ ",allowDhcp " + params[0][0]+"-"+params[0][1]);
			
			onlydetailneedupdate = true;
		}
	}
	if(params[1][0] != null)
	{
		if (detailnoti.getVLANID()==Integer.parseInt(params[1][0])){
			detailnoti.setVLANID(Integer.parseInt(params[1][1]));
			trmcpe.setVlanid(new Long(detailnoti.getVLANID()));
			
			System.out.println("id " + eid
					+ ",vlanid " + params[1][0]+"-"+params[1][1]);
			onlydetailneedupdate = true;
		}
	}
	// Row 2 (mobility) follows the same match, replace and mirror pattern as the rows above.
	if(params[2][0] != null)
	{
		if(detailnoti.getMobility()==Integer.parseInt(params[2][0]))
		{
			detailnoti.setMobility(Integer.parseInt(params[2][1]));
			trmcpe.setMobility(new Integer(detailnoti.getMobility()));
			
			System.out.println("id " + eid
					+ ",mobility " + params[2][0]+"-"+params[2][1]);
			onlydetailneedupdate = true;
		}
	}
	

	return onlydetailneedupdate;
	}
	
	
	//MBMS Resource Management
	public Long addRpt(TConfRpt rpt, String sessionId) throws Exception {
		
		// Repeater operations use ResourceConfig's write check keyed on the home BTS of the
		// repeater's CPE instead of a submap privilege.
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
	   	if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
	   		"SessionQueue")).isVaildPrivilege(sessionId, this))
	   		throw new SessionPrivilegeException();
	   	ResourceConfig rc = new ResourceConfig();
	   	rc.checkWritePrivilegeByBtsid(new Long(rpt.getCpe().getHomeBtsId()), sessionId);
	   	
	   	RptManager rm = new RptManager();
	   	rm.addRpt(rpt);
	   	
	 	this.addSysLog(0, 4, 
				FrameCommon.getProperty("logabv", "addrpt"), rpt, sessionId, rpt.getEid(), 1);
	   	
		// Returns the eid read back from rpt after RptManager.addRpt, wrapped in a new Long.
		return new Long(rpt.getEid().longValue());
	}
	
	/**
	 * Returns RptManager.configRpt's int result unchanged after the BTS write check and logging.
	 */
	public int updateRpt(TConfRpt rpt, String sessionId) throws Exception{
		
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
	   	if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
	   		"SessionQueue")).isVaildPrivilege(sessionId, this))
	   		throw new SessionPrivilegeException();
	   	
	   	ResourceConfig rc = new ResourceConfig();
	   	rc.checkWritePrivilegeByBtsid(new Long(rpt.getCpe().getHomeBtsId()), sessionId);
	   	
	   	RptManager rm = new RptManager();
	   	int result = rm.configRpt(rpt);
	   	
	   	this.addSysLog(1, 4, 
				FrameCommon.getProperty("logabv", "updaterpt"), rpt, sessionId, rpt.getEid(), 1);
	   	
	   	return result;
	}
	
	public void removeRpt(Long eid, String sessionId) throws Exception{
		
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
	   	if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
	   		"SessionQueue")).isVaildPrivilege(sessionId, this))
	   		throw new SessionPrivilegeException();
	   	
	   	RptManager rm = new RptManager();
	   	ResourceConfig rc = new ResourceConfig();
	   	// The stored repeater is loaded first to find the home BTS whose write privilege governs
	   	// the removal.
	   	rc.checkWritePrivilegeByBtsid(new Long(rm.getRptByEid(eid).getCpe().getHomeBtsId()), sessionId);
	   	rm.removeRpt(eid);
	   	
	   	this.addSysLog(2, 4, 
				FrameCommon.getProperty("logabv", "deleterpt"), "eid=" + eid, sessionId, eid, 1);
	}
	//MBMS Resource Management
	
	
	
	//simple NMS
	public Long addNetElementNotiSag(NetElement element,  String sessionId)throws Exception{		
		// element must be a BTS, otherwise the cast below throws ClassCastException; the link is
		// pushed to the SAG service with the BTS id and its SAG id.
		SAGToEMSService goodspaService = SAGToEMSServiceFactory.getInstance().getInterface();
		BTS t = (BTS) element;
		int result = goodspaService.configBtsLink(t.getBtsId(), t.getSagid().intValue());	
		// A result of 0 is success; any other code is raised as SyncSagFailException carrying that
		// code.
		if(result!=0)
			throw new SyncSagFailException(result);
		return element.getId();
	}
	
	public void updateNetElementNotiSag(NetElement element, String sessionId) throws Exception {
		SAGToEMSService goodspaService = SAGToEMSServiceFactory.getInstance().getInterface();
		BTS t = (BTS) element;
		// Sends the same configBtsLink call as the add path, so an update re-sends the current BTS
		// to SAG link.
		int result = goodspaService.configBtsLink(t.getBtsId(), t.getSagid().intValue());			
		if(result!=0)
			throw new SyncSagFailException(result);
	}
	
	/**
	 * Asks the SAG service to delete the BTS link; a non-zero result code becomes
	 * SyncSagFailException.
	 */
	public void removeNetElementNotiSag(Long btsId,  Long sag, String sessionId) throws Exception {		
			SAGToEMSService goodspaService = SAGToEMSServiceFactory.getInstance().getInterface();
			int result = goodspaService.delBtsLink(btsId, sag.intValue());			
			if(result!=0)
				throw new SyncSagFailException(result);
	}
	
	
	//Handle LAI start
	public List<LAIEntity> queryAllLai(String sessionId) throws Exception {
		// The LAI methods forward unchanged to the LAI service obtained from its factory.
		return LAIInfoServiceFactory.getInstance().getInterface().queryAllLai(sessionId);
	}
	
	public LAIEntity getLai(Long laiId, String sessionId) throws Exception{
		return LAIInfoServiceFactory.getInstance().getInterface().getLai(laiId, sessionId);
	}
	
	public void addLaiEntity(LAIEntity lai, String sessionId) throws Exception{
		LAIInfoServiceFactory.getInstance().getInterface().addLaiEntity(lai, sessionId);
	}
	
	public void delLaiEntity(Long laiId, String sessionId) throws Exception{
		LAIInfoServiceFactory.getInstance().getInterface().delLaiEntity(laiId, sessionId);
	}
	
	public void updateLaiEntity(LAIEntity lai, String sessionId) throws Exception{
		LAIInfoServiceFactory.getInstance().getInterface().updateLaiEntity(lai, sessionId);
	}
	//Handle LAI end
	
	public List<SAGData> queryAllSagInfo(String sessionId) throws Exception {
		  SAGInfoService goodspaService = SAGInfoServiceFactory.getInstance().getInterface();
		  List<SAGData> list = new ArrayList<SAGData>();
		  // The service fills the supplied list in place and reports status through its return
		  // code, so the list is returned only when that code is 0.
		  int result = goodspaService.queryAllSagInfo(list, sessionId);			
		  if(result!=0)
			  throw new SyncSagFailException(result);
		  return list;
	}
	
	public SAGData querySingleSagInfo(Integer sagId, String sessionId) throws Exception {
		  SAGInfoService goodspaService = SAGInfoServiceFactory.getInstance().getInterface();
		  SAGData sag = new SAGData();
		  // As with the list query, sag is filled in place by the service and returned only on
		  // result 0.
		  int result = goodspaService.querySingleSagInfo(sagId,sag, sessionId);			
		  if(result!=0)
			  throw new SyncSagFailException(result);
		  return sag;
	}
	
	/**
	 * Returns the SAG service's own result directly, without turning non-zero codes into
	 * exceptions.
	 */
	public Integer SyncBtsSagInfo(Long btsid, String sessionId) throws Exception{		
		return SAGInfoServiceFactory.getInstance().getInterface().SyncBtsSagInfo(btsid, sessionId);
		
	}
	//simple NMS end
	
	
	
	//UT monitor
	public void addOrUpdateMonitorUT(MonitorUT monitorUT,
			String sessionId) throws Exception {
		// Monitor UT changes need only session and service privilege before being passed to the
		// monitor business service.
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
					throw new SessionPrivilegeException();
			try{
				MonitorUTServiceFactory.getInstance().getMonitorUTBiz()
						.addOrUpdateMonitorUT(monitorUT);
			}catch(Exception e){
				// Failures are logged at info level and rethrown unchanged.
				ResourceConstant.logger.info(e);
				throw (e);
			}
	}
	
	public void removeUpdateMonitorUT(long utId, String sessionId)
			throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
					throw new SessionPrivilegeException();

			try{
				MonitorUTServiceFactory.getInstance().getMonitorUTBiz()
				.removeUpdateMonitorUT(utId);
			}catch(Exception e){
				ResourceConstant.logger.info(e);
				throw (e);
			}
	}
	//UT monitor
	
	
	//MBMS Zone
	public Long addZoneRes(ZoneRes major, String sessionId) throws Exception {
		// Zone resource changes are followed by a call that marks the synced data status as not
		// synced, using the argument 2.
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
					throw new SessionPrivilegeException();
			try{
				ZoneResManager zrm = new ZoneResManager();
				Long Id = zrm.addZoneRes(major, sessionId);
				// Runs only after the manager call succeeds, so a failed add leaves the sync
				// status untouched.
				DataSyncServiceFactory.getInstance().getDataSyncService().updateSyncDataStatusNotSync(2);
				
				this.addSysLog(0, 0, 
						FrameCommon.getProperty("logabv", "addZoneRes"), major, sessionId, major.getId(), 4);
						
				return Id;
			}catch(Exception e){
				throw (e);
			}
	}
	
	public void removeZoneRes(Long zoneResId, String sessionId)
			throws Exception {
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
					throw new SessionPrivilegeException();
			try{
				ZoneResManager zrm = new ZoneResManager();
				zrm.deleteZoneRes(zoneResId, sessionId);
				// The sync status is reset before logging, so a logging problem cannot skip it;
				// addSysLog also swallows its own exceptions.
				DataSyncServiceFactory.getInstance().getDataSyncService().updateSyncDataStatusNotSync(2);
				
				this.addSysLog(2, 0, 
						FrameCommon.getProperty("logabv", "delZoneRes"), zoneResId, sessionId, zoneResId, 4);
						

			}catch(Exception e){
				throw (e);
			}
	}
	
	public void updateZoneRes(ZoneRes major, String sessionId)
			throws Exception {
		// Same sequence as add and remove: change, mark data not synced, then log with action type
		// 1.
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
					throw new SessionPrivilegeException();
			try{
				ZoneResManager zrm = new ZoneResManager();
				zrm.updateZoneRes(major, sessionId);
				DataSyncServiceFactory.getInstance().getDataSyncService().updateSyncDataStatusNotSync(2);
				
				this.addSysLog(1, 0, 
						FrameCommon.getProperty("logabv", "updateZoneRes"), major, sessionId, major.getId(), 4);

			}catch(Exception e){
				throw (e);
			}	
	}
	//MBMS Zone
	
	//MBMS Data Sync
	public List syncDataMBMS(List dataName, String sessionId) throws Exception {
		// Delegates the list of data names to ZoneResManager and returns its result after the
		// standard session checks.
		if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
				throw new ErrorSessionException();
			if(! ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
					throw new SessionPrivilegeException();
			try{
				ZoneResManager zrm = new ZoneResManager();
				return zrm.syncDataMBMS(dataName, sessionId);
			}catch(Exception e){
				throw (e);
			}
	}
	//MBMS Data Sync

}
