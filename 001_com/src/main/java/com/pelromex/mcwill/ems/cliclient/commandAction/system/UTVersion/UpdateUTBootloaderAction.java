/*
 * Starts a bootloader update for one UT, given as a hex eid, and reports the transaction id. The
 * UT's type is resolved in one of two ways. On an SHLR client it is computed from the hardware and
 * software type in the CPE configuration record returned by ResourceQueryModel. Otherwise it is
 * read from the CPE object that the "getCPEByEid" MBean call returns. The version name must exist
 * for that type. VersionDownloadDataModel.updateBootloader then yields a transaction, which is
 * started, and the outcome is written to the result with error code 0 or 1.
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

public class UpdateUTBootloaderAction extends CLIAbstractAction {
	private String eid;//UT资源id
	private String versionname;//版本名
	
	public UpdateUTBootloaderAction(CLIDataModel clidataModel) {
		super(clidataModel);		
	}

	@Override
	protected void actionExec() {
		
		result.setIsretDataResult(true);
		try {
			long utype ;
			// The eid is hex text, so "FF" gives 255; text that is not hex throws, and the catch
			// below reports it with error code 1.
			long utid = Long.parseLong(eid,16);
			if (ClientConst.isSHLRClient()) {
				List eids = new ArrayList();
				eids.add(new Long(utid));
				// An empty list means no CPE record for this eid; otherwise only the first
				// record's hardware and software types are used.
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
			} else {
				GetResource res = new GetResource();
				// The eid is parsed again here with the same radix, so this id equals utid.
				CPE ut = (CPE)MBeanAdaptor.getMBeanAdaptor().invoke(res,"getCPEByEid", new Object[]{new Long(Long.parseLong(eid,16))}, new String[]{Long.class.getName()});
				if(null == ut) {
					result.clearOld();
	                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
	                result.setErrorcode(1);

					return;
				}
				utype = ut.getType();	
			}
			/**
			 * 
			 * 验证UT程序版本的存在性
			 */
			VersionInfo v = null;
			// The versions looked up are those of the UT's own type; the first whose trimmed name
			// equals versionname exactly is chosen.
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
			ArrayList t = new ArrayList();
			t.add(new Long(utid));
			// The list holds the single eid, so only the first returned value is read; a positive
			// value is the transaction id.
			Integer npm_ret = (Integer)VersionDownloadDataModel.getInstance().updateBootloader(t, v, null).get(0);
			
			// Zero or negative means failure; the value is shown negated, so -3 appears as [3].
			if(npm_ret.intValue() > 0){
				
			
//				 start to run transaction
				if(VersionDownloadDataModel.getInstance().startTrans(npm_ret)){
					
					result.clearOld();
					// Output mode 1 prints "transid" and the bare number on separate lines; other
					// modes print a readable sentence.
					if (CLIAgentProcessor.getOutputMode() == 1) {
						
						result.append("transid");
						result.append2("\r\n");
						result.append(npm_ret.intValue() + "");
						result.append2("\r\n");				
					}else {
												
						result.append("updateUTBootloader " + CLIMainFrameProUtil.getProperty("success") + " transaction id is:" + npm_ret.intValue());
					}
					result.setErrorcode(0);
					return ;
					
				}else{
					result.clearOld();
					result.appendErrorInfo("updateUTBootloader failed, unkown error.");
					result.setErrorcode(1);	
					return;
				}			
			}else{
				/**
				 * true, NPM returned a negated error code.
				 */
				result.clearOld();
                result.appendErrorInfo("updateUTBootloader failed, return error-code [" + -npm_ret.intValue() + "]");
                result.setErrorcode(1);
				return;
				
			}										
			
		} catch (Exception e) {
			
			// Any exception, parse or cast failures included, clears earlier output, is passed to
			// manageException and sets error code 1.
			result.clearOld();
            manageException(e);
            result.setErrorcode(1);
			
            return;
		
		}
	
	}
	public void setEid(String eid){
		this.eid = eid;
	}
	
	public void setVersionname(String versionname){
		this.versionname = versionname;
	}
}
