/*
 * Serves remote calls that read and rewrite server settings kept as XML under the conf folder.
 * These cover EMS identity, the upper-level EMS link, SMTP, the backup schedule, available
 * frequencies and packet filter rules. It also keeps NE, UT and RPT version catalogues: one index
 * file per kind lists versions by type id, and the version contents sit in a matching folder. UT
 * type rows are maintained through Hibernate DAOs. Remote entry points check the session key, and
 * mostly the privilege, through the SessionQueue service, and many record an audit entry through
 * addSysLog. Several operations come as a pair: a remote method taking a session key and a
 * non-remote one doing the file work. Some updates finish by pushing the new state to BTSGeneral,
 * the roaming service or CORBA settings.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import com.pelromex.mcwill.ems.be.ess.main.EssService;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.ServerConfUtil;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.DBException;
import com.pelromex.mcwill.ems.exception.UsedFreqNotAvailableException;
import com.pelromex.mcwill.ems.exception.resource.NeTypeNotExistException;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.roaming.RoamingRegistService;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMSUtil;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.XMLWriter;

public class SystemVersionManager implements ISystemVersionManager
{

	/**
	 * Logger shared by this class's file and NMS code, which logs each caught error at info and
	 * then rethrows it. It is static so the static file helpers can use it too; type and DAO
	 * errors go to ResourceConstant.logger instead.
	 */
	public static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"Fe_System", 10);

	/**
	 * Id of the root UT type row, which getRootUTType reads for the force-upgrade flag, and the
	 * parent id given to every row built by getNeType(ResourceType).
	 */
	public static final long UT_ROOTTYPE_ID = 99999;
	/**
	 * Preferred folder for the frequency and packet filter files. It is used when it exists as a
	 * directory; otherwise the code falls back to OLD_CONFIGFILE_PATH.
	 */
	public static final String NEW_CONFIGFILE_PATH = "conf" + File.separator
			+ "custom" + File.separator;
	public static final String OLD_CONFIGFILE_PATH = "conf" + File.separator;

	/**
	 * Remote form of updateEmsInfo. An invalid session throws ErrorSessionException, and a session
	 * without privilege for this manager throws SessionPrivilegeException. The file is then
	 * written, and the audit entry with action type 1 is added only after a successful write, so a
	 * validation or write failure leaves no log entry.
	 */
	public void updateEmsInfo(EmsInfo emsInfo, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		updateEmsInfo(emsInfo);
		addSysLog(1, 0,
				FrameCommon.getProperty("logabv", "updateemsinfo"),
				emsInfo, sessionkey, null, null);
	}

	// non remote method
	/**
	 * @param emsInfo
	 */
	public void updateEmsInfo(EmsInfo emsInfo) throws Exception
	{
		// Validation comes first: any error keys abort with a ValidateException carrying the
		// object and the failing property keys, before the file is touched.
		ValidateResult result = ValidateFactory.getValidator()
				.validateObject(emsInfo);
		if ((result.getErrorObjectKey() != null)
				&& (result.getErrorObjectKey().size() > 0))
		{
			ValidateException ve = new ValidateException();
			ve.setObject(emsInfo);
			ve.setErrorPropertyList(result.getErrorObjectKey());
			throw ve;
		}
		// A new document is built from scratch, so conf/emsinfo.xml is replaced whole and any
		// element not listed here is lost. Numeric fields are turned to text with + "", and
		// getEmsInfo parses each of them back.
		Document document = DocumentHelper.createDocument();
		Element element = document.addElement("mcwill");
		Element eleElement = element.addElement("ems");
		eleElement.addElement("emsid").setText(emsInfo.getEmsId() + "");
		eleElement.addElement("networkId")
				.setText(emsInfo.getNetWorkId() + "");
		eleElement.addElement("serverip").setText(emsInfo.getServerIp());
		eleElement.addElement("servername").setText(emsInfo.getServerName());
		eleElement.addElement("emscode").setText(emsInfo.getEmsCode() + "");
		eleElement.addElement("initRoutingJumpNum")
				.setText(emsInfo.getInitRoutingJumpNum() + "");
		eleElement
				.addElement("maxGroupConfigNum")
				.setText(emsInfo.getMaxGroupConfigNum() + "");
		eleElement.addElement("maxNMSNum").setText(emsInfo.getMaxNMSNum() + "");
		eleElement.addElement("SHLRIP").setText(emsInfo.getSHLRIP());
		eleElement.addElement("SHLRPort").setText(emsInfo.getSHLRPort() + "");
		eleElement.addElement("SHLRCode").setText(emsInfo.getSHLRCode() + "");
		eleElement.addElement("calResult").setText(
				emsInfo.getCalDataResult() + "");
		XMLWriter writer;
		try
		{
			// FileWriter truncates the file on open; any exception from opening or writing is
			// logged and rethrown to the caller.
			writer = new XMLWriter(new FileWriter("conf" + File.separator
					+ "emsinfo.xml"));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>EmsInfo getEmsInfo(String sessionkey)</code> 得到系统信息
	 * 
	 * @param sessionkey
	 * @return EmsInfo
	 */
	public EmsInfo getEmsInfo(String sessionkey) throws Exception
	{
		// Unlike the update path, only the session is checked here; no privilege check is made
		// before the settings are read.
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		return getEmsInfo();
	}

	// non remote method
	public EmsInfo getEmsInfo() throws Exception
	{
		// Stays null when the file has no ems element. If there are several, each one overwrites
		// the previous result, so the last is returned.
		EmsInfo emsInfo = null;
		String filePath = "conf" + File.separator + "emsinfo.xml";
		Document document = XMLReader.read(filePath);
		if (document == null)
		{
            return null;
		}
		Iterator ite = document.getRootElement().elementIterator("ems");
		while (ite.hasNext())
		{
			emsInfo = new EmsInfo();
			Element element = (Element) ite.next();
			// emsid is required: Long.parseLong throws NumberFormatException when the element is
			// missing or not a number. The optional numeric fields below fall back to 0 only when
			// their element is absent; for example, a file with no maxNMSNum element yields 0. An
			// empty element still throws, because parseInt gets "".
			emsInfo.setEmsId(Long.parseLong(element.elementTextTrim("emsid")));
			emsInfo.setNetWorkId(element.elementTextTrim("networkId")
					.toString());
			emsInfo.setServerIp(element.elementTextTrim("serverip"));
			emsInfo.setServerName(element.elementTextTrim("servername"));
            String emsCode = element.elementTextTrim("emscode");
            emsInfo.setEmsCode(emsCode == null ? 0 : Integer.parseInt(emsCode));
                    
            String initRoutingJumpNum = element.elementTextTrim("initRoutingJumpNum");
            emsInfo.setInitRoutingJumpNum(initRoutingJumpNum == null ? 0 : Integer.parseInt(initRoutingJumpNum));
                     
			String groupConfig = element.elementTextTrim("maxGroupConfigNum");
            emsInfo.setMaxGroupConfigNum(groupConfig == null ? 0 : Integer.parseInt(groupConfig));
                      
			String nms = element.elementTextTrim("maxNMSNum");
            emsInfo.setMaxNMSNum(nms == null ? 0 : Integer.parseInt(nms));
                     
			emsInfo.setSHLRIP(element.elementTextTrim("SHLRIP"));
            String portval = element.elementTextTrim("SHLRPort");
            emsInfo.setSHLRPort(portval == null ? 0 : Integer.parseInt(portval));

            String shlrCode = element.elementTextTrim("SHLRCode");
			emsInfo.setSHLRCode(shlrCode == null ? 0 : Integer.parseInt(shlrCode));
			String calResult = element.elementTextTrim("calResult");
			emsInfo.setCalDataResult(calResult == null ? 0 : Integer.parseInt(calResult));
		}
		return emsInfo;
	}

	/**
	 * Comment for <code>void updateRootEmsInfo(RootEmsInfo rootEmsInfo,
	 * String sessionkey)</code> 更新上级NEMS设置信息
	 * 
	 * @param rootEmsInfo
	 */
	public void updateRootEmsInfo(RootEmsInfo rootEmsInfo, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		// The audit entry is written before validation, so an update that is then rejected still
		// appears in the log.
		addSysLog(1, 0,
				FrameCommon.getProperty("logabv", "updaterootemsinfo"),
				rootEmsInfo, sessionkey, null, null);
				
		ValidateResult result = ValidateFactory.getValidator()
				.validateObject(rootEmsInfo);
		if ((result.getErrorObjectKey() != null)
				&& (result.getErrorObjectKey().size() > 0))
		{
			ValidateException ve = new ValidateException();
			ve.setObject(rootEmsInfo);
			ve.setErrorPropertyList(result.getErrorObjectKey());
			throw ve;
		}
		// The current settings are read before the file is overwritten, because the old address
		// decides the CORBA step below. This call checks session and privilege again, and gives
		// null when the file is unreadable.
		RootEmsInfo oldRootEmsInfo = getRootEmsInfo(sessionkey);

		// The document is rebuilt whole, so rootemsinfo.xml keeps only these six fields.
		Document document = DocumentHelper.createDocument();
		Element element = document.addElement("mcwill");
		Element eleElement = element.addElement("rootemsinfo");
		eleElement.addElement("emsid").setText(rootEmsInfo.getEmsId() + "");
		eleElement.addElement("emsip").setText(rootEmsInfo.getEmsIp());
		eleElement.addElement("pairname").setText(rootEmsInfo.getPairName());
		eleElement.addElement("password").setText(rootEmsInfo.getPassword());
		eleElement.addElement("port").setText(rootEmsInfo.getPort() + "");
		eleElement.addElement("username").setText(rootEmsInfo.getUserName());

		XMLWriter writer;
		try
		{
			writer = new XMLWriter(new FileWriter("conf" + File.separator
					+ "rootemsinfo.xml"));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
        
		// When the upper EMS address changed, the CORBA entry for the old address is deleted
		// before the new address and port are set. Otherwise, including the first save when no old
		// settings exist, the entry is just set. The roaming service is told last, after the file
		// and the CORBA settings are in place.
		if (oldRootEmsInfo != null
				&& !oldRootEmsInfo.getEmsIp().equals(rootEmsInfo.getEmsIp()))
		{
			CorbaUtil.delete(oldRootEmsInfo.getEmsIp());
			CorbaUtil.setPropertiFile(rootEmsInfo.getEmsIp(),
					rootEmsInfo.getPort() + "");
		} else
		{
            CorbaUtil.setPropertiFile(rootEmsInfo.getEmsIp(),
			        rootEmsInfo.getPort() + "");
		}
		((RoamingRegistService) ServiceMan.getInstance().getServiceInstance(
				"RoamingRegistService")).updateRootEmsInfo(rootEmsInfo);
	}

	/**
	 * Comment for <code>RootEmsInfo getRootEmsInfo(String sessionkey)</code>
	 * 取得上级NEMS设置信息
	 * 
	 * @param sessionkey
	 * @return RootEmsInfo
	 */
	public RootEmsInfo getRootEmsInfo(String sessionkey) throws Exception
	{
		// Both session and privilege are checked; the reading itself is done by the non-remote
		// getRootEmsInfo().
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		return getRootEmsInfo();
	}

	/**
	 * Saves SMTP settings to conf/smtp.xml after the session check, privilege check, audit log and
	 * validation, in that order. Password, user name and server sit directly under the root
	 * element. The password goes through CipherUtil.encrypt before it is stored, and getSMTPInfo
	 * reverses this with CipherUtil.decrypt.
	 */
	public void updateSmtpInfo(SMTPInfo smtpInfo, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		addSysLog(1, 0,
				FrameCommon.getProperty("logabv", "updatesmtpinfo"),
				smtpInfo, sessionkey, null, null);
        
		ValidateResult result = ValidateFactory.getValidator()
				.validateObject(smtpInfo);
		if ((result.getErrorObjectKey() != null)
				&& (result.getErrorObjectKey().size() > 0))
		{
			ValidateException ve = new ValidateException();
			ve.setObject(smtpInfo);
			ve.setErrorPropertyList(result.getErrorObjectKey());
			throw ve;
		}
		Document document = DocumentHelper.createDocument();
		Element element = document.addElement("mcwill");
		element.addElement("password").setText(
				CipherUtil.getInstance().encrypt(smtpInfo.getPassword()));
		element.addElement("username").setText(smtpInfo.getUseName());
		element.addElement("server").setText(smtpInfo.getSmptServerIp());

		XMLWriter writer;
		try
		{
			writer = new XMLWriter(new FileWriter("conf" + File.separator
					+ "smtp.xml"));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>SMTPInfo getSMTPInfo(String sessionkey)</code>取得SMTP设置信息
	 * 
	 * @param sessionkey
	 * @return SMTPInfo
	 */
	public SMTPInfo getSMTPInfo(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// Reads the file directly rather than through a non-remote helper; null is returned when
		// the document is null.
		SMTPInfo smtp = null;
		String filePath = "conf" + File.separator + "smtp.xml";
		Document document = XMLReader.read(filePath);
		if (document == null)
		{
			return null;
		}
		// Each value is read straight from the root. A missing element gives null from
		// elementTextTrim, which is passed on as is, including into decrypt for the password.
		Element element = document.getRootElement();
		smtp = new SMTPInfo();
		smtp.setPassword(CipherUtil.getInstance().decrypt(
				element.elementTextTrim("password")));
		smtp.setSmptServerIp(element.elementTextTrim("server"));
		smtp.setUseName(element.elementTextTrim("username"));
		return smtp;
	}

	/**
	 * Non-remote reader of rootemsinfo.xml with no session check. It returns null when the
	 * document is null or holds no rootemsinfo element; with several elements the last one wins.
	 * emsid and port use parseLong and parseInt, so a missing or empty value throws
	 * NumberFormatException instead of defaulting.
	 */
	public RootEmsInfo getRootEmsInfo()
	{
		RootEmsInfo rootEmsInfo = null;
		String filePath = "conf" + File.separator + "rootemsinfo.xml";
		Document document = XMLReader.read(filePath);
		if (document == null)
		{
            return null;
		}
		Iterator ite = document.getRootElement().elementIterator("rootemsinfo");
		while (ite.hasNext())
		{
			rootEmsInfo = new RootEmsInfo();
			Element element = (Element) ite.next();
			rootEmsInfo.setEmsId(Long
					.parseLong(element.elementTextTrim("emsid")));
			rootEmsInfo.setEmsIp(element.elementTextTrim("emsip"));
			rootEmsInfo.setPairName(element.elementTextTrim("pairname"));
			rootEmsInfo.setPassword(element.elementTextTrim("password"));
			rootEmsInfo
					.setPort(Integer.parseInt(element.elementTextTrim("port")));
			rootEmsInfo.setUserName(element.elementTextTrim("username"));
		}
		return rootEmsInfo;
	}

	/**
	 * Comment for <code>BackUpInfo getBakupInfo(String sessionkey)</code>
	 * 
	 * @param sessionkey
	 * @return BackUpInfo
	 */
	public BackUpInfo getBakupInfo(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		return getBakupInfo();
	}

	/**
	 * @param backUpInfo
	 * @param sessionkey
	 */
	public void updateBakupInfo(BackUpInfo backUpInfo, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// Logged with action type 1 before validation, in the same order as the root EMS and SMTP
		// updates.
		addSysLog(1, 0,
				FrameCommon.getProperty("logabv", "updatebackupmethod"),
				backUpInfo, sessionkey, null, null);
				
		ValidateResult result = ValidateFactory.getValidator()
				.validateObject(backUpInfo);
		if ((result.getErrorObjectKey() != null)
				&& (result.getErrorObjectKey().size() > 0))
		{
			ValidateException ve = new ValidateException();
			ve.setObject(backUpInfo);
			ve.setErrorPropertyList(result.getErrorObjectKey());
			throw ve;
		}
		// The backup service (BackupSchedurer) reads these from conf/server.xml when the server starts.
		String filePath = "conf" + File.separator + "server.xml";
		// server.xml is edited in place rather than rebuilt, so its other settings survive the
		// rewrite. The system element and its starttime, backupTime and saveMethod children must
		// already exist, since element() returns null for a missing child.
		Document document = XMLReader.read(filePath);
		Element eleElement = document.getRootElement().element("system");
		eleElement.element("starttime").setText(backUpInfo.getStartTime()
				+ "");
		// backupTime is stored in the text form that ServerConfUtil.backupTimeToString produces,
		// and getBakupInfo reads it back with backupTimeToInts, so the two conversions must stay
		// inverse.
		eleElement.element("backupTime").setText(
				ServerConfUtil.backupTimeToString(backUpInfo.getBackupTime()));
		eleElement.element("saveMethod").setText(
				backUpInfo.getSaveMethod() + "");
				
		XMLWriter writer;
		try
		{
			writer = new XMLWriter(new FileWriter(filePath));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	// non remote function
	public BackUpInfo getBakupInfo() throws Exception
	{
		// The method returns null only when the file is missing.
		BackUpInfo backInfo = new BackUpInfo();
		String filePath = "conf" + File.separator + "server.xml";
		Document document = XMLReader.read(filePath);
		if (document == null)
		{
            return null;
		}
		// Every system element is read and the last one wins; if there is none, the fresh, unset
		// BackUpInfo is returned. starttime and saveMethod use parseInt, so a missing value throws
		// NumberFormatException.
		Iterator ite = document.getRootElement().elementIterator("system");
		while (ite.hasNext())
		{
			Element element = (Element) ite.next();
			backInfo.setBackupTime(ServerConfUtil.backupTimeToInts(element
					.elementTextTrim("backupTime")));
			backInfo.setStartTime(Integer.parseInt(element
					.elementTextTrim("starttime")));
			int saveMethod = Integer.parseInt(element
					.elementTextTrim("saveMethod"));
			backInfo.setSaveMethod(saveMethod);
		}
		return backInfo;
	}

	/**
	 * Comment for <code>ArrayList getAllNMS(String sessionkey)</code>
	 * 
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getAllNMS(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		try
		{
			// Each NMS call creates a new NMSUtil, so this class keeps no NMS state of its own;
			// failures are logged here and rethrown.
			return (new NMSUtil()).getAllNMS();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>void addNMS(NMS nms, String sessionkey)</code> 添加当前设置的信任Nms
	 * 
	 * @param nms
	 * @param sessionkey
	 */
	public void addNMS(NMS nms, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		// Same pattern as getAllNMS. No audit entry is written for adding, removing or updating an
		// NMS.
		try
		{
			(new NMSUtil()).addNMS(nms);
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>deleteNMS(NMS
	 *               nms, String sessionkey)</code>
	 * 删除NMS
	 * 
	 * @param nms
	 * @param sessionkey
	 */
	public void deleteNMS(NMS nms, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		try
		{
			(new NMSUtil()).removeNMS(nms);
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>void updateNMS(NMS nms, String sessionkey)</code> 更新NMS
	 * 
	 * @param nms
	 * @param sessionkey
	 */
	public void updateNMS(NMS nms, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		try
		{
			(new NMSUtil()).updateNMS(nms);
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Prints a one-element sample document to standard output; errors are logged, not thrown.
	 */
	public static void main(String[] args)
	{
		Document document = DocumentHelper.createDocument();
		document.addElement("McWill").addElement("emsinfo").addElement(
				"emsid").setText("this is emsid");
		XMLWriter writer;
		try
		{
			writer = new XMLWriter(System.out);
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
		}
	}

	// NE Version managment--------------------------------------------------

	/**
	 * Comment for <code>ArrayList getAllNeVersion(String sessionkey)</code> 取得所有NE版本
	 * 
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getAllNeVersion(String sessionkey) throws Exception
	{
		// NE versions use conf/neversioninfo.xml with netype elements; the false flag marks the
		// returned entries as non-UT.
		return getAllFileVersions("ne", "ne", false, sessionkey);
	}

	/**
	 * Comment for <code>VersionInfo getNeVersion(String versinod, Long typeid,
	 *               Integer apptype, String sessionkey)</code>
	 * 获得一个指定的NE版本
	 * 
	 * @param versinod
	 * @param typeid
	 * @param apptype
	 * @param sessionkey
	 * @return VersionInfo
	 */
	public VersionInfo getNeVersion(String versinod, Long typeid,
			Integer apptype, String sessionkey) throws Exception
	{
		return getVersionInfo(versinod, typeid, apptype, "ne", "ne", false,
				sessionkey);
	}

	/**
	 * Comment for <code>ArrayList getNeVersionOfType(Long typeid, String
	 *               sessionkey)</code>
	 * 取得同一类型的NE版本
	 * 
	 * @param typeid
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getNeVersionOfType(Long typeid, String sessionkey)
			throws Exception
	{
		// The given type is first resolved through getBaseNEType, so versions are looked up under
		// the base type's id. When no base is found the id is null, which matches no typeid and
		// yields an empty list. This lookup runs before getVersionOfType checks the session.
		Long neTypeID = getBaseNEType(typeid, sessionkey);
		return getVersionOfType(neTypeID, "ne", "ne", false, sessionkey);
	}

	/**
	 * Comment for <code>void addNeVersion(VersionInfo info, String
	 *               sessionkey)</code>
	 * 向系统中添加一个NE版本
	 * 
	 * @param info
	 * @param sessionkey
	 */
	public void addNeVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		addVersionToFile(info, "ne", "ne", sessionkey);
	}

	/**
	 * Comment for <code>void updateNeVersion(VersionInfo info, String
	 *               sessionkey)</code>
	 * 更新系统中的一个NE版本
	 * 
	 * @param info
	 * @param sessionkey
	 */
	public void updateNeVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		updateVersionInFile(info, "ne", "ne", sessionkey);
	}

	/**
	 * Comment for <code>void removeNeVersion(VersionInfo info, String
	 *               sessionkey)</code>
	 * 删除一个NE版本
	 * 
	 * @param info
	 * @param sessionkey
	 */
	public void removeNeVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		// Only the type id, app type and version name of info are used to find the entry; the app
		// type is boxed because removeVersionFromFile takes an Integer.
		removeVersionFromFile(info.getTypeId(), new Integer(info.getAppType()),
				info.getVersionName(), "ne", "ne", sessionkey);
	}

	/**
	 * Walks up the NE type tree. It loads the type with IsUt 0 and the given id, returns that id
	 * when IsType is 1, and otherwise recurses on NeParentTypeId. It returns null when a lookup
	 * finds zero rows or several. For example, type 12 with IsType 0 and parent 5, where type 5
	 * has IsType 1, gives 5. Errors are logged on the resource logger and rethrown.
	 */
	private Long getBaseNEType(Long typeID, String sessionkey) throws Exception
	{
		try
		{
			_RootDAO.initialize();
			List list = TRmNeTypeDAO.getInstance().find(
					getTypeSearchCondition("ne", typeID));
			if (list.size() != 1)
			{
				return null;
			}
			TRmNeType type = (TRmNeType) list.get(0);
			if (type.getIsType().intValue() == 1)
			{
				return type.getId();
			}
			return getBaseNEType(type.getNeParentTypeId(), sessionkey);
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Maps the session's user name, taken from SessionQueue.getUser, to the numeric id of the
	 * matching TSysUser row. It throws NoUserException when no row matches and takes the first row
	 * when several do.
	 */
	public static long getUserId(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		String user = sessionQueue.getUser(sessionkey);
		List list = TSysUserDAO.getInstance().find(
				"from TSysUser u where u.UserId='" + user + "'");
		if (list.size() == 0)
		{
			throw new NoUserException();
		}
		return ((TSysUser) list.get(0)).getId();
	}

	/**
	 * Builds one audit record from the given action type and module, the current time in
	 * milliseconds, and the user id the session queue holds for the key, then hands it to
	 * SyslogUtil. String, Number and List descriptions are turned into text with toString first;
	 * any other object, null included, goes to getObjectPropertoes as is. Failures inside the try
	 * are logged and swallowed so the calling operation goes on, but an error from the session
	 * queue lookup above it still reaches the caller.
	 */
	public static void addSysLog(int actionType, int module, String abv,
			Object desc, String sessionkey, Long oper_obj_id,
			Integer oper_obj_type)
	{
		TSysLog log = new TSysLog();
		log.setActionType(new Integer(actionType));
		log.setModule(new Integer(module));
		log.setTime(new Long(System.currentTimeMillis()));
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		log.setUserId(sessionQueue.getUserId(sessionkey));
		log.setOper_obj_id(oper_obj_id);
		log.setOper_obj_type(oper_obj_type);
		
		try
		{
			log.setAbv(abv);
			if (desc instanceof String)
			{
				log.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(desc.toString()));
			} else if (desc instanceof Number)
			{
				log.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(desc.toString()));
			} else if (desc instanceof List)
			{
				log.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(desc.toString()));
			} else
			{
				log.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(desc));
			}
			SyslogUtil.getInstance().addLog(log);
		} catch (Exception e)
		{
			logger.info(e);
		}
	}

	// UT Version Management--------------------------------------------------
	/**
	 * Comment for <code>ArrayList getAllUtVersion(String sessionkey)</code>
	 * 获得UT所有的版本
	 * 
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getAllUtVersion(String sessionkey) throws Exception
	{
		// UT versions use conf/utversioninfo.xml with uttype elements, and the returned entries
		// are flagged as UT.
		return getAllFileVersions("ut", "ut", true, sessionkey);
	}

	/**
	 * Comment for <code>VersionInfo getUtVersion(String verionid, Long typeid,
	 *               Integer apptype, String sessionkey)</code>
	 * 获得一个指定ID的UT 版本信息
	 * 
	 * @param verionid
	 * @param typeid
	 * @param apptype
	 * @param sessionkey
	 * @return VersionInfo
	 */
	public VersionInfo getUtVersion(String verionid, Long typeid,
			Integer apptype, String sessionkey) throws Exception
	{
		return getVersionInfo(verionid, typeid, apptype, "ut", "ut", true,
				sessionkey);
	}

	/**
	 * Comment for <code>void addUtVersion(VersionInfo info, String sessionkey)</code>
	 * 添加UT的版本
	 * 
	 * @param info
	 */
	public void addUtVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		// The table is re-read from the file after the write, so BTSGeneral receives the full
		// current map of UT versions rather than just the added one. It runs only if
		// addVersionToFile did not throw.
		addVersionToFile(info, "ut", "ut", sessionkey);
		Hashtable<String, String> table = readUTVersionFile();
		(BEModule.getInstance().getBTSGeneral())
				.refreshall_ut_type_info(table);
	}

	public void updateUtVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		updateVersionInFile(info, "ut", "ut", sessionkey);
		// Same refresh as in addUtVersion; it is reached only when the update found the version
		// and wrote its content.
		Hashtable<String, String> table = readUTVersionFile();
		(BEModule.getInstance().getBTSGeneral())
				.refreshall_ut_type_info(table);
	}

	public void removeUtVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		removeVersionFromFile(info.getTypeId(), new Integer(info.getAppType()),
				info.getVersionName(), "ut", "ut", sessionkey);
		// The refresh also runs when nothing was removed, since removeVersionFromFile returns
		// without error when the index, the type or the version is missing.
		Hashtable<String, String> table = readUTVersionFile();
		(BEModule.getInstance().getBTSGeneral())
				.refreshall_ut_type_info(table);
	}

    /**
     * Returns a table from "typeid:versionname" to file name for each UT version whose apptype is
     * not 1; a missing or empty apptype counts as 0. For example, typeid 7 with versionname V2,
     * apptype 0 and filename a.bin gives the entry "7:V2" -> "a.bin". A later entry with the same
     * key replaces an earlier one, and a null document gives an empty table. RPT versions, kept in
     * their own index file, are not read here.
     */
    public Hashtable readUTVersionFile() {
        Document document = XMLReader.read("conf" + File.separator + "utversioninfo.xml");
        Hashtable<String, String> table = new Hashtable<String, String>();
		if (document == null)
		{
			return table;
		}
        Iterator typeIte = document.getRootElement()
                .elementIterator("uttype");
				
		while (typeIte.hasNext())
        {
			Element uttypeElement = (Element) typeIte.next();
			String typeID = uttypeElement.attributeValue("typeid");
			Iterator versionIte = uttypeElement.elementIterator("version");
			while (versionIte.hasNext())
    	{
				Element versionElement = (Element) versionIte.next();
				String apptypestr = versionElement.elementTextTrim("apptype");
				int apptype = 0;
				if (apptypestr != null && !apptypestr.equals(""))
				{
					apptype = Integer.parseInt(apptypestr);
				}
        if (apptype == 1) {
          continue;
        }
				String versionName = versionElement.elementTextTrim("versionname");
				String filename = versionElement.elementTextTrim("filename");
				table.put(typeID + ":" + versionName, filename);
    	}
		}
        return table;
	}
	
	/**
	 * Comment for <code>ArrayList getUtVersionOfType(Long typeid, String sessionkey)</code>
	 * 获得一个指定类型的UT版本信息列表
	 * 
	 * @param typeid
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getUtVersionOfType(Long typeid, String sessionkey)
			throws Exception
	{
		// Unlike the NE form, the type id is used directly, without resolving a base type.
		return getVersionOfType(typeid, "ut", "ut", true, sessionkey);
	}

	/**
	 * Comment for <code>ArrayList getAllUtTypes(String sessionkey)</code>
	 * 获得系统中所有的配置UT的类型
	 * 
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getAllUtTypes(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		return getAllUtTypes();
	}

	public ArrayList getAllUtTypes() throws Exception
	{
		try
		{
			_RootDAO.initialize();
			// Selects UT types (IsUt 1) with a parent id above 0, so a type whose parent is 0 or
			// unset is left out. Rows are copied into an ArrayList to match the return type.
			String search = "from TRmNeType s where s.IsUt=1 and s.NeParentTypeId>0";
			List list = TRmNeTypeDAO.getInstance().find(search);
			ArrayList types = new ArrayList();
			for (int i = 0; i < list.size(); i++)
			{
				types.add((TRmNeType) list.get(i));
			}
			return types;
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>ArrayList getAllRPTTypes(String sessionkey)</code>
	 * 
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getAllRPTTypes(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		try
		{
			_RootDAO.initialize();
			// Same query as getAllUtTypes but with IsUt 2, the value getTypeSearchCondition uses
			// for rpt.
			String search = "from TRmNeType s where s.IsUt=2 and s.NeParentTypeId>0";
			List list = TRmNeTypeDAO.getInstance().find(search);
			ArrayList types = new ArrayList();
			for (int i = 0; i < list.size(); i++)
			{
				types.add((TRmNeType) list.get(i));

			}
			return types;
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>ResourceType getUtType(Long typeid, String sessionkey)</code>
	 * 获得一个UT的类型
	 * 
	 * @param typeid
	 * @param sessionkey
	 * @return ResourceType
	 */
	public ResourceType getUtType(Long typeid, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		try
		{
			_RootDAO.initialize();
			// Returns null unless exactly one row with this id has IsUt 1; that row is converted
			// by getNeType(TRmNeType).
			String search = "from TRmNeType s where s.Id=" + typeid
					+ " and s.IsUt=1";
			List list = TRmNeTypeDAO.getInstance().find(search);
			if (list.size() != 1)
			{
				return null;
			}
			TRmNeType type = (TRmNeType) list.get(0);
			return getNeType(type);
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>Long addUtType(ResourceType type, String sessionkey)</code>
	 * 
	 * @param type
	 * @param sessionkey
	 * @return Long
	 */
	public Long addUtType(ResourceType type, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// getNeType(ResourceType) sets the new row's parent to UT_ROOTTYPE_ID and its
		// force-upgrade fields to 0, whatever the caller's object holds.
		TRmNeType t = getNeType(type);
		try
		{
			_RootDAO.initialize();
			Session session = null;
			Transaction tx = null;
			try
			{
				session = _RootDAO.createSession();
				tx = session.beginTransaction();
				// The name check runs in the same transaction as the save. A clash throws
				// ResourceHasExistException, and the rollback below discards the transaction; on
				// success the id returned by save is returned to the caller.
				checkExist(type, session);
				Long ids = TRmNeTypeDAO.getInstance().save(t, session);
				tx.commit();
				return ids;
			} catch (Exception e)
			{
				if (tx != null)
				{
					tx.rollback();
				}
				ResourceConstant.logger.info(e);
				throw e;
			} finally
			{
				if (session != null)
				{
					// The session is closed through the DAO's closeSession rather than through the
					// local reference.
					TRmNeTypeDAO.getInstance().closeSession();
				}
			}
		} catch (Exception e)
		{
			// Errors reach this point after the inner catch has already logged them, so they are
			// logged twice before being rethrown.
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>void updateUtType(ResourceType type, String sessionkey)</code>
	 * 
	 * @param type
	 * @param sessionkey
	 */
	public void updateUtType(ResourceType type, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// The row is rebuilt from type by getNeType, so this update stores UT_ROOTTYPE_ID as
		// parent and 0 for AllowForceUpgrade and ForceUpgradeVersion.
		TRmNeType t = getNeType(type);
		try
		{
			_RootDAO.initialize();
			Session session = null;
			Transaction tx = null;
			try
			{
				session = TRmNeTypeDAO.createSession();
				tx = session.beginTransaction();
				// checkExist excludes this type's own id when it is set, so keeping the same name
				// passes, while taking another type's name throws.
				checkExist(type, session);
				TRmNeTypeDAO.getInstance().update(t, session);
				tx.commit();
			} catch (Exception e)
			{
				if (tx != null)
				{
					tx.rollback();
				}
				ResourceConstant.logger.info(e);
				throw e;
			} finally
			{
				if (session != null)
				{
					TRmNeTypeDAO.getInstance().closeSession();
				}
			}
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Reads AllowForceUpgrade from the root UT type row (id UT_ROOTTYPE_ID, IsUt 1) and returns
	 * null when that row is missing.
	 */
	public Integer getForceUpgradeFlag(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		TRmNeType type = getRootUTType(sessionkey);
		Integer flag = null;
		if (type != null)
		{
			flag = type.getAllowForceUpgrade();
		}
		return flag;
	}

	/**
	 * Sets AllowForceUpgrade on the root UT type row and saves it in its own transaction; it
	 * throws NeTypeNotExistException when the row is absent. The row is loaded by getRootUTType
	 * and attached to a new session by update, so every other field is written back as it was
	 * read.
	 */
	public void setForceUpgradeFlag(Integer flag, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		TRmNeType type = getRootUTType(sessionkey);
		if (type == null)
		{
			throw new NeTypeNotExistException();
		}
		type.setAllowForceUpgrade(flag);
		try
		{
			_RootDAO.initialize();
			Session session = null;
			Transaction tx = null;
			try
			{
				session = TRmNeTypeDAO.createSession();
				tx = session.beginTransaction();
				TRmNeTypeDAO.getInstance().update(type, session);
				tx.commit();
			} catch (Exception e)
			{
				if (tx != null)
				{
					tx.rollback();
				}
				ResourceConstant.logger.info(e);
				throw e;
			} finally
			{
				if (session != null)
				{
					TRmNeTypeDAO.getInstance().closeSession();
				}
			}
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Returns the row with id UT_ROOTTYPE_ID and IsUt 1, or null when there is not exactly one;
	 * errors are logged and rethrown.
	 */
	private TRmNeType getRootUTType(String sessionkey) throws Exception
	{
		try
		{
			_RootDAO.initialize();
			String search = "from TRmNeType s where s.Id=" + UT_ROOTTYPE_ID
					+ " and s.IsUt=1";
			List list = TRmNeTypeDAO.getInstance().find(search);
			if (list.size() != 1)
			{
				return null;
			}
			return (TRmNeType) list.get(0);
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Updates each TRmNeType in the list inside one transaction, so one failure rolls back all of
	 * them. BTSGeneral.refreshRmNeType runs only after the commit, because an exception skips it.
	 * An empty list commits an empty transaction and still triggers the refresh. Elements must be
	 * TRmNeType; any other type throws ClassCastException, which rolls back.
	 */
	public void updateUtTypes(ArrayList types, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		try
		{
			_RootDAO.initialize();
			Session session = null;
			Transaction tx = null;
			try
			{
				session = TRmNeTypeDAO.createSession();
				tx = session.beginTransaction();
				for (int i = 0; i < types.size(); i++)
				{
					TRmNeType type = (TRmNeType) types.get(i);
					TRmNeTypeDAO.getInstance().update(type, session);
				}
				tx.commit();
			} catch (Exception e)
			{
				if (tx != null)
				{
					tx.rollback();
				}
				ResourceConstant.logger.info(e);
				throw e;
			} finally
			{
				if (session != null)
				{
					TRmNeTypeDAO.getInstance().closeSession();
				}
			}
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
		(BEModule.getInstance().getBTSGeneral()).refreshRmNeType();
	}

	/**
	 * Comment for <code>void removeUtType(Long typeid, String sessionkey)</code>
	 * 
	 * @param typeid
	 * @param sessionkey
	 */
	public void removeUtType(Long typeid, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		try
		{
			_RootDAO.initialize();
			Session session = null;
			Transaction tx = null;
			// Throws ResourceHasExistException(501) while any TConfCpe row maps to this type, the
			// type number being (Hardwaretype + 1000) * 100 + Softwaretype. For example, hardware
			// type 5 and software type 3 give 100503. This check runs outside and before the
			// transaction.
			String sql2 = " from TConfCpe cpe where ((cpe.Hardwaretype+1000)*100+cpe.Softwaretype)= "
					+ typeid;
			List list2 = TConfCpeDAO.getInstance().find(sql2);
			if (list2.size() > 0)
			{
				throw new ResourceHasExistException(501);
			}
			try
			{
				session = _RootDAO.createSession();
				tx = session.beginTransaction();
				String sql = "from TRmNeType s where s.Id=" + typeid;
				List list = TRmNeTypeDAO.getInstance().find(sql, session);
				// The row is deleted and committed only if it exists; if not, the database is left
				// alone but the version entries below are still removed.
				if (list.size() > 0)
				{
					TRmNeTypeDAO.getInstance().delete(typeid, session);
					tx.commit();
				}
				// Removes the type's entries and files from utversioninfo.xml and refreshes
				// BTSGeneral. When the row existed this runs after the commit, so an exception
				// here arrives with the row already deleted.
				removeUtTypeVersions(typeid);
				// Commits the transaction still open when no row was found.
				if (!tx.wasCommitted())
				{
					tx.commit();
				}

			} catch (Exception e)
			{
				if (tx != null)
				{
					tx.rollback();
				}
				ResourceConstant.logger.info(e);
				throw e;
			} finally
			{
				if (session != null)
				{
					TRmNeTypeDAO.getInstance().closeSession();
				}
			}
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Throws ResourceHasExistException with code 500 and the type's name when another TRmNeType
	 * already has the same name. The platform system property picks the column: "cn" compares
	 * TypeNameCn with the Chinese name, and any other value compares TypeNameEn with the English
	 * one. The comparison uses like, with quotes doubled by escapeQuotes. When the type has an id,
	 * that row is excluded. Types of every kind are compared, since IsUt is not filtered.
	 */
	private void checkExist(ResourceType type, Session session) throws Exception
	{

		String sql1 = null;
		String sql2 = null;
		String platform = SystemConst.getProperty("platform");
		if (platform.equals("cn"))
		{
			sql1 = "s.TypeNameCn like '" + escapeQuotes(type.getName("cn")) + "'";
		} else
		{
			sql1 = "s.TypeNameEn like '" + escapeQuotes(type.getName("en")) + "'";
		}

		if (type.getID() != null)
		{
			sql2 = "from TRmNeType s where " + sql1 + " and s.Id!="
					+ type.getID();
		} else
		{
			sql2 = "from TRmNeType s where " + sql1;
		}
		List list = TRmNeTypeDAO.getInstance().find(sql2, session);
		if (list.size() > 0)
		{
			ResourceHasExistException exception = new ResourceHasExistException(
					500);
			exception.setExistObject(type.getName());
			throw exception;
		}
	}

	// doubles single quotes so a value can sit inside a quoted query literal
	private static String escapeQuotes(String value)
	{
		// For example it's becomes it''s; null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Removes the uttype element for this id from utversioninfo.xml, together with each of its
	 * versions, deleting each version's file from conf/utversion when present. It then rewrites
	 * the index and pushes the re-read table to BTSGeneral. It does nothing when the document, its
	 * root or the type element is absent. Unlike removeVersionFromFile, it writes no audit entry.
	 */
	private void removeUtTypeVersions(Long typeid) throws Exception
	{
		Document document = XMLReader.read("conf" + File.separator
				+ "utversioninfo.xml");
		if (document == null)
		{
			return;
		}
		Element element = document.getRootElement();
		if (element == null)
		{
			return;
		}
		Element eleType = null;
		Iterator ite = element.elementIterator("uttype");
		while (ite.hasNext())
		{
			Element e = (Element) ite.next();
			Long t = Long.valueOf(e.attributeValue("typeid"));
			if (t.equals(typeid))
			{
				eleType = e;
				break;
			}
		}
		if (eleType == null)
		{
			return;
		}

		ite = eleType.elementIterator("version");
		while (ite.hasNext())
		{
			Element elefile = (Element) ite.next();
			String filename = elefile.elementTextTrim("filename");
			eleType.remove(elefile);
			File dir = new File("conf" + File.separator + "utversion"
					+ File.separator + filename);
			if (dir.exists())
			{
				dir.delete();
			}
		}
		element.remove(eleType);

		XMLWriter writer = new XMLWriter(new FileWriter("conf" + File.separator
				+ "utversioninfo.xml"));
		writer.write(document);
		writer.flush();
		writer.close();
		(BEModule.getInstance().getBTSGeneral())
				.refreshall_ut_type_info(readUTVersionFile());
	}

	// RPT Version Management--------------------------------------------------
	/**
	 * Comment for <code>ResourceType getRptType(Long typeid, String sessionkey)</code>
	 * 获得一个RPT配置类型
	 * 
	 * @param typeid
	 * @param sessionkey
	 * @return ResourceType
	 */
	public ResourceType getRptType(Long typeid, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		try
		{
			_RootDAO.initialize();
			// Returns null unless exactly one row with this id has IsUt 2. getNeType then reports
			// it as non-UT, since it treats only IsUt 1 as UT.
			String search = "from TRmNeType s where s.Id=" + typeid
					+ " and s.IsUt=2";
			List list = TRmNeTypeDAO.getInstance().find(search);
			if (list.size() != 1)
			{
				return null;
			}
			TRmNeType type = (TRmNeType) list.get(0);
			return getNeType(type);
		} catch (Exception e)
		{
			ResourceConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>void addRptVersion(VersionInfo info, String
	 *               sessionkey)</code>
	 * 添加RPT配置版本
	 * 
	 * @param info
	 * @param sessionkey
	 */
	public void addRptVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		// RPT versions have their own index, conf/rptversioninfo.xml, and their own folder,
		// conf/rptversion, but their type elements use the uttype name.
		addVersionToFile(info, "rpt", "ut", sessionkey);
	}

	/**
	 * Comment for <code>void updateRptVersion(VersionInfo info, String
	 *               sessionkey)</code>
	 * 更新一个RPT版本
	 * 
	 * @param info
	 * @param sessionkey
	 */
	public void updateRptVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		updateVersionInFile(info, "rpt", "ut", sessionkey);
	}

	/**
	 * Comment for <code>VersionInfo getRptVersion(String versionid, Long typeid,
	 *               Integer apptype, String sessionkey)</code>
	 * 获得一个指定的RPT信息
	 * 
	 * @param versionid
	 * @param typeid
	 * @param apptype
	 * @param sessionkey
	 * @return VersionInfo
	 */
	public VersionInfo getRptVersion(String versionid, Long typeid,
			Integer apptype, String sessionkey) throws Exception
	{
		// Returned entries are flagged as UT, the same as UT versions.
		return getVersionInfo(versionid, typeid, apptype, "rpt", "ut", true,
				sessionkey);
	}

	public void removeRptVersion(VersionInfo info, String sessionkey)
			throws Exception
	{
		removeVersionFromFile(info.getTypeId(), new Integer(info.getAppType()),
				info.getVersionName(), "rpt", "ut", sessionkey);
	}

	public ArrayList getAllRptVersion(String sessionkey) throws Exception
	{
		return getAllFileVersions("rpt", "ut", true, sessionkey);
	}

	public ArrayList getRptVersionOfType(Long typeid, String sessionkey)
			throws Exception
	{
		return getVersionOfType(typeid, "rpt", "ut", true, sessionkey);
	}

	// utilty method------------------------------------------
	/**
	 * Comment for <code>ArrayList getAllFileVersions(String vtype, String
	 *               elementName, boolean ut, String sessionkey)</code>
	 * 根据类型获得所有的配置文件
	 * 
	 * @param vtype
	 * @param elementName
	 * @param ut
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getAllFileVersions(String vtype, String elementName,
			boolean ut, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// The index is conf/<vtype>versioninfo.xml, for example conf/rptversioninfo.xml for vtype
		// rpt; a null document gives an empty list.
		String filePath = "conf" + File.separator + vtype + "versioninfo.xml";
		Document document = XMLReader.read(filePath);
		ArrayList als = new ArrayList();
		if (document == null)
		{
			return als;
		}
		Iterator typeIte = document.getRootElement().elementIterator(
				elementName + "type");
		// A failure to initialize the DAO layer is only logged, and the loop still runs.
		try
		{
			_RootDAO.initialize();
		} catch (HibernateException e1)
		{
			APLoggerFactory.getInstance().getLogger("server", 10)
					.info(e1);
		}
		while (typeIte.hasNext())
		{
			Element typeElement = (Element) typeIte.next();
			// typeid must be numeric; Long.valueOf throws NumberFormatException otherwise.
			long typeID = Long.valueOf(typeElement.attributeValue("typeid"))
					.longValue();
			Iterator verionsIte = typeElement.elementIterator("version");
			String typeNameCN = null;
			String typeNameEN = null;
			try
			{
				// Type names are looked up once per type element and copied into each of its
				// versions. They stay null when no row matches, and a HibernateException is
				// replaced by DBException.
				String search = getTypeSearchCondition(vtype, new Long(typeID));
				List list = TRmNeTypeDAO.getInstance().find(search);
				if (list.size() > 0)
				{
					TRmNeType type = (TRmNeType) list.get(0);
					typeNameCN = type.getTypeNameCn();
					typeNameEN = type.getTypeNameEn();
				}
			} catch (HibernateException e)
			{
				throw new DBException();
			}
			while (verionsIte.hasNext())
			{
				Element versionElement = (Element) verionsIte.next();
				VersionInfo info = new VersionInfo();
				info.setTypeId(new Long(typeID));
				info.setVersionName(versionElement.elementTextTrim("versionname"));
				info.setFilename(versionElement.elementTextTrim("filename"));
				// A missing or empty apptype means 0, which matches addVersionToFile leaving the
				// element out for NE versions with app type 0.
				String apptypestr = versionElement.elementTextTrim("apptype");
				int apptype = 0;
				if (apptypestr != null && !apptypestr.equals(""))
				{
					apptype = Integer.parseInt(apptypestr);
				}
				info.setAppType(apptype);
				info.setTypeNameCN(typeNameCN);
				info.setTypeNameEN(typeNameEN);
				info.setUt(ut);
				als.add(info);
			}
		}
		return als;
	}

	/**
	 * Comment for <code>ArrayList getVersionOfType(Long typeid, String vtype,
	 *               String elementName, boolean ut, String sessionkey)</code>
	 * 根据类型ID返回所有该类型的版本信息
	 * 
	 * @param typeid
	 * @param vtype
	 * @param elementName
	 * @param ut
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList getVersionOfType(Long typeid, String vtype,
			String elementName, boolean ut, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		String filePath = "conf" + File.separator + vtype + "versioninfo.xml";
		Document document = XMLReader.read(filePath);
		ArrayList als = new ArrayList();
		if (document == null)
		{
			return als;
		}
		Iterator ittype = document.getRootElement().elementIterator(
				elementName + "type");
		while (ittype.hasNext())
		{
			Element typeElement = (Element) ittype.next();
			Long tid = Long.valueOf(typeElement.attributeValue("typeid"));
			// Other types are skipped, and a null typeid matches none, giving an empty list. No
			// database lookup is made here, so the type names in the result stay unset.
			if (!tid.equals(typeid))
				continue;
			Iterator verionsIte = typeElement.elementIterator("version");
			while (verionsIte.hasNext())
			{
				VersionInfo info = new VersionInfo();
				info.setTypeId(typeid);
				Element versionElement = (Element) verionsIte.next();
				info.setVersionName(versionElement.elementTextTrim("versionname"));
				info.setFilename(versionElement.elementTextTrim("filename"));
				info.setUt(ut);
				String apptypestr = versionElement.elementTextTrim("apptype");
				int apptype = 0;
				if (apptypestr != null && !apptypestr.equals(""))
				{
					apptype = Integer.parseInt(apptypestr);
				}
				info.setAppType(apptype);
				als.add(info);
			}
		}
		return als;

	}

	/**
	 * Comment for <code>VersionInfo getVersionInfo(String versionid, Long
	 *               typeid, Integer apptype, String vtype, String elementName,
	 *               boolean ut, String sessionkey)</code>
	 * 获得一个类型指定的配置文件
	 * 
	 * @param versionid
	 * @param typeid
	 * @param apptype
	 * @param vtype
	 * @param elementName
	 * @param ut
	 * @param sessionkey
	 * @return VersionInfo
	 */
	public VersionInfo getVersionInfo(String versionid, Long typeid,
			Integer apptype, String vtype, String elementName, boolean ut,
			String sessionkey) throws Exception
	{
		// 检查
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		String filePath = "conf" + File.separator + vtype + "versioninfo.xml";
		Document document = XMLReader.read(filePath);
		if (document == null)
		{
			return null;
		}
		Iterator ittype = document.getRootElement().elementIterator(
				elementName + "type");
		// The object gets its type id and fields only on a match; when nothing matches, the method
		// returns null instead of this object.
		VersionInfo info = new VersionInfo();
		info.setUt(ut);
		try
		{
			_RootDAO.initialize();
		} catch (HibernateException e1)
		{
			APLoggerFactory.getInstance().getLogger("server", 10)
					.info(e1);
		}
		while (ittype.hasNext())
		{
			Element typeElement = (Element) ittype.next();
			Long tid = Long.valueOf(typeElement.attributeValue("typeid"));
			if (!tid.equals(typeid))
				continue;
			info.setTypeId(tid);
			Iterator verionsIte = typeElement.elementIterator("version");
			while (verionsIte.hasNext())
			{
				Element versionElement = (Element) verionsIte.next();
				String version = versionElement.elementTextTrim("versionname");
				String apptypestr = versionElement.elementTextTrim("apptype");
				int apptype1 = 0;
				if (apptypestr != null && !apptypestr.equals(""))
				{
					apptype1 = Integer.parseInt(apptypestr);
				}
				// A version matches when both its name and its app type equal the request; for
				// example, name V1 with no apptype element matches a request for V1 with apptype
				// 0. Type names are then fetched from the database, and a HibernateException
				// becomes DBException.
				if (version.equals(versionid) && apptype1 == apptype.intValue())
				{
					info.setVersionName(version);
					info.setAppType(apptype1);
					info.setFilename(versionElement.elementTextTrim("filename"));
					String typeNameCN = null;
					String typeNameEN = null;
					try
					{
						String search = getTypeSearchCondition(vtype, tid);
						List list = TRmNeTypeDAO.getInstance().find(search);
						if (list.size() > 0)
						{
							TRmNeType type = (TRmNeType) list.get(0);
							typeNameCN = type.getTypeNameCn();
							typeNameEN = type.getTypeNameEn();
						}
					} catch (HibernateException e)
					{
						throw new DBException();
					}
					info.setTypeNameCN(typeNameCN);
					info.setTypeNameEN(typeNameEN);
					return info;
				}
			}
		}
		return null;
	}

	/**
	 * Builds the HQL that selects one TRmNeType by id and kind: ne maps to IsUt 0, ut to 1 and rpt
	 * to 2, and any other string falls back to 0. For example, ("rpt", 7) gives from TRmNeType s
	 * where s.Id=7 and s.IsUt=2.
	 */
	public String getTypeSearchCondition(String type, Long id)
	{
		int IsUT = 0;
		if (type.equals("ne"))
		{
			IsUT = 0;
		} else if (type.equals("ut"))
		{
			IsUT = 1;
		} else if (type.equals("rpt"))
		{
			IsUT = 2;
		}
		return "from TRmNeType s where s.Id=" + id.toString()
				+ " and s.IsUt=" + IsUT;
	}

	/**
	 * Adds one version to conf/<vtype>versioninfo.xml and stores its content in
	 * conf/<vtype>version. It starts the index document when none can be read and creates the type
	 * element for info's type id when absent. Before anything is written, a plain Exception
	 * rejects a version whose name and app type are already listed for the type, or whose file
	 * name equals an existing entry's. The content file is written before the index, so a content
	 * failure leaves the index file unchanged.
	 */
	public void addVersionToFile(VersionInfo info, String vtype,
			String elementName, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
        
		String filePath = "conf" + File.separator + vtype + "versioninfo.xml";
		Document document = XMLReader.read(filePath);
		Element element;
		// With no readable index a new document is started in memory; it reaches disk only after
		// the content file has been written.
		if (document == null)
		{
			document = DocumentHelper.createDocument();
			element = document.addElement("mcwill");
		} else
		{
			element = document.getRootElement();
		}
		Long typeid = info.getTypeId();

		Element typeElement = null;
		Iterator ite = element.elementIterator(elementName + "type");
		while (ite.hasNext())
		{
			Element ele = (Element) ite.next();
			Long ttypeid = Long.valueOf(ele.attributeValue("typeid"));
			if (ttypeid.equals(typeid))
			{
				typeElement = ele;
				break;
			}
		}
		if (typeElement == null)
		{
			typeElement = element.addElement(elementName + "type");
			typeElement.addAttribute("typeid", info.getTypeId() + "");
		}
		// 文件和名字是否存在
		ite = typeElement.elementIterator("version");
		while (ite.hasNext())
		{
			Element versionElement = (Element) ite.next();
			String versionName = versionElement.elementTextTrim("versionname");
			String apptypestr = versionElement.elementTextTrim("apptype");
			int apptype = 0;
			if (apptypestr != null && !apptypestr.equals(""))
			{
				apptype = Integer.parseInt(apptypestr);
			}
			if (versionName.equals(info.getVersionName())
					&& apptype == info.getAppType())
			{
				// Name plus app type identify a version within a type, so the same name with a
				// different app type is accepted.
				throw new Exception("The version name has existed!");
			}
			String filename = versionElement.elementTextTrim("filename");
			// Each existing file name is compared with both info's file name and its version
			// file's name, so two versions of one type are not given the same stored file.
			if (filename.equals(info.getFilename())
					|| filename.equals(info.getVersionFile().getName()))
			{
				throw new Exception("The file has existed!");
			}
		}

		Element versionElement = typeElement.addElement("version");
		versionElement.addElement("versionname").setText(info.getVersionName());
		versionElement.addElement("filename").setText(info.getFilename());
		// apptype is written for UT and RPT versions and for NE versions with a non-zero app type.
		// Readers treat a missing apptype as 0, so both forms read back the same.
		if (info.isUt() || info.getAppType() != 0)
		{
			versionElement.addElement("apptype").setText(info.getAppType() + "");
		}
		XMLWriter writer;
		try
		{
			// getVersionFile throws for a name that resolves outside the version folder, before
			// any bytes are written.
			FileOutputStream out = new FileOutputStream(getVersionFile(vtype,
					info.getFilename()));
			byte[] b = info.getContentString();
			out.write(b, 0, b.length);
			out.flush();
			out.close();
			writer = new XMLWriter(new FileWriter("conf" + File.separator
					+ vtype + "versioninfo.xml"));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
		// Logged once the version is stored. Action type 0 is used for adding. Updates and
		// removals log with 1.
		addSysLog(0, 0,
				FrameCommon.getProperty("logabv", "add" + vtype + "version"),
				info, sessionkey, null, null);
	}

	/**
	 * Replaces the stored content of an existing version; the index file is not rewritten. The
	 * audit entry is added first. A plain Exception with "Version not found!" follows when the
	 * index, the type element or a matching version is missing. An entry matches when its name and
	 * app type equal info's, or when its file name equals info's file name or the name of info's
	 * version file.
	 */
	public void updateVersionInFile(VersionInfo info, String vtype,
			String elementName, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		addSysLog(1, 0,
				FrameCommon.getProperty("logabv", "update" + vtype + "version"),
				info, sessionkey, null, null);
				
		String filePath = "conf" + File.separator + vtype + "versioninfo.xml";
		Document document = XMLReader.read(filePath);
		if (document == null)
		{
			throw new Exception("Version not found!");
		}
		Element element = document.getRootElement();
		Long typeid = info.getTypeId();

		Element typeElement = null;
		Iterator ite = element.elementIterator(elementName + "type");
		while (ite.hasNext())
		{
			Element ele = (Element) ite.next();
			Long ttypeid = Long.valueOf(ele.attributeValue("typeid"));
			if (ttypeid.equals(typeid))
			{
				typeElement = ele;
				break;
			}
		}
		if (typeElement == null)
		{
			throw new Exception("Version not found!");
		}
		boolean isExist = false;
		ite = typeElement.elementIterator("version");
		while (ite.hasNext())
		{
			Element versionElement = (Element) ite.next();
			String versionName = versionElement.elementTextTrim("versionname");
			String apptypestr = versionElement.elementTextTrim("apptype");
			int apptype = 0;
			if (apptypestr != null && !apptypestr.equals(""))
			{
				apptype = Integer.parseInt(apptypestr);
			}
			if (versionName.equals(info.getVersionName())
					&& apptype == info.getAppType())
			{
				isExist = true;
				break;
			}
			String filename = versionElement.elementTextTrim("filename");
			if (filename.equals(info.getFilename())
					|| filename.equals(info.getVersionFile().getName()))
			{
				isExist = true;
				break;
			}
		}
		if (!isExist)
		{
			throw new Exception("Version not found!");
		}
		try
		{
			// The content is written to info's file name inside conf/<vtype>version, after the
			// same folder check as in addVersionToFile.
			FileOutputStream out = new FileOutputStream(getVersionFile(vtype,
					info.getFilename()));
			byte[] b = info.getContentString();
			out.write(b, 0, b.length);
			out.flush();
			out.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	// resolves a version file name inside the version folder of the given type
	private static File getVersionFile(String vtype, String filename)
			throws Exception
	{
		File base = new File("conf" + File.separator + vtype + "version");
		File file = new File(base, filename);
		// Both paths are made canonical, which resolves .. segments, and the file must lie under
		// the folder path plus a separator. For vtype ut, a.bin resolves to conf/utversion/a.bin
		// and is accepted, while ../x resolves to conf/x and throws "Invalid version file name!".
		// The added separator also rejects a sibling folder such as conf/utversion2.
		String basePath = base.getCanonicalPath() + File.separator;
		if (filename == null
				|| !file.getCanonicalPath().startsWith(basePath))
		{
			throw new Exception("Invalid version file name!");
		}
		return file;
	}

	/**
	 * Logs the request as text, for example typeid=3; appType=0; version name=V1. It then removes
	 * the first version element of that type whose name and app type match, and deletes its
	 * content file when one exists. It returns quietly when the document, its root or the type
	 * element is missing.
	 */
	public void removeVersionFromFile(Long typeid, Integer apptype,
			String versionname, String vtype, String elementName,
			String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}

		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}

		addSysLog(
				1,
				0,
				FrameCommon.getProperty("logabv", "remove" + vtype + "version"),
				"typeid=" + typeid + "; appType=" + apptype + "; version name="
						+ versionname, sessionkey, null, null);
		String filePath = "conf" + File.separator + vtype + "versioninfo.xml";
		Document document = XMLReader.read(filePath);
		if (document == null)
		{
			return;
		}
		Element element = document.getRootElement();
		if (element == null)
		{
			return;
		}
		Element eleType = null;
		Iterator typeite = element.elementIterator(elementName + "type");
		while (typeite.hasNext())
		{
			Element typeele = (Element) typeite.next();
			Long t = Long.valueOf(typeele.attributeValue("typeid"));
			if (t.equals(typeid))
			{
				eleType = typeele;
				break;
			}
		}
		if (eleType == null)
			return;
		Iterator ite = eleType.elementIterator("version");
		String filename = null;
		while (ite.hasNext())
		{
			Element elefile = (Element) ite.next();
			String version = elefile.elementTextTrim("versionname");
			String apptypestr = elefile.elementTextTrim("apptype");
			int appType = 0;
			if (apptypestr != null && !apptypestr.equals(""))
			{
				appType = Integer.parseInt(apptypestr);
			}
			// A missing or empty apptype element counts as 0 and is compared with the unboxed
			// requested app type.
			if (version.equals(versionname) && apptype.intValue() == appType)
			{
				filename = elefile.elementTextTrim("filename");
				eleType.remove(elefile);
				break;
			}
		}
		try
		{
			if (filename != null)
			{
				File dir = new File("conf" + File.separator + vtype + "version"
						+ File.separator + filename);
				if (dir.exists())
				{
					dir.delete();
				}
			}
			// The index is rewritten after the file delete, including when no version matched and
			// the document is unchanged.
			XMLWriter writer = new XMLWriter(new FileWriter("conf"
					+ File.separator + vtype + "versioninfo.xml"));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Converts a type row to the ResourceType that callers use. UT is set only for IsUt 1, so an
	 * RPT row with IsUt 2 reads as non-UT. The Type flag is the reverse of the stored number:
	 * IsType 0 gives true, and any other value gives false.
	 */
	public static ResourceType getNeType(TRmNeType type)
	{
		ResourceType dti = new ResourceType();
		dti.setID(type.getId());
		dti.setUT(type.getIsUt().intValue() == 1);
		dti.setDesc_CN(type.getDescriptionCn());
		dti.setDesc_EN(type.getDescriptionEn());
		dti.setName_EN(type.getTypeNameEn());
		dti.setName_CN(type.getTypeNameCn());
		dti.setParentID(type.getNeParentTypeId());
		dti.setType(type.getIsType().intValue() == 0);
		return dti;
	}

	/**
	 * Builds a new row from a ResourceType. isType true stores IsType 0 and false stores 1; isUT
	 * true stores IsUt 1 and false stores 0, so this path does not produce IsUt 2. The parent id
	 * is set to UT_ROOTTYPE_ID and both force-upgrade fields to 0, without reading the source's
	 * parent id.
	 */
	public static TRmNeType getNeType(ResourceType dti)
	{
		TRmNeType t = new TRmNeType();
		t.setId(dti.getID());
		t.setDescriptionEn(dti.getDesc("en"));
		t.setDescriptionCn(dti.getDesc("cn"));
		t.setTypeNameCn(dti.getName("cn"));
		t.setTypeNameEn(dti.getName("en"));
		int idType = 0;
		if (dti.isType())
		{
			idType = 0;
		} else
		{
			idType = 1;
		}
		t.setIsType(new Integer(idType));
		int isUt = 0;
		if (dti.isUT())
		{
			isUt = 1;
		} else
		{
			isUt = 0;
		}
		t.setIsUt(new Integer(isUt));
		t.setNeParentTypeId(new Long(UT_ROOTTYPE_ID));
		t.setAllowForceUpgrade(new Integer(0));
		t.setForceUpgradeVersion(new Long(0));
		return t;
	}

	/**
	 * Returns just the flag, taken from getSysFreqSet, which performs the session and privilege
	 * checks.
	 */
	public Integer getUseFreqSetFlag(String sessionkey) throws Exception
	{
		SysFreqSet freqSet = getSysFreqSet(sessionkey);
		return new Integer(freqSet.getUseFreqSetFlag());
	}

	/**
	 * @see com.pelromex.mcwill.ems.fe.sysman.ISystemVersionManager#getSysFreqSet(java.lang.String)
	 */
	public SysFreqSet getSysFreqSet(String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		return loadSysFreqSet();
	}

	/**
	 * Reads sysAvailableFreqs.xml from conf/custom/ when that folder exists as a directory,
	 * otherwise from conf/. When the document is null, a file with flag 0 and an empty map is
	 * written and returned, so a read can write to disk. Each freqtype element adds its
	 * offsetvalue numbers, as Longs, to the list under its Integer typeid. Repeated typeids merge
	 * into one list, and an empty offsetvalue becomes 0. For example, a freqtype with typeid 1
	 * holding offsets 10 and 20 gives 1 -> [10, 20].
	 */
	public static SysFreqSet loadSysFreqSet() throws Exception
	{
		String filepath = NEW_CONFIGFILE_PATH;
		File NewFileDir = new File(filepath);
		if (!NewFileDir.exists() || !NewFileDir.isDirectory())
		{
			filepath = OLD_CONFIGFILE_PATH;
		}
		filepath = filepath + "sysAvailableFreqs.xml";
		Document document = XMLReader.read(filepath);
		SysFreqSet freqSet = new SysFreqSet();
		if (document == null)
		{
            freqSet.setUseFreqSetFlag(0);
            freqSet.setFreqSet(new HashMap());
			writeSysAvailableFreqFile(freqSet);
			return freqSet;
		}
		Element element = document.getRootElement();
		Element ele = element.element("usefreqsetflag");
		if (ele != null)
		{
			String usef = ele.getStringValue();
			if (usef != null)
			{
				freqSet.setUseFreqSetFlag(Integer.parseInt(usef));
			}
		}
        Map freqMap = new HashMap();

		Iterator ite = element.elementIterator("freqtype");
		while (ite.hasNext())
		{
			Element fte = (Element) ite.next();
			Integer type = Integer.valueOf(fte.attributeValue("typeid"));
        if (!freqMap.containsKey(type))
			{
            freqMap.put(type, new ArrayList());
			}
        List ftfs = (List) freqMap.get(type);
			Iterator off_ite = fte.elementIterator("freqoffset");
			while (off_ite.hasNext())
			{
				Element foffe = (Element) off_ite.next();
				String foffStr = foffe.elementTextTrim("offsetvalue");
				long foffint = 0;
				if (foffStr != null && !"".equals(foffStr))
				{
					foffint = Long.parseLong(foffStr);
				}
				ftfs.add(Long.valueOf(foffint));
			}
		}
		freqSet.setFreqSet(freqMap);
		return freqSet;
	}

	/**
	 * @see com.pelromex.mcwill.ems.fe.sysman.ISystemVersionManager#setSysFreqSet(com.pelromex.mcwill.ems.fe.sysman.SysFreqSet,
	 *                java.lang.Integer, java.lang.String)
	 */
	public ArrayList setSysFreqSet(SysFreqSet freqSet, Integer sysncFlag,
			String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// Logged with action type 3 before the check, so a set that is rejected below still
		// appears in the audit log.
		addSysLog(3, 0,
				FrameCommon.getProperty("logabv", "configavailableutfreqs"),
				freqSet, sessionkey, null, null);

		// Runs before the file write, so a set that leaves out a frequency in use throws
		// UsedFreqNotAvailableException and leaves the old file in place.
		checkUsedFreqAvailable(freqSet,sessionkey);

		writeSysAvailableFreqFile(freqSet);
		ArrayList rs = null;
		// A sync flag of 1 pushes the set to BTSGeneral with the caller's numeric user id and
		// returns its result list; any other value returns null.
		if (sysncFlag.intValue() == 1)
		{
			BTSGeneral btsgeneral = BEModule.getInstance().getBTSGeneral();
			rs = btsgeneral.syncconfSysFreq(getUserId(sessionkey), freqSet);
		}
		return rs;
	}

  /**
   * With a non-zero flag, checks that each network element's current frequency offset is listed in
   * the set for its frequency type, skipping main DCF elements; with flag 0 nothing is checked.
   * Result rows are read by position: columns 14 and 15 go to ConfCheckUtil.isMainDCF, 14 is the
   * UT type number and 13 the offset. Each missing type and offset pair is kept once, as judged by
   * FreqValue's equals, and all of them are joined with ", " into the exception message.
   */
  private void checkUsedFreqAvailable(SysFreqSet freqSet,String sessionkey) throws Exception {
    if (freqSet.getUseFreqSetFlag() != 0)
      {
    ResourceQuery query = new ResourceQuery();
    List rs = query.getNetElementQueryResult("", null, 0, -1, sessionkey);
        List notexistFreqlst = new ArrayList();
    for (int i = 0; i < rs.size(); i++)
			{
        Object[] obj = (Object[]) rs.get(i);
        if (ConfCheckUtil.isMainDCF(((Long) obj[14]).longValue(),
            ((Long) obj[15]).longValue()))
				{
          continue; //跳过主DCF对象
            }
				
        Long utTypeNB = (Long) obj[14];
        Long ffset = (Long) obj[13];
        // frequency type is derived from the last two digits of the UT type number
        int ut_freqtype = (int) utTypeNB.longValue() % 100 - 2;
        List freqValueList = (List) freqSet.getFreqSet().get(ut_freqtype);
        // A frequency type with no entry is treated as an empty list, so every non-DCF element of
        // that type is reported.
        if (freqValueList == null)
        {
          freqValueList = new ArrayList();
        }
        boolean isExistedFreq = false;
        for (Iterator freqit = freqValueList.iterator(); freqit.hasNext(); )
        {
          Long freqvalue = (Long) freqit.next();
          if (freqvalue.longValue() == ffset.longValue())
					{
            isExistedFreq = true;
            break;
					}
				}
        if (!isExistedFreq)
				{
          FreqValue freqValue = new FreqValue();
          freqValue.setFreqType(ut_freqtype);
          freqValue.setFreqOffset(ffset);
          if (!notexistFreqlst.contains(freqValue))
					{
            notexistFreqlst.add(freqValue);
					}
				}
			}
        if (!notexistFreqlst.isEmpty())
      {
        String existedTooFreq = "";
        for (Iterator fit = notexistFreqlst.iterator(); fit.hasNext(); )
				{
          FreqValue fv = (FreqValue) fit.next();
          if (existedTooFreq.length() > 0)
					{
            existedTooFreq = existedTooFreq + ", ";
					}
        existedTooFreq += fv.toString();
				}
        throw new UsedFreqNotAvailableException(existedTooFreq);
			}
      }
    }

	/**
	 * Writes the whole set to sysAvailableFreqs.xml in the same folder that loadSysFreqSet reads,
	 * replacing the file. The file holds a usefreqsetflag element, then one freqtype element per
	 * map key, with a freqoffset and offsetvalue pair per offset. Because the document is new, the
	 * lookup for usefreqsetflag finds nothing and the element is added. A null map writes no
	 * freqtype elements.
	 */
	private static void writeSysAvailableFreqFile(SysFreqSet freqSet)
			throws Exception
	{
		String filepath = NEW_CONFIGFILE_PATH;
		File NewFileDir = new File(filepath);
		if (!NewFileDir.exists() || !NewFileDir.isDirectory())
		{
			filepath = OLD_CONFIGFILE_PATH;
		}
		filepath = filepath + "sysAvailableFreqs.xml";
		Document document = DocumentHelper.createDocument();
		Element element = document.addElement("mcwill");
		Element ele = element.element("usefreqsetflag");
		if (ele == null)
		{
			ele = element.addElement("usefreqsetflag");
		}
		ele.setText(freqSet.getUseFreqSetFlag() + "");
        Map freqMap = freqSet.getFreqSet();
		if (freqMap == null)
      freqMap = new HashMap();
		
    for (Iterator ftit = freqMap.keySet().iterator(); ftit.hasNext(); )
		{
        Integer type = (Integer) ftit.next();
			Element ftElement = element.addElement("freqtype");
			ftElement.addAttribute("typeid", type + "");
      for (Iterator fit = ((List) freqMap.get(type)).iterator(); fit.hasNext(); )
			{
				Long ffset = (Long) fit.next();
				Element ffsetele = ftElement.addElement("freqoffset");
				Element ffset_val_ele = ffsetele.addElement("offsetvalue");
				ffset_val_ele.setText(ffset + "");
			}
		}
		XMLWriter writer;
		try
		{
			writer = new XMLWriter(new FileWriter(filepath));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * Comment for <code>DataPkgFilterSet
	 *               getDataPkgFilterRuleSet(String sessionkey)</code>
	 * 
	 * @param sessionkey
	 * @return DataPkgFilterSet
	 */
	public DataPkgFilterSet getDataPkgFilterRuleSet(String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		return loadDataPkgFilterRuleSet();
	}

	/**
	 * Comment for <code>ArrayList setDataPkgFilterRuleSet(DataPkgFilterSet
	 *               rlSet, Integer sysncFlag, String sessionkey)</code>
	 * 
	 * @param rlSet
	 * @param sysncFlag
	 * @param sessionkey
	 * @return ArrayList
	 */
	public ArrayList setDataPkgFilterRuleSet(DataPkgFilterSet rlSet,
			Integer sysncFlag, String sessionkey) throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// Follows the same order as setSysFreqSet, an audit entry with action type 3 and then the
		// write, but the rules are not checked before saving.
		addSysLog(3, 0,
				FrameCommon.getProperty("logabv", "configdatapkgfilterrules"),
				rlSet, sessionkey, null, null);
		writeSysDataPkgFilterRuleFile(rlSet);
		ArrayList rs = null;
		// A sync flag of 1 sends the rules to BTSGeneral with the caller's user id and returns its
		// result; any other value returns null.
		if (sysncFlag.intValue() == 1)
		{
			BTSGeneral btsgeneral = BEModule.getInstance().getBTSGeneral();

			rs = btsgeneral.syncconfDataPkgFilterRules(getUserId(sessionkey),
					rlSet);
		}
		return rs;
	}

	/**
	 * load 系统 data filter 的设置
	 * 
	 * @return DataPkgFilterSet
	 */
	public static DataPkgFilterSet loadDataPkgFilterRuleSet() throws Exception
	{
		// Uses the same choice of custom or default folder as the frequency file.
		String filepath = NEW_CONFIGFILE_PATH;
		File NewFileDir = new File(filepath);
		if (!NewFileDir.exists() || !NewFileDir.isDirectory())
		{
			filepath = OLD_CONFIGFILE_PATH;
		}
		filepath = filepath + "sysDataPkgFilterRules.xml";
		Document document = XMLReader.read(filepath);
		DataPkgFilterSet freqSet = new DataPkgFilterSet();
		// When the document is null, a file with filter type 0 and no rules is written, and that
		// default is returned.
		if (document == null)
		{
            freqSet.setFilterType(0);
            freqSet.setRuleSet(new ArrayList());
			writeSysDataPkgFilterRuleFile(freqSet);
			return freqSet;
		}
		Element element = document.getRootElement();
		Element ele = element.element("filtertype");
		if (ele != null)
		{
			String usef = ele.getStringValue();
			if (usef != null)
			{
				freqSet.setFilterType(Integer.parseInt(usef));
			}
		}
		List ruleSet = new ArrayList();

		Iterator ite = element.elementIterator("rule");
		while (ite.hasNext())
		{
			FilterRule rl = new FilterRule();
			Element fte = (Element) ite.next();
			String val = null;
			// port and ip are read from attributes, and a blank value leaves that field of the
			// rule unset, matching the empty string the writer stores for a null field. ip is
			// parsed as a Long, so it is held as a number rather than as dotted text.
			val = fte.attributeValue("port");
			if (val != null && !"".equals(val.trim()))
			{
				rl.setPort(Integer.valueOf(val));
			}
			val = fte.attributeValue("ip");
			if (val != null && !"".equals(val.trim()))
			{
				rl.setIp(Long.valueOf(val));
			}
			ruleSet.add(rl);
		}
		freqSet.setRuleSet(ruleSet);
		return freqSet;
	}

	/**
	 * Replaces sysDataPkgFilterRules.xml with a filtertype element and one rule element per rule.
	 * Port and ip are written as attributes, with an empty string for a null value; a null rule
	 * list writes no rules.
	 */
	private static void writeSysDataPkgFilterRuleFile(DataPkgFilterSet rlSet)
			throws Exception
	{
		String filepath = NEW_CONFIGFILE_PATH;
		File NewFileDir = new File(filepath);
		if (!NewFileDir.exists() || !NewFileDir.isDirectory())
		{
			filepath = OLD_CONFIGFILE_PATH;
		}
		filepath = filepath + "sysDataPkgFilterRules.xml";
		Document document = DocumentHelper.createDocument();
		Element element = document.addElement("mcwill");
		Element ele = element.element("filtertype");
		if (ele == null)
		{
			ele = element.addElement("filtertype");
		}
		ele.setText(rlSet.getFilterType() + "");
		List ruleSet = rlSet.getRuleSet();
		if (ruleSet == null)
      ruleSet = new ArrayList();
		
    for (Iterator ftit = ruleSet.iterator(); ftit.hasNext(); )
		{
			FilterRule rl = (FilterRule) ftit.next();
			Element ftElement = element.addElement("rule");
			Integer port = rl.getPort();
			ftElement.addAttribute("port", port == null ? "" : port.toString());
			Long ip = rl.getIp();
			ftElement.addAttribute("ip", ip == null ? "" : ip.toString());
		}

		XMLWriter writer;
		try
		{
			writer = new XMLWriter(new FileWriter(filepath));
			writer.write(document);
			writer.flush();
			writer.close();
		} catch (Exception e)
		{
			logger.info(e);
			throw e;
		}
	}

	/**
	 * @see com.pelromex.mcwill.ems.fe.sysman.ISystemVersionManager#reloadPowerMoniterConf(Boolean, String)
	 */
	public boolean reloadPowerMoniterConf(Boolean threadSafe, String sessionkey)
			throws Exception
	{
		SessionQueue sessionQueue = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		if (!sessionQueue.isValidSession(sessionkey))
		{
			throw new ErrorSessionException();
		}
		if (!sessionQueue.isVaildPrivilege(sessionkey, this))
		{
			throw new SessionPrivilegeException();
		}
		// After the checks, the work goes to the EssService singleton: threadSafe is passed
		// straight through and the result of loadData is returned unchanged.
		EssService ess = EssService.getInstance();
		return ess.loadData(threadSafe);
	}

}
