/*
 * Stores a base station reset setting and builds the reset request from it. saveconfig updates the
 * TConfBtsreset row in its own transaction and rolls back and rethrows on a Hibernate failure.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsresetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetReq;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfBtsreset {
 public static void saveconfig(long lNeId,TConfBtsreset btsreset,List deltaNbrFreq)throws HibernateException
 {
 	_RootDAO.initialize();
 	Session session = null;
 	Transaction tx = null;
    try
    {
        session = _RootDAO.createSession();
        tx = session.beginTransaction();       
        
        TConfBtsresetDAO.getInstance().update(btsreset,session);
        
        tx.commit();
    }
    catch(HibernateException he)
    {
        if (tx!=null) tx.rollback();
        throw he;
    }
    finally
    {
        try
        {
            TSysRoleDAO.getInstance().closeSession();
        }
        catch (Exception se)
        {      	
        }
    }
 }
 
 public static BTSResetReq convert(TConfBtsreset btsreset,List deltaNbrFreq)
 {
 	// Only the boot-up data source goes into the reset request; no other field of the entity is
 	// read.
 	BTSResetReq req = new BTSResetReq(null);
 	req.setBootupdatasource(btsreset.getBootupdatasource());
 	return req;
 }
}
