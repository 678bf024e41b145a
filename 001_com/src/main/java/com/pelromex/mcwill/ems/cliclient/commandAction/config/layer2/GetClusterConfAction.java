/*
 * Fetches the cluster configuration of one base station and writes it into the result buffer for
 * the CLI. After checkBTSExist resolves the id set through setId, the first element of its answer
 * keys the ConfigDataModel lookup and, in output mode 1, the resource lookup of the BTS element.
 * Mode 1 writes a header row and a value row, with an extra "editswitch" column that reads "open"
 * when ConfConst reports the "ClusterConfiguration" item as supported for that station's type and
 * software version, and "close" otherwise. Other modes write three "label: value" lines and leave
 * the switch out.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

//(Cluster Configuration):展示集群配置信息
public class GetClusterConfAction extends CLIConfigAbstractAction {

	private String id;	
	private static final String ACTION_NAME = "config.layer2.ConfigClusterAction";
	
	public GetClusterConfAction(CLIDataModel model)
	{
		super(model);
	}

	protected void actionExec()
	{
		result.setIsretDataResult(true);
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		try{
			String [] cit_info = checkBTSExist(id);
			// A null answer ends the action here without this method setting any error code of its
			// own.
			if(null == cit_info)
				return;
			TConfCluster clusterConfig = ConfigDataModel.getInstance().getClusterConfig(new Long(cit_info[0]));
			if(null == clusterConfig)
			{
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			if (CLIAgentProcessor.getOutputMode() == 1) {
				// BTSVersionUtil is initialised before the support check below, and only in mode
				// 1.
				BTSVersionUtil bvu = BTSVersionUtil.getInstance();
				bvu.init();
				
				// The element fetched with type 1 is cast to BTS; another class throws
				// ClassCastException and a null fails at bts.getType(), and both end in the catch
				// with error code 1.
				BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(new Long(cit_info[0]), 1);
				result.append(cmd.getOptName("flag"));
				result.append(cmd.getOptName("sleep_period"));
				result.append(cmd.getOptName("rsv_ch_res_num"));
				// The literal header "editswitch" is not looked up through getOptName; it pairs
				// with the open/close value appended last in the value row.
				result.append("editswitch");
				result.append2("\r\n");
				result.append(clusterConfig.getFlag().toString());
				result.append(clusterConfig.getSleepPeriod().toString());			
				result.append(clusterConfig.getRsvChResNum().toString());
				
				if(ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), "ClusterConfiguration", bts.getSoftwareVersion())) 
					result.append("open");	
				else
					result.append("close");	
				result.append2("\r\n");					
			}else{
				// The text layout shows only the three stored values and leaves out the switch
				// state.
				result.append(CommandStates.addStrLen(cmd.getOptName("flag") + ": ", 20) +
						clusterConfig.getFlag().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("sleep_period") + ": ", 20) +
						clusterConfig.getSleepPeriod().toString() + '\r');				
				result.append(CommandStates.addStrLen(cmd.getOptName("rsv_ch_res_num") + ": ", 20) +
						clusterConfig.getRsvChResNum().toString() + '\r');			
			}
			result.setErrorcode(0);
		}catch(Exception e){
			// Partial output is cleared so the error is not mixed with half a table.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}

	}

	public void setId(String id) {
		this.id = id;
	}
}
