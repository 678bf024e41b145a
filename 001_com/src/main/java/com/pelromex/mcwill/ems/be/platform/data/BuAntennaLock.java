/*
 * Persists an antenna-lock configuration row and builds the antenna-lock request message from it.
 * saveconfig runs the update in its own Hibernate transaction, and convert copies only the flag
 * into a new AntennaLockReq; the two do not call each other, so a caller can send without saving
 * or save without sending.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntennaLockDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntennaLockReq;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuAntennaLock
{
    public BuAntennaLock()
    {
    }

    public static void saveconfig(TConfAntennaLock config)
        throws HibernateException
    {
        _RootDAO.initialize();

        Session hs = null;
        Transaction tx = null;
        try
        {
            hs = _RootDAO.createSession();
            tx = hs.beginTransaction();
                TConfAntennaLockDAO.getInstance().update(config, hs);
            tx.commit();

        }
        catch (HibernateException he)
        {
            if (tx!=null) {
                // Rollback undoes the partial update before the original exception is rethrown to
                // the caller.
                tx.rollback();
            }

            throw he;
        }
        finally
        {
            try
            {

		        // Any exception while closing is dropped so it cannot replace the
		        // HibernateException rethrown above.
		        TSysRoleDAO.getInstance().closeSession();
		    }
		    catch (Exception e)
		    {
		    }

        }

    }

    public static AntennaLockReq convert(TConfAntennaLock config)
    {
        AntennaLockReq req = new AntennaLockReq(null);
        req.setFlag(config.getFlag());
        return req;
    }
}
