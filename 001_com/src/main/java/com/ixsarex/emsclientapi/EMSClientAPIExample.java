package com.ixsarex.emsclientapi;

import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.ixsarex.emsclientapi.bts.SyncConfigFailReasonItem;
import com.ixsarex.emsclientapi.bts.SyncConfigureResult;

/**
 * Example caller of the EMS client API against a running server: logs in, lists the base
 * stations, reads and synchronizes one, probes a UT, logs out, then shows the error of a wrong
 * password. Arguments (all optional): server ip, JMX port, user, password, BTS id, UT eid.
 */
public class EMSClientAPIExample
{
	public static void main(String[] args) throws EMSClientAPIException
	{
		run(args);
		// the API's JMX, JMS and scheduler threads would keep the program alive
		System.exit(0);
	}

	public static void run(String[] args) throws EMSClientAPIException
	{
		final String server = args.length > 0 ? args[0] : "127.0.0.1";
		// A port or BTS id argument that is not a number throws NumberFormatException before any
		// login.
		final int port = args.length > 1 ? Integer.parseInt(args[1]) : 9991;
		final String user = args.length > 2 ? args[2] : "api";
		final String password = args.length > 3 ? args[3] : "api";
		final long btsId = args.length > 4 ? Long.parseLong(args[4]) : 2130706434L;
		// The UT eid argument is read as hexadecimal, so "1a" gives 26, and the probe step prints
		// it back in hex.
		final long utEid = args.length > 5 ? Long.parseLong(args[5], 16) : 1L;

		IEMSClientAPIHelper helper = new EMSClientAPIHelper();
		helper.init("en");
		final EMSClientAPI api = helper.createAPI();
		api.login(server, port, user, password);
		System.out.println("login " + user + "@" + server + ":" + port);

		// Each step catches only EMSClientAPIException: a failing call prints its code and the run
		// goes on to the next step, while any other exception ends the run.
		step("getAllBTSInfo", new EMSClientAPITester.TestRun()
		{
			public void run() throws EMSClientAPIException
			{
				for (BTS b : api.getAllBTSInfo())
					print(b);
			}
		});
		step("getBTSInfo " + btsId, new EMSClientAPITester.TestRun()
		{
			public void run() throws EMSClientAPIException
			{
				print(api.getBTSInfo(btsId));
			}
		});
		step("synchronizeConfiguration " + btsId, new EMSClientAPITester.TestRun()
		{
			public void run() throws EMSClientAPIException
			{
				SyncConfigureResult r = api.synchronizeConfiguration(btsId);
				System.out.println("successful=" + r.isSuccessful());
				for (SyncConfigFailReasonItem i : r.getItems())
					System.out.println("failed " + i.getActionRes() + ": " + i.getFailReason());
			}
		});
		step("probeUT " + Long.toHexString(utEid), new EMSClientAPITester.TestRun()
		{
			public void run() throws EMSClientAPIException
			{
				System.out.println("result=" + api.probeUT(utEid));
			}
		});
		// Logging out first means the wrong-password step starts from a logged-out API.
		api.logout();
		System.out.println("logout");

		// This step should fail at login, so the printed error is the one login raises; logout
		// runs only if that login succeeds.
		step("login with a wrong password", new EMSClientAPITester.TestRun()
		{
			public void run() throws EMSClientAPIException
			{
				api.login(server, port, user, password + "-wrong");
				api.logout();
			}
		});
	}

	private static void print(BTS b)
	{
		System.out.println(b == null ? "no such BTS" : "btsId=" + b.getBtsId() + " name=" + b.getName()
				+ " status=" + b.getStatus() + " software=" + b.getSoftwareVersion());
	}

	/** Runs one call and prints its name, then its output or its error code and reason. */
	private static void step(String name, EMSClientAPITester.TestRun r)
	{
		System.out.println(name);
		try
		{
			r.run();
		}
		catch (EMSClientAPIException e)
		{
			System.out.println("errorcode=" + e.getErrorCode() + " reason=" + e.getReason());
		}
	}
}
