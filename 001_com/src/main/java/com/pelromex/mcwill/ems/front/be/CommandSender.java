/*
 * Forwards device data from the front machine to a BE server over CORBA, and tracks which of two
 * configured BE servers, primary or secondary, is the current one. Each outbound call gets the BE
 * interface from CorbaAdapter using the current server IP and the configured port. It sends the
 * front IP from FrontConst and a session id with the current server IP stripped off. The static
 * server flag is shared by all instances and is also read by FrontBEImplement to check incoming
 * session ids. On a CORBA TRANSIENT error, the cached interface is removed and the CORBARequestIf
 * status is set before rethrowing; queryBtsByPid returns null on any failure instead.
 */
package com.pelromex.mcwill.ems.front.be;

import com.pelromex.mcwill.ems.be.corba.AuthErrorException;
import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.be.corba.IrrecognizableException;
import com.pelromex.mcwill.ems.be.corba.SessionErrorException;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.processor.CORBARequestIf;
import com.pelromex.mcwill.ems.util.corba.CorbaAdapter;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

/**
 * 此类提供的功能是发送命令到BE服务器
 */
public class CommandSender {

    /**
     * Static, so every CommandSender instance and getCurrentServerIp see one shared choice; it
     * starts on the primary server.
     */
    private static boolean currentIsPrimaryServer = true;
    APLogger logger = APLoggerFactory.getInstance().getLogger("corbafront",10);
    public static boolean isCurrentPrimaryServer() {
        return currentIsPrimaryServer;
    }

    public static void switchToPrimaryServer() {
        currentIsPrimaryServer = true;
    }
    private String getRealSessionId(String sessionId){
        return sessionId.replaceFirst(getCurrentServerIp(),"");
    }
    public static void switchToSecondaryServer() {
    	if(!(FrontModule.getInstance().getConfig().getSecondaryBeIp().trim().equals(FrontModule.getInstance().getConfig().getPrimaryBeIp().trim()))){
	    	currentIsPrimaryServer = false;
    	}
    }

    /**
     * The IP is read from the module config on every call rather than cached here.
     */
    public static String getCurrentServerIp() {
        if (currentIsPrimaryServer) {
            return FrontModule.getInstance().getConfig().getPrimaryBeIp();
        } else {
            return FrontModule.getInstance().getConfig().getSecondaryBeIp();
        }
    }

    /**
     * Both servers share one port, turned into a string because getBeInterface is called with a
     * string port.
     */
    public static String getCorbaoport() {
        return String.valueOf(FrontModule.getInstance().getConfig()
                .getCorbaPort());
    }

    /**
     * 传递设备响应数据
     *
     * @param responsedata 响应数据
     * @param btsip        设备IP
     * @throws IrrecognizableException
     * @throws SessionErrorException
     * @throws BEServerException
     * @throws Exception
     */
    public void put_Response(byte[] responsedata, String btsip)
            throws IrrecognizableException, SessionErrorException,
            BEServerException, Exception {

        // Each of the three BE exceptions is logged and rethrown unchanged, so callers can still
        // tell them apart.
        try {
            CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .put_Response(
                            responsedata,
                            FrontConst.getProperty("frontip"),
                            btsip,
                            getRealSessionId(FrontConst
                                            .getProperty("sessionid")));
        } catch (IrrecognizableException x) {
            logger.info(x);
            throw x;
        } catch (SessionErrorException x) {
            logger.info(x);
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {
            // Only a TRANSIENT seen while the status is 0 removes the interface held for the
            // current server and sets the status to 1. Later TRANSIENTs while the status is 1 are
            // just logged and rethrown.
            if (CORBARequestIf.getIfStatus() == 0) {
                CorbaAdapter.removeBeInterface(getCurrentServerIp());
                CORBARequestIf.setIfStatus(1);
            }
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }

    /**
     * 传递BSC发往设备的请求
     *
     * @param requestdata 请求数据
     * @param btsip       设备IP
     * @param btsversion  设备版本号
     * @throws IrrecognizableException
     * @throws SessionErrorException
     * @throws BEServerException
     * @throws Exception
     */
    public void put_Request(byte[] requestdata, String btsip, String btsversion)
            throws IrrecognizableException, SessionErrorException,
            BEServerException, Exception {
        try {
            CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .put_Request(requestdata,
                            FrontConst.getProperty("frontip"), btsip,
                            getRealSessionId(FrontConst
                                            .getProperty("sessionid")));
        } catch (IrrecognizableException x) {
            // Unlike put_Response, irrecognizable and session errors are rethrown here without
            // logging.
            throw x;
        } catch (SessionErrorException x) {
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {
            if (CORBARequestIf.getIfStatus() == 0) {
                CorbaAdapter.removeBeInterface(getCurrentServerIp());
                CORBARequestIf.setIfStatus(1);
            }
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }

    /**
     * 传递BSC主动上报数据给BE
     *
     * @param requessdata 主动上报数据
     * @param btsip       设备IP
     * @throws IrrecognizableException
     * @throws SessionErrorException
     * @throws BEServerException
     * @throws Exception
     */
    public void put_Notification(byte[] requessdata, String btsip)
            throws IrrecognizableException, SessionErrorException,
            BEServerException, Exception {

        // Same flow as put_Request, carrying the notification bytes instead of request bytes.
        try {
            CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .put_Notification(requessdata,
                            FrontConst.getProperty("frontip"), btsip,
                            getRealSessionId(FrontConst
                                            .getProperty("sessionid")));
        } catch (IrrecognizableException x) {
            throw x;
        } catch (SessionErrorException x) {
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {
            if (CORBARequestIf.getIfStatus() == 0) {
                CorbaAdapter.removeBeInterface(getCurrentServerIp());
                CORBARequestIf.setIfStatus(1);
            }
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }

    /**
     * 上报设备状态给BE
     *
     * @param btsip
     * @param status
     * @throws IrrecognizableException
     * @throws SessionErrorException
     * @throws BEServerException
     * @throws Exception
     */

    public void put_BTSStatus(String btsip, String status)
            throws IrrecognizableException, SessionErrorException,
            BEServerException, Exception {

        try {
            // The argument order differs from the other calls: the device IP comes before the
            // front IP, followed by the status string.
            CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .put_BTSStatus(btsip,
                            FrontConst.getProperty("frontip"),
                            status,
                            getRealSessionId(FrontConst
                                            .getProperty("sessionid")));
        } catch (IrrecognizableException x) {
            throw x;
        } catch (SessionErrorException x) {
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {
            if (CORBARequestIf.getIfStatus() == 0) {
                CorbaAdapter.removeBeInterface(getCurrentServerIp());
                CORBARequestIf.setIfStatus(1);
            }
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }

    /**
     * 设备注册，将设备返回的设备注册数据传送给BSC内BE
     *
     * @param responsedata 设备注册返回数据
     * @param btsip        设备IP
     * @return 注册结果及会话ID
     * @throws IrrecognizableException
     * @throws SessionErrorException
     * @throws BEServerException
     * @throws Exception
     */
    public BTSRegisterData registerBTS(byte[] responsedata, String btsip)
            throws IrrecognizableException, SessionErrorException,
            BEServerException, Exception {
    	// Out parameter: the remote registerBTS writes the new session id into it, and it is read
    	// after the call returns.
    	StringHolder sessionId = new StringHolder();
        try {
            BTSRegisterData data=new BTSRegisterData();
        	// The remote return value becomes the registration result. The session id is copied
        	// only after the call succeeds, so a failed call returns no partly filled data.
        	data.setResult(CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .registerBTS(responsedata,
                            FrontConst.getProperty("frontip"), btsip,
                            getRealSessionId(FrontConst
                                            .getProperty("sessionid")),
                            sessionId));
        	data.setSessionId(sessionId.value);
        	return data;
        } catch (IrrecognizableException x) {
            logger.info(x);
            throw x;
        } catch (SessionErrorException x) {
            logger.info(x);
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {
            if (CORBARequestIf.getIfStatus() == 0) {
                CorbaAdapter.removeBeInterface(getCurrentServerIp());
                CORBARequestIf.setIfStatus(1);
            }
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }

    /**
     * 前置机注册到BE
     * @param serverIp BE服务器IP
     * @param frontname 前置机名称
     * @param frontip 前置机ip（主/从/0.0.0.0）
     * @param serverdesc 描述
     * @param state 前置机状态
     * @param user 用户名
     * @param passwd 密码
     * @throws AuthErrorException
     * @throws BEServerException
     * @throws Exception
     */
    public String registerFront(String serverIp, String frontname,
                              String frontip, String serverdesc, int state, String user, String passwd)
            throws AuthErrorException, BEServerException,
        Exception {
    	 
        try {
        	// Targets the given serverIp instead of the current server, so either BE can be
        	// registered with. The first argument is this front's configured IP; frontip is the
        	// value the caller supplies.
        	return CorbaAdapter.getBeInterface(serverIp, getCorbaoport())
                    .registerFront(
                            FrontConst.getProperty("frontip"),
                            frontname, frontip, serverdesc, state, user, passwd);
        } catch (AuthErrorException x) {
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {        	
        	// The interface for serverIp is always removed. The shared status is set to 1 only
        	// when the status is still 0 and serverIp is also the current server, so a failure
        	// against the other server does not change it.
        	CorbaAdapter.removeBeInterface(serverIp);
        	if(CORBARequestIf.getIfStatus() == 0&&getCurrentServerIp().equals(serverIp))
        		CORBARequestIf.setIfStatus(1);
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }
    /**
     * 
     * @param btsip
     * @return 查询结果，出错时返回null
     */
    public String queryBtsByPid(String btsip){
        try {
            // Any failure, TRANSIENT included, gives null without logging or removing the cached
            // interface, so callers must check for null.
            return CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .queryBtsByPid(btsip);
        } catch (Exception x) {
            return null;
        }
    }

    /**
     * 查询配置设备信息
     *
     * @param btsip 设备IP
     * @throws IrrecognizableException
     * @throws SessionErrorException
     * @throws BEServerException
     * @throws Exception
     */
    public byte[] queryCpe(String btsip)
            throws IrrecognizableException, SessionErrorException,
            BEServerException,Exception {

        try {
            StringHolder sessionId = new StringHolder();
            // The BE's byte answer is returned as is.
            return CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .queryCpe(
                            FrontConst.getProperty("frontip"),
                            btsip,
                            getRealSessionId(FrontConst
                                            .getProperty("sessionid")));
        } catch (IrrecognizableException x) {
            throw x;
        } catch (SessionErrorException x) {
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {
            if (CORBARequestIf.getIfStatus() == 0) {
                CorbaAdapter.removeBeInterface(getCurrentServerIp());
                CORBARequestIf.setIfStatus(1);
            }
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }

    /**
     * BE服务器之间切换
     */
    public void notifyswitch() throws IrrecognizableException,
            SessionErrorException, BEServerException,Exception {

        try {
        	
            // Sends only the front IP with no session id, so this call does not depend on the
            // stored session matching the current server.
            CorbaAdapter.getBeInterface(getCurrentServerIp(), getCorbaoport())
                    .notifyswitch(FrontConst.getProperty("frontip"));
        } catch (IrrecognizableException x) {
            throw x;
        } catch (SessionErrorException x) {
            throw x;
        } catch (BEServerException x) {
            logger.info(x);
            throw x;
        } catch (TRANSIENT x) {
            if (CORBARequestIf.getIfStatus() == 0) {
                CorbaAdapter.removeBeInterface(getCurrentServerIp());
                CORBARequestIf.setIfStatus(1);
            }
            logger.info(x);
            throw x;
        } catch (Exception x) {
            logger.info(x);
            throw x;
        }
    }
}
