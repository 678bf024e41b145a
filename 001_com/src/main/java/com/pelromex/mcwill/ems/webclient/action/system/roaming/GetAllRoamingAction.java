/*
 * Lists relating EMS entries one page at a time. execute first stores the total record count with
 * setRecords, then fetches the rows of the current page, and only after both calls runs
 * initNextAndPre. Either query can throw, and the exception is passed up to execute, whose catch
 * hands it to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.roaming;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllRoamingAction extends AbstractAction {

	private List relatingEms;

	public String execute() throws Exception {
		try {
			getResultNumber();
			relatingEms = excuteQuery();
			initNextAndPre();
			return SUCCESS;
		} catch (Exception e) {
			return super.manageException(e);
		}
	}

	public List excuteQuery() throws Exception {
		try {
			RoamingConfig config = new RoamingConfig();
			// The offset is (pageIndex - 1) * pageCount, so page 3 with a page count of 10 passes
			// 20 and 10. pageIndex is therefore treated as starting at 1.
			return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,
					"getRelatingEmss",
					new Object[] { new Integer((getPageIndex() - 1) * getPageCount()),
                            new Integer(getPageCount()), getSessionID() },
					new String[] { "java.lang.Integer", "java.lang.Integer", "java.lang.String" });
		} catch (Exception e) {
			throw e;
		}
	}

	public void getResultNumber() throws Exception {
		try {
			RoamingConfig config = new RoamingConfig();
			// The count comes back as an Object and is cast to Integer before being stored on the
			// base class.
			super.setRecords(((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					config, "getRecordCount", new Object[] { getSessionID() },
					new String[] {"java.lang.String" })));
		} catch (Exception e) {
			throw e;
		}
	}

	public List getRelatingEms() {
		return relatingEms;
	}

	public void setRelatingEms(List relatingEms) {
		this.relatingEms = relatingEms;
	}

}
