/*
 * Writes edits to a TConfRfconf row under a timestamp check. The stored row is loaded by Id, and
 * an edit older than that row is rejected with DBDirtyWriteException. Otherwise six fields are
 * copied onto the stored row and its timestamp is reset to the current time.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRfconfDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfRfconfDAO extends BaseTConfRfconfDAO{
    /**
     * Owns its session and transaction: commits on success, rolls back on HibernateException, and
     * closes the session in finally.
     */
    public void update(TConfRfconf obj) throws HibernateException 
    {
        Session session = null;
        Transaction t = null;
        try 
        {
            session = _RootDAO.createSession();
            t = session.beginTransaction();
            TConfRfconf model = (TConfRfconf) lockRowLoad(TConfRfconf.class,session, "Id", obj.getId());
            
            // Skipped when either timestamp is null; equal values pass. Example: stored 2000 with
            // incoming 1500 is rejected, while incoming 2000 is written.
            if (model.getTimestamp()!=null&&obj.getTimestamp()!=null&&model.getTimestamp() > obj.getTimestamp()) 
            {
                t.rollback();
                throw new DBDirtyWriteException("");
            }
            copydata(model, obj);
            // Any later write still holding the previous timestamp now fails the check above.
            model.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(model, session);
            t.commit();
        } catch (HibernateException e) 
        {
            if (null != t)t.rollback();
            throw e;
        } finally 
        {
            super.closeSession();
        }
    }

    /**
     * Uses the caller's session and leaves commit and rollback to the caller.
     */
    public void update(TConfRfconf obj, Session session) throws HibernateException,DBDirtyWriteException
    {
        TConfRfconf model = (TConfRfconf) lockRowLoad(TConfRfconf.class, session, "Id",obj.getId());
        //关于时间戳的版本控制
        if (model.getTimestamp()!=null&&obj.getTimestamp()!=null&&model.getTimestamp() > obj.getTimestamp()) 
        {
            throw new DBDirtyWriteException("");
        }
        copydata(model, obj);
        model.setTimestamp(new Long(System.currentTimeMillis()));
        super.update(model, session);
    }

    private Object copydata(TConfRfconf model, TConfRfconf obj)
    {
        model.setConfigstatus(obj.getConfigstatus());
        model.setAntennapower(obj.getAntennapower());
        model.setCableLoss(obj.getCableLoss());
        model.setPsLoss(obj.getPsLoss());
        model.setRxsensitivity(obj.getRxsensitivity());
        model.setStartfreqindex(obj.getStartfreqindex());
        return model;
    }

}
