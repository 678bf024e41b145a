/*
 * Serves the system log: a paged listing, a single-record lookup, deletion by Id, and a record
 * count. Each method first gets the SessionQueue service. It throws ErrorSessionException for an
 * invalid session ID and SessionPrivilegeException when the session lacks privilege for this
 * object, before any database work. The listing and the count share the same join of TSysLog with
 * TSysUser on the user key and the same optional condition string, so a count matches the listing
 * for that condition.
 */
package com.pelromex.mcwill.ems.fe.syslog;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysLogDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

/**
 * 系统日志管理
 *
 */

public class SyslogMan implements ISyslogMan
{
   /**
    * 返回系统日志
    *
    * @param start  Integer
    * @param count   Integer
    * @param privilege   String
    * @param sessionID   String
    * @return List
    * @throws Exception
    */
   public List getSyslog(Integer start,Integer count,String privilege,String sessionID)  throws Exception
    {
         SessionQueue sq=(SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
         if(!sq.isValidSession(sessionID))
              throw new ErrorSessionException();
         //判断当前sesssion是否有相应的权限
         if(!sq.isVaildPrivilege(sessionID,this))
            throw new SessionPrivilegeException();

            // Each result row holds these nine columns in this order, with the log's numeric user
            // key replaced by the user's UserId from TSysUser.
            String strQuery = "select a.Id,c.UserId,a.ActionType,a.Module,a.Abv,a.Time,a.Oper_obj_type,a.Oper_obj_id,a.Description from TSysLog a,TSysUser c where a.UserId=c.Id";

        try
        {
            //add condition of query
           if(privilege!=null&&!privilege.equals(""))
              strQuery+=privilege;
           //insert the "order by" word
           strQuery+=" order by a.Time";
           SessionQueryor tq=new SessionQueryor();
           // start and count are unboxed here, so a null for either throws NullPointerException
           // before any query runs.
           return tq.query(strQuery,start.intValue(),count.intValue());
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 返回某条系统日志
     * @param id Long
     * @param sessionID String
     * @return List
     * @throws Exception
     */
    public List getOneSyslog(Long id, String sessionID) throws Exception {
      SessionQueue sq = (SessionQueue) ServiceMan.getInstance().
          getServiceInstance("SessionQueue");
      if (!sq.isValidSession(sessionID))
        throw new ErrorSessionException();
      //判断当前sesssion是否有相应的权限
      if (!sq.isVaildPrivilege(sessionID, this))
        throw new SessionPrivilegeException();

      // Same join and column order as getSyslog, narrowed to the single log Id.
      String strQuery = "select a.Id,c.UserId,a.ActionType,a.Module,a.Abv,a.Time,a.Oper_obj_type,a.Oper_obj_id,a.Description from TSysLog a,TSysUser c where a.UserId=c.Id and a.Id="+id;
      SessionQueryor tq = new SessionQueryor();
      List list=tq.query(strQuery,0,-1);
      ArrayList ret=new ArrayList();
      // With no matching row the result is an empty list, not null.
      if ( list.size() > 0)
      {
        // Only the first row is used, and its columns are copied into a flat list, so element 0 is
        // the log Id, element 1 the user's UserId, and so on in select order.
        Object[] rap=(Object[])list.get(0);
        for (int i=0;i<rap.length;i++)
        ret.add(rap[i]);
      }
      return ret;
    }

    /**
     * 删除某条系统日志
     * @param id Long
     * @param sessionID String
     * @throws Exception
     */
    public void deleteOneSyslog(Long id, String sessionID) throws Exception {
      SessionQueue sq = (SessionQueue) ServiceMan.getInstance().
          getServiceInstance("SessionQueue");
      if (!sq.isValidSession(sessionID))
        throw new ErrorSessionException();
      //判断当前sesssion是否有相应的权限
      if (!sq.isVaildPrivilege(sessionID, this))
        throw new SessionPrivilegeException();
      try {
      // The DAO layer is initialized before the TSysLog DAO instance is fetched, as getRecordCount
      // also does before opening a session.
      _RootDAO.initialize();
      TSysLogDAO tsld= TSysLogDAO.getInstance();
      tsld.delete(id);
      }
      catch(Exception e)
      {
        throw e;
      }
    }

    /**
     * 返回系统日志的记录数
     * @param privilege String
     * @param sessionID String
     * @return Integer
     * @throws Exception
     */
    public Integer getRecordCount(String privilege ,String sessionID)  throws Exception
    {
        SessionQueue sq=(SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!sq.isValidSession(sessionID))
          throw new ErrorSessionException();
        //判断当前sesssion是否有相应的权限
        if(!sq.isVaildPrivilege(sessionID,this))
          throw new SessionPrivilegeException();
        List l=null;
        Session session=null;
        try
       {
            _RootDAO.initialize();
            session=_RootDAO.createSession();
            // Same join and condition handling as getSyslog but without ordering, so the count and
            // the listing agree for the same privilege string.
            String strQuery = "select count(a.Id) from TSysLog a,TSysUser c where a.UserId=c.Id";

            if(privilege!=null&&!privilege.equals(""))
              strQuery+=privilege;
            Query tq=session.createQuery(strQuery);
            l=tq.list();
            // A count query yields one row whose value is cast to Integer; an empty result falls
            // back to 0.
            if(l.size()>0)
                return (Integer)l.get(0);
           else
                return new Integer(0);
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            // The session is released through TSysUserDAO only if one was created, and any error
            // while closing is swallowed so it cannot replace the returned count or the exception
            // already being thrown.
            try
            {
                if(null!=session)
                   TSysUserDAO.getInstance().closeSession();
            }
            catch(Exception e){}
        }
    }
}
