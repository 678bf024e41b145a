/*
 * Prints the data service configuration of one base station in one of two layouts chosen by the
 * CLI agent output mode. Labels are the option names of the command registered under ACTION_NAME.
 * The station id from setId is resolved by checkBTSExist, and the configuration is fetched by its
 * instance number. A missing configuration or any exception clears earlier output and sets error
 * code 1; a full print sets error code 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;

/**
 * <P><B>功能描述：</B></br>
 * 查询数据业务配置
 * </P>
 */
public class GetDataServiceConfAction extends CLIConfigAbstractAction{
	/**
	 * Action name of the data service configuration command whose option names label each printed
	 * field.
	 */
	private static final String ACTION_NAME = "config.layer3.ConfigDataServiceAction" ;
	private String  id ;//选中的基站id,别名,
	
	/**
	 * @param model
	 */
	public GetDataServiceConfAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(true);
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		try {
			// A null result ends the action without setting an error code here.
			String [] instance = checkBTSExist(id) ;
			if(null == instance) {
				return ;
			}
			
			//接口获取数据本功能数据
			TConfDataservice	dataserviceobject = ConfigDataModel.getInstance().getDataserviceConf(new Long(instance[0]));
		// No stored configuration: earlier output is cleared, hasNotNetElement is shown, and error
		// code 1 is set.
		if(null == dataserviceobject) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1) ;
				return;
			}
		
		// Mode 1 writes all option names as one row, then all values in the same order as a second
		// row, each ended with "\r\n".
		if(CLIAgentProcessor.getOutputMode() == 1){
			
			result.append(cmd.getOptName("routArea"));
			result.append(cmd.getOptName("mobility"));
			result.append(cmd.getOptName("accessControl"));
			result.append(cmd.getOptName("P2P"));
			result.append(cmd.getOptName("ARPProxy"));
			result.append(cmd.getOptName("broadCastFilter"));
			result.append(cmd.getOptName("agingTimer"));
			result.append(cmd.getOptName("pppAlive"));
			result.append(cmd.getOptName("tagBTSId"));
			result.append(cmd.getOptName("tagEID"));
			result.append(cmd.getOptName("tagEIDasPPPoE"));
			result.append2("\r\n");
			result.append(dataserviceobject.getRoutingareaid().toString());
			result.append(dataserviceobject.getMobility().toString());
			result.append(dataserviceobject.getAccesscontrol().toString());
			result.append(dataserviceobject.getPeertopeerbridging().toString());
			// The ARP proxy value is printed only when mobility and egress broadcast filtering are
			// both 0. If either is non-zero (for example mobility 1), an empty entry is appended
			// instead, which keeps later values under their names.
			if(dataserviceobject.getMobility().intValue()==0&&dataserviceobject.getEgressbroadcastfiltering().intValue()==0)
			result.append(dataserviceobject.getEgressarpproxy().toString());
			else
			result.append("");
			result.append(dataserviceobject.getEgressbroadcastfiltering().toString());
			result.append(dataserviceobject.getLearnedbridgeagingtimerlength().toString());
			result.append(dataserviceobject.getPppsessionkeepalivetimerlength().toString());
			
			//tag BTS ID and tag EID			
			result.append(dataserviceobject.getTagBTSIDasagentcircuitID().toString());
			result.append(dataserviceobject.getTagEIDasagentremoteID().toString());
			
			//pppoe				
			result.append(dataserviceobject.getTagEIDasPPPoE().toString());
			result.append2("\r\n");
			
			
		}else{
			 
				result.append(CommandStates.addStrLen(cmd.getOptName("routArea")+": ",20) + dataserviceobject.getRoutingareaid().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("mobility")+": ",20) + dataserviceobject.getMobility().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("accessControl")+": ",20) + dataserviceobject.getAccesscontrol().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("P2P")+": ",20) + dataserviceobject.getPeertopeerbridging().toString() +"\r");
				// Same rule as the mode-1 row: the ARP proxy label is always printed, but its
				// value only when mobility and broadcast filtering are both 0.
				if(dataserviceobject.getMobility().intValue()==0&&dataserviceobject.getEgressbroadcastfiltering().intValue()==0)
				result.append(CommandStates.addStrLen(cmd.getOptName("ARPProxy")+": ",20) + dataserviceobject.getEgressarpproxy().toString() +"\r");
				else
                result.append(CommandStates.addStrLen(cmd.getOptName("ARPProxy")+": ",20) + "\r");					
				result.append(CommandStates.addStrLen(cmd.getOptName("broadCastFilter")+": ",20) + dataserviceobject.getEgressbroadcastfiltering().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("agingTimer")+": ",20) + dataserviceobject.getLearnedbridgeagingtimerlength().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("pppAlive")+": ",20) + dataserviceobject.getPppsessionkeepalivetimerlength().toString() +"\r");

				
				result.append(CommandStates.addStrLen(cmd.getOptName("tagBTSId")+": ",20) + dataserviceobject.getTagBTSIDasagentcircuitID().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("tagEID")+": ",20) + dataserviceobject.getTagEIDasagentremoteID().toString() +"\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("tagEIDasPPPoE")+": ",20) + dataserviceobject.getTagEIDasPPPoE().toString()+"\r");
				
			
		
			
		}


			// Set only after every field was written without an exception.
			result.setErrorcode(0) ;
		} catch (Exception e) {
			// Any failure, including a null field or a null command from getCommandByActionName,
			// clears partial output before manageException and sets error code 1.
			result.clearOld();
			manageException(e) ;
			result.setErrorcode(1) ;
		}
	}
	
	
	public void setId(String id) {
		this.id = id;
	}

}
