/*
 * Test-console command handler for the front module. handle maps each command string to an action:
 * printing counters, queue or task status or the BTS status table through FrontService.mTestCli;
 * resetting counters; registering a BTS or the front; or sending fixed payloads through
 * CommandSender and CORBANotifier. All state is read from and written to the FrontModule
 * singleton. The registration, alarm and put_ helpers catch their exceptions and print a failure
 * line, but number-parsing errors in handle propagate to the caller.
 */
package com.pelromex.mcwill.ems.front.test.front;

import com.pelromex.mcwill.ems.front.be.CommandSender;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontLoginFrame;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.FrontService;
import com.pelromex.mcwill.ems.front.platform.processor.CORBANotifier;
import com.pelromex.mcwill.ems.front.test.cli.CommandHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class FrontMonitorHandler implements CommandHandler {
	/**
	 * Most commands must match exactly, but printqueue, printtask, registbts, registfront and
	 * sendalarm match by prefix, so "registfrontX" still registers the front. An unknown command
	 * does nothing.
	 */
	public void handle(String command) {
		if (command.compareTo("printbts") == 0) {
			printbts();
		} else if (command.compareTo("put_response") == 0) {
			put_response();
		} else if (command.compareTo("put_request") == 0) {
			put_request();
		} else if (command.compareTo("put_notification") == 0) {
			put_notification();
		} else if (command.equals("clearstatistic")) {
			// Resets these five counters to zero; this branch leaves the UDP and queue statistics
			// shown by printstatistic untouched.
			FrontModule.getInstance().RegistCPEDiscardNum = 0;
			FrontModule.getInstance().exceptionnum = 0;
			FrontModule.getInstance().cpenotfoundnum = 0;
			FrontModule.getInstance().homebtslimited = 0;
			FrontModule.getInstance().processnm = 0;
			
		}else if (command.equals("printstatistic"))
		{
			FrontService.mTestCli.println("  exceptionnum:" + FrontModule.getInstance().exceptionnum);
			FrontService.mTestCli.println("  cpenotfoundnum:" + FrontModule.getInstance().cpenotfoundnum);
			FrontService.mTestCli.println("  homebtslimited:" + FrontModule.getInstance().homebtslimited);
			FrontService.mTestCli.println("  processnm:" + FrontModule.getInstance().processnm);
			FrontService.mTestCli.println(UdpUtil.getInstance().getUDPStatistic(FrontModule.getInstance().getConfig().getListenerPort()));
			
			FrontService.mTestCli.println("  message queue received:"+FrontModule.getInstance().getRequestQueue().getStatistic());
		} 
		else if (command.equals("quit")) {
			// The module is shut down before the JVM exits with status 0.
			FrontModule.getInstance().shutdown();
			System.exit(0);
		}
		else if (command.startsWith("printqueue")) {
			// The command is split on single spaces and needs exactly one argument, so "printqueue
			// btsnoti" with two spaces splits into three parts and gets the usage message.
			String[] params = command.split(" ");
			if (params.length != 2) {
				FrontService.mTestCli
						.println("error parameter! should be printqueue [queuename]");
			} else {
				printqueue(params[1]);
			}
		}else if (command.startsWith("printtask")) {
			String[] params = command.split(" ");
			if (params.length != 2) {
				FrontService.mTestCli
						.println("error parameter! should be printtask [taskname]");
			} else {
				printtask(params[1]);
			}
		}
		else if (command.startsWith("registbts")) {
			String[] params = command.split(" ");
			// Needs exactly four arguments, which are parsed here. A non-numeric id, port or mode
			// therefore throws NumberFormatException out of handle rather than being caught in
			// registbts.
			if (params.length != 5) {
				FrontService.mTestCli
						.println("error parameter! should be registbts [btsip] [btsid] [recvport] [mode]");
			} else {
				registbts(params[1],Long.parseLong(params[2]),Integer.parseInt(params[3]),Integer.parseInt(params[4]));
			}
		}else if (command.startsWith("registfront")) {
			registfront();
		}else if(command.startsWith("sendalarm"))
		{
			sendalarm();
		}
	}
	
	/**
	 * Builds a registration notification from the given ID and UDP receive port, the fixed
	 * transaction ID 65534 and a new 32-byte encrypted-ID array. It encodes the notification and
	 * passes it, with the IP, to CommandSender.registerBTS.
	 */
	private static void registbts(String bts_ip,long btsid,int recvport,int mode){
		String params ="(ip="+bts_ip+",id="+btsid+",port="+recvport+",mode="+mode+")";
		try {
            FrontService.mTestCli.println("regist bts"+params);
            BTSRegistNoti request = new BTSRegistNoti(null);
            request.setBtsID(btsid);
            request.setTransID(65534);
            request.setBTSUDPRecvPort(recvport);
            request.setEncryptedBTS_ID(new byte[32]);
           	CommandSender cs = new CommandSender();
            
            cs.registerBTS(request.encode(),bts_ip);
            FrontService.mTestCli.println("registbts successful!"+params);
        }
        catch (Exception e)
        {
        	FrontService.mTestCli.println("registbts failed!"+params);
            e.printStackTrace();
        }
	}
	
	private static void printtask(String taskname){
		// Only "beatheart" is recognised; any other name prints an unknown-task line.
		if(taskname.equals("beatheart"))
		{
			FrontService.mTestCli.println("printtask " + taskname + ": \n\t" + FrontModule.getInstance().getHeartBeatTask().getStatus());
		}
		else
		{
			FrontService.mTestCli.println("printtask" + taskname + ": \n\tunknow task");
		}
	}
	
	private static void printqueue(String queuename){
		String content = "printqueue " + queuename + ": \n\t";
		// Recognises btsnoti and btsrsp, and for each prints the queue status and its consumer
		// status; any other name prints only the header line.
		if(queuename.equals("btsnoti"))
		{
			content = content + "message queue:" + FrontModule.getInstance().getNotifyQueue().getStatus() + "\n";
			content = content + "queue consumer:\n"+FrontModule.getInstance().getNotifyQueueConsumer().getStatus();
		}
		else if(queuename.equals("btsrsp"))
		{
			content = content + "message queue:" + FrontModule.getInstance().getResponseQueue().getStatus() + "\n";
			content = content + "queue consumer:\n"+FrontModule.getInstance().getResponseQueueConsumer().getStatus();
		}
		
		FrontService.mTestCli.println(content);	
	}
	
	private static void registfront(){
		try {
            FrontService.mTestCli.println("registfront...");
            // Registers with an empty first argument, this host's address, the credentials held by
            // FrontLoginFrame and the FTP settings from the module configuration. Any exception,
            // including a failure to resolve the local host, prints a failure line and the stack
            // trace.
            CORBANotifier.registerFront("",
            		InetAddress.getLocalHost().getHostAddress(), FrontLoginFrame.getUsername(), FrontLoginFrame.getPassword(),
            		FrontModule.getInstance().getConfig().getFtpIp(),
            		FrontModule.getInstance().getConfig().getFtpPortNum(),
            		FrontModule.getInstance().getConfig().getFtpUsername(),
            		FrontModule.getInstance().getConfig().getFtpPassword());
            FrontService.mTestCli.println("registfront successful!");
        }
        catch (Exception e)
        {
        	FrontService.mTestCli.println("registfront failed!");
            e.printStackTrace();
        }
	}
	
	private static void sendalarm(){
		FrontService.mTestCli.println("sendalarm...");
        try
        {
            // Skips 581 bytes of a fixed packet file and reads into a 237-byte buffer. skip and
            // read may cover fewer bytes than asked, but the whole buffer is passed on regardless
            // of the count read returns.
            byte[] buff = new byte[237];
            InputStream ins = new FileInputStream(new File("F://prj//workplace_sourcesafe//ems//AlarmMessage.pkt"));
            ins.skip(581);
            ins.read(buff);
            CORBANotifier.put_Result(buff,"", 2, String.valueOf(1), String.valueOf(0));
            FrontService.mTestCli.println("sendalarm successful!");
        }
        catch (Exception e)
        {
        	FrontService.mTestCli.println("sendalarm failed!");
            e.printStackTrace();
        }
	}

	private static void put_request() {
		try {
			// Sends the fixed payload "123" with fixed string arguments; an exception is printed
			// to the test console instead of propagating.
			new CommandSender().put_Request("123".getBytes(), "123",
					"session");
			FrontService.mTestCli.println("put request");
		} catch (Exception ex) {
			FrontService.mTestCli.println(ex.toString());
		}
	}

	private static void put_notification() {
		try {
			new CommandSender().put_Notification("123".getBytes(), "123");
			FrontService.mTestCli.println("put notification");
		} catch (Exception ex) {
			FrontService.mTestCli.println(ex.toString());
		}
	}

	private static void put_response() {
		try {
			new CommandSender().put_Response("123".getBytes(), "123");
			FrontService.mTestCli.println("put response");
		} catch (Exception ex) {
			FrontService.mTestCli.println(ex.toString());
		}
	}

	/**
	 * Same table layout as the console printbts methods, but the status column uses getStatusName
	 * and the text is written with print, so no extra newline follows the last row.
	 */
	private static void printbts() {
		Hashtable btsStatusTable = FrontModule.getInstance()
				.getBTSStatusTable();
		Iterator it = btsStatusTable.entrySet().iterator();

		StringBuffer sb = new StringBuffer();
		sb.append("bts_id \t");
		sb.append("bts_ip \t");
		sb.append("status \t");
		sb.append("bts_port \t");
		sb.append("sessionid \t");
		sb.append("timeout times \t");
		sb.append("time stamp \t");
		sb.append("\n");

		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			BTSStatus bts = (BTSStatus) entry.getValue();

			sb.append(bts.mBTSID + " \t");
			sb.append(bts.mIP + " \t");
			sb.append(bts.getStatusName() + " \t");
			sb.append(bts.mPort + " \t");
			sb.append(bts.getSessionID() + " \t");
			sb.append(bts.mTimeOutTimes + " \t");
			sb.append(bts.mRecvFlag + " \t");
			sb.append("\n");
		}

		FrontService.mTestCli.print(sb.toString());

	}
}
