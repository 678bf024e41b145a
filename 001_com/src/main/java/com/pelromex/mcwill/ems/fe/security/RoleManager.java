/*
 * Converts between Role objects and TSysRole rows and keeps each role's operator and resource link
 * rows in step with it. Each write opens one Hibernate session and transaction, does the name
 * check and the link-row deletes and inserts inside it, then commits. On any exception it rolls
 * back and rethrows. Reads use separate find calls and attach operator and resource lists to each
 * Role. The sessionId parameters are never read.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TSysRole;
import com.pelromex.mcwill.ems.dbEntity.TSysRoleOperator;
import com.pelromex.mcwill.ems.dbEntity.TSysRoleResource;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfControlDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleOperatorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.SecurityManagerOperatorErrorException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class RoleManager
{

	public RoleManager()
	{
		super();
	}

	/**
	 * Copies id, name, description and timestamp into a detached row; addRole clears the id
	 * afterwards so that save assigns a new key.
	 */
	private TSysRole getRole(Role u)
	{
		TSysRole sysRole = new TSysRole();
		sysRole.setDescription(u.getDescription());
		sysRole.setId(new Long(u.getID()));
		sysRole.setRoleName(u.getName());
		sysRole.setTimestamp(u.getTimeStamp());
		return sysRole;
	}

	/**
	 * Unboxes the row's Id with longValue(), so the row must carry a non-null Id.
	 */
	private Role getRole(TSysRole u)
	{
		Role role = new Role();
		role.setDescription(u.getDescription());
		role.setName(u.getRoleName());
		role.setID(u.getId().longValue());
		role.setTimeStamp(u.getTimestamp());
		return role;
	}

	/** Get all roles
		@param sessionId
		*/
	public ArrayList getAllRole(String sessionId) throws Exception
	{
		List list = null;
		try
		{
			_RootDAO.initialize();
			list = TSysRoleDAO.getInstance().find("from TSysRole");
			ArrayList al = new ArrayList();
			// Each role costs two more queries, one for operators and one for resources, so 5
			// roles mean 11 finds in all.
			for (int i = 0; i < list.size(); i++)
			{
				TSysRole u = (TSysRole)list.get(i);
				Role u1 = getRole(u);
				u1.setOperator(getOperators(u.getId()));
				u1.setResource(getResources(u.getId()));
				al.add(u1);
			}
			return al;
		}
		catch (Exception ex)
		{
			// Logs at info level and rethrows the same exception, so callers still see the
			// failure.
			UserManager.logger.info(ex);
			throw ex;
		}
	}

	public Long addRole(Role u, String sessionId) throws Exception
	{
		Transaction tx = null;
		Session session = null;
		try
		{
			session = _RootDAO.createSession();
			tx = session.beginTransaction();
			// ID -1 tells checkExist that this is a new role, so the name is compared against
			// every existing role with no id excluded.
			u.setID(-1L);
			checkExist(u,session);
			TSysRole sysRole = getRole(u);
			sysRole.setId(null);
			_RootDAO.initialize();
			// save returns the generated key, which is written back into the Role and used as
			// RoleId for every link row.
			Long appid = TSysRoleDAO.getInstance().save(sysRole,session);
			u.setID(appid.longValue());
			// The link rows share this session and transaction, so a failure saving any of them
			// also rolls back the role row.
			addRoleOperator(u, appid, session);
			addRoleResource(u, appid, session);
			tx.commit();
			return appid;
		}
		catch (Exception ex)
		{
			if (tx != null)
				tx.rollback();
			UserManager.logger.info(ex);
			throw ex;
		}
		finally
		{
			if (session != null)
				TSysRoleDAO.getInstance().closeSession();
		}
	}
	/** 
	 * 此处 与addRole里面的session合并
	 * @param u
	 * @param rid
	 * @param s
	 * @throws Exception
	 */
	private void addRoleOperator(Role u, Long rid, Session s) throws Exception
	{
		try
		{

			//add operator
			ArrayList al = u.getOperator();
			// Runs inside the caller's transaction. Each generated id is written back into its
			// RoleOperator, so the caller's Role holds the stored ids afterwards.
			for (int i = 0; i < al.size(); i++)
			{
				TSysRoleOperator sysRoleOperator = new TSysRoleOperator();
				RoleOperator ro = (RoleOperator)al.get(i);
				sysRoleOperator.setRoleId(rid);
				sysRoleOperator.setOperatorId(ro.getOperatorID());
				Long id = TSysRoleOperatorDAO.getInstance().save(sysRoleOperator, s);
				ro.setID(id.longValue());
			}
		}
		catch (Exception err)
		{
			UserManager.logger.info(err);
			throw err;
		}
	}
	private void addRoleResource(Role u, Long rid, Session session)
		throws Exception
	{
		try
		{
			//add resource
			ArrayList al = u.getResource();
			// Mirrors addRoleOperator for resource rows, copying privilege and submap id for each
			// entry.
			for (int i = 0; i < al.size(); i++)
			{
				TSysRoleResource resource = new TSysRoleResource();
				RoleResource ro = (RoleResource)al.get(i);
				resource.setRoleId(rid);
				resource.setPriviledge(ro.getPrivilge());
				resource.setSubmapId(ro.getSubmapID());
				Long id = TSysRoleResourceDAO.getInstance().save(
						resource,
						session);
				ro.setID(id.longValue());
			}
		}
		catch (Exception err)
		{
			UserManager.logger.info(err);
			throw err;
		}
	}

	public void removeRole(Long id, String sessionId) throws Exception
	{
		Transaction tx = null;
		try
		{
			_RootDAO.initialize();
			Session s = _RootDAO.createSession();
			tx = s.beginTransaction();
			//check if the role has user
			List tpoints =
				TSysUserDAO.getInstance().find(
					"from TSysUser s where s.RoleId="
						+ id,
					s);
			// A role still assigned to any user cannot be removed: error code 2 is thrown before
			// any delete, and the rollback leaves everything as it was.
			if (tpoints.size() > 0)
				throw new SecurityManagerOperatorErrorException(2);
			//delete the role and its linked operators and resources
			TSysRoleDAO.getInstance().delete(id,s);
			s.delete("from TSysRoleOperator s where s.RoleId="
					+ id);
			s.delete("from TSysRoleResource s where s.RoleId="
					+ id);
			tx.commit();
		}
		catch (Exception ex)
		{
			if (tx != null)
				tx.rollback();
			UserManager.logger.info(ex);
			throw ex;
		}
		finally
		{
			// Errors on close are swallowed so they cannot replace the original exception or undo
			// a successful commit.
			try
			{
				TSysRoleDAO.getInstance().closeSession();
			}
			catch (Exception ex)
			{}
		}
	}

	/**
	 * Only called after the caller has run _RootDAO.initialize(); it wraps each TSysRoleOperator
	 * row in a RoleOperator.
	 */
	private ArrayList getOperators(Long roleID) throws Exception
	{
		ArrayList al = new ArrayList();
		List list =
			TSysRoleOperatorDAO.getInstance().find(
				"from TSysRoleOperator s where s.RoleId=" + roleID);
		for (int i = 0; i < list.size(); i++)
		{
			TSysRoleOperator u = (TSysRoleOperator)list.get(i);
			RoleOperator u1 = new RoleOperator(u);
			al.add(u1);
		}
		return al;
	}
	private ArrayList getResources(Long roleID) throws Exception
	{
		ArrayList al = new ArrayList();
		List list =
			TSysRoleResourceDAO.getInstance().find(
				"from TSysRoleResource s where s.RoleId=" + roleID);
		for (int i = 0; i < list.size(); i++)
		{
			TSysRoleResource u = (TSysRoleResource)list.get(i);
			RoleResource u1 = new RoleResource(u);
			// Role id, privilege and submap id are set explicitly after the RoleResource is built
			// from the row.
			u1.setRoleID(roleID.longValue());
			u1.setPrivilge(u.getPriviledge());
			u1.setSubmapID(u.getSubmapId());
			al.add(u1);
		}
		return al;
	}
	/**
	 * @param roleID
	 * @return Role
	 */
	public Role getRole(Long roleID, String sessionId) throws Exception
	{
		try
		{
			_RootDAO.initialize();
			List list = TSysRoleDAO.getInstance().find("from TSysRole s where s.Id =" + roleID);
			// Stays null, and is returned as null, when no role has that id.
			Role u = null;
			if (list.size() != 0)
			{
				TSysRole us = (TSysRole)list.get(0);
				u = getRole(us);
				u.setOperator(getOperators(us.getId()));
				u.setResource(getResources(us.getId()));
			}
			return u;
		}
		catch (Exception ex)
		{
			UserManager.logger.info(ex);
			throw ex;
		}
	}

	/** update an existing role
	 * @param role
	 * @param sessionId
	 * @throws Exception
	 */
	public void updateRole(Role role,String sessionId) throws Exception{
		Transaction tx = null;
		try
		{
			// The row is built from the incoming Role, so its ID must belong to an existing role
			// for the update to match.
			TSysRole us =getRole(role);
			//check exist modifiy
			_RootDAO.initialize();
			Session s = _RootDAO.createSession();
			tx= s.beginTransaction();
			// With the role's real ID, checkExist looks for the same name on any other role, so
			// keeping the current name is allowed.
			checkExist(role,s);
			TSysRoleDAO.getInstance().update(us,s);
			//update the linked object
			s.delete("from TSysRoleResource s where s.RoleId=" + role.getID());
			s.delete("from TSysRoleOperator s where s.RoleId=" + role.getID());
			// Flushing sends the deletes to the database before the new link rows are saved in the
			// same session.
			s.flush();
			addRoleOperator(role,new Long(role.getID()), s);
			addRoleResource(role,new Long(role.getID()),s);
			// The SessionQueue service is told about the role id only after the commit, so it
			// never hears of a change that was rolled back.
			tx.commit();
			((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).updateRole(us.getId());
		}
		catch (Exception ex)
		{
			if (tx != null)
				tx.rollback();
			UserManager.logger.info(ex);
			throw ex;
		} finally
		{
			try
			{
				TSysRoleDAO.getInstance().closeSession();
			}
			catch (Exception ex)
			{
			}
		}
	}
	
	/**
	 * Throws SecurityManagerOperatorErrorException(1) when another role already has this name. ID
	 * -1 means a new role; any other ID is left out of the match, so a role never collides with
	 * itself.
	 */
	public void checkExist(Role u, Session s) throws Exception
	{
		String condition;
		//单引号转义后拼入查询
		String name = (u.getName() == null ? null : u.getName().replace("'", "''"));
		//check exist
		if (u.getID() != -1)
			condition =
				"from TSysRole s where s.RoleName like '"
					+ name + "' and s.Id !=" + u.getID();
		else
			condition =
				"from TSysRole s where s.RoleName like '"
					+ name + "'";
		List list = null;
		// A null session falls back to the DAO's own find, so the check can also run outside a
		// transaction.
		if (s != null)
			list = TSysRoleDAO.getInstance().find(condition, s);
		else
			list = TSysRoleDAO.getInstance().find(condition);
		if (list.size() > 0)
			throw new SecurityManagerOperatorErrorException(1);
	}

	/**
	 *返回指定名字的一个角色！简单实现
	 */
	public Role getRoleByName(String RoleName) throws Exception
	{
		try
		{
			_RootDAO.initialize();
			// RoleName must not be null, because replace is called on it before querying. Quotes
			// are doubled, and only the first exact match is returned.
			List list = TSysRoleDAO.getInstance().find("from TSysRole s where s.RoleName ='" + RoleName.replace("'", "''") + "'");
			Role u = null;
			if (list.size() != 0)
			{
				TSysRole us = (TSysRole)list.get(0);
				u = getRole(us);
				u.setOperator(getOperators(us.getId()));
				u.setResource(getResources(us.getId()));
			}
			return u;
		}
		catch (Exception ex)
		{
			UserManager.logger.info(ex);
			throw ex;
		}
	}
	/**
	 * 返回该角色已经支持的操作
	 * */
	public List getRoleSupportOperList(Long roleId) throws Exception{
		try{
		_RootDAO.initialize();
		// Matches on the RoleId part of the composite Id and returns the raw TDdConfControl
		// entities.
		return TDdConfControlDAO.getInstance().find("from TDdConfControl s where s.Id.RoleId="+roleId);
		}
		catch (Exception ex)
			{
				UserManager.logger.info(ex);
				throw ex;
			}
	}
	public void setRoleSupportOperList(Long roleId,List list)throws Exception{
		   
			Transaction tx = null;
			try {    
					_RootDAO.initialize();
					Session s = _RootDAO.createSession();
					tx = s.beginTransaction();
					// Replaces the role's whole support list in one transaction; an empty list
					// just clears the role's rows. Each entry is saved with its own Id as
					// supplied.
					s.delete("from TDdConfControl s where s.Id.RoleId="+roleId);
					ListIterator iterator=list.listIterator();
					while(iterator.hasNext()){
						TDdConfControl ctrl = (TDdConfControl)iterator.next();
						// Calls intValue on the action, so an entry with a null action throws here
						// and rolls back the whole replacement, including the delete.
						System.out.println(ctrl.getId().getRoleId().longValue()+","+ctrl.getId().getConfId()+","+ctrl.getId().getAction().intValue());
						s.save(ctrl);
					}	
	
					tx.commit();
				}
			catch (Exception ex)
				{
					if (tx != null)
						tx.rollback();
					UserManager.logger.info(ex);
					throw ex;
				}
				finally
				{
					try
					{
						TDdConfControlDAO.getInstance().closeSession();
					}
					catch (Exception ex)
					{}
				}
		}
}
