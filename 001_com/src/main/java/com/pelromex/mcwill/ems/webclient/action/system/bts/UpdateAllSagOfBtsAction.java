/*
 * Fetches BTS network elements that match the condition SQL and the iStatus filter, then syncs SAG
 * info for each one. It builds an HTML result string in info with one line per BTS. The loop stops
 * early after three failures in a row and adds "...". The count query and then the page query run
 * before any sync is done.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.biz.SagBiz;
import com.pelromex.mcwill.ems.webclient.biz.SagBizImpl;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateAllSagOfBtsAction extends AbstractAction
{

	public String execute() throws Exception
	{
		List btss = new ArrayList();
		SagBiz sagbiz = new SagBizImpl();
		
		try {
			// The condition SQL is built first, because both the count query and the page query
			// send it.
			this.initConditionSQL();
			this.getResultNumber();
			btss = this.excuteQuery();
		} catch (Exception e) {
			return this.manageException(e);
		}
		
		this.info = "";
		int ierrc = 0;
		// 0xff is the code used when a sync call throws.
		int iextcde = 0xff;
		System.out.println("[UpdateAllSagOfBtsAction:L55]btss.size() = " + btss.size());
		for(int i=0; i<btss.size(); i++)
		{
			Object [] rec = (Object [])btss.get(i);
			// Column 12 of each record holds the element id, read as text and parsed to long.
			long EID = Long.parseLong(""+rec[12]);
			try
			{
				iextcde = sagbiz.SyncBtsSagInfo(EID, this.getSessionID());
			}
			catch(Exception e)
			{
				e.printStackTrace();
				iextcde = 0xff;
			}
			// The code picks the message, so code 0 reads "Dnss_Error_0".
			String errorinfo = WebClientUtil.getNoneNullProperty("all", "Dnss_Error_" + iextcde, null);
			info = info + "<br>BTS " + ConvertUtil.eidToString(EID, 8) + ":" + errorinfo;
			// stop after three consecutive failures
			if(iextcde == 0) ierrc = 0;
			else ierrc++;
			// A code of 0 resets the counter, so codes 5,0,5,5,5 stop after the fifth BTS.
			if(ierrc==3)
			{
				info = info + "<br>" + "...";
				break;
			}
		}
		return SUCCESS;
	}
	
	public List excuteQuery() throws Exception {
    	List lrt = null;

    	ResourceQuery bizm = new ResourceQuery();
    	// The page size is fixed at 4096, so page 2 starts at offset (2-1)*4096 = 4096.
    	this.setPageCount(4096);
    	Object[] params = new Object[] {
    			this.getConditionSQL(), this.iStatus, new Integer((this.getPageIndex()-1)*this.getPageCount()),
				new Integer(this.getPageCount()), this.getSessionID()
    	};

    	String[] types = new String[] {
    			"java.lang.String","java.lang.Integer","java.lang.Integer","java.lang.Integer", "java.lang.String"
		};

    	lrt = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(bizm,
					//name
					"getNetElementQueryResult",
					//params
					params,
					//types
					types);
		return lrt;
    }
	
	public void getResultNumber() throws Exception {
    	ResourceQuery bizm = new ResourceQuery();
    	Object[] params = new Object[] {
					this.getConditionSQL(), this.iStatus, this.getSessionID(),
				};

    	String[] types = new String[] {
    			"java.lang.String","java.lang.Integer","java.lang.String"
		};
    	// The total from the count query is stored as the record count before the rows are
    	// fetched.
    	this.setRecords((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(bizm,
					//name
					"getNetElementQueryCount",
					//params
					params,
					//types
					types));
    }

	@Override
	public String initSQLParam() {
		StringBuffer sb = new StringBuffer();
		return sb.toString();
	}

	@Override
	public String initOrderSql() {
		String order = "";
		// Results are always sorted by BTS id.
		return " order by s3.BtsId";
	}

	/**
	 * HTML fragment built by execute, one "<br>BTS id:message" entry per processed BTS.
	 */
	private String info;
	/**
	 * Status filter passed to both queries. It is bound from the request and may be null.
	 */
	private Integer iStatus;

	public String getInfo()
	{
		return info;
	}

	public void setInfo(String info)
	{
		this.info = info;
	}
	
	public Integer getIStatus() {
		return iStatus;
	}

	public void setIStatus(Integer status) {
		iStatus = status;
	}
}
