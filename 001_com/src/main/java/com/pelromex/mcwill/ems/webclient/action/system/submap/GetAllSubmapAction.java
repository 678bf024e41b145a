/*
 * Lists submaps one page at a time, filtered by name and description and ordered by submap name or
 * parent name. execute sets the condition, fetches the total count so the inherited paging state
 * knows the record number, fetches one page, and finally sets the previous and next links. The
 * count has to be set before initNextAndPre runs. Both remote calls go through the MBean adaptor
 * with the same condition SQL and the session ID.
 */
package com.pelromex.mcwill.ems.webclient.action.system.submap;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllSubmapAction extends AbstractAction
{
	
    public String execute() throws Exception
    {
        try
        {
            // 设置查询条件
            initConditionSQL();
            // 获取结果集总数
            getResultNumber();
            submaps = excuteQuery();
            // 设置上一页和下一页
            initNextAndPre();
            // 放回结果
            return "success";
        }
        catch (Exception ce)
        {
            return manageException(ce);
        }
    }
    
    public List excuteQuery() throws Exception
    {
        ResourceQuery query = new ResourceQuery();
        // The offset counts from zero. For example, page 3 with 20 rows per page starts at row (3
        // - 1) * 20 = 40 and asks for 20 rows.
        return (List) MBeanAdaptor
                .getMBeanAdaptor()
                .invokeSecurity(
                        query,
                        "getSubmapQueryResult",
                        new Object[] { getConditionSQL(),
                                new Integer((getPageIndex() - 1) * getPageCount()),
                                new Integer(getPageCount()), getSessionID() },
                        new String[] { "java.lang.String", "java.lang.Integer",
                                "java.lang.Integer", "java.lang.String" });
    }
    
    public void getResultNumber() throws Exception
    {
    	 ResourceQuery query = new ResourceQuery();
         Integer number = (Integer) MBeanAdaptor
                 .getMBeanAdaptor()
                 .invokeSecurity(
                         query,
                         "getSubmapQueryCount",
                         new Object[] { getConditionSQL(),getSessionID() },
                         new String[] { "java.lang.String",
                                 "java.lang.String" });
         // The remote result is cast to Integer and unboxed to give the total used for paging.
         setRecords(number.intValue());
    }
    
    public String initSQLParam()
    {
    	StringBuffer buffer = new StringBuffer();
    	// "".endsWith(x) is true only when x is empty, so the clause is added only for a name that
    	// is not blank after trimming.
    	if (null != name && !"".endsWith(name.trim()))
        {
        	// 转义单引号以防止SQL注入
        	buffer.append(" and s1.SubmapName like '%").append(name.replace("'", "''")).append("%'");
        }
        // 设置描述的条件
        if (null != desc && !"".endsWith(desc.trim()))
        {
        	// Quotes are doubled the same way as for the name. Each clause starts with ' and', so
        	// the returned text is meant to follow an existing condition, and an empty string adds
        	// no filter.
        	buffer.append(" and s1.Description like '%").append(desc.replace("'", "''")).append("%'");    
        }
        return buffer.toString();
    }
    
    public String initOrderSql()
    {
    	String orderSql = "";
    	// 设置排序字段
    	switch (getOrderParam())
        {
            // s1 is sorted by its own name and s2 by the parent's name. Any other order code
            // returns an empty clause, leaving the order to the query.
            case GetAllSubmapAction.SUBMAP_NAME:
            	orderSql = " order by s1.SubmapName";
                break;
            case GetAllSubmapAction.SUBMAP_PARENT:
            	orderSql = " order by s2.SubmapName";
                break;
            default:
                orderSql = "";
        }
        return orderSql;
    }
    
    public List getSubmaps()
    {
        return submaps;
    }

    public void setSubmaps(List submaps)
    {
        this.submaps = submaps;
    }   
    
    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * These are the order parameter values that initOrderSql understands.
     */
    public static final int SUBMAP_NAME = 0;
    public static final int SUBMAP_PARENT = 1;
    
    private List submaps;
    private String name;
    private String desc;
}
