/*
 * Entry point of a BTS agent simulator. main reads the local port, BTS id and front address from
 * its arguments, or falls back to defaults. With -t it also sets up the Swing theme, the
 * properties and the service manager. It then starts a queue consumer fed by a UDP listener and
 * opens a command window. The static fields hold this configuration and the shared queue, listener
 * and window, which the listener and sender classes read directly.
 */
package com.pelromex.mcwill.ems.front.test.bts;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyReq;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;
import com.pelromex.mcwill.ems.front.test.cli.TestCli;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;

import java.awt.Toolkit;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class BTSApp
{
	public static String 	mFrontIP = "";
	public static int mFrontRecvPort = 0;
	public static MessageQueue queue;
	public static long mBTSID;
	public static int mLocalPort;
	/**
	 * Counter behind getTransId, guarded by mutex.
	 */
	private static int mTransactionID = 0;
	private static String mSoftwareversion = "0.0.0.0";
	public static byte[] sessionID;

	public static BTSUDPListener listener;
	public static String configedIP = "";
	public static int configedPort;
	public static String BtsPubIpAddr;
	public static int BtsPubPort;
	public static int RegistPolicy = 1;
	static Object mutex = new Object();
	public static boolean _timesch;
	public static TestCli mTestCli;
	public static GPSDataConfReq _GPSDataConfReq = null;
	public static ResManagementPolicyReq _ResManagementPolicyReq = null;

	/**
	 * Returns 1 to 0xffff (65535) in turn, and the call after 65535 resets to 0, so ids fit in 16
	 * bits: 65534, 65535, 0, 1.
	 */
	public static int getTransId() {
		synchronized(mutex) {
			if(mTransactionID < 0xffff) {
				mTransactionID++;
			} else {
				mTransactionID = 0;
			}
			return mTransactionID;
	    }
	}

	public static void main(String[] args)
	{
		_timesch = false;
		if(args.length < 4) {
			//args[0]:local port
			//args[1]:bts id
			//args[2]:front ip
			//args[3]:front port
			mLocalPort = 2001;
			mBTSID = 1;
				mFrontIP = "127.0.0.1";
				mFrontRecvPort = 3999;
		} else {
			try {
				mBTSID = Long.parseLong(args[1]);
			    mLocalPort = Integer.parseInt(args[0]);
			    mFrontIP = args[2];
			    mFrontRecvPort = Integer.parseInt(args[3]);
			} catch(Exception e) {
			    System.out.println("main参数错误,first is bts port, the second is bts id, the third is the front ip, the fourth is the front port!");
			    System.out.println(e.toString());
			    return;
			}

			if(args.length >= 5) {
				configedIP = args[4];
			} else {
				configedIP = "127.0.0.1";
			}
			if(args.length >= 6) {
				configedPort = Integer.parseInt(args[5]);
			} else {
				configedPort = 0;
			}
			if(args.length >= 7) {
				mSoftwareversion = args[6];
			}
			if(args.length >= 8 && args[7].equals("-t")) {
				_timesch = true;
			}
		}

		if(_timesch) {
			try {
				 Toolkit.getDefaultToolkit().setDynamicLayout(true);
				 EMSMetalTheme mytheme = new EMSMetalTheme();
				 MetalLookAndFeel.setCurrentTheme(mytheme); // let the theme take effect
				 UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			 } catch(Exception e) {
				e.printStackTrace();
				return;
			 }

			// pflag turns false if any property load or the service start fails, and every step
			// still runs.
			boolean pflag = SystemConst.initProperties();
			if(ClientConst.initProperties() && pflag) {
				pflag = true;
			} else {
				pflag = false;
			}
			if(FrameCommon.initProperties() && pflag) {
				pflag = true;
			} else {
				pflag = false;
			}

			// init and start the library
			ServiceMan.getInstance().setFileName("servicebts");
			ServiceMan.getInstance().init();
			if(ServiceMan.getInstance().start() && pflag) {
				pflag = true;
			} else {
				pflag = false;
			}
		}

		// init log util
		if(!BTSLogger.getInstance().init()) {
			System.out.println("init bts log util failed!");
			System.exit(1);
		}

		// The UDP listener fills this queue and the consumer drains it with BTSMsgProcessor. The
		// consumer starts before the listener, so queued messages have a reader from the first
		// packet.
		queue = new MessageQueue(1000000);
        QueueConsumer consumer = new QueueConsumer(5, queue, new BTSMsgProcessor());
        consumer.start();

		// init comm util
		try {
			int[] ports = new int[5];
			// UdpUtil gets five ports derived from the local port, e.g. 2001 gives 20010 to 20014,
			// while the listener binds the local port itself. Any failure here exits the process.
			ports[0] = mLocalPort * 10 + 0;
			ports[1] = mLocalPort * 10 + 1;
			ports[2] = mLocalPort * 10 + 2;
			ports[3] = mLocalPort * 10 + 3;
			ports[4] = mLocalPort * 10 + 4;
			UdpUtil.getInstance().init(ports);

			listener = new BTSUDPListener(mLocalPort);
			listener.startUp();
		} catch(Exception e) {
			System.out.println("start up comm util failed！");
			System.exit(1);
		}
		System.out.println("start up comm util succ！");

		System.out.println("Agent startup:\n"
						 +"\tlocal port:"+mLocalPort+"\n"
						 +"\tbts id:"+mBTSID+"\n"
						 +"\tFront IP:"+mFrontIP+"\n"
						 +"\tfront recv port:"+mFrontRecvPort+"\n");

		// init interactive window
		mTestCli = TestCli.showCli("BTS Agent Simulator", "bts-"+mBTSID+":", new BTSMonitorHandler());
	}

	public static String getSoftwareversion() {
		return mSoftwareversion;
	}
}
