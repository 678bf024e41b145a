/*
 * Serves a paged listing of zone records, which can be limited to one CPE. When cpeid is set,
 * initSQLParam loads that CPE through GetResource.getCPE and filters on its Eid. execute then
 * counts and fetches the page through ResourceQuery's zone queries, and both use the same
 * condition string. The rows are returned as the remote query produced them, without reshaping.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllZoneAction extends AbstractAction {

	/**
	 * The only supported sort index; any other order parameter yields no order clause.
	 */
	public static  final int CPE_EID=0;

	private List zones;
	
	private Long cpeid;
	private CPE cpe;

	@Override
	public String execute() throws Exception {
		try{
			this.initConditionSQL();
			this.getResultNumber();
			zones = this.excuteQuery();
			this.initNextAndPre();
		}catch(Exception e){
			return this.manageException(e);
		}
		return "success";
	}

	@SuppressWarnings("unchecked")
	public List excuteQuery() throws Exception {
		ResourceQuery queryManager = new ResourceQuery();
		// Unlike the CPE listing, the remote result list is returned unchanged. The offset is
		// (pageIndex - 1) * pageCount, so page 1 starts at 0.
		return (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				queryManager,
				"getZoneQueryResult",
				new Object[]{this.getConditionSQL(),
						new Integer((this.getPageIndex() - 1) * this.getPageCount()),
						new Integer(this.getPageCount()),getSessionID()},
		        new String[] {"java.lang.String","java.lang.Integer",
				"java.lang.Integer","java.lang.String"});
	}

	public void getResultNumber() throws Exception {
		ResourceQuery queryManager = new ResourceQuery();
		this.setRecords(((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				queryManager,
				"getZoneQueryCount",
				new Object[]{this.getConditionSQL(),getSessionID()},
				new String[]{"java.lang.String", "java.lang.String"})).intValue());
	}

	public String initSQLParam() {
		StringBuffer sqlParamBuffer = new StringBuffer();

		// The filter compares on the CPE's Eid rather than on cpeid itself, so the entity is
		// looked up first and kept in the cpe field, which getCpe returns.
		if (null != cpeid) {
			try {
				GetResource getResource = new GetResource();
				cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						getResource,
						"getCPE",
						new Object[]{cpeid,getSessionID()},
						new String[]{"java.lang.Long", "java.lang.String"});
			} catch (Exception e) {
				return this.manageException(e);
			}
			sqlParamBuffer.append(" and s.Id.Eid="+cpe.getEid());
		}
		return sqlParamBuffer.toString();
	}

	public String initOrderSql() {
		int orderParam = this.getOrderParam();
		String sqlOrder = "";
		switch (orderParam) {
		case CPE_EID:
			sqlOrder=" order by s.Id.Eid ";
			break;
		}
		return sqlOrder;
	}

	public List getZones() {
		return zones;
	}

	public void setZones(List zones) {
		this.zones = zones;
	}

	public Long getCpeid() {
		return cpeid;
	}

	public void setCpeid(Long cpeid) {
		this.cpeid = cpeid;
	}

	public CPE getCpe() {
		return cpe;
	}

	public void setCpe(CPE cpe) {
		this.cpe = cpe;
	}
}
