/*
 * Stops monitoring a terminal by sending the bound cpe's uid with the session id to the monitor
 * service.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.MonitorUTClientBizImpl;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.ixsarex.utbiz.utmonitor.MonitorUT;

/**
 * 
 * 删除监视终端信息
 * 
 */
public class RemoveMonitoredSHLRCPEAction extends AbstractActionSupport {

	private static final long serialVersionUID = 3893783439147384448L;

	private MonitorUT cpe;

	public String execute() throws Exception {
		try {
			// Without a bound cpe nothing is sent and SUCCESS is still returned.
			if (cpe != null) {
				MonitorUTClientBizImpl.getInstance().removeUpdateMonitorUT(cpe.getUid(), getSessionID());
			}
		}
		catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public MonitorUT getCpe() {
		return cpe;
	}

	public void setCpe(MonitorUT cpe) {
		this.cpe = cpe;
	}

}
