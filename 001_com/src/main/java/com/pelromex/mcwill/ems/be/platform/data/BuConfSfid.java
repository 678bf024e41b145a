/*
 * Replaces a parent's full table of 256 SFID entries and converts such a table into a request.
 * saveconfig checks the size inside a Hibernate transaction, deletes every stored row for the
 * parent named by the first entry, and saves the new rows in list order. convert reads the first
 * 256 entries into an int array for the request.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfSfid;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSfidDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfReq;

import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfSfid
{
	/**
	 * objs1 must hold exactly 256 TConfSfid entries.
	 */
	public static void saveconfig(long parentid,java.util.List objs1,java.util.List objs2) throws HibernateException,SubConfigOutofSizeException
	{
		_RootDAO.initialize();
		
		Session hs = null;
		Transaction tx= null;

		try {
			hs= _RootDAO.createSession();
			tx= hs.beginTransaction();
			// Thrown after the transaction has begun; the finally block still runs. 255 or 257
			// entries are both rejected.
			if(objs1.size() != 256){
				throw new SubConfigOutofSizeException("TConfSfid");
			}
			// replace all stored SFID rows of the parent taken from the first entry
			TConfSfid firstSfid = (TConfSfid)objs1.get(0);
			long parentId = firstSfid.getId().getParentid();
			// Every existing row for that parent is deleted before any new row is saved, all
			// inside the same transaction.
			List oldTConfSfidlist =TConfSfidDAO.getInstance().find("from TConfSfid s where s.Id.Parentid="+parentId,hs);
			if(oldTConfSfidlist != null) {
				ListIterator li = oldTConfSfidlist.listIterator();
				while(li.hasNext()) {
					TConfSfid element = (TConfSfid) li.next();
					TConfSfidDAO.getInstance().delete(element.getId(),hs);
				}
			}
			// Saved in list order; a HibernateException partway through rolls back the deletions
			// as well.
			for(int i = 0 ;i<objs1.size();i++)
			   TConfSfidDAO.getInstance().save((TConfSfid)objs1.get(i),hs);
			tx.commit();
		} 
		catch(HibernateException h) {
			// A null tx means the failure happened before the transaction started.
			if(tx != null) tx.rollback();
			throw h;
		}
		finally {
			try {
				// Close errors are ignored so they never hide an earlier exception.
				TSysRoleDAO.getInstance().closeSession();
			} catch(Exception e) {}			
		}			
		
	}
	
	/**
	 * Reads exactly indices 0 to 255. A shorter list throws IndexOutOfBoundsException, and entries
	 * past 255 are ignored.
	 */
	public static SFIDConfReq convert(List tSfids,List objs)
	{
    	SFIDConfReq msgReq = new SFIDConfReq(null);
    	int[] sfid = new int[256];
    	for(int i=0;i<256;i++){
    		// A null Sfid value throws a NullPointerException on unboxing.
    		sfid[i] = ((TConfSfid)tSfids.get(i)).getSfid().intValue();
    	}
    	msgReq.setSFID(sfid);

		return msgReq;
	}		

}
