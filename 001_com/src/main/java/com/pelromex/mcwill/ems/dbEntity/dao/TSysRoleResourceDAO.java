/*
 * Updates role-resource rows with an optimistic check. The row is loaded under an UPGRADE lock,
 * and if the stored timestamp is newer than the caller's copy, the write is rejected with
 * DBDirtyWriteException. Otherwise the privilege, role and submap fields are copied onto the
 * loaded row and its timestamp is set to the current time. The one-argument update opens its own
 * session and transaction and commits them itself. The two-argument form works inside a session
 * the caller supplies and leaves commit, rollback and closing to that caller.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TSysRoleResource;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysRoleResourceDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TSysRoleResourceDAO extends BaseTSysRoleResourceDAO
{
	public void update(TSysRoleResource resource) throws HibernateException
	{

		Session hs  = null;
		Transaction updateTx = null;
		try
		{

			hs = TSysRoleResourceDAO.createSession();
		   updateTx = hs.beginTransaction();

		   TSysRoleResource dbresource = (TSysRoleResource)this.lockRowLoad(
			TSysRoleResource.class, hs, "Id", resource.getId());

		   // The check is skipped when either timestamp is null. A stored 2000 against a submitted
		   // 1500 is rejected, while equal values pass.
		   if(dbresource.getTimestamp()!=null&&resource.getTimestamp()!=null&&
			   dbresource.getTimestamp()>resource.getTimestamp())
		   {
			   updateTx.rollback();
			   throw new DBDirtyWriteException("");
		   }

		   // Id and Timestamp are not copied, so the locked row keeps its key and gets its fresh
		   // timestamp only from the next step.
		   copydata(dbresource, resource);

		   dbresource.setTimestamp(new Long(System.currentTimeMillis()));
		   super.update(dbresource, hs);

		   updateTx.commit();
		}
	   catch (HibernateException he)
		{
			if (null != updateTx) updateTx.rollback();
			throw he;
		}
		finally
		{
		   // This runs on every exit, including the dirty-write throw.
		   super.closeSession();
		}
	}

	public void update(TSysRoleResource resource, Session parenths) throws HibernateException,DBDirtyWriteException
	{

		TSysRoleResource dbresource = (TSysRoleResource)this.lockRowLoad(
		TSysRoleResource.class, parenths, "Id", resource.getId());

		if(dbresource.getTimestamp()!=null&&resource.getTimestamp()!=null&&
		   dbresource.getTimestamp()>resource.getTimestamp())
		   {
			   throw new DBDirtyWriteException("");
		   }

		   copydata(dbresource, resource);

		   dbresource.setTimestamp(new Long(System.currentTimeMillis()));
		   super.update(dbresource, parenths);
	}

	private Object copydata(TSysRoleResource dst, TSysRoleResource src)
	{
		dst.setPriviledge(src.getPriviledge());
		dst.setRoleId(src.getRoleId());
		dst.setSubmapId(src.getSubmapId());

		return dst;
	}
}
