/*
 * Compares the Temperaturemonitor configuration of one BTS in two places: the copy held by
 * ConfigDataModel, and the one fetched by invoking getTemperaturemonitor on a VerifyConfig through
 * MBeanAdaptor. It then reports whether they match. The caller's id is checked with checkBTSExist,
 * and the first identifier returned replaces it before both reads. Rows appear only in output mode
 * 1. The error code is 0 on success and 1 when any step throws.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyTemperaturemonitorAction extends CLIConfigAbstractAction{
	
	private String id;
	public verifyTemperaturemonitorAction(CLIDataModel m) {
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
			// Both the ConfigDataModel read and the invoke argument use this replaced id, so the
			// two sides describe the same BTS.
			this.setId(btsid[0]);
			if(CLIAgentProcessor.getOutputMode()==1){
				//配置比较
				result.append("result");
				result.append("comparedesc");	
				result.append2("\r\n");
				VerifyConfig vc = new VerifyConfig();		
				String compareresult = CliVerifyConfigUtil.compareTemperaturemonitor(ConfigDataModel.getInstance().getTemperaturemonitorConf(new Long(id)), 
						(TConfTemperaturemonitor)MBeanAdaptor.getMBeanAdaptor().invoke(vc , "getTemperaturemonitor", 
								new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));

				// Null or empty prints the verify_result_0 label with an empty second field.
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
			// clearOld drops the header lines already appended before manageException handles the
			// failure.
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
