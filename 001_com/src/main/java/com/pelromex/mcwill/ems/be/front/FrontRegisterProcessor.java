/*
 * Registers a front host: it checks the caller's user ID and password against TSysUser, then finds
 * the DtFront for this IP in BEModule's shared status or builds one from the configured front
 * record. It copies the FTP settings held by this object onto that entry, creates a tree of
 * directories under "system" on the FTP server, and puts a new front session into the SessionQueue
 * after removing any old session for the IP. getResult returns the session ID. It returns an empty
 * string if the credentials do not match, if no front is configured for the IP, or if any
 * exception reaches its outer catch. All setters must be called before getResult, which reads the
 * fields directly.
 */
package com.pelromex.mcwill.ems.be.front;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultClear;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.perfman.FtpClient;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFrontGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.corba.CorbaAdapter;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.session.SessionFactory;

import java.util.List;

/**
 * 前置机注册处理，前置注册成功放入CRSTATUS
 *
 */
public class FrontRegisterProcessor
{
    /**
     * Key for the front status lookup, the configured-front query and the session queue.
     */
    private String ip;
    private String username;  
    private String password;
    private String ftpUsername;
    private String ftpPassword;
    private String ftpIp;
    /**
     * Copied onto the DtFront on every registration, whether the front is new or already known.
     */
    private int FtpPort;
    	
    public String getIp()
    {
        return ip;
    }
    public void setIp(String ip)
    {
        this.ip = ip;
    }
    public String getPassword()
    {
        return password;
    }
    public void setPassword(String password)
    {
        this.password = password;
    }
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    /**
     * Runs the whole registration in one pass and returns the session ID, or "" on any failure
     * path.
     */
    public String getResult()
    {
     try
	{	 
     CorbaAdapter.removeFrontInterface(ip);
     BEUtil.logInterface(BEModule.getBeIfLogger(), "enter front regist, front ip:" + ip + ",username:" + username);
	 _RootDAO.initialize();
	 List tUser;
	 net.sf.hibernate.Session userSession = _RootDAO.createSession();
	 try {
	    // UserId is matched against the username field, so callers pass the login ID there; the
	    // first row's Id is reused later when the session is built.
	    tUser = userSession.createQuery("from TSysUser s where s.UserId=? and s.Password=?")
	       .setString(0, username).setString(1, password).list();
	 } finally {
	    TConfFrontGerneralDAO.getInstance().closeSession();
	 }
	 // No row with that ID and password means the registration is refused before any front state
	 // or FTP directory is touched.
	 if(tUser.size()==0){
	    return "";
	 }
	
	// A non-null entry means the IP registered before and is still held in the status, so the else
	// branch only refreshes it.
	DtFront dtFront = BEModule.getInstance().getBECRSStatus().getFrontByIP(ip);
    if(dtFront == null)
    {
     TConfFrontGerneral front = TConfFrontGerneralDAO.getInstance().getFrontByIp(ip);
	 // An IP with no configured front record cannot register.
	 if(front == null)
	 {
		return "";
	 }
      dtFront = new DtFront();
     // The IP stored is the trimmed address from the configured record, not the caller's ip field.
     dtFront.setIP(front.RmNe.getIpAddress().trim());
         dtFront.setID(front.RmNe.getId().intValue());
         dtFront.setCorbaPort(front.getCorbaport());
         dtFront.setFtpip(ftpIp);
         dtFront.setFtpPort(FtpPort);
         dtFront.setConnected(true);
         dtFront.setFtpusername(ftpUsername);
         dtFront.setFtppassword(ftpPassword);
         dtFront.setUTVersionInfoSynchronized(false);
        // Once added, a later registration from the same IP finds this entry and takes the refresh
        // branch instead.
        BEModule.getInstance().getBECRSStatus().addFront(dtFront);
        try{
           // Faults for the new front's ID are cleared; a failure here is logged and registration
           // goes on.
           FaultClear.clearOneBTS(new Long(dtFront.getID()));
         }
         catch(Exception exception)
         {
            exception.printStackTrace();
            BEModule.BE_SYS_LOGGER.info(exception);
         }
    }
    else{ //如果是已经注册过了的话,修改从数据库中获得的ftp用户名 密码 IP等，以界面为准
       dtFront.setFtpip(ftpIp);
       dtFront.setFtpPort(FtpPort);
       dtFront.setFtpusername(ftpUsername);
       dtFront.setFtppassword(ftpPassword);
       dtFront.setConnected(true);
       dtFront.clearPingFail();//清除ping次数
       dtFront.setUTVersionInfoSynchronized(false);
       //清除告警
       try
		{
	 	// Raises fault code 10002 with fixed severity 5 and content prefixed by the "alarmclear"
	 	// resource; any error is only logged.
	 	TFlEvent flevent = new TFlEvent();
		String alarmResource = BEUtil.getInstance().getResource("alarmclear");
		flevent.setContent(alarmResource+BEUtil.getInstance().getAlarmResource(10002L));
	 	flevent.setEntityTypeId(new Long(0));
	 	flevent.setFaultCode(new Long(10002L));
	 	flevent.setFaultType(AlarmCodeUtil.getType(flevent.getFaultCode()));
	 	
	 	flevent.setNeId(new Long(dtFront.getID()));
	 	flevent.setSeverity(new Integer(5));
		flevent.setTime(new Long(System.currentTimeMillis()));
		FaultProcessorFactory.process(flevent);
		}
		catch(Exception e)
		{
			BEModule.BE_SYS_LOGGER.info(e);
		}
    }
         //增加FTP目录
    
        try{
         // The parent "system" is made first so the subdirectories can follow. An exception from
         // any mkdir skips the remaining calls, but a session is still issued.
         FtpClient.getInstance().mkdir("system",dtFront.getFtpip(), dtFront.getFtpPort(),dtFront.getFtpusername(), dtFront.getFtppassword());
       	 FtpClient.getInstance().mkdir("system/signal", dtFront.getFtpip(), dtFront.getFtpPort(),dtFront.getFtpusername(), dtFront.getFtppassword());
          FtpClient.getInstance().mkdir("system/cdr", dtFront.getFtpip(), dtFront.getFtpPort(),dtFront.getFtpusername(), dtFront.getFtppassword());
          FtpClient.getInstance().mkdir("system/calibration", dtFront.getFtpip(), dtFront.getFtpPort(),dtFront.getFtpusername(), dtFront.getFtppassword());
          FtpClient.getInstance().mkdir("system/softwareversion", dtFront.getFtpip(), dtFront.getFtpPort(),dtFront.getFtpusername(), dtFront.getFtppassword());
          FtpClient.getInstance().mkdir("system/perfupload", dtFront.getFtpip(), dtFront.getFtpPort(),dtFront.getFtpusername(), dtFront.getFtppassword());
        }
       catch(Exception exception)
          {
             BEModule.BE_SYS_LOGGER.info(exception);
         // 增加告警用以上报
         try{
		  // On FTP failure a fault event with code 10006 is raised against the front, with its
		  // severity looked up from the code rather than fixed.
		  TFlEvent fevent1 = new TFlEvent();
                  fevent1.setContent(BEUtil.getInstance().getAlarmResource(10006L));
		  fevent1.setEntityTypeId(new Long(0));
                  fevent1.setFaultCode(new Long(10006L));
                  fevent1.setFaultType(AlarmCodeUtil.getType(fevent1.getFaultCode()));
                  fevent1.setNeId(new Long(dtFront.getID()));
                  fevent1.setSeverity(new Integer(AlarmCodeUtil.getSeverity(fevent1.getFaultCode()).intValue()));
                  fevent1.setTime(new Long(System.currentTimeMillis()));
                  FaultProcessorFactory.process(fevent1);
          }
          catch(Exception e)
          {
           BEModule.BE_SYS_LOGGER.info(e);
          }
        }
       // 如果因为FTP出现问题无法注册的话，是不是要返回为空，有待处理
		 //创建sessionId
		String sessionId = registFrontSessionId(
				((TSysUser)tUser.get(0)).getId(), ip, username);
		BEUtil.logInterface(BEModule.getBeIfLogger(), "leave return register successful, front ip:" + ip + ",username:" + username
        	+",sessionid:" + sessionId);
        return sessionId;
      } catch(Exception exception){
		BEModule.BE_SYS_LOGGER.info(exception);
		BEUtil.logInterface(BEModule.getBeIfLogger(), "leave front register exception, front ip:" + ip + ",username:" + username
        	+",exception:", exception);
      }
      return "";
    }
	/**
	 * 将当前IP的老的session移除
	 * 
	 * @param ip
	 */
	public static void removeOldSession(String ip) {
		SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		String sessionId = sq.getSessionId(ip);
		if (sessionId != null) {
			Session session = new Session();
			session.setSessionID(sessionId);
			sq.delete(session);
		}
	}
	/**
	 * Drops the IP's old session before building and queueing a new one, and returns the new ID.
	 */
	private static String registFrontSessionId(Long userId, String ip,
			String userName) throws Exception {
		//先将原来的session删除掉
		removeOldSession(ip);
		SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		net.sf.hibernate.Session s = null;
		try {
			s = _RootDAO.createSession();
			// Collects each operator NameAbv reachable through user, role and role-operator rows,
			// matched by UserId.
			String queryroleandpriv = "select a.NameAbv from TDdSysOperator a,TSysUser b, TSysRole c,  TSysRoleOperator d where b.UserId=?"
					+ " and b.RoleId=c.Id and c.Id=d.RoleId and d.OperatorId=a.Id";
			List queryroleandprivdata = s.createQuery(queryroleandpriv)
					.setString(0, userName).list();
			String sessionId = SessionFactory.getSessionID("front");
			Session se = new Session();
			
			se.setActiveTime(System.currentTimeMillis());
			se.setSessionID(sessionId);
			// The front's IP is stored as the session user name as well as its IP.
			se.setUserName(ip);
			se.setIp(ip);
			se.setUserId(userId);
			se.setUserRoles(queryroleandprivdata);
			se.setSessionHostType(new Integer(UserType.FRONT).intValue());
			
			sq.put(se);
			return sessionId;
		} catch (Exception ex) {
			// Rethrown so getResult's catch logs it and returns "".
			throw ex;
		} finally {
			// Closes only when createSession succeeded.
			if (s != null) {
				TConfFrontGerneralDAO.getInstance().closeSession();
			}
		}
	}
	public int getFtpPort()
	{
	return FtpPort;
	}
	public void setFtpPort(int ftpPort)
	{
	FtpPort = ftpPort;
	}
	public String getFtpIp()
	{
	return ftpIp;
	}
	public void setFtpIp(String ftpIp)
	{
	this.ftpIp = ftpIp;
	}
	public String getFtpPassword()
	{
	return ftpPassword;
	}
	public void setFtpPassword(String ftpPassword)
	{
	this.ftpPassword = ftpPassword;
	}
	public String getFtpUsername()
	{
	return ftpUsername;
	}
	public void setFtpUsername(String ftpUsername)
	{
	this.ftpUsername = ftpUsername;
	}
	
}
