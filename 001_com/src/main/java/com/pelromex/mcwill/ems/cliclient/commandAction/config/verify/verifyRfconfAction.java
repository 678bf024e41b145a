/*
 * Compares the Rfconf configuration of one BTS in two places: the copy held by ConfigDataModel via
 * getTConfRfconf, and the one fetched by invoking getRfconf on a VerifyConfig through
 * MBeanAdaptor. It writes one row saying whether they differ. actionExec first resolves id through
 * checkBTSExist and keeps the first identifier. It produces output only in mode 1. The error code
 * ends at 0 on success and 1 after any exception.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyRfconfAction extends CLIConfigAbstractAction{
	
	private String id;
	public verifyRfconfAction(CLIDataModel m) {
		super(m);
	}
	protected void actionExec() {
		//获取查询结果
		result.setIsretDataResult(true);
		try {			
			String[] btsid = this.checkBTSExist(this.id);
			
			if(null==btsid){
				return;
			}
			this.setId(btsid[0]);
			// In any other output mode nothing is written, yet the error code is still set to 0.
			if(CLIAgentProcessor.getOutputMode()==1){
				//配置比较
				result.append("result");
				result.append("comparedesc");	
				result.append2("\r\n");
				VerifyConfig vc = new VerifyConfig();		
				String compareresult = CliVerifyConfigUtil.compareRfconf(ConfigDataModel.getInstance().getTConfRfconf(new Long(id)), 
						(TConfRfconf)MBeanAdaptor.getMBeanAdaptor().invoke(vc , "getRfconf", 
								new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));

				// A non-empty string lists the differences and selects the verify_result_1 label.
				if(null != compareresult && ! "".equals(compareresult)){
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_1"));
					result.append(CLIAgentProcessor.covertCR(compareresult));					
				}else{
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_0"));
					result.append("");
				}
				result.append2("\r\n");	
			}

			// Reached only when no exception was thrown.
			result.setErrorcode(0);
		} catch (Exception e) {
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}		
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
