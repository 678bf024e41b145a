/*
 * Runs the client API example against a naming service, server, Front, simulated stations and the
 * SHLR UT peer, all started as child processes before the single test and stopped after it, then
 * checks what the example prints. The later processes are started only once the earlier ones
 * report ready.
 */
package com.ixsarex.emsclientapi;

import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The EMS client API example's calls against a server, Front and simulated stations
 * the test starts, with the SHLR's UT query stand-in the UT look-up of probeUT asks.
 */
public class EMSClientAPIExampleTest {

	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		EmsPrograms.start("shlrutpeer.ShlrUtPeer", "SHLR UT stand-in listening", 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
	}

	@Test
	public void theExampleReadsSynchronizesAndProbesAnOnlineStationAndReportsAWrongPassword() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		// Standard output is swapped for an auto-flushing buffer so everything the example prints
		// is captured; finally restores it even if run throws, and the text is then echoed to the
		// real output.
		System.setOut(new PrintStream(said, true));
		try {
			EMSClientAPIExample.run(new String[0]);
		} finally {
			System.setOut(out);
		}
		String s = said.toString();
		out.print(s);
		// Each check pairs a heading line with the result line right after it, so the "\n" also
		// fixes the order of the example's output.
		assertTrue(s, s.contains("getAllBTSInfo\nbtsId=2130706434 name=SIM127.0.0.2"));
		assertTrue(s, s.contains("getBTSInfo 2130706434\nbtsId=2130706434 name=SIM127.0.0.2"));
		assertTrue(s, s.contains("synchronizeConfiguration 2130706434\nsuccessful=true"));
		assertTrue(s, s.contains("probeUT 1\nresult=0"));
		assertTrue(s, s.contains("errorcode=ems-ext1002 reason=Wrong user name or password (api)"));
	}
}
