package com.pelromex.mcwill.ems.be.platform;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The server window's Settings (ServerConfFrame) reads and saves through ServerConfUtil: here on a copy of the shipped conf files. */
public class ServerConfUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void settingsShowTheFileAndSaveAChangeInTwoTabs() throws Exception {
		for (String name : new String[] { "server.xml", "client.xml", "corba/etc/jacorb.properties" }) {
			File copy = new File(folder.getRoot(), "conf/" + name);
			copy.getParentFile().mkdirs();
			Files.copy(new File("conf/" + name).toPath(), copy.toPath());
		}
		String path = folder.getRoot().getPath();
		BEServerConf conf = ServerConfUtil.getBEServerConf(path);
		assertEquals("127.0.0.1:9082 [1] 0", conf.getSHLRIP() + ":" + conf.getSHLRServerPort() + " "
				+ Arrays.toString(conf.getBackupTime()) + " " + conf.getStartTime());
		conf.setAlertinterval(20);
		conf.setBackupTime(new int[] { 2, 5 });
		conf.setStartTime(3);
		ServerConfUtil.writeBEServerConf(path, conf);
		conf = ServerConfUtil.getBEServerConf(path);
		assertEquals("20 [2, 5] 3 9082", conf.getAlertinterval() + " " + Arrays.toString(conf.getBackupTime()) + " "
				+ conf.getStartTime() + " " + conf.getSHLRServerPort());
	}
}
