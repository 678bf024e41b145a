/*
 * Compares the L1 general setting of one BTS in two places: the copy held by ConfigDataModel, and
 * the one fetched by invoking getL1generalsetting on a VerifyConfig through MBeanAdaptor. It then
 * writes one result row saying whether they differ. The caller sets id, then actionExec resolves
 * it with checkBTSExist and replaces it with the first identifier returned. Rows are written only
 * in output mode 1. The error code ends as 0 on success and 1 if any step throws.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyL1generalsettingAction extends CLIConfigAbstractAction{
	
	private String id;
	public verifyL1generalsettingAction(CLIDataModel m) {
		super(m);
	}
	protected void actionExec() {
		//获取查询结果
		result.setIsretDataResult(true);
		try {			
			// A null array means no BTS matched, and the method returns before setting any error
			// code here.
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
				String compareresult = CliVerifyConfigUtil.compareL1generalsetting(
						ConfigDataModel.getInstance().getL1generalsetConf(new Long(id)), 
						(TConfL1generalsetting)MBeanAdaptor.getMBeanAdaptor().invoke(vc , "getL1generalsetting", 
								new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));

				// A null or empty comparison string both count as a match and print the
				// verify_result_0 label.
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
