/*
 * Compares the Perflogging configuration of one BTS in two places: the copy held by
 * ConfigDataModel, and the one fetched by invoking getPerflogging on a VerifyConfig through
 * MBeanAdaptor. It then writes a row stating whether they match. actionExec resolves the id
 * through checkBTSExist and stores the first identifier back into id. It writes output only in
 * mode 1. The error code ends as 0 on success and 1 after any exception.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyPerfloggingAction extends CLIConfigAbstractAction{
	
	private String id;
	public verifyPerfloggingAction(CLIDataModel m) {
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
				// The argument array and the type-name array passed to invoke line up one to one:
				// a single Long and "java.lang.Long".
				String compareresult = CliVerifyConfigUtil.comparePerflogging(ConfigDataModel.getInstance().getPerfloggingConf(new Long(id)), 
						(TConfPerflogging)MBeanAdaptor.getMBeanAdaptor().invoke(vc , "getPerflogging", 
								new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));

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
			// Clearing first discards the header already appended, so a failed run leaves no
			// half-written row.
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
