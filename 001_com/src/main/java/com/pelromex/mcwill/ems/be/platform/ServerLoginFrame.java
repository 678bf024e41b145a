/*
 * Swing login dialog for the server that accepts only users whose TSysUser row has role id 0.
 * checkFigure validates the typed name and password, queries the database, counts failed attempts,
 * writes a system-log entry on success and keeps the credentials in static fields read through
 * getUsername and getPassword. The inherited loginType picks the outcome: with 0, update starts
 * the services on ServerFrame; with 1, it exits the system. On cancel or refusal with loginType 0,
 * the ServerFrame controls are enabled again.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.platform.data.BuEMSDBVersion;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.LoginFrame;

import java.io.File;
import java.util.List;
import java.util.Observable;

import javax.swing.JOptionPane;

public class ServerLoginFrame extends LoginFrame {

	/**
	 * Static, so the last successful credentials are shared by all instances and outlive the
	 * disposed dialog; null until a login succeeds.
	 */
	private static String s_username;
	private static String s_password;

	/**
	 * Counts failed lookups for this dialog instance only; blank fields and database errors do not
	 * add to it.
	 */
	private int errorTimes = 0;

	public static String getUsername() {
		return s_username;
	}

	public static String getPassword() {
		return s_password;
	}

	public ServerLoginFrame() {
		super();
		// The IP label and box of the base dialog are hidden because a server login needs only a
		// name and password.
		ip.setVisible(false);
		ipBox.setVisible(false);
		setSize(550, 310);
	}

	@Override
	public boolean checkFigure() {

		String userName = inputName.getText();
		String userPassword = new String(inputPass.getPassword());
		// Blank means empty after trimming; the name is checked first, so with both blank only the
		// name message shows and focus moves to the name field.
		if (userName.trim().equals("") || userPassword.trim().equals("")) {
			if (userName.trim().equals("")) {
				JOptionPane.showMessageDialog(this, FrameCommon.getProperty(
						"loginframe", "usernotnull"), getTitle(),
						JOptionPane.ERROR_MESSAGE, APImageIcon
								.createImage("images" + File.separator + "errorHint.gif"));
				inputName.requestFocus();

			} else {

				JOptionPane.showMessageDialog(this, FrameCommon.getProperty(
						"loginframe", "passwordnotnull"), getTitle(),
						JOptionPane.ERROR_MESSAGE, APImageIcon
								.createImage("images" + File.separator + "errorHint.gif"));
				inputPass.requestFocus();

			}
			return false;

		}
		List rstlist;
		try {
			_RootDAO.initialize();

			// user name and password are bound as query parameters
			String HQL = "from TSysUser s  where s.UserId=? and s.Password=? and s.RoleId=0";

			// The password is matched exactly as typed, untrimmed, although the blank check above
			// used the trimmed value.
			rstlist = TSysUserDAO.getInstance().find(HQL, userName, userPassword);
		} catch (Exception e) {
			// A query failure shows the database error and returns false without counting an
			// attempt.
			SyslogUtil.logger.info(e);
			JOptionPane.showMessageDialog(this, FrameCommon.getProperty("all",
					"dberror"), getTitle(), JOptionPane.ERROR_MESSAGE,
					APImageIcon.createImage("images" + File.separator + "errorHint.gif"));

			return false;
		}
		if (rstlist.size() == 0) {
			errorTimes++;
			// The third failure closes the dialog, re-enabling ServerFrame only for loginType 0;
			// earlier failures show wronguserrole and leave it open. Example: two wrong tries give
			// two messages, and the third disposes the dialog.
			if (errorTimes >= 3) {
				if (loginType == 0) {
					JOptionPane.showMessageDialog(this, FrameCommon
							.getProperty("loginframe", "limit"), getTitle(),
							JOptionPane.ERROR_MESSAGE, APImageIcon
									.createImage("images" + File.separator
											+ "errorHint.gif"));
					dispose();
					ServerFrame.getInstance().enableAll();
				}

				else {

					JOptionPane.showMessageDialog(this, FrameCommon
							.getProperty("loginframe", "limitrun"), title,
							JOptionPane.ERROR_MESSAGE, APImageIcon
									.createImage("images" + File.separator
											+ "errorHint.gif"));
					dispose();

				}

				return false;
			}

			JOptionPane.showMessageDialog(this, FrameCommon.getProperty(
					"loginframe", "wronguserrole"), title,
					JOptionPane.ERROR_MESSAGE, APImageIcon.createImage("images"
							+ File.separator + "errorHint.gif"));

			return false;
		}

		// loginType 0 logs the login action and 1 logs exit; any other value leaves the
		// description empty.
		String description = "";
		if (loginType == 0)
			description = FrameCommon
					.getProperty("all", "loginsucceed")
					.replaceAll("xxxuserxxx", userName)
					.replaceAll("xxxtypexxx",
							UserType.getType(UserType.SERVER))
					.replaceAll("xxxactionxxx",
							FrameCommon.getProperty("all", "login"));
		else if (loginType == 1)
			description = FrameCommon
					.getProperty("all", "loginsucceed")
					.replaceAll("xxxuserxxx", userName)
					.replaceAll("xxxtypexxx",
							UserType.getType(UserType.SERVER))
					.replaceAll("xxxactionxxx",
							FrameCommon.getProperty("all", "exit"));

		// A failure to store the log entry is only logged, and the login still succeeds.
		TSysLog bslog = new TSysLog();
		bslog.setActionType(new Integer(5));
		bslog.setModule(new Integer(5));
		bslog.setAbv(description);
		bslog.setTime(new Long(System.currentTimeMillis()));
		bslog.setUserId(((TSysUser) rstlist.get(0)).getId());

		try {
			bslog.setDescription(description);
			SyslogUtil.getInstance().addLog(bslog);
		} catch (Exception e) {
			SyslogUtil.logger.info(e);
		}

		// Stored only after every check has passed.
		s_username = userName;
		s_password = userPassword;
		return true;
	}

	/**
	 * the update interface method
	 */
    @Override
	public void update(Observable o, Object arg) {
		// Closes the dialog, shows the version description in ServerFrame, then starts the
		// services; a failure to read the version is logged and does not stop the start.
		if (loginType == 0) {
			this.dispose();
			try {
				ServerFrame.getInstance().update(null,
						BuEMSDBVersion.getEMSVersionDesc());
			} catch (Exception e) {
				SyslogUtil.logger.info(e);

			}
			ServerFrame.getInstance().startService();
		}

		else if (loginType == 1) {
			this.dispose();
			ServerFrame.getInstance().exitSystem();
		}
	}

    @Override
    public void exitSys() {

		// Unlike cancelAct, this leaves the dialog open and only re-enables ServerFrame when
		// loginType is 0.
		if (loginType == 0)
			ServerFrame.getInstance().enableAll();
	}

    @Override
    public void cancelAct() {
		this.dispose();
		if (loginType == 0)
			ServerFrame.getInstance().enableAll();
	}

}
