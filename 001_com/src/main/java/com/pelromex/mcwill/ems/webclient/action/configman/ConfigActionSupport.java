/*
 * Builds the message shown after a configuration operation from a per-object-type template in the
 * confframe properties, and records whether the page should close. backFlag values "2" and "3"
 * request closing. Since both methods set the close flag, backFlag must be set before either is
 * called.
 */
package com.pelromex.mcwill.ems.webclient.action.configman;

import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public abstract class ConfigActionSupport extends AbstractActionSupport {
	private String backFlag;

	public String getConfigResultInfo(int objType, int result, String to){
		System.err.println("result=" + result);
		String msg = WebClientUtil.getNoneNullProperty("confframe", "type_" + objType, null);
		
		if (to == null)
			to = "";
		
		msg = msg.replaceAll("\\[TO\\]", to);
		msg = msg.replaceAll("\\[result\\]", ResultParser.parseResult(result));
		
		this.setCloseFlag();
		
		return msg;
	}
	
	/**
	 * Result codes 0 and -1 count as success; any other code, for example 5, is stored as the
	 * exception message and gives "error".
	 */
	public String setConfigResultInfo(int objType, int result, String to){
		String msg = getConfigResultInfo(objType, result, to);
		
		if (result != 0 && result != -1){
			this.setExceptionMessage(msg);
			return "error";
		}else{
			this.setSuccessInfo(msg);
			return "success";
		}
	}
	
	/**
	 * 确定是否需要关闭页面
	 */
	private void setCloseFlag(){
		if ("2".equals(this.backFlag) || "3".equals(this.backFlag))
			this.setNeedClose(1);
		else
			this.setNeedClose(0);
	}
	
	public String getBackFlag() {
		return backFlag;
	}

	public void setBackFlag(String backFlag) {
		this.backFlag = backFlag;
	}
}
