/*
 * Client-side session calls for logging in, sending heartbeats, logging out and fetching system
 * properties from the server. Each method builds a fresh User object as the target and hands it to
 * MBeanAdaptor with an explicit type signature. Logout and property sync switch to invokeSecurity
 * when a token is supplied. Failures are logged; IOException and RMI connect errors become
 * ServiceConnectException, other exceptions are rethrown, and none of the methods notifies
 * observers.
 */
package com.pelromex.mcwill.ems.client.security;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectIOException;
import java.util.Properties;

/**
 * 描述：安全管理的入口需要去实现安全管理的各个功能
 *    			   所以需要单独写个模型类供其调用
 */
public class UserSecurityModel extends DataModel {
	public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger(
    "Gui_UserSys", 10);
	
	private static UserSecurityModel instance;
	
	private UserSecurityModel() {
		
	}
	
	/**
	 * Synchronized lazy singleton; the private constructor leaves this as the only way to obtain
	 * the model.
	 */
	public static synchronized UserSecurityModel getInstance() {
		if(instance==null)
			instance = new UserSecurityModel();
		return instance;
	}

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.client.platform.DataModel#start()
     */
    @Override
    public boolean start() {
        return true;
    }
    
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.client.platform.DataModel#stop()
	 */
	@Override
	public boolean stop() {
		return true;
	}
    
    public String login(String userID,
                        String password,
                        String remoteIP,
                        String workstationID) throws Exception{
        User user = new User();
        try {
            // Invokes the remote operation named "test" with four strings, in the order user ID,
            // password, remote IP and workstation ID, and returns its String result unchanged.
            return (String) MBeanAdaptor.getMBeanAdaptor()
                          .invoke(user,
                                  "test",
                                  new Object[] { userID, password, remoteIP, workstationID },
                                  new String[] {String.class.getName(),
									String.class.getName(),
									String.class.getName(),
									String.class.getName() }
                          );
        } catch (Exception e) {
            // The original exception is kept only in this log entry, because the
            // ServiceConnectException is created without it.
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
                throw e;
            }
        }
    }
    
    /**
     * 客户端定时给服务器发送心跳
     *@throws Exception
     */
    public void heartBeat()throws Exception{
        User user = new User();
        try {
            // Every beat writes an info log line before the remote call, including beats that then
            // fail.
            logger_gui.info("heartBeat");
                           MBeanAdaptor.getMBeanAdaptor()
                           .invoke(user,
                                   "heartBeat",
                                   new Object[] { },
                                    new String[] {}
                           );
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
                throw e;
            }
        }
    }
    
    public void logout(String encrypt) throws Exception{
        User user = new User();
        try {
            // With no token, logoutSession is called with no arguments. With a token,
            // invokeSecurity sends the token as the single String argument.
            if(encrypt==null){
                MBeanAdaptor.getMBeanAdaptor().invoke(user,
				    "logoutSession", new Object[0],
				    new String[0]);
            }else{
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(user,
    				    "logoutSession", new Object[] { encrypt },
    				    new String[] {String.class.getName() }
                        );
            }
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
                throw e;
            }
        }
    }
    
    public Properties syncSystemProperties() throws Exception{
    	// Passes a null session ID, so the plain invoke path is taken.
    	return  syncSystemProperties(null);
    }
    
    public Properties syncSystemProperties(String sessionid) throws Exception{
        User user = new User();
        try {
        	Properties proxyServiceProperties = new Properties();
        	// The empty Properties created above is replaced in both branches by whatever the
        	// server returns, which may differ between the plain and the secured call.
        	if(sessionid==null){
        		proxyServiceProperties = (Properties) MBeanAdaptor.getMBeanAdaptor().invoke(user,
    				    "syncProperties", new Object[0],
    				    new String[0] );
        	}else{
        		proxyServiceProperties = (Properties) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(user,
    				    "syncProperties", new Object[] { sessionid },
    				    new String[] { String.class.getName()} );
        	}
        	return proxyServiceProperties;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof java.rmi.ConnectException
                || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }else{
                throw e;
            }
        }
    }
}
