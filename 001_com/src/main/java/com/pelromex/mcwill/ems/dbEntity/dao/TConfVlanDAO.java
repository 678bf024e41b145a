/*
 * Updates a VLAN configuration row under an optimistic timestamp check. The stored row is loaded
 * by Id and rejected with DBDirtyWriteException when its timestamp is newer than the incoming one.
 * Otherwise it takes the incoming config status, QinQ flag and EType, is stamped with the current
 * time and is saved. One update owns its session and transaction; the other runs inside a
 * caller-supplied session.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfVlanDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * VLAN
 */
public class TConfVlanDAO extends BaseTConfVlanDAO {

    /**
     * Updating method of VLAN table
     *
     * @param object
     * @throws HibernateException
     */
    public void update(TConfVlan object) throws HibernateException {
        Session session = null;

        Transaction transaction = null;

        try {
            session = _RootDAO.createSession();
            transaction = session.beginTransaction();

            TConfVlan nedata = null;
            // The loaded row, not the argument, is what gets saved.
            nedata = (TConfVlan) lockRowLoad(TConfVlan.class, session, "Id",
                    object.getId());

            // With either timestamp null the check is skipped; a stored 5000 against an incoming
            // 4999 throws.
            if ((nedata.getTimestamp() != null) && (object.getTimestamp() != null)) {
                if (nedata.getTimestamp().longValue() > object.getTimestamp()
                        .longValue()) {
                    // Rolled back first so the refused write leaves nothing pending.
                    transaction.rollback();
                    throw new DBDirtyWriteException("");
                }
            }

            copydata(nedata, object);
            // The new timestamp makes copies read before this save fail the check later.
            nedata.setTimestamp(new Long(System.currentTimeMillis()));

            super.update(nedata, session);

            transaction.commit();
        } catch (HibernateException he) {
            if (null != transaction)
                transaction.rollback();
            throw he;
        } finally {
            closeSession();
        }
    }

    /**
     * Update operation of the local interface
     *
     * @param nedata
     * @param local_session
     * @throws HibernateException
     * @throws DBDirtyWriteException
     */
    public void update(TConfVlan nedata, Session local_session)
            throws HibernateException, DBDirtyWriteException {
        // Here the argument named nedata is the incoming data and rndata is the stored row; commit
        // and rollback belong to the caller.
        TConfVlan rndata = (TConfVlan) lockRowLoad(TConfVlan.class,
                local_session, "Id", nedata.getId());
        if ((rndata.getTimestamp() != null) && (nedata.getTimestamp() != null)) {
            if (rndata.getTimestamp().longValue() > nedata.getTimestamp()
                    .longValue()) {
                throw new DBDirtyWriteException("");
            }
        }

        copydata(rndata, nedata);
        rndata.setTimestamp(new Long(System.currentTimeMillis()));

        super.update(rndata, local_session);
    }

    /**
     * Assignment function
     *
     * @return
     */
    private Object copydata(TConfVlan nedata, TConfVlan object) {
        nedata.setConfigstatus(object.getConfigstatus());
        nedata.setEnableQinQ(object.getEnableQinQ());
        nedata.setEType(object.getEType());

        // Id and timestamp are not copied; each caller sets the timestamp afterwards.
        return nedata;
    }
}
