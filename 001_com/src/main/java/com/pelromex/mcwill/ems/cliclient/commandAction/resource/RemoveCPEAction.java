/*
 * Removes one CPE from ResourceManagerModel. The hex eID set with setEID is parsed, the CPE is
 * fetched from the server through the MBean adaptor, and the returned object is passed to
 * removeElement. A null lookup or any exception clears earlier output and sets code 1; success
 * appends removeCPESuc and sets 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;

public class RemoveCPEAction extends CLIAbstractAction {
	private String eID = "";
	public RemoveCPEAction(CLIDataModel dm){
		super(dm);
	}
	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try{
			GetResource gr = new GetResource();
			CPE cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invoke(gr, "getCPEByEid", new Object[]{Long.valueOf(Long.parseLong(eID,16))}, new String[]{"java.lang.Long"});			
			if(null==cpe){
                                this.result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                                this.result.setErrorcode(1);
				return;
			}

			ResourceManagerModel.getInstance().removeElement(cpe);		
		}catch(Exception e){
                        this.result.clearOld();
			this.manageException(e);
                        this.result.setErrorcode(1);
			return;
		}
		// Placed after the try, so the success message is added only when removeElement returned
		// normally.
		result.append(CLIMainFrameProUtil.getProperty("removeCPESuc"));
                this.result.setErrorcode(0);
	}
	public void setEID(String eid) {
		eID = eid;
	}
	
}
