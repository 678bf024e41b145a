/*
 * Stores and loads front machines across three Hibernate tables under one shared ID: TRmNe holds
 * the element data, TConfFrontGerneral the CORBA port, and TRmSubmapChild the topology map
 * placement. Add, update and remove each write their rows in one transaction and roll back on
 * failure. The CORBA properties file is changed through CorbaUtil only after commit. Add and
 * remove then publish the Front through JMSNotifier under the name Resource. Reads build a Front
 * from the same rows and take its status from the live front table held by BEModule, and
 * checkExist guards add and update against duplicate IPs and names.
 */
package com.pelromex.mcwill.ems.fe.resource.front;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.platform.JMSNotifier;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.Trmconnection;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFrontGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TrmconnectionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.FrontCannotRemoveException;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class FrontManager {
    /**
     * Wraps the private lookup in its own session and transaction and commits. It returns null
     * when the TConfFrontGerneral or TRmNe row is missing. The session is closed in finally, even
     * when the lookup throws.
     */
    public Front getFront(Long id, String lockID) throws Exception {
        try {
            Session session = null;
            Transaction tx = null;
            _RootDAO.initialize();
            session = _RootDAO.createSession();
            tx = session.beginTransaction();
            Front front = getFront(id, session);
            tx.commit();
            return front;
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        } finally {
            TConfFrontGerneralDAO.getInstance().closeSession();
        }
    }
    
    /**
     * Reads three tables in order with the caller's session: configuration for ID and port, then
     * TRmNe for the element data, then the map placement. A missing row in either of the first two
     * returns null. A missing placement still returns the front, only without parent or position.
     */
    private Front getFront(Long id, Session session) throws Exception{
        Front front = new Front();
        List list = TConfFrontGerneralDAO.getInstance().find(
                "from TConfFrontGerneral s where s.Id=" + id, session);
        if (list.size() > 0) {
            TConfFrontGerneral tnbi = (TConfFrontGerneral) list.get(0);
            front.setId(tnbi.getId());
            front.setCorbaPort(tnbi.getCorbaport());
        } else {
            return null;
        }
        List ne = TRmNeDAO.getInstance().find(
                "from TRmNe s where s.Id=" + id, session);
        if (ne.size() > 0) {
            TRmNe rm = (TRmNe) ne.get(0);
            setNeInfo(front, rm);
        } else {
            return null;
        }
        // ChildType 1 is the value addFront writes, so this finds the placement row created with
        // the front. Only the first match is used.
        list = TRmSubmapChildDAO.getInstance().find(
                "from TRmSubmapChild s where s.ChildId=" + id + " and s.ChildType=" +
                1, session);
        if (list.size() > 0) {
            TRmSubmapChild sc = (TRmSubmapChild) list.get(0);
            front.setParentID(sc.getParentSubmapId());
            front.setX(sc.getXPosition().longValue());
            front.setY(sc.getYPosition().longValue());
        }
        return front;
    }

    /**
     * Provisioned and time are copied only when non-null, so a null column leaves the front's
     * current value in place.
     */
    private void setNeInfo(Front front, TRmNe rm) {
        front.setId(rm.getId());
        front.setDefaultGateway(rm.getDefaultGateway());
        front.setIP(rm.getIpAddress());
        front.setName(rm.getName());
        front.setType(rm.getNeType().intValue());
        if (rm.getProvisioned() != null)
            front.setProvisioned(rm.getProvisioned());
        
        front.setSubmask(rm.getSubmapMask());
        if (rm.getTime() != null)
        	front.setTime(rm.getTime());
        
        // Status comes from the live table, not the database: 2 when BEModule has no entry for
        // this ID, 0 when its entry is connected, and 1 when the entry exists but is disconnected.
        DtFront dtFront = BEModule.getInstance().getBECRSStatus().getFront(front.getId());
        if(dtFront == null){
        	front.setStatus(2);
        }
        else if(dtFront.isConnected()){
        	front.setStatus(0);
        }
        else{
        	front.setStatus(1);
        }
        front.setTimeStamp(rm.getTimestamp());
    }
    
    /**
     * Loads all fronts in one joined query, restricted to children of parent submap 100000002, the
     * parent addFront assigns. Because the query joins on the placement row, a front without such
     * a row is not returned. Positions are converted with intValue here, where the other readers
     * use longValue.
     */
    public ArrayList getAllFront(String lockID) throws Exception {
        	try {
        		_RootDAO.initialize();
        		ArrayList list = new ArrayList();
        		List list_all = TConfFrontGerneralDAO.getInstance().find(
        		"from TRmNe s, TConfFrontGerneral s1, TRmSubmapChild s2 where s.Id = s1.Id and s.Id=s2.ChildId and s2.ParentSubmapId=100000002");
        		for (int i = 0; i < list_all.size(); i++) {
        			// Array slots follow the from clause: 0 is TRmNe, 1 is TConfFrontGerneral and
        			// 2 is TRmSubmapChild.
        			Object[] Nodes = (Object[]) list_all.get(i);
        			Front front = new Front();
        			TConfFrontGerneral tnbi = (TConfFrontGerneral) Nodes[1];
        			front.setId(tnbi.getId());
        			front.setCorbaPort(tnbi.getCorbaport());
        			setNeInfo(front, (TRmNe) Nodes[0]);
        			TRmSubmapChild sc = (TRmSubmapChild)Nodes[2];
        			front.setParentID(sc.getParentSubmapId());
        			front.setX(sc.getXPosition().intValue());
        			front.setY(sc.getYPosition().intValue());
        			list.add(front);
        		}
        		return list;
        	} catch(Exception e) {
        		ResourceConstant.logger.info(e);
        		throw e;
        	}
    }
    
    private TConfFrontGerneral getFront(Front front){
        TConfFrontGerneral tConfFrontGerneral = new TConfFrontGerneral();
        tConfFrontGerneral.setId(front.getId());
        tConfFrontGerneral.setCorbaport(new Integer(front.getCorbaPort()));
        return tConfFrontGerneral;
    }
    
    /**
     * NeType comes from getType, which is -1 for a Front. Add and update also set -1 explicitly,
     * so stored fronts carry the NeType that getFrontByIP filters on.
     */
    private TRmNe getNe(Front front){
    	 TRmNe ne = new TRmNe();
         ne.setId(front.getId());
         ne.setIpAddress(front.getIP());
         ne.setName(front.getName());
         ne.setNeType(new Long(front.getType()));
         ne.setProvisioned(new Integer(front.getProvisioned()));
         ne.setSubmapMask(front.getSubmask());
         ne.setDefaultGateway(front.getDefaultGateway());
         ne.setTimestamp(front.getTimeStamp());
         return ne;
    }
    
    /**
     * Checks for duplicates, inserts TRmNe, reuses its generated ID for the configuration and
     * placement rows, and commits. It then adds the CORBA entry and notifies listeners. A failure
     * while notifying is logged and rethrown even though the rows are already committed.
     */
    public Long addFront(Front front, String lockID) throws Exception {
		Session session = null;
		Transaction tx = null;
		Long Id;
    	try {
    		_RootDAO.initialize();
    		_RootDAO.initialize();
    		session = _RootDAO.createSession();
    		tx = session.beginTransaction();
    		
    		// Runs before any insert, so a clashing IP or name aborts with
    		// ResourceHasExistException and nothing is written.
    		checkExist(front, session);
    		
    		// Set on the object as well, so the published front carries the same parent as the
    		// stored placement row.
    		front.setParentID(new Long(100000002L));
    		
    		//添加ne对象
    		TRmNe tnbi = getNe(front);
            tnbi.setNeType(new Long(-1L));
            // save returns the generated key. It becomes the front's ID and the primary key of the
            // other two rows, which ties all three together.
            Id = TRmNeDAO.getInstance().save(tnbi, session);
            front.setId(Id);
            
            //添加前置机配置
            TConfFrontGerneral tConfFrontGerneral = getFront(front);
            tConfFrontGerneral.setId(Id);
            TConfFrontGerneralDAO.getInstance().save(tConfFrontGerneral, session);
            
          //拓扑图关联
            TRmSubmapChild tRmSubmapChild = new TRmSubmapChild();
            tRmSubmapChild.setChildId(Id);
            tRmSubmapChild.setParentSubmapId(new Long(100000002L));
            tRmSubmapChild.setXPosition(new Integer(-1));
            tRmSubmapChild.setYPosition(new Integer(-1));
            tRmSubmapChild.setChildType(new Integer(1));
            TRmSubmapChildDAO.getInstance().save(tRmSubmapChild, session);
            
            tx.commit();
            
            //将新的配置添加到corba配置文件中
            CorbaUtil.setPropertiFile(front.getIP(), front.getCorbaPort()+"");
    	}
    	 catch (Exception e) {
             if (tx != null) {
                 tx.rollback();
             }
             ResourceConstant.logger.info(e);
             throw e;
         } finally {
             TRmSubmapChildDAO.getInstance().closeSession();
         }
    	
         try {
             ObserverArg observerArg = new ObserverArg();
             observerArg.setObj(front);
             // Operator type 2 is sent on add and 1 on remove, so listeners can tell the two
             // apart.
             observerArg.setOpreatorType(2);
             JMSNotifier.notifyJMS("Resource", observerArg);
             return Id;
         } catch (Exception e) {
             ResourceConstant.logger.info(e);
             throw e;
         }
    }
    
    /**
     * Refuses a front that BEModule reports as connected, before any session is opened. Otherwise
     * it deletes, in one transaction, the TRmNe and configuration rows, every connection whose
     * source or target is this ID, and the placement under parent 100000002. After commit it drops
     * the CORBA entry and the live status entry.
     */
    public Front removeFront(Long id, String lockID) throws Exception{
    	DtFront dtFront = BEModule.getInstance().getBECRSStatus().getFront(id);
    	if(dtFront != null && dtFront.isConnected()){
    		throw new FrontCannotRemoveException();
    	}
    	
    	Session session = null;
    	Transaction tx = null;
    	Front front = null;
    	 try {
    		 
    		 _RootDAO.initialize();
    		 session = _RootDAO.createSession();
    		 tx = session.beginTransaction();
    		 //首先查找到此前置机
    		 front = getFront(id, session);
    		 //删除数据
    		 TRmNeDAO.getInstance().delete(id, session);
    		 TConfFrontGerneralDAO.getInstance().delete(id, session);
    		 
    		//删除与前置机有联系的连接
    		List all = TrmconnectionDAO.getInstance().find(
                    "from Trmconnection s where s.Sourceid="
                            + id
                            + " or s.Targetid="
                            + id, session);
    		 // Connections are deleted one by one inside the same transaction, so a failure midway
    		 // rolls them back together with the element rows.
    		 for(int i = 0; i < all.size(); i++) {
    			 Trmconnection con = (Trmconnection) all.get(i);
    			 Long conId = con.getId();
    			 TrmconnectionDAO.getInstance().delete(conId, session);
    		 }
    		
    		 List child = TRmSubmapChildDAO.getInstance().find(
                     "from TRmSubmapChild s where s.ChildId=" + id + " and s.ParentSubmapId=" + 100000002, session);
    		 for (int i = 0; i < child.size(); i++) {
    			 TRmSubmapChild rsc = (TRmSubmapChild) child.get(i);
    			 TRmSubmapChildDAO.getInstance().delete(rsc.getId(), session);
    		 }
    		 
    		 tx.commit();
    		 //删除成功需要将corba配置文件的设置删除
    		 if(front != null){
    			 // The IP comes from the front read before deletion, since its rows are gone by
    			 // this point.
    			 CorbaUtil.delete(front.getIP());
    		 }
    		 BEModule.getInstance().getBECRSStatus().removeFront(id);
    	 }
    	 catch (Exception e) {
             if (tx != null) {
                 tx.rollback();
             }
             ResourceConstant.logger.info(e);
             throw e;
         } finally {
             TRmNeDAO.getInstance().closeSession();
         }
    	 
    	 try {
             ObserverArg observerArg = new ObserverArg();
             observerArg.setObj(front);
             observerArg.setOpreatorType(1);
             JMSNotifier.notifyJMS("Resource", observerArg);
             return front;
         } catch (Exception e) {
             ResourceConstant.logger.info(e);
             throw e;
         }
    }
    
    /**
     * Reads the current front first through the public getFront, which opens and closes its own
     * session, so the old IP is known before it is overwritten. Only the TRmNe and configuration
     * rows are updated, and the placement is left as it was. After commit, the old IP's CORBA
     * entry is replaced by one for the new IP and port. Failures in that step are swallowed, so
     * they do not undo the committed update.
     */
    public void updateFront(Front front, String lockID) throws Exception{
    	try {
    	Session session = null;
    	Transaction tx = null;
			try {
				_RootDAO.initialize();
				Front front2 = getFront(front.getId(), lockID);
				session = _RootDAO.createSession();
				tx = session.beginTransaction();
				//检查是否存在
				checkExist(front, session);
				
				//更新数据 首先更新ne
				TConfFrontGerneral tConfFrontGerneral = new TConfFrontGerneral();
				tConfFrontGerneral.setId(front.getId());
				
				TRmNe tnbi = getNe(front); 
	            tnbi.setNeType(new Long(-1L));      
	            TRmNeDAO.getInstance().update(tnbi, session);
	            //更新corba port
	            tConfFrontGerneral.setCorbaport(new Integer(front.getCorbaPort()));
	            TConfFrontGerneralDAO.getInstance().update(tConfFrontGerneral, session);
				
	            tx.commit();
	            
	            //更新corba文件
	            try{
	            	CorbaUtil.delete(front2.getIP());
	            	CorbaUtil.setPropertiFile(front.getIP(), front.getCorbaPort()+"");
	            }
	            catch(Exception e){
	            	//更新corba配置文件错误，可以不处理
	            }
			}
			 catch (Exception e) {
	             if (tx != null) {
	                 tx.rollback();
	             }
	             ResourceConstant.logger.info(e);
	             throw e;
	         } finally {
	             TRmNeDAO.getInstance().closeSession();
	         }
    	}catch (Exception e) {
    		throw e;
    	}
    }

    // 以绑定参数方式执行带单个字符串参数的查询
    private static List findByValue(String hql, String value, Session session) throws Exception {
        if (session == null)
            session = _RootDAO.createSession();
        return session.find(hql, value, Hibernate.STRING);
    }

    /**
     * Runs two checks, and when the front has an ID each check leaves out the front's own row. The
     * first looks for the IP among elements placed under parent submap 2 and raises 301. The
     * second looks for the name across all TRmNe rows and raises 300. IP is checked first, so a
     * front clashing on both reports the IP.
     */
    private void checkExist(Front front, Session session) throws Exception{
    	String sql = null;
    	//检查IP是否存在
        if(front.getId() == null){ 
        	sql = "from TRmNe s , TRmSubmapChild c where s.Id = c.ChildId and s.IpAddress = ?"
                + " and c.ParentSubmapId=2";
        }
        else{ 
        	sql = "from TRmNe s , TRmSubmapChild c where s.Id = c.ChildId and s.IpAddress = ?"
                + " and c.ParentSubmapId=2 and s.Id!=" + front.getId();
        }
        // The join requires a placement row under parent 2, so an element with this IP but no such
        // row does not count as a clash.
        List list = findByValue(sql, front.getIP(), session);
        if (list.size() > 0) {
           ResourceHasExistException e = new ResourceHasExistException(301);
           e.setExistObject(front.getIP());
           throw e;
        }
        
        
        sql = null;
        //检查name是否存在
        if(front.getId() == null){ 
        	sql = "from TRmNe s where s.Name = ?";
        }
        else{ 
        	sql = "from TRmNe s where s.Name = ? and s.Id!=" + front.getId();
        }
        list = null;
        list = findByValue(sql, front.getName(), session);
        if (list.size() > 0) {
           ResourceHasExistException e = new ResourceHasExistException(300);
           e.setExistObject(front.getName());
           throw e;
        }
    }
    
    /**
     * Finds a TRmNe row with this IP and NeType -1, then its configuration and placement rows,
     * with the same null rules as the private getFront. Only the first matching element is used,
     * and no transaction is opened.
     */
    public Front getFrontByIP(String ip, String LockId) throws Exception {
            Front front = new Front();
            List list = findByValue(
                    "from TRmNe s where s.IpAddress = ? and s.NeType=-1", ip, null);
            if (list.size() > 0) {
                TRmNe rm = (TRmNe) list.get(0);
                setNeInfo(front, rm);
            } else {
                return null;
            }
            list = TConfFrontGerneralDAO.getInstance().find(
                    "from TConfFrontGerneral s where s.Id=" + front.getId());
            if (list.size() > 0) {
                TConfFrontGerneral tnbi = (TConfFrontGerneral) list.get(0);
                front.setId(tnbi.getId());
                front.setCorbaPort(tnbi.getCorbaport());
            } else {
                return null;
            }
            list = TRmSubmapChildDAO.getInstance().find(
                    "from TRmSubmapChild s where s.ChildId=" + front.getId() + " and s.ChildType=" + 1);
            if (list.size() > 0) {
                TRmSubmapChild sc = (TRmSubmapChild) list.get(0);
                front.setParentID(sc.getParentSubmapId());
                front.setX(sc.getXPosition().longValue());
                front.setY(sc.getYPosition().longValue());
            }
            return front;
    }

}
