/*
 * Form for an SMTP server address, a user name and a password typed twice. setSmtpInfo fills the
 * fields from a record, or clears them on null. checkInfo validates the input and reports only the
 * first problem in a message frame. getSmtpInfo builds a new record from the current field text,
 * so callers check first and then read, as SMTPInfoManager does.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.SMTPInfo;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SMTPInfoPanel extends JPanel {
	private JTextField smtpipAddress;
	private JTextField userName;
	private JPasswordField password;
	private JPasswordField confirmPassword;
	/**
	 * Record last passed to setSmtpInfo; getSmtpInfo never reads it and always returns a fresh
	 * object.
	 */
	private SMTPInfo smtp;

	public SMTPInfoPanel() {
		super();
		initComponent();
	}

	private void initComponent() {
		smtpipAddress = new JTextField();
		userName = new JTextField();
		// The pattern matches only ASCII letters, digits and underscores, and the length cap is
		// 16.
		FormatDocument userNameDocument = new FormatDocument(
				"[0-9a-zA-Z_]*");
		userNameDocument.setMaxLen(16);
		userName.setDocument(userNameDocument);
		password = new JPasswordField();
		// The pattern matches any text without a double quote; the confirmation field below gets
		// the same rule and cap so the two can always match.
		FormatDocument passwordDocument = new FormatDocument(
				"[^\"]*");
		passwordDocument.setMaxLen(16);
		password.setDocument(passwordDocument);
		confirmPassword = new JPasswordField();
		FormatDocument confirmPasswordDocument = new FormatDocument(
				"[^\"]*");
		confirmPasswordDocument.setMaxLen(16);
		confirmPassword.setDocument(confirmPasswordDocument);

		// The server address may be any text without spaces, up to 50 characters; checkInfo never
		// checks it, so it may be left empty.
		FormatDocument smtpipAddressDocument = new FormatDocument("[^ ]*");
		smtpipAddressDocument.setMaxLen(50);
		smtpipAddress.setDocument(smtpipAddressDocument);

		GridBagLayout g = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.setLayout(g);

		this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("systemversionframe", "smtpbordertitle")));

		// One constraints object serves every row: labels go in column 0 with width 1 and fields
		// in column 1 with width 3.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int y = 0;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty(
				"systemversionframe", "smtpipAddress")), 0, y, 1, c);
		GridBagAdd.add(this, smtpipAddress, 1, y, 3, c);
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty(
				"systemversionframe", "smtpuserName")), 0, y, 1, c);
		GridBagAdd.add(this, userName, 1, y, 3, c);
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty(
				"systemversionframe", "smtppassword")), 0, y, 1, c);
		GridBagAdd.add(this, password, 1, y, 3, c);
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty(
				"systemversionframe", "confirmPassword")), 0, y, 1, c);
		GridBagAdd.add(this, confirmPassword, 1, y, 3, c);

	}

	public void setSmtpInfo(SMTPInfo smtp) {
		this.smtp = smtp;
		if (smtp == null) {
			this.smtpipAddress.setText("");
			this.password.setText("");
			this.userName.setText("");
			this.confirmPassword.setText("");

		} else {
			this.smtpipAddress.setText(this.smtp.getSmptServerIp());
			this.password.setText(this.smtp.getPassword());
			this.userName.setText(this.smtp.getUseName());
			// The confirmation field gets the stored password too, so a loaded record passes
			// checkInfo without retyping.
			this.confirmPassword.setText(this.smtp.getPassword());

		}
	}

	public SMTPInfo getSmtpInfo() {
		SMTPInfo smtpInfo = new SMTPInfo();
		// Only the first password field is read; the confirmation matters only to checkInfo.
		smtpInfo.setPassword(new String(password.getPassword()));
		smtpInfo.setSmptServerIp(smtpipAddress.getText());
		smtpInfo.setUseName(userName.getText());
		return smtpInfo;
	}

	public boolean checkInfo() {
		boolean pass = true;
		String passwordString = new String(password.getPassword());
		String confirmPasswordString = new String(confirmPassword.getPassword());
		// Checks run in order: user name, then password, then match. The first failure shows its
		// message, moves focus to the field and skips the later checks.
		if (userName.getText().length() == 0) {
			MessageFrame messageFrame = new MessageFrame();
			messageFrame.setMessage(0, FrameCommon
					.getProperty("systemversionframe", "smtpuserName")
					+ FrameCommon.getProperty("all", "notempty"));
			userName.requestFocus();
			pass = false;
		} else if (password.getPassword().length == 0) {
			MessageFrame messageFrame = new MessageFrame();
			messageFrame.setMessage(0, FrameCommon
					.getProperty("systemversionframe", "smtppassword")
					+ FrameCommon.getProperty("all", "notempty"));
			password.requestFocus();
			pass = false;
		} else if (!passwordString.equals(confirmPasswordString)) {
			MessageFrame messageFrame = new MessageFrame();
			messageFrame.setMessage(0, FrameCommon
					.getProperty("all", "pwdnotmatch"));
			confirmPassword.requestFocus();
			pass = false;
		}

		return pass;
	}


}
