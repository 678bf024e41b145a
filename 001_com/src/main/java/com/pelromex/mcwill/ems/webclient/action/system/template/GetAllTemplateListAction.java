/*
 * Serves a paged, filterable list of configuration templates. execute runs its steps in a fixed
 * order: condition setup, then a count query that sets the record total, then the page query, then
 * the previous/next setup. initSQLParam turns the name, type and antenna filters into an SQL
 * condition fragment. initOrderSql picks an ORDER BY clause from the order parameter.
 */
package com.pelromex.mcwill.ems.webclient.action.system.template;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllTemplateListAction extends AbstractAction{
	private static final long serialVersionUID = 2155886464062022962L;
	/**
	 * Codes for getOrderParam that initOrderSql maps to a sort column; any other value gives no
	 * ORDER BY.
	 */
	public final static int TEMPLATE_NAME = 0;
	public final static int TEMPLATE_TYPE = 1;
	public final static int TEMPLATE_ANTENNA = 2;
	
	private List templates;
	private String name;
	private String [] type;
    private String [] antenna;

    
	public String execute() throws Exception
	{
		try
		{
		    initConditionSQL();
            getResultNumber();
			templates = excuteQuery();
			initNextAndPre();
			return SUCCESS;
		}
		catch (Exception e)
		{
			return manageException(e);
		}
	}
	/**
	 * Fetches one page whose start row is (pageIndex - 1) * pageCount. For example, page 3 with 20
	 * rows per page starts at row 40 and reads 20 rows.
	 */
	public List excuteQuery() throws Exception
	{
		ResourceQueryModel resourceQueryModel=ResourceQueryModel.getInstance();
		return resourceQueryModel.getConfTemplateQueryResult(getConditionSQL(), null, 
				new Integer((this.getPageIndex() - 1) * this.getPageCount()).intValue(), new Integer(this.getPageCount()).intValue(), 
				this.getSessionID());
	}

    public void getResultNumber() throws Exception
    {
        ResourceQueryModel resourceQueryModel=ResourceQueryModel.getInstance();
        setRecords(resourceQueryModel.getConfTemplateQueryCount(getConditionSQL(), null, this.getSessionID()));
    }
    
    public String initSQLParam()
    {
        StringBuffer sbParam = new StringBuffer();
        // Passes only when the trimmed name is non-empty, because the empty string ends with no
        // string but the empty string.
        if(null!=name && !"".endsWith(name.trim())){
            // quotes are doubled so the name stays inside the SQL literal
            sbParam.append(" and s.Name like '%").append(name.replace("'", "''")).append("%'");
        }
        // Each array becomes one parenthesised OR group joined with AND. For example, type {"3", "
        // 5 "} gives " and (type.Id=3 or type.Id=5)". A null or empty array adds nothing.
        if(null!=type){
            int len = type.length;
            if(len>0){
                for(int i=0;i<len;i++){
                    if(i==0){
                        sbParam.append(" and (");
                    }else{
                        sbParam.append(" or ");
                    }
                    sbParam.append("type.Id=");
                    // only digits may reach the SQL text
                    sbParam.append(type[i].trim().replaceAll("[^0-9]", ""));
                }
                sbParam.append(")");
            }
        }
        
        if(null!=antenna){
            int len = antenna.length;
            if(len>0){
                for(int i=0;i<len;i++){
                    if(i==0){
                        sbParam.append(" and (");
                    }else{
                        sbParam.append(" or ");
                    }
                    sbParam.append("s3.AntenaType=");
                    sbParam.append(antenna[i].trim().replaceAll("[^0-9]", ""));
                }
                sbParam.append(")");
            }
        }
        return sbParam.toString();
    }
    
    public String initOrderSql()
    {
        String sqlOrder = "";
        switch(this.getOrderParam())
        {
        case TEMPLATE_NAME:
            sqlOrder = " order by s.Name";
            break;
        case TEMPLATE_TYPE:
            // The type column follows the platform property: en sorts by the English name and cn
            // by the Chinese one. Any other value leaves the clause empty.
            if(SystemConst.getProperty("platform").equalsIgnoreCase("en"))
            {
                sqlOrder = " order by type.TypeNameEn";
            }                
            if(SystemConst.getProperty("platform").equalsIgnoreCase("cn"))
            {
                sqlOrder = " order by type.TypeNameCn";
            }
            break;
        case TEMPLATE_ANTENNA:
            sqlOrder = " order by s3.AntenaType";
            break;
        default:
            break;
        }
        return sqlOrder;
    }
	
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
    public String[] getAntenna()
    {
        return antenna;
    }
    public void setAntenna(String[] antenna)
    {
        this.antenna = antenna;
    }
    public List getTemplates()
    {
        return templates;
    }
    public void setTemplates(List templates)
    {
        this.templates = templates;
    }
    public String[] getType()
    {
        return type;
    }
    public void setType(String[] type)
    {
        this.type = type;
    }

    
}
