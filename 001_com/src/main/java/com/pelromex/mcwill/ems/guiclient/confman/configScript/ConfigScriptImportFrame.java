/*
 * Imports a CLI configuration script file and runs its commands in the background. okButtonAction
 * checks the path and loads command definitions into a model at frame level 3. It then builds a
 * ScriptFilter from the names of a fixed set of configuration commands, looked up by action name.
 * ScriptFileDo receives the model, file path and filter, runs on the shared thread pool, and
 * reports to a ScriptResultFrame.
 */
package com.pelromex.mcwill.ems.guiclient.confman.configScript;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.ScriptFileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ScriptResultFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * Extend file select class util, import CLI Script & config files List
 * 
 */
public class ConfigScriptImportFrame extends NormalRecordEdit {
	private ScriptFileSelectPanel fileSelectPanel;

	@Override
	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("selectframe", "configimportselectfileframetitle"));

		fileSelectPanel = new ScriptFileSelectPanel(5);
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
		setHelpFileName("config" + File.separator + "script" + File.separator + "importConfig.html");

		setSize(530, 130);
	}

	@Override
	public void okButtonAction() {
		// A blank path stops here with a message; nothing is loaded or queued.
		if (fileSelectPanel.getFilePath().trim().equals("")) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe",
					"configImportFileNull"));
			return;
		}

		CLIDataModel model = new CLIDataModel();
		// The frame level is set before the commands are initialised, as in the neighbour-list
		// import.
		model.setFrameLevel(3);
		if (!new InitCommands(model).init()) {
			JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initCommandErrorInfo"),
					CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		//导入配置脚本时的命令过滤条件
		ScriptFilter scriptFilter = new ScriptFilter();
		// Each name is looked up by action class name and dereferenced at once, so every listed
		// action must exist in the loaded model or the import fails here. The collected names go
		// to ScriptFileDo together with the script.
		scriptFilter.addConditions(model.getCommandByActionName("config.system.ConfigGPSAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.system.ConfigBTSResetAction").getName());							
		scriptFilter.addConditions(model.getCommandByActionName("config.system.ConfigPerformanceLogAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.system.ConfigTempMonitAction").getName());	
		scriptFilter.addConditions(model.getCommandByActionName("config.layer1.ConfigCalibrationDataAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer1.ConfigCalibrationRequestAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer1.ConfigL1CalibrationAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer1.ConfigL1GeneralAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer2.ConfigAirLinkAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer2.ConfigAirLinkMiscAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer2.ConfigFeeLogIntervalAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer2.ConfigResManPolicyAction").getName());

		// Layer-3 commands: data service, neighbour list, TOS, UT service, ACL and repeater.
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigDataServiceAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigNeighbourListAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigTOSAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigUTServiceAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigACLAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigRepeaterAction").getName());
		
		// VLAN and RF calibration commands are added after the main groups; the order of entries
		// has no effect on which commands are listed.
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigVlanAction").getName());
		scriptFilter.addConditions(model.getCommandByActionName("config.layer1.ConfigL1CalibrationRfAction").getName());

		//--------CCH配置----------
		scriptFilter.addConditions(model
				.getCommandByActionName("config.layer2.ConfCommonChannelParamAction")
				.getName());
		
		
		// The window title includes the chosen path so several concurrent imports can be told
		// apart.
		ScriptResultFrame observer = new ScriptResultFrame(FrameCommon.getProperty("all", "scriptResult")
			+ fileSelectPanel.getFilePath(), FrameCommon.getProperty("all", "scriptCommandinfo"));

		ScriptFileDo sfd = new ScriptFileDo(model, fileSelectPanel.getFilePath(),scriptFilter);
		// The observer is registered before the task is queued so early notifications reach it;
		// the result window is then shown.
		sfd.addObserver(observer);
		ThreadPoolManager.getInstance().runIt(sfd);

		observer.actionEvent();

		// Only the selection frame closes; the import keeps running on the pool thread.
		dispose();
	}

	@Override
	public void resetButtonAction() {
		fileSelectPanel.setFilePath("");
	}
}
