package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfR3R5CarrierDAO;

/**
 * DAO for TConfR3R5Carrier; the update overloads add an optimistic timestamp check on a row locked
 * for update before copying fields.
 */
public class TConfR3R5CarrierDAO extends BaseTConfR3R5CarrierDAO {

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
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier instance)
            throws net.sf.hibernate.HibernateException {
        net.sf.hibernate.Transaction tx = null;
        TConfR3R5Carrier dbObject = null;

        try {
            net.sf.hibernate.Session dbSes = _RootDAO.createSession();
            tx = dbSes.beginTransaction();
            // simultaneous update collision check
            // load the row locked for update
            dbObject = (TConfR3R5Carrier) lockRowLoad(TConfR3R5Carrier.class, dbSes, "Id", instance.getId());
            // Null timestamp on either side skips the check; equal stamps pass, a strictly newer
            // database stamp throws.
            if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
                // The catch below handles only HibernateException, so this rollback is what frees
                // the lock on a rejected write.
                tx.rollback();
                throw new DBDirtyWriteException("");
            } else {
                copydata(dbObject, instance);
                // Stamped after copying so the caller's stale stamp is never persisted.
                dbObject.setTimestamp(new Long(System.currentTimeMillis()));
                super.update(dbObject, dbSes);
            }
            tx.commit();
        } catch (net.sf.hibernate.HibernateException ex) {
            // tx is null if the failure preceded beginTransaction.
            if (null != tx)
                tx.rollback();
            throw ex;
        } finally {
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
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier instance, net.sf.hibernate.Session session)
            throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
        TConfR3R5Carrier dbObject = null;
        // simultaneous update collision check
        // load the row locked for update
        dbObject = (TConfR3R5Carrier) lockRowLoad(TConfR3R5Carrier.class, session, "Id", instance.getId());
        // The caller must roll back its own transaction on DBDirtyWriteException.
        if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
            throw new DBDirtyWriteException("");
        } else {
            copydata(dbObject, instance);
            dbObject.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(dbObject, session);
        }
    }

    /**
     * Only the carrier frequency and config status are copied; other columns keep stored values.
     */
    private Object copydata(TConfR3R5Carrier dbobj, TConfR3R5Carrier instance) {
        //  Don't rewrite the ID, TimeStamp, and ParentId.

        dbobj.setR3CarrierFreq(instance.getR3CarrierFreq());

        dbobj.setConfigstatus(instance.getConfigstatus());

        return dbobj;
    }
}
