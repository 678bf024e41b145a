/*
 * Lazily created singleton that exposes load, delete, update and save by delegating to the
 * inherited _RootDAO methods or to a Session the caller passes in. Each wrapper rethrows the
 * caught exception unchanged.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import java.io.Serializable;

import net.sf.hibernate.Session;

public class CommonDAO extends _RootDAO {

	private static CommonDAO instance = null;

	private CommonDAO() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static CommonDAO getInstance() {
		if (null == instance)
			instance = new CommonDAO();
		return instance;
	}

	public Object loadEntity(Class clazz,Serializable Id) throws Exception{
		try {
			return super.load(clazz,Id);
		} catch (Exception e) {
			throw e;
		}
	}
	public void deleteEntity(Object obj) throws Exception{
		try{
			super.delete(obj);
		}catch(Exception e){
			throw e;
		}
	}
	
	public void updateEntity(Object obj) throws Exception{
		try {
			super.update(obj);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Both Session-taking variants act on the caller's session directly, so the caller owns its
	 * transaction and closing it.
	 */
	public void saveEntity(Object obj,Session session) throws Exception{
		try{
			session.save(obj);
		}catch(Exception e){
			throw e;
		}
	}

	public void saveOrUpdateEntity(Object obj,Session session) throws Exception{
		try{
			session.saveOrUpdate(obj);
		}catch(Exception e){
			throw e;
		}
	}
	
	public void saveOrUpdateEntity(Object obj) throws Exception{
		try{
			super.saveOrUpdate(obj);
		}catch(Exception e){
			throw e;
		}
	}
	
	public Session getSessionEntity() throws Exception {
		try{
			return	super.getSession();
		}catch(Exception e){
			throw e;
		}
	}

	protected Class getReferenceClass() {
		return null;
	}

}
