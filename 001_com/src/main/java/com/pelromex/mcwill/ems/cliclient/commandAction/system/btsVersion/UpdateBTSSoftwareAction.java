/*
 * Triggers a software update on one base station. After checkBTSExist and a lookup of the station,
 * it calls updateBTSSoftware with that station's id and turns the first element of the reply into
 * the command result.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.btsVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.util.ArrayList;

public class UpdateBTSSoftwareAction extends CLIConfigAbstractAction {

	private String id;

	public UpdateBTSSoftwareAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		// Unlike the download command, this one marks its result as not a data result.
		result.setIsretDataResult(false);
		try {
			// 检查基站id列表
			String[] idList= checkBTSExist(this.id);
			// A null list ends the command here; only the first id is used below.
			if(null == idList){
				return;
			}
			
			BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(idList[0]), 1);
			if(null == bts){
				result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				this.result.setErrorcode(1);
				return;
			}
			
			//传递参数
			ArrayList baseStationId = new ArrayList();
			baseStationId.add(bts.getId());
			ArrayList list=VersionDownloadDataModel.getInstance().updateBTSSoftware(baseStationId,null);
			
			Integer codeInteger=(Integer)(list.get(0));
			// Zero means success. Any other code is a failure shown negated, so -5 prints
			// error-code [5] and sets error code 1.
			if(codeInteger.intValue()==0){
					result.clearOld();
					result.append("UpdateBTSSoftware " + CLIMainFrameProUtil.getProperty("success"));
					this.result.setErrorcode(0);
			}
			else{

				result.clearOld();
				result.appendErrorInfo("UpdateBTSSoftware failed, return error-code ["+(- codeInteger.intValue())+"]");
	
				this.result.setErrorcode(1);
			}

		}
		catch (Exception e) {
			// Earlier output is dropped before manageException writes the error, and error code 1
			// is set afterwards. The stack trace also goes to standard error.
			result.clearOld();
			this.manageException(e);
			this.result.setErrorcode(1);
			e.printStackTrace();
		}

	}

	public void setId(String id) {
		this.id = id;
	}




}
