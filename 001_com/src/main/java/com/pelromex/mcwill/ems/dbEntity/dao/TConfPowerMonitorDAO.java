package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfPowerMonitorDAO;

/**
 * DAO for TConfPowerMonitor; the update overloads add an optimistic timestamp check on a row
 * locked for update before copying fields.
 */
public class TConfPowerMonitorDAO extends BaseTConfPowerMonitorDAO {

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
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor instance)
            throws net.sf.hibernate.HibernateException {
        net.sf.hibernate.Transaction tx = null;
        TConfPowerMonitor dbObject = null;

        try {
            net.sf.hibernate.Session dbSes = _RootDAO.createSession();
            tx = dbSes.beginTransaction();
            // simultaneous update collision check
            // load the row locked for update
            dbObject = (TConfPowerMonitor) lockRowLoad(TConfPowerMonitor.class, dbSes, "Id", instance.getId());
            // Null timestamp on either side disables the check; only a strictly newer database
            // stamp rejects.
            if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
                // Needed because the HibernateException handler does not see
                // DBDirtyWriteException; otherwise the lock stays until close.
                tx.rollback();
                throw new DBDirtyWriteException("");
            } else {
                copydata(dbObject, instance);
                // Stamped after copying so the stored stamp always reflects this write.
                dbObject.setTimestamp(new Long(System.currentTimeMillis()));
                super.update(dbObject, dbSes);
            }
            tx.commit();
        } catch (net.sf.hibernate.HibernateException ex) {
            // tx is null when session creation or beginTransaction failed.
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
     * the time stamp of the instance, a DBDirtyWriteException is thrown.<br>Otherwise the values are copied and a new time stamp is set.
     * This method does not commit the transaction.
     * When using this method, you need to commit the transaction using Transaction commit ().
     * @param instance The instance of the object to be saved
     * @param session The session to work in
     * @exception	 DBDirtyWriteException    If the row in the database was updated after the instance was read
     * @exception  HibernateException  If loading or updating fails
     */
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor instance, net.sf.hibernate.Session session)
            throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
        TConfPowerMonitor dbObject = null;
        // simultaneous update collision check
        // load the row locked for update
        dbObject = (TConfPowerMonitor) lockRowLoad(TConfPowerMonitor.class, session, "Id", instance.getId());
        // No rollback on rejection; the caller's transaction must be rolled back by the caller.
        if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
            throw new DBDirtyWriteException("");
        } else {
            copydata(dbObject, instance);
            dbObject.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(dbObject, session);
        }
    }

    /**
     * Copies the monitor's settings. Unlike sibling tables, a power monitor row has no config
     * status, so there is none to copy.
     */
    private Object copydata(TConfPowerMonitor dbobj, TConfPowerMonitor instance) {
        //  Don't rewrite the ID, TimeStamp, and ParentId.

        dbobj.setPowerIp(instance.getPowerIp());

        dbobj.setPowerPort(instance.getPowerPort());

        dbobj.setPowerType(instance.getPowerType());

        dbobj.setRepeatTime(instance.getRepeatTime());

        return dbobj;
    }
}
