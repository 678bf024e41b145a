/*
 * Fetches the Mz information for the CPE id in cpeEid and keeps the first result for the view. The
 * SHLR version is read from SHLRUTMessageFactory. Versions below 3 raise
 * SHLRVersionNotSupportException and go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.UTStatClientBizImpl;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessageFactory;
import com.pelromex.mcwill.ems.shlrut.SHLRVersionNotSupportException;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetMzInfoAction extends AbstractAction{
	
	private static final long serialVersionUID = 8318707735390756078L;
	
	private Long cpeEid;
	private CPEzMzInfo  cPEzMzInfo;
	
	@Override
	public String execute() throws Exception {
		try {
			// get shlr version
			int shlrVersion = SHLRUTMessageFactory.getShlrVersion();
			// version not support
			if (shlrVersion < 3) {
				throw new SHLRVersionNotSupportException(shlrVersion);
			}
			
			// The local list has the same name as the CPEzMzInfo class. Java resolves
			// CPEzMzInfo.get to the variable, while the cast still names the type.
			List CPEzMzInfo = UTStatClientBizImpl.getInstance().getMzInfos(cpeEid,getSessionID());

			// A null or empty result leaves cPEzMzInfo null and still returns SUCCESS.
			if (CPEzMzInfo != null && CPEzMzInfo.size()>0) {
				cPEzMzInfo = (CPEzMzInfo)CPEzMzInfo.get(0);
			}
		} catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public CPEzMzInfo getcPEzMzInfo() {
		return cPEzMzInfo;
	}

	public void setcPEzMzInfo(CPEzMzInfo cPEzMzInfo) {
		this.cPEzMzInfo = cPEzMzInfo;
	}

	public Long getCpeEid() {
		return cpeEid;
	}

	public void setCpeEid(Long cpeEid) {
		this.cpeEid = cpeEid;
	}
	
	
}
