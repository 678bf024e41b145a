/*
 * Registers one CPE for monitoring: the hex uID from the request is parsed into the MonitorUT uid
 * and sent to addOrUpdateMonitorUT with the session id.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.MonitorUTClientBizImpl;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.ixsarex.utbiz.utmonitor.MonitorUT;

public class AddMonitoredSHLRCPEAction extends AbstractActionSupport {

	private static final long serialVersionUID = 593091537821667211L;
	
	private MonitorUT cpe;
	private String uID;

	@Override
	public String execute() throws Exception {
		try {
			if(cpe==null)
				cpe= new MonitorUT();
			// A null or blank uID saves nothing and still returns SUCCESS. The untrimmed text is
			// what gets parsed, so "ff" gives 255, but surrounding spaces throw and reach
			// manageException.
			if(uID != null && !"".equals(uID.trim()))
			{
				cpe.setUid(Long.valueOf(uID,16));
				MonitorUTClientBizImpl.getInstance().addOrUpdateMonitorUT(cpe, getSessionID());			
			}
				
		} catch (Exception e) {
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

	public String getUID() {
		return uID;
	}

	public void setUID(String uid) {
		uID = uid;
	}

}
