/*
 * Lists one page of monitored CPEs when the SHLR version is 4 or higher, and throws
 * SHLRVersionNotSupportException below that. execute prepares the condition SQL, stores the total
 * from getMonitorUTCount as records, fetches the page with getMonitorUTList and then calls
 * initNextAndPre.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.MonitorUTClientBizImpl;
import com.pelromex.mcwill.ems.shlrut.SHLRVersionNotSupportException;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetMonitoredSHLRCPEAction extends AbstractAction {

	private static final long serialVersionUID = -6807067450337471058L;
	
	private List monitoredCPEs;
	

	public String execute() throws Exception {
		try {
			int ver = GetSHLRVersionAction.getSHLRVersion(getSessionID());
			
			if (ver < 4) throw new SHLRVersionNotSupportException(ver);
	    		
			initConditionSQL();
			getResultNumber();
			monitoredCPEs = excuteQuery();
			initNextAndPre();
		} catch (Exception e) {
			return manageException(e);
		}
		
		return SUCCESS;
	}
	
	public void getResultNumber() throws Exception {
		Integer counts = MonitorUTClientBizImpl.getInstance().getMonitorUTCount(this.getConditionSQL(), this.getSessionID());
		this.setRecords(counts.intValue());
	}
	
	public List excuteQuery() throws Exception {
		// Rows skipped before this page: page 4 at 10 rows per page starts at offset 30. The page
		// size is passed as the row limit, and both calls use the same condition SQL.
		int count = (this.getPageIndex() - 1) * this.getPageCount();
		return MonitorUTClientBizImpl.getInstance().getMonitorUTList(this.getConditionSQL(), count, this.getPageCount(), this.getSessionID());	
	}

	public List getMonitoredCPEs() {
		return monitoredCPEs;
	}
	public void setMonitoredCPEs(List monitoredCPEs) {
		this.monitoredCPEs = monitoredCPEs;
	}

	
}
