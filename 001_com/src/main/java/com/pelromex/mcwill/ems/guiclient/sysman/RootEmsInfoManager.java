/*
 * Edit dialog for the root EMS connection record. initDataEditPanel fetches the current
 * RootEmsInfo from SystemVersionDataModel and fills a RootEmsInfoPanel with it. OK validates the
 * panel, sends the edited record back and closes the dialog through cancelButtonAction. Reset
 * refills the panel from the record fetched at start.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class RootEmsInfoManager extends NormalRecordEdit {
	private RootEmsInfoPanel panel;

	private RootEmsInfo rootEmsInfo;

	public void initDataEditPanel() {
		setHelpFileName("system"+File.separator+"rootems.html");
		dataEditPanel.setLayout(new BorderLayout());
		panel = new RootEmsInfoPanel();
		dataEditPanel.add(panel, BorderLayout.NORTH);
		try {
			// If the fetch fails, the error is reported and rootEmsInfo stays null, so setInfo
			// clears every field.
			rootEmsInfo = SystemVersionDataModel.getInstance().getRootEmsInfo();
		}
		catch (Exception e) {
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		panel.setInfo(rootEmsInfo);
		this.setSize(500, 300);
		setTitle(FrameCommon.getProperty("systemversionframe", "rootemsinfomanagertitle"));

	}

	public void okButtonAction() {
		if (panel.checkInfo()) {
			try {
				RootEmsInfo rootEmsInfo = panel.getInfo();
				SystemVersionDataModel.getInstance().updateRootEmsInfo(rootEmsInfo);
				// Reached only when updateRootEmsInfo returns normally; on an exception the dialog
				// stays open with the user's input.
				cancelButtonAction();
			}
			catch (Exception e) {
				ClientConst.sysLogger.info(e);
				ExceptionHandler.handleException(e);
			}
		}

	}

	public void resetButtonAction() {
		// Restores the values fetched when the dialog was built. okButtonAction stores its record
		// in a local variable, so this field is never replaced by a saved edit.
		panel.setInfo(this.rootEmsInfo);

	}
}
