/*
 * Persists TRmNeType rows, guarding updates with a timestamp check and giving the force-upgrade
 * fields zero defaults. Each update loads the stored row by Id and refuses the write with
 * DBDirtyWriteException when the stored timestamp is later than the caller's. Otherwise copydata
 * moves the editable fields onto the loaded object, which is stamped with the current time and
 * passed to the base update. One update overload runs in its own session and transaction, while
 * the other joins a session the caller owns. Both save overloads replace null force-upgrade fields
 * with 0 before delegating.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmNeTypeDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TRmNeTypeDAO extends BaseTRmNeTypeDAO {
	/**
	 * Opens a new session and transaction and commits on success. On HibernateException it rolls
	 * back when a transaction exists and rethrows. The base class closeSession runs in every
	 * outcome.
	 */
	public void update(TRmNeType transientInstance)
			throws net.sf.hibernate.HibernateException{
		Session session = null;
		Transaction tx = null;

		try {
			session = _RootDAO.createSession();
			tx = session.beginTransaction();
			// Example: a stored timestamp of 1000 against the caller's 900 refuses the write, and
			// equal values pass. If either timestamp is null, the check is skipped entirely.
			TRmNeType persistent = (TRmNeType) this.lockRowLoad(TRmNeType.class,
					session, "Id", transientInstance.getId());
			// reject the write if the stored row is newer than the caller's copy
			if (persistent.getTimestamp() != null
					&& transientInstance.getTimestamp() != null
					&& persistent.getTimestamp() > transientInstance
							.getTimestamp()) {
				tx.rollback();
				throw new DBDirtyWriteException("");
			}

			copydata(persistent, transientInstance);
			// The stored row now carries the current clock time, so any copy that still holds the
			// earlier timestamp fails this check on its next update.
			persistent.setTimestamp(new Long(System.currentTimeMillis()));
			super.update(persistent, session);
			tx.commit();
		} catch (HibernateException he) {
			if (null != tx)
				tx.rollback();
			throw he;
		} finally {
			super.closeSession();
		}
	}

	/**
	 * Begins, commits and rolls back no transaction here, so after a DBDirtyWriteException the
	 * caller decides whether to roll back.
	 */
	public void update(TRmNeType transientInstance, Session session)
			throws net.sf.hibernate.HibernateException,DBDirtyWriteException {
		TRmNeType persistent = (TRmNeType) this.lockRowLoad(TRmNeType.class,
				session, "Id", transientInstance.getId());
		if (persistent.getTimestamp() != null
				&& transientInstance.getTimestamp() != null
				&& persistent.getTimestamp() > transientInstance.getTimestamp()) {
			throw new DBDirtyWriteException("");
		}

		copydata(persistent, transientInstance);
		persistent.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(persistent, session);
	}
	


    /**
     * Changes the passed object itself: null force-upgrade fields become 0 before the insert. The
     * result is the Long returned by the base save.
     */
    public Long save(TRmNeType rmNeType)
    throws net.sf.hibernate.HibernateException {
        if(rmNeType.getAllowForceUpgrade()==null){
            rmNeType.setAllowForceUpgrade(new Integer(0));            
        }
        if(rmNeType.getForceUpgradeVersion()==null){
            rmNeType.setForceUpgradeVersion(new Long(0));            
        }
        return super.save(rmNeType);
    }

    /**
     * Applies the same zero defaults as the sessionless save, then inserts through the caller's
     * session.
     */
    public Long save(TRmNeType rmNeType, Session session)
		throws net.sf.hibernate.HibernateException {
        
        if(rmNeType.getAllowForceUpgrade()==null){
            rmNeType.setAllowForceUpgrade(new Integer(0));            
        }
        if(rmNeType.getForceUpgradeVersion()==null){
            rmNeType.setForceUpgradeVersion(new Long(0));            
        }    
        return super.save(rmNeType, session);
	}

	/**
	 * Copies the editable columns onto the loaded row and leaves Id and Timestamp alone. A null
	 * force-upgrade value is written as 0, matching the defaults in save. It returns the same
	 * persistent object, which callers ignore.
	 */
	private Object copydata(TRmNeType persistent, TRmNeType transientInstance){

			persistent.setDescriptionCn(transientInstance.getDescriptionCn());
			persistent.setDescriptionEn(transientInstance.getDescriptionEn());
			persistent.setIsType(transientInstance.getIsType());
			persistent.setNeParentTypeId(transientInstance.getNeParentTypeId());
			persistent.setTypeNameCn(transientInstance.getTypeNameCn());
			persistent.setTypeNameEn(transientInstance.getTypeNameEn());
			
			if(transientInstance.getAllowForceUpgrade()==null){
				persistent.setAllowForceUpgrade(new Integer(0));			
			}else{
				persistent.setAllowForceUpgrade(transientInstance.getAllowForceUpgrade());
			}
			if(transientInstance.getForceUpgradeVersion()==null){
				persistent.setForceUpgradeVersion(new Long(0));			
			}else{
				persistent.setForceUpgradeVersion(transientInstance.getForceUpgradeVersion());
			}

		return persistent;
	}

}
