/*
 * Keeps neighbor links symmetric. A link from P1 to P2 is a row with Parentid P1 and NeighborId
 * P2, plus a mirror row with the two ids swapped, and its TConfSubBtsRptneighborlist rows are
 * keyed by NeId and Parentid. getByParentid reads a parent's links with their Rpt rows. save
 * writes a link, its mirror and its Rpt rows. Each delete removes the link, its mirror and the Rpt
 * rows of both directions. Overloads without a Session open one with getSession, run one
 * transaction, roll back on HibernateException and close in finally; Session overloads leave the
 * transaction to the caller.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubBtsneighborlistDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfSubBtsneighborlistDAO extends BaseTConfSubBtsneighborlistDAO{

	/**
	 * Issues one extra query per link to fill lstTConfSubBtsRptneighborlist. The Rpt key follows
	 * save's layout: NeId is the queried parent and Parentid is the neighbor. For parentid 5 and a
	 * link to 9, it loads Rpt rows with NeId 5 and Parentid 9.
	 */
	public List getByParentid(long parentid) throws Exception {
		_RootDAO.initialize();
        List <TConfSubBtsneighborlist> list = find("from TConfSubBtsneighborlist s where s.Parentid="+parentid+" order by s.Id");
        for(int i=0;i<list.size();i++){
        	TConfSubBtsneighborlist rec=list.get(i);
            // parentId here holds the link's NeighborId and differs only in case from the
            // parameter parentid.
            Long parentId = rec.getNeighborId();
        	List rptList = TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where s.NeId="+parentid+" and s.Parentid="+parentId);
        	rec.lstTConfSubBtsRptneighborlist = rptList;
        }
        return list;
	}
	/**
	 * Deletes the row for the key, then its mirror row and the linked Rpt rows, all in one
	 * transaction.
	 */
	public void delete(Long key) throws HibernateException {
        Session session = null;
        Transaction t = null;
        Long P1=null;		
        Long P2=null;	
        try 
        {
            session = getSession();
            t = session.beginTransaction();
            TConfSubBtsneighborlist delobj = null;
            // The loaded object is still held in memory after deletion, so its ids can be read
            // below.
            delobj = load(key,session);
            super.delete(delobj,session);
            //delete relation
            P1 =delobj.getParentid();
            P2 =delobj.getNeighborId();
    		List ls =getInstance().find("from TConfSubBtsneighborlist s where s.NeighborId="+P1+" and s.Parentid="+P2,session);
    		// Only the first matching mirror row is deleted; any further matches stay.
    		if(ls.size()>0)
    		{
    			super.delete(ls.get(0),session);    
    		}  
            //删除关联属性
    		List relist =TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where (s.NeId="+P1+" and s.Parentid="+P2+") or (s.NeId="+P2+" and s.Parentid="+P1+")",session);
    		// Rpt rows of both directions are removed. For a link from 5 to 9, that means rows
    		// with NeId 5 and Parentid 9 and rows with NeId 9 and Parentid 5.
    		for(int i=0;i<relist.size();i++){
    			TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)relist.get(i),session);    
    		}  
            t.commit();
        } catch (HibernateException e) {
            if (t!=null)t.rollback();
            throw e;
        } finally {
            closeSession();
        }
    }
	/**
	 * Same cascade as delete(Long), but inside the caller's session. The row is loaded twice and
	 * the first copy supplies the ids. HibernateExceptions are printed and rethrown without
	 * rollback.
	 */
	public void delete(Long key,Session session) throws HibernateException {
        Long P1=null;		
        Long P2=null;	
        TConfSubBtsneighborlist delobj = load(key,session);
			super.delete(load(key,session),session);
        //delete relation
        P1 =delobj.getParentid();
        P2 =delobj.getNeighborId();
        List ls =getInstance().find("from TConfSubBtsneighborlist s where s.NeighborId="+P1+" and s.Parentid="+P2,session);
		try{
			if(ls.size()>0){
				super.delete(ls.get(0),session);    
			}
		}catch(HibernateException e){
			e.printStackTrace();
			throw e;
		}
		//删除关联属性
		List relist =TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where (s.NeId="+P1+" and s.Parentid="+P2+") or (s.NeId="+P2+" and s.Parentid="+P1+")",session);
		try{
			for(int i=0;i<relist.size();i++){
				TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)relist.get(i),session);    
			}  
		}catch(HibernateException e){
			e.printStackTrace();
			throw e;
		}
    }
	/**
	 * Deletes the mirror row and the linked Rpt rows first, then the object itself, and commits
	 * them together.
	 */
	public void delete(TConfSubBtsneighborlist obj) throws HibernateException {
	    Session session = null;
	    Transaction t = null;
	    // Ids come from the argument itself, not from the stored row.
	    Long P1=obj.getParentid();		
        Long P2=obj.getNeighborId();	
        try 
        {
            session = getSession();
            t = session.beginTransaction();
            
            //delete relation
            List ls =getInstance().find("from TConfSubBtsneighborlist s where s.NeighborId="+P1+" and s.Parentid="+P2,session);
    		if(ls.size()>0)
    		{
    			super.delete(ls.get(0),session);    
    		}       
    		//删除关联属性
    		List relist =TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where (s.NeId="+P1+" and s.Parentid="+P2+") or (s.NeId="+P2+" and s.Parentid="+P1+")",session);
            for(int i=0;i<relist.size();i++){
            	TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)relist.get(i),session);    
            }  
            super.delete(obj,session);            
	        t.commit();
	    } catch (HibernateException e) {
	        if (t!=null)t.rollback();
	        throw e;
	    } finally {
	        closeSession();
	    }
	}
	/**
	 * Same order as delete(obj), but in the caller's session, with commit and rollback left to the
	 * caller.
	 */
	public void delete(TConfSubBtsneighborlist obj,Session session) throws HibernateException {
		//删除对应起来关系
	    Long P1=obj.getParentid();		
        Long P2=obj.getNeighborId();	
		List ls =getInstance().find("from TConfSubBtsneighborlist s where s.NeighborId="+P1+" and s.Parentid="+P2,session);
		if(ls.size()>0)
		{
			super.delete(ls.get(0),session);    
		}   
		List relist =TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where (s.NeId="+P1+" and s.Parentid="+P2+") or (s.NeId="+P2+" and s.Parentid="+P1+")",session);
        for(int i=0;i<relist.size();i++){
        	TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)relist.get(i),session);    
        }  
        //删除属性
		super.delete(obj,session);            
	}
	
	/**
	 * Saves the link together with its mirror row (parent and neighbor swapped). Any old Rpt rows
	 * for this pair are replaced by the ones attached to the object.
	 */
	public Long save(TConfSubBtsneighborlist obj) throws HibernateException {
        Session session = null;
        Transaction t = null;
        try 
        {
            session = getSession();
            t = session.beginTransaction();
            Long P1=obj.getParentid();		
            Long P2=obj.getNeighborId();
            //添加对应的两条记录
            TConfSubBtsneighborlist objn =new  TConfSubBtsneighborlist();
            // The mirror swaps the two ids: for obj from 5 to 9, it is the row with Parentid 9 and
            // NeighborId 5. No check is made for an existing mirror, so each call inserts one.
            objn.setParentid(P2);
            objn.setNeighborId(P1);
            super.save(objn,session);
            //删除可能存在于关联属性表中的记录
    		List relist =TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where s.NeId="+P1+" and s.Parentid="+P2,session);
            for(int i=0;i<relist.size();i++){
            	TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)relist.get(i),session);    
            }
            List reals =obj.lstTConfSubBtsRptneighborlist;
            // With a null list, the old Rpt rows are still removed and none are added.
            if(reals!=null){
				for(int i=0;i<reals.size();i++){
					TConfSubBtsRptneighborlist rec=(TConfSubBtsRptneighborlist)reals.get(i);
					// Each attached row is rekeyed to this link, overwriting whatever NeId and
					// Parentid it carried.
					rec.setNeId(obj.getParentid());
					rec.setParentid(obj.getNeighborId());
					TConfSubBtsRptneighborlistDAO.getInstance().save(rec,session);
				}              
			 }
            // Returns the id super.save gives obj; the mirror's id is not returned.
            Long id = super.save(obj,session);
            t.commit();
            return id;
	    } catch (HibernateException e) {
	        if (t!=null)t.rollback();
	        throw e;
	    } finally {
	        closeSession();
	    }
    }
	/**
	 * Caller-session form of save. Any exception from saving the mirror is printed and swallowed,
	 * so the Rpt rows and obj are still written without it.
	 */
	public Long save(TConfSubBtsneighborlist obj,Session session) throws HibernateException {
       
        Long P1=obj.getParentid();		
        Long P2=obj.getNeighborId();
        //添加对应的两条记录
        TConfSubBtsneighborlist objn =new  TConfSubBtsneighborlist();
        objn.setParentid(P2);
        objn.setNeighborId(P1);
        objn.setId(new Long(1));
        try{
			super.save(objn,session);
        }catch (Exception e){e.printStackTrace();}
        //删除可能存在于关联属性表中的记录
		List relist =TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where s.NeId="+P1+" and s.Parentid="+P2,session);
        for(int i=0;i<relist.size();i++){
        	TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)relist.get(i),session);    
        }
        List reals =obj.lstTConfSubBtsRptneighborlist;
        if(reals!=null){
			for(int i=0;i<reals.size();i++){
				TConfSubBtsRptneighborlist rec=(TConfSubBtsRptneighborlist)reals.get(i);
				rec.setNeId(obj.getParentid());
				rec.setParentid(obj.getNeighborId());
				TConfSubBtsRptneighborlistDAO.getInstance().save(rec,session);
			}
			
		 }
         return super.save(obj,session);
    }
}
