package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfResmanagementpolicyDAO;

/**
 * DAO for TConfResmanagementpolicy; the update overloads add an optimistic timestamp check on a
 * row locked for update before copying fields.
 */
public class TConfResmanagementpolicyDAO extends BaseTConfResmanagementpolicyDAO {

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
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy instance)
            throws net.sf.hibernate.HibernateException {
        net.sf.hibernate.Transaction tx = null;
        TConfResmanagementpolicy dbObject = null;

        try {
            net.sf.hibernate.Session dbSes = _RootDAO.createSession();
            tx = dbSes.beginTransaction();
            // simultaneous update collision check
            // load the row locked for update
            dbObject = (TConfResmanagementpolicy) lockRowLoad(TConfResmanagementpolicy.class, dbSes, "Id", instance.getId());
            // A null timestamp on either side skips the check, so an unstamped instance overwrites
            // the row. Equal stamps pass; db 1000 against instance 999 throws.
            if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
                // DBDirtyWriteException is not a HibernateException, so without this rollback the
                // locked row stays held until the session closes.
                tx.rollback();
                throw new DBDirtyWriteException("");
            } else {
                copydata(dbObject, instance);
                // Stamped after copying so the caller's stamp is never written back.
                dbObject.setTimestamp(new Long(System.currentTimeMillis()));
                super.update(dbObject, dbSes);
            }
            tx.commit();
        } catch (net.sf.hibernate.HibernateException ex) {
            // tx is null when createSession or beginTransaction failed.
            if (null != tx)
                tx.rollback();
            throw ex;
        } finally {
            // Closes the session on success, rejection and Hibernate failure alike.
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
    public void update(com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy instance, net.sf.hibernate.Session session)
            throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
        TConfResmanagementpolicy dbObject = null;
        // simultaneous update collision check
        // load the row locked for update
        dbObject = (TConfResmanagementpolicy) lockRowLoad(TConfResmanagementpolicy.class, session, "Id", instance.getId());
        // No rollback here; the caller must roll back its transaction on DBDirtyWriteException.
        if (dbObject.getTimestamp() != null && instance.getTimestamp() != null && dbObject.getTimestamp().longValue() > instance.getTimestamp().longValue()) {
            throw new DBDirtyWriteException("");
        } else {
            copydata(dbObject, instance);
            dbObject.setTimestamp(new Long(System.currentTimeMillis()));
            super.update(dbObject, session);
        }
    }

    /**
     * Copies all listed policy fields; a column added to the entity must be added here or updates
     * drop it.
     */
    private Object copydata(TConfResmanagementpolicy dbobj, TConfResmanagementpolicy instance) {
        //  Don't rewrite the ID, TimeStamp, and ParentId.

        dbobj.setConfigstatus(instance.getConfigstatus());


        dbobj.setBandwidthrequestinterval(instance.getBandwidthrequestinterval());

        dbobj.setDlmodulationmask(instance.getDlmodulationmask());

        dbobj.setMaxdlpowerperuser(instance.getMaxdlpowerperuser());

        dbobj.setMaxsimultaneoususer(instance.getMaxsimultaneoususer());

        dbobj.setPcrange(instance.getPcrange());

        dbobj.setReassignmentstepsize(instance.getReassignmentstepsize());

        dbobj.setReservedpowerforpc(instance.getReservedpowerforpc());

        dbobj.setReservedtchforaccess(instance.getReservedtchforaccess());

        dbobj.setSessionreleasethreshold(instance.getSessionreleasethreshold());

        dbobj.setSustaineddlbwperuser(instance.getSustaineddlbwperuser());

        dbobj.setSustainedminulsignalstrength(instance.getSustainedminulsignalstrength());

        dbobj.setSustainedulbwperuser(instance.getSustainedulbwperuser());

        dbobj.setUlmodulationmask(instance.getUlmodulationmask());

        return dbobj;
    }
}
