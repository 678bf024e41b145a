package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.base._BaseRootDAO;

import java.io.Serializable;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.LockMode;
import net.sf.hibernate.ObjectNotFoundException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Convenience methods shared by the application's DAOs.
 */
public abstract class _RootDAO extends _BaseRootDAO {

	/**
	 * Loads the first row whose property equals the key, holding an UPGRADE lock on it.
	 * Throws ObjectNotFoundException when no row matches.
	 */
	public Object lockRowLoad(Class daoClass,Session hs,String Id,Serializable key)throws HibernateException,DBDirtyWriteException
	{
		// With UPGRADE mode the database locks the matching rows (typically SELECT ... FOR UPDATE)
		// until the transaction ends.
		Criteria criteria =  hs.createCriteria(daoClass);
		criteria.setLockMode(LockMode.UPGRADE);
		criteria.add(Expression.eq(Id, key));
		List list = criteria.list();
		// An empty result is reported as ObjectNotFoundException, so callers never receive null.
		if (list.size()==0)
			throw new  ObjectNotFoundException(key,daoClass);

		// Only the first match is returned; this assumes the property is unique, as an id is.
		return list.get(0);
	}

}
