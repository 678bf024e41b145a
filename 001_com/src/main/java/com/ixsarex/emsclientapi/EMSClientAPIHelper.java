/*
 * Sets up process-wide state once (the error resource picked by language, an exception handler,
 * and a wrapper that makes the server calls) and then hands out client sessions. Each session from
 * createAPI checks its own login state, forwards calls to the shared wrapper and converts wrapper
 * failures through the static handler. After login a session reschedules itself on the wrapper
 * every HEART_BEAT_INTERVAL milliseconds; each run sends a heartbeat, logs in again on a session
 * error, drops the JMX connection after three other failures in a row, and reconnects on the next
 * run. init must succeed before createAPI, and login before any other session call.
 */
package com.ixsarex.emsclientapi;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.emsclientapi.bts.SyncConfigureResult;
import com.ixsarex.emsclientapi.stat.StatConfPerflogging;
import com.ixsarex.emsclientapi.stat.StatResBts;
import com.ixsarex.emsclientapi.ut.UTIPListItem;

import java.util.List;
import java.util.Properties;

public class EMSClientAPIHelper implements IEMSClientAPIHelper
{	
	/**
	 * Static loggers shared by all sessions: loggerChecker records heartbeat scheduling and
	 * results, loggerApiLogin records login and logout.
	 */
	public static APLogger loggerApi = APLoggerFactory.getInstance().getLogger("api", 10);
	public static APLogger loggerChecker = APLoggerFactory.getInstance().getLogger("apiChecker", 10);
	public static APLogger loggerApiLogin = APLoggerFactory.getInstance().getLogger("api_login", 10);
	/**
	 * exceptionHandler, wraper and apiResource are set by init and shared by every session created
	 * afterwards.
	 */
	private static EMSClientAPIExceptionHandler exceptionHandler = null;
	private static IEMSAPIWraper wraper = null;
	/**
	 * Guards init and createAPI; once true, init returns at once.
	 */
	private static Boolean isInited = false;
	private static Properties apiResource = new Properties();
	
	public EMSClientAPIHelper()
	{
	
	}
	
	public void init(String language)
			throws EMSClientAPIException 
	{
		// Defaults to EMSAPIWraper; the two-argument form takes any IEMSAPIWraper instead.
		init(language, new EMSAPIWraper());
	}
	
	public void init(String language,IEMSAPIWraper aWraper) 
	throws EMSClientAPIException 
	{
		synchronized (isInited)
		{
			// A second init is a no-op even with another language or wrapper; the first call's
			// settings stay.
			if (isInited)
			{
				return;
			}
			
			wraper = aWraper;
			
			try
			{
				// Cleared first so a retry after a failed load does not mix keys from two files.
				apiResource.clear();
				String apiResourceFile;
				// Only the exact code "zh" picks the Chinese file; null or any other code picks
				// English.
				if (Consts.LANGUAGE_ZH.equals(language))
				{
					apiResourceFile = "error_cn.properties";
				}
				else
				{
					apiResourceFile = "error_en.properties";
				}
				// The file is resolved relative to this class's package; if it is missing,
				// getResourceAsStream returns null, load throws, and the catch turns that into
				// code api1.
				apiResource.load(EMSClientAPIHelper.class.getResourceAsStream(apiResourceFile));
				// The handler holds this same Properties object, so a later reload into it is seen
				// by the existing handler.
				if (exceptionHandler == null)
				{
					exceptionHandler = new EMSClientAPIExceptionHandler(apiResource);
				}
				wraper.init(language);
			}
			catch (Exception e)
			{
				loggerApi.info("api init failed- load api resource.");
				loggerApi.info(e);
				// The cause is only logged; the caller gets code api1 with no reason set.
				EMSClientAPIException apie = new EMSClientAPIException("api1");
				throw apie;
			}
			isInited = true;
		}
	}
	
	public EMSClientAPI createAPI() 
		throws EMSClientAPIException 
	{
		synchronized (isInited)
		{
			if (!isInited)
			{
				EMSClientAPIException e = new EMSClientAPIException();
				e.setErrorCode("api4");
				e.setReason("create API before init");
				loggerApiLogin.info("createAPI before init");
				throw e;
			}	
		}
		return new EMSClientAPIImpl();
	}
	
	/**
	 * exceptionHandler is set only after init has loaded the resource, which createAPI's check
	 * requires before any session exists.
	 */
	private static EMSClientAPIException handle(String action, Exception exception)
	{
		return exceptionHandler.handle(action, exception);
	}
	
	/**
	 * One client session with its own login state, credentials and connection flags; the same
	 * object is the task the wrapper schedules for heartbeats.
	 */
	private static class EMSClientAPIImpl implements EMSClientAPI,Runnable
	{		
		/**
		 * Delay in milliseconds between heartbeat runs, handed to wraper.scheduleTask.
		 */
		private static final long HEART_BEAT_INTERVAL = 6000L;
		public static final int LOGIN_STATUS_UNLOGIN = 0;
		public static final int LOGIN_STATUS_LOGIN = 1;
		/**
		 * Switched between the two constants by login and logout, and checked before every server
		 * call.
		 */
		private Integer loginStatus = LOGIN_STATUS_UNLOGIN; 
		private boolean isConnected = false;
		private Boolean isBlocked = false;
		private String username;
		private String password;
		private String serverip;
		private int port;
		/**
		 * Count of heartbeat failures in a row other than the session error; a successful
		 * heartbeat resets it.
		 */
		private int errorNum = 0;
		
		
		//heartbeat schedule
		public void run()
		{
			// The next run is scheduled before this heartbeat is sent, so a slow or failing
			// heartbeat does not end the chain; after logout no further run is scheduled and this
			// one does nothing.
			synchronized (loginStatus) 
			{
				if (loginStatus != LOGIN_STATUS_LOGIN)
				{
					EMSClientAPIHelper.loggerChecker.info("schedure next api is disclosed-" + System.currentTimeMillis());
					return;
				}
				
				try
				{
					wraper.scheduleTask(this, HEART_BEAT_INTERVAL);
					EMSClientAPIHelper.loggerChecker.info("schedure next heartbeat task-" + (System.currentTimeMillis() + HEART_BEAT_INTERVAL));
				}
				catch(Exception e)
				{
					EMSClientAPIHelper.loggerChecker.info(APIUtil.format(e,"","schedure heartbeat failed."));
				}
			//---------------------end schedure next heartbeat------------------------------------------------
			}
		
			// Keeps runs from overlapping: if an earlier run is still working, this one returns
			// without a heartbeat.
			synchronized (isBlocked)
			{
				if (isBlocked)
				{					
					EMSClientAPIHelper.loggerChecker.info("schedure blocked-" + System.currentTimeMillis());
					return;
				}
				isBlocked = true;
			}
			//---------------------end isblocked------------------------------------------------------------
			
			if (isConnected)
			{
				try
				{
					EMSClientAPIHelper.loggerChecker.info("heart beat-" + System.currentTimeMillis());
					wraper.heartBeat();
					errorNum = 0;
				}
				catch(EMSClientAPIException e)
				{
					// This code is treated as a lost server session: the wrapper logs out (with
					// false, where logout passes true) and logs in again with the stored
					// credentials, including any password set by relogin.
					if (e.getErrorCode().equals("ems-ext1016"))
					{
						try 
						{
							wraper.logout(false);
							wraper.login(username, password, serverip, port + "");
							EMSClientAPIHelper.loggerChecker.info("schedure session error login succ-" + System.currentTimeMillis());
						} 
						catch (EMSClientAPIException e1) 
						{
							EMSClientAPIHelper.loggerChecker.info(
								APIUtil.format(e1, "heart beat, login, [username=" + username 
										+ ",serverip=" + serverip
										+ ",port=" + port
										,e1.getErrorCode() + e1.getReason()) );
						}
					}
					else
					{
						// Example: three failed heartbeats in a row bring errorNum to 3, which
						// closes JMX and marks the session disconnected; the next run then takes
						// the reconnect branch.
						errorNum++;
						if (errorNum >= 3)
						{
							try
							{
								wraper.closeJMX();
							}
							catch (EMSClientAPIException e1)
							{
								EMSClientAPIHelper.loggerChecker.info(APIUtil.format(e1,"","close JMX")); 
							}
							isConnected = false;
						}
					}
				}
			}
			else
			{
				try 
				{
					// isConnected becomes true even if reConnect throws, so the next run tries a
					// heartbeat rather than another reconnect.
					wraper.reConnect();
				} 
				catch (EMSClientAPIException e) 
				{	
					EMSClientAPIHelper.loggerApi.info(e);
				}	
				isConnected = true;
			}
			//---------------------end heartBeat------------------------------------------------------------
			isBlocked = false;
		}
	
		
		public void login(String serverip, int port, String user, String password) 
				throws EMSClientAPIException 
		{
			synchronized (loginStatus)
			{
				// A session logs in once; a second login, even to another server, fails with api4
				// until logout.
				if (loginStatus != LOGIN_STATUS_UNLOGIN)
				{
					EMSClientAPIException e = new EMSClientAPIException();
					e.setErrorCode("api4");
					e.setReason(apiResource.getProperty(e.getErrorCode()));
					EMSClientAPIHelper.loggerApiLogin.info(
							"user login failed: serverip=" + serverip
							+ ",port=" + port
							+ ",reason=" + e.getReason());
					throw e;
				}
				else
				{
					//login
					wraper.login(user, password, serverip, port + "");
					// Reached only after wraper.login returns; if it throws, nothing below runs
					// and the session stays logged out, so login can be retried.
					wraper.scheduleTask(this, HEART_BEAT_INTERVAL);
					this.username = user;
					this.password = password;
					this.serverip = serverip;
					this.port = port;
					loginStatus = LOGIN_STATUS_LOGIN;
					isConnected = true;
					EMSClientAPIHelper.loggerApiLogin.info(
							"user login: serverip=" + serverip
							+ ",port=" + port);
				}
			}
		}
		
		public void logout() 
		{
			synchronized (loginStatus) 
			{
				// Callable in any state: only a logged-in session logs out of the server and
				// cancels its heartbeat, but isConnected is cleared either way.
				if (loginStatus == LOGIN_STATUS_LOGIN)
				{
					wraper.logout(true);
					wraper.cancelTask(this);
					loginStatus = LOGIN_STATUS_UNLOGIN;
					EMSClientAPIHelper.loggerApiLogin.info(
							"user logout: username=" + this.username);
				}
				isConnected = false;
			}
		}

		
		public void relogin(String user, String password)
			throws EMSClientAPIException  
		{
			synchronized (loginStatus) 
			{
				// Needs a logged-in session (api3) and the same user name (api5); only the stored
				// password changes.
				if (loginStatus != LOGIN_STATUS_LOGIN)
				{
					EMSClientAPIException e = new EMSClientAPIException();
					e.setErrorCode("api3");
					e.setReason(apiResource.getProperty(e.getErrorCode()));
					throw e;
				}
				
				if (!user.equals(this.username))
				{
					EMSClientAPIException e = new EMSClientAPIException();
					e.setErrorCode("api5");
					e.setReason(apiResource.getProperty(e.getErrorCode()));
					throw e;
				}
				this.password =password;
			}
		}

		public List<UTIPListItem> getIPList(long btsId) 
			throws EMSClientAPIException 
		{
			checkStatus();
			try
			{
				return wraper.getIPList(btsId);
			}
			catch (EMSClientAPIException e)
			{
				// If the wrapper already set a sub-operation it is kept, since handle only fills
				// in a missing one.
				throw handle("",e);
			}
		}

		public List<BTS> getAllBTSInfo() throws EMSClientAPIException 
		{
			checkStatus();
			try
			{
				return wraper.getAllBTSInfo();
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}

		public void btsSoftwareUpgrade(long btsId, String path, int timeout) 
			throws EMSClientAPIException 
		{
			checkStatus();
			try
			{
				// Upload, download and upgrade run in this order for the station's root type, and
				// a failure in any step stops the rest.
				BTS bts = wraper.getBTSInfoyBtsID(btsId);
				if (bts == null)
				{
					// Thrown inside the try, so it passes through handle like wrapper failures.
					throw new EMSClientAPIException("ems-ext1003");
				}
				
				long type = wraper.getNeRootType(bts.getType());
				
				

				VersionInfo vinfo = wraper.uploadNeVersion(type, path);
				
				// The timeout arrives in seconds and goes on in milliseconds, e.g. 1800 becomes
				// 1800000; values above 2147483 overflow int.
				wraper.dowloadBTSSoftware(bts.getId(), type, vinfo, timeout * 1000);
				
				wraper.upgradeBTSSoftware(bts.getId(), type, vinfo);

				
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}

		public BTS getBTSInfo(long btsId) 
			throws EMSClientAPIException 
		{
			checkStatus();
			try
			{
				return wraper.getBTSInfo(btsId);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}

		public int probeUT(long btsId) 
			throws EMSClientAPIException 
		{
			checkStatus();
			try
			{
				return wraper.probeUT(btsId);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}

		public void syncTemplate(long btsId, String sourceTemplateName)
				throws EMSClientAPIException
		{
			checkStatus();
			try
			{
				wraper.syncTemplate(btsId, sourceTemplateName);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}

		public void utSoftwareUpgrade(long btsId, String path, int timeout)
				throws EMSClientAPIException
		{
			checkStatus();
			try
			{	
				// btsId is the CPE lookup key here; the base station comes from the CPE record's
				// own BTS id.
				TConfCpe cpe = wraper.getCpeInfo(btsId);
				BTS bts = wraper.getBTSInfoyBtsID(cpe.getBtsId());
				if (bts == null)
				{
					throw new EMSClientAPIException("ems-ext1003");
				}

				VersionInfo vinfo = wraper.uploadUtVersion(path);
				
				// The UT image is downloaded to the base station, then the upgrade targets the CPE
				// by its eid and base station; both steps get the timeout in milliseconds.
				wraper.dowloadUTSoftware(bts.getId(),vinfo, timeout * 1000);

				wraper.utSoftwareUpgrade(cpe.getEid(), cpe.getBtsId(), vinfo, timeout * 1000);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}		
		}
		
		public SyncConfigureResult synchronizeConfiguration(long btsId)
			throws EMSClientAPIException
		{
			checkStatus();
			try
			{
				return wraper.synchronizeConfiguration(btsId);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("", e);
			}
		}

		public String getPassword() 
		{
			return password;
		}

		public String getUsername() 
		{
			return username;
		}
		
		/**
		 * Throws api3 with the resource text directly, not through handle, so no sub-operation or
		 * operation prefix is set.
		 */
		private void checkStatus()
			throws EMSClientAPIException
		{
			synchronized (loginStatus)
			{
				if (loginStatus != LOGIN_STATUS_LOGIN)
				{
					EMSClientAPIException e = new EMSClientAPIException();
					e.setErrorCode("api3");
					e.setReason(apiResource.getProperty(e.getErrorCode()));
					throw e;
				}	
			}
		}

		
		public int syncconfPerflogging(StatConfPerflogging res,long bsid) throws EMSClientAPIException
		{
			checkStatus();
			try
			{
				return wraper.syncconfPerflogging(res, bsid);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}
		
		public StatConfPerflogging getPerflogging(long bsid) throws EMSClientAPIException
		{
			checkStatus();
			try
			{
				return wraper.getPerflogging(bsid);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}

		@Override
		public List<StatResBts> syncAllStatBTSBasicInfo(String nespec, int page, int rows)
				throws EMSClientAPIException
		{
			checkStatus();
			try
			{
				return wraper.syncAllStatBTSBasicInfo(nespec, page, rows);
			}
			catch (EMSClientAPIException e)
			{
				throw handle("",e);
			}
		}
	}
	
	/**
	 * Null until init has loaded the error resource.
	 */
	public static EMSClientAPIExceptionHandler getExceptionHandler()
	{
		return exceptionHandler;
	}
}
