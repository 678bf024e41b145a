/*
 * Runs a back-end test console: handle takes one command line, matches its leading word and passes
 * control to a static helper that either prints back-end state or builds and sends test messages
 * and configuration objects. parsePropertyName splits arguments on spaces, so the command word
 * sits at index 0 and its arguments start at index 1. Helpers read shared state through
 * BEModule.getInstance() and its BECRSStatus, and they write results through
 * TestBEService.mTestCli. Message senders create a new CommandSender for each call and take
 * transaction ids either from the static counter behind getTransId or from BECRSStatus.
 * Configuration tests fill entity objects with fixed values and pass them to the sync or async
 * methods of a BTS object.
 */
package com.pelromex.mcwill.ems.front.test.be;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.perfman.PerfNotificationProcessor;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BEProcessor;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.Transaction;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.realdata.RealDataIf;
import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.be.versionman.BTSSoftwareUpdater;
import com.pelromex.mcwill.ems.be.versionman.UTSoftwareUpdater;
import com.pelromex.mcwill.ems.corbaagent.common.Alert;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSfid;
import com.pelromex.mcwill.ems.dbEntity.TConfSfidPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfTos;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.fe.faultman.FaultCorbaAgentProcessor;
import com.pelromex.mcwill.ems.front.corba.FrontServerException;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfRsp;
import com.pelromex.mcwill.ems.front.test.cli.CommandHandler;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Command handler for the test console. Every helper is static and keeps no per-instance state, so
 * the only state the instances share is the transaction counter below.
 */
public class BEMonitorHandler implements CommandHandler {
	/**
	 * Lock object for getTransId. Every read-modify-write of mTransId goes through a synchronized
	 * block on it, so concurrent callers never receive the same value from one increment.
	 */
	static Object mutex = new Object();
	/**
	 * Last transaction id handed out by getTransId. It is shared by all instances and by both
	 * request paths, and it is only changed while mutex is held.
	 */
	static int mTransId = 0;

	/**
	 * Handles one console line, and a line that matches no branch is ignored without any output.
	 * Branches tested with equals need the exact text with no arguments. Prefix branches hand the
	 * whole line to parsePropertyName, so their helpers find the arguments from index 1.
	 */
	@Override
	public void handle(String cmdName) {
		// Commands are matched by prefix in this order, and the first test that matches wins. The
		// printtrans test skips names that begin with printtransdetail, so that command reaches its
		// own branch.
		if (cmdName.indexOf("synconfig_bts") == 0) {
			syncrequest(parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("asynrequest") == 0) {
			// asynrequest takes a bts id, a front ip and a message name, and it goes to the
			// one-argument overload. The three commands that follow go to the typed overload,
			// which takes only a front ip and always uses bts id 1.
			asyncrequest(parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("request_bts") == 0) {
			asyncrequest(TYPE_ASYNC_REQUEST_BTS, parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("notice_bts") == 0) {
			asyncrequest(TYPE_ASYNC_NOTICE_BTS, parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("response_bts") == 0) {
			asyncrequest(TYPE_ASYNC_RESPONSE_BTS, parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("printfront") == 0) {
			printfront();
		} else if (cmdName.indexOf("printbts") == 0) {
			printbts(parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("testconfif") == 0) {
			testsyncconfif(parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("testsoftwareif") == 0) {
			testsoftwareif(parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("printtrans") == 0 && cmdName.indexOf("printtransdetail") != 0) {
			printtrans(parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("printtransdetail") == 0) {
			printtransdetail(parsePropertyName(cmdName, ' '));
		} else if (cmdName.equals("listCalibration")) {
			listCalibration();
		} else if (cmdName.startsWith("printCalibration")) {
			printCalibration(parsePropertyName(cmdName, ' '));
		} else if (cmdName.indexOf("printtsendresult") == 0) {
			printtsendresult();
		} else if (cmdName.equals("showconfig")) {
			showconfig();
		} else if (cmdName.equals("addRealDataTask")) {
			addRealDataTask();
		} else if (cmdName.equals("stopRealDataTask")) {
			stopRealDataTask();
		} else if (cmdName.equals("testAlert")) {
			testAlert();
		} else if (cmdName.equals("sendevent")) {
			sendevent();
		} else if (cmdName.equals("setupprofile")) {
			setutprofile();
		} else if (cmdName.equals("utreset")) {
			utreset();
		} else if (cmdName.equals("printresult")) {

		} else if (cmdName.equals("perfstatistic")) {
			perfstatistic();
		} else if (cmdName.equals("printstatistic")) {
			printstatistic();
		} else if (cmdName.equals("clear")) {
			clear();
		} else if (cmdName.equals("getcalibrationlockcount")) {
			getcalibrationlockcount();
		} else if (cmdName.equals("testget")) {
			testget();
		} else if (cmdName.equals("testsync")) {
			testsync();
		} else if (cmdName.startsWith("btsdetail")) {
			btsdetail(parsePropertyName(cmdName, ' '));
		} else if (cmdName.startsWith("pingfront")) {
			pingfront(parsePropertyName(cmdName, ' '));
		} else if (cmdName.startsWith("syncconf")) {
			syncconf(parsePropertyName(cmdName, ' '));
		} else if (cmdName.startsWith("asyncconf")) {
			asyncconf(parsePropertyName(cmdName, ' '));
		} else if (cmdName.startsWith("printsession")) {
			printsession();
		} else if (cmdName.startsWith("printsch")) {
			// printsch and printtask split with String.split instead of parsePropertyName.
			// Repeated spaces therefore give empty strings rather than null entries.
			printsch(cmdName.split(" "));
		} else if (cmdName.startsWith("printtask")) {
			// printtask needs exactly the command word and one task name. Any other token count
			// prints the usage line and calls nothing.
			String[] tokens = cmdName.split(" ");
			if (tokens.length != 2) {
				TestBEService.mTestCli.println("error parameter! should be printtask [taskname]");
			} else {
				printtask(tokens[1]);
			}
		}
	}

	/**
	 * Looks up the scheduler named by the second token through the SchedulerMgr service. With no
	 * name it prints only the usage line.
	 */
	private static void printsch(String[] s) {
		if (s.length > 1) {
			((SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).getScheduler(s[1]);
		} else {
			TestBEService.mTestCli.println("error parameter! should be printsch [schname]");
		}
	}

	private static void printsession() {
		// Gets every logged-in user from the SessionQueue service and prints one row per entry,
		// casting each element to Session. An empty list prints only the header.
		List users = ((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).getAllUser();
		System.out.println("user name \t session id");
		for (int i = 0; i < users.size(); i++) {
			Session session = (Session) users.get(i);
			TestBEService.mTestCli.println(session.getUserName() + " \t " + session.getSessionID());
		}
	}

	private static void printtask(String s) {
		// Only the task names heartbeat and timeout are recognized. Each prints the status string
		// that BEModule reports for that task, and any other name prints the unknown-task line.
		if (s.equals("heartbeat")) {
			TestBEService.mTestCli.println("printtask " + s + ": \n\t" + BEModule.getInstance().getHeartBeatTaskStatus());
		} else if (s.equals("timeout")) {
			TestBEService.mTestCli.println("printtask " + s + ": \n\t" + BEModule.getInstance().getTimeOutTaskStatus());
		} else {
			TestBEService.mTestCli.println("printtask" + s + ": \n\tunknow task");
		}
	}

	/**
	 * Pings the front whose address is the first argument, through a fresh CommandSender. A result
	 * of 0 counts as success and any other value as failure. A missing argument makes s[1] throw
	 * inside the try, so it shows up as a ping exception.
	 */
	private static void pingfront(String[] s) {
		CommandSender c = new CommandSender();
		try {
			if (c.ping(s[1], true) == 0) {
				TestBEService.mTestCli.println("ping succ");
			} else {
				TestBEService.mTestCli.println("ping failed");
			}
		} catch (Exception ex) {
			TestBEService.mTestCli.println("ping exception");
			ex.printStackTrace();
		}
	}

	/**
	 * Sends a billing-data configuration request to one BTS and waits for the reply. The bts id is
	 * parsed before the BTS lookup, and that parse is outside the try, so a missing or non-numeric
	 * id propagates out of handle.
	 */
	private static void syncconf(String[] s) {
		CommandSender cs = new CommandSender();
		long btsID = Long.parseLong(s[1]);
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if (bts != null) {
			// The front address comes from the front object that the status entry links to, and
			// the BTS address comes from the entry itself. This is why the BTS must be known to
			// BECRSStatus before anything is sent.
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			// Unlike syncrequest, this path takes its transaction id from BECRSStatus, not from
			// the local getTransId counter. The same id goes into the message and into the send
			// call.
			int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
			BillingDataConfRsp rsp = new BillingDataConfRsp(null);
			BillingDataConfReq r = new BillingDataConfReq(null);
			r.setBtsID(bts.getID());
			r.setTransID(transid);
			try {
				// Encodes the request, sends it synchronously to the front together with both
				// addresses, and decodes the returned bytes into rsp. Any failure in encoding,
				// sending or decoding ends up in the catch below.
				rsp.decode(cs.synconfig_bts(frontip, btsip, r.encode(), String.valueOf(transid), true));

				// An action result of 0 counts as success, and any other code is printed as a
				// failure.
				if (rsp.getActionResult() != 0) {
					TestBEService.mTestCli.println("syncconf failed, code=" + rsp.getActionResult());
				} else {
					TestBEService.mTestCli.println("syncconf succ");
				}
			} catch (Exception ex) {
				TestBEService.mTestCli.println("syncconfig exception");
				ex.printStackTrace();
				// A FrontServerException also has its iType printed, on standard output rather
				// than the console.
				if (ex instanceof FrontServerException) {
					System.out.println("FrontServerException type is " + ((FrontServerException) ex).iType);
				}
			}
		} else {
			TestBEService.mTestCli.println("syncconfig bts is null");
		}
	}

	/**
	 * Sends the same kind of billing-data request as syncconf, but through response_bts. No reply
	 * is decoded, so the success line only means the send call returned without throwing.
	 */
	private static void asyncconf(String[] s) {
		CommandSender cs = new CommandSender();
		long btsID = Long.parseLong(s[1]);
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if (bts != null) {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
			BillingDataConfRsp rsp = new BillingDataConfRsp(null);
			BillingDataConfReq r = new BillingDataConfReq(null);
			r.setBtsID(bts.getID());
			r.setTransID(transid);
			try {
				cs.response_bts(frontip, btsip, r.encode(), String.valueOf(transid), true);
				TestBEService.mTestCli.println("asyncconf succ");
			} catch (Exception ex) {
				TestBEService.mTestCli.println("asyncconfig exception");
				ex.printStackTrace();
				if (ex instanceof FrontServerException) {
					System.out.println("FrontServerException type is " + ((FrontServerException) ex).iType);
				}
			}
		} else {
			TestBEService.mTestCli.println("asyncconfig bts is null");
		}
	}

	/**
	 * Prints the state name of one BTS and whether it is in synchronization. It needs exactly one
	 * id argument. With id 12 and no such BTS, the output is btsdetail: not found!.
	 */
	private static void btsdetail(String[] s) {
		if (s.length != 2) {
			TestBEService.mTestCli.println("input parameter error, should be btsdetail [btsid]");
			return;
		}
		long id = Long.parseLong(s[1]);
		String ret = "btsdetail:";
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(id);
		if (bts == null) {
			ret += " not found!";
		} else {
			ret += "status=" + bts.getBTSStateName() + ",isindownload=" + bts.isInSynchronization();
		}
		TestBEService.mTestCli.println(ret);
	}

	private static void testget() {
		try {
			BTS bts = BEModule.getInstance().getBTS(1L, 1L, "0.0.0.0", "0.0.0.0");
			bts.getRepeater();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void testsync() {

	}

	private static void getcalibrationlockcount() {
		TestBEService.mTestCli.println("calibration lock count:" + BEProcessor.bf.getBusycount());
	}

	/**
	 * Prints the received-alarm counter and the statistics of the front request and response
	 * queues. Only the alarm counter can be reset, through the clear command.
	 */
	private static void printstatistic() {
		TestBEService.mTestCli.println("recv alarm num:" + BEProcessor.ALARM_NUM);
		TestBEService.mTestCli.println("FrontReqMsgQueue" + BEModule.getInstance().getFrontReqMsgQueue().getStatistic());
		TestBEService.mTestCli.println("FrontRspMsgQueue" + BEModule.getInstance().getFrontRspMsgQueue().getStatistic());
	}

	/**
	 * Resets only the alarm counter that printstatistic shows. The queue statistics are left as
	 * they are.
	 */
	private static void clear() {
		BEProcessor.ALARM_NUM = 0;
	}

	/**
	 * Prints the two counters held as static fields of PerfNotificationProcessor.
	 */
	private static void perfstatistic() {
		TestBEService.mTestCli.println("caculate time:" + PerfNotificationProcessor.caculatetime);
		TestBEService.mTestCli.println("processnum:" + PerfNotificationProcessor.processednum);
	}

	/**
	 * Walks all transactions held by BECRSStatus and lists only those that are
	 * CalibrationNotiTrans instances, one per line with id and timeout time.
	 */
	private static void listCalibration() {
		Map trans = BEModule.getInstance().getBECRSStatus().getTransactions();
		Iterator it = trans.entrySet().iterator();
		TestBEService.mTestCli.println("Calibration transaction list:");
		TestBEService.mTestCli.println("\ttransactionId \ttimeouttime");
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Transaction t = (Transaction) entry.getValue();
			if (t instanceof CalibrationNotiTrans)
				TestBEService.mTestCli.println("\t" + t.getTransactionID() + "\t" + t.getTimeouttime());

		}
	}

	/**
	 * Prints one calibration transaction by id through its toString. The lookup result is cast to
	 * CalibrationNotiTrans, so an id that belongs to another transaction type throws inside the
	 * try and is reported only as a stack trace.
	 */
	private static void printCalibration(String[] s) {
		if (s.length != 2) {
			TestBEService.mTestCli.println("input parameter error, the first is trans_id");
			return;
		}

		try {
			String transid = s[1];
			CalibrationNotiTrans trans = (CalibrationNotiTrans) BEModule.getInstance().getBECRSStatus().getTransaction(transid);
			if (trans != null) {
				TestBEService.mTestCli.println("printCalibration");
				TestBEService.mTestCli.println(trans.toString());
			} else {
				TestBEService.mTestCli.println("printCalibration");
				TestBEService.mTestCli.println("\ttrans not found!");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Builds a fault event for NE 82 with severity 2, the current time in milliseconds and a
	 * content string that ends with the current date. It then hands the event to
	 * FaultProcessorFactory.process.
	 */
	private static void sendevent() {
		TFlEvent tfe = new TFlEvent();
		tfe.setNeId(new Long(82));
		tfe.setContent("test from be" + new Date());
		tfe.setSeverity(new Integer(2));
		tfe.setTime(new Long(System.currentTimeMillis()));
		FaultProcessorFactory.process(tfe);
	}

	/**
	 * Sends a UT profile update to BTS 1 on front 1. The profile is built from fixed values, loads
	 * service descriptor 0 through its DAO and carries a list of fixed-IP entries. The int
	 * returned by syncUpdateUTProfile is printed. Any exception prints its text and a stack trace.
	 */
	private static void setutprofile() {
		try {
			BTS bts = BEModule.getInstance().getBTS(1L, 1, "0.0.0.0", "0.0.0.0");
			int UTServiceServiceDescriptorId = 0;
			TConfCpe cpe = new TConfCpe(new Long(0), "1271", new Long(123), new Integer(0), new Long(123), new Integer(0),
					new Integer(0), new Long(123), new Integer(0), new Integer(0), new Integer(0), new Integer(0),
					new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Long(0), new Long(231));
			cpe.setBtsId(new Long(1));
			cpe.Descriptor = TConfUtservicedescriptorDAO.getInstance().load(new Integer(UTServiceServiceDescriptorId));
			cpe.listTConfFixedipinfo = new Vector<TConfFixedipinfo>();
			// Adds 39 fixed-IP entries whose keys run from (1, 0) to (1, 38), with every other
			// field 0.
			for (int i = 0; i < 39; i++) {
				TConfFixedipinfo ip = new TConfFixedipinfo(new TConfFixedipinfoPK(new Long(1), new Long(i)), new Long(0),
						new Long(0), new Long(0), new Long(0));
				cpe.listTConfFixedipinfo.add(ip);
			}
			int ret = bts.syncUpdateUTProfile(20, cpe, new Vector<>());
			TestBEService.mTestCli.print("setutprofile, return is:" + ret);
		} catch (Exception ex) {
			TestBEService.mTestCli.print(ex.toString());
			ex.printStackTrace();
		}
	}

	/**
	 * Calls syncUTReset on BTS 1 with fixed arguments and prints the returned code. ret starts at
	 * 0 but is only printed after the call succeeds.
	 */
	private static void utreset() {
		int ret = 0;
		try {
			BTS bts = BEModule.getInstance().getBTS(1L, 1, "0.0.0.0", "0.0.0.0");
			ret = bts.syncUTReset(20, 1, 1);
			TestBEService.mTestCli.print("utreset, return is:" + ret);
		} catch (Exception ex) {
			TestBEService.mTestCli.print(ex.toString());
			ex.printStackTrace();
		}
	}

	/**
	 * Exercises the fault CORBA agent in order: it sets the status of a fixed alert, then fetches
	 * the alerts for NE 6 and prints them, then asks for the current alerts. All three calls use
	 * the session id looked up for the user Admin.
	 */
	private static void testAlert() {
		FaultCorbaAgentProcessor fcap = new FaultCorbaAgentProcessor();
		Alert fault = new Alert();
		fault.Content = "2frt";
		fault.NeId = 6;
		fault.FaultType = 2;
		fault.Severity = 1;
		// The L suffix makes the multiplication run in long arithmetic. The product 3054298960000
		// would not fit in an int.
		fault.Time = 3054298960L * 1000;
		String sessionid;
		Vector result = null;
		try {
			sessionid = ((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).getSessionId("Admin");
			System.out.println("get admin's sessionid is " + sessionid);
			TestBEService.mTestCli.print("setAlertStatus");
			fcap.setAlertStatus(fault, new Integer(1), sessionid);

			TestBEService.mTestCli.print("getBTSAlert");
			result = fcap.getBTSAlert(new Long(6), new Integer(1), sessionid);
			TestBEService.mTestCli.print(getAlertStr(result));

			TestBEService.mTestCli.print("getCurrentAlert");
			fcap.getCurrentAlert(sessionid);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Formats alerts as a tab-separated table: one header line, then one line per Alert in list
	 * order. An empty list returns just the header.
	 */
	private static String getAlertStr(List alertList) {
		String ret = "NeId\tEMSId\tNeIp\tTime\tSeverity\tFaultType\tEntity\tEntityIndex\tContent\n";
		for (int i = 0; i < alertList.size(); i++) {
			Alert ai = (Alert) alertList.get(i);
			ret += ai.NeId + "\t" + ai.EMSId + "\t" + ai.NeIp + "\t" + ai.Time + "\t" + ai.Severity + "\t" + ai.FaultType + "\t"
					+ ai.Entity + "\t" + ai.EntityIndex + "\t" + ai.Content + "\n";
		}
		return ret;
	}

	/**
	 * Registers the same L2 performance request with RealDataIf twice, first with interval 10000
	 * and then with 1000, and prints the interval each call returns. The request carries EID 1 and
	 * bts id 2.
	 */
	private static void addRealDataTask() {
		try {
			long bts_Id = 1;
			L2PerformanceDataReq req = new L2PerformanceDataReq(null);
			req.setEID(bts_Id);
			req.setBtsID(2);
			long interval = 10000;
			long ret_interval = RealDataIf.addRealDataTask(req, interval, "Performance");
			System.out.println("Start performance req with 10000 interval,return interval is" + ret_interval);

			interval = 1000;
			ret_interval = RealDataIf.addRealDataTask(req, interval, "Performance");
			System.out.println("Start performance req with 1000 interval,return interval is" + ret_interval);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Stops a real-data task with fixed arguments. Any exception is only printed as a stack trace.
	 */
	private static void stopRealDataTask() {
		try {
			RealDataIf.stopRealDataTask(525, 1L, "UTPerformance", 0L);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void showconfig() {
		TestBEService.mTestCli.println(BEModule.getInstance().getConfig().toString());
	}

	private static void printtsendresult() {
	}

	/**
	 * Prints details for one transaction id, which must be the only argument. Only
	 * CalibrationNotiTrans results add text, namely the header fields and the sizes of its four
	 * notification lists.
	 */
	private static void printtransdetail(String[] s) {
		try {
			if (s.length != 2) {
				TestBEService.mTestCli.println("input parameter error, the first is trans_id");
				return;
			}
			String transid = s[1];
			Transaction trans = BEModule.getInstance().getBECRSStatus().getTransaction(transid);
			StringBuffer buffer = new StringBuffer();
			// instanceof is false for null, so an unknown id, like any other transaction type,
			// prints an empty buffer rather than failing.
			if (trans instanceof CalibrationNotiTrans) {
				buffer.append("trans info: \n");
				buffer.append("\t transaction id:" + trans.getTransactionID() + " \n");
				buffer.append("\t timeout time:" + trans.getTimeouttime() + " \n");
				buffer.append("\t transaction type: CalibrationNotiTrans\n");
				buffer.append("\n");

				buffer.append("LstNotiRX_I:" + ((CalibrationNotiTrans) trans).getLstNotiRX_I().size() + "\n");
				buffer.append("LstNotiRX_Q:" + ((CalibrationNotiTrans) trans).getLstNotiRX_Q().size() + "\n");
				buffer.append("LstNotiTX_I:" + ((CalibrationNotiTrans) trans).getLstNotiTX_I().size() + "\n");
				buffer.append("LstNotiTX_Q:" + ((CalibrationNotiTrans) trans).getLstNotiTX_Q().size() + "\n");
			}
			TestBEService.mTestCli.print(buffer.toString());
		} catch (Exception ex) {
			TestBEService.mTestCli.println(ex.toString());
		}
	}

	/**
	 * Prints every transaction held by BECRSStatus with its id, timeout time and type. Arguments
	 * are accepted but not read.
	 */
	private static void printtrans(String[] s) {
		try {
			Map trans = BEModule.getInstance().getBECRSStatus().getTransactions();
			Iterator it = trans.entrySet().iterator();
			StringBuffer buffer = new StringBuffer();
			buffer.append("transaction id \t");
			buffer.append("timeout time \t");
			buffer.append("transaction type \t");
			buffer.append("\n");
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				Transaction t = (Transaction) entry.getValue();
				buffer.append(t.getTransactionID() + " \t");
				buffer.append(t.getTimeouttime() + " \t");
				// The type column has only two values. Every transaction that is not a
				// RequestTrans is labelled CalibrationNotiTrans.
				if (t instanceof RequestTrans)
					buffer.append("RequestTrans \t");
				else
					buffer.append("CalibrationNotiTrans \t");
				buffer.append("\n");
			}
			TestBEService.mTestCli.print(buffer.toString());
		} catch (Exception ex) {
			TestBEService.mTestCli.println(ex.toString());
		}
	}

	/**
	 * Calls one software-management interface by name with fixed ids and file names. It needs
	 * exactly a bts id and an interface name. Each call returns an int array, and element 1 is
	 * printed.
	 */
	private static void testsoftwareif(String[] s) {
		try {
			if (s.length != 3) {
				TestBEService.mTestCli.println("input parameter error, the first is bts_id, and the second is interface name!");
				return;
			}
			String btsid = s[1];
			String itfname = s[2];
			long bts = Long.parseLong(btsid);
			int ret[];
			// An interface name that matches none of the six branches does nothing and prints
			// nothing.
			if (itfname.equals("BTSdownloadsoftware")) {
				TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
				ret = BTSSoftwareUpdater.downloadsoftware(1L, "conf", "vssver.scc", bts, 0, "0.0.0.0");
				TestBEService.mTestCli.println("sync return:" + ret[1]);
			} else if (itfname.equals("BTSswapLoadSoftware")) {
				TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
				ret = BTSSoftwareUpdater.swapLoadSoftware(1L, bts);
				TestBEService.mTestCli.println("sync return:" + ret[1]);
			} else if (itfname.equals("BTSuploadFile")) {
				TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
				ret = BTSSoftwareUpdater.uploadFile(1L, "conf", "vssver.scc", bts);
				TestBEService.mTestCli.println("sync return:" + ret[1]);
			} else if (itfname.equals("UTDownloadSoftware")) {
				TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
				ret = UTSoftwareUpdater.downloadSoftware(1L, "conf", "vssver.scc", bts, 0, 0, "0.0.0");
				TestBEService.mTestCli.println("sync return:" + ret[1]);
			} else if (itfname.equals("UTUpgradeSoftware")) {
				TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
				ret = UTSoftwareUpdater.upgradeSoftware(1L, 1L, bts, 0, 0, "1.2.3");
				TestBEService.mTestCli.println("sync return:" + ret[1]);
			} else if (itfname.equals("UTBroadcastSoftware")) {
				TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
				ret = UTSoftwareUpdater.broadcastSoftware(1L, 1, bts, 0, 0, "1.2.2.2");
				TestBEService.mTestCli.println("sync return:" + ret[1]);
			}
		} catch (Exception ex) {
			TestBEService.mTestCli.println(ex.toString());
		}
	}

	/**
	 * Runs one configuration test by interface name. The arguments are the bts id, the interface
	 * name and a mode in which 0 means sync and any other value means async. TConfAcl also reads a
	 * fifth token with the entry count, and if that token is missing, s[4] throws and the outer
	 * catch prints the exception.
	 */
	private static void testsyncconfif(String[] s) {
		try {
			if (s.length < 4) {
				TestBEService.mTestCli
						.println("input parameter error, the first is bts_id, and the second is interface name,the third[0-sync,1-async]!");
				return;
			}
			String btsid = s[1];
			String itfname = s[2];
			int isasync = Integer.parseInt(s[3]);
			long bts = Long.parseLong(btsid);
			// Gets the BTS object that every tstIf helper sends through, for the given bts id on
			// front 1 at address 0.0.0.0.
			BTS b = BEModule.getInstance().getBTS(bts, 1, "0.0.0.0", "0.0.0.0");
			// Every configuration object is built with this id. It stays -1 when the DAO finds no
			// general record for the BTS. For example, with no record for bts 7, a test entity for
			// bts 7 is built with id -1.
			long btsgeneraldataconfid = -1;

			TConfBtsGerneral btsGeneral = TConfBtsGerneralDAO.getInstance().getByBTSID(bts);
			if (btsGeneral != null)
				btsgeneraldataconfid = btsGeneral.getId();

			if (itfname.equals("TConfDataservice")) {
				tstIfTConfDataservice(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfAirlink")) {
				tstIfTConfAirlink(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfAirlinkmiscellaneousset")) {
				tstIfTBuConfAirlinkmiscellaneousset(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfBillingdata")) {
				tstIfTConfBillingdata(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfBtsgeneraldata")) {
				tstIfTConfBtsgeneraldata(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfBtsneighborlist")) {
				tstIfTConfBtsneighborlist(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("lamp")) {
				tstIflamp(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfBtsreset")) {
				tstIfTConfBtsreset(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfCalibrationSetting")) {
				tstIfTConfCalibrationSetting(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfCalibrationAction")) {
				tstIfTConfCalibrationAction(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfPerflogging")) {
				tstIfTConfPerflogging(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfTos")) {
				tstIfTConfTos(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfResmanagementpolicy")) {
				tstIfTConfResmanagementpolicy(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfTemperaturemonitor")) {
				tstIfTConfTemperaturemonitor(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfUtservicedescriptor")) {
				tstIfTConfUtservicedescriptor(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfCalibration")) {
				tstIfTConfCalibration(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfL1generalsetting")) {
				tstIfTConfL1generalsetting(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfAcl")) {
				TestBEService.mTestCli.println("test acl num is " + s[4] + ".");
				tstIfTConfAcl(btsgeneraldataconfid, bts, isasync, itfname, b, Integer.parseInt(s[4]));
				try {
					new String().wait(20000);
				} catch (Exception wex) {
				}
			} else if (itfname.equals("TConfSfid")) {
				tstIfTConfSfid(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfHandoffbtsneighborlist")) {
				tstIfTConfHandoffbtsneighborlist(btsgeneraldataconfid, bts, isasync, itfname, b);
			} else if (itfname.equals("TConfRepeater")) {
				tstIfTConfRepeater(btsgeneraldataconfid, bts, isasync, itfname, b);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			TestBEService.mTestCli.println(ex.toString());
		}
	}

	/**
	 * Sends a lamp status request and ignores the mode, so sync and async runs behave the same.
	 * The empty return line is printed only after the call completes without throwing.
	 */
	private static void tstIflamp(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
		b.syncLampStatusRequest();
		TestBEService.mTestCli.println("sync return:");
	}

	/**
	 * Lists the BTSs under one front as a tab-separated table. It needs exactly one front id
	 * argument. An unknown front prints a message and returns before the header is built.
	 */
	public static void printbts(String[] cmdArg) {
		try {
			if (cmdArg.length != 2) {
				TestBEService.mTestCli.println("input parameter error, the first is front_id!");
				return;
			}
			String frontid = cmdArg[1];
			long frontidl = Long.parseLong(frontid);
			DtFront front = BEModule.getInstance().getDtFront(frontidl);
			if (front == null) {
				TestBEService.mTestCli.print("front id not existed!");
				return;
			}
			ListIterator it = front.getBTSList().listIterator();

			StringBuffer buffer = new StringBuffer();
			buffer.append("bts_id \t");
			buffer.append("bts_ip \t");
			buffer.append("hardware ver \t");
			buffer.append("software ver \t");
			buffer.append("port \t");
			buffer.append("status \t");
			buffer.append("ne_id \t");
			buffer.append("public ip \t");
			buffer.append("public port \t");
			buffer.append("\n");
			while (it.hasNext()) {
				DtBTS bts = (DtBTS) it.next();
				buffer.append(bts.getID() + " \t");
				buffer.append(bts.getIP() + " \t");
				buffer.append(bts.getHardwareversion() + " \t");
				buffer.append(bts.getSoftwareversion() + " \t");
				buffer.append(bts.getPort() + " \t");
				buffer.append(bts.getBTSStateName() + " \t");
				buffer.append(bts.getNeId() + " \t");
				buffer.append(bts.getBtsPublicIp() + " \t");
				buffer.append(bts.getBtsPublicPort() + " \t");
				buffer.append("\n");
			}
			TestBEService.mTestCli.print(buffer.toString());

		} catch (Exception ex) {
			TestBEService.mTestCli.println(ex.toString());
		}
	}

	/**
	 * Prints every front known to BECRSStatus as a tab-separated table, with its address, FTP
	 * settings, heartbeat tag and connection flag.
	 */
	public static void printfront() {
		Map fronts = BEModule.getInstance().getBECRSStatus().getMDtFronts();
		Iterator it = fronts.entrySet().iterator();

		StringBuffer buffer = new StringBuffer();
		buffer.append("front_id \t");
		buffer.append("front_ip \t");
		buffer.append("ftpport \t");
		buffer.append("tag \t");
		buffer.append("isConnected \t");
		buffer.append("ftpip \t");
		buffer.append("ftpusername \t");
		buffer.append("ftppassword \t");
		buffer.append("\n");
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			DtFront front = (DtFront) entry.getValue();
			buffer.append(front.getID() + " \t");
			buffer.append(front.getIP() + " \t");
			buffer.append(front.getFtpPort() + " \t");
			buffer.append(front.getHBTag() + " \t");
			buffer.append(front.isConnected() + " \t");
			buffer.append(front.getFtpip() + " \t");
			buffer.append(front.getFtpusername() + " \t");
			buffer.append(front.getFtppassword() + " \t");
			buffer.append("\n");
		}
		TestBEService.mTestCli.print(buffer.toString());
	}

	/**
	 * Returns the next test transaction id. The counter counts up to 10000000 and then wraps to 0,
	 * so 0 is returned after a wrap but 1 is never returned twice in a row. For example, if
	 * mTransId is 9999999 the call returns 10000000, and the next call returns 0.
	 */
	public static int getTransId() {
		synchronized (mutex) {
			if (mTransId < 10000000) {
				mTransId++;
			} else {
				mTransId = 0;
			}
			return mTransId;
		}
	}

	/**
	 * Sends one named configuration request synchronously and prints both the request and the
	 * decoded reply. It needs exactly a bts id, a front ip and a message name. Only
	 * BTSGeneralConfReq and PerfLoggingConfReq are recognized, and any other name returns without
	 * output.
	 */
	private static void syncrequest(String[] cmdArr) {
		try {
			if (cmdArr.length != 4) {
				TestBEService.mTestCli
						.println("input parameter error, the first is bts_id, the second is front ip, and the third is message name!");
				return;
			}
			String btsid = cmdArr[1];
			String frontip = cmdArr[2];
			String MsgToSend = cmdArr[3];
			CommandSender cs = new CommandSender();
			String transId = String.valueOf(getTransId());
			long bts = Long.parseLong(btsid);
			Message req = null;
			String ts_log = "";
			Message rsp = null;

			if (MsgToSend.equals("BTSGeneralConfReq")) {
				ts_log = "BTSGeneralConfReq";
				req = new BTSGeneralDataConfReq(null);
				rsp = new BTSGeneralDataConfRsp(null);
			} else if (MsgToSend.equals("PerfLoggingConfReq")) {
				ts_log = "PerfLoggingConfReq";
				req = new PerfLoggingConfReq(null);
				// The password and user-name fields are set to byte arrays whose lengths the
				// message itself reports, so the encoded request has both fields at their declared
				// sizes.
				int len = ((PerfLoggingConfReq) req).getPerfpasswordLength();
				((PerfLoggingConfReq) req).setPerfpassword(Message.assignString2Byte("", len));
				int len2 = ((PerfLoggingConfReq) req).getPerfusernamelength();

				((PerfLoggingConfReq) req).setPerfusername(Message.assignString2Byte("", len2));
				rsp = new PerfLoggingConfRsp(null);
			} else
				return;
			// The transaction id is a decimal string from getTransId, parsed back into an int for
			// the message, and the same string is also passed to the send call.
			req.setBtsID(bts);
			req.setTransID(Integer.parseInt(transId));
			TestBEService.mTestCli.println(ts_log + ":" + req.toString());

			// The front address comes from the argument, but the BTS address must come from
			// BECRSStatus. If the bts id is unknown, a BERequestException with code 3 is thrown
			// before anything is sent.
			DtBTS dbts = BEModule.getInstance().getBECRSStatus().getBTS(bts);
			if (dbts == null)
				throw new BERequestException(3);
			rsp.decode(cs.synconfig_bts(frontip, dbts.getIP(), req.encode(), transId, true));
			TestBEService.mTestCli.println(ts_log + " rsp:" + rsp.toString());
		} catch (FrontServerException fex) {
			TestBEService.mTestCli.println("FrontServerException:" + fex.iType);
			fex.printStackTrace();
		} catch (Exception ex) {
			TestBEService.mTestCli.println(ex.toString());
			ex.printStackTrace();
		}
	}

	private static final int TYPE_SYNC_CONFIG = 0;
	/**
	 * Selectors for the typed asyncrequest overload. Values 0, 1 and 2 choose the request, notice
	 * and response message and the matching CommandSender call.
	 */
	private static final int TYPE_ASYNC_REQUEST_BTS = 0;
	private static final int TYPE_ASYNC_NOTICE_BTS = 1;
	private static final int TYPE_ASYNC_RESPONSE_BTS = 2;

	/**
	 * Sends one fixed message to bts 1 through the front given as the only argument, with no reply
	 * decoded. The front ip is passed as both the front address and the BTS address.
	 */
	private static void asyncrequest(int type, String[] cmdArr) {
		try {
			if (cmdArr.length != 2) {
				TestBEService.mTestCli.println("input parameter error, first is front ip");
				return;
			}
			String frontip = cmdArr[1];
			CommandSender cs = new CommandSender();
			String transId = String.valueOf(getTransId());
			long bts = 1;
			Message req = null;
			String ts_log = "";
			// The first switch only picks the message and its log label, while the second picks
			// the send call. The message is fully filled in and printed before it is encoded and
			// sent.
			switch (type) {
			case TYPE_ASYNC_REQUEST_BTS:
				ts_log = "request_bts";
				req = new BTSGeneralDataConfReq(null);
				break;
			case TYPE_ASYNC_NOTICE_BTS:
				ts_log = "notice_bts";
				req = new DatadownloadFinishedReq(null);
				break;
			case TYPE_ASYNC_RESPONSE_BTS:
				ts_log = "response_bts";
				req = new BillingDataConfRsp(null);
				break;
			default:
				return;
			}
			req.setBtsID(bts);
			req.setTransID(Integer.parseInt(transId));
			TestBEService.mTestCli.println(ts_log + ":" + req.toString());
			switch (type) {
			case TYPE_ASYNC_REQUEST_BTS:
				cs.request_bts(frontip, frontip, req.encode(), transId, true);
				break;
			case TYPE_ASYNC_NOTICE_BTS:
				cs.notice_bts(frontip, frontip, req.encode(), transId, true);
				break;
			case TYPE_ASYNC_RESPONSE_BTS:
				cs.response_bts(frontip, frontip, req.encode(), transId, true);
				break;
			default:
				return;
			}
		} catch (Exception ex) {
			TestBEService.mTestCli.println(ex.toString());
			ex.printStackTrace();
		}
	}

	/**
	 * Asynchronous form of syncrequest. It needs the same four tokens and builds the same two
	 * recognized messages, but it sends through request_bts and does not wait for a reply.
	 */
	private static void asyncrequest(String[] cmdArr) {
		try {
			if (cmdArr.length != 4) {
				TestBEService.mTestCli
						.println("input parameter error, the first is bts_id, the second is front ip, and the third is message name!");
				return;
			}
			String btsid = cmdArr[1];
			String frontip = cmdArr[2];
			String MsgToSend = cmdArr[3];
			CommandSender cs = new CommandSender();
			String transId = String.valueOf(getTransId());
			long bts = Long.parseLong(btsid);
			Message req = null;
			String ts_log = MsgToSend;

			if (MsgToSend.equals("BTSGeneralConfReq")) {
				req = new BTSGeneralDataConfReq(null);
			} else if (MsgToSend.equals("PerfLoggingConfReq")) {
				req = new PerfLoggingConfReq(null);
				int len = ((PerfLoggingConfReq) req).getPerfpasswordLength();
				((PerfLoggingConfReq) req).setPerfpassword(Message.assignString2Byte("", len));
				int len2 = ((PerfLoggingConfReq) req).getPerfusernamelength();
				((PerfLoggingConfReq) req).setPerfusername(Message.assignString2Byte("", len2));
			} else
				return;
			req.setBtsID(bts);
			req.setTransID(Integer.parseInt(transId));

			// The BTS lookup comes before the request is printed. An unknown bts id therefore
			// prints only the exception text and sends nothing.
			DtBTS dbts = BEModule.getInstance().getBECRSStatus().getBTS(bts);
			if (dbts == null)
				throw new BERequestException(3);
			TestBEService.mTestCli.println(ts_log + ":" + req.toString());
			cs.request_bts(frontip, dbts.getIP(), req.encode(), transId, true);

		} catch (Exception ex) {
			TestBEService.mTestCli.println(ex.toString());
			ex.printStackTrace();
		}
	}

	/**
	 * Splits a line on one separator character into an array sized one more than the number of
	 * separators. Consecutive separators count toward the size, but StringTokenizer skips empty
	 * tokens, so the trailing slots stay null. For example, printbts  5 with two spaces gives a
	 * length of 3 and the entries printbts, 5 and null.
	 */
	public static String[] parsePropertyName(String line, char ch) {
		int n = 1;
		for (int i = 0; i < line.length(); i++) {
			if (line.charAt(i) == ch) {
				n++;
			}
		}
		String ret[] = new String[n];
		StringTokenizer st = new StringTokenizer(line, ch + "");
		int i = 0;

		while (st.hasMoreTokens()) {
			ret[i] = st.nextToken();
			i++;
		}
		return ret;
	}

	/**
	 * Builds an airlink configuration with seven fields set to 7 and five sub-lists: 10 BCH, 10
	 * RRCH, 20 RARCH, 8 TCH and 8 W0 entries, where every W0 entry is 0. It then sends the
	 * configuration through the BTS's sync or async method according to the mode and prints the
	 * returned code.
	 */
	private static void tstIfTConfAirlink(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		int ret;
		TConfAirlink a = new TConfAirlink(new Long(btsgeneraldataconfid), new Integer(7), new Integer(7), new Integer(7),
				new Integer(7), new Integer(7), new Integer(7), new Integer(7), "00015678901234567890");
		a.lstTConfSubAirlinkBch = new Vector();
		for (int i = 0; i < 10; i++) {
			TConfSubAirlinkBch s = new TConfSubAirlinkBch();
			s.setBchscgindex(new Integer(i));
			s.setBchtsindex(new Integer(i));
			a.lstTConfSubAirlinkBch.add(s);
		}
		a.lstTConfSubAirlinkRrch = new Vector();
		for (int i = 0; i < 10; i++) {
			TConfSubAirlinkRrch s = new TConfSubAirlinkRrch();
			s.setRrchscgindex(new Integer(i));
			s.setRrchtsindex(new Integer(i));
			a.lstTConfSubAirlinkRrch.add(s);
		}
		a.lstTConfSubAirlinkRarch = new Vector();
		for (int i = 0; i < 20; i++) {
			TConfSubAirlinkRarch s = new TConfSubAirlinkRarch();
			s.setRarchscgindex(new Integer(i));
			s.setRarchtsindex(new Integer(i));
			a.lstTConfSubAirlinkRarch.add(s);
		}
		a.lstTConfSubAirlinkTch = new Vector();
		for (int i = 0; i < 8; i++) {
			TConfSubAirlinkTch s = new TConfSubAirlinkTch();
			s.setTchScale(new Integer(i));
			s.setBchScale(new Integer(i));
			a.lstTConfSubAirlinkTch.add(s);
		}
		a.lstTConfSubAirlinkW0 = new Vector();
		for (int i = 0; i < 8; i++) {
			TConfSubAirlinkW0 s = new TConfSubAirlinkW0();
			s.setW0I(new Double(0));
			s.setW0Q(new Double(0));
			a.lstTConfSubAirlinkW0.add(s);
		}
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfAirlink(1, a, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfAirlink(1, a, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends an airlink miscellaneous-settings object, with every field set to 7, through the sync
	 * or async method according to the mode.
	 */
	private static void tstIfTBuConfAirlinkmiscellaneousset(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfAirlinkmiscellaneousset a = new TConfAirlinkmiscellaneousset(new Long(btsgeneraldataconfid), new Integer(7), new Integer(
				7), new Integer(7), new Integer(7), new Integer(7), new Integer(7), new Integer(7));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfAirlinkmiscellaneousset(1, a, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfAirlinkmiscellaneousset(1, a, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	private static void tstIfTConfBillingdata(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
	}

	/**
	 * Sends a BTS general-data object whose fields, apart from the id, are all 0. Mode 0 uses the
	 * sync call and any other value the async call.
	 */
	private static void tstIfTConfBtsgeneraldata(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfBtsgeneraldata d = new TConfBtsgeneraldata(new Long(btsgeneraldataconfid), new Integer(0), new Long(0), new Long(0),
				new Long(0), new Integer(0), new Integer(0), new Integer(0), new Long(0), new Integer(0), new Integer(0), new Long(0),
				new Long(0), new Long(0), new Long(0), new Integer(0), new Integer(0), new Integer(0), new Integer(0), new Long(0),
				new Integer(0), new Integer(0));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfBtsgeneraldata(1, d, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfBtsgeneraldata(1, d, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Builds a neighbor-list object with 20 sub-entries, where entry i has sequence id i and start
	 * frequency i, and sends it in the selected mode.
	 */
	private static void tstIfTConfBtsneighborlist(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfBtsneighborlist a = new TConfBtsneighborlist(new Long(btsgeneraldataconfid), new Integer(7), new Integer(7));
		a.lstTConfSubBtsneighborlist = new Vector();
		for (int i = 0; i < 20; i++) {
			TConfSubBtsneighborlist s = new TConfSubBtsneighborlist();
			s.setSequenceId(new Integer(i));
			s.setStartFreq(new Long(i));
			a.lstTConfSubBtsneighborlist.add(s);
		}
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfBtsneighborlist(1, a, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfBtsneighborlist(1, a, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends a BTS reset object with both fields set to 7, in the selected mode.
	 */
	private static void tstIfTConfBtsreset(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		int ret;
		TConfBtsreset a = new TConfBtsreset(new Long(btsgeneraldataconfid), new Integer(7), new Integer(7));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfBtsreset(1, a, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfBtsreset(1, a, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends a calibration-settings object with three fields set to 7, in the selected mode.
	 */
	private static void tstIfTConfCalibrationSetting(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfCalibrationSetting a = new TConfCalibrationSetting(new Long(btsgeneraldataconfid), new Integer(7), new Integer(7),
				new Integer(7));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfCalibrationSetting(1, a, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfCalibrationSetting(1, a, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends a data-service configuration in the selected mode. The (Long) null cast gives the null
	 * argument the Long type the constructor expects.
	 */
	private static void tstIfTConfDataservice(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		int ret;
		TConfDataservice d = new TConfDataservice(new Long(btsgeneraldataconfid), new Integer(1), new Integer(1), new Integer(1),
				new Integer(1), new Integer(1), new Long((System.currentTimeMillis()) % 65535L), (Long) null, new Integer(0),
				new Integer(1), new Integer(1), new Integer(1), new Integer(1), new Integer(1));

		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfDataservice(1, d, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfDataservice(1, d, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends a GPS data object, built with fixed values, in the selected mode.
	 */
	private static void tstIfTConfGpsdata(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		int ret;
		TConfGpsdata g = new TConfGpsdata(new Long(btsgeneraldataconfid), new Integer(7), new Long(0), new Long(0), new Long(0),
				new Integer(7), new Long(0));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfGpsdata(1, g, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfGpsdata(1, g, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends a calibration-action object with both fields set to 7, in the selected mode.
	 */
	private static void tstIfTConfCalibrationAction(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfCalibrationAction a = new TConfCalibrationAction(new Long(btsgeneraldataconfid), new Integer(7), new Integer(7));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfCalibrationAction(1, a, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfCalibrationAction(1, a, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends a performance-logging configuration with fixed strings and numbers, in the selected
	 * mode.
	 */
	private static void tstIfTConfPerflogging(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		int ret;
		TConfPerflogging p = new TConfPerflogging(new Long(btsgeneraldataconfid), new Integer(7), "psword", new Long(0), new Integer(7),
				new Integer(7), "username", new Integer(7));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfPerflogging(1, p, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfPerflogging(1, p, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Builds 256 TOS entries keyed 0 to 255, each with value 7, and passes them to the BTS-general
	 * object from BEModule, not to b. Both branches make the same call, so the mode changes
	 * nothing.
	 */
	private static void tstIfTConfTos(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		Vector configData = new Vector();
		for (int i = 0; i < 256; i++) {
			TConfTos s = new TConfTos(new Long(i), new Integer(7));
			configData.add(s);
		}
		if (isasync == 0) {
			TestBEService.mTestCli.println("conf:" + itfname + "," + bts);
			BEModule.getInstance().getBTSGeneral().confTConfTos(1, configData, new Vector());
		} else {
			TestBEService.mTestCli.println("conf:" + itfname + "," + bts);
			BEModule.getInstance().getBTSGeneral().confTConfTos(1, configData, new Vector());
		}
	}

	/**
	 * Builds a resource-management policy with all fields set to 7 and 8 bandwidth-class entries
	 * numbered 0 to 7, and sends it in the selected mode.
	 */
	private static void tstIfTConfResmanagementpolicy(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfResmanagementpolicy r = new TConfResmanagementpolicy(new Long(btsgeneraldataconfid), new Integer(7), new Integer(7),
				new Integer(7), new Integer(7), new Integer(7), new Integer(7), new Integer(7), new Integer(7), new Integer(7),
				new Integer(7), new Integer(7), new Integer(7), new Integer(7), new Integer(7));
		r.lstTConfRespolicyBw = new Vector();
		for (int i = 0; i < 8; i++) {
			TConfRespolicyBw s = new TConfRespolicyBw();
			s.setBwclassi(new Integer(i));
			r.lstTConfRespolicyBw.add(s);
		}
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfResmanagementpolicy(1, r, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfResmanagementpolicy(1, r, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends a temperature-monitor object with fields set to 7, in the selected mode.
	 */
	private static void tstIfTConfTemperaturemonitor(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfTemperaturemonitor t = new TConfTemperaturemonitor(new Long(btsgeneraldataconfid), new Integer(7), new Integer(7),
				new Integer(7), new Integer(7), new Integer(7));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfTemperaturemonitor(1, t, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfTemperaturemonitor(1, t, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Builds 256 UT service descriptors with ids 0 to 255 and sends them through the BTS-general
	 * object. As in the TOS test, both branches make the same call.
	 */
	private static void tstIfTConfUtservicedescriptor(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		Vector configData = new Vector();
		for (int i = 0; i < 256; i++) {
			TConfUtservicedescriptor s = new TConfUtservicedescriptor(new Integer(i), new Integer(7), new Integer(7), " ",
					new Integer(7), new Integer(7), new Integer(7), new Integer(7), new Integer(7), new Integer(0));
			configData.add(s);
		}
		if (isasync == 0) {
			TestBEService.mTestCli.println("conf req:" + itfname + "," + bts);
			BEModule.getInstance().getBTSGeneral().confTConfUtservicedescriptor(1, configData, new Vector());
		} else {
			TestBEService.mTestCli.println("conf req:" + itfname + "," + bts);
			BEModule.getInstance().getBTSGeneral().confTConfUtservicedescriptor(1, configData, new Vector());
		}
	}

	/**
	 * Sends a complete calibration set, made of an RF configuration with 8 PS entries, a
	 * calibration general with 8 gain items, and the per-antenna calibration data built below.
	 */
	private static void tstIfTConfCalibration(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfRfconf t = new TConfRfconf(new Long(btsgeneraldataconfid), new Long(9), new Long(9), new Long(9), new Long(9),
				new Integer(9), new Long(9));
		for (int i = 0; i < 8; i++) {
			TConfSubRfconfPs s = new TConfSubRfconfPs();
			s.setPsNormX(new Long(i));
			s.setPsNormY(new Long(i));
			t.lstrfconfps.add(s);
		}

		TConfCalibrationGeneral general = new TConfCalibrationGeneral();
		general.setId(new Long(btsgeneraldataconfid));
		general.setSynRxgain(new Integer(12));
		general.setSynTxgain(new Integer(123));
		general.setListTConfCalibrationGItem(new Vector<TConfCalibrationGItem>());
		for (int i = 0; i < 8; i++) {
			TConfCalibrationGItem item = new TConfCalibrationGItem();
			item.setId(new TConfCalibrationGItemPK(new Integer(i), new Long(btsgeneraldataconfid)));
			item.setPredH("123");
			item.setRxGain(new Long(7));
			item.setTxGain(new Long(7));
			general.getListTConfCalibrationGItem().add(item);
		}

		// Four loops add 8 calibration records each, with key indexes 0 to 31 and types 3, 4, 1
		// and 2 in that order. Every record carries 640 sub-entries whose carrier value equals the
		// sub-index, so the set holds 32 * 640 = 20480 sub-entries.
		Vector data = new Vector();

		for (int i = 0; i < 8; i++) {
			TConfCalibrationData a = new TConfCalibrationData();
			a.setId(new TConfCalibrationDataPK(new Long(i), new Long(btsgeneraldataconfid)));
			a.setAntennalIndex(new Integer(9));
			a.setType(new Integer(3));
			a.lstTConfSubCalibrations = new Vector<TConfSubCalibrationData>();
			for (int j = 0; j < 640; j++) {
				TConfSubCalibrationData subCalibration = new TConfSubCalibrationData();
				subCalibration.setId(new TConfSubCalibrationDataPK(new Long(i), new Long(j), new Long(btsgeneraldataconfid)));
				subCalibration.setCalDataForCarrier(new Integer(j));
				a.lstTConfSubCalibrations.add(subCalibration);
			}

			data.add(a);
		}
		for (int i = 8; i < 16; i++) {
			TConfCalibrationData a = new TConfCalibrationData();
			a.setId(new TConfCalibrationDataPK(new Long(i), new Long(btsgeneraldataconfid)));
			a.setAntennalIndex(new Integer(9));
			a.setType(new Integer(4));
			a.lstTConfSubCalibrations = new Vector<TConfSubCalibrationData>();
			for (int j = 0; j < 640; j++) {
				TConfSubCalibrationData subCalibration = new TConfSubCalibrationData();
				subCalibration.setId(new TConfSubCalibrationDataPK(new Long(i), new Long(j), new Long(btsgeneraldataconfid)));
				subCalibration.setCalDataForCarrier(new Integer(j));
				a.lstTConfSubCalibrations.add(subCalibration);
			}
			data.add(a);
		}

		for (int i = 16; i < 24; i++) {
			TConfCalibrationData a = new TConfCalibrationData();
			a.setId(new TConfCalibrationDataPK(new Long(i), new Long(btsgeneraldataconfid)));
			a.setAntennalIndex(new Integer(9));
			a.setType(new Integer(1));
			a.lstTConfSubCalibrations = new Vector<TConfSubCalibrationData>();
			for (int j = 0; j < 640; j++) {
				TConfSubCalibrationData subCalibration = new TConfSubCalibrationData();
				subCalibration.setId(new TConfSubCalibrationDataPK(new Long(i), new Long(j), new Long(btsgeneraldataconfid)));
				subCalibration.setCalDataForCarrier(new Integer(j));
				a.lstTConfSubCalibrations.add(subCalibration);
			}
			data.add(a);
		}

		for (int i = 24; i < 32; i++) {
			TConfCalibrationData a = new TConfCalibrationData();
			a.setId(new TConfCalibrationDataPK(new Long(i), new Long(btsgeneraldataconfid)));
			a.setAntennalIndex(new Integer(9));
			a.setType(new Integer(2));
			a.lstTConfSubCalibrations = new Vector<TConfSubCalibrationData>();
			for (int j = 0; j < 640; j++) {
				TConfSubCalibrationData subCalibration = new TConfSubCalibrationData();
				subCalibration.setId(new TConfSubCalibrationDataPK(new Long(i), new Long(j), new Long(btsgeneraldataconfid)));
				subCalibration.setCalDataForCarrier(new Integer(j));
				a.lstTConfSubCalibrations.add(subCalibration);
			}
			data.add(a);
		}
		// only a synchronous interface exists for calibration
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfCalibration(1, t, general, data, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		}
	}

	private static void tstIfTConfHandoffbtsneighborlist(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
	}

	/**
	 * Sends a repeater configuration with the general id in the selected mode and prints the
	 * returned code.
	 */
	private static void tstIfTConfRepeater(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		int ret;
		TConfRepeater d = new TConfRepeater();
		d.setId(new Long(btsgeneraldataconfid));
		d.lstTConfRepeaterItem = new Vector<TConfRepeaterItem>();
		for (int i = 0; i < d.lstTConfRepeaterItem.size(); i++) {
			TConfRepeaterItem item = new TConfRepeaterItem();
			item.setId(new TConfRepeaterItemPK(new Long(btsgeneraldataconfid), new Integer(i)));
			item.setRepeaterfreq(new Integer(i));
			d.lstTConfRepeaterItem.add(item);
		}

		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfRepeater(1, d, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfRepeater(1, d, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Builds 256 SFID entries keyed by index 0 to 255 and the general id, each with SFID 123, and
	 * sends the list in the selected mode.
	 */
	private static void tstIfTConfSfid(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b) throws Exception {
		int ret;
		List configData = new Vector();
		for (int i = 0; i < 256; i++) {
			TConfSfid d = new TConfSfid();
			d.setId(new TConfSfidPK(new Integer(i), new Long(btsgeneraldataconfid)));
			d.setSfid(new Integer(123));
			configData.add(d);
		}

		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfSfid(1, configData, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfSfid(1, configData, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Builds an ACL set with confNum entries, where every numeric field of entry i is i, and sends
	 * it in the selected mode. A confNum of 0 sends an empty list, and a negative count skips the
	 * loop the same way.
	 */
	private static void tstIfTConfAcl(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b, int confNum)
			throws Exception {
		int ret;
		TConfAclTotal d = new TConfAclTotal();
		d.setId(new Long(btsgeneraldataconfid));
		d.lstTConfAcl = new Vector<TConfAcl>();
		for (int i = 0; i < confNum; i++) {
			TConfAcl item = new TConfAcl(new TConfAclPK(new Long(btsgeneraldataconfid), new Integer(i)), new Integer(i), new Long(i),
					new Integer(i), new Integer(i), new Integer(i), new Integer(i), new Integer(i), new Long(i), new Long(i), new Long(
							i));
			d.lstTConfAcl.add(item);
		}

		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfAcl(1, d, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfAcl(1, d, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}

	/**
	 * Sends an L1 general-setting object with fields set to 7, in the selected mode.
	 */
	private static void tstIfTConfL1generalsetting(long btsgeneraldataconfid, long bts, int isasync, String itfname, BTS b)
			throws Exception {
		int ret;
		TConfL1generalsetting d = new TConfL1generalsetting(new Long(btsgeneraldataconfid), new Long(7), new Long(7), new Integer(7),
				new Long(7));
		if (isasync == 0) {
			TestBEService.mTestCli.println("sync req:" + itfname + "," + bts);
			ret = b.syncconfTConfL1generalsetting(1, d, new Vector());
			TestBEService.mTestCli.println("sync return:" + ret);
		} else {
			TestBEService.mTestCli.println("async req:" + itfname + "," + bts);
			ret = b.asyncconfTConfL1generalsetting(1, d, new Vector());
			TestBEService.mTestCli.println("async return:" + ret);
		}
	}
}
