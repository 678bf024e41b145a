/*
 * Runs a manual end-to-end check against a live server: initializes the helper with Chinese
 * messages, logs one session in, then runs upgrade, query and sync operations in sequence. Each
 * step goes through handleResult, which prints the step name and any API error, so one failing
 * step does not stop the rest. An error from init, createAPI or login ends the run before any
 * step, and logout then does not run.
 */
package com.ixsarex.emsclientapi;

import java.io.File;

public class EMSClientAPITester 
{
	public static void main(String[] args)
	{
		try
		{
			IEMSClientAPIHelper helper = new EMSClientAPIHelper();
			helper.init("zh");
			final EMSClientAPI api = helper.createAPI();
			api.login("172.16.8.70", 9991, "testuser", "PASSWORD");
			
			handleResult("bsupgrade-1", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					// The relative path is resolved against the working directory; the last
					// argument is the timeout in seconds.
					api.btsSoftwareUpgrade(1, new File("test/neversion/BTSA.1.6.10.3.BIN").getAbsolutePath(), 1800);
				}
			});
			
			handleResult("bsupgrade-2", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					api.btsSoftwareUpgrade(2, new File("test/neversion/BBU_RRU.2.7.0.30.BIN").getAbsolutePath(), 1800);
				}
			});
			
			handleResult("bsupgrade-3", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					api.btsSoftwareUpgrade(3, new File("test/neversion/DMBT.3.7.0.24.BIN").getAbsolutePath(), 1800);
				}
			});
			
			handleResult("utupgrade-1", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					// Both UT steps pass 1, which the implementation uses to look up a CPE rather
					// than a base station.
					api.utSoftwareUpgrade(1, new File("test/utversion/bootloader_cper9623.1.6.10.3.bin").getAbsolutePath(), 3600);
				}
			});
			
			handleResult("utupgrade-2", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					api.utSoftwareUpgrade(1, new File("test/utversion/cpe9623.or.1.6.10.3.bin").getAbsolutePath(), 3600);
				}
			});
			
			handleResult("getBts", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					System.out.println(String.valueOf(api.getBTSInfo(1)));
				}
			});
			
			handleResult("getAllBtsInfo", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					System.out.println(String.valueOf(api.getAllBTSInfo()));
				}
			});
			
			handleResult("probeUT", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					System.out.println(String.valueOf(api.probeUT(1)));
				}
			});
			
			handleResult("syncTemplate", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					api.syncTemplate(2, "V5BTS_TEMPLATE");
				}
			});
			
			handleResult("syncCfg", new TestRun()
			{
				public void run() throws EMSClientAPIException
				{
					System.out.println(api.synchronizeConfiguration(2));
				}
			});
			
			api.logout();
		}
		catch (EMSClientAPIException e)
		{
			System.out.print("errorcode=" + e.getErrorCode());
			System.out.print(",operation=" + e.getSubOperation());
			System.out.println(",reason=" + e.getReason());
		}
	}
	
	private static void handleResult(String operation, TestRun r)
	{
		System.out.println(operation);
		try
		{
			r.run();
		}
		catch (EMSClientAPIException e)
		{
			// Prints the code, sub-operation and reason; a blank line then separates each step's
			// output.
			System.out.print("errorcode=" + e.getErrorCode());
			System.out.print(",operation=" + e.getSubOperation());
			System.out.println(",reason=" + e.getReason());
		}
		System.out.println();
	} 
	
	/**
	 * Lets each step be an anonymous class whose run may throw EMSClientAPIException, which
	 * Runnable.run cannot.
	 */
	public interface TestRun
	{
		void run() throws EMSClientAPIException;
	}
}
