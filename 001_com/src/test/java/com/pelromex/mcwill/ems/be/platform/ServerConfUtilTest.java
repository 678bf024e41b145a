package com.pelromex.mcwill.ems.be.platform;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.serverconf.SchedureSettingPanel;
import com.pelromex.mcwill.ems.cliclient.command.XMLReader;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;

import org.dom4j.Element;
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

	/** The table backup settings are read from the file, so writing the settings back keeps them. */
	@Test
	public void tableBackupSettingsAreReadFromTheFile() throws Exception {
		File copy = new File(folder.getRoot(), "conf/server.xml");
		copy.getParentFile().mkdirs();
		Files.copy(new File("conf/server.xml").toPath(), copy.toPath());
		BEServerConf conf = ServerConfUtil.getBEServerConf(folder.getRoot().getPath());
		assertEquals("3 conf/filter", conf.getTableBackupReservedNum() + " " + conf.getTableFilterDir());
	}

	/** The Schedules tab shows the saved asynchronous transaction check interval, and OK saves that back, not the asynchronous request timeout. */
	@Test
	public void schedulesTabKeepsTheAsynchronousTransactionCheckInterval() throws Exception {
		File copy = new File(folder.getRoot(), "conf/server.xml");
		copy.getParentFile().mkdirs();
		Files.copy(new File("conf/server.xml").toPath(), copy.toPath());
		BEServerConf conf = ServerConfUtil.getBEServerConf(folder.getRoot().getPath());
		conf.setAsynctransloop(30);
		SchedureSettingPanel schedules = new SchedureSettingPanel(null);
		schedules.setBEServerConf(conf);
		schedules.setSchedureSetting(conf);
		assertEquals("30 20", conf.getAsynctransloop() + " " + conf.getAsynctimeouttime());
	}

	/** Saved from the window (conf/ of the working directory), the backup days and hour are those the service's next start reads (BEService). */
	@Test
	public void savedSettingsReachTheNextStartOfTheService() throws Exception {
		String[] names = { "conf/server.xml", "conf/client.xml", "conf/corba/etc/jacorb.properties", "conf/corba/agent/etc/jacorb.properties" };
		byte[][] shipped = new byte[names.length][];
		for (int i = 0; i < names.length; i++)
			shipped[i] = Files.readAllBytes(new File(names[i]).toPath());
		ServerConst.initProperties();
		try {
			BEServerConf conf = ServerConfUtil.getBEServerConf("");
			conf.setBackupTime(new int[] { 2, 5 });
			conf.setStartTime(3);
			ServerConfUtil.writeBEServerConf(conf);
			BEConfiguration started = new BEConfiguration();
			started.init();
			assertEquals("[2, 5] 3", Arrays.toString(started.getBackupTime()) + " " + started.getStarttime());
		} finally {
			for (int i = 0; i < names.length; i++)
				Files.write(new File(names[i]).toPath(), shipped[i]);
			// the shipped values back in memory, for the tests after this one
			for (Iterator it = XMLReader.read("conf/server.xml").getRootElement().element("system").elementIterator(); it.hasNext();) {
				Element element = (Element) it.next();
				ServerConst.setProperty(element.getName(), element.getText());
			}
		}
	}
}
