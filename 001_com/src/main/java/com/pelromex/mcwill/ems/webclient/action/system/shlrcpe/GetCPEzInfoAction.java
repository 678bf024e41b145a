/*
 * Fetches the CPEz information for the CPE id in cpeEid and exposes the first result to the view.
 * The SHLR version comes from SHLRUTMessageFactory, not from a session call. Versions below 3
 * raise SHLRVersionNotSupportException, which manageException handles.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.UTStatClientBizImpl;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessageFactory;
import com.pelromex.mcwill.ems.shlrut.SHLRVersionNotSupportException;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetCPEzInfoAction extends AbstractAction {

	private static final long serialVersionUID = -2786738541659705614L;
	private CPEzMzInfo cPEzMzInfo;
	private Long cpeEid;
	
	@Override
	public String execute() throws Exception {
		try{
			// get shlr version
			int shlrVersion = SHLRUTMessageFactory.getShlrVersion();
			// version not support
			if(shlrVersion < 3){
				throw new SHLRVersionNotSupportException(shlrVersion);
			}
			
			List cpeMzInfo = UTStatClientBizImpl.getInstance().getCPEzInfo(cpeEid,getSessionID());
			
			// Only the first list element is kept. A null or empty result leaves cPEzMzInfo null
			// and still returns SUCCESS.
			if (cpeMzInfo != null && cpeMzInfo.size()>0) {
				cPEzMzInfo =(CPEzMzInfo) cpeMzInfo.get(0);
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
