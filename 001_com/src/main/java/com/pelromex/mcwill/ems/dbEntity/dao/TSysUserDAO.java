/*
 * Updates system users with optimistic locking. The stored row is loaded under an UPGRADE lock and
 * compared by timestamp with the caller's copy. If the stored timestamp is newer,
 * DBDirtyWriteException is thrown; otherwise the contact, department, password, role and name
 * fields are copied over and the timestamp is renewed. One update overload runs in its own session
 * and transaction. The other joins the caller's session without committing or rolling back.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysUserDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TSysUserDAO extends BaseTSysUserDAO
{
	public TSysUserDAO(){}


	public void update(TSysUser user) throws HibernateException
	{
	   Session hs  = null;
	   Transaction updateTx = null;

	   try
	   {
		   hs = TSysUserDAO.createSession();
		   updateTx = hs.beginTransaction();

		   TSysUser dbuser = (TSysUser)this.lockRowLoad(
			TSysUser.class, hs, "Id", user.getId());

		   // The rejection needs both timestamps to be non-null. A stored 5000 against a submitted
		   // 4000 fails, while 5000 against 5000 is written.
		   if(dbuser.getTimestamp()!=null&&user.getTimestamp()!=null&&
			   dbuser.getTimestamp()>user.getTimestamp())
		   {
			   updateTx.rollback();
			   throw new DBDirtyWriteException("");
		   }

		   copydata(dbuser, user);

		   dbuser.setTimestamp(new Long(System.currentTimeMillis()));
		   super.update(dbuser, hs);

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
	 * Callers own the transaction on parenths and must roll it back themselves when this throws.
	 */
	public void update(TSysUser user, Session parenths) throws HibernateException,DBDirtyWriteException
	{

		TSysUser dbuser = (TSysUser)this.lockRowLoad(
		TSysUser.class, parenths, "Id", user.getId());

		if(dbuser.getTimestamp()!=null&&user.getTimestamp()!=null&&
				dbuser.getTimestamp()>user.getTimestamp())
		{
			throw new DBDirtyWriteException("");
		}

		copydata(dbuser, user);
		dbuser.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(dbuser, parenths);

	}

	/**
	 * Only the listed fields are transferred; Id and Timestamp on dst stay as loaded.
	 */
	private Object copydata(TSysUser dst, TSysUser src)
	{
		dst.setCellPhone(src.getCellPhone());
		dst.setDepartment(src.getDepartment());
		dst.setEmail(src.getEmail());
		dst.setOfficePhone(src.getOfficePhone());
		dst.setPassword(src.getPassword());
		dst.setRoleId(src.getRoleId());
		dst.setUserId(src.getUserId());
		dst.setUsername(src.getUsername());

		return dst;
	}

}
