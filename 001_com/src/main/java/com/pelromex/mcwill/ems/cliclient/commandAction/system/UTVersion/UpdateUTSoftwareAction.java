/*
 * Starts a UT software update for one UT, given as a hex id, and reports the transaction id;
 * messages are labelled "BroadcastUTversion". On an SHLR client the UT type comes from the CPE
 * configuration record returned by ResourceQueryModel, and that record is what goes into the
 * update list. Otherwise the type comes from the CPE object returned by the "getCPEByEid" MBean
 * call, and the list holds the eid as a Long. After the version is found for that type,
 * VersionDownloadDataModel.updateUTSoftware returns a transaction id, which is started and
 * reported with error code 0 or 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.UTVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;

import java.util.ArrayList;
import java.util.List;

public class UpdateUTSoftwareAction extends CLIAbstractAction {
	
	/**
	 * Holds one hex id; it is parsed whole by Long.parseLong, so several ids in one string fail to
	 * parse.
	 */
	private String eids;//UT资源id
	private String versionname;//版本名
	
	public UpdateUTSoftwareAction(CLIDataModel clidataModel) {
		super(clidataModel);		
	}

	@Override
	protected void actionExec() {
		
		result.setIsretDataResult(true);
		try {			
				long utype ;
				// "1F" gives 31; text that is not hex throws and is reported by the catch with
				// error code 1.
				long utid = Long.parseLong(eids,16);
				ArrayList uteids = new ArrayList();
				if (ClientConst.isSHLRClient()) {
					// This local list hides the field of the same name; the field has already been
					// parsed into utid above.
					List eids = new ArrayList();
					eids.add(new Long(utid));
					// An empty result means the eid has no CPE record; otherwise only the first
					// record is used.
					List controllers =ResourceQueryModel.getInstance().getCpeInfo(eids,1);
					if(controllers.size() == 0) {
						result.clearOld();
						result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
						result.setErrorcode(1);

						return;
					}
					TConfCpe controller = (TConfCpe) controllers.get(0);				
					utype = TypeUtil.getType(controller.getHardwaretype().intValue(),
							controller.getSoftwaretype().intValue());
					// In SHLR mode the whole configuration record is passed to updateUTSoftware,
					// while the other branch passes the Long eid.
					uteids.add(controller);
				} else {
					GetResource res = new GetResource();
					// The eid is parsed again with radix 16, giving the same value as utid.
					CPE ut = (CPE)MBeanAdaptor.getMBeanAdaptor().invoke(res,"getCPEByEid", new Object[]{new Long(Long.parseLong(eids,16))}, new String[]{Long.class.getName()});
					if(null == ut) {
						result.clearOld();
		                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
		                result.setErrorcode(1);

						return;
					}
					utype = ut.getType();
					uteids.add(new Long(utid));
				}							
			/**
			 * 
			 * 验证UT程序版本的存在性
			 */
			VersionInfo v = null;
			// The first version of the UT's type whose trimmed name equals versionname exactly is
			// chosen; no match ends with hasNosuchSversion.
			ArrayList vlist = SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(utype));
            for (int i = 0; i < vlist.size(); i++) {
                VersionInfo vi = (VersionInfo) vlist.get(i);
                            
                if (vi.getVersionName().trim().equals(versionname)) {
                    v = vi;
                    break;
                }
            }
			if(v == null){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNosuchSversion"));
				result.setErrorcode(1);	
				return;
			}
			
			// uteids holds one entry, so only the first returned value is read; a positive value
			// is the transaction id.
			Integer npm_ret = (Integer)VersionDownloadDataModel.getInstance().updateUTSoftware(uteids, v, null).get(0);
			
			// Zero or negative means no transaction; the failure message shows the value negated,
			// so -7 appears as [7].
			if(npm_ret.intValue() > 0){
				
				
//				 start to run transaction
				if(VersionDownloadDataModel.getInstance().startTrans(npm_ret)){
					
					result.clearOld();
					// Output mode 1 prints "transid" and the number on separate lines for parsing;
					// other modes print one sentence.
					if (CLIAgentProcessor.getOutputMode() == 1) {
						
						result.append("transid");
						result.append2("\r\n");
						result.append(npm_ret.intValue() + "");
						result.append2("\r\n");
						
					}else {
												
						result.append("BroadcastUTversion " + CLIMainFrameProUtil.getProperty("success") + " transaction id is:" + npm_ret.intValue());
					}
					result.setErrorcode(0);
				
					return ;
					
				}else{
					result.clearOld();
					result.appendErrorInfo("BroadcastUTversion failed, unkown error.");
					result.setErrorcode(1);
					return;
				}			
			}else{
				/**
				 * true, NPM returned a negated error code.
				 */
				result.clearOld();
                result.appendErrorInfo("BroadcastUTversion failed, return error-code [" + -npm_ret.intValue() + "]");
                result.setErrorcode(1);
				return;
				
			}											
			
		} catch (Exception e) {
			
			// Any exception clears earlier output before manageException reports it, and the error
			// code is set to 1.
			result.clearOld();
            manageException(e);
            result.setErrorcode(1);
			
            return;

			
		}
	
	}
	public void setEid(String eids){
		this.eids = eids;
	}
	
	public void setVersionname(String versionname){
		this.versionname = versionname;
	}

}
