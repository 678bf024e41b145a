/*
 * Form for the root EMS record: id, pair name, IP, port, user name, password and confirmation,
 * each on one labelled row. Input filters set up in initComponent restrict what can be typed.
 * checkInfo then tests for empty required fields and a password mismatch, showing a message and
 * focusing the offending field at the first failure. setInfo and getInfo convert between the form
 * and a RootEmsInfo, with the id written as hexadecimal text and the port as decimal text.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RootEmsInfoPanel extends JPanel {
	private JTextField emsId;

	private JTextField emsPairName;

	private JIPField emsIp;

	private JTextField emsPort;

	private JTextField userName;

	private JPasswordField password;

	private JPasswordField confirmPassword;

	public RootEmsInfoPanel() {
		initComponent();
	}

	private void initComponent() {
		this.emsId = new JTextField();
		// The id accepts up to eight hex digits, which getInfo parses with radix 16; for example,
		// FF becomes 255. Eight digits at most keeps the parsed value well within a long.
		FormatDocument emsIdStr = new FormatDocument("[0-9a-fA-F]*");
		emsIdStr.setMaxLen(8);
		this.emsId.setDocument(emsIdStr);
		this.emsPairName = new JTextField();
		// Double quote characters are rejected in the pair name, and the length is capped at 254.
		FormatDocument emsPairStr = new FormatDocument("[^\"]*");
		emsPairStr.setMaxLen(254);
		this.emsPairName.setDocument(emsPairStr);
		this.emsIp = new JIPField();
		this.emsPort = new JTextField();
		// Port text is limited to digits, at most five characters, and the filter is given 65535
		// as its maximum value.
		FormatDocument emsPortInt = new FormatDocument("[0-9]*");
		emsPortInt.setMaxLen(5);
		emsPortInt.setMaxValue(65535L);
		this.emsPort.setDocument(emsPortInt);
		this.userName = new JTextField();
		// User names allow only letters, digits and underscore, up to 16 characters.
		FormatDocument userNameStr = new FormatDocument("[0-9a-zA-Z_]*");
		userNameStr.setMaxLen(16);
		this.userName.setDocument(userNameStr);
		this.password = new JPasswordField();
		// The password uses the same no-double-quote rule as the pair name, capped at 16
		// characters.
		FormatDocument passwordStr = new FormatDocument("[^\"]*");
		passwordStr.setMaxLen(16);
		this.password.setDocument(passwordStr);
		// The confirmation field keeps its default document, so none of the password filters apply
		// to it; checkInfo still requires it to equal the password.
		this.confirmPassword = new JPasswordField();

		GridBagLayout gridbaglayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		this.setLayout(gridbaglayout);

		setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("systemversionframe",
				"rootemsbordertitle")));

		// One constraints object is shared by every cell; each value spans three columns to the
		// right of its one-column caption.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0.0;

		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;

		int x = 0;
		int y = 0;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe", "emsId")), x, y, 1, constraints);
		GridBagAdd.add(this, this.emsId, x + 1, y, 3, constraints);
		x = 0;
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe", "emsPairName")), x, y, 1,
				constraints);
		GridBagAdd.add(this, this.emsPairName, x + 1, y, 3, constraints);
		x = 0;
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe", "emsIp")), x, y, 1, constraints);
		GridBagAdd.add(this, this.emsIp, x + 1, y, 3, constraints);
		x = 0;
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe", "emsPort")), x, y, 1, constraints);
		GridBagAdd.add(this, this.emsPort, x + 1, y, 3, constraints);
		x = 0;
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe", "userName")), x, y, 1, constraints);
		GridBagAdd.add(this, this.userName, x + 1, y, 3, constraints);
		x = 0;
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe", "password")), x, y, 1, constraints);
		GridBagAdd.add(this, this.password, x + 1, y, 3, constraints);
		x = 0;
		y++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe", "confirmPassword")), x, y, 1,
				constraints);
		GridBagAdd.add(this, this.confirmPassword, x + 1, y, 3, constraints);
	}

	/**
	 * Checks run top to bottom and stop at the first failure. For example, with both the id and
	 * the port empty, only the id message is shown.
	 */
	public boolean checkInfo() {
		// Both passwords are copied into Strings up front for the match test at the end.
		String s1 = new String(this.password.getPassword());
		String s2 = new String(this.confirmPassword.getPassword());
		if (this.emsId.getText().length() == 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "emsId")
					+ FrameCommon.getProperty("all", "notempty"));
			this.emsId.requestFocus();
			return false;
		}
		else if (this.emsPairName.getText().length() == 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe",
					"emsPairName")
					+ FrameCommon.getProperty("all", "notempty"));
			this.emsPairName.requestFocus();
			return false;
		}
		else if (this.emsPort.getText().length() == 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "emsPort")
					+ FrameCommon.getProperty("all", "notempty"));
			this.emsPort.requestFocus();
			return false;
		}
		else if (this.userName.getText().length() == 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "userName")
					+ FrameCommon.getProperty("all", "notempty"));
			this.userName.requestFocus();
			return false;
		}
		else if (this.password.getPassword().length == 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "password")
					+ FrameCommon.getProperty("all", "notempty"));
			this.password.requestFocus();
			return false;
		}
		else if (!s1.equals(s2)) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("all", "pwdnotmatch"));
			this.confirmPassword.requestFocus();
			return false;
		}
		return true;
	}

	public void setInfo(RootEmsInfo rootEmsInfo) {
		// A null record, as left by a failed fetch in RootEmsInfoManager, clears all seven fields.
		if (rootEmsInfo == null) {
			this.emsId.setText("");
			this.emsIp.setText("");
			this.emsPairName.setText("");
			this.password.setText("");
			this.emsPort.setText("");
			this.userName.setText("");
			this.confirmPassword.setText("");
		}
		else {
			// The id is shown as lowercase hex without leading zeros; for example, 255 is shown as
			// ff, which the hex filter accepts.
			this.emsId.setText(Long.toHexString(rootEmsInfo.getEmsId()));
			this.emsIp.setText(rootEmsInfo.getEmsIp());
			this.emsPairName.setText(rootEmsInfo.getPairName());
			this.password.setText(rootEmsInfo.getPassword());
			// The confirmation gets the same password, so a loaded record passes checkInfo without
			// retyping.
			this.confirmPassword.setText(rootEmsInfo.getPassword());
			this.emsPort.setText(String.valueOf(rootEmsInfo.getPort()));
			this.userName.setText(rootEmsInfo.getUserName());
		}
	}

	/**
	 * Expects checkInfo to have passed. An empty id or port makes parseLong or parseInt throw
	 * NumberFormatException, which the catch in RootEmsInfoManager.okButtonAction reports.
	 */
	public RootEmsInfo getInfo() {
		RootEmsInfo rootEmsInfo = new RootEmsInfo();
		rootEmsInfo.setEmsId(Long.parseLong(this.emsId.getText(), 16));
		rootEmsInfo.setEmsIp(this.emsIp.getText());
		rootEmsInfo.setPairName(this.emsPairName.getText());
		rootEmsInfo.setPassword(new String(this.password.getPassword()));
		rootEmsInfo.setPort(Integer.parseInt(this.emsPort.getText()));
		rootEmsInfo.setUserName(this.userName.getText());
		return rootEmsInfo;
	}

}
