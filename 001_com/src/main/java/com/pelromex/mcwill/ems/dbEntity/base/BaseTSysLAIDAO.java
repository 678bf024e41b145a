/*
 * Data-access base for TSysLAI records keyed by Long ids, built on _RootDAO. Each method narrows a
 * generic _RootDAO operation to TSysLAI. Operations come in overloads without a Session and with a
 * caller-supplied Hibernate Session. getInstance hands out one shared TSysLAIDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TSysLAI;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysLAIDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTSysLAIDAO extends _RootDAO {

	public BaseTSysLAIDAO () {}


    /**
     * Shared instance, created on the first getInstance call; because it is public, it can also be
     * assigned directly.
     */
    public static TSysLAIDAO instance;

    public static TSysLAIDAO getInstance () {
        if (null == instance) {
            instance = new TSysLAIDAO();
        }
        return instance;
    }

	/**
	 * Tells the generic _RootDAO methods which mapped class to work on.
	 */
	public Class getReferenceClass () {
		return TSysLAI.class;
	}







	/**
	 * Cast the object as a TSysLAI
	 */
	public TSysLAI load(Long id)
		throws HibernateException {
		return (TSysLAI) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TSysLAI
	 */
	public TSysLAI load(Long id, Session s)
		throws HibernateException {
		return (TSysLAI) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TSysLAI
	 */
	public TSysLAI loadInitialize (Long id, Session s)
		throws HibernateException {
		// load may return an uninitialized proxy; initializing it while session s is open lets
		// callers read it after the session ends.
		TSysLAI obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}






	public Long save(TSysLAI TSysLAI)
	throws HibernateException {
		// Narrows the identifier returned by save to Long, the type used for TSysLAI ids.
		return (Long) super.save(TSysLAI);
	}

	public Long save(TSysLAI TSysLAI, Session s)
	throws HibernateException {
		return (Long) super.save(TSysLAI, s);
	}


	public void saveOrUpdate (TSysLAI TSysLAI)
		throws HibernateException {
		super.saveOrUpdate(TSysLAI);
	}

	public void saveOrUpdate (TSysLAI TSysLAI, Session s)
		throws HibernateException {
		super.saveOrUpdate(TSysLAI, s);
	}

	public void update(TSysLAI TSysLAI)
		throws HibernateException {
		super.update(TSysLAI);
	}

	public void update(TSysLAI TSysLAI, Session s)
		throws HibernateException {
		super.update(TSysLAI, s);
	}

	public void delete (Long id)
		throws HibernateException {
		// Deletes by id by loading the object first, because the _RootDAO delete used here takes
		// an object.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TSysLAI TSysLAI)
		throws HibernateException {
		super.delete(TSysLAI);
	}

	public void delete(TSysLAI TSysLAI, Session s)
		throws HibernateException {
		super.delete(TSysLAI, s);
	}

	public void refresh (TSysLAI TSysLAI, Session s)
		throws HibernateException {
		super.refresh(TSysLAI, s);
	}


	/**
	 * no specified order property
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
