/*
 * Shows the VLAN configuration of one base station, chosen by the id given through setId.
 * actionExec passes id to checkBTSExist and parses the first element it returns as a Long. It uses
 * that Long to fetch a TConfVlan from the ConfigDataModel singleton. Output mode 1 gives three
 * header cells (QinQ tag, EType, VLAN info) and one data row, with all items packed into one
 * string by setVlanItem. Other modes print padded label and value lines, then a group, VLAN ID and
 * QinQ tag table with one line per item.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;

import java.util.Iterator;

/**
* 配置数据之中的vlanConf查询方法.
*/
public class GetVlanConfAction extends CLIConfigAbstractAction {
	/**
	 * Set through setId before actionExec runs, because checkBTSExist receives it.
	 */
	private String id;

	private static final String ACTION_NAME = "config.layer3.ConfigVlanAction";
	
	/**
	 * 构造函数.
	 */
	public GetVlanConfAction(CLIDataModel model) {
		super(model);
	}

	/* 
	 * (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction#actionExec()
	 */
	protected void actionExec(){
		result.setIsretDataResult(true) ;
        BaseCommand command=this.model.getCommandByActionName(ACTION_NAME);
		try {
			String pm[];
			pm=checkBTSExist(id);
			// A null array ends the action here without this method setting an error code.
			if(null==pm){
				return;
			}
			
			// new Long throws NumberFormatException for non-numeric text; the catch then clears
			// the output and sets error code 1.
			TConfVlan vlan=ConfigDataModel.getInstance().getVLaninfo(
						new Long(pm[0]));
				
			if(null==vlan){
				result.clearOld();
				result.appendErrorInfo(
						CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			
			if(CLIAgentProcessor.getOutputMode()==1) {			
				result.append(command.getOptName("qinqTag"));
				result.append(command.getOptName("etype"));
				result.append(command.getOptName("vlaninfo"));					
				result.append2("\r\n");
		//	添加配置	
				result.append(vlan.getEnableQinQ().toString());
				result.append(vlan.getEType().toString());											
				result.append(setVlanItem(vlan));							
				result.append2("\r\n");
			}
			else {
				// The label and ": " are padded together to width 20, so values start in the same
				// column.
				result.append(CommandStates.addStrLen(command.getOptName("qinqTag")+": ", 20)
								+vlan.getEnableQinQ().toString()+"\r");		
				result.append(CommandStates.addStrLen(command.getOptName("etype")+": ", 20)
								+vlan.getEType().toString()+"\r");	
				result.append(CommandStates.addStrLen(
						CLIMainFrameProUtil.getProperty("VlanGroup"),10)+"   "
						+CommandStates.addStrLen(
								CLIMainFrameProUtil.getProperty("VlanID"), 10)+"   "
								+CommandStates.addStrLen(
										CLIMainFrameProUtil.getProperty("QinQTag"), 10)+"\r");
				Iterator vlanIt;						
				// Reads the public lstTConfVlanItem list directly; each item gives one table line.
				vlanIt=vlan.lstTConfVlanItem.iterator();
				int i=0;
				while(vlanIt.hasNext()){
					TConfVlanItem item=(TConfVlanItem)vlanIt.next();
					result.append(CommandStates.addStrLen(item.getId().getGroupId().toString(), 10)
									+"   "
									+CommandStates.addStrLen(item.getVlanId().toString(), 10)
									+"   "
									+CommandStates.addStrLen(item.getQinqTag().toString(), 10)+"\r");
					
					i++;
				}
			}
				result.setErrorcode(0);
					
		}catch(Exception e){	
			result.clearOld();
			manageException(e);	
			result.setErrorcode(1);
			return;
		}
	}
	// GROUPID/VLANID/QINQTAG per item, joined by "&"
	private String setVlanItem(TConfVlan vlan){
		String vlanInfo="";
		String vlanString="";	
		String onevlan;
		for(int x=0;x<vlan.lstTConfVlanItem.size();x++){
			TConfVlanItem vlanItem=
				(TConfVlanItem)vlan.lstTConfVlanItem.get(x);
			onevlan=vlanItem.getId().getGroupId().intValue()+"/"+
					vlanItem.getVlanId().intValue()+"/"+vlanItem.getQinqTag().intValue();
			if(vlanInfo.equals("")){
				vlanInfo=onevlan;
			}else{
				vlanInfo=vlanInfo+"&"+onevlan;
			}
		}
		return vlanInfo;
	}
	
	/**
	 * Must be called before actionExec, since the lookup depends on it.
	 */
	public void setId(String id) {
		this.id = id;
	}

}
