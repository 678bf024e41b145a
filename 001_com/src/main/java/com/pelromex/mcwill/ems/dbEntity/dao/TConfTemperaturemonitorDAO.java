/*
 * Updates a temperature monitor configuration row under an optimistic timestamp check. The stored
 * row is loaded by Id, and the update is refused with DBDirtyWriteException when the stored
 * timestamp is newer than the caller's. Otherwise the status and four threshold fields are copied
 * across, and the timestamp is reset to the current time before saving. One update opens and
 * commits its own transaction; the other works inside a session the caller supplies.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTemperaturemonitorDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * DAO for temperature configuration table (TConfTemperaturemonitor)
 */
public class TConfTemperaturemonitorDAO extends BaseTConfTemperaturemonitorDAO {

    /**
     * data update method
     *
     * @param object
     * @throws HibernateException
     */
    public void update(TConfTemperaturemonitor object) throws HibernateException {
        Session session = null;
        Transaction transaction = null;

        try {
            session = _RootDAO.createSession();
            transaction = session.beginTransaction();

            TConfTemperaturemonitor nedata = null;
            // The stored row is what gets modified and saved; the caller's object only supplies
            // values.
            nedata = (TConfTemperaturemonitor) lockRowLoad
                    (TConfTemperaturemonitor.class,
                            session, "Id", object.getId());

            // The check is skipped if either timestamp is null. A stored 2000 against a caller's
            // 1500 is rejected; equal values pass.
            if ((nedata.getTimestamp() != null) && (object.getTimestamp() != null)) {
                if (nedata.getTimestamp().longValue() > object.getTimestamp().longValue()) {
                    // Rolled back before throwing so nothing from this attempt is committed.
                    transaction.rollback();
                    throw new DBDirtyWriteException("");
                }
            }

            copydata(nedata, object);
            // The fresh timestamp makes any copy still holding the old value fail this check on
            // its next update.
            nedata.setTimestamp(new Long(System.currentTimeMillis()));

            super.update(nedata, session);

            transaction.commit();
        } catch (HibernateException he) {
            if (null != transaction) {
                transaction.rollback();
            }

            throw he;
        } finally {
            closeSession();
        }
    }

    /**
     * Update operations for local database
     *
     * @param object
     * @param local_session
     * @throws HibernateException
     * @throws DBDirtyWriteException
     */
    public void update(TConfTemperaturemonitor object, Session local_session)
            throws HibernateException, DBDirtyWriteException {
        TConfTemperaturemonitor nedata = null;

        // Runs in the caller's session with no commit or rollback here, so the caller must end the
        // transaction, also after DBDirtyWriteException.
        nedata = (TConfTemperaturemonitor) lockRowLoad(
                TConfTemperaturemonitor.class, local_session, "Id", object.getId());

        if ((nedata.getTimestamp() != null) && (object.getTimestamp() != null)) {
            if (nedata.getTimestamp().longValue() > object.getTimestamp().longValue()) {
                throw new DBDirtyWriteException("");
            }
        }

        copydata(nedata, object);
        nedata.setTimestamp(new Long(System.currentTimeMillis()));

        super.update(nedata, local_session);
    }

    /**
     * assigning OBJECT to NEDATA
     *
     * @param nedata
     * @param object
     * @return
     */
    private Object copydata(TConfTemperaturemonitor nedata, TConfTemperaturemonitor object) {
        // object to nedata
        nedata.setConfigstatus(object.getConfigstatus());

        nedata.setAlarmhightemperature(object.getAlarmhightemperature());

        nedata.setAlarmlowtemperature(object.getAlarmlowtemperature());

        nedata.setShutdownhightemperature(object.getShutdownhightemperature());

        nedata.setShutdownlowtemperature(object.getShutdownlowtemperature());

        // Only these five fields are copied; Id, timestamp and every other field of the stored row
        // keep their stored values.
        return nedata;
    }
}
