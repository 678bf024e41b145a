/*
 * Compares the billing data configuration of one BTS in two places: the copy held by
 * ConfigDataModel, and the one fetched by invoking getBillingdata on a VerifyConfig through
 * MBeanAdaptor. It writes a row saying whether they differ. actionExec resolves the id with
 * checkBTSExist and keeps the first identifier. It writes only in output mode 1. The error code
 * ends as 0 on success and 1 on any exception.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifybillingDataAction extends CLIConfigAbstractAction{
	
	private String id;
	public verifybillingDataAction(CLIDataModel m) {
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
				// The stored copy is read with btsid[0] and the fetched one with id; setId has
				// just made these equal.
				String compareresult = CliVerifyConfigUtil.compareBillingdata(ConfigDataModel.getInstance().getBillingdataConf(new Long(btsid[0])), 
						(TConfBillingdata)MBeanAdaptor.getMBeanAdaptor().invoke(vc , "getBillingdata", 
								new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));

				// Null and empty both count as a match.
				if(null != compareresult && ! "".equals(compareresult)){
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_1"));
					result.append(CLIAgentProcessor.covertCR(compareresult));					
				}else{
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_0"));
					result.append("");
				}
				result.append2("\r\n");	
			}

			result.setErrorcode(0);
		} catch (Exception e) {
			// Clearing first removes the header appended above, so a failure leaves only what
			// manageException adds.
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
