/*
 * Prints a base station's average load figures as four labelled lines, each padded to 30
 * characters. The station id comes from setId and is resolved by checkBTSExist, and the first
 * returned entry is used to fetch the load info. When no load info is returned, only the
 * hasNotNetElement message is printed; exceptions go to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;

/**
 * <P><B>功能描述：</B></br>
 * 获取基站负荷信息
 * </P>
 */
public class GetLoadInformationAction extends CLIConfigAbstractAction{

	private String  id ;//选中的基站id,别名,
	
	/**
	 * @param model
	 */
	public GetLoadInformationAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		try {
			String[] instance = checkBTSExist(id) ;
			if(null == instance) {
				return ;
			}
			
			// Queried by the instance number from the first entry of the checkBTSExist result.
			BTSLoadInfo loadInfo = ConfigDataModel.getInstance().getBTSLoadInfo(new Long(instance[0]));
			if(null != loadInfo) {
				// The currentUserNumber label is reused here, but the value shown is the average
				// user number from the load info.
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe","currentUserNumber")+": ",30) + String.valueOf(loadInfo.getAverageusernumber())+"\r");
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe","averageFreeDLChannel")+": ",30) + String.valueOf(loadInfo.getAveragefreeDLchannel())+"\r");
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe","averageFreeULCchannel")+": ",30) + String.valueOf(loadInfo.getAveragefreeULchannel())+"\r");
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe","averageFreePowerUsage")+": ",30) + String.valueOf(loadInfo.getAveragefreepowerusage())+"\r");
			} else {
				// No error code is set on this path; only the message is appended.
				result.append(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
			}
			
		} catch (Exception e) {
			manageException(e) ;
		}
	}
	
	
	public void setId(String id) {
		this.id = id;
	}

}
