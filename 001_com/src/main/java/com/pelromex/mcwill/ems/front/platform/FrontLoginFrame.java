/*
 * Login dialog that checks a user id and password against the TSysUser table through the DAO
 * layer. Accepted credentials are kept in static fields here and copied to FrontConsole, so they
 * outlive the dialog. The field loginType decides how closing the dialog affects FrontFrame. When
 * loginType is 0, failure, cancel and exit re-enable FrontFrame, and update starts its service.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.LoginFrame;

import java.io.File;
import java.util.List;
import java.util.Observable;

import javax.swing.JOptionPane;

public class FrontLoginFrame extends LoginFrame {

    /**
	 * 当前验证过的用户
	 */
	private static String s_username;
	/**
	 * Set only after a successful lookup in checkFigure or through the setters, and shared by
	 * every instance.
	 */
	private static String s_password;

    /**
 	 * 密码重试次数
 	 */
 	private int errorTimes = 0;
	
    public static String getUsername() {
		return s_username;
	}

	public static String getPassword() {
		return s_password;
	}
	
    public static void setUsername(String username) {
        FrontLoginFrame.s_username = username;
	}
	
    public static void setPassword(String password) {
        FrontLoginFrame.s_password = password;
	}
    
    /**
     * 初始化
     */
    public FrontLoginFrame() {

		// Only the name and password inputs are used, so the IP label and box inherited from
		// LoginFrame are hidden.
		ip.setVisible(false);
		ipBox.setVisible(false);
		
		this.setSize(550, 310);
	}

    /**
     * 检查用户名和密码是否有效
     */
    public boolean checkFigure() {
		
		String sUsername = inputName.getText();
		String sPassword = new String(inputPass.getPassword());
		// Whitespace-only input counts as empty. The name is tested first, so when both are blank
		// only the user message shows and focus moves to the name field.
		if (sUsername.trim().equals("") || sPassword.trim().equals("")) {
			
			if (sUsername.trim().equals("")) {
			    JOptionPane.showMessageDialog(this,
			    							  FrameCommon.getProperty("loginframe", "usernotnull"),
			    							  getTitle(),
			    							  JOptionPane.ERROR_MESSAGE,
			    							  APImageIcon.createImage("images" + File.separator + "errorHint.gif"));
			    inputName.requestFocus();
			}
			else {
			    JOptionPane.showMessageDialog(this,
			    							  FrameCommon.getProperty("loginframe", "passwordnotnull"),
			    							  getTitle(),
			    							  JOptionPane.ERROR_MESSAGE,
			    							  APImageIcon.createImage("images" + File.separator + "errorHint.gif"));
			    inputPass.requestFocus();
			}
			return false;
		}else{ //判断用户名和密码
			List pResult;
            try {
            	// A failure in initialization or in the query shows the database error and returns
            	// false, and errorTimes is not increased.
            	_RootDAO.initialize();
            	// 用户名和密码作为参数绑定
            	pResult = TSysUserDAO.getInstance().find("from TSysUser s where s.UserId=? and s.Password=?", sUsername, sPassword);
            } catch(Exception e) {
			    JOptionPane.showMessageDialog(this,
			    							  FrameCommon.getProperty("all", "dberror"),
			    							  getTitle(),
			    							  JOptionPane.ERROR_MESSAGE,
			    							  APImageIcon.createImage("images" + File.separator + "errorHint.gif"));

	        	return false;
            }
            // No row matched both values. errorTimes belongs to this instance and is never reset,
            // so the first two failures show the wrong-user message and the third closes the
            // dialog.
            if (pResult.size() == 0) {
            	errorTimes++;
        		if (errorTimes >= 3) {
        			// Only for loginType 0 is the main frame re-enabled after the dialog is
        			// disposed. Any other type just disposes it.
        			if (loginType == 0) {
        				JOptionPane.showMessageDialog(this,
        						 					  FrameCommon.getProperty("loginframe", "limit"),
        						 					  getTitle(),
        						 					  JOptionPane.ERROR_MESSAGE,
        						 					  APImageIcon.createImage("images" + File.separator + "errorHint.gif"));
        				
        				this.dispose();
        				 FrontFrame.getInstance().enableAll();
        				return false;
        			}
        			else {

        				JOptionPane.showMessageDialog(this,
        						 					  FrameCommon.getProperty("loginframe", "limitrun"),
        						 					  title,
        						 					  JOptionPane.ERROR_MESSAGE,
        						 					  APImageIcon.createImage("images" + File.separator + "errorHint.gif"));

        				this.dispose();
        				return false;
        			}
        		}else{
        		    JOptionPane.showMessageDialog(this,
        						  FrameCommon.getProperty("loginframe", "wronguser"),
        						  title,
        						  JOptionPane.ERROR_MESSAGE,
        						  APImageIcon.createImage("images" + File.separator + "errorHint.gif"));
        		    return false;
        		}
            }else{
            	//成功后保存到系统中
            	s_username = sUsername;
            	s_password = sPassword;
            	FrontConsole.setUsername(sUsername);
            	FrontConsole.setPassword(sPassword);
            	
            	// Properties are reloaded only after the credentials have been stored.
            	FrameCommon.initProperties();
            	return true;
            }
		}
	}
    
    /**
     * 将该类对象作为一个观察者传入, 以便其他类的方法
     */
	public void update(Observable o, Object args) {
		
		// For loginType 0, update starts the service and for 1 it exits the system. Any other
		// value leaves the dialog open and does nothing.
		if (loginType == 0) {
		    this.dispose();
		    FrontFrame.getInstance().startService();
		}
		else
			if (loginType == 1) {
			    this.dispose();
			    FrontFrame.getInstance().exitSystem();
			}
	}
    /**
     * exit system
     */
    public void exitSys() {
    	// Unlike cancelAct, this does not dispose the dialog.
    	if (loginType == 0) {
    		FrontFrame.getInstance().enableAll();
    	}
    }
    /**
     *cancel action
     */
    public void cancelAct() {
    	// The dialog is always disposed here, and FrontFrame is re-enabled only when loginType is
    	// 0.
    	this.dispose();
    	if(loginType == 0){
    		FrontFrame.getInstance().enableAll();
    	}
    }
}
