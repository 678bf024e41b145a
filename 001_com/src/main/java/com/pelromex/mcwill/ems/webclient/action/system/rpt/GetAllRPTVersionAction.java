/*
 * Serves one page of RPT version records. execute calls initConditionSQL first, because both the
 * count and the page query read getConditionSQL. It then stores the total in records, loads the
 * page into versions and calls initNextAndPre. excuteQuery and getResultNumber call
 * SystemVersionQuery methods through the MBean adaptor and rethrow any failure, which execute
 * passes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

/*
 * 获取所有RPT版本信息
 */
public class GetAllRPTVersionAction extends AbstractAction {
	
	private List versions;
	public List getVersions() {
		return versions;
	}
	public void setVersions(List versions) {
		this.versions = versions;
	}
	
	@Override
	public String execute() throws Exception {
		try {
			
			initConditionSQL();

			getResultNumber();
			
			this.versions = excuteQuery();
			
			initNextAndPre();
			
			return "success";
		} catch (Exception e) {
			return manageException(e);
		}
		
	}
	
	@Override
	public List excuteQuery() throws Exception {
		try {
			SystemVersionQuery versionQuery = new SystemVersionQuery();
			// The offset is (pageIndex-1)*pageCount, so pages count from 1: page 3 with 20 rows
			// per page starts at row 40 and asks for 20 rows.
			return (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					versionQuery, 
					"getRptVersionQueryResult", 
					new Object[]{getConditionSQL(),new Integer((this.getPageIndex()-1)*this.getPageCount()),new Integer(getPageCount()),getSessionID()}, 
					new String[]{"java.lang.String",Integer.class.getName(),Integer.class.getName(),"java.lang.String"});
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public void getResultNumber() throws Exception {
		try {
			
			SystemVersionQuery versionQuery = new SystemVersionQuery();
			// The remote count comes back as an Object and is cast to Integer before it is stored
			// as the record total.
			this.setRecords((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					versionQuery, 
					"getRptVersionQueryCount", 
					new Object[]{getConditionSQL(),getSessionID()}, 
					new String[]{"java.lang.String","java.lang.String"}));
		} catch (Exception e) {
			throw e;
		}
		
	}

}
