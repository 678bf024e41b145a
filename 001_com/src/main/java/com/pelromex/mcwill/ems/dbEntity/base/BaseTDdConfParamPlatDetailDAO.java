/*
 * Typed data-access helper for TDdConfParamPlatDetail entities, keyed by the four-part
 * TDdConfParamPlatDetailPK and layered over _RootDAO. getReferenceClass supplies the entity class
 * to the inherited load. The remaining methods cast the parent's results to this entity and key
 * type. loadInitialize and refresh take only the Session form, and the other operations also have
 * an overload without a Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParamPlatDetail;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParamPlatDetailPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParamPlatDetailDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTDdConfParamPlatDetailDAO extends _RootDAO {
	public static TDdConfParamPlatDetailDAO instance;

	/**
	 * Return a singleton helper/DAO class for TDdConfParamPlatDetail
	 */
	public static TDdConfParamPlatDetailDAO getInstance () {
		// Lazily creates the TDdConfParamPlatDetailDAO on first use; later calls return the stored
		// object.
		if (null == instance) instance = new TDdConfParamPlatDetailDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TDdConfParamPlatDetail.class;
	}


	public TDdConfParamPlatDetail load(TDdConfParamPlatDetailPK key) throws HibernateException {
		// The class from getReferenceClass tells the inherited load which mapping to look the key
		// up in.
		return (TDdConfParamPlatDetail) load(getReferenceClass(), key);
	}


	public TDdConfParamPlatDetail load(TDdConfParamPlatDetailPK key, Session s) throws HibernateException {
		return (TDdConfParamPlatDetail) load(getReferenceClass(), key, s);
	}

	public TDdConfParamPlatDetail loadInitialize (
			TDdConfParamPlatDetailPK key, 
			Session s) throws HibernateException {

		TDdConfParamPlatDetail o = load(key, s);
		// Only a proxy that is still unloaded is initialized; an already loaded object is returned
		// as it is.
		if(!Hibernate.isInitialized(o))
			Hibernate.initialize(o);
		return o;

	}


	public TDdConfParamPlatDetailPK save (TDdConfParamPlatDetail tDdConfParamPlatDetail)
			throws HibernateException {

		// The returned identifier is cast to the composite key type, which matches the key class
		// that the loads accept.
		return (TDdConfParamPlatDetailPK) super.save(tDdConfParamPlatDetail);
	}


	public TDdConfParamPlatDetailPK save (TDdConfParamPlatDetail tDdConfParamPlatDetail, Session s)
			throws HibernateException {

		return (TDdConfParamPlatDetailPK) super.save(tDdConfParamPlatDetail, s);
	}


	public void saveOrUpdate (TDdConfParamPlatDetail tDdConfParamPlatDetail)
			throws HibernateException {

		super.saveOrUpdate(tDdConfParamPlatDetail);
	}


	public void saveOrUpdate (TDdConfParamPlatDetail tDdConfParamPlatDetail, Session s)
			throws HibernateException {

		super.saveOrUpdate(tDdConfParamPlatDetail, s);
	}


	public void update (TDdConfParamPlatDetail tDdConfParamPlatDetail)
			throws HibernateException {

		super.update(tDdConfParamPlatDetail);
	}


	public void update (TDdConfParamPlatDetail tDdConfParamPlatDetail, Session s)
			throws HibernateException {

		super.update(tDdConfParamPlatDetail, s);
	}


	public void delete (TDdConfParamPlatDetailPK key)
			throws HibernateException {

		// The key form loads first and then deletes, so a delete by key costs a read before the
		// removal.
		TDdConfParamPlatDetail tDdConfParamPlatDetail = load(key);
		super.delete(tDdConfParamPlatDetail);
	}


	public void delete (TDdConfParamPlatDetailPK key, Session s)
			throws HibernateException {

		// In this overload both the load and the delete run in the caller's session s.
		TDdConfParamPlatDetail tDdConfParamPlatDetail = load(key, s);
		super.delete(tDdConfParamPlatDetail, s);
	}


	public void delete (TDdConfParamPlatDetail tDdConfParamPlatDetail)
			throws HibernateException {

		super.delete(tDdConfParamPlatDetail);
	}


	public void delete (TDdConfParamPlatDetail tDdConfParamPlatDetail, Session s)
			throws HibernateException {

		super.delete(tDdConfParamPlatDetail, s);
	}


	public void refresh (TDdConfParamPlatDetail tDdConfParamPlatDetail, Session s)
			throws HibernateException {

		super.refresh(tDdConfParamPlatDetail, s);
	}


	public String getDefaultOrderProperty(){
		// No default ordering property is defined, so null is returned to the inherited code.
		return null;
	}

}
