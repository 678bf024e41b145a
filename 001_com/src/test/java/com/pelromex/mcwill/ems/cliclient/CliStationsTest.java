package com.pelromex.mcwill.ems.cliclient;

import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The script runner (README 7) on commands that need a station: server, Front and simulator started here. */
public class CliStationsTest {

	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
	}

	/** A GPS get, then one value set (the high shutdown temperature) and read back, on NE 2 (BTS id 127.0.0.2); a GPS
	 * set with a height of 48.5 m and its export (into a folder with capitals), which replays that height; the EMS
	 * version last. */
	@Test
	public void scriptGetsAndSetsAStationsConfiguration() throws Exception {
		File dir = new File("target/clistations");
		dir.mkdirs();
		File script = new File(dir, "t.script");
		File log = new File(dir, "scriptExec.log");
		log.delete();
		File export = new File("target/CliStationsExport/gps.script");
		export.getParentFile().mkdirs();
		export.delete();
		FileWriter w = new FileWriter(script);
		w.write("GetGPSConf id 2130706434;\nConfigTempMonit id 2130706434 highClose 90;\nGetTempMonitConf id 2130706434;\n"
				+ "ConfigGPS id 2130706434 latitude 0/39/54/0 longitude 0/116/24/0 height 48.5 gmtoffset 0 minsatel 4;\n"
				+ "ExportConfig file " + export.getAbsolutePath() + " btsID 2130706434 configType Gps btssoftwareversion 1;\nGetEMSServerInfo;\n");
		w.close();
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens",
				"java.base/java.lang=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
				ScriptExec.class.getName(), script.getPath()).redirectErrorStream(true)
				.redirectOutput(new File(dir, "ScriptExec.out")).start();
		for (int i = 0; i < 240 && !log.exists(); i++)
			Thread.sleep(500);
		Thread.sleep(500);
		p.destroy();
		p.waitFor(10, TimeUnit.SECONDS);
		String text = new String(Files.readAllBytes(log.toPath()));
		assertTrue(text, text.matches("(?s).*latitude: +\\d+/\\d+/\\d+/\\d+.*minsatel: +\\d+.*configuration of 2130706434: succeeded.*highClose: +90\\s.*version: +\\d.*Script complete"));
		text = new String(Files.readAllBytes(export.toPath()));
		assertTrue(text, text.contains(" height 48.5 "));
	}
}
