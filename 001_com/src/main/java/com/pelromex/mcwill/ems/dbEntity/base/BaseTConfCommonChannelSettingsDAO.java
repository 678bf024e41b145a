/*
 * Typed data access for TConfCommonChannelSettings: its load, save, saveOrUpdate, update, delete
 * and refresh methods only cast the result of, or forward their argument to, generic methods
 * inherited from _RootDAO, while getReferenceClass names the entity class those generic loads use.
 * Each operation except refresh has one overload without a Session and one taking the caller's
 * Hibernate Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCommonChannelSettingsDAO extends _RootDAO {

	/**
	 * Shared DAO, null until getInstance first creates it; public, so it may also be set from
	 * elsewhere.
	 */
	public static TConfCommonChannelSettingsDAO instance;

	/**
	 * The first call builds a TConfCommonChannelSettingsDAO and keeps it; every later call returns
	 * that same object while the field is unchanged.
	 */
	public static TConfCommonChannelSettingsDAO getInstance() {
		if (null == instance)
			instance = new TConfCommonChannelSettingsDAO();
		return instance;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getReferenceClass() {
		return TConfCommonChannelSettings.class;
	}

	/**
	 * Cast the object as a TConfCommonChannelSettings
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings load(Long id)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings) load(
				getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings load(Long id,
			Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings) load(
				getReferenceClass(), id, s);
	}

	/**
	 * Loads within s and, if Hibernate returned an uninitialized proxy, forces its state to be
	 * fetched now through s, so the fields can be read after the session closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings loadInitialize(
			Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);
		return obj;
	}

	/**
	 * Save the TConfCommonChannelSettings
	 */
	public Long save(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings)
			throws HibernateException {
		// Casts the identifier returned by the inherited save to Long; a non-Long identifier
		// throws ClassCastException.
		return (Long) super.save(tConfCommonChannelSettings);
	}

	public Long save(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings,
			Session s) throws HibernateException {
		return (Long) super.save(tConfCommonChannelSettings, s);
	}

	/**
	 * Save or update the element.
	 */
	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings)
			throws HibernateException {
		super.saveOrUpdate(tConfCommonChannelSettings);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfCommonChannelSettings, s);
	}

	/**
	 * Update the element.
	 */
	public void update(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings)
			throws HibernateException {
		super.update(tConfCommonChannelSettings);
	}

	public void update(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings,
			Session s) throws HibernateException {
		super.update(tConfCommonChannelSettings, s);
	}

	/**
	 * The entity is loaded by id before deletion because the inherited delete works on an object;
	 * the Session overload does both steps in s.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings)
			throws HibernateException {
		super.delete(tConfCommonChannelSettings);
	}

	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings,
			Session s) throws HibernateException {
		super.delete(tConfCommonChannelSettings, s);
	}

	public void refresh(
			com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings tConfCommonChannelSettings,
			Session s) throws HibernateException {
		super.refresh(tConfCommonChannelSettings, s);
	}

	/**
	 * Supplies no default order property for this entity.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}
}
