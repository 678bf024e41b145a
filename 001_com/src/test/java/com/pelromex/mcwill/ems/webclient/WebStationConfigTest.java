package com.pelromex.mcwill.ems.webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableWorkbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelromex.mcwill.ems.EmsPrograms;

/** A BTS configuration page of the web client (GPS of NE 2) with the Front and the simulated stations online. */
public class WebStationConfigTest {

	private static WebSession web = new WebSession();

	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		page("/login/login.action", "userName=gui&password=gui&language=en");
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
	}

	/** The page at path in the test's web session, posting form where it is not null. */
	private static String page(String path, String form) throws Exception {
		return web.page(path, form);
	}

	@Test
	public void repeaterVersionsArePagedAndUpgradeTheRepeater() throws Exception {
		// two versions of the seeded repeater's type 100200 (interface type 2): a CPE and a DSP version file
		File dir = new File("target/rptversions");
		dir.mkdirs();
		String[] files = { "RPT_CPE.1.0.0.4.bin", "RPT_BB.1.0.0.3.bin" };
		for (int i = 0; i < 2; i++) {
			byte[] header = new byte[512];
			header[2] = (byte) (4 - i);
			header[1] = 1;
			header[508] = (byte) (1 - i);
			header[510] = 2;
			FileOutputStream out = new FileOutputStream(new File(dir, files[i]));
			out.write(header);
			out.close();
			page("/system/rpt/addRPTVersion.action", "rptversiontype=" + (1 - i) + "&file=" + new File(dir, files[i]).getAbsolutePath());
		}
		try {
			// a page a version: two pages of the repeater versions (not of the UT versions)
			assertTrue(page("/system/rpt/getAllRPTVersion.action?pageCount=1", null).contains("Page 1 / 2 (2 rows)"));
			// the repeater, read by its EID (it has no PID), upgraded through its station
			assertTrue(page("/system/rpt/rptBiz.action?cpeid=536870913", null).contains("selectRptVersion.action?cpeid=536870913&amp;versionType=9"));
			assertTrue(page("/system/rpt/selectRptVersion.action?cpeid=536870913&versionType=9&versionAction=Upgrade", null).contains("value=\"100200:1.0.0.4\""));
			String page = page("/system/rpt/upgradeRPTVersion.action", "cpeid=536870913&versionType=9&versionID=100200:1.0.0.4");
			assertTrue(page, page.contains("<h2>Upgrade RPTVersion</h2>"));
		} finally {
			page("/system/rpt/removeRptVersion.action", "versionID=100200:1.0.0.4:1");
			page("/system/rpt/removeRptVersion.action", "versionID=100200:1.0.0.3:999");
			new File("conf/rptversioninfo.xml").delete();
		}
	}

	/** The form of page that sends to action, posted as shown (its fields, the station chosen), and the progress then pushed on the page's subject until a result. */
	private static String sent(String page, String action) throws Exception {
		Matcher form = Pattern.compile("<form action=\"[^\"]*" + action + "\"[^>]*>(.*?)</form>", Pattern.DOTALL).matcher(page);
		assertTrue(page, form.find());
		String fields = "";
		for (Matcher m = Pattern.compile("<input type=\"(?:hidden|text)\" name=\"([^\"]*)\" value=\"([^\"]*)\"|<select name=\"([^\"]*)\">.*?<option value=\"([^\"]*)\" selected").matcher(form.group(1)); m.find();)
			fields += "&" + (m.group(1) != null ? m.group(1) + "=" + URLEncoder.encode(m.group(2), "UTF-8") : m.group(3) + "=" + m.group(4));
		page("/pushlet.srv?p_subject=/versionPushlet&p_wait=1", null);
		page(action, fields.substring(1));
		String pushed = "";
		for (long end = System.currentTimeMillis() + 30000; !pushed.contains("elementStatus=Succeeded") && System.currentTimeMillis() < end;)
			pushed += page("/pushlet.srv?p_subject=/versionPushlet&p_wait=2000", null);
		return pushed;
	}

	@Test
	public void repeaterAndUtSoftwareAreSentFromTheStationsPage() throws Exception {
		page("/system/rpt/addRPTVersion.action", "rptversiontype=1&file=" + new File("conf/bts/software/RPT_CPE.1.0.0.1.bin").getAbsolutePath());
		byte[] utVersions = Files.readAllBytes(new File("conf/utversioninfo.xml").toPath());
		page("/version/cpe/addUtVersion.action", "file=" + new File("conf/bts/software/UT.1.5.0.7.bin").getAbsolutePath());
		try {
			// the station page's links open the download forms, its station chosen
			String station = page("/configman/neConfig.jsp?neID=3&neName=SIM127.0.0.3", null);
			Matcher link = Pattern.compile("href=\"([^\"]*)\">Download repeater software").matcher(station);
			assertTrue(link.find());
			String form = page(link.group(1).replace("&amp;", "&"), null);
			assertTrue(form, form.contains("/version/rpt/downloadRPTVersion.action") && form.contains("<option value=\"3\" selected=\"selected\">"));
			// sent to the station, whose progress and result the page's push subject carries, naming the station
			String pushed = sent(form, "/version/rpt/downloadRPTVersion.action");
			assertTrue(pushed, pushed.contains("elementStatus=100") && pushed.contains("elementID=SIM127.0.0.3&elementStatus=Succeeded"));
			link = Pattern.compile("href=\"([^\"]*)\">Download or broadcast UT software").matcher(station);
			assertTrue(link.find());
			form = page(link.group(1).replace("&amp;", "&"), null);
			// each UT software operation's first progress (the repeater's result is pushed again) names the station
			pushed = sent(form, "/version/cpe/downloadCPEVersion.action");
			assertTrue(pushed, pushed.contains("elementID=SIM127.0.0.3&elementStatus=0"));
			pushed = sent(form, "/version/cpe/broadcastCPEVersion.action");
			assertTrue(pushed, pushed.contains("elementID=SIM127.0.0.3&elementStatus=0"));
		} finally {
			page("/system/rpt/removeRptVersion.action", "versionID=100200:1.0.0.1:0");
			new File("conf/rptversioninfo.xml").delete();
			page("/version/cpe/removeUtVersion.action", "versionID=100100:1.5.0.7:0");
			Files.write(new File("conf/utversioninfo.xml").toPath(), utVersions);
		}
	}

	@Test
	public void gpsIsShownAndSetOnTheStation() throws Exception {
		String page = page("/configman/getNEConfig.action?neKey=ele2&confId=GPS&configType=0", null);
		assertTrue(page, page.contains("<h2>Get GPSConfig</h2>") && page.contains("<td>neName</td><td>SIM127.0.0.2</td>"));
		// the page's form as shown, with a new height
		String form = "";
		for (Matcher m = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page); m.find();)
			form += "&" + m.group(1) + "=" + URLEncoder.encode(m.group(1).equals("heightStr") ? "12.34" : m.group(2), "UTF-8");
		page = page("/configman/bts/configGPS.action", form.substring(1));
		// sent to the station, which answers 0
		assertTrue(page, page.contains("GPS configuration of SIM127.0.0.2: succeeded"));
		// stored, with status 0 (the page's title is that of the row's status)
		page = page("/configman/getNEConfig.action?neKey=ele2&confId=GPS&configType=0", null);
		assertTrue(page, page.contains("<td>heightStr</td><td>12.34</td>") && page.contains("<td>configTitle</td><td>GPS of SIM127.0.0.2</td>"));
	}

	@Test
	public void deviceStatusAndCalibrationDataShowTheirFields() throws Exception {
		// the station's entities (and alarms) and its calibration data rows with their fields, no Object.toString
		String page = page("/configman/getNEConfig.action?neKey=ele2&confId=DeviceStatus&configType=0", null);
		assertTrue(page, page.contains("<td>entityNameEn=Network element</td>"));
		assertFalse(page, Pattern.compile("@[0-9a-f]{5,}").matcher(page).find());
		page = page("/configman/getNEConfig.action?neKey=ele2&confId=CalibrationData&configType=0", null);
		assertTrue(page, page.contains("<h2>Get L1 Calib Config</h2>") && page.contains("<th>calDataForCarrier</th>"));
		assertFalse(Pattern.compile("@[0-9a-f]{5,}").matcher(page).find());
	}

	/** The BTS id, installation address and switch IP (items 1, 23, 49) of each station, as the management information export writes them. */
	private static Workbook exported() throws Exception {
		String answer = page("/ExportActionServlet", "exportType=4&sel=1$23$49$");
		File file = new File(answer.substring(answer.lastIndexOf("--") + 2));
		Workbook book = Workbook.getWorkbook(file);
		file.delete();
		return book;
	}

	@Test
	public void managementInformationIsExportedAndImported() throws Exception {
		String page = page("/system/bts/getAllBTSMI.action", null);
		assertTrue(page, page.contains("name=\"exportType\" value=\"4\"") && page.contains("name=\"exportType\" value=\"5\""));
		Workbook read = exported();
		assertEquals("BTS ID", read.getSheet(0).getCell(0, 0).getContents());
		// an address and the switch IP for each station, imported from emsupload/ and exported again
		File upload = new File("src/main/webapp/emsupload/mgm-web.xls");
		WritableWorkbook write = Workbook.createWorkbook(upload, read);
		for (int row = 2; row < 4; row++) {
			write.getSheet(0).addCell(new Label(1, row, "Road " + read.getSheet(0).getCell(0, row).getContents()));
			write.getSheet(0).addCell(new Label(2, row, "10.1.0.9"));
		}
		write.write();
		write.close();
		try {
			assertTrue(page("/ExportActionServlet", "exportType=5&url=mgm-web.xls").startsWith("0--"));
		} finally {
			upload.delete();
		}
		read = exported();
		for (int row = 2; row < 4; row++)
			assertEquals("Road " + read.getSheet(0).getCell(0, row).getContents() + " 10.1.0.9",
					read.getSheet(0).getCell(1, row).getContents() + " " + read.getSheet(0).getCell(2, row).getContents());
	}

	@Test
	public void repeaterFrequencySentIsShownAgain() throws Exception {
		String ne = "neID=2&neName=SIM127.0.0.2";
		// the page puts the station's repeater frequencies in the session; one added there (a carrier's middle frequency)
		page("/configman/getNEConfig.action?neKey=ele2&confId=Repeater&configType=0", null);
		page("/configman/bts/addRepeater.action", ne + "&repeateFreq=1795");
		String page = page("/configman/bts/configRepeat.action", "conf.id=2&" + ne);
		assertTrue(page, page.contains("Repeater configuration of SIM127.0.0.2: succeeded"));
		// stored as that frequency's offset: the page shows the frequency sent
		page = page("/configman/getNEConfig.action?neKey=ele2&confId=Repeater&configType=0", null);
		assertTrue(page, page.contains("<td>1795.0</td>"));
	}

	@Test
	public void restrictedAreasAreKeptWhenTheirSyncFails() throws Exception {
		page("/configman/bts/addRestrict.action", "neKey=2&bchindex=0");
		// a server session that is no longer valid: the sync is refused, and the list is sent again
		assertTrue(page("/configman/bts/configRestrictArea.action", "sessionID=expired").contains("<h2>Error</h2>"));
		String page = page("/configman/bts/configRestrictArea.action", null);
		assertTrue(page, page.contains("The configuration is restricted"));
	}
}
