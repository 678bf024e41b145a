/*
 * Gives typed access to TConfAcl rows keyed by TConfAclPK by passing calls on to the _RootDAO
 * methods and casting their results. getReferenceClass supplies the entity class for the load
 * calls. Each operation comes in one form that takes a caller's Session and one that does not.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfAclDAO extends _RootDAO  {

    public static TConfAclDAO instance;

    /**
     * Return a singleton of the DAO
     */
    public static TConfAclDAO getInstance () {
        // Lazily creates one shared TConfAclDAO on the first call; later calls return the same
        // object.
        if (null == instance) instance = new TConfAclDAO();
        return instance;
    }

    public Class getReferenceClass () {
        return TConfAcl.class;
    }


	public TConfAcl load(TConfAclPK id) 
		throws HibernateException {

		return (TConfAcl) load(getReferenceClass(), id);
	}



	public TConfAcl load(TConfAclPK id, Session s)
		throws HibernateException {

		return (TConfAcl) load(getReferenceClass(), id, s);
	}



	public TConfAcl loadInitialize (TConfAclPK id, Session s) 
		throws HibernateException {

		TConfAcl obj = load(id, s);
		// Forces a lazily loaded result to be filled from the database while session s is still
		// open; an already initialized object is returned as is.
		if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
		return obj;
	}



	public TConfAclPK save(TConfAcl tConfAcl) 
		throws HibernateException {

		// Casts the identifier returned by the parent save to TConfAclPK, the composite key type.
		return (TConfAclPK) super.save(tConfAcl);
	}



	public TConfAclPK save(TConfAcl tConfAcl, Session s)
		throws HibernateException {

		return (TConfAclPK) super.save(tConfAcl, s);
	}



	public void saveOrUpdate(TConfAcl tConfAcl) 
		throws HibernateException {

		super.saveOrUpdate(tConfAcl);
	}



	public void saveOrUpdate(TConfAcl tConfAcl, Session s)
		throws HibernateException {

		super.saveOrUpdate(tConfAcl, s);
	}

	public void delete(TConfAcl tConfAcl)
		throws HibernateException {

		super.delete(tConfAcl);
	}


	public void delete(TConfAcl tConfAcl, Session s)
		throws HibernateException {

		super.delete(tConfAcl, s);
	}

	

	public void update(TConfAcl tConfAcl)
		throws HibernateException {

		super.update(tConfAcl);
	}



	public void update(TConfAcl tConfAcl, Session s)
		throws HibernateException {

		super.update(tConfAcl, s);
	}


    public void delete(TConfAclPK id) 
		throws HibernateException {

		// Deletes by key by first loading the entity through load(id) and then handing that object
		// to the parent delete.
		super.delete(load(id));
	}



	public void delete(TConfAclPK id, Session s)
		throws HibernateException {

		// Loads and deletes within the same session s, so both steps use one session.
		super.delete(load(id, s), s);
	}

		public void refresh (TConfAcl tConfAcl, Session s) throws HibernateException {
		super.refresh(tConfAcl,s);
		}

	public String getDefaultOrderProperty () {
		return null;
	}
}
