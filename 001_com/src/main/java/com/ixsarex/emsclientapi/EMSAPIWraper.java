/*
 * Wraps the client-side EMS models behind one API: each public method shapes its arguments for
 * ConfigDataModel, ResourceQueryModel, VersionDownloadDataModel, SystemVersionDataModel or a
 * remote MBeanAdaptor call, maps the replies into API types, and sends every failure through
 * handle to become an EMSClientAPIException with an "ems" or "ems-ext" code. init must succeed
 * first, because it loads the properties and starts the services, including the scheduler. login
 * then opens the server session, starts the JMS receivers and registers this object as an observer
 * of the "ConfigGroup" receiver. For software transfers, the calling thread registers a
 * TransWaitItem in waitTrans under the returned transaction id and waits on it, while update, fed
 * by JMS messages, calls notiTransResult to store the result and wake that thread. The static
 * flags and scheduler are shared by every instance.
 */
package com.ixsarex.emsclientapi;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.be.platform.SoftwareNotification;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSToolUtil;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;
import com.ixsarex.emsclientapi.bts.SyncConfigFailReasonItem;
import com.ixsarex.emsclientapi.bts.SyncConfigureResult;
import com.ixsarex.emsclientapi.stat.StatConfPerflogging;
import com.ixsarex.emsclientapi.stat.StatResBts;
import com.ixsarex.emsclientapi.ut.UTIPListItem;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import javax.jms.ObjectMessage;

/**
 * EMS API 
 * 
 * this class using as implement of EMSAPI interface
 * 
 * function:
 *  provide operations to list below:
 *     1. user manage: login/logout
 *     2. version manage: upload/download software
 *     3. configure message manage: synchronize configure, probe ut, sync template,
 *                                  set perflog infomation
 *     4. resource query : query BTS by name , query all bts, query BTS by bts id ,query
 *                          bts perflog information
 *     5. notification			 
 *   
 * 
 */
public class EMSAPIWraper implements IEMSAPIWraper, Observer {

	// <transId, wait item>
	private Map<Integer, TransWaitItem> waitTrans = new Hashtable<Integer, TransWaitItem>();

	// logger
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("api_ems", 10);
	/**
	 * Receives the full formatted exception from handle and every exception swallowed by update,
	 * while logger only gets the brief form.
	 */
	public static APLogger detailLogger = APLoggerFactory.getInstance().getLogger("api_ems_detail", 10);

	/**
	 * Set true only at the very end of a fully successful init, so init returns early on later
	 * calls but can be retried after a failure.
	 */
	private static Boolean isInited = false;
	/**
	 * Remembered separately from isInited so that a retried init does not reload the service
	 * definition file once it has loaded.
	 */
	private static Boolean serviceIsInited = false;

	/**
	 * True between a successful login and logout; login refuses with ems-ext1021 while it is set,
	 * and logout only tears down when it is set.
	 */
	private static Boolean isInLogged = false;

	/**
	 * Filled in by init when one of the started services is a SchedulerMgr; cancelTask and
	 * scheduleTask dereference it, so they need init to have run.
	 */
	private static SchedulerMgr scheduler = null;

	/**
	 * Created by each login and set back to null by logout.
	 */
	private JMSReceiverFactory jmsFactory = null;

	/**
	 * cancel task from scheduler
	 */
	public void cancelTask(Runnable r) {
		// Removes the task from the same "frontheartbeat" scheduler that scheduleTask uses.
		scheduler.getScheduler("frontheartbeat").removeTask(r);
	}

	/**
	 * schedule task
	 */
	public void scheduleTask(Runnable r, long delay) {
		// Starts the named scheduler lazily the first time a task is scheduled.
		if (!scheduler.getScheduler("frontheartbeat").isAlive())
			scheduler.getScheduler("frontheartbeat").start();
		// The scheduler takes an absolute time, so the delay is added to the current clock; a
		// delay of 5000 requested at time T runs at T+5000 ms.
		scheduler.getScheduler("frontheartbeat").scheduleTask(r, System.currentTimeMillis() + delay);
	}

	/**
	 * close JMX
	 */
	public void closeJMX() throws EMSClientAPIException {
		// Any failure while closing the JMX client is mapped by handle like the other operations.
		try {
			MBeanAdaptor.closeClient();
		} catch (java.lang.Exception e) {
			throw handle("closeJMX", e);
		}
	}

	/**
	 * Looks up the CPE record first because the IP list request needs both the CPE eid and its bts
	 * id; an unknown eid ends with ems-ext1009 from getCpeInfo.
	 */
	public List<UTIPListItem> getIPList(long utEid) throws EMSClientAPIException {
		try {
			TConfCpe cpe = getCpeInfo(utEid);
			GetUTIplistRsp rsp = ConfigDataModel.getInstance().getUTIplist(cpe.getEid(), cpe.getBtsId());
			List<UTIPListItem> items = new ArrayList<UTIPListItem>();
			// Copies each returned item's DHCP flag, IP address and MAC into a new API item; an
			// empty array yields an empty list.
			for (int i = 0; i < rsp.getUTIpItems().length; i++) {
				UTIPListItem item = new UTIPListItem();
				item.setDhcpflag(rsp.getUTIpItems()[i].getDhcpflag());
				item.setIpAddress(rsp.getUTIpItems()[i].getIpAddress());
				item.setMac(rsp.getUTIpItems()[i].getMac());
				items.add(item);
			}
			return items;
		} catch (Exception e) {
			throw handle("getIPList", e);
		}

	}

	/**
	 * Starts the download for a single BTS, then blocks the calling thread for at most timeout ms
	 * until a JMS notification for the transaction arrives; btsType is not used.
	 */
	public void dowloadBTSSoftware(long btsId, long btsType, VersionInfo softwareInfo, long timeout)
			throws EMSClientAPIException {
		try {
			ArrayList<Long> btsEids = new ArrayList<Long>();
			btsEids.add(btsId);
			List rsp = VersionDownloadDataModel.getInstance().dowloadBTSSoftware(btsEids, softwareInfo, null);
			// The first element of the reply is either an error code or, when it is 2 or more, the
			// transaction id to wait for.
			Integer transId = (Integer) rsp.get(0);
			// Values below 2 are treated as error codes and become an exception coded "ems" plus
			// the value, with the reason text from ResultParser.
			if (transId.intValue() < 2) {
				EMSClientAPIException ex = new EMSClientAPIException("ems" + transId.intValue());
				ex.setReason(ResultParser.parseResult(transId.intValue()));
				throw ex;
			}
			// wait for result
			TransWaitItem wItem = this.registWaitTrans(transId.intValue());
			synchronized (wItem) {
				try {
					// Returns when notiTransResult notifies the item or when timeout ms pass; by
					// Object.wait rules, a timeout of 0 waits with no limit. An interrupt is
					// ignored, and the result is checked either way.
					wItem.wait(timeout);
				} catch (Exception e) {
				}
			}
			// A null result means no notification arrived in time; both that and -4 become
			// BERequestException(0), which the outer catch maps through handle.
			if (wItem.result == null || wItem.result.intValue() == -4) {
				throw new BERequestException(0);
			} else if (wItem.result.intValue() != 0) {
				// Any other nonzero result is wrapped with the result code, and the outer catch
				// passes the returned exception through handle again, which sets the sub-operation
				// to dowloadBTSSoftware and logs it a second time.
				throw handle("", new BERequestException(19, 0, wItem.result.intValue()));
			}

		} catch (Exception e) {
			throw handle("dowloadBTSSoftware", e);
		}

	}

	/**
	 * Only sends the upgrade request and checks its immediate reply; unlike the download methods
	 * it does not wait for a transaction result.
	 */
	public void upgradeBTSSoftware(long btsId, long btsType, VersionInfo softwareInfo) throws EMSClientAPIException {
		try {
			ArrayList<Long> btsEids = new ArrayList<Long>();
			btsEids.add(btsId);
			List rspEids;
			// For bts type 301 with an app type other than 2, the RRU path is taken, where app
			// type 10001 gives rru type 1 and any other gives 2; for example, type 301 with app
			// type 10001 calls updateRRUSoftware(1, ...).
			if (btsType == 301L && softwareInfo.getAppType() != 2) {
				int rruType;
				if (softwareInfo.getAppType() == 10001) {
					rruType = 1;
				} else {
					rruType = 2;
				}
				rspEids = VersionDownloadDataModel.getInstance().updateRRUSoftware(rruType, btsEids, null);
			} else {
				rspEids = VersionDownloadDataModel.getInstance().updateBTSSoftware(btsEids, null);
			}

			Integer errorCode = (Integer) rspEids.get(0);
			// Here any nonzero first element is an error, whereas the download methods treat only
			// values below 2 as errors.
			if (errorCode.intValue() != 0) {
				EMSClientAPIException ex = new EMSClientAPIException("ems" + errorCode.intValue());
				ex.setReason(ResultParser.parseResult(errorCode.intValue()));
				throw ex;
			}

		} catch (Exception e) {
			throw handle("upgradeBTSSoftware", e);
		}

	}

	/**
	 * Follows the same request, register and wait sequence as dowloadBTSSoftware, for one UT eid.
	 */
	public void dowloadUTSoftware(long eid, VersionInfo softwareInfo, long timeout) throws EMSClientAPIException {
		ArrayList rspEids = new ArrayList();
		try {
			rspEids.add(eid);
			List rsp = VersionDownloadDataModel.getInstance().dowloadUTSoftware(rspEids, softwareInfo, null);
			Integer transId = (Integer) rsp.get(0);
			if (transId.intValue() < 2) {
				EMSClientAPIException ex = new EMSClientAPIException("ems" + transId.intValue());
				ex.setReason(ResultParser.parseResult(transId.intValue()));
				throw ex;
			}
			// wait for result
			TransWaitItem wItem = this.registWaitTrans(transId.intValue());
			synchronized (wItem) {
				try {
					wItem.wait(timeout);
				} catch (Exception e) {
				}
			}
			if (wItem.result == null || wItem.result.intValue() == -4) {
				throw new BERequestException(0);
			} else if (wItem.result.intValue() != 0) {
				throw handle("", new BERequestException(19, 0, wItem.result.intValue()));
			}

		} catch (Exception e) {
			throw handle("dowloadUTSoftware", e);
		}
	}

	public List<BTS> getAllBTSInfo() throws EMSClientAPIException {
		try {
			List btss = new ArrayList();
			// Passes an empty filter and -1 for both row arguments; every returned row is
			// converted.
			List rsp = ResourceQueryModel.getInstance().getNetElementQueryResult("", null, -1, -1);
			for (int i = 0; i < rsp.size(); i++) {
				Object[] row = (Object[]) rsp.get(i);
				btss.add(convert(row));
			}
			return btss;
		} catch (Exception e) {
			throw handle("getAllBTSInfo", e);
		}
	}

	/**
	 * Reads fixed column positions from a net element query row: 12 is the bts id, 3 the name, 5
	 * the software version and 1 the status. A row in any other layout fails on the casts, and
	 * being public, this method does not route errors through handle.
	 */
	public BTS convert(Object[] row) {
		BTS b = new BTS();
		b.setBtsId((Long) row[12]);
		b.setName((String) row[3]);
		b.setSoftwareVersion((String) row[5]);
		b.setStatus((Integer) row[1]);
		return b;
	}

	public BTS getBTSInfo(long btsId) throws EMSClientAPIException {
		try {
			// The bts id is appended to the query as an extra "and" condition; no match returns
			// null rather than throwing, and only the first row is used.
			List rsp = ResourceQueryModel.getInstance().getNetElementQueryResult(" and s3.BtsId='" + btsId + "'", null,
					-1, -1);
			if (rsp.size() == 0) {
				return null;
			} else {
				Object[] row = (Object[]) rsp.get(0);
				return convert(row);
			}
		} catch (Exception e) {
			throw handle("getBTSInfo", e);
		}
	}

	/**
	 * Fetches the BTS from the remote getNetElementByBtsID operation through the MBean adaptor
	 * using a Long signature; a null reply is returned as is, whereas the other callers of this
	 * lookup throw ems-ext1003.
	 */
	public BTS getBTSInfoyBtsID(long btsId) throws EMSClientAPIException {
		try {
			GetResource ageRes = new GetResource();
			MBeanAdaptor m = MBeanAdaptor.getMBeanAdaptor();
			return (BTS) m.invoke(ageRes, "getNetElementByBtsID", new Object[] { new Long(btsId) },
					new String[] { "java.lang.Long" });
		} catch (Exception e) {
			throw handle("getBTSInfoyBtsID", e);
		}
	}

	public TConfCpe getCpeInfo(long ueid) throws EMSClientAPIException {
		try {
			ArrayList eids = new ArrayList();
			eids.add(ueid);
			List cpes = ResourceQueryModel.getInstance().getCpeInfo(eids, 1);
			// An empty list means the eid is unknown; the ems-ext1009 exception passes through the
			// catch, where handle sets its sub-operation to getCpeInfo.
			if (cpes.size() == 0) {
				throw new EMSClientAPIException("ems-ext1009");
			} else {
				return (TConfCpe) cpes.get(0);
			}
		} catch (Exception e) {
			throw handle("getCpeInfo", e);
		}
	}

	public long getNeRootType(int neType) throws EMSClientAPIException {
		// Not wrapped in try, so anything thrown by ConfConst reaches the caller unmapped.
		return ConfConst.getInstance().getNeParentTypeId(neType);
	}

	public void heartBeat() throws EMSClientAPIException {
		try {
			UserSecurityModel.getInstance().heartBeat();
		} catch (Exception e) {
			throw handle("heartBeat", e);
		}
	}

	/**
	 * 
	 * @param lang
	 *            : language setting in EMS(en/zh)
	 */
	public void init(String lang) throws EMSClientAPIException {
		// The whole body runs under this lock, so concurrent callers cannot load the properties or
		// start the services twice.
		synchronized (isInited) {
			if (isInited)
				return;

			// load system properties
			SystemConst.initProperties();
			// Only "zh" selects platform "cn"; any other value, including null, selects "en".
			if ("zh".equals(lang)) {
				SystemConst.setProperty("platform", "cn");
			} else {
				SystemConst.setProperty("platform", "en");
			}
			// load client properties
			ClientConst.initProperties();
			ClientConst.setProperty("partern", Integer.toString(2));

			// load frame properties
			FrameCommon.initProperties();

			// init exception handler factory
			if (!ExceptionHandlerFactory.init()) {
				// exception handler init failed
				logger.info("api init failed- exception handler");
				// Thrown directly rather than through handle, because handle depends on the
				// exception handler that just failed to initialise.
				throw new EMSClientAPIException("api1");
			}

			// init oss util
			if (!OSSToolUtil.initOSSUtil()) {
				logger.info("api init failed- oss lib");
				throw new EMSClientAPIException("api1");
			}

			try {
				// init server mannager
				if (!serviceIsInited) {
					// Service definitions are read from the file named "serviceclientapi".
					ServiceMan.getInstance().setFileName("serviceclientapi");
					serviceIsInited = ServiceMan.getInstance().init();
					if (!serviceIsInited) {
						logger.info("api init failed - service define");
						throw new EMSClientAPIException("api1");
					}
				}

				// start service
				for (int i = 0; i < ServiceMan.getInstance().getServiceArray().size(); i++) {
					// Services that already hold an instance from an earlier attempt are skipped,
					// so a retried init starts only the ones still missing; new instances are
					// created reflectively with the no-argument constructor.
					ServiceItem item = (ServiceItem) ServiceMan.getInstance().getServiceArray().get(i);
					if (item.getInstance() == null) {
						Service instance = (Service) Class.forName(item.getClassName()).newInstance();
						if (!instance.start()) {
							// instance started failed
							logger.info("api init failed, init service-" + item.getDescription());
							throw new EMSClientAPIException("api1");
						} else {
							item.setInstance(instance);
							// This is the only place where the static scheduler used by cancelTask
							// and scheduleTask is set.
							if (instance instanceof SchedulerMgr) {
								// set ThreadSchedulerMgr
								scheduler = (SchedulerMgr) instance;
							}
						}
					}
				}
			} catch (EMSClientAPIException e) {
				// After a service refuses to start, all services are stopped before the exception
				// is rethrown; other exceptions, such as a class that cannot be loaded, are only
				// logged and turned into api1.
				ServiceMan.getInstance().stop();
				throw e;
			} catch (Exception e) {
				logger.info(APIUtil.format(e, "", "api init failed"));
				throw new EMSClientAPIException("api1");
			}

			// Reached only when every step above succeeded.
			isInited = true;
		}
	}

	public void login(String userName, String password, String ip, String jmxport) throws EMSClientAPIException {
		synchronized (isInLogged) {
			if (isInLogged) {
				throw new EMSClientAPIException("ems-ext1021");
			}
			// The server address and JMX port are stored before any remote call in this method.
			ClientConst.setProperty("server", ip);

			ClientConst.setProperty("jmsserverip", ip);
			ClientConst.setProperty("jmxport", jmxport);
			// 1 login in to the system server
			try {
				// The local host address is what gets sent as the client ip; the ip argument is
				// used only for the server properties.
				InetAddress ia = InetAddress.getLocalHost();
				String ipStr = ia.getHostAddress();
				// encrypted password
				CipherUtil cu = CipherUtil.getInstance();
				// The password is encrypted with CipherUtil before it is passed to the login call.
				password = cu.encrypt(password);

				String currentSession = UserSecurityModel.getInstance().login(userName, password, ipStr,
						UserType.GUI);

				// The session id is kept in ClientConst, which is where logout reads it back.
				ClientConst.setProperty("sessionid", currentSession);

			} catch (Exception e) {
				throw handle("login", e);
			}

			// 3 set jms server ip & start jms receiver
			try {
				// From this point a session already exists, so any failure below goes to the
				// catch, which logs out again.
				jmsFactory = new JMSReceiverFactory();
				if (!jmsFactory.start()) {
					logger.info("login failed:jmxfactory start failed!");
					throw new EMSClientAPIException("ems-ext1017");
				}

				// Subscribes this object to the "ConfigGroup" receiver, whose messages drive
				// update and complete the waits in the software methods.
				jmsFactory.getJMSReceiver("ConfigGroup").addObserver(this);

				// 4 reInit const
				Properties syncProps = UserSecurityModel.getInstance().syncSystemProperties();
				Enumeration<Object> keys = syncProps.keys();
				while (keys.hasMoreElements()) {
					Object key = keys.nextElement();
					// Properties synced from the server only fill keys that are still unset, so
					// values set locally above, such as the server, the JMX port and the session
					// id, are kept.
					if (ClientConst.getProperty(key.toString()) == null) {
						ClientConst.setProperty(key.toString(), syncProps.getProperty(key.toString()));
					}
				}

				if (!ConfConst.getInstance().reInit()) {
					logger.info("login failed: reinit conf const!");
					throw new EMSClientAPIException("ems-ext1017");
				}
				isInLogged = true;
			} catch (Exception e) {
				try {
					// The flag is forced true so that logout performs its teardown, and passing
					// true also ends the server session that was opened above.
					isInLogged = true;
					logout(true);
				} catch (Exception ex) {
					logger.info("login failed, logout error:");
					logger.info(ex);
				}
				throw handle("login", e);
			}
		}
	}

	/**
	 * logout
	 */
	public void logout(boolean closedWithError) {
		// Logout needs no server call to succeed; every teardown failure is logged and never
		// thrown.
		synchronized (isInLogged) {
			if (isInLogged) {
				if (!jmsFactory.stop()) {
					logger.info("logout with error: stop jms receiver!");
				}
				jmsFactory = null;
				// Only a true argument also ends the server session held in the "sessionid"
				// property; the JMX client is closed in both cases.
				if (closedWithError) {
					try {
						UserSecurityModel.getInstance().logout(ClientConst.getProperty("sessionid"));
					} catch (Exception e) {
						logger.info(APIUtil.format(e, "", "logout with error: logout session!"));
					}
				}
				try {
					closeJMX();
				} catch (Exception e) {
					logger.info(APIUtil.format(e, "", "logout with error: close jmx!"));
				}
			}
			// Cleared even when no login was active, so repeated calls are harmless.
			isInLogged = false;
		}
	}

	public int probeUT(long eid) throws EMSClientAPIException {
		try {
			TConfCpe cpe = getCpeInfo(eid);
			// Probes using the CPE's eid, active software version and bts id, and returns the
			// action result from the reply.
			return ConfigDataModel.getInstance().probeUT(cpe.getEid(), cpe.getActiveswversion(),
					cpe.getBtsId()).getActionResult();
		} catch (Exception e) {
			throw handle("probeUT", e);
		}
	}

	public void reConnect() throws EMSClientAPIException {
	}

	/**
	 * Finds the template by name, checks that the BTS exists and that its type and antenna scheme
	 * match the template, and only then starts the template sync.
	 */
	public void syncTemplate(long btsEid, String templateName) throws EMSClientAPIException {
		try {
			// escape quotes so the name cannot break out of the query literal
			String safeName = templateName == null ? null : templateName.replace("'", "''");
			List r = ResourceQueryModel.getInstance().getConfTemplateQueryResult(
					" and s.Name='" + safeName + "'", null, -1, -1);
			long templateId = 0;
			long templateBtsType = 0;
			long antenneScheme = 0;
			if (r.size() == 0) {
				throw new EMSClientAPIException("ems-ext1012");
			} else {
				// Template row columns used: 0 is the template id, 5 the antenna scheme and 6 the
				// bts type; only the first matching row counts.
				templateId = (Long) ((Object[]) r.get(0))[0];
				antenneScheme = (Long) ((Object[]) r.get(0))[5];
				templateBtsType = (Long) ((Object[]) r.get(0))[6];
			}

			GetResource ageRes = new GetResource();
			MBeanAdaptor m = MBeanAdaptor.getMBeanAdaptor();
			BTS bts = (BTS) m.invoke(ageRes, "getNetElementByBtsID", new Object[] { new Long(btsEid) },
					new String[] { "java.lang.Long" });

			if (bts == null) {
				throw new EMSClientAPIException("ems-ext1003");
			}

			// check bts type
			long btsType = ConfConst.getInstance().getNeParentTypeId(bts.getType());

			// The check passes when the template type equals either the BTS's own type or the
			// parent type that ConfConst gives for it; a BTS whose parent type equals the template
			// type is accepted.
			if (!(bts.getType() == templateBtsType || btsType == templateBtsType)) {
				throw new EMSClientAPIException("ems-ext1013");
			}

			// template antenna scheme must match bts antenna scheme
			if (bts.getAntennaType() != new Long(antenneScheme).intValue()) {
				throw new EMSClientAPIException("ems-ext1014");
			}

			// The sync is addressed by the BTS object's id rather than by the btsEid argument.
			ConfigDataModel.getInstance().syncBTSConfTemplate(templateId, bts.getId(), null);
		} catch (Exception e) {
			throw handle("syncTemplate", e);
		}
	}

	/**
	 * Reads the current perflogging configuration of the BTS, overwrites it with the caller's
	 * values, sends it, and returns the first element of the reply as the result code.
	 */
	public int syncconfPerflogging(StatConfPerflogging perflogging, long btsEid) throws EMSClientAPIException {
		try {
			GetResource ageRes = new GetResource();
			MBeanAdaptor m = MBeanAdaptor.getMBeanAdaptor();
			BTS bts = (BTS) m.invoke(ageRes, "getNetElementByBtsID", new Object[] { new Long(btsEid) },
					new String[] { "java.lang.Long" });
			if (bts == null) {
				throw new EMSClientAPIException("ems-ext1003");
			}
			TConfPerflogging conf = ConfigDataModel.getInstance().getPerfloggingConf(bts.getId());
			conf.setPerfcollectinginterval(perflogging.getPerfCollectionInterval());
			conf.setPerfpassword(perflogging.getFtpPwd());
			// The dotted FTP server address is stored as a long; getPerflogging converts it back
			// with longToIp.
			conf.setPerfserveripaddress(ConvertUtil.ipToLong(perflogging.getFtpServerIp()));
			conf.setPerfserverportnum(perflogging.getFtpPort());
			conf.setPerfusername(perflogging.getFtpUser());
			// The report interval is always set equal to the collection interval that was just
			// assigned.
			conf.setPerfreportinterval(conf.getPerfcollectinginterval());
			List rsp = ConfigDataModel.getInstance().syncconfPerflogging(conf, null);
			return ((Integer) rsp.get(0)).intValue();

		} catch (Exception e) {
			throw handle("getPerflogging", e);
		}
	}

	public StatConfPerflogging getPerflogging(long btsEid) throws EMSClientAPIException {
		try {
			GetResource ageRes = new GetResource();
			MBeanAdaptor m = MBeanAdaptor.getMBeanAdaptor();
			BTS bts = (BTS) m.invoke(ageRes, "getNetElementByBtsID", new Object[] { new Long(btsEid) },
					new String[] { "java.lang.Long" });
			if (bts == null) {
				throw new EMSClientAPIException("ems-ext1003");
			}
			// The configuration is fetched by the BTS object's id, and the FTP settings, interval
			// and config status are copied into the API type.
			TConfPerflogging conf = ConfigDataModel.getInstance().getPerfloggingConf(bts.getId());
			StatConfPerflogging r = new StatConfPerflogging();
			r.setFtpPort(conf.getPerfserverportnum());
			r.setFtpPwd(conf.getPerfpassword());
			r.setFtpServerIp(ConvertUtil.longToIp(conf.getPerfserveripaddress()));
			r.setFtpUser(conf.getPerfusername());
			r.setPerfCollectionInterval(conf.getPerfcollectinginterval());
			r.setConfigstatus(conf.getConfigstatus());
			return r;
		} catch (Exception e) {
			throw handle("getPerflogging", e);
		}
	}

	public List<StatResBts> syncAllStatBTSBasicInfo(String whereClause, int fromRow, int tableRow)
			throws EMSClientAPIException {
		try {
			List<StatResBts> bts = new ArrayList<StatResBts>();
			// The caller's where clause and row range are passed to the query unchanged.
			List rsp = ResourceQueryModel.getInstance().getNetElementQueryResult(whereClause, null, fromRow, tableRow);
			for (Iterator itor = rsp.iterator(); itor.hasNext();) {
				Object[] r = (Object[]) itor.next();
				// Rows whose type (column 14) and column 15 satisfy isMainDCF are skipped, so they
				// never appear in the result.
				if (ConfCheckUtil.isMainDCF((Long) r[14], (Long) r[15])) {
					continue;
				}
				StatResBts item = new StatResBts();
				// The bts id is formatted by eidToString with width 8; the frequency offset comes
				// from column 13.
				item.setBtsId(ConvertUtil.eidToString((Long) r[12], 8));
				item.setBtsName((String) r[3]);
				item.setFreqOffset((Long) r[13]);
				item.setTypeId(((Long) r[14]).intValue());
				bts.add(item);
			}
			return bts;
		} catch (Exception e) {
			throw handle("syncAllStatBTSBasicInfo", e);
		}
	}

	public SyncConfigureResult synchronizeConfiguration(long btsEid) throws EMSClientAPIException {
		try {
			GetResource ageRes = new GetResource();
			MBeanAdaptor m = MBeanAdaptor.getMBeanAdaptor();
			BTS bts = (BTS) m.invoke(ageRes, "getNetElementByBtsID", new Object[] { new Long(btsEid) },
					new String[] { "java.lang.Long" });

			if (bts == null) {
				throw new EMSClientAPIException("ems-ext1003");
			}

			// The reply holds one BERequestException for each failed item, so an empty list
			// produces a result with no items.
			List eid = ConfigDataModel.getInstance().synBtsConfig(bts.getId(), false);

			SyncConfigureResult rsp = new SyncConfigureResult();
			for (int i = 0; i < eid.size(); i++) {
				BERequestException e = (BERequestException) eid.get(i);
				SyncConfigFailReasonItem item = new SyncConfigFailReasonItem();
				item.setActionID(e.getEntity_type() + "");
				// The entity type is turned into upper-case hex to find "type_<HEX>" in the
				// verifyconfigframe properties, falling back to "MOC=0x" plus a width-4 eid
				// string; an entity type of 26 looks up "type_1A".
				String typeHex = Integer.toHexString(e.getEntity_type());
				String moc = FrameCommon.getNoneNullProperty("verifyconfigframe", "type_" + typeHex.toUpperCase(),
						"MOC=0x" + ConvertUtil.eidToString(e.getEntity_type(), 4));
				item.setActionRes(moc);
				// The failure reason is the text that the exception handler produces for that
				// exception.
				item.setFailReason(ExceptionHandlerFactory.getHandler().handle(
						(BERequestException) eid.get(i)));
				rsp.getItems().add(item);
			}
			return rsp;
		} catch (Exception e) {
			throw handle("synchronizeConfiguration", e);
		}
	}

	public VersionInfo uploadNeVersion(long neType, String filePath) throws EMSClientAPIException {
		VersionInfo v = new VersionInfo();
		long typeId = neType;
		try {
			File f = new File(filePath);
			if (!f.exists() || f.isDirectory()) {
				// A missing path or a directory becomes BERequestException(20), which handle maps
				// to an EMS code.
				throw new BERequestException(20);
			}
			if (!VersionUtil.isValidNeVersionFileName(f.getName(), typeId)) {
				throw new EMSClientAPIException("ems-ext1004");
			}
			String versionString = VersionUtil.parseVersionNumber(f.getName());
			// The parsed version is converted to a long and back, so the stored name is always in
			// the dotted form that integerToIp produces.
			String versionName = ConvertUtil.integerToIp(ConvertUtil.ipToLong(versionString));

			// re-setup versionInfo
			v = VersionUtil.setupNeVersionInfo(f, versionName, typeId, true);

			// re-check
			VersionInfo version = SystemVersionDataModel.getInstance().getNeVersion(versionName,
					v.getTypeId(), v.getAppType(), null);
			// The version is looked up by name, type id and app type; it is added when absent and
			// updated when present.
			if (version == null) {
				// not exists: add
				SystemVersionDataModel.getInstance().addNeVersion(v, null);
			} else {
				// exists: update
				SystemVersionDataModel.getInstance().updateNeVersion(v, null);
			}

			return v;
		} catch (Exception e) {
			throw handle("uploadNeVersion", e);
		}
	}

	public VersionInfo uploadUtVersion(String filePath) throws EMSClientAPIException {
		VersionInfo r = null;
		try {
			File f = new File(filePath);
			if (!f.exists() || f.isDirectory()) {
				throw new BERequestException(20);
			}
			// read versioninfo
			r = VersionUtil.readCPEVersionInfo(f, null);

			VersionInfo v = SystemVersionDataModel.getInstance().getUtVersion(r.getVersionName(), r.getTypeId(),
					r.getAppType(), null);

			if (v == null) {
				// version not add, add version
				SystemVersionDataModel.getInstance().addUtVersion(r, null);
			} else {
				// If the stored version found by the lookup differs in type id or name,
				// ems-ext1011 is thrown instead of updating it.
				if (!v.getTypeId().equals(r.getTypeId()) || !v.getVersionName().equals(r.getVersionName())) {
					// existing version differs in type id or name
					throw new EMSClientAPIException("ems-ext1011");
				}
				// update version 

				SystemVersionDataModel.getInstance().updateUtVersion(r, null);

			}
		} catch (Exception e) {
			throw handle("uploadUtVersion", e);
		}

		// Reached only when no exception was thrown, so r is always the version info read from the
		// file.
		return r;
	}

	public void utSoftwareUpgrade(long oeid, long eid, VersionInfo softwareInfo, long timeout)
			throws EMSClientAPIException {
		try {
			ArrayList<TConfCpe> cpets = new ArrayList<TConfCpe>();
			// prepare
			TConfCpe ct = new TConfCpe();
			ct.setEid(oeid);
			ct.setBtsId(eid);
			cpets.add(ct);

			List rspEids;
			// App type 1 goes to updateBootloader and every other app type to updateUTSoftware;
			// both then follow the same transaction wait as the download methods.
			if (softwareInfo.getAppType() == 1) {
				rspEids = VersionDownloadDataModel.getInstance().updateBootloader(cpets, softwareInfo, null);
			} else {
				rspEids = VersionDownloadDataModel.getInstance().updateUTSoftware(cpets, softwareInfo, null);
			}

			Integer transId = (Integer) rspEids.get(0);
			if (transId.intValue() < 2) {
				EMSClientAPIException ex = new EMSClientAPIException("ems" + transId.intValue());
				ex.setReason(ResultParser.parseResult(transId.intValue()));
				throw ex;
			}
			// wait for result
			TransWaitItem wItem = this.registWaitTrans(transId.intValue());
			synchronized (wItem) {
				try {
					wItem.wait(timeout);
				} catch (Exception e) {
				}
			}
			if (wItem.result == null || wItem.result.intValue() == -4) {
				throw new BERequestException(0);
			} else if (wItem.result.intValue() != 0) {
				throw handle("", new BERequestException(19, 0, wItem.result.intValue()));
			}
		} catch (Exception e) {
			throw handle("utSoftwareUpgrade", e);
		}
	}

	/**
	 * Runs on the JMS receiver's thread. A RequestResponse wakes its waiter only for -4 or a
	 * positive result, while a SoftwareNotification of types 0, 1, 3, 4, 7 or 8 forwards its
	 * result, which can be 0. Exceptions only go to detailLogger and never reach the receiver.
	 */
	public void update(Observable o, Object arg) {
		try {
			if (arg instanceof ObjectMessage) {
				ObjectMessage msg = (ObjectMessage) arg;
				if (msg.getObject() instanceof com.pelromex.mcwill.ems.be.platform.RequestResponse) {
					RequestResponse r = (RequestResponse) msg.getObject();
					if (r.getRspResult() == -4) {
						notiTransResult(r.getTransid(), -4);
					} else if (r.getRspResult() > 0) {
						notiTransResult(r.getTransid(), r.getRspResult());
					}
				}
				else if (msg.getObject() instanceof com.pelromex.mcwill.ems.be.platform.SoftwareNotification) {
					SoftwareNotification r = (SoftwareNotification) msg.getObject();
					if (r.getNotiType() == 4
							|| r.getNotiType() == 1
							|| r.getNotiType() == 0
							|| r.getNotiType() == 3
							|| r.getNotiType() == 7
							|| r.getNotiType() == 8) {
						notiTransResult(r.getTransactionid(), r.getResult());
					}
				}
			}
		} catch (Exception e) {
			detailLogger.info(e);
		}
	}

	/**
	 * An EMSClientAPIException is passed through with its sub-operation replaced; any other
	 * exception goes to the handler for a code and reason, where "unknow" becomes "ems-ext-1", a
	 * leading "~" is replaced by "ems-ext", and any other code is prefixed with "ems". For
	 * example, "~1003" becomes "ems-ext1003" and "19" becomes "ems19".
	 */
	private EMSClientAPIException handle(String operation, Exception e) {
		EMSClientAPIException r = null;
		if (e instanceof EMSClientAPIException) {
			((EMSClientAPIException) e).setSubOperation(operation);
			r = (EMSClientAPIException) e;
		} else {
			String[] s = ExceptionHandlerFactory.getHandler().handleWithErrorCode(e);
			String errorCode = s[0];
			if (errorCode.equals("unknow")) {
				errorCode = "ems-ext-1";
			} else {
				if (errorCode.startsWith("~")) {
					errorCode = "ems-ext" + errorCode.substring(1);
				} else {
					errorCode = "ems" + errorCode;
				}
			}
			r = new EMSClientAPIException(errorCode);
			r.setSubOperation(operation);
			r.setReason(s[1]);
		}

		// log exception
		logger.info(APIUtil.formatBrief(e, operation, "oper:" + APIUtil.formatBrief(r, r.getErrorCode(), r.getReason())
				+ "\r\n"));
		// Every handled failure is logged twice: briefly to logger and in full to detailLogger.
		detailLogger.info(APIUtil.format(e, operation, "oper:" + APIUtil.format(r, r.getErrorCode(), r.getReason())
				+ "\r\n"));
		return r;
	}

	// regist
	private TransWaitItem registWaitTrans(int transactionid) throws EMSClientAPIException {
		TransWaitItem item;
		// Checking and inserting under the map lock prevents two threads from registering a waiter
		// for the same transaction id.
		synchronized (waitTrans) {
			if (waitTrans.get(transactionid) != null) {
				throw new EMSClientAPIException("ems-ext1008");
			}
			item = new TransWaitItem();
			item.setTransId(transactionid);
			waitTrans.put(transactionid, item);
		}
		return item;
	}

	// sync
	private void notiTransResult(int transactionid, int result) {
		synchronized (waitTrans) {
			TransWaitItem item = waitTrans.get(transactionid);
			// A result for a transaction that has no registered waiter is dropped.
			if (item == null)
				return;

			// The result is stored before notify, so the waiting thread sees it as soon as wait
			// returns.
			item.setResult(result);
			synchronized (item) {
				item.notify();
			}
			// Removed after notify so that the same id can be registered again later.
			waitTrans.remove(transactionid);
		}
	}

	/**
	 * Holds one pending transaction; result stays null until notiTransResult sets it, and the
	 * waiting methods read the field directly so that they can test it for null.
	 */
	private static class TransWaitItem {
		private int transId;

		private Integer result;

		public int getResult() {
			return result;
		}

		public void setResult(int result) {
			this.result = result;
		}

		public int getTransId() {
			return transId;
		}

		public void setTransId(int transId) {
			this.transId = transId;
		}
	}
}
