package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfPerfloggingDAO;

/**
 * DAO for TConfPerflogging; the update overloads add an optimistic timestamp check on a row locked
 * for update before copying fields.
 */
public class TConfPerfloggingDAO extends BaseTConfPerfloggingDAO {

    /**
     * Update the persistent instance with the instance identifier in its own transaction.
     * The persistent instance will be loaded from the database with a row lock.<br>
     * If both time stamps are set and the time stamp in the database is newer than
     * the time stamp of the instance, a DBDirtyWriteException is thrown.
     * Otherwise the values are copied and a new time stamp is set.
     * The transaction is committed here and rolled back on a HibernateException.
     * @param instance The instance of the object to be saved
     * @exception DBDirtyWriteException If the row in the database was updated after the instance was read
     * @exception HibernateException If loading or updating fails
     */
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfPerflogging instance)
            throws net.sf.hibernate.HibernateException {
        net.sf.hibernate.Transaction tx = null;
        TConfPerflogging dbObject = null;

        try {
            net.sf.hibernate.Session dbSes = _RootDAO.createSession();
            tx = dbSes.beginTransaction();
            // simultaneous update collision check
            // load the row locked for update
            dbObject = (TConfPerflogging) lockRowLoad(TConfPerflogging.class, dbSes, "Id", instance.getId());
            // Skipped when either timestamp is null. Equal stamps pass; a strictly newer database
            // stamp, e.g. 1000 against 999, throws.
            if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
                // DBDirtyWriteException is not caught by the HibernateException handler, so this
                // rollback is what releases the row lock.
                tx.rollback();
                throw new DBDirtyWriteException("");
            } else {
                copydata(dbObject, instance);
                // Stamped after copying so the caller's old stamp never lands in the row.
                dbObject.setTimestamp(new Long(System.currentTimeMillis()));
                super.update(dbObject, dbSes);
            }
            tx.commit();
        } catch (net.sf.hibernate.HibernateException ex) {
            // tx is null if the failure came before beginTransaction returned.
            if (null != tx)
                tx.rollback();
            throw ex;
        } finally {
            // Closes the session on every path, including the dirty-write rejection.
            closeSession();
        }
    }


    /**
     * Update the persistent instance with the instance identifier in the given session.
     * <br>
     * The persistent instance will be loaded from the database with a row lock.<br>
     * If both time stamps are set and the time stamp in the database is newer than
     * the time stamp of the instance, a DBDirtyWriteException is thrown.<br>
     * Otherwise the values are copied and a new time stamp is set.
     * This method does not commit the transaction.
     * When using this method, you need to commit the transaction using Transaction commit ().
     * @param instance The instance of the object to be saved
     * @param session The session to work in
     * @exception	 DBDirtyWriteException    If the row in the database was updated after the instance was read
     * @exception  HibernateException  If loading or updating fails
     */
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfPerflogging instance, net.sf.hibernate.Session session)
            throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
        TConfPerflogging dbObject = null;
        // simultaneous update collision check
        // load the row locked for update
        dbObject = (TConfPerflogging) lockRowLoad(TConfPerflogging.class, session, "Id", instance.getId());
        // The caller owns the transaction and must roll back on DBDirtyWriteException; nothing is
        // rolled back here.
        if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
            throw new DBDirtyWriteException("");
        } else {
            copydata(dbObject, instance);
            dbObject.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(dbObject, session);
        }
    }

    /**
     * Copies configuration and the perf server address, port and credentials; fields not listed
     * keep their stored values.
     */
    private Object copydata(TConfPerflogging dbobj, TConfPerflogging instance) {
        //  Don't rewrite the ID, TimeStamp, and ParentId.

        dbobj.setConfigstatus(instance.getConfigstatus());


        dbobj.setPerfcollectinginterval(instance.getPerfcollectinginterval());

        dbobj.setPerfpassword(instance.getPerfpassword());

        dbobj.setPerfreportinterval(instance.getPerfreportinterval());

        dbobj.setPerfserveripaddress(instance.getPerfserveripaddress());

        dbobj.setPerfserverportnum(instance.getPerfserverportnum());

        dbobj.setPerfusername(instance.getPerfusername());

        dbobj.setRealtimePeriod(instance.getRealtimePeriod());

        return dbobj;
    }
}
