/*
 * Probes one CPE, identified by the hex eID set with setEID, and appends the probe outcome message
 * to the result. There are two lookup paths. When ClientConst.isSHLRClient() is true, the CPE
 * record comes from ResourceQueryModel and the probe is sent with its software version and BTS ID.
 * Otherwise the CPE object comes from the server through the MBean adaptor and is probed by its ID
 * alone. A missing CPE, a CPE in the wrong status, or any exception clears earlier output and sets
 * code 1; a completed probe sets code 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;

import java.util.ArrayList;
import java.util.List;

public class ProbeCpeAction extends CLIAbstractAction {
	private String eID = "";
	public ProbeCpeAction(CLIDataModel dm){
		super(dm);
	}
	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try{
			if(ClientConst.isSHLRClient()){				
				List ids = new ArrayList();
				// eID is read as hex, so "1A" becomes 26; an empty or non-hex string throws
				// NumberFormatException, which the catch handles.
				ids.add(Long.valueOf(Long.parseLong(eID,16)));			
				List dbCPEs = ResourceQueryModel.getInstance().getCpeInfo(ids, 1);
				if(dbCPEs.size()==0){
                                        this.result.clearOld();
					this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                                        this.result.setErrorcode(1);
					return;
				}
				TConfCpe cpe = (TConfCpe)dbCPEs.get(0);
				// This path probes only cpestatus 1, while the other path probes only status 0;
				// any other status reports the proberesult_4 message as an error.
				if(cpe.getCpestatus().intValue() == 1){
					ProbeUTRsp rsp = ConfigDataModel.getInstance().probeUT(Long.valueOf(Long.parseLong(eID,16)),cpe.getActiveswversion(),cpe.getBtsId());
					// The probe's action result selects the message key, so a result of 2 reads
					// proberesult_2 from the addcpeframe section.
					result.append(FrameCommon.getProperty("addcpeframe", "proberesult_" + rsp.getActionResult()));
				}else{
                                        this.result.clearOld();
					result.appendErrorInfo(FrameCommon.getProperty("addcpeframe", "proberesult_" + 4));
                                        this.result.setErrorcode(1);
					return;
				}
			}else{
				GetResource gr = new GetResource();
				CPE cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invoke(gr, "getCPEByEid", new Object[]{Long.valueOf(Long.parseLong(eID,16))}, new String[]{"java.lang.Long"});			
				if(cpe != null){
					if(cpe.getStatus() == 0){
						ProbeUTRsp rsp = ConfigDataModel.getInstance().probeUT(cpe.getId());
						result.append(FrameCommon.getProperty("addcpeframe", "proberesult_" + rsp.getActionResult()));
					}else{
                                                this.result.clearOld();
						result.appendErrorInfo(FrameCommon.getProperty("addcpeframe", "proberesult_" + 4));
                                                this.result.setErrorcode(1);
						return;
					}
				}else{
                                        this.result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                                        this.result.setErrorcode(1);
					return;
				}
			}		
		}catch(Exception e){
                        this.result.clearOld();
			this.manageException(e);
                        this.result.setErrorcode(1);
			return;
		}
                this.result.setErrorcode(0);
	}
	public void setEID(String eid) {
		eID = eid;
	}
	
}
