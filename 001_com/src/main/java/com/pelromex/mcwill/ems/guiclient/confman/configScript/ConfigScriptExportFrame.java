/*
 * Exports all configuration to a user-chosen file, for either the whole network or one selected
 * BTS. okButtonAction checks the path and builds a CLI data model loaded with commands and config
 * types. It then configures an ExportConfigAction and wraps it in ExportActionImpl. A
 * ScriptResultFrame observes that wrapper, and the wrapper runs on the shared thread pool while
 * this frame closes.
 */
package com.pelromex.mcwill.ems.guiclient.confman.configScript;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.normal.ExportConfigAction;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.ScriptFileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ScriptResultFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Observable;

import javax.swing.JOptionPane;

/**
 * Export CLI script and config files List.
 * 
 */
public class ConfigScriptExportFrame extends ConfigFrame {

	/**
	 * Created in initDataEditPanel; okButtonAction and resetButtonAction rely on it already
	 * existing.
	 */
	private ScriptFileSelectPanel fileSelectPanel;

	@Override
	public boolean checkInfo() {
		return false;
	}

	@Override
	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("selectframe",
				"configexportselectfileframetitle"));

		fileSelectPanel = new ScriptFileSelectPanel(4);
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
		setHelpFileName("config" + File.separator + "script"
				+ File.separator + "exportConfig.html");

		setSize(530, 130);
	}

	@Override
	public void okButtonAction() {
		// A blank or whitespace-only path shows a message and stops before any model is built.
		if (fileSelectPanel.getFilePath().trim().equals("")) {
			new MessageFrame().setMessage(0, FrameCommon
					.getProperty("selectframe", "configExportFileNull"));
			return;
		}
		
		CLIDataModel model = new CLIDataModel();
		// Commands and config types must both be loaded into the same model before the export type
		// can be resolved by name. Either failure shows an error and returns, leaving this frame
		// open.
		if (!new InitCommands(model).init()) {
			JOptionPane.showMessageDialog(null, CLIMainFrameProUtil
					.getProperty("initCommandErrorInfo"),
					CLIMainFrameProUtil.getProperty("messageDialogTitle"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		if (!new InitConfigType(model).init()) {
			JOptionPane.showMessageDialog(null, CLIMainFrameProUtil
					.getProperty("initConfigErrorInfo"),
					CLIMainFrameProUtil.getProperty("messageDialogTitle"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		ExportConfigAction exportAction = new ExportConfigAction(model);
		exportAction.setConfigType(model.getConfigTypeByTypeActionName("config.AllConfigExport"));
		exportAction.setFile(fileSelectPanel.getFilePath());
		
		ScriptResultFrame observer = null;
		// With no selection the export covers the whole network: BTS id "0" and export type 2. A
		// null first element is handled the same way.
		if (null == objList) {
			exportAction.setBtsID("0");
			exportAction.setExportType(2);
			observer = new ScriptResultFrame(FrameCommon.getProperty("all",
					"allConfigExport"), FrameCommon.getProperty("all",
					"configExport"));
		} else {

			NetElement elem = (NetElement) objList.get(0);
			if (null == elem) {
				// 如果未选中BTS也应支持全网配置导出
				exportAction.setBtsID("0");
				exportAction.setExportType(2);
				observer = new ScriptResultFrame(FrameCommon.getProperty("all",
						"allConfigExport"), FrameCommon.getProperty("all",
						"configExport"));
			} else {
				// The selected element is cast to BTS. Its id, software version and type select a
				// single-BTS export (type 1).
				exportAction.setBtsID(String.valueOf(((BTS) elem).getBtsId()));
				exportAction.setExportType(1);
				
				exportAction.setBtssoftwareversion(((BTS) elem).getSoftwareVersion());
				exportAction.setNetype(((BTS) elem).getType());
				
				observer = new ScriptResultFrame(FrameCommon.getProperty("all",
						"btsConfigExport")
						+ elem.getName(), FrameCommon.getProperty("all",
						"configExport"));
			}
		}

		// The observer is attached and the result window shown before the action is queued, so the
		// start message is not missed. dispose closes only this selection frame.
		ExportActionImpl action = new ExportActionImpl(exportAction);
		action.addObserver(observer);
		observer.actionEvent();
		ThreadPoolManager.getInstance().runIt(action);

		dispose();
	}

	@Override
	public void resetButtonAction() {
		fileSelectPanel.setFilePath("");
	}

	@Override
	public void setProcessor() {

	}

	@Override
	public void initializeContol() {
	}

	@Override
	public void setInitInfo() {
	}

	@Override
	public void update(Observable o, Object arg) {
	}
}
