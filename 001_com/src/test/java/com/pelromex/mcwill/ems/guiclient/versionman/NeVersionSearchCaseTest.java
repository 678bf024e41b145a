/*
 * Adds a BTS software version to the catalogue as the edit frame does, then checks that the
 * version screen's search case counts and lists it and drops it once it is removed. The server is
 * started in-process, and a GUI session is opened once for the whole class.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Software versions from the GUI's side: a BTS software version added to the catalogue as EditNeVersionFrame does, listed by the version screen's search case, removed; server started here. */
public class NeVersionSearchCaseTest {

	@BeforeClass
	public static void login() throws Exception {
		EmsPrograms.startServer();
		SystemConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// The password goes through CipherUtil before login, and the returned session id is kept
		// in the client properties for the calls that follow.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
	}

	@Test
	public void aBtsVersionIsAddedListedAndRemoved() throws Exception {
		File file = new File("target/BTS.9.8.7.6.bin");
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[] { 1, 2, 3, 4 });
		out.close();
		VersionInfo info = VersionUtil.setupNeVersionInfo(file, "9.8.7.6", 101, false);
		NeVersionSearchCase search = new NeVersionSearchCase();
		// Counting first lets the test run against a catalogue that already holds versions,
		// because only the difference of one is checked.
		int before = search.getResultNumber();
		SystemVersionDataModel.getInstance().addNeVersion(info, null);
		try {
			assertEquals(before + 1, search.getResultNumber());
			// The page from 0 to 100 holds every row only while the catalogue has fewer than 100
			// versions.
			assertEquals(before + 1, search.excuteQuery(0, 100).size());
		} finally {
			SystemVersionDataModel.getInstance().removeNeVersion(info, null);
		}
		// This check sits after the finally, so it runs only once the removal has run.
		assertEquals(before, search.getResultNumber());
	}
}
