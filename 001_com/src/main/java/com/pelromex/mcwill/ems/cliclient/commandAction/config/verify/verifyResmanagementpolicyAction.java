/*
 * Compares the Resmanagementpolicy configuration of one BTS in two places: the copy held by
 * ConfigDataModel, and the one fetched by invoking getResmanagementpolicy on a VerifyConfig
 * through MBeanAdaptor. It reports the outcome as one row. The id set by the caller is resolved
 * with checkBTSExist and overwritten with the first identifier found. Output is written only in
 * mode 1. The error code becomes 0 on success and 1 if anything throws.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyResmanagementpolicyAction extends CLIConfigAbstractAction{
	
	private String id;
	public verifyResmanagementpolicyAction(CLIDataModel m) {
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
			if(CLIAgentProcessor.getOutputMode()==1){
				//配置比较
				result.append("result");
				result.append("comparedesc");	
				result.append2("\r\n");
				VerifyConfig vc = new VerifyConfig();		
				// Both reads parse id as a long; an id such as "abc" makes new Long throw
				// NumberFormatException, which ends in error code 1.
				String compareresult = CliVerifyConfigUtil.compareResmanagementpolicy(ConfigDataModel.getInstance().getResmanagementpolicyConf(new Long(id)), 
						(TConfResmanagementpolicy)MBeanAdaptor.getMBeanAdaptor().invoke(vc , "getResmanagementpolicy", 
								new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));

				if(null != compareresult && ! "".equals(compareresult)){
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_1"));
					// Only the difference text passes through covertCR; the label is appended
					// unchanged.
					result.append(CLIAgentProcessor.covertCR(compareresult));					
				}else{
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_0"));
					// The empty field keeps the row at two fields, matching the two header fields.
					result.append("");
				}
				result.append2("\r\n");	
			}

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
