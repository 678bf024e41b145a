package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfL1generalsettingDAO;

/**
 * DAO for TConfL1generalsetting; the update overloads add an optimistic timestamp check on a row
 * locked for update before copying fields.
 */
public class TConfL1generalsettingDAO extends BaseTConfL1generalsettingDAO {

    /**
     * Update the persistent instance with the instance identifier in its own transaction.
     * The persistent instance will be loaded from the database with a row lock.<br>
     * If both time stamps are set and the time stamp in the database is newer than
     * the time stamp of the instance, a DBDirtyWriteException is thrown.<br>
     * Otherwise the values are copied and a new time stamp is set.
     * The transaction is committed here and rolled back on a HibernateException.
     * @param instance The instance of the object to be saved
     * @exception DBDirtyWriteException If the row in the database was updated after the instance was read
     * @exception HibernateException If loading or updating fails
     */
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting instance)
            throws net.sf.hibernate.HibernateException {
        net.sf.hibernate.Transaction tx = null;
        TConfL1generalsetting dbObject = null;

        try {
            net.sf.hibernate.Session dbSes = _RootDAO.createSession();
            tx = dbSes.beginTransaction();
            // simultaneous update collision check
            // load the row locked for update
            dbObject = (TConfL1generalsetting) lockRowLoad(TConfL1generalsetting.class, dbSes, "Id", instance.getId());
            // The check is skipped when either timestamp is null, so an instance never stamped
            // overwrites whatever is stored. Equal stamps pass; only a strictly newer database
            // stamp rejects, e.g. db 1000 vs instance 999 throws.
            if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
                // DBDirtyWriteException is not a HibernateException here, so the catch below would
                // not roll back; the explicit rollback releases the row lock.
                tx.rollback();
                throw new DBDirtyWriteException("");
            } else {
                copydata(dbObject, instance);
                // The stamp is set after copydata so a caller's stale stamp is never written back;
                // the next reader gets this value.
                dbObject.setTimestamp(new Long(System.currentTimeMillis()));
                super.update(dbObject, dbSes);
            }
            tx.commit();
        } catch (net.sf.hibernate.HibernateException ex) {
            // tx stays null if session creation or beginTransaction fails, so there is nothing to
            // roll back.
            if (null != tx)
                tx.rollback();
            throw ex;
        } finally {
            // Runs on success and on both exception paths, so the session is closed even after a
            // dirty-write rejection.
            closeSession();
        }
    }


    /**
     * Update the persistent instance with the instance identifier in the given session.
     * <br>
     * The persistent instance will be loaded from the database with a row lock.<br>
     * If both time stamps are set and the time stamp in the database is newer than
     * the time stamp of the instance, a DBDirtyWriteException is thrown.<br>Otherwise the values are copied and a new time stamp is set.
     * This method does not commit the transaction.
     * When using this method, you need to commit the transaction using Transaction commit ().
     * @param instance The instance of the object to be saved
     * @param session The session to work in
     * @exception	 DBDirtyWriteException    If the row in the database was updated after the instance was read
     * @exception  HibernateException  If loading or updating fails
     */
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting instance, net.sf.hibernate.Session session)
            throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
        TConfL1generalsetting dbObject = null;
        // simultaneous update collision check
        // load the row locked for update
        dbObject = (TConfL1generalsetting) lockRowLoad(TConfL1generalsetting.class, session, "Id", instance.getId());
        // No rollback here: the caller owns the transaction and must roll back on
        // DBDirtyWriteException to release the lock.
        if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
            throw new DBDirtyWriteException("");
        } else {
            copydata(dbObject, instance);
            dbObject.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(dbObject, session);
        }
    }

    /**
     * Only the listed fields are copied; a new column must be added here or update silently keeps
     * the stored value.
     */
    private Object copydata(TConfL1generalsetting dbobj, TConfL1generalsetting instance) {
        //  Don't rewrite the ID, TimeStamp, and ParentId.

        dbobj.setConfigstatus(instance.getConfigstatus());


        dbobj.setAntennaMask(instance.getAntennaMask());

        dbobj.setGpsOffset(instance.getGpsOffset());

        dbobj.setSyncSrc(instance.getSyncSrc());

        return dbobj;
    }
}
