/*
 * Login dialog that checks that the name and password are non-empty, then logs in through
 * UserSecurityModel with the encrypted password and the local IP. On success it stores the session
 * id, user name, role ID and roles in ClientConst and EMSApplet. checkFigure returns true only
 * after a successful login. Each failure shows an error dialog and returns false, except a third
 * NoUserException, which exits the JVM. update, called as an Observer, closes the frame and, for
 * login type 0, opens the loading frame.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.platform.LoadingFrame;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSToolUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.LoginFrame;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Properties;

import javax.management.MBeanException;
import javax.swing.JOptionPane;

public class GUILoginFrame extends LoginFrame
{
	/**
	 * Counts only NoUserException failures over the life of this frame; it is never reset, not
	 * even by a successful login.
	 */
	private int errorTimes = 0;
	
	public GUILoginFrame()
	{
		super();
	}
	
	/**
	 * Fills the name field with the user EMSApplet already holds and makes it read-only, so only
	 * the password can be entered for this login type.
	 */
	public void setLoginType(int t)
	{
		super.setLoginType(t);
		inputName.setText(EMSApplet.getInstance().getUser());
		inputName.setEditable(false);
	}
	
	public boolean checkFigure()
	{
		String szNAME = inputName.getText();
		String szPASS = new String(inputPass.getPassword());
		
		// The server chosen in the IP box is stored before the empty-field check, so it is kept
		// even when the login is refused.
		ClientConst.setProperty("server",(String)ipBox.getSelectedItem());
		
		// Whitespace-only input counts as empty, but the untrimmed name and password are what get
		// sent to login.
		if ((!szNAME.trim().equals("")) && (!szPASS.trim().equals("")))
		{
			try
			{
				String ip = InetAddress.getLocalHost().getHostAddress();
				
				String sessionID = 
				UserSecurityModel.getInstance().login(
						szNAME,CipherUtil.getInstance().encrypt(szPASS),ip,UserType.GUI);
				
				// If a later step throws, the session id and user name set here stay in place
				// while checkFigure returns false.
				ClientConst.setProperty("sessionid", sessionID);
				EMSApplet.getInstance().setUser(szNAME);
				ArrayList roles = UserManagerModel.getInstance().getUserRoles(szNAME);
				User user = UserManagerModel.getInstance().getUser(szNAME);
				EMSApplet.getInstance().setRoleID(user.getRoleID());
				EMSApplet.getInstance().setUserRoles(roles);
				
				Properties pro = UserSecurityModel.getInstance().syncSystemProperties();
				// Server properties only fill gaps: a key that already has a local value keeps it.
				for (Object key : pro.keySet())
				{
					if (ClientConst.getProperty(key.toString()) == null)
						ClientConst.setProperty(key.toString(),pro.getProperty(key.toString()));
				}
				
				// OSS setup runs on its own thread, so checkFigure returns without waiting for it.
				new Thread()
				{
					public void run(){OSSToolUtil.initOSSUtil();}
				}.start();
				
			}
			catch(MBeanException ex)
			{
				ClientConst.securityLogger.info(ex);
				// Only a NoUserException target counts toward the limit: the first and second
				// failures show the handler's message, and the third shows the limit text followed
				// by the user name and then ends the process.
				if (ex.getTargetException() instanceof NoUserException)
				{
					errorTimes++;
					if (errorTimes < 3)
					{
						JOptionPane.showMessageDialog(this,
							ExceptionHandlerFactory.getHandler().handle(ex),
							this.getTitle(),
							JOptionPane.ERROR_MESSAGE,
							APImageIcon.createImage("images"+File.separator+"errorHint.gif"));
						return false;
					}
					else
					{
						JOptionPane.showMessageDialog(this,
							FrameCommon.getProperty("loginframe","limit") + 
							((NoUserException)ex.getTargetException()).getUserName(),
							this.getTitle(),
							JOptionPane.ERROR_MESSAGE,
							APImageIcon.createImage("images"+File.separator+"errorHint.gif"));
						// System.exit ends the whole JVM, so nothing after the dialog runs.
						System.exit(0);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(this,
						ExceptionHandlerFactory.getHandler().handle(ex),
						this.getTitle(),
						JOptionPane.ERROR_MESSAGE,
						APImageIcon.createImage("images"+File.separator+"errorHint.gif"));
					return false;
				}
			}
			catch(Exception ex)
			{
				JOptionPane.showMessageDialog(this,
					ExceptionHandlerFactory.getHandler().handle(ex),
					this.getTitle(),
					JOptionPane.ERROR_MESSAGE,
					APImageIcon.createImage("images"+File.separator+"errorHint.gif"));
				ClientConst.securityLogger.info(ex);
				return false;
			}
		}
		else
		{
			// When both fields are empty, only the name message is shown and focus goes to the
			// name field.
			if (szNAME.trim().equals(""))
			{
				JOptionPane.showMessageDialog(this,
					FrameCommon.getProperty("loginframe","usernotnull"),
					this.getTitle(),
					JOptionPane.ERROR_MESSAGE,
					APImageIcon.createImage("images"+File.separator+"errorHint.gif"));
				inputName.requestFocus();
			}
			else
			{
				JOptionPane.showMessageDialog(this,
					FrameCommon.getProperty("loginframe","passwordnotnull"),
					this.getTitle(),
					JOptionPane.ERROR_MESSAGE,
					APImageIcon.createImage("images"+File.separator+"errorHint.gif"));
				inputPass.requestFocus();
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Any notification disposes the frame; a loading frame follows only for login type 0.
	 */
	public void update(Observable o,Object arg)
	{
		dispose();
		if (loginType == 0)
		{
			LoadingFrame loading = new LoadingFrame();
			loading.toFront();
			loading.setVisible(true);
		}
	}
}
