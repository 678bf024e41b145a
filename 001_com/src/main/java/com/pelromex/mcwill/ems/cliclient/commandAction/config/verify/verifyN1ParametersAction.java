/*
 * Compares the common channel settings of one BTS in two places: the copy held by ConfigDataModel,
 * and those fetched by invoking getCommonChannelSettings on a VerifyConfig through MBeanAdaptor.
 * Before comparing, it looks up the element and asks ConfConst whether its type and software
 * version support the N=1ParametersSetting configuration. If not, it fails with the notsupport
 * message. Rows are written only in output mode 1. The error code ends as 0 on success, and as 1
 * on an unsupported element or any exception.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

public class verifyN1ParametersAction extends CLIConfigAbstractAction{
	
	private String id;
	public verifyN1ParametersAction(CLIDataModel m) {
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
			
			//查看是否支持
			BTSVersionUtil.getInstance().init();
			// The id must parse as a long, or new Long throws NumberFormatException and the catch
			// sets error code 1. A null element or one that is not a BTS also throws and ends
			// there.
			BTS ne = (BTS)ResourceManagerModel.getInstance().getElement(new Long(id), 1);						
			if(!ConfConst.getInstance().isConfigSupportByConfId(ne.getType(),"N=1ParametersSetting",ne.getSoftwareVersion())){
				result.clearOld();
				// This branch replaces any output with the error text and returns before the
				// comparison header is written.
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("notsupport"));
				result.setErrorcode(1);	
				return;
			}			
			
			if(CLIAgentProcessor.getOutputMode()==1){
				//配置比较
				result.append("result");
				result.append("comparedesc");	
				result.append2("\r\n");
				VerifyConfig vc = new VerifyConfig();						
				String compareresult = CliVerifyConfigUtil.compareTConfCommonChannelSettings(
						ConfigDataModel.getInstance().getCommonChannelParam(new Long(id)), 
						(TConfCommonChannelSettings)MBeanAdaptor.getMBeanAdaptor().invoke(vc ,
								"getCommonChannelSettings", new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));
				// Null and empty both count as a match.
				if(null != compareresult && ! "".equals(compareresult)){
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_1"));
					result.append(CLIAgentProcessor.covertCR(compareresult));					
				}else{
					result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe","verify_result_0"));
					result.append("");
				}
				// This closes the data row so the next output starts on its own line.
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
