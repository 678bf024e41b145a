/*
 * Looks up a single UT event by id through the management MBean layer and exposes it as a one-page
 * list. execute prepares the inherited condition SQL, sets the record count to one, fetches the
 * events through excuteQuery and then sets up the previous/next paging state. initSQLParam
 * supplies the id filter text and initOrderSql supplies an empty ordering. The condition has to be
 * prepared before excuteQuery, because excuteQuery reads it through getConditionSQL.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

/**
 * <p>Title: GetUtFaultAction.java</p>
 */
public class GetUtFaultAction extends AbstractAction {
	/**
	* 事件报表
	*/
	private List faults;
	private String faultId;
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#execute()
	 */
	public String execute() throws Exception {
		try {
			initConditionSQL();
			// This override does not count matching rows; it always sets the record total to 1,
			// and the paging set up by initNextAndPre works from that total.
			this.getResultNumber();
			//初始化事件列表
			this.faults =  this.excuteQuery();			
			super.initNextAndPre();
			return this.SUCCESS;
		} catch(Exception e){
			// No exception escapes execute: the handler turns it into a message for the page, and
			// the ERROR result is returned.
			super.setExceptionMessage(ExceptionHandlerFactory.getHandler().handle(e));
			return this.ERROR;
		}
	}

	@Override
	public List excuteQuery() throws Exception {
		try {
			FaultQuery faultPolicy = new FaultQuery();
			// The query asks for offset 0 and at most 1 row. The type names in t1 must match p1
			// position by position, because the adaptor invokes getUTEvent by its signature.
			Object[] p1 = { new Integer(0), new Integer(1),
							getConditionSQL(),
							getSessionID() };
			String[] t1 = { "java.lang.Integer", "java.lang.Integer",
							"java.lang.String","java.lang.String" };
			List list = (List) MBeanAdaptor.getMBeanAdaptor()
							.invokeSecurity(faultPolicy,
											"getUTEvent",
											p1, t1);
			System.out.println("ut event .size ="+list.size());
			return list;		
		} catch (Exception e) {
			throw e;
		}

	}

	@Override
	public void getResultNumber() throws Exception {
		try {
			 new FaultPolicyConfig();
			this.setRecords(new Integer(1));
					 
		} catch (Exception e) {
			throw e;
		}

	}	

	/**
	 * @return Returns the faults.
	 */
	public List getFaults() {
		return faults;
	}

	/**
	 * @param faults The faults to set.
	 */
	public void setFaults(List faults) {
		this.faults = faults;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#initSQLParam()
	 */
	public String initSQLParam() {
		StringBuffer conditionSql = new StringBuffer();
		 // With a null faultId the condition stays empty. Otherwise the trimmed id must parse as a
		 // long: " 42 " gives " and a.Id=42", while "abc" throws NumberFormatException.
		 if (this.faultId!= null) {
			   // the id is parsed as a number so that no SQL text can be injected
			   conditionSql
				.append(" and a.Id=")
				.append(Long.valueOf(this.faultId.trim()));
		   }
		System.out.println("conditionSql.toString()="+conditionSql.toString());
		return conditionSql.toString();
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#initOrderSql()
	 */
	public String initOrderSql() {
		// An empty string means no ordering clause is added.
		return "";
	}

	
	public String getFaultId() {
		return faultId;
	}

	
	public void setFaultId(String faultId) {
		this.faultId = faultId;
	}

}
