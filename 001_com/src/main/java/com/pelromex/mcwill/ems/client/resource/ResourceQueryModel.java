/*
 * Client-side front end for resource and subscriber-terminal queries, in which almost every method
 * creates a fresh ResourceQuery and forwards one named operation through MBeanAdaptor, casting the
 * reply to the expected type. Arguments go in an Object[] and their type names in a parallel
 * String[], which must match the remote operation's signature in order and count. Paged lookups
 * come in pairs: a count method taking a condition string, and a result method taking the same
 * condition plus start and end. Where a method takes mcOrivo, a null value selects plain invoke
 * and a non-null value selects invokeSecurity with mcOrivo appended as a trailing String argument.
 * Every catch block logs the exception, turns I/O and RMI connection failures into
 * ServiceConnectException and rethrows anything else unchanged.
 */
package com.pelromex.mcwill.ems.client.resource;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Holds no query state of its own, so a maintainer can add a method by copying the
 * invoke-and-translate pattern used throughout.
 */
public class ResourceQueryModel extends DataModel
{
	/**
	 * Public and static, so other classes can write to the same log category; every catch block
	 * below logs the raw exception here at info level before translating it.
	 */
	static public APLogger logger_gui = APLoggerFactory.getInstance().getLogger(
			"Gui_ResQuery", 10);
	
	/**
	 * Created lazily by getInstance; stays null until the first call.
	 */
	private static ResourceQueryModel instance = null;
	
	/**
	 * Returns the same object on every call after the first, because the field is set once and
	 * never cleared.
	 */
	public static ResourceQueryModel getInstance()
	{
		if (instance == null)
			instance = new ResourceQueryModel();
		
		return instance;
	}

	/**
	 * Returns true without doing any work, as does stop below; no connection or cache is opened or
	 * released here.
	 */
	public boolean start()
	{
		return true;
	}

	public boolean stop()
	{
		return true;
	}

	public Integer getZoneQueryCount(String strCondition) throws Exception
	{
		// A new ResourceQuery is built on each call and passed as the first argument to the
		// adaptor, together with the operation name.
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	// The single String[] entry names the type of the single argument; if the remote
        	// operation's parameters change, both arrays must change together.
        	return (Integer) adaptor.invoke(conf, "getZoneQueryCount",
        			    new Object[] {strCondition},new String[] {"java.lang.String"});		
				
		} catch(Exception ex) {
			// The exception is logged before any translation, so the original detail survives only
			// in this log line.
			logger_gui.info(ex);
			// Both RMI exception classes extend IOException, so the first test alone already
			// catches them; any I/O failure takes the ServiceConnectException branch.
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				// Built without arguments, so callers learn only that the service could not be
				// reached, not why.
				throw new ServiceConnectException();
			} else {				
				// Non-connection failures, such as a ClassCastException from an unexpected reply
				// type, reach the caller unchanged.
				throw ex;
			}
		}
	}
	
	/**
	 * Result half of the zone pair; start and end bound the page the remote side returns.
	 */
	public List getZoneQueryResult(String strCondition, int start, int end) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	// start and end are boxed because the signature array declares java.lang.Integer, not
        	// the primitive int.
        	return (List) adaptor.invoke(conf, "getZoneQueryResult",
        			    new Object[] {strCondition,new Integer(start),new Integer(end)},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Count half of the terminal pair; use the same condition string as getCpeQueryResult so the
	 * count matches the pages.
	 */
	public Integer getCpeQueryCount(String strCondition) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (Integer) adaptor.invoke(conf, "getCpeQueryCount",
        			    new Object[] {strCondition},new String[] {"java.lang.String"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Result half of the terminal pair, same argument layout as the zone version.
	 */
	public List getCpeQueryResult(String strCondition, int start, int end) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (List) adaptor.invoke(conf, "getCpeQueryResult",
        			    new Object[] {strCondition,new Integer(start),new Integer(end)},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Count half of the report pair; reply cast to Integer.
	 */
	public Integer getRptQueryCount(String strCondition) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (Integer) adaptor.invoke(conf, "getRptQueryCount",
        			    new Object[] {strCondition},new String[] {"java.lang.String"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Result half of the report pair.
	 */
	public List getRptQueryResult(String strCondition, int start, int end) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (List) adaptor.invoke(conf, "getRptQueryResult",
        			    new Object[] {strCondition,new Integer(start),new Integer(end)},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Sends the caller's list and OpId as they are; the reply is cast to List without checking
	 * element types.
	 */
	public List getCpeInfo(List CpeList, Integer OpId) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (List) adaptor.invoke(conf, "getCpeInfo",
        			    new Object[] {CpeList,OpId},new String[] {"java.util.List","java.lang.Integer"});
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Count half of the front-end pair.
	 */
	public Integer getFrontQueryCount(String strCondition) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (Integer) adaptor.invoke(conf, "getFrontQueryCount",
        			    new Object[] {strCondition},new String[] {"java.lang.String"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Result half of the front-end pair.
	 */
	public List getFrontQueryResult(String strCondition, int start, int end) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (List) adaptor.invoke(conf, "getFrontQueryResult",
        			    new Object[] {strCondition,new Integer(start),new Integer(end)},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * type is passed as an Integer object, so a null value reaches the remote side as it is.
	 */
	public Integer getNetElementQueryCount(String strCondition,Integer type) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (Integer) adaptor.invoke(conf, "getNetElementQueryCount",
        			    new Object[] {strCondition,type},new String[] {"java.lang.String","java.lang.Integer"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Four arguments with four matching type names; type sits between the condition and the page
	 * bounds.
	 */
	public List getNetElementQueryResult(String strCondition,Integer type, int start, int end) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (List) adaptor.invoke(conf, "getNetElementQueryResult",
        			    new Object[] {strCondition,type,new Integer(start),new Integer(end)},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer","java.lang.Integer"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Count half of the submap pair.
	 */
	public Integer getSubmapQueryCount(String strCondition) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (Integer) adaptor.invoke(conf, "getSubmapQueryCount",
        			    new Object[] {strCondition},new String[] {"java.lang.String"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Result half of the submap pair.
	 */
	public List getSubmapQueryResult(String strCondition, int start, int end) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (List) adaptor.invoke(conf, "getSubmapQueryResult",
        			    new Object[] {strCondition,new Integer(start),new Integer(end)},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer"});		
				
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	/**
	 * 根据手机imei、bts取终端信息
	 * @param eid
	 * @param btsId
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public List getCpeQueryResult(long eid,long btsId,int type) throws Exception
	{
		// Shared by the two possible remote calls below.
		ResourceQuery conf = new ResourceQuery();
        try {          
        	// Both lists start empty, so a lookup that is skipped counts as "no rows" in the
        	// merge.
        	List btsResult   = new ArrayList();
        	List eidResult   = new ArrayList();
        	
        	// A btsId of -1 skips the lookup by bts.
        	if(btsId!=-1)
        	{
        		btsResult= (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getCpeQueryResultByBts",
            			    new Object[] {new Long(btsId)},new String[] {"java.lang.Long"});
        	}
        	// An eid of -1 skips the lookup by eid; type is sent only with this lookup.
        	if(eid!=-1)
        		eidResult = (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getCpeQueryResultByEid",
        			    new Object[] {new Long(eid),new Integer(type)},new String[] {"java.lang.Long","java.lang.Integer"});
        	
        	// With no eid rows the bts list is returned as is, which is the empty starting list
        	// when both ids are -1.
        	if(!eidResult.isEmpty())
        	{
				// With no bts rows the eid list is returned directly, not copied.
				if(btsResult.isEmpty())
					btsResult = eidResult;
				else
				{
				
					// Merge keyed on getEid: bts rows with eids {A, B} and eid rows {B, C} yield
					// A, B, C, with C appended and B kept once.
					for(int i=0;i<eidResult.size();i++)
					{
						TConfCpe temp = (TConfCpe)eidResult.get(i);
						boolean flag= false;
						
						// A linear scan per eid row, so the cost grows with the product of the two
						// list sizes.
						for(int j=0;j<btsResult.size();j++)
						{
							TConfCpe tmp=(TConfCpe)btsResult.get(j);
							// Rows are matched by equals on the eid value, not by object identity.
							if(tmp.getEid().equals(temp.getEid()))
							{
								flag=true;
								break;
							}
						}
						// Added rows go to the end of btsResult, which later iterations scan, so
						// an eid repeated inside eidResult is added only once; repeats already in
						// btsResult are left alone.
						if(flag==false)
							btsResult.add(temp);
					}
				}
        	}
        	// The returned list may be one the adaptor produced and this method then extended in
        	// place.
        	return btsResult;
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}

	/**
	 * The whole condition object is sent as one argument; its fully qualified class name is the
	 * type string.
	 */
	public List getCpeQueryResult(QueryUTByIDReqV01 cond) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (List) adaptor.invoke(conf, "getCpeQueryResultByConditions",
        			    new Object[] {cond},new String[] {"com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01"});
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}

	/**
	 * Unlike the other counts, this reply is cast to Long, so callers must not treat it as
	 * Integer.
	 */
	public Long getCpeQueryCount(QueryUTByIDReqV01 cond) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {            	
        	MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
        	return (Long) adaptor.invoke(conf, "getCpeQueryCountByConditions",
        			    new Object[] {cond},new String[] {"com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01"});
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
		
	/**
	 * An operation with no parameters is sent with two empty arrays.
	 */
	public QueryUTByIDReqV01 getShlrUTQueryCondProfile() throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
		try {
			MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
			return (QueryUTByIDReqV01) adaptor.invoke(conf, "getShlrUTQueryCondProfile",
			    new Object[] {},new String[] {});
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw ex;
			}
		}
	}
	
	/**
	 * The adaptor's reply is ignored; success means only that no exception was thrown.
	 */
	public void setShlrUTQueryCondProfile(QueryUTByIDReqV01 cond) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
		try {
			MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
			adaptor.invoke(conf, "setShlrUTQueryCondProfile",
			    new Object[] {cond},new String[] {"com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01"});
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw ex;
			}
		}
	}
    /**
     * Passes a null mcOrivo, so the count goes through plain invoke, but addFilterCondition still
     * runs with null.
     */
    public Integer getConfTemplateQueryCount(String strCondition, Integer iType) throws Exception
    {
    	return getConfTemplateQueryCount(strCondition, iType, null);
    }
    
	public Integer getConfTemplateQueryCount(String strCondition, Integer iType, String mcOrivo) throws Exception
	{	
		// Runs before the try block, so a connection failure while building the filter is not
		// turned into ServiceConnectException.
		String addedCondition = addFilterCondition(mcOrivo);
		// The filter is prepended with no separator, so the caller's condition must continue the
		// clause. With NeType IDs 3 and 7 and a condition " and x=1" this gives " and (s.NeType in
		// (-1, 3, 7)) and x=1".
		strCondition = addedCondition + strCondition;
		
		ResourceQuery conf = new ResourceQuery();
        try {
    		// Stays null only if neither branch runs, which cannot happen, since one of them
    		// always assigns it.
    		Integer iTemplateCount = null;
    		// A null mcOrivo sends two arguments through invoke; otherwise mcOrivo is appended as
    		// a third String argument and sent through invokeSecurity.
    		if (mcOrivo == null)
    		{	
	        	iTemplateCount = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getTemplateCount",
	        			    new Object[] {strCondition,iType},new String[] {"java.lang.String","java.lang.Integer"});		

    		}
    		else
    		{	
	        	iTemplateCount = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getTemplateCount",
	        			    new Object[] {strCondition,iType,mcOrivo},new String[] {"java.lang.String","java.lang.Integer","java.lang.String"});		

    		}
        	return iTemplateCount;
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	/**
	 * Same null-mcOrivo delegation as the count overload above.
	 */
	public List getConfTemplateQueryResult(String strCondition, Integer iType, int start, int end) throws Exception
    {
    	return getConfTemplateQueryResult(strCondition, iType, start, end, null);
    }

	public List getConfTemplateQueryResult(String strCondition, Integer iType, int start, int end, String mcOrivo) throws Exception
	{
		// Prepended the same way as in the count method, so count and page use identical
		// filtering.
		String addedCondition = addFilterCondition(mcOrivo);
		strCondition = addedCondition + strCondition;
		
		ResourceQuery conf = new ResourceQuery();
        try {
    		// The empty list is always replaced by one of the two branches.
    		List lResult = new ArrayList();
    		// Same invoke and invokeSecurity split as the count, with mcOrivo added after the page
    		// bounds.
    		if (mcOrivo == null)
    		{
	        	lResult = (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getTemplateQueryResult",
	        			    new Object[] {strCondition,iType,new Integer(start),new Integer(end)},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer","java.lang.Integer"});		
    		}
    		else
    		{
	        	lResult = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getTemplateQueryResult",
	        			    new Object[] {strCondition,iType,new Integer(start),new Integer(end),mcOrivo},new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer","java.lang.Integer","java.lang.String"});		
    		}
        	
        	return lResult;
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Builds an SQL fragment restricting the alias s to the NeType IDs that ResourceManagerModel
	 * reports for mcOrivo.
	 */
	private String addFilterCondition(String mcOrivo) throws Exception
	{	
		// Only the Hashtable's values are used; each is cast to ResourceType, and its key is
		// ignored.
		Hashtable htShlrSupportStbs = 
			ResourceManagerModel.getInstance(false).getAllNeType(false, mcOrivo);

		// Seeding the list with -1 keeps the IN clause non-empty: an empty table gives " and
		// (s.NeType in (-1))".
		String needAddedStr = " and (s.NeType in (-1";

		// The IDs follow the Hashtable's enumeration order, which is not defined, so the ordering
		// inside the clause may vary.
		for (Enumeration eNeTypes = htShlrSupportStbs.elements(); eNeTypes.hasMoreElements();)
		{
			ResourceType neTypeTmp = (ResourceType) eNeTypes.nextElement();
			needAddedStr += ", " + neTypeTmp.getID();
		}
		
		// Closes both the IN list and the wrapping parenthesis.
		needAddedStr += "))";
		
		return needAddedStr;
	}
	
	/**
	 * Returns a primitive int, unwrapping whatever Integer the remote side sends.
	 */
	public int getShlrVersion(String mcOrivo) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {
        	Integer version = null;
        	
    		// A null mcOrivo selects the no-argument invoke; otherwise mcOrivo is the only
    		// argument to invokeSecurity.
    		if (mcOrivo == null)
    		{    		
	        	version = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getShlrVersion", new Object[] {},new String[] {});
    		}
    		else
    		{    		
	        	version = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getShlrVersion", new Object[] {mcOrivo},new String[] {"java.lang.String"});
    		}
    		
        	// A null reply makes intValue throw NullPointerException, which the catch below
        	// rethrows unchanged.
        	return version.intValue();
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}
	
	/**
	 * Same mcOrivo split as getShlrVersion, returning the reply as a List.
	 */
	public List getAllShlrRoamTemps(String mcOrivo) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {
        	List result;
        	
    		if (mcOrivo == null)
    		{    		
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getAllShlrRoamTemps",
        			    new Object[] {},new String[] {});
    		}
    		else
    		{    		
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getAllShlrRoamTemps",
        			    new Object[] {mcOrivo},new String[] {"java.lang.String"});
    		}
        	return result;
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
	}

	/**
	 * Same pattern, for the service descriptor list.
	 */
	public List getAllShlrSrvDescriptors(String mcOrivo) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {
        	List result;
        	
    		if (mcOrivo == null)
    		{
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getAllShlrSrvDescriptors",
        			    new Object[] {},new String[] {});
    		}
    		else
    		{    			
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getAllShlrSrvDescriptors",
    				    new Object[] {mcOrivo},new String[] {"java.lang.String"});
    		}
        	return result;
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
		
	}
	
	/**
	 * Same pattern, for the group list.
	 */
	public List getAllShlrMgGroups(String mcOrivo) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {
        	List result;
        	
    		if (mcOrivo == null)
    		{
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getAllShlrMgGroups", new Object[] {},new String[] {});
    		}
    		else
    		{    			
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getAllShlrMgGroups",
        			    new Object[] {mcOrivo},new String[] {"java.lang.String"});
    		}
        	return result;
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
		
	}
	/**
	 * Same pattern; the reply is cast to List without checking its elements.
	 */
	public List getUTTypeStatic(String mcOrivo) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
        try {
        	List result;
        	
    		if (mcOrivo == null)
    		{
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getUTTypeStatic", new Object[] {},new String[] {});
    		}
    		else
    		{    			
    			result = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getUTTypeStatic",
        			    new Object[] {mcOrivo},new String[] {"java.lang.String"});
    		}
        	return result;
		} catch(Exception ex) {
			logger_gui.info(ex);
			if(ex instanceof IOException ||
				ex instanceof ConnectException ||
				ex instanceof java.rmi.ConnectIOException) {
				throw new ServiceConnectException();
			} else {				
				throw ex;
			}
		}
		
	}

	/**
	 * Count half of the zone-resource pair, separate from the zone pair above and with its own
	 * remote operation name.
	 */
	public Integer getZoneResQueryCount(String strCondition) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
		try
		{
			return (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(conf,
					"getZoneResQueryCount", new Object[] { strCondition },
					new String[] { "java.lang.String" });

		} catch (Exception ex)
		{
			logger_gui.info(ex);
			if (ex instanceof IOException || ex instanceof ConnectException
					|| ex instanceof java.rmi.ConnectIOException)
			{
				throw new ServiceConnectException();
			} else
			{
				throw ex;
			}
		}
	}

	/**
	 * Result half of the zone-resource pair, with the same three-argument layout as the other
	 * paged results.
	 */
	public List getZoneResQueryResult(String strCondition, int start, int end)
	throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
		try
		{
			return (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf,
					"getZoneResQueryResult",
					new Object[] { strCondition,
					new Integer(start), new Integer(end) },
					new String[] { "java.lang.String", "java.lang.Integer",
					"java.lang.Integer" });

		} catch (Exception ex)
		{
			logger_gui.info(ex);
			if (ex instanceof IOException || ex instanceof ConnectException
					|| ex instanceof java.rmi.ConnectIOException)
			{
				throw new ServiceConnectException();
			} else
			{
				throw ex;
			}
		}
	}
	
	/**
	 * Follows the mcOrivo split: no arguments through invoke, or mcOrivo alone through
	 * invokeSecurity.
	 */
	public List getTRmSyncMBMS(String mcOrivo) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
		try
		{
			List result;
			if (mcOrivo == null)
			{
				result = (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf, "getTRmSyncMBMS",
						new Object[] { }, new String[] {});
			}
			else
			{
				result = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getTRmSyncMBMS",
						new Object[] {mcOrivo}, new String[] {"java.lang.String"});
			}
			return result;
		} catch (Exception ex)
		{
			logger_gui.info(ex);
			if (ex instanceof IOException || ex instanceof ConnectException
					|| ex instanceof java.rmi.ConnectIOException)
			{
				throw new ServiceConnectException();
			} else
			{
				throw ex;
			}
		}
	}
	
	/**
	 * Takes no mcOrivo and always uses plain invoke with empty arrays.
	 */
	public List getCPEGroup() throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
		try
		{
			return (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf,
					"getCPEGroup", new Object[] { }, new String[] {});
		} catch (Exception ex)
		{
			logger_gui.info(ex);
			if (ex instanceof IOException || ex instanceof ConnectException
					|| ex instanceof java.rmi.ConnectIOException)
			{
				throw new ServiceConnectException();
			} else
			{
				throw ex;
			}
		}
	}
	
	/**
	 * The operation string "getCPEStstResult" is what the adaptor sends; it is spelled differently
	 * from this method's name, and renaming the method does not change it.
	 */
	public List getCPEStatResult(String strCondition, int start, int end) throws Exception
	{
		ResourceQuery conf = new ResourceQuery();
		try
		{
			return (List) MBeanAdaptor.getMBeanAdaptor().invoke(conf,
					"getCPEStstResult",
					new Object[] { strCondition, new Integer(start), new Integer(end) },
					new String[] { "java.lang.String", "java.lang.Integer", "java.lang.Integer" });

		} catch (Exception ex)
		{
			logger_gui.info(ex);
			if (ex instanceof IOException || ex instanceof ConnectException
					|| ex instanceof java.rmi.ConnectIOException)
			{
				throw new ServiceConnectException();
			} else
			{
				throw ex;
			}
		}
	}
}
