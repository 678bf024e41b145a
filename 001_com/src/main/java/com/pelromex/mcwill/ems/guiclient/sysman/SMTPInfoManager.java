/*
 * Edits the SMTP server record in a dialog. initDataEditPanel loads the record from
 * SystemVersionDataModel into an SMTPInfoPanel. okButtonAction validates the panel, saves its
 * values and then runs the cancel action. resetButtonAction refills the panel from the record held
 * in smtpInfo.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.SMTPInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class SMTPInfoManager extends NormalRecordEdit {
	/**
	 * Record last loaded from or written to the model, which reset restores into the panel; it
	 * stays null if loading fails.
	 */
	private SMTPInfo smtpInfo;

	private SMTPInfoPanel panel;

	/**
	 * initial the panel that edits the SMTP server information
	 */
	public void initDataEditPanel() {
		setHelpFileName("system" + File.separator + "smtpinfo.html");
		dataEditPanel.setLayout(new BorderLayout());
		panel = new SMTPInfoPanel();
		dataEditPanel.add(panel, BorderLayout.NORTH);
		try {
			smtpInfo = SystemVersionDataModel.getInstance().getSMTPInfo();
		} catch (Exception ex) {
			ClientConst.sysLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		// If the fetch failed, smtpInfo is still null and the panel clears every field instead of
		// showing stale values.
		panel.setSmtpInfo(smtpInfo);

		this.setSize(500, 200);
		this.setTitle(FrameCommon.getProperty("systemversionframe",
				"smtpinfomanagertitle"));

	}

	/**
	 * ok action after user click the ok button
	 */
	public void okButtonAction() {
		if (panel.checkInfo()) {
			try {
				smtpInfo = panel.getSmtpInfo();
				SystemVersionDataModel.getInstance().updateSmtpInfo(smtpInfo);
				// Runs only after updateSmtpInfo returns normally, so a failed save skips it and
				// the dialog keeps the user's input.
				cancelButtonAction();
			} catch (Exception ex) {
				ClientConst.sysLogger.info(ex);
				ExceptionHandler.handleException(ex);
			}
		}
	}

	/**
	 * reset action after user click the reset button
	 */
	public void resetButtonAction() {
		panel.setSmtpInfo(smtpInfo);
	}

}
