/*
 * Answers paged list and count queries for the front-end resource views: zones, fronts, CPEs,
 * repeaters, submaps, base stations, templates, zone resources and monitored UTs. Every public
 * method first checks the session id against the SessionQueue service and throws
 * ErrorSessionException when it is not valid. It then either builds an HQL string from a fixed
 * base condition plus a caller-supplied fragment and runs it through the static query method, or
 * forwards the request to ShlrUTRequest or the monitor-UT service. Count and result methods come
 * in pairs that share one base condition, so a caller can take the count and then page with start
 * and limit. Rows come back as Object arrays whose columns are overwritten in place with live
 * state from BEModule's status cache and with alarm checks, and the base-station list is reordered
 * so that child elements follow their parents.
 */
package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtZDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSyncMBMSDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.fe.sysman.UserProfile;
import com.pelromex.mcwill.ems.shlrut.SHLRRspErrException;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequestResult;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.ixsarex.utbiz.utmonitor.MonitorUTRegister;
import com.ixsarex.utbiz.utmonitor.MonitorUTServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

/**
 * Holds no fields, so every call depends only on its arguments, the session registry, the back-end
 * status cache, the SHLR requests and the database.
 */
public class ResourceQuery
    implements IResourceQuery
{

    public ResourceQuery()
    {
    }

    public Integer getZoneQueryCount(String query, String sessionId)
        throws Exception {
                    // The SessionQueue is looked up by name from ServiceMan on every call rather
                    // than cached; the same lookup and validity check open every public method
                    // below.
                    SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
                    if(!queue.isValidSession(sessionId))
                        throw new ErrorSessionException();
                    // The caller's fragment is appended directly after the where clause, so it
                    // must begin with a connective such as " and ..." or with an " order by"
                    // clause. net.sf.hibernate returns count(*) as an Integer, hence the cast; an
                    // empty result list gives null rather than zero.
                    List result = query("select count(*) from TConfUtZ s where s.Id.Eid>0 " + query, -1, -1);
                    if(result.size() > 0)
                        return (Integer)result.get(0);
                    else
                        return null;

    }

    public List getZoneQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
            // Eid is selected twice, so each row has five columns and the first two are equal.
            // start and limit are unboxed into query's int parameters, so a null start or limit
            // throws NullPointerException before any database work.
            return query("select s.Id.Eid, s.Id.Eid, s.Id.EUid, s.ProductType, s.SwVersion from TConfUtZ s where 1=1 " + query, start, limit);
        }catch(Exception e){
        	// Failures are logged at info level and rethrown unchanged, so callers still receive
        	// the original exception; most methods below follow the same pattern.
        	ResourceConstant.logger.info(e);
            throw e;
        }
    }

    private String getSubmapBaseCondition(String sessionId)
        throws Exception
    {
        // The role id for this session comes from ResourceManager and is concatenated into the
        // HQL. s1 is the listed submap and s2 is its parent, whose name the result query returns.
        // Two fixed submap ids are excluded, and role resource rows with privilege 2 do not grant
        // visibility.
        Long roleId = ResourceManager.getRoleIdOfSession(sessionId);
        return "from TRmSubmap s1, TRmSubmap s2, TSysRoleResource r where s1.ParentSubmapId=s2.Id and s1.Id!=100000002 and s1.Id!=100000003 and r.SubmapId=s1.Id and r.RoleId=" + roleId + " and r.Priviledge!=" + 2 + " ";
    }

    private String getNeBaseCondition(String sessionId)
        throws Exception
    {
        Long roleId = ResourceManager.getRoleIdOfSession(sessionId);
        // Joins each NE to its submap-child link (ChildType=1), the parent submap, the BTS general
        // and general-data rows, its type (IsUt=0), its RF configuration and the role's resource
        // row for the parent submap. An NE that lacks any one of these rows is absent from both
        // the count and the list. BtsId>0 keeps real stations apart from templates, which the
        // template queries select with BtsId<0.
        return "from TRmNe s,TRmSubmapChild s1,TRmSubmap s2,TConfBtsGerneral s3,TConfBtsgeneraldata s4,TRmNeType type , TSysRoleResource pri, TConfRfconf rf where type.IsUt=0 and type.Id=s.NeType and s3.Id=s.Id and s1.ChildType=1 and s.Id=s1.ChildId and rf.Id=s.Id and s1.ParentSubmapId=s2.Id  and s4.Id=s.Id and s1.ParentSubmapId=pri.SubmapId and pri.RoleId=" + roleId + " and pri.Priviledge!=" + 2 + " and s3.BtsId>0 ";
    }

    private String getFrontBaseCondition(String sessionId)
        throws Exception
    {
        // Unlike the submap and NE conditions, this one does not use the session and applies no
        // role filter; it pairs each front configuration with its NE row through their shared Id.
        return " from TConfFrontGerneral s, TRmNe n where s.Id=n.Id ";
    }

    private String getCpeBaseCondition(String sessionId)
        throws Exception
    {
        // A CPE's type id is derived from its hardware and software type codes. For example,
        // hardware 3 and software 5 give (3+1000)*100+5 = 100305, which must equal the Id of a
        // TRmNeType row marked IsUt=1. CPEs with no matching type row are dropped by this join.
        return " from TConfCpe cpe, TRmNeType type where type.IsUt=1 and ((cpe.Hardwaretype+1000)*100 +cpe.Softwaretype)=type.Id ";
    }

    private String getAllCpeBaseCondition(String sessionId)
        throws Exception
    {
        // Selects every CPE whose Eid is not also in TConfRpt, with no type join, so CPEs of
        // unknown type are included. An appended fragment lands after the closing parenthesis, so
        // it filters the outer CPE rows and not the subquery.
        return " from TConfCpe cpe where cpe.Eid not in (select rpt.Eid from TConfRpt rpt where 1=1)";
    }

    private String getRptBaseCondition(String sessionId)
        throws Exception
    {
        // A repeater is a CPE row that also has a TConfRpt row with the same Eid. This variant
        // also requires a type marked IsUt=2, matched through the same hardware/software formula
        // as CPEs.
        return " from TConfRpt rpt, TConfCpe cpe, TRmNeType type where cpe.Eid=rpt.Eid and type.IsUt=2 and ((cpe.Hardwaretype+1000)*100 +cpe.Softwaretype)=type.Id ";
    }

    private String getAllRptBaseCondition(String sessionId)
        throws Exception
    {
        // Same repeater-to-CPE join without the type table, so repeaters of unknown type are kept.
        return " from TConfRpt rpt, TConfCpe cpe where cpe.Eid=rpt.Eid ";
    }

    public Integer getFrontQueryCount(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            
        try{
                // The base condition ends with the join predicate and a space, so the caller's
                // fragment must start with " and" or " order by" to form valid HQL.
                List result = query("select count(*)" + getFrontBaseCondition(sessionId) + query, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
        }catch(Exception e){
        	ResourceConstant.logger.info(e);
            throw e;
        }
        }
    }

    public List getFrontQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
        try{
            // Columns are front Id, NE name, NE IP address and CORBA port, in that order.
            List originalResult = query("select s.Id, n.Name, n.IpAddress, s.Corbaport" + getFrontBaseCondition(sessionId) + query, start, limit);
            List showResult = new ArrayList();
            for(int i = 0; i < originalResult.size(); i++)
            {
                Object r[] = (Object[])originalResult.get(i);
                // Each row is copied into an array one element longer, leaving the queried row
                // untouched; the extra last element carries the connection state.
                Object temp[] = new Object[r.length + 1];
                System.arraycopy(r, 0, temp, 0, r.length);
                DtFront dtFront = BEModule.getInstance().getBECRSStatus().getFront((Long)r[0]);
                // The front Id is looked up in the back end's live status cache. The appended
                // value is 2 when the cache has no such front, 0 when it is connected and 1 when
                // it is known but not connected; with four queried columns the state lands at
                // index 4.
                if(dtFront == null)
                    temp[r.length] = new Integer(2);
                else
                if(dtFront.isConnected())
                    temp[r.length] = new Integer(0);
                else
                    temp[r.length] = new Integer(1);
                showResult.add(temp);
            }

            return showResult;
        }catch(Exception e){
        	ResourceConstant.logger.info(e);
            throw e;
        }
        }
    }

    public Integer getCpeQueryCount(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                String queryString = "select count(*)" + getCpeBaseCondition(sessionId) + query;
                // The choice between the typed and the untyped base condition is a plain substring
                // test. A fragment such as " and type.Id=100305" counts through the type join,
                // while " and cpe.BtsId=7" counts all non-repeater CPEs, including those of
                // unknown type. A fragment naming other type columns without the text "type.Id"
                // refers to an alias that the untyped base does not declare.
                if(query.indexOf("type.Id") == -1)
                    queryString = "select count(*)" + getAllCpeBaseCondition(sessionId) + query;
                List result = query(queryString, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    public List getCpeQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                List showResult = new ArrayList();
                // Uses the same substring test as getCpeQueryCount, so the count and the page
                // cover the same CPE set. Without a type filter, the page is assembled by
                // getAllCpeQueryResult so that unknown-type CPEs appear as well.
                if(query.indexOf("type.Id") == -1)
                    showResult = getAllCpeQueryResult(query, start, limit, sessionId);
                else
                    showResult = query("select cpe.Id, cpe.Eid, type.TypeNameCn, type.TypeNameEn, cpe.Status, cpe.BtsId, cpe.UserId, cpe.GroupId, cpe.Activeswversion, cpe.Hardwareversion,cpe.Standbyswversion,cpe.Registetime" + getCpeBaseCondition(sessionId) + query, start, limit);
                return showResult;
        }catch(Exception e){
        	ResourceConstant.logger.info(e);
            throw e;
        }
    }

    /**
     * Builds one page of all non-repeater CPEs, typed or not. It pages the untyped query and then
     * looks up each row's type names in a widened page of the typed query, matching on Eid. Both
     * queries receive the same fragment, and the widened window only covers the page when both
     * return rows in the same relative order.
     */
    private List getAllCpeQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        // number of CPEs whose type is not known, used to widen the page of typed CPEs
        int unkowntypecpecount = 0;
        // The number of unknown-type rows is taken as the untyped total minus the typed total. For
        // example, 50 CPEs of which 47 have a type row gives 3.
        java.util.List temp = query("select count(*)" + getAllCpeBaseCondition(sessionId) + query, -1, -1);
        if(temp.size() > 0)
            unkowntypecpecount = ((Integer)temp.get(0)).intValue();
        temp = query("select count(*)" + getCpeBaseCondition(sessionId) + query, -1, -1);
        if(temp.size() > 0)
            unkowntypecpecount -= ((Integer)temp.get(0)).intValue();
        List tempTosort = new ArrayList();
        List allRegisterCpes = query("select cpe.Id, cpe.Eid, cpe.Hardwaretype, cpe.Softwaretype, cpe.Status, cpe.BtsId, cpe.UserId, cpe.GroupId, cpe.Activeswversion, cpe.Hardwareversion, cpe.Standbyswversion,cpe.Registetime" + getAllCpeBaseCondition(sessionId) + query, start, limit);
        // With start 20, limit 10 and 3 unknown-type rows, the typed query reads 13 rows from
        // offset 17. A row at position p in the untyped order sits between p-3 and p in the typed
        // order, so positions 20 to 29 map into 17 to 29, which this window covers. Math.max keeps
        // the offset at zero on the first pages.
        List showResult = query("select cpe.Id, cpe.Eid, type.TypeNameCn, type.TypeNameEn, cpe.Status, cpe.BtsId, cpe.UserId, cpe.GroupId, cpe.Activeswversion, cpe.Hardwareversion,cpe.Standbyswversion,cpe.Registetime" + getCpeBaseCondition(sessionId) + query, Math.max(start.intValue() - unkowntypecpecount, 0), limit.intValue() + unkowntypecpecount);
        for(int i = 0; i < allRegisterCpes.size(); i++)
        {
            Object r[] = (Object[])allRegisterCpes.get(i);
            boolean isUnkown = true;
            for(int j = 0; j < showResult.size(); j++)
            {
                Object shownRow[] = (Object[])showResult.get(j);
                // Rows are matched on Eid (column 1) as long values. The first typed row with the
                // same Eid is emitted in place of the untyped row, so the output keeps the untyped
                // query's order but uses the typed row's columns. The cost is the page size times
                // the window size.
                if(((Long)r[1]).longValue() != ((Long)shownRow[1]).longValue())
                    continue;
                tempTosort.add(shownRow);
                isUnkown = false;
                break;
            }

            if(!isUnkown)
                continue;
            // An unmatched row still holds the raw hardware and software codes in columns 2 and 3.
            // Both columns are overwritten with the hardware code in hex, so hardware type 26
            // becomes "UnknownType:1a" in each, and the software code is dropped. This gives the
            // row the same string layout as a typed row.
            int hardwaretype = ((Integer)r[2]).intValue();
            r[2] = "UnknownType:" + Integer.toHexString(hardwaretype);
            r[3] = "UnknownType:" + Integer.toHexString(hardwaretype);
            tempTosort.add(r);
        }

        for(int i = 0; i < tempTosort.size(); i++)
        {
            Object r[] = (Object[])tempTosort.get(i);
            // Only rows with status 0 are checked, each with its own database query through
            // isCPEInAlarm, and they are marked 5 when an open alarm exists. Rows from the typed
            // path in getCpeQueryResult skip this step.
            if(((Integer)r[4]).intValue() == 0 && isCPEInAlarm((Long)r[1]))
                r[4] = new Integer(5);
        }

        return tempTosort;
    }

    /**
     * Same flow as getCpeQueryResult, except that the last column is the type id instead of
     * Registetime, so every row carries a numeric type id even when no type row exists.
     */
    public List getCpeQueryResult2(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                List showResult = new ArrayList();
                if(query.indexOf("type.Id") == -1)
                    showResult = getAllCpeQueryResult2(query, start, limit, sessionId);
                else
                    showResult = query("select cpe.Id, cpe.Eid, type.TypeNameCn, type.TypeNameEn, cpe.Status, cpe.BtsId, cpe.UserId, cpe.GroupId, cpe.Activeswversion, cpe.Hardwareversion,cpe.Standbyswversion, type.Id" + getCpeBaseCondition(sessionId) + query, start, limit);
                return showResult;
        }catch(Exception e){
        	ResourceConstant.logger.info(e);
            throw e;
        }
    }

    private List getAllCpeQueryResult2(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        int unkowntypecpecount = 0;
        java.util.List temp = query("select count(*)" + getAllCpeBaseCondition(sessionId) + query, -1, -1);
        if(temp.size() > 0)
            unkowntypecpecount = ((Integer)temp.get(0)).intValue();
        temp = query("select count(*)" + getCpeBaseCondition(sessionId) + query, -1, -1);
        if(temp.size() > 0)
            unkowntypecpecount -= ((Integer)temp.get(0)).intValue();
        List tempTosort = new ArrayList();
        // Hardwaretype is selected a second time only to reserve the last slot; for unknown-type
        // rows that slot is replaced below with the computed type id.
        List allRegisterCpes = query("select cpe.Id, cpe.Eid, cpe.Hardwaretype, cpe.Softwaretype, cpe.Status, cpe.BtsId, cpe.UserId, cpe.GroupId, cpe.Activeswversion, cpe.Hardwareversion, cpe.Standbyswversion,cpe.Hardwaretype" + getAllCpeBaseCondition(sessionId) + query, start, limit);
        List showResult = query("select cpe.Id, cpe.Eid, type.TypeNameCn, type.TypeNameEn, cpe.Status, cpe.BtsId, cpe.UserId, cpe.GroupId, cpe.Activeswversion, cpe.Hardwareversion,cpe.Standbyswversion,type.Id" + getCpeBaseCondition(sessionId) + query, Math.max(start.intValue() - unkowntypecpecount, 0), limit.intValue() + unkowntypecpecount);
        for(int i = 0; i < allRegisterCpes.size(); i++)
        {
            Object r[] = (Object[])allRegisterCpes.get(i);
            boolean isUnkown = true;
            for(int j = 0; j < showResult.size(); j++)
            {
                Object shownRow[] = (Object[])showResult.get(j);
                if(((Long)r[1]).longValue() != ((Long)shownRow[1]).longValue())
                    continue;
                tempTosort.add(shownRow);
                isUnkown = false;
                break;
            }

            if(!isUnkown)
                continue;
            int hardwaretype = ((Integer)r[2]).intValue();
            int softwaretype = ((Integer)r[3]).intValue();
            // Recomputes the id the typed join would have matched: hardware 26 and software 1 give
            // (26+1000)*100+1 = 102601. The result is stored as an Integer in the last column, so
            // typed and untyped rows carry comparable ids.
            int typeid = (hardwaretype + 1000) * 100 + softwaretype;
            r[r.length - 1] = new Integer(typeid);
            r[2] = "UnknownType:" + Integer.toHexString(hardwaretype);
            r[3] = "UnknownType:" + Integer.toHexString(hardwaretype);
            tempTosort.add(r);
        }

        for(int i = 0; i < tempTosort.size(); i++)
        {
            Object r[] = (Object[])tempTosort.get(i);
            if(((Integer)r[4]).intValue() == 0 && isCPEInAlarm((Long)r[1]))
                r[4] = new Integer(5);
        }

        return tempTosort;
    }

    /**
     * Opens its own Hibernate session, so the paging helpers can call it once per row. An Eid
     * counts as in alarm when TFlUtperfalert holds at least one row for it with Status below 3. A
     * count query yields a single row, so the empty-list check is only a guard.
     */
    public static boolean isCPEInAlarm(Long cpeEid)
        throws Exception
    {
        Session session = null;
        try{
                session = _RootDAO.createSession();
                java.util.List alarms = session.createQuery("select count(t.Id) from TFlUtperfalert t where t.Eid=" + cpeEid + " and t.Status<3").list();
                if(alarms.size() == 0)
                    return false;
                int count = ((Integer)alarms.get(0)).intValue();
                if(count > 0)
                    return true;
                else
                    return false;
        }catch(Exception e){
                throw e;
        }finally{
            // The session is closed through TSysRoleDAO's closeSession in the finally block. Any
            // exception from closing is swallowed, so it cannot replace the returned value or the
            // exception the query raised.
            try{
                if(session != null)
                    TSysRoleDAO.getInstance().closeSession();
        }catch(Exception ex){}
    }
    }

    public Integer getSubmapQueryCount(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // The submap base condition starts with "from" and no leading space, which is why
                // "count(*) " carries a trailing space here.
                List result = query("select count(*) " + getSubmapBaseCondition(sessionId) + query, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    public List getSubmapQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Columns are submap Id, submap name, parent submap name and description. Unlike
                // the other methods, this one rethrows without logging.
                return query("select s1.Id, s1.SubmapName, s2.SubmapName, s1.Description " + getSubmapBaseCondition(sessionId) + query, start, limit);
        }catch(Exception e){
             throw e;
        }
    }

    public Integer getTemplateCount(String query, Integer IBtsId, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Templates are NE rows with a negative BtsId. They are counted through the type
                // and BTS general joins only, without the submap and role filter that the NE
                // queries apply.
                List result = query("select count(*) from TRmNe s,TConfBtsGerneral s3,TRmNeType type where type.IsUt=0 and type.Id=s.NeType and s3.Id=s.Id and s3.BtsId<0 " + query, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    public List getTemplateQueryResult(String query, Integer IBtsId, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Returns seven columns ending with the type id; the joins and the BtsId<0 test
                // match getTemplateCount, so the count and the pages cover the same rows.
                return query("select s.Id, s.Name, type.TypeNameCn, type.TypeNameEn, s3.BtsId, s3.AntenaType, type.Id  from TRmNe s,TConfBtsGerneral s3,TRmNeType type where type.IsUt=0 and type.Id=s.NeType and s3.Id=s.Id and s3.BtsId<0 " + query, start, limit);
        }catch(Exception e){
        	ResourceConstant.logger.info(e);
                throw e;
        }
    }

    public Integer getNetElementQueryCount(String query, Integer status, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            try{
                // The count uses only the NE base condition and the fragment; live status from the
                // back-end cache is not consulted, so it counts rows before any status filter that
                // the result method applies.
                List result = query("select count(*) " + getNeBaseCondition(sessionId) + query, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
            }catch(Exception e){
            	ResourceConstant.logger.info(e);
                    throw e;
            }
        }
    }

    public List getNetElementQueryResult(String query, Integer status, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // The three BtsId copies are placeholders. Column 12 keeps the BtsId as the
                // status-cache key, and columns 10 and 11 are overwritten below with the public IP
                // and port. Column 14 is the type id and column 15 the parent NE id, which
                // compositor depends on.
                String btsCondition = "select s.Id, s3.Status, s.IpAddress, s.Name, s2.SubmapName, s3.Softwareversion, s3.Hardwareversion, type.TypeNameCn, type.TypeNameEn, s3.StandbySoftwareversion, s3.BtsId, s3.BtsId, s3.BtsId, rf.Startfreqindex, type.Id, s3.ParentNeid " + getNeBaseCondition(sessionId) + query;
                List originalResult = new ArrayList();
                // Paging happens in the database before the status filter below, so a filtered
                // page may hold fewer than limit rows.
                List originalBtss = query(btsCondition, start, limit);
                NetElementManager bm = new NetElementManager();
                Map abnormalBTS = new HashMap();
                for(int i = 0; i < originalBtss.size(); i++)
                {
                    Object r[] = (Object[])originalBtss.get(i);
                    // The cache is keyed by BtsId, which is read from column 12 because columns 10
                    // and 11 are overwritten later in this loop.
                    DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTS((Long)r[12]);
                    if(dtBTS != null)
                    {
                        String ip = dtBTS.getBtsPublicIp();
                        String port = dtBTS.getBtsPublicPort() + "";
                        // Stations whose display state is 0 are recorded by NE id together with
                        // their index. Every row is added to originalResult, so that index is also
                        // the row's position there. Only these stations are sent for the alarm
                        // check below.
                        if(dtBTS.getDisplayBtsState() == 0)
                        {
                            r[1] = new Integer(dtBTS.getDisplayBtsState());
                            abnormalBTS.put((Long)r[0], new Integer(i));
                        } else
                        {
                            r[1] = new Integer(dtBTS.getDisplayBtsState());
                        }
                        r[11] = port;
                        r[10] = ip;
                    } else
                    {
                        // A BTS that is absent from the cache is shown with status 2 and an empty
                        // public IP and port.
                        r[1] = new Integer(2);
                        r[11] = "";
                        r[10] = "";
                    }
                    // isMainDCF receives the type id and the parent NE id. When it holds, the
                    // status becomes 7 and columns 2, 5, 6, 10 and 11 (NE IP address, both
                    // versions, public IP and port) are cleared, whatever the cache reported.
                    if(ConfCheckUtil.isMainDCF(((Long)r[14]).longValue(), ((Long)r[15]).longValue()))
                    {
                        r[1] = new Integer(7);
                        r[2] = "";
                        r[5] = "";
                        r[6] = "";
                        r[11] = "";
                        r[10] = "";
                    }
                    originalResult.add(r);
                }

                // running BTSs that have active alarms are shown with status 5
                Long allBTS[] = (Long[])abnormalBTS.keySet().toArray(new Long[0]);
                // A single batched call checks all state-0 stations; the returned list holds the
                // ids of those in alarm, which abnormalBTS maps back to their rows so they can be
                // set to 5. When no station had state 0, an empty array is passed.
                List s = bm.isBTSInAlarm(allBTS);
                for(Iterator iter = s.iterator(); iter.hasNext();)
                {
                    Long neId = (Long)iter.next();
                    int index = ((Integer)abnormalBTS.get(neId)).intValue();
                    Object r[] = (Object[])originalResult.get(index);
                    r[1] = new Integer(5);
                }

                List showResult = new ArrayList();
                for(int i = 0; i < originalResult.size(); i++)
                {
                    Object r[] = (Object[])originalResult.get(i);
                    // The status filter runs after the alarm step, so asking for status 5 selects
                    // the alarmed stations. A null status keeps every row, and equals compares the
                    // Integer values.
                    if(status == null || r[1].equals(status))
                        showResult.add(r);
                }

                return compositor(showResult, sessionId);
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    // orders the rows so that each child NE directly follows its parent NE
    private List compositor(List list, String sessionId)
    {
        // forOrder holds the NE id of each row in order at the same index, so indexOf on a parent
        // id finds the parent's row; Long.equals compares by value.
        List forOrder = new ArrayList();
        List order = new ArrayList();
        List submap = new ArrayList();
        for(int i = 0; i < list.size(); i++)
        {
            Object a[] = (Object[])list.get(i);
            Long parentNeid = (Long)a[15];
            // Rows whose parent id is 0 are roots and keep their query order; all other rows are
            // held back and placed by the second loop. A null parent id throws
            // NullPointerException here.
            if(parentNeid.longValue() == 0L)
            {
                order.add(a);
                forOrder.add(a[0]);
            } else
            {
                submap.add(a);
            }
        }

        for(int i = 0; i < submap.size(); i++)
        {
            Object a[] = (Object[])submap.get(i);
            // When the parent is already placed, the child is inserted directly after it, so
            // several children of one parent end up in reverse order of arrival: a parent P with
            // children A then B gives P, B, A. The child's name column becomes the parent's name,
            // a hyphen and the child's name.
            int index = forOrder.indexOf(a[15]);
            if(index == -1)
            {
                try{
                            Long parentNeid = (Long)a[15];
                            String cond = "and s.id = " + parentNeid + "";
                            // A parent outside the current page is fetched by id through the
                            // role-filtered NE base condition without paging. Its status column is
                            // the stored database value, not live cache state. The parent and then
                            // the child are appended at the end, and forOrder records both, so
                            // later siblings are inserted after that parent.
                            List parentBts = query("select s.Id, s3.Status, s.IpAddress, s.Name, s2.SubmapName, s3.Softwareversion, s3.Hardwareversion, type.TypeNameCn, type.TypeNameEn, s3.StandbySoftwareversion, s3.BtsId, s3.BtsId, s3.BtsId, rf.Startfreqindex, type.Id, s3.ParentNeid " + getNeBaseCondition(sessionId) + "and s.id = " + parentNeid, Integer.valueOf(-1), Integer.valueOf(-1));
                            if(parentBts != null && parentBts.size() > 0)
                            {
                                Object parentInfo[] = (Object[])parentBts.get(0);
                                // The main-DCF test uses the child's type and parent ids; when it
                                // holds, the fetched parent row is set to status 7 and its
                                // address, version and port columns are cleared.
                                if(ConfCheckUtil.isMainDCF(((Long)a[14]).longValue(), ((Long)a[15]).longValue()))
                                {
                                    parentInfo[1] = new Integer(7);
                                    parentInfo[2] = "";
                                    parentInfo[5] = "";
                                    parentInfo[6] = "";
                                    parentInfo[11] = "";
                                    parentInfo[10] = "";
                                }
                                order.add(parentInfo);
                                forOrder.add(a[15]);
                                a[3] = parentInfo[3] + "-" + a[3];
                                order.add(a);
                                forOrder.add(a[0]);
                            }
                }catch(Exception e){
                    // If the parent is not visible to the role or the lookup fails, the child is
                    // left out of the result; failures are only printed.
                    e.printStackTrace();
                        }
            } else
            {
                Object parentInfo[] = (Object[])order.get(index);
                a[3] = parentInfo[3] + "-" + a[3];
                order.add(index + 1, a);
                forOrder.add(index + 1, a[0]);
            }
        }

        return order;
    }

    public List getCpeQueryResultByEid(Long cpeEid, Integer mode, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            try{
                // Passes the Eid and the mode to the SHLR request with the fixed first argument 3
                // and returns the response's data list as is.
                return ShlrUTRequest.requestUTByID(3, cpeEid.longValue(), mode.intValue()).getData();
            }catch(Exception e){
            	ResourceConstant.logger.info(e);
                    throw e;
            }
        }
    }

    public List getCpeQueryResultByBts(Long btsId, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            try{
                // Returns the SHLR data list for the given BTS id without inspecting the result
                // code.
                return ShlrUTRequest.requestUTByBts(btsId).getData();
            }catch(Exception e){
            	ResourceConstant.logger.info(e);
                    throw e;
            }
        }
    }

    public List getCpeQueryResultByConditions(QueryUTByIDReqV01 queryCond, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
                try{
                        ShlrUTRequestResult rspData = null;
                        // The request form depends on the SHLR version: version 2 or later uses
                        // the OSS variant and earlier versions use the plain one.
                        // getCpeQueryCountByConditions makes the same choice.
                        if(ShlrUTRequest.getVersion() >= 2)
                                rspData = ShlrUTRequest.requestOSSUTByCond(queryCond);
                        else
                                rspData = ShlrUTRequest.requestUTByCond(queryCond);
                        // Result code 2 becomes an SHLRRspErrException carrying the SHLR error
                        // code, which the catch below logs and rethrows.
                        if(rspData.getResult() == 2)
                                throw new SHLRRspErrException(rspData.getErrorcode());
                        List retList = rspData.getData();
                        // For result code 1 the list is padded with nulls up to
                        // getQueryResultCount. For example, 50 returned rows with a reported count
                        // of 120 get 70 nulls appended, so the list size matches the count. The
                        // padding is appended to the list that getData returns.
                        if(rspData.getResult() == 1)
                                for(int i = retList.size(); i < rspData.getQueryResultCount(); i++)
                                        retList.add(null);

                        return retList;
                }catch(Exception e){
                        ResourceConstant.logger.info(e);
                        throw e;
                }
        }
    }

    public Long getCpeQueryCountByConditions(QueryUTByIDReqV01 queryCond, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                ShlrUTRequestResult rspData = null;
                if(ShlrUTRequest.getVersion() >= 2)
                        rspData = ShlrUTRequest.requestOSSUTByCond(queryCond);
                else
                        rspData = ShlrUTRequest.requestUTByCond(queryCond);
                if(rspData.getResult() == 2)
                        throw new SHLRRspErrException(rspData.getErrorcode());
                // Issues the same conditional request as the list method and returns only its
                // total count, as a Long.
                return new Long(rspData.getTotalCount());
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    public List getCpeInfo(List cpeEid, Integer operationMode, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                List results = new ArrayList();
                // Mode 1 asks the SHLR once per Eid (first argument 3, mode 1) and concatenates
                // all returned data. Any other mode reads the CPE rows from the local database
                // instead.
                if(operationMode.intValue() == 1)
                {
                    for(int i = 0; i < cpeEid.size(); i++)
                        results.addAll(ShlrUTRequest.requestUTByID(3, ((Long)cpeEid.get(i)).longValue(), 1).getData());

                } else
                {
                    String condition = new String(" (");
                    int cpeNum = cpeEid.size();
                    // Builds an HQL in-list: Eids 5 and 7 give " (5,7)". The closing parenthesis
                    // is added only together with the last element, so the list must hold at least
                    // one Eid.
                    for(int j = 0; j < cpeNum; j++)
                        if(j != cpeNum - 1)
                            condition = condition + ((Long)cpeEid.get(j)).longValue() + ",";
                        else
                            condition = condition + ((Long)cpeEid.get(j)).longValue() + ")";

                    System.out.println("condition=" + condition);
                    // The matching TConfCpe entities are converted one by one through
                    // CPEManager.getCPE, in the order the database returns them rather than the
                    // order of cpeEid. Eids that have no row are simply missing from the result.
                    List cpeList = TConfCpeDAO.getInstance().find("from TConfCpe s where s.Eid in" + condition);
                    CPEManager cm = new CPEManager();
                    for(int j = 0; j < cpeList.size(); j++)
                        results.add(cm.getCPE((TConfCpe)cpeList.get(j)));

                }
                return results;
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    public Integer getBTSMIQueryCount(String query, Integer status, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Uses the same base condition as getBTSMIQueryResult, so the count is taken
                // before the live status filter.
                List result = query("select count(*) " + getBTSMIBaseCondition(sessionId) + query, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    public List getBTSMIQueryResult(String query, Integer status, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        try{
                // Returns 22 columns. Columns 10 to 12 are BtsId copies that become public IP,
                // port and cache key, as in the NE list. Then come antenna type (13), NE type
                // (14), start frequency index (15) and airlink sequence id (16). Columns 17 to 19
                // are TypeNameEn placeholders that are replaced with channel summaries, and
                // columns 20 and 21 hold GPS longitude and latitude.
                String btsCondition = "select s.Id, s3.Status, s.IpAddress, s.Name, s2.SubmapName, s3.Softwareversion, s3.Hardwareversion, type.TypeNameCn, type.TypeNameEn, s3.StandbySoftwareversion, s3.BtsId, s3.BtsId, s3.BtsId, s3.AntenaType, s.NeType, rf.Startfreqindex, air.Sequenceid, type.TypeNameEn, type.TypeNameEn, type.TypeNameEn, s5.Longitude, s5.Latitude " + getBTSMIBaseCondition(sessionId) + query;
                List showResult = new ArrayList();
                List originalBtss = query(btsCondition, start, limit);

                StringBuffer buf = new StringBuffer();
                // Seeding the in-list with -1 keeps it valid when the page is empty: ids 10 and 11
                // give "(-1, 10, 11)", and an empty page gives "(-1)".
                buf.append("(-1");
                for(int i = 0; i < originalBtss.size(); i++)
                {
                    Object r[] = (Object[])originalBtss.get(i);
                    buf.append(", ").append(r[0]);
                }

                buf.append(")");
                // The three channel tables are each loaded once for the whole page, ordered by Id,
                // and then filtered per station in memory by the summary helpers.
                _RootDAO.initialize();
                java.util.List subAirlinkBchs = TConfSubAirlinkBchDAO.getInstance().find("from TConfSubAirlinkBch s where s.Parentid in " + buf.toString() + " order by s.Id");
                java.util.List subAirlinkRrchs = TConfSubAirlinkRrchDAO.getInstance().find("from TConfSubAirlinkRrch s where s.Parentid in " + buf.toString() + " order by s.Id");
                java.util.List subAirlinkRarchs = TConfSubAirlinkRarchDAO.getInstance().find("from TConfSubAirlinkRarch s where s.Parentid in " + buf.toString() + " order by s.Id");
                NetElementManager bm = new NetElementManager();
                for(int i = 0; i < originalBtss.size(); i++)
                {
                    Object r[] = (Object[])originalBtss.get(i);
                    DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTS((Long)r[12]);
                    if(dtBTS != null)
                    {
                        String ip = dtBTS.getBtsPublicIp();
                        String port = dtBTS.getBtsPublicPort() + "";
                        // This method uses the raw BTS state rather than the display state, and
                        // checks alarms with one bm.isBTSInAlarm call per state-0 station instead
                        // of the batched call used by the NE list.
                        if(dtBTS.getBTSState() == 0 && bm.isBTSInAlarm((Long)r[0]))
                            r[1] = new Integer(5);
                        else
                            r[1] = new Integer(dtBTS.getBTSState());
                        r[11] = port;
                        r[10] = ip;
                    } else
                    {
                        r[1] = new Integer(2);
                        r[11] = "";
                        r[10] = "";
                    }
                    // Summaries are matched on the NE id in column 0, which is the Parentid the
                    // channel rows were loaded by.
                    r[17] = getSubAirlinkBchInfo(subAirlinkBchs, (Long)r[0]);
                    r[18] = getSubAirlinkRrchInfo(subAirlinkRrchs, (Long)r[0]);
                    r[19] = getSubAirlinkRarchInfo(subAirlinkRarchs, (Long)r[0]);
                    // As in the NE list, the status filter applies to an already paged list, so a
                    // page may be shorter than limit.
                    if(status == null || r[1].equals(status))
                        showResult.add(r);
                }

                return showResult;
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    /**
     * Scans every loaded BCH row and appends "[S<ts index>,C<scg index>]" for each row whose
     * Parentid equals btsId. A space follows every row, matched or not, and trim only strips the
     * ends. Rows for stations 10, 11 and 10 with indexes (1,2), (3,4) and (5,6) therefore give
     * "[S1,C2]  [S5,C6]" for station 10, with two spaces between. A null list yields an empty
     * string.
     */
    protected static String getSubAirlinkBchInfo(java.util.List subAirlinkBch, Long btsId)
        throws Exception
    {
        StringBuffer buff = new StringBuffer();
        for(int i = 0; subAirlinkBch != null && i < subAirlinkBch.size(); i++)
        {
            TConfSubAirlinkBch bch = (TConfSubAirlinkBch)subAirlinkBch.get(i);
            if(bch != null && bch.getParentid().longValue() == btsId.longValue())
                buff.append("[S" + bch.getBchtsindex() + ",C" + bch.getBchscgindex() + "]");
            buff.append(" ");
        }

        return buff.toString().trim();
    }

    /**
     * Same scan and output format as getSubAirlinkBchInfo, applied to RRCH rows and their RRCH
     * index fields.
     */
    protected static String getSubAirlinkRrchInfo(java.util.List subAirlinkRrch, Long btsId)
        throws Exception
    {
        StringBuffer buff = new StringBuffer();
        for(int i = 0; subAirlinkRrch != null && i < subAirlinkRrch.size(); i++)
        {
            TConfSubAirlinkRrch rrch = (TConfSubAirlinkRrch)subAirlinkRrch.get(i);
            if(rrch != null && rrch.getParentid().longValue() == btsId.longValue())
                buff.append("[S" + rrch.getRrchtsindex() + ",C" + rrch.getRrchscgindex() + "]");
            buff.append(" ");
        }

        return buff.toString().trim();
    }

    /**
     * Same scan and output format as getSubAirlinkBchInfo, applied to RARCH rows and their RARCH
     * index fields.
     */
    protected static String getSubAirlinkRarchInfo(java.util.List subAirlinkRarch, Long btsId)
        throws Exception
    {
        StringBuffer buff = new StringBuffer();
        for(int i = 0; subAirlinkRarch != null && i < subAirlinkRarch.size(); i++)
        {
            TConfSubAirlinkRarch rarch = (TConfSubAirlinkRarch)subAirlinkRarch.get(i);
            if(rarch != null && rarch.getParentid().longValue() == btsId.longValue())
                buff.append("[S" + rarch.getRarchtsindex() + ",C" + rarch.getRarchscgindex() + "]");
            buff.append(" ");
        }

        return buff.toString().trim();
    }

    public List getAllBTSMIID(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Returns the BtsId of every matching station without paging, under the same
                // role-filtered base condition as the BTS MI list.
                return query("select s3.BtsId " + getBTSMIBaseCondition(sessionId) + query, -1, -1);
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    private String getBTSMIBaseCondition(String sessionId)
        throws Exception
    {
        Long roleId = ResourceManager.getRoleIdOfSession(sessionId);
        // Extends the NE base condition with GPS data (s5) and airlink (air) rows joined by NE id,
        // so a station missing either row is left out of every BTS MI query. It keeps the same
        // role and privilege filter and the BtsId>0 test.
        return "from TRmNe s, TRmSubmapChild s1, TRmSubmap s2, TConfBtsGerneral s3, TConfBtsgeneraldata s4, TConfGpsdata s5, TRmNeType type, TSysRoleResource pri, TConfRfconf rf, TConfAirlink air where type.IsUt=0 and type.Id=s.NeType and s3.Id=s.Id and s1.ChildType=1 and s.Id=s1.ChildId and s1.ParentSubmapId=s2.Id and s4.Id=s.Id and rf.Id=s.Id and air.Id=s.Id and s5.Id=s.Id and s1.ParentSubmapId=pri.SubmapId and pri.RoleId=" + roleId + " and pri.Priviledge!=" + 2 + " and s3.BtsId>0 ";
    }

    public Integer getRptQueryCount(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                String queryString = "select count(*)" + getRptBaseCondition(sessionId) + query;
                // Uses the same "type.Id" substring test as the CPE count to choose between the
                // typed and the untyped repeater base.
                if(query.indexOf("type.Id") == -1)
                    queryString = "select count(*)" + getAllRptBaseCondition(sessionId) + query;
                List result = query(queryString, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    public List getRptQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                List showResult = new ArrayList();
                // Untyped fragments go through getAllRptQueryResult. Typed rows have 18 columns
                // ending with HomeBtsId; column 4 is the repeater link status and column 5 the CPE
                // status.
                if(query.indexOf("type.Id") == -1)
                    showResult = getAllRptQueryResult(query, start, limit, sessionId);
                else
                    showResult = query("select rpt.Id, rpt.Eid, type.TypeNameCn, type.TypeNameEn, rpt.Linkstatus, cpe.Status, cpe.BtsId, cpe.UserId, cpe.Activeswversion, cpe.Hardwareversion, cpe.Standbyswversion, rpt.TransmitPower, rpt.ReceiveFrequence, rpt.TransmitFrequence, rpt.DownloadPlus, rpt.UploadPlus, rpt.HearbeatTime, cpe.HomeBtsId" + getRptBaseCondition(sessionId) + query, start, limit);

                return showResult;
        }catch(Exception e){
                ResourceConstant.logger.info(e);
                throw e;
        }
    }

    /**
     * Mirrors getAllCpeQueryResult for repeaters: the unknown-type count from the two totals, a
     * widened typed window, Eid matching and hex placeholder names for unmatched rows.
     */
    private List getAllRptQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        int unkowntypecpecount = 0;
        java.util.List temp = query("select count(*)" + getAllRptBaseCondition(sessionId) + query, -1, -1);
        if(temp.size() > 0)
            unkowntypecpecount = ((Integer)temp.get(0)).intValue();
        temp = query("select count(*)" + getRptBaseCondition(sessionId) + query, -1, -1);
        if(temp.size() > 0)
            unkowntypecpecount -= ((Integer)temp.get(0)).intValue();
        List tempTosort = new ArrayList();
        List allRegisterRpts = query("select rpt.Id, rpt.Eid, cpe.Hardwaretype, cpe.Softwaretype, rpt.Linkstatus, cpe.Status, cpe.BtsId, cpe.UserId, cpe.Activeswversion, cpe.Hardwareversion, cpe.Standbyswversion, rpt.TransmitPower, rpt.ReceiveFrequence, rpt.TransmitFrequence, rpt.DownloadPlus, rpt.UploadPlus, rpt.HearbeatTime, cpe.HomeBtsId" + getAllRptBaseCondition(sessionId) + query, start, limit);
        List showResult = query("select rpt.Id, rpt.Eid, type.TypeNameCn, type.TypeNameEn, rpt.Linkstatus, cpe.Status, cpe.BtsId, cpe.UserId, cpe.Activeswversion, cpe.Hardwareversion, cpe.Standbyswversion, rpt.TransmitPower, rpt.ReceiveFrequence, rpt.TransmitFrequence, rpt.DownloadPlus, rpt.UploadPlus, rpt.HearbeatTime, cpe.HomeBtsId" + getRptBaseCondition(sessionId) + query, Math.max(start.intValue() - unkowntypecpecount, 0), limit.intValue() + unkowntypecpecount);
        for(int i = 0; i < allRegisterRpts.size(); i++)
        {
            Object r[] = (Object[])allRegisterRpts.get(i);
            boolean isUnkown = true;
            for(int j = 0; j < showResult.size(); j++)
            {
                Object shownRow[] = (Object[])showResult.get(j);
                if(((Long)r[1]).longValue() != ((Long)shownRow[1]).longValue())
                    continue;
                tempTosort.add(shownRow);
                isUnkown = false;
                break;
            }

            if(!isUnkown)
                continue;
            int hardwaretype = ((Integer)r[2]).intValue();
            r[2] = "UnknownType:" + Integer.toHexString(hardwaretype);
            r[3] = "UnknownType:" + Integer.toHexString(hardwaretype);
            tempTosort.add(r);
        }

        for(int i = 0; i < tempTosort.size(); i++)
        {
            Object r[] = (Object[])tempTosort.get(i);
            // Here the checked column is 4, the repeater's link status. A null link status becomes
            // 2, and a link status of 0 with an open alarm on the Eid becomes 5. The CPE status in
            // column 5 is left as stored.
            if(r[4] == null)
                r[4] = new Integer(2);
            else
            if(((Integer)r[4]).intValue() == 0 && isCPEInAlarm((Long)r[1]))
                r[4] = new Integer(5);
        }

        return tempTosort;
    }

    public QueryUTByIDReqV01 getShlrUTQueryCondProfile(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        // A valid session with no user name yields null rather than an error; otherwise the SHLR
        // query profile stored for that user is returned.
        String userName = queue.getUser(sessionId);
        if(userName == null)
            return null;
        else
            return UserProfile.getShlrUTCondProfile(userName);
    }

    public void setShlrUTQueryCondProfile(QueryUTByIDReqV01 queryCond, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        String userName = queue.getUser(sessionId);
        // When the session has no user name, nothing is stored and the call returns without error.
        if(userName == null)
        {
            return;
        } else
        {
            UserProfile.setShlrUTCondProfile(userName, queryCond);
            return;
        }
    }

    public Integer getShlrVersion(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            // The same version value that the conditional UT queries compare against 2 to choose
            // the OSS request form.
            int ver = ShlrUTRequest.getVersion();
            return new Integer(ver);
        }
    }

    public List getAllShlrRoamTemps(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            // Roaming templates, service descriptors and group info are passed through from the
            // SHLR response without checking its result code.
            ShlrUTRequestResult res = ShlrUTRequest.requestOSSRomaingTemplate();
            return res.getData();
        }
    }

    public List getAllShlrSrvDescriptors(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            ShlrUTRequestResult res = ShlrUTRequest.requestOSSSDInfo();
            return res.getData();
        }
    }

    public List getAllShlrMgGroups(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            ShlrUTRequestResult res = ShlrUTRequest.requestOSSMgGroupInfo();
            return res.getData();
        }
    }

    /**
     * Runs one HQL string on a fresh session. Paging applies only when start is at least 0 and
     * limit is above 0, so every count query passes -1 and -1 to read all rows. The rows are
     * copied into a new ArrayList, which callers can extend or modify after the session is closed.
     */
    public static List query(String sql, int start, int limit)
        throws Exception
    {
        Session session = null;
        List result;
        try{
            // _RootDAO.initialize is called before every session is created, so callers need no
            // separate set-up step.
            _RootDAO.initialize();
            session = _RootDAO.createSession();
            Query q = session.createQuery(sql);
            if(start >= 0 && limit > 0)
            {
                q.setFirstResult(start);
                q.setMaxResults(limit);
            }
            List l = new ArrayList();
            l.addAll(q.list());
            result = l;
        }catch(Exception e){
            ResourceConstant.logger.info(e);
            throw e;
        }
        finally{
            try{
                // The session is closed through TSysUserDAO's closeSession. An exception thrown
                // while closing is rethrown from the finally block and takes the place of any
                // exception the query raised.
                if(null != session)
                    TSysUserDAO.getInstance().closeSession();
            }
        catch(Exception e)
        {
                throw e;
            }
        }
        return result;
       
    }

    public Integer getMonitorUTCount(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
        try{
                // Monitor-UT counts and lists are delegated to the business object from
                // MonitorUTServiceFactory, with the caller's query string passed through
                // unchanged.
                int mutCount = MonitorUTServiceFactory.getInstance().getMonitorUTBiz().getMonitorUTCount(query);
                return new Integer(mutCount);
        }catch(Exception e){
        	ResourceConstant.logger.info(e);
                throw e;
        }
        }
    }

    public List getMonitorUTList(String query, int start, int limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
        try{
                // Unlike the HQL methods, start and limit arrive here as plain ints and go
                // straight to the monitor service.
                return MonitorUTServiceFactory.getInstance().getMonitorUTBiz().getMonitorUTList(query, start, limit);

        }catch(Exception e){
            ResourceConstant.logger.info(e);
                throw e;
        }
        }
    }

    public Integer getUTRegisterLogCount(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            try{
                // The register-log count comes from the same monitor business object and is boxed
                // into an Integer.
                int regLogCount = MonitorUTServiceFactory.getInstance().getMonitorUTBiz().getUTRegisterLogCount(query);
                return new Integer(regLogCount);
        }catch(Exception e){
                            ResourceConstant.logger.info(e);
                            throw e;
        }
        }
    }

    public List getUTRegisterLogList(String query, int start, int limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
        try{
                return MonitorUTServiceFactory.getInstance().getMonitorUTBiz().getUTRegisterLogList(query, start, limit);

        }catch(Exception e){
                        ResourceConstant.logger.info(e);
                        throw e;
        }
        }
    }

    public MonitorUTRegister getUTRegisterLog(long eid, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            try{
                // Fetches a single register-log entry for the given Eid from the monitor service.
                return MonitorUTServiceFactory.getInstance().getMonitorUTBiz().getUTRegisterLog(eid);
            }catch(Exception e){
            	ResourceConstant.logger.info(e);
                                throw e;
            }
        }
    }

    public List getUTTypeStatic(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        } else
        {
            // UT type statistics are returned straight from the SHLR data list without checking
            // the result code.
            ShlrUTRequestResult res = ShlrUTRequest.requestUTTypeStatic();
            return res.getData();
        }
    }

    public List getCPEzInfo(Long cpeEid, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        // Besides session validity, this method checks the session's privilege for this object
        // through isVaildPrivilege and throws SessionPrivilegeException when it is refused; no
        // other method here makes that check.
        if(!queue.isVaildPrivilege(sessionId, this))
            throw new SessionPrivilegeException();
        else
            return ShlrUTRequest.requestOSSCPEzInfo(cpeEid).getData();
    }

    public List getMzInfos(Long cpeEid, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        else
            return ShlrUTRequest.requestOSSMzInfos(cpeEid).getData();
    }

    public Integer getZoneResQueryCount(String query, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Zone resources are joined to their submaps through submapID, with no role
                // filter; the fragment follows the join predicate, so it must start with " and" or
                // " order by".
                String queryString = "select count(*) from TRmZoneRes z , TRmSubmap s where z.submapID = s.Id " + query;
                List result = query(queryString, -1, -1);
                if(result.size() > 0)
                    return (Integer)result.get(0);
                else
                    return null;
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    public List getZoneResQueryResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Returns eight columns: resource id, submap id, submap name, frequency type,
                // frequency index, minimum, maximum and maximum MBMS counts.
                return query("select z.id, z.submapID, s.SubmapName, z.freqType, z.freqIndex, z.minNum, z.maxNum, z.maxMbmsNum  from TRmZoneRes z , TRmSubmap s where z.submapID = s.Id " + query, start, limit);
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    public List getTRmSyncMBMS(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // Loads every TRmSyncMBMS row, with no paging or filter.
                return TRmSyncMBMSDAO.getInstance().find(" from TRmSyncMBMS t ");
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    public List getCPEGroup(String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                ShlrUTRequestResult rspData = null;
            rspData = ShlrUTRequest.requestOSSMgGroup();
            // Result code 2 becomes an SHLRRspErrException with the SHLR error code; any other
            // code returns the data list.
            if(rspData.getResult() == 2)
                    throw new SHLRRspErrException(rspData.getErrorcode());
            return rspData.getData();
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    public List getCPEStstResult(String query, Integer start, Integer limit, String sessionId)
        throws Exception
    {
        SessionQueue queue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
        if(!queue.isValidSession(sessionId))
            throw new ErrorSessionException();
        try{
                // The caller's query string is sent as the whole condition of the SHLR
                // group-statistics request, and result code 2 is turned into an
                // SHLRRspErrException.
                ShlrUTRequestResult rspData = ShlrUTRequest.requestOSSMgGroupStat(query);
            if(rspData.getResult() == 2)
                    throw new SHLRRspErrException(rspData.getErrorcode());
            return rspData.getData();
        }catch(Exception e){
                    ResourceConstant.logger.info(e);
                    throw e;
        }
    }

    /**
     * Stand-alone check: initializes Hibernate, loads the TConfUtZ rows whose Eid is 1 and prints
     * how many there are; only HibernateException is caught.
     */
    public static void main(String args[])
    {
        try
        {
            _RootDAO.initialize();
            List cpeList = TConfUtZDAO.getInstance().find(" from TConfUtZ zone where zone.Id.Eid=1");
            System.out.println(cpeList.size());
        }
        catch(HibernateException e)
        {
            e.printStackTrace();
        }
    }
}
