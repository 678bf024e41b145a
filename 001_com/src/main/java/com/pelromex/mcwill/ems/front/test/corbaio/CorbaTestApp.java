/*
 * Console driver that starts the front module, then reads commands from standard input. A command
 * either prints the BTS status table or builds general-data configuration requests for BTS IDs 1,
 * 2 and 3. Each synchronous request runs on its own thread: it goes through
 * CORBARequestIf.syncRequest and its reply is decoded as a FrontRsp. Asynchronous requests are
 * built and printed on the calling thread. Every request takes its transaction ID from getTransId,
 * whose counter all threads share under one lock.
 */
package com.pelromex.mcwill.ems.front.test.corbaio;

import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontRsp;
import com.pelromex.mcwill.ems.front.platform.FrontConfiguration;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.processor.CORBARequestIf;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * 用来测试Corbaservice
 *
 */
public class CorbaTestApp {
	/**
	 * Timeout value passed to CORBARequestIf.syncRequest on every synchronous request.
	 */
	public static final long TIME_OUT = 10000;

	public static void main(String[] args) {
		java.io.BufferedReader reader = new java.io.BufferedReader(
				new java.io.InputStreamReader(System.in));

		// An I/O error while reading the prompts ends the process with status 1 before startup is
		// attempted.
		try {
			System.out.print("usr:");
			String usr = reader.readLine();
			System.out.print("psw:");
			String psw = reader.readLine();
		} catch (Exception e) {
			System.exit(1);
		}

		boolean result = false;
		FrontModule fm = FrontModule.getInstance();

		// If startup returns false or throws, the process exits with status 0, so the command loop
		// never runs without a started module.
		try {
			FrontConfiguration config = new FrontConfiguration();
			result = fm.startup(config);

			if (result == false) {
				System.exit(0);
			}
		} catch (Exception e) {
			System.exit(0);
		}

		String cmd;
		
		while (true) {
			try
			{
				// At end of input readLine returns null, and compareTo then throws
				// NullPointerException; the catch below prints it and exits with status 1.
				// Unrecognised commands are skipped and the loop reads the next line.
				cmd = reader.readLine();
				
				if (cmd.compareTo("quit") == 0) {
					System.exit(1);
				}
				else if (cmd.compareTo("printbts") == 0) {
					printbts();
				} else if (cmd.compareTo("m_syncrequest") == 0) {
					syncRequest(true);
				}else if (cmd.compareTo("s_syncrequest") == 0) {
					syncRequest(false);
				}else if (cmd.compareTo("m_asyncrequest") == 0) {
					asyncRequest(true);
				}else if (cmd.compareTo("s_asyncrequest") == 0) {
					asyncRequest(false);
				}
			}
			catch(Exception e)
			{
				System.out.println(e.toString());
				System.exit(1);
			}
			
		}
	}

	/**
	 * Lock that keeps concurrent getTransId calls from interleaving their read and update of
	 * mTransId.
	 */
	static Object mutex = new Object();
	static int mTransId = 0;

	/**
	 * The counter rises by one per call up to 10000000, and the next call resets it and returns 0,
	 * so the sequence runs 1, 2, ..., 10000000, 0, 1, ... The value is captured inside the lock,
	 * so a concurrent caller cannot change it before return.
	 */
	public static int getTransId() {
		int value = 0;
		synchronized (mutex) {
			if (mTransId < 10000000) {
				mTransId++;
			} else {
				mTransId = 0;
			}

			value = mTransId;
		}

		return value;
	}

	/**
	 * Prints one tab-separated row per status-table entry under a header row. Hashtable iteration
	 * order is unspecified, so rows do not come out sorted by ID; the status column shows the raw
	 * getStatus value.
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
			com.pelromex.mcwill.ems.front.platform.BTSStatus bts = (com.pelromex.mcwill.ems.front.platform.BTSStatus) entry
					.getValue();

			sb.append(bts.mBTSID + " \t");
			sb.append(bts.mIP + " \t");
			sb.append(bts.getStatus() + " \t");
			sb.append(bts.mPort + " \t");
			sb.append(bts.getSessionID() + " \t");
			sb.append(bts.mTimeOutTimes + " \t");
			sb.append(bts.mRecvFlag + " \t");
			sb.append("\n");
		}

		System.out.println(sb.toString());
	}

	/**
	 * Each pass builds and prints one request each for BTS 1, 2 and 3, each with a fresh
	 * transaction ID, so multi gives nine requests. An exception in one request is printed and the
	 * next request still runs.
	 */
	private static void asyncRequest(boolean multi) {
		int btsnum = 1;
		if(multi)
		{
			btsnum = 3;
		}
		for (int i = 0; i < btsnum; i++) {
			int btsId = 1;
			int transId = getTransId();
			try {
				BTSGeneralDataConfReq request = new BTSGeneralDataConfReq(null);
				request.setBtsID(btsId);
				request.setTransID(transId);

				System.out.println("async request send....:"
						+ request.toString());
				
				System.out.println("OK");
			} catch (Exception e) {
				System.out.println("error" + e.toString());
			}
			
			btsId = 2;
			transId = getTransId();
			try {
				BTSGeneralDataConfReq request = new BTSGeneralDataConfReq(null);
				request.setBtsID(btsId);
				request.setTransID(transId);

				System.out.println("async request send....:"
						+ request.toString());
				System.out.println("OK");
			} catch (Exception e) {
				System.out.println("error" + e.toString());
			}
			
			btsId = 3;
			transId = getTransId();
			try {
				BTSGeneralDataConfReq request = new BTSGeneralDataConfReq(null);
				request.setBtsID(btsId);
				request.setTransID(transId);

				System.out.println("async request send....:"
						+ request.toString());
				System.out.println("OK");
			} catch (Exception e) {
				System.out.println("error" + e.toString());
			}
		}
	}
	
	private static void syncRequest(boolean multi)
	{
		int btsnum = 1;
		if(multi)
		{
			btsnum = 3;
		}
		// Each pass starts three threads for BTS 1, 2 and 3, so multi gives nine concurrent
		// requests. No thread is joined, so the method returns at once and the threads' output
		// lines may interleave.
		for (int i = 0; i < btsnum; i++) {
			
			// The thread builds its own request and transaction ID and blocks in syncRequest. It
			// decodes the reply as a FrontRsp, and any failure, including the decode, is printed
			// together with the request.
			Thread requestThread = new Thread()
			{public void run()
				{
					int btsId = 1;
					int transId = getTransId();
					BTSGeneralDataConfReq request = new BTSGeneralDataConfReq(null);
					request.setBtsID(btsId);
					request.setTransID(transId);
					
					try {
						
						System.out.println("sync request send....:"
								+ request.toString());
						byte[] response = CORBARequestIf.syncRequest(transId,
								request.encode(), TIME_OUT);
						
						FrontRsp frontRsp = new FrontRsp(null);
						frontRsp.decode(response);
						
						System.out.println("sync request response:"
								+ frontRsp.toString());
						
						
					} catch (Exception e) {
						System.out.println("sync request error:"+request.toString()+"\"" + e.toString());
					}
				}
			};
			
			requestThread.start();
			
			
			Thread requestThread2 = new Thread()
			{public void run()
				{
					int btsId = 2;
					int transId = getTransId();
					BTSGeneralDataConfReq request = new BTSGeneralDataConfReq(null);
					request.setBtsID(btsId);
					request.setTransID(transId);
					
					try {
						
						System.out.println("sync request send....:"
								+ request.toString());
						byte[] response = CORBARequestIf.syncRequest(transId,
								request.encode(), TIME_OUT);
						
						FrontRsp frontRsp = new FrontRsp(null);
						frontRsp.decode(response);
						
						System.out.println("sync request response:"
								+ frontRsp.toString());
						
						
					} catch (Exception e) {
						System.out.println("sync request error:"+request.toString()+"\"" + e.toString());
					}
				}
			};
			
			requestThread2.start();
			
			Thread requestThread3 = new Thread()
			{public void run()
				{
					int btsId = 3;
					int transId = getTransId();
					BTSGeneralDataConfReq request = new BTSGeneralDataConfReq(null);
					request.setBtsID(btsId);
					request.setTransID(transId);
					
					try {
						
						System.out.println("sync request send....:"
								+ request.toString());
						byte[] response = CORBARequestIf.syncRequest(transId,
								request.encode(), TIME_OUT);
						
						FrontRsp frontRsp = new FrontRsp(null);
						frontRsp.decode(response);
						
						System.out.println("sync request response:"
								+ frontRsp.toString());
						
						
					} catch (Exception e) {
						System.out.println("sync request error:"+request.toString()+"\"" + e.toString());
					}
				}
			};
			
			requestThread3.start();
		}
	}
}
