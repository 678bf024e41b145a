/*
 * Moves a repeater configuration between the database and the messages exchanged with the base
 * station. saveconfig writes the parent TConfRepeater and replaces its item rows in one
 * transaction. The two convert methods build a BTSRepeaterConfReq from the entity's item list and
 * rebuild an entity from a BTSRepeaterGetRsp. The entity's public lstTConfRepeaterItem list
 * carries the items both ways, and its order sets both the message item order and the item keys
 * written on save.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RepeaterItem;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfBTSRepeater {
 public static void saveconfig(long lNeId,TConfRepeater confRepeater,List deltaNbrFreq)throws HibernateException
 {
 	_RootDAO.initialize();
 	Session session = null;
 	Transaction tx = null;
    try
    {
        session = _RootDAO.createSession();
        tx = session.beginTransaction();
        
        TConfRepeaterDAO.getInstance().update(confRepeater,session);
        //update Repeater item
        List lst = TConfRepeaterItemDAO.getInstance().find("from TConfRepeaterItem t where t.Id.Parentid="+confRepeater.getId().longValue(),session);
        for (int i=0;i<lst.size();i++)
        {
            TConfRepeaterItem item =(TConfRepeaterItem)lst.get(i); 
            TConfRepeaterItemDAO.getInstance().delete(item.getId(),session);
        }
        // Each item's key is rebuilt from the parent id and its list position, so any id the item
        // already carried is overwritten.
        for (int i=0;i<confRepeater.lstTConfRepeaterItem.size();i++)
        {
            ((TConfRepeaterItem)confRepeater.lstTConfRepeaterItem.get(i)).setId(new TConfRepeaterItemPK(new Long(confRepeater.getId().longValue()),new Integer(i)));
            TConfRepeaterItemDAO.getInstance().save((TConfRepeaterItem)confRepeater.lstTConfRepeaterItem.get(i),session);
        }
        
        tx.commit();
    }
    catch(HibernateException he)
    {
        // A Hibernate failure undoes the parent update and the item delete and insert together,
        // then reaches the caller.
        if (tx!=null) tx.rollback();
        throw he;
    }
    finally
    {
        try
        {
            // Errors raised while closing are ignored, so the commit or the rethrown exception is
            // what the caller sees.
            TSysRoleDAO.getInstance().closeSession();
        }
        catch (Exception se)
        {      	
        }
    }
 }
 
 public static BTSRepeaterConfReq convert(TConfRepeater confRepeater,List deltaNbrFreq)throws SubConfigOutofSizeException 
 {
 	BTSRepeaterConfReq req = new BTSRepeaterConfReq(null);	
 	// The message count comes from the list size and the array is sized from it, so count and
 	// items agree; an empty list gives count 0 and an empty array.
 	req.setRepeaternumber(confRepeater.lstTConfRepeaterItem.size());
 	RepeaterItem repeaterItem[] = new RepeaterItem[req.getRepeaternumber()];
    for (int i=0;i<repeaterItem.length;i++)
    {
    	TConfRepeaterItem item = (TConfRepeaterItem)confRepeater.lstTConfRepeaterItem.get(i);
    	repeaterItem[i] = new com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RepeaterItem();
    	repeaterItem[i].setRepeaterfreq(item.getRepeaterfreq());
    }
    req.setRepeatItem(repeaterItem);
 	return req;
 }
  
 public static TConfRepeater convert(BTSRepeaterGetRsp rsp)throws SubConfigOutofSizeException 
 {
 	TConfRepeater confRepeater = new TConfRepeater();
    confRepeater.lstTConfRepeaterItem = new ArrayList();
    // Reads as many items as the response's count gives, starting at index 0 of its item array;
    // the new items have no key yet, which saveconfig assigns.
    for (int i=0; i<rsp.getRepeaternumber(); i++)
    {
    	RepeaterItem item = rsp.getRepeatItem()[i];
    	TConfRepeaterItem tItem = new TConfRepeaterItem();
    	tItem.setRepeaterfreq(new Integer(item.getRepeaterfreq()));
    	confRepeater.lstTConfRepeaterItem.add(tItem);
    }
 	return confRepeater;
 }
}
