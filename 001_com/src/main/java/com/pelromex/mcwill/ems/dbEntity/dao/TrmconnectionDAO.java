/*
 * Updates Trmconnection rows while guarding against overwriting newer data. The stored row is
 * locked via lockRowLoad and its timestamp is compared with the caller's; if the stored one is
 * newer, the write is refused with DBDirtyWriteException. Otherwise parent, source, target and
 * type are copied onto the locked row, and the timestamp is replaced with the current millis
 * before the base update. The single-argument overload wraps this in its own session and
 * transaction. The session-taking overload runs inside the caller's unit of work.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.Trmconnection;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTrmconnectionDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TrmconnectionDAO extends BaseTrmconnectionDAO
{
	 public TrmconnectionDAO ()
   {
   }

	public void update(Trmconnection trmConnection) throws HibernateException
	{
			 Session hs  = null;
		Transaction updateTx = null;
		try
		{
		   hs = TrmconnectionDAO.createSession();
		   updateTx = hs.beginTransaction();
		   Trmconnection dbTrmConnection = (Trmconnection)this.lockRowLoad(Trmconnection.class,
															  hs,
															  "Id",
															  trmConnection.getId());

		  // A null on either side disables the check. For example, stored 900 and submitted 800
		  // rolls back and throws, while a submitted 900 or later proceeds.
		  if(dbTrmConnection.getTimestamp()!=null&&trmConnection.getTimestamp()!=null&&
			   dbTrmConnection.getTimestamp()>trmConnection.getTimestamp())
		  {
			   updateTx.rollback();
			   throw new DBDirtyWriteException("");
		  }

		  copydata(dbTrmConnection, trmConnection);

			dbTrmConnection.setTimestamp(new Long(System.currentTimeMillis()));
			super.update(dbTrmConnection, hs);
			updateTx.commit();
		}
		catch (HibernateException he)
		{
			if (null != updateTx) updateTx.rollback();
			throw he;
		}
		finally
		{
		  super.closeSession();
		}
	}

	/**
	 * No transaction handling happens here; commit, rollback and closing of the session stay with
	 * the caller.
	 */
	public void update(Trmconnection trmconnection,Session session) throws HibernateException,DBDirtyWriteException{
		Trmconnection dbTrmConnection = (Trmconnection)this.lockRowLoad(Trmconnection.class,
		session,
		"Id",
	  trmconnection.getId());

  if(dbTrmConnection.getTimestamp()!=null&&trmconnection.getTimestamp()!=null&&
	   dbTrmConnection.getTimestamp()>trmconnection.getTimestamp())
  {
	  throw new DBDirtyWriteException("");
  }

  copydata(dbTrmConnection, trmconnection);

	dbTrmConnection.setTimestamp(new Long(System.currentTimeMillis()));
	super.update(dbTrmConnection, session);
	}


	/**
	 * Copies only the connection's endpoints, parent and type; Id and Timestamp of dst are left
	 * untouched.
	 */
	private Object copydata(Trmconnection dst, Trmconnection src)
	{
		dst.setParentid(src.getParentid());
		dst.setSourceid(src.getSourceid());
		dst.setTargetid(src.getTargetid());
		dst.setType(src.getType());
		return dst;
	}


}
