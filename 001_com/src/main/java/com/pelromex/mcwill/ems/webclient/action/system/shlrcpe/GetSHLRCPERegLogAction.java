/*
 * Fetches one terminal registration log entry by logId for the caller's session into regLog; any
 * failure in the lookup goes to manageException, whose return value becomes the result.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.MonitorUTClientBizImpl;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.ixsarex.utbiz.utmonitor.MonitorUTRegister;

/**
 * 获取SHLR 注册终端日志信息
 * 
 */
public class GetSHLRCPERegLogAction extends AbstractAction {

	private static final long serialVersionUID = -6971477907651336748L;

	private MonitorUTRegister regLog;

	/**
	 * Primitive, so it is 0 if setLogId was never called, and 0 is then sent to the lookup.
	 */
	private long logId;

	public String execute() throws Exception {

		try {
			regLog = MonitorUTClientBizImpl.getInstance().getUTRegisterLog(logId, getSessionID());
		}
		catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public MonitorUTRegister getRegLog() {
		return regLog;
	}

	public void setRegLog(MonitorUTRegister regLog) {
		this.regLog = regLog;
	}

	public long getLogId() {
		return logId;
	}

	public void setLogId(long logId) {
		this.logId = logId;
	}

}
