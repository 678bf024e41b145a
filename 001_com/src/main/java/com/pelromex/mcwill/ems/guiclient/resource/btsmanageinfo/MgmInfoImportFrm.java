/*
 * A dialog that asks for an .xls file path and passes it to MgmInfoExcelUtil.importData on OK.
 * Import failures are turned into messages shown to the user. The dialog closes only after a
 * successful import.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JOptionPane;

public class MgmInfoImportFrm extends NormalRecordEdit {

	private FileSelectPanel fileSelectPanel;

	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("selectframe",
				"mgmimportselectfileframetitle"));
		fileSelectPanel = new FileSelectPanel(FrameCommon.getProperty(
				"selectframe", "mgmimportset"), FrameCommon.getProperty(
				"selectframe", "mgmimportselectdec"), FrameCommon.getProperty(
				"selectframe", "browse"), 0, "xls");
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
		setHelpFileName("resource" + File.separator + "script" + File.separator
				+ "importMgm.html");
		setSize(540, 130);
	}

	public void okButtonAction() {
		// Whitespace-only paths count as empty, so the dialog stays open and shows an error.
		if (fileSelectPanel.getFilePath().trim().equals("")) {
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, FrameCommon
					.getProperty("selectframe", "mgmImportFileNull"));
			return;
		}
		try {
			MgmInfoExcelUtil.importData(fileSelectPanel.getFilePath());

			JOptionPane.showMessageDialog(this, FrameCommon.getProperty(
					"selectframe", "mgmimportsucc"), CLIMainFrameProUtil
					.getProperty("messageDialogTitle"),
					JOptionPane.ERROR_MESSAGE);
		} catch (InvalidFileException e2) {
			ClientConst.resourceLogger.info(e2);
			String error = "";
			// Maps the exception's type code to a message: 1 for number, 2 for date, 3 for btsid
			// and 4 for hardware-info parse failures. Any other code gets the generic Excel parse
			// message.
			switch (e2.getType()) {
			case 1:
				error = FrameCommon.getProperty("selectframe",
						"number_parsefailed");
				break;
			case 2:
				error = FrameCommon.getProperty("selectframe",
						"date_parsefailed");
				break;
			case 3:
				error = FrameCommon.getProperty("selectframe",
						"btsid_parsefailed");
				break;
			case 4:
				error = FrameCommon.getProperty("selectframe",
						"hardwareinfo_parsefailed");
				break;
			default:
				error = FrameCommon.getProperty("selectframe",
						"excelparsefailed");
				break;
			}
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, error);
			return;
		} catch (Exception e) {
			ExceptionHandler.handleException(e);
			ClientConst.resourceLogger.info(e);
			return;
		}
		dispose();
	}

	/**
	 * Only clears the path; the dialog holds no other state.
	 */
	public void resetButtonAction() {
		fileSelectPanel.setFilePath("");
	}
}
