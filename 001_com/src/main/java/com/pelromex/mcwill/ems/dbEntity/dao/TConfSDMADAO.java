/*
 * Writes edits to a TConfSDMA row under a timestamp check. The stored row is loaded by Id, and an
 * edit with an older timestamp raises DBDirtyWriteException. Otherwise eight fields, Configstatus
 * among them, are copied onto the stored row and its timestamp is set to the current time.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSDMADAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfSDMADAO extends BaseTConfSDMADAO{
	/**
	 * Self-contained variant: opens a session and begins a transaction, rolls back on a stale edit
	 * or HibernateException, and closes the session in finally.
	 */
	public void update(TConfSDMA obj)
    throws HibernateException 
    {
		Session session = null;
        Transaction t = null;
        try 
        {
        	session = _RootDAO.createSession();
            t = session.beginTransaction();

            TConfSDMA model = (TConfSDMA) lockRowLoad(TConfSDMA.class,session, "Id", obj.getId());//行级锁定
    		
           //关于时间戳的版本控制
            if (model.getTimestamp()!=null&&obj.getTimestamp()!=null&&model.getTimestamp() > obj.getTimestamp()) {
                t.rollback();
                throw new DBDirtyWriteException("");
            }
            copydata(model,obj);
            model.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(model,session);
            t.commit();
        } catch (HibernateException e) {
            if (null != t)
                t.rollback();
            throw e;
        } finally {
            super.closeSession();
        }

    }

    /**
     * Meant for use inside a caller's transaction; a stale edit throws without rollback here, so
     * the caller must undo its session's work.
     */
    public void update(TConfSDMA obj, Session session)
            throws HibernateException,DBDirtyWriteException{
        TConfSDMA model = (TConfSDMA) lockRowLoad(TConfSDMA.class, session, "Id",obj.getId());

        //关于时间戳的版本控制
        if (model.getTimestamp()!=null&&obj.getTimestamp()!=null&&model.getTimestamp() > obj.getTimestamp()) {
            throw new DBDirtyWriteException("");
        }
            copydata(model,obj);
            model.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(model,session);
      
    }

    /**
     * Fields not listed here keep their stored values.
     */
    private Object copydata(TConfSDMA model, TConfSDMA obj){
    	model.setSdmaEnableFlag(obj.getSdmaEnableFlag());
    	model.setVoiceSdmaFlag(obj.getVoiceSdmaFlag());
    	model.setVideoSdmaFlag(obj.getVideoSdmaFlag());
    	model.setSdmaSchType(obj.getSdmaSchType());
    	model.setInRadioResIndTh(obj.getInRadioResIndTh());
    	model.setOutRadioResIndTh(obj.getOutRadioResIndTh());
    	model.setWlMatchUserMaxNum(obj.getWlMatchUserMaxNum());
    	model.setConfigstatus(obj.getConfigstatus());
        return model;
    }
}
