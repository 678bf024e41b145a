/*
 * Handles the CLI login command: the caller sets the user name and password, then actionExec logs
 * in through UserSecurityModel with the encrypted password and the local host address and stores
 * the returned session id. Only users whose role ID is 0 are let in. Role rejections and MBean
 * login failures are counted in the shared CLIDataModel, and the process exits on the third. On
 * success the model is marked as logged in, and CLIController is subscribed to the JMS
 * "ConfigGroup" receiver. All messages go into the inherited result buffer.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIController;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.net.InetAddress;

import javax.management.MBeanException;
import javax.swing.JOptionPane;

/***
  * 登陆事件的处理类.
  */ 
public class LoginAction extends CLIAbstractAction {
    //the user name
    private String userName = "";
    //the current user password
    private String password = "";
    
    private String _mode = "";

    public LoginAction(CLIDataModel cliDataModel) {
        super(cliDataModel);
    }

    @Override
	protected void actionExec() {
        if (model.getFrameLevel() > 0) {
            result.append(CLIMainFrameProUtil.getProperty("loginedInfo"));
            return;
        }

        try {
            //应该把编码后的密码传进去
            String hostIP = InetAddress.getLocalHost().getHostAddress();
            // The password is encrypted with CipherUtil before it is sent, and the session id
            // returned by the login call is kept as the "sessionid" client property.
            ClientConst.setProperty("sessionid" ,
                                    UserSecurityModel.getInstance().login(userName,
                    CipherUtil.getInstance().encrypt(password),
                    hostIP,UserType.CLI));

            // Any role ID other than 0 is rejected even though the login call succeeded and the
            // session id is already stored; the attempt counts as a failure.
            if ( UserManagerModel.getInstance().getRoleOfUser(userName).getID()!=0 ) {
                model.setLoginNum(model.getLoginNum() + 1);
                result.append(CLIMainFrameProUtil.
                                  getProperty("loginRoleErrorInfo"));

                // The counter is shared across calls, so a counter of 2 becomes 3 here and the
                // process ends after the text message is appended.
                if (3 == model.getLoginNum()) {
                    result.append(CLIMainFrameProUtil.
                                      getProperty("loginNumErrorInfo"));

                    System.exit(0);
                }

                return;
            }
        }
        catch (MBeanException e) {
            // A NoUserException wrapped as the target gets the plain login error text; any other
            // MBean failure goes to manageException. Both cases still count as a failed attempt
            // below.
            if (e.getTargetException() instanceof NoUserException) {
                result.append(CLIMainFrameProUtil.getProperty("loginError"));
            }
            else {
            	manageException(e);
            }

            model.setLoginNum(model.getLoginNum() + 1);
            // On the third failure in this path a modal error dialog is shown before the process
            // exits.
            if (3 == model.getLoginNum()) {
                JOptionPane.showMessageDialog(null,
                                              CLIMainFrameProUtil.getProperty(
                        "loginNumErrorInfo"),
                                              CLIMainFrameProUtil.getProperty(
                        "messageDialogTitle"),
                                              JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
            return;
        }
        catch (Exception e) {
        	// Other exceptions are reported without touching the attempt counter.
        	manageException(e);
            return;
        }

        // Resetting the counter to 0 means the limit of three applies only to consecutive
        // failures.
        model.setFrameLevel(1);
        model.setPassword(this.password);
        model.setLoginNum(0);

        //注册监听配置JMS
        JMSReceiverFactory jmsFactory = (JMSReceiverFactory) ServiceMan.
                                        getInstance().getServiceInstance(
                "JMSReceiverFactory");
        // If the JMS registration fails, the login is not undone: a dialog is shown, the error is
        // logged, and "loginSuc" is still appended.
        if (jmsFactory == null) {
            JOptionPane.showMessageDialog(
                    null,
                    CLIMainFrameProUtil.getProperty("jmsFactoryError"),
                    CLIMainFrameProUtil.getProperty("messageDialogTitle"),
                    JOptionPane.ERROR_MESSAGE);
            CliUtil.SystemLogger.info(
                    CLIMainFrameProUtil.getProperty("jmsFactoryError"));
        }
        else {
            JMSReceiver receiver = jmsFactory.getJMSReceiver("ConfigGroup");
            if (receiver != null) {
                // CLIController becomes an observer of the "ConfigGroup" receiver.
                receiver.addObserver(CLIController.getInstance());
            }
            else {
                JOptionPane.showMessageDialog(
                        null,
                        CLIMainFrameProUtil.getProperty("jmsFactoryError"),
                        CLIMainFrameProUtil.getProperty(
                        "messageDialogTitle"),
                        JOptionPane.ERROR_MESSAGE);
                CliUtil.SystemLogger.info(
                        CLIMainFrameProUtil.getProperty("jmsFactoryError"));
            }
        }

        result.append(
                CLIMainFrameProUtil.getProperty("loginSuc"));
    }

    /**
     * Must be set before actionExec runs; both fields default to empty strings.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

	public String getMode() {
		return _mode;
	}

	public void setMode(String mode) {
		this._mode = mode;
	}

}
