/*
 * Checks that the Front window's Settings (FrontConfUtil) and the Front itself
 * (FrontConfiguration) agree on conf/front.xml. Each test builds a scratch working directory under
 * target/ holding a copied or edited conf/front.xml. It then starts one of the nested mains in a
 * child JVM rooted there, and asserts on what that JVM prints.
 */
package com.pelromex.mcwill.ems.front.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;

import org.junit.Test;

/** The Front window's Settings (FrontConfFrame): what FrontConfUtil reads and saves against what the Front reads. */
public class FrontConfUtilTest {

	/** Prints the reply time-out the Front takes from its working directory's conf/front.xml when it starts. */
	public static class FrontTimeout {
		public static void main(String[] args) throws Exception {
			System.out.println("timeout " + new FrontConfiguration().getDefaultTimeOut());
		}
	}

	/** Prints the memory server and EMS ports the Front takes from its working directory's conf/front.xml. */
	public static class FrontMemPorts {
		public static void main(String[] args) throws Exception {
			FrontConfiguration conf = new FrontConfiguration();
			System.out.println("ports " + conf.getMemServerPort() + " " + conf.getMemEmsPort());
		}
	}

	@Test
	public void settingsWithoutTheMemoryPortsGiveTheFrontValidPorts() throws Exception {
		File dir = new File("target/frontmemports");
		new File(dir, "conf").mkdirs();
		String xml = new String(Files.readAllBytes(new File("conf/front.xml").toPath()), "UTF-8");
		// Removes both port elements; the backreference \1 makes each closing tag match its own
		// opening name, so only mem_server_port and mem_ems_port go. The Front must then fall back
		// to 13990 and 13991.
		Files.write(new File(dir, "conf/front.xml").toPath(), xml.replaceAll("<mem_(server|ems)_port>\\d+</mem_\\1_port>", "").getBytes("UTF-8"));
		// Same JVM and classpath, but with dir as the working directory, so FrontConfiguration
		// reads the edited file; stderr is merged so a stack trace shows up in the assertion
		// message.
		Process front = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				FrontMemPorts.class.getName()).directory(dir).redirectErrorStream(true).start();
		// The \A delimiter makes next() return the whole output once the child exits, or nothing
		// if it printed nothing.
		Scanner out = new Scanner(front.getInputStream()).useDelimiter("\\A");
		String read = out.hasNext() ? out.next() : "";
		assertTrue(read, read.contains("ports 13990 13991"));
	}

	@Test
	public void aTimeoutSavedInTheSettingsIsReadByTheFront() throws Exception {
		File dir = new File("target/frontconf");
		// All the files are copied so the Settings read and write happen in the scratch directory,
		// leaving conf/ itself unchanged.
		for (String name : new String[] { "front.xml", "db.properties", "hibernate/hibernate.cfg.xml", "hibernate/hibernate2.cfg.xml",
				"corba/etc/jacorb.properties", "corba/agent/etc/jacorb.properties" }) {
			File copy = new File(dir, "conf/" + name);
			copy.getParentFile().mkdirs();
			Files.copy(new File("conf/" + name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		FrontConf conf = FrontConfUtil.getFrontConf(dir.getPath());
		conf.setTimeout(30);
		FrontConfUtil.writeBEServerConf(dir.getPath(), conf);
		assertEquals(30, FrontConfUtil.getFrontConf(dir.getPath()).getTimeout());
		Process front = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				FrontTimeout.class.getName()).directory(dir).redirectErrorStream(true).start();
		Scanner out = new Scanner(front.getInputStream()).useDelimiter("\\A");
		String read = out.hasNext() ? out.next() : "";
		// The Settings hold 30 seconds and the Front reads 30000, so the Front's value is in
		// milliseconds (30 × 1000).
		assertTrue(read, read.contains("timeout 30000"));
	}
}
