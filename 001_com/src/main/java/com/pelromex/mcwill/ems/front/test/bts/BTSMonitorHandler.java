/*
 * Simulates a base station for testing: one typed console line picks a notification, which is
 * built with test values and sent over UDP to the front end at BTSApp.mFrontIP and
 * BTSApp.mFrontRecvPort. handle() compares the line against command names in a fixed order and
 * passes the space-separated tokens from parsePropertyName to a private static sender. Settings
 * and shared state live in static fields of BTSApp, TestSchedureTask and BTSUDPListener, so
 * commands affect one another. emsstart and btsstart set the boot data source that a later
 * btsreset reports. startcperegist turns receiving on and stopcpe turns it off. Long-running load
 * comes from TestSchedureTask jobs or from a background calibration thread.
 */
package com.pelromex.mcwill.ems.front.test.bts;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.AlarmNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSIPNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSLoadInfoNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareCompleteNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationFileNotify;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSsoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSLocationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfDataFileUploadFinishNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTZModuleNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaError;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ResManagementPolicy_BW;
import com.pelromex.mcwill.ems.front.test.cli.CommandHandler;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.util.StringTokenizer;

public class BTSMonitorHandler implements CommandHandler
{

	/**
	 * Checks run top to bottom and the first match wins. indexOf(...) == 0 and startsWith are
	 * prefix tests, so trailing arguments are allowed; compareTo and equals need the exact text. A
	 * line that matches nothing is ignored with no message.
	 */
	public void handle(String line)
	{

		if (line.indexOf("quit") == 0)
		{
			// Ends the whole JVM with exit status 1, not only the console loop.
			System.exit(1);
		}
		else if (line.indexOf("sendAlarm") == 0)
		{
			sendAlarm();
		}
		else if (line.indexOf("registbts") == 0)
		{
			// With exactly one argument, for example "registbts secret", the token array has
			// length 2 and is passed as it is. In every other case a two-slot array holding a
			// built-in default password is used. Its slot 0 stays null, which registbts never
			// reads.
			String[] strparas = parsePropertyName(line,' ');
			if (strparas.length == 2)
			{
				registbts(strparas);
			}
			else
			{
				String[] strings = new String[2];
				strings[1] = "bts1psw";
				registbts(strings);
			}
		}
		else if (line.compareTo("registcpe1") == 0)
		{
			registcpe1();
		}
		else if (line.compareTo("disablerecv") == 0)
		{
			disablerecv();
		}
		else if (line.compareTo("enablerecv") == 0)
		{
			enablerecv();
		}
		else if (line.indexOf("notifysoftwareupdate") == 0)
		{
			String[] strparas = parsePropertyName(line,' ');
			// Argument checks and mode selection are left to notifysoftwareupdate; this branch
			// only splits the line.
			notifysoftwareupdate(strparas);
		}
		else if (line.equals("notifyperf"))
		{
			notifyperf();
		}
		else if (line.indexOf("emsstart") == 0)
		{
			emsstart();
		}
		else if (line.indexOf("btsstart") == 0)
		{
			btsstart();
		}
		else if (line.indexOf("btsreset") == 0)
		{
			btsreset();
		}
		else if (line.indexOf("btsdatadownload") == 0)
		{
			btsdatadownload();
		}
		
		else if (line.startsWith("startcperegist"))
		{
			String[] strparas = parsePropertyName(line,' ');
			// Expects four numbers after the command. See startcperegist for how they are passed
			// on.
			startcperegist(strparas);
		}
		else if (line.startsWith("startalarm"))
		{
			String[] strparas = parsePropertyName(line,' ');
			startalarm(strparas);
		}
		else if (line.startsWith("startuploadfile"))
		{
			String[] strparas = parsePropertyName(line,' ');
			startuploadfile(strparas);
		}
		else if (line.equals("stopcpe"))
		{
			stopcpe();
		}
		else if (line.equals("stopalarm"))
		{
			stopalarm();
		}
		else if (line.equals("stopuploadfile"))
		{
			stopuploadfile();
		}
		else if (line.equals("printstatistic"))
		{
			printstatistic();
		}
		else if (line.startsWith("notifycalibration"))
		{
			String[] strparas = parsePropertyName(line,' ');
			// The tokens are handed over, but notifycalibration does not read them; every run uses
			// fixed modes and transaction id 2.
			notifycalibration(strparas);
		}
		else if (line.equals("location"))
		{
			location();
		}
		else if (line.equals("sendloadinfo"))
		{
			sendloadinfo();
		}
		else if (line.equals("ftpcalibration"))
		{
			ftpcalibration();
		}
		else if (line.startsWith("notibtsip"))
		{
			String[] strparas = parsePropertyName(line,' ');
			notibtsip(strparas);
		}
		else if (line.startsWith("notiz"))
		{
			// Any arguments after "notiz" are ignored.
			notiz();
		}
	}

	/**
	 * Method notiz.
	 */
	private static void notiz()
	{
		try
		{
			// Fills in a fixed test notification: header from BTSApp, eid 0 and count 5.
			UTZModuleNoti noti = new UTZModuleNoti(null);
			noti.setBtsID(BTSApp.mBTSID);
			noti.setTransID(BTSApp.getTransId());
			noti.setEid(0L);
			noti.setNum(5);
			long[] worinf = new long[5];
			for (int i = 0; i < worinf.length; i++)
			{
				worinf[i] = i;
			}
			// The inner try logs resolve and send failures to BTSLogger. The outer try only prints
			// a stack trace for failures while the message is being built.
			try
			{
				InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
				UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
				BTSLogger.getInstance().WriteLog("send UTZModuleNoti:" + noti.toString());
			}
			catch (Exception e)
			{
				BTSLogger.getInstance().WriteLog("send UTZModuleNoti:" + e.toString());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method notibtsip.
	 * 
	 * @param strparas
	 */
	private static void notibtsip(String[] strparas)
	{
		try
		{
			// The second token becomes the payload id, separate from the header id BTSApp.mBTSID.
			// A missing or non-numeric token throws here, so nothing is sent and the outer catch
			// prints the trace.
			long btsid = Long.parseLong(strparas[1]);
			BTSIPNoti noti = new BTSIPNoti(null);
			noti.setBtsID(BTSApp.mBTSID);
			noti.setTransID(BTSApp.getTransId());
			noti.setBtsid(btsid);

			try
			{
				InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
				UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
				BTSLogger.getInstance().WriteLog("send BTSIPNoti:" + noti.toString());
			}
			catch (Exception e)
			{
				BTSLogger.getInstance().WriteLog("send BTSIPNoti:" + e.toString());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method ftpcalibration.
	 */
	private static void ftpcalibration()
	{
		BTSApp.mTestCli.println("ftpcalibration");
		CalibrationFileNotify noti = new CalibrationFileNotify(null);
		noti.setBtsID(BTSApp.mBTSID);
		noti.setTransID(BTSApp.getTransId());
		// Fixed file name used for every calibration-file notification.
		noti.setFilename("1_20060728155642");

		try
		{
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
			BTSLogger.getInstance().WriteLog("send CalibrationFileNotify:" + noti.toString());
		}
		catch (Exception e)
		{
			BTSLogger.getInstance().WriteLog("send CalibrationFileNotify:" + e.toString());
		}
	}

	/**
	 * Method sendloadinfo.
	 */
	private static void sendloadinfo()
	{
		BTSApp.mTestCli.println("send load info");
		BTSLoadInfoNotification noti = new BTSLoadInfoNotification(null);
		noti.setBtsID(BTSApp.mBTSID);
		noti.setTransID(BTSApp.getTransId());
		// Fixed load figures (1, 2, 3, 5) so the front end receives recognisable values.
		noti.setAveragefreeDLchannel(1);
		noti.setAveragefreepowerusage(2);
		noti.setAveragefreeULchannel(3);
		noti.setAverageusernumber(5);

		try
		{
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
			BTSLogger.getInstance().WriteLog("send BTSLoadInfoNotification:" + noti.toString());
		}
		catch (Exception e)
		{
			BTSLogger.getInstance().WriteLog("send BTSLoadInfoNotification:" + e.toString());
		}

	}

	/**
	 * Method location.
	 */
	private static void location()
	{
		BTSApp.mTestCli.println("send location");
		GPSLocationNoti noti = new GPSLocationNoti(null);
		noti.setBtsID(BTSApp.mBTSID);
		noti.setTransID(BTSApp.getTransId());
		// Each coordinate is the current millisecond count modulo 1000, so it falls in 0–999. For
		// example, 1700000123456 ms gives 456. The three calls read the clock separately, so the
		// values can differ by a tick.
		noti.setLatitude(System.currentTimeMillis() % 1000);
		noti.setLongitude(System.currentTimeMillis() % 1000);
		noti.setHeight(System.currentTimeMillis() % 1000);

		try
		{
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
			BTSLogger.getInstance().WriteLog("send GPSLocationNoti:" + noti.toString());
		}
		catch (Exception e)
		{
			BTSLogger.getInstance().WriteLog("send GPSLocationNoti:" + e.toString());
		}
	}

	/**
	 * Method printstatistic.
	 */
	private static void printstatistic()
	{
		// Prints the counters that TestSchedureTask keeps while its scheduled jobs run. The values
		// are read without locking, so they are a snapshot.
		BTSApp.mTestCli.println("cpe regist statistic result:\n");
		BTSApp.mTestCli.println("\tsend cpe noti num:" + TestSchedureTask._cpe_sended_num + "\n");
		BTSApp.mTestCli.println("\trecv cpe req num:" + TestSchedureTask._cpe_rsponsed_num + "\n");
		BTSApp.mTestCli.println("\tsend cpe failed num:" + TestSchedureTask._alert_sended_failed_num + "\n");
	}

	/**
	 * Method stopcpe.
	 */
	static public void stopcpe()
	{
		// Does nothing unless a registration task is running, so calling it a second time has no
		// effect.
		if (TestSchedureTask._cpe != null)
		{
			TestSchedureTask._cpe.cancel();
			synchronized (TestSchedureTask._cpe)
			{
				try
				{
					// Holding the task's monitor, waits at most 2000 ms. It returns early only if
					// something calls notify on that monitor.
					TestSchedureTask._cpe.wait(2000);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			// The field is cleared and receiving is turned off only after the wait, so the
			// listener keeps accepting replies while the task winds down.
			TestSchedureTask._cpe = null;
			disablerecv();
		}
	}

	/**
	 * Method stopalarm.
	 */
	private static void stopalarm()
	{
		// Cancels but leaves the field set, so a later stopalarm cancels the same task again.
		if (TestSchedureTask._alarm != null) TestSchedureTask._alarm.cancel();
	}

	/**
	 * Method stopuploadfile.
	 */
	private static void stopuploadfile()
	{
		if (TestSchedureTask._ftp != null) TestSchedureTask._ftp.cancel();
	}

	/**
	 * Method startcperegist.
	 * 
	 * @param strparas
	 */
	private static void startcperegist(String[] strparas)
	{
		// Receiving is turned on before the argument check, so it stays on even when the
		// parameters are rejected.
		enablerecv();
		try
		{
			// For example, "startcperegist 100 10 5 1000" gives five tokens and calls
			// schedure(100L, 10, 5, 0, 1000).
			if (strparas.length == 5)
			{
				// task type 0: cpe registration; last argument is the starting cpe id
				TestSchedureTask.schedure(Long.parseLong(strparas[1]), Integer.parseInt(strparas[2]), Integer
						.parseInt(strparas[3]), 0, Integer.parseInt(strparas[4]));
			}
			else
			{
				BTSApp.mTestCli.println("input parameter error.");
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Method startalarm.
	 * 
	 * @param strparas
	 */
	private static void startalarm(String[] strparas)
	{
		try
		{

			// Needs three numbers after the command. Task type 1 is used and the last argument is
			// fixed at 1. A bad number is caught below and dropped without any message.
			if (strparas.length == 4)
			{
				TestSchedureTask.schedure(Long.parseLong(strparas[1]), Integer.parseInt(strparas[2]), Integer
						.parseInt(strparas[3]), 1, 1);
			}
			else
			{
				BTSApp.mTestCli.println("input parameter error.");
			}
		}
		catch (Exception pe)
		{

		}
	}

	/**
	 * Method startuploadfile.
	 * 
	 * @param strparas
	 */
	private static void startuploadfile(String[] strparas)
	{
		try
		{

			// Same argument shape as startalarm, with task type 2. Parse errors are likewise
			// dropped without a message.
			if (strparas.length == 4)
			{
				TestSchedureTask.schedure(Long.parseLong(strparas[1]), Integer.parseInt(strparas[2]), Integer
						.parseInt(strparas[3]), 2, 1);
			}
			else
			{
				BTSApp.mTestCli.println("input parameter error.");
			}
		}
		catch (Exception pe)
		{

		}
	}

	private static void btsdatadownload()
	{
		try
		{
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			BTSDataDownloadNotification noti = new BTSDataDownloadNotification(null);
			noti.setBtsID(BTSApp.mBTSID);
			// Unlike most senders here, the transaction id is fixed at 0 and all load versions and
			// the hardware type are 0.
			noti.setTransID(0);
			noti.setActiveLoadVersion(0);
			noti.setBTSHardwareType(0);
			noti.setStandbyLoadVersion(0);

			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
			BTSLogger.getInstance().WriteLog("send BTS Data Download notification!");

		}
		catch (Exception lpe)
		{
			lpe.printStackTrace();
		}

	}

	private static void btsreset()
	{
		try
		{
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			BTSResetNotification noti = new BTSResetNotification(null);
			noti.setBtsID(BTSApp.mBTSID);
			noti.setTransID(0);
			noti.setActiveLoadVersion(0);
			// Reports the boot data source from BTSApp.RegistPolicy, so run emsstart (0) or
			// btsstart (1) beforehand to choose what is sent.
			noti.setBootupdatasource(BTSApp.RegistPolicy);
			noti.setBTSHardwareType(0);
			noti.setResetreason(0);
			noti.setStandbyLoadVersion(0);

			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
			BTSLogger.getInstance().WriteLog("send BTS Reset notification!");

		}
		catch (Exception lpe)
		{
			lpe.printStackTrace();
		}
	}

	private static void emsstart()
	{
		// Stored as 0; showagent shows this as "is BTS Start: false".
		BTSApp.RegistPolicy = 0;
	}

	private static void btsstart()
	{
		// Stored as 1; showagent treats any value other than 0 as BTS start.
		BTSApp.RegistPolicy = 1; 
	}

	private static void showconf()
	{
		BTSApp.mTestCli.println("");
		BTSApp.mTestCli.println("Resource Management Policy Request");
		// A null request means no resource-management policy has been stored yet, so only a
		// placeholder line is printed.
		if (BTSApp._ResManagementPolicyReq == null)
		{
			BTSApp.mTestCli.println("\thave not been configured");
		}
		else
		{
			BTSApp.mTestCli.println("\tBandwidth request interval:"
					+ BTSApp._ResManagementPolicyReq.getBandwidthrequestinterval());
			BTSApp.mTestCli.println("\tSession release threshold:"
					+ BTSApp._ResManagementPolicyReq.getSessionreleasethreshold());
			BTSApp.mTestCli.println("\tSustained Min UL signal strength:"
					+ BTSApp._ResManagementPolicyReq.getSustainedMinULsignalstrength());
			BTSApp.mTestCli.println("\tMax DL power per user(%):"
					+ BTSApp._ResManagementPolicyReq.getMaxDLpowerperuser());
			BTSApp.mTestCli.println("\tSustained DL BW per user:"
					+ BTSApp._ResManagementPolicyReq.getSustainedDLBWperuser());
			BTSApp.mTestCli
					.println("\tSustained UL BW per user:" + BTSApp._ResManagementPolicyReq.getSustainedULBWperuser());
			BTSApp.mTestCli.println("\tReserved TCH for access:"
					+ BTSApp._ResManagementPolicyReq.getReservedTCHforaccess());
			BTSApp.mTestCli.println("\tReserved Power for PC (%):"
					+ BTSApp._ResManagementPolicyReq.getReservedPowerforPC());
			BTSApp.mTestCli.println("\tPC range:" + BTSApp._ResManagementPolicyReq.getPCrange());
			BTSApp.mTestCli.println("\tReassignment step size:"
					+ BTSApp._ResManagementPolicyReq.getReassignmentstepsize());
			BTSApp.mTestCli.println("\tMax simultaneous user:" + BTSApp._ResManagementPolicyReq.getMaxsimultaneoususer());
			BTSApp.mTestCli.println("\tUL modulation mask:" + BTSApp._ResManagementPolicyReq.getULmodulationmask());
			BTSApp.mTestCli.println("\tDL modulation mask:" + BTSApp._ResManagementPolicyReq.getDLmodulationmask());
			BTSApp.mTestCli.println("\tBW distribution of class i:" );
			BTSApp.mTestCli.println("\t\tindex" + "\t" + "value");
			ResManagementPolicy_BW[] bwresourcemanagementpolicy = BTSApp._ResManagementPolicyReq
					.getResManagementPolicy_BW();
			// Prints one row per bandwidth class, showing its array index and distribution value.
			for (int i = 0; i < bwresourcemanagementpolicy.length; i++)
			{
				ResManagementPolicy_BW bw = bwresourcemanagementpolicy[i];
				BTSApp.mTestCli.println("\t\t" + i + "\t" + bw.getBWdistributionofclassi());
			}

			BTSApp.mTestCli.println("");
		}

	}

	private static void notifyperf()
	{
		// The outer loop runs once; its body is one batch followed by a one-second pause.
		for (int i = 0; i < 1; i++)
		{
			try
			{
				InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
				PerfDataFileUploadFinishNoti noti = new PerfDataFileUploadFinishNoti(null);
				noti.setBtsID(BTSApp.mBTSID);
				noti.setTransID(0);
				String filename = "perf.data";
				// Declares the length as the byte count of the name in the platform charset;
				// "perf.data" is 9 ASCII bytes.
				noti.setFileNameLength(filename.getBytes().length);
				noti.setFileName(filename.getBytes());

				// Sends the same notification object 20 times in a row without changing its
				// fields, so every copy is identical.
				for (int loop = 0; loop < 20; loop++)
				{
					UdpUtil.getInstance().sendWithoutLog(addr, BTSApp.mFrontRecvPort, noti);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// The lock is local and never notified, so the wait lasts the full 1000 ms unless the
			// thread is interrupted.
			Object lock = new Object();
			try
			{
				synchronized (lock)
				{
					lock.wait(1000);
				}
			}
			catch (Exception l)
			{

			}
		}
	}

	private static void registcpes(String[] strparas)
	{
		try
		{
			if (strparas.length != 3)
			{
				BTSApp.mTestCli.println("input parameter error!");
			}
			// Parses the second token as a long and the third as an int. A parse failure is
			// printed to the console.
			CPERegisterSender.startpfcpe(Long.parseLong(strparas[1]), Integer.parseInt(strparas[2]));
		}
		catch (Exception e)
		{
			BTSApp.mTestCli.println(e.toString());
		}
	}

	private static void notifysoftwareupdate(String[] strparas)
	{
		// Needs at least the mode and the transaction id; modes 3, 7 and 10 also need a progress
		// value, checked below.
		if (strparas.length < 3)
		{
			BTSApp.mTestCli
					.println("input parameter error, first is notification mode, the second is transaction id.");
			return;
		}
		CommandMsg noti;
		try
		{
			int mode = Integer.parseInt(strparas[1]);
			int transid = Integer.parseInt(strparas[2]);
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			// Modes map to notifications: 1 download BTS result, 2 download UT result, 3 upgrade
			// UT progress, 4 upgrade UT result, 5 broadcast UT complete, 6 upload result, 7
			// broadcast UT progress, 10 download BTS progress. Any other mode, such as 8, returns
			// without sending anything.
			switch (mode)
			{
			case 1:
				noti = new DownloadBTSsoftwareResultNoti(null);
				break;
			case 2:
				noti = new DownloadUTSoftwareResultNoti(null);
				break;
			case 4:
				noti = new UpgradeUTSoftwareResultNoti(null);
				break;
			case 3:
				if (strparas.length < 4)
				{
					BTSApp.mTestCli
							.println("input parameter error, first is notification mode, the second is transaction id, the third is progress");
					return;
				}
				// For example, "notifysoftwareupdate 3 77 50" sends an upgrade-progress
				// notification with progress 50 and transaction id 77.
				int progress = Integer.parseInt(strparas[3]);
				noti = new UpGradeUTSoftwareProgressNoti(null);
				((UpGradeUTSoftwareProgressNoti) noti).setProgress(progress);
				break;
			case 5:
				noti = new BroadcastUTSoftwareCompleteNoti(null);
				break;
			case 7:
				if (strparas.length < 4)
				{
					BTSApp.mTestCli
							.println("input parameter error, first is notification mode, the second is transaction id, the third is progress");
					return;
				}
				progress = Integer.parseInt(strparas[3]);
				noti = new BroadcastUTSoftwareProgressNoti(null);
				((BroadcastUTSoftwareProgressNoti) noti).setProgress(progress);
				break;
			case 6:
				noti = new UploadFileResultNoti(null);
				break;
			case 10:
				if (strparas.length < 4)
				{
					BTSApp.mTestCli
							.println("input parameter error, first is notification mode, the second is transaction id, the third is progress");
					return;
				}
				progress = Integer.parseInt(strparas[3]);
				noti = new DownloadBTSSoftwareProgressNoti(null);
				((DownloadBTSSoftwareProgressNoti) noti).setProgress(progress);
				break;
			default:
				return;
			}
			noti.setBtsID(BTSApp.mBTSID);
			// Here the transaction id comes from the user rather than BTSApp.getTransId(), so a
			// reply can be matched to an earlier request.
			noti.setTransID(transid);
			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
			BTSLogger.getInstance().WriteLog("send notification:" + noti.toString() + ",type:" + mode);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Holds the most recently started calibration thread. Each notifycalibration call replaces it,
	 * and earlier threads keep running.
	 */
	static Thread notithread;

	private static void notifycalibration(String[] strparas)
	{
		// Each of the 1000 rounds sends 33 messages: one general result for antenna 0, then eight
		// antennas (0–7) for each of modes 2, 3, 4 and 5. Every message uses transaction id 2, and
		// a one-second pause follows each round.
		notithread = new Thread()
		{
			public void run()
			{
				for (int i = 0; i < 1000; i++)
				{
					notifycalibration1(new String[]{"","1","2"},0);
					for (int j = 0; j < 8; j++)
					{
						notifycalibration1(new String[]{"","2","2"},j);
					}
					for (int j = 0; j < 8; j++)
					{
						notifycalibration1(new String[]{"","3","2"},j);
					}
					for (int j = 0; j < 8; j++)
					{
						notifycalibration1(new String[]{"","4","2"},j);
					}
					for (int j = 0; j < 8; j++)
					{
						notifycalibration1(new String[]{"","5","2"},j);
					}

					Object lock = new Object();
					synchronized (lock)
					{
						try
						{
							lock.wait(1000);
						}
						catch (Exception l)
						{

						}
					}
				}
			}
		};
		notithread.start();

	}

	/**
	 * The four counters are static and never reset, so each message of the same kind carries the
	 * next value, even across threads. Each value is written into every subcarrier of one message.
	 */
	static int subcarrier_tx_i = 0;

	static int subcarrier_tx_q = 0;

	static int subcarrier_rx_i = 0;

	static int subcarrier_rx_q = 0;

	private static void notifycalibration1(String[] strparas, int anntennalIndex)
	{
		CommandMsg noti;
		// Callers must pass exactly three tokens: a placeholder, the mode and the transaction id.
		if (strparas.length != 3)
		{
			BTSApp.mTestCli
					.println("input parameter error, first is notification mode, the second is transaction id.");
			return;
		}

		try
		{
			int mode = Integer.parseInt(strparas[1]);
			int transid = Integer.parseInt(strparas[2]);
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			switch (mode)
			{
			case 1:
				noti = new CalibrationResultGeneralNoti(null);
				// The array has 100 slots but only the first 8 are filled, so slots 8–99 are null
				// when it is handed to the notification.
				CalibrationGeneralItem[] calibrationgeneralitem = new CalibrationGeneralItem[100];
				for (int i = 0; i < 8; i++)
				{
					calibrationgeneralitem[i] = new CalibrationGeneralItem();
					calibrationgeneralitem[i].setPRED_H(Message.assignString2Byte("txt", 23));
					calibrationgeneralitem[i].setRX_GAIN(1);
					calibrationgeneralitem[i].setTX_GAIN(1);
				}
				((CalibrationResultGeneralNoti) noti).setCalibrationGeneralItem(calibrationgeneralitem);
				((CalibrationResultGeneralNoti) noti).setSYN_RXGain(1);
				((CalibrationResultGeneralNoti) noti).setSYN_TXGain(1);
				AntennaError[] antennaerror = new AntennaError[8];
				for (int i = 0; i < 8; i++)
				{
					antennaerror[i] = new AntennaError();
					// Every one of the eight antennas reports the same error value, 2.
					antennaerror[i].val = 2;
				}
				((CalibrationResultGeneralNoti) noti).setAntennaError(antennaerror);
				((CalibrationResultGeneralNoti) noti).setErrorInfo(1);
				break;
			case 5:
				// Modes 2–5 all send 640 subcarrier values starting at index 0, with types 1–4 in
				// that order. They read tx_i, tx_q, rx_i and rx_q respectively.
				noti = new CalibrationResultCalDataNoti(null);
				((CalibrationResultCalDataNoti) noti).setAntennalIndex(anntennalIndex);
				((CalibrationResultCalDataNoti) noti).setType(4);
				((CalibrationResultCalDataNoti) noti).setSCstartingIndex(0);
				((CalibrationResultCalDataNoti) noti).setSC(640);
				int[] subcarriers = new int[640];
				for (int i = 0; i < subcarriers.length; i++)
				{
					subcarriers[i] = subcarrier_rx_q;
				}
				// Incremented once per message, not once per subcarrier. Mode 5 runs eight times
				// per round, so round r, antenna j carries the value 8r + j while only this thread
				// sends.
				subcarrier_rx_q++;
				((CalibrationResultCalDataNoti) noti).setCALdataforSubcarrieri(subcarriers);
				break;
			case 4:
				noti = new CalibrationResultCalDataNoti(null);
				((CalibrationResultCalDataNoti) noti).setAntennalIndex(anntennalIndex);
				((CalibrationResultCalDataNoti) noti).setType(3);
				((CalibrationResultCalDataNoti) noti).setSCstartingIndex(0);
				((CalibrationResultCalDataNoti) noti).setSC(640);
				subcarriers = new int[640];
				for (int i = 0; i < subcarriers.length; i++)
				{
					subcarriers[i] = subcarrier_rx_i;
				}
				subcarrier_rx_i++;
				((CalibrationResultCalDataNoti) noti).setCALdataforSubcarrieri(subcarriers);
				break;
			case 3:
				noti = new CalibrationResultCalDataNoti(null);
				((CalibrationResultCalDataNoti) noti).setAntennalIndex(anntennalIndex);
				((CalibrationResultCalDataNoti) noti).setType(2);
				((CalibrationResultCalDataNoti) noti).setSCstartingIndex(0);
				((CalibrationResultCalDataNoti) noti).setSC(640);
				subcarriers = new int[640];
				for (int i = 0; i < subcarriers.length; i++)
				{
					subcarriers[i] = subcarrier_tx_q;
				}
				subcarrier_tx_q++;
				((CalibrationResultCalDataNoti) noti).setCALdataforSubcarrieri(subcarriers);
				break;
			case 2:
				noti = new CalibrationResultCalDataNoti(null);
				((CalibrationResultCalDataNoti) noti).setAntennalIndex(anntennalIndex);
				((CalibrationResultCalDataNoti) noti).setType(1);
				((CalibrationResultCalDataNoti) noti).setSCstartingIndex(0);
				((CalibrationResultCalDataNoti) noti).setSC(640);
				subcarriers = new int[640];
				for (int i = 0; i < subcarriers.length; i++)
				{
					subcarriers[i] = subcarrier_tx_i;
				}
				subcarrier_tx_i++;
				((CalibrationResultCalDataNoti) noti).setCALdataforSubcarrieri(subcarriers);
				break;
			default:
				return;
			}
			// All modes share this send step; an unknown mode has already returned, so noti is
			// always set when this line runs.
			noti.setBtsID(BTSApp.mBTSID);
			noti.setTransID(transid);
			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BTSLogger.getInstance().WriteLog("send cperegist:" + e.toString());
		}

	}

	private static void registcpe(String[] strparas)
	{

		UTRegistrationNoti cperegist = new UTRegistrationNoti(null);

		cperegist.setBtsID(BTSApp.mBTSID);
		cperegist.setTransID(BTSApp.getTransId());
		InetAddress addr = null;
		if (strparas.length == 2)
		{
			try
			{
				// Parsed with Integer.parseInt and then widened to long, so an id outside the int
				// range throws and is logged instead of sent.
				long eid = Integer.parseInt(strparas[1]);
				cperegist.setEID(eid);
				// When the configured front IP is the literal loopback string, it is replaced with
				// the address of the local host name.
				if (BTSApp.mFrontIP.equals("127.0.0.1"))
				{
					addr = InetAddress.getLocalHost();
				}
				else
				{
					addr = InetAddress.getByName(BTSApp.mFrontIP);
				}
				UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,cperegist);
				BTSLogger.getInstance().WriteLog("send cperegist:" + cperegist.toString());
			}
			catch (Exception e)
			{
				BTSLogger.getInstance().WriteLog("send cperegist:" + e.toString());
			}
		}
		else
		{
			BTSApp.mTestCli.println("input parameter error, first is cpe id");
		}
	}

	private static void enablerecv()
	{
		// BTSUDPListener reads this static flag; startcperegist sets it and stopcpe clears it.
		BTSUDPListener.IsListening = true;
	}

	private static void disablerecv()
	{
		BTSUDPListener.IsListening = false;
	}

	private static void registcpe1()
	{
		long cpeid = 0x0A;
		// read a buf
		byte[] buf = new byte[62];
		try
		{
			FileInputStream fis = new FileInputStream(new File("F://prj//workplace_sourcesafe//ems//BTS_TO_EMS_REG.pkt"));
			fis.skip(580);
			fis.read(buf);

			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			// Sends the raw bytes through send instead of sendWithoutLog, since no message object
			// exists to encode.
			UdpUtil.getInstance().send(addr,BTSApp.mFrontRecvPort,buf);
			BTSLogger.getInstance().WriteLog("send cperegist:" + buf);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BTSLogger.getInstance().WriteLog("send cperegist:" + e.toString());
		}
	}

	private static void sendAlarm()
	{
		BTSApp.mTestCli.println("send alarm");
		AlarmNotification noti = new AlarmNotification(null);
		noti.setBtsID(BTSApp.mBTSID);
		noti.setTransID(BTSApp.getTransId());
		noti.setAlarmInfoLength(2);
		// The two alarm bytes are left at zero, matching the declared length of 2.
		byte[] b = new byte[2];

		noti.setAlarmInfo(b);

		try
		{
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			UdpUtil.getInstance().sendWithoutLog(addr,BTSApp.mFrontRecvPort,noti);
			BTSLogger.getInstance().WriteLog("send alarm:" + noti.toString());
		}
		catch (Exception e)
		{
			BTSLogger.getInstance().WriteLog("send alarm:" + e.toString());
		}
	}

	private static void showagent()
	{
		boolean isbtsstart;
		// RegistPolicy 0 (set by emsstart) is shown as false; any other value is shown as true.
		if (BTSApp.RegistPolicy == 0)
		{
			isbtsstart = false;
		}
		else
		{
			isbtsstart = true;
		}

		BTSApp.mTestCli.println("Agent status:" + "\n" + "	local port:" + BTSApp.mLocalPort + "\n" + "	bts id:"
				+ BTSApp.mBTSID + "\n" + "	Front IP:" + BTSApp.mFrontIP + "\n" + "	front recv port:"
				+ BTSApp.mFrontRecvPort + "\n" + "	sessionid:" + BTSApp.sessionID + "\n" + "	recv enabled:"
				+ BTSUDPListener.IsListening + "\n" + "	is BTS Start:" + isbtsstart + "	bts public ip:"
				+ BTSApp.BtsPubIpAddr + "	bts public port:" + BTSApp.BtsPubPort);
	}

	private static void registbts(String[] strparas)
	{
		DataInputStream din = new DataInputStream(System.in);
		String password = null;
		try
		{
			// Runs only when handle passes one argument or the default. It needs exactly the
			// command and the password.
			if (strparas.length != 2)
			{
				BTSApp.mTestCli.println("input parameter error, first is bts password");
				return;
			}
			else
			{
				password = strparas[1];
			}
		}
		catch (Exception de)
		{
			return;
		}

		BTSApp.mTestCli.println("regist bts");
		BTSRegistNoti noti = new BTSRegistNoti(null);
		noti.setBtsID(BTSApp.mBTSID);
		noti.setTransID(BTSApp.getTransId());
		noti.setBTSUDPRecvPort(BTSApp.configedPort);

		// The password's bytes fill the front of a 32-byte field; the remaining bytes stay zero.
		byte[] encryptedbts_id = new byte[32];
		byte[] ps = password.getBytes();
		for (int i = 0; i < ps.length; i++)
		{
			encryptedbts_id[i] = ps[i];
		}
		noti.setEncryptedBTS_ID(encryptedbts_id);
		try
		{
			noti.setBtsConfigedIpAddress(Message.convertIpStrtoULong(BTSApp.configedIP));
			// The software version string is turned into a number with the same dotted-string
			// converter used for the configured IP.
			noti.setBTSSWVersion(Message.convertIpStrtoULong(BTSApp.getSoftwareversion()));

			// Sets the stored session id to 32 zero bytes before registering, so any earlier
			// session value is discarded.
			BTSApp.sessionID = new byte[32];
			InetAddress addr = InetAddress.getByName(BTSApp.mFrontIP);
			
			// Sent through BTSApp.listener, not UdpUtil, with the message encoded to bytes first.
			BTSApp.listener.send(noti.encode(),addr,BTSApp.mFrontRecvPort);

			BTSLogger.getInstance().WriteLog("bts regist:" + noti.toString());
		}
		catch (Exception e)
		{
			BTSLogger.getInstance().WriteLog("bts regist:" + e.toString());
		}
	}

	public static String[] parsePropertyName(String ipPattern, char separate)
	{
		// size the result by the number of separators plus one
		int index = 1;
		// Counting separators sets the array size. For example, "startalarm 5 10 2" has three
		// spaces and gives four slots. StringTokenizer skips empty tokens, so "a  b" gives a
		// length of 3 with the last slot null; length checks elsewhere therefore count separators.
		for (int i = 0; i < ipPattern.length(); i++)
		{
			if (ipPattern.charAt(i) == separate) index++;
		}
		String[] temp = new String[index];
		StringTokenizer st = new StringTokenizer(ipPattern, "" + separate);
		index = 0;
		while (st.hasMoreTokens())
		{
			temp[index] = st.nextToken();
			index++;
		}
		return temp;
	}

	/**
	 * @param timeout
	 */
	public synchronized void wait2(long timeout)
	{
		try
		{
			// wait needs this object's monitor, which the synchronized modifier provides. It
			// returns after the timeout, or earlier on notify. A timeout of 0 waits until
			// notified.
			this.wait(timeout);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
