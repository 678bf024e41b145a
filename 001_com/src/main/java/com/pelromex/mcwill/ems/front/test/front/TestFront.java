/*
 * Standalone entry point that starts a FrontService, reports whether startup succeeded and then
 * reads console commands. "quit" exits with status 1, and "printbts" prints each entry of the
 * module's BTS status table as a tab-separated row.
 */
package com.pelromex.mcwill.ems.front.test.front;

import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.FrontService;

import java.util.Map;

public class TestFront {
	
	public static void main(String args[])
	{
		FrontService service = new FrontService();
		boolean result = service.start();
		// The command loop starts whether or not startup succeeded.
		if (result == false) {
			System.out.println("Front启动失败！");
		} else {
			System.out.println("Front启动成功！");
		}
		
		java.io.BufferedReader reader = new java.io.BufferedReader(
				new java.io.InputStreamReader(System.in));

		while (true) {
			try {
				// End of input gives null, so compareTo throws NullPointerException, which is
				// printed before the process exits with status 1; other commands are ignored.
				String cmd = reader.readLine();

				if (cmd.compareTo("quit") == 0) {
					System.exit(1);
				} else if (cmd.compareTo("printbts") == 0) {
					printbts();
				}
			} catch (Exception e) {
				System.out.println(e.toString());
				System.exit(1);
			}
			
		}
	}
	
	private static void printbts() {
		java.util.Hashtable btsStatusTable = FrontModule.getInstance()
				.getBTSStatusTable();
		java.util.Iterator it = btsStatusTable.entrySet().iterator();

		StringBuffer sb = new StringBuffer();
		sb.append("bts_id \t");
		sb.append("bts_ip \t");
		sb.append("status \t");
		sb.append("bts_port \t");
		sb.append("sessionid \t");
		sb.append("timeout times \t");
		sb.append("time stamp \t");
		sb.append("\n");

		// Hashtable iteration order is unspecified, so rows are not sorted by ID.
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			com.pelromex.mcwill.ems.front.platform.BTSStatus bts = (com.pelromex.mcwill.ems.front.platform.BTSStatus) entry
					.getValue();

			sb.append(bts.mBTSID + " \t");
			sb.append(bts.mIP + " \t");
			// Status is printed as the raw getStatus value rather than a name.
			sb.append(bts.getStatus() + " \t");
			sb.append(bts.mPort + " \t");
			sb.append(bts.getSessionID() + " \t");
			sb.append(bts.mTimeOutTimes + " \t");
			sb.append(bts.mRecvFlag + " \t");
			sb.append("\n");
		}

		System.out.println(sb.toString());

	}
}
