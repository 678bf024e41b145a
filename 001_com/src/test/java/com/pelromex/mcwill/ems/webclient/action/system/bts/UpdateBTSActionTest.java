/*
 * Drives the BTS edit page end to end against the server, front and simulator processes, logged in
 * once as gui before the tests. Each test fetches a Get BTS page, cuts it at the updateBTS.action
 * form and reposts every name/value pair with chosen fields replaced. It then reads the database
 * over JDBC to see what was stored. The template test puts the template's name and SAG id back
 * afterwards; the station test also checks that the type 0 export writes the new city and contact
 * person.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.webclient.WebSession;

/** The Get BTS page's form posted to updateBTS.action as shown, with a new city and contact person (or a template's name and SAG id); the simulated stations online. */
public class UpdateBTSActionTest {

	/**
	 * Static and shared, so that the login done in start carries its session cookie to every later
	 * request.
	 */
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

	/** The template -200's Get BTS page, linked from the template list, and its form posted with a new name and SAG id. */
	@Test
	public void templateIsChangedFromItsForm() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			String list = page("/system/template/getAllTemplateList.action", null);
			Matcher link = Pattern.compile("href=\"(/system/bts/getBTS\\.action\\?bts\\.id=-200)\"").matcher(list);
			assertTrue(list, link.find());
			String page = page(link.group(1), null);
			// Dropping everything before the form's action keeps the field pattern from picking up
			// inputs that appear earlier on the page.
			page = page.substring(page.indexOf("/system/bts/updateBTS.action"));
			String form = "";
			for (Matcher m = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page); m.find();) {
				// Every other field keeps the value the page showed, so the post changes only the
				// name and the SAG id.
				String value = m.group(1).equals("bts.name") ? "Changed template" : m.group(1).equals("sagID") ? "77" : m.group(2);
				form += "&" + m.group(1) + "=" + URLEncoder.encode(value, "UTF-8");
			}
			page = page("/system/bts/updateBTS.action", form.substring(1));
			assertTrue(page, page.contains("<h2>Update BTS</h2>"));
			ResultSet rs = db.createStatement().executeQuery("SELECT ne.NAME, gd.sagid FROM t_rm_ne ne, t_conf_btsgeneraldata gd WHERE ne.NE_ID = -200 AND gd.ID = -200");
			// Both tables are selected by a fixed id, so one row is expected; next() is not
			// checked, and a missing row shows up as an exception from the getters.
			rs.next();
			assertEquals("Changed template/77", rs.getString(1) + "/" + rs.getLong(2));
			assertTrue(page("/system/template/getAllTemplateList.action", null).contains("<td>-200</td><td>Changed template</td>"));
		} finally {
			// Sets the name back to V5 BTS template and the SAG id to 0 even when an assertion
			// failed, so later runs start from the same template.
			db.createStatement().executeUpdate("UPDATE t_rm_ne SET NAME = 'V5 BTS template' WHERE NE_ID = -200");
			db.createStatement().executeUpdate("UPDATE t_conf_btsgeneraldata SET sagid = 0 WHERE ID = -200");
			db.close();
		}
	}

	@Test
	public void cityAndContactPersonOfEachStationAreStoredAndExported() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			for (int id = 2; id <= 3; id++) {
				String page = page("/system/bts/getBTS.action", "bts.id=" + id);
				page = page.substring(page.indexOf("/system/bts/updateBTS.action"));
				String form = "";
				for (Matcher m = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page); m.find();) {
					// endsWith also matches prefixed field names; for station 2, any field name
					// ending in city gets City2 and any ending in contactPerson gets Person 2.
					String value = m.group(1).endsWith("city") ? "City" + id : m.group(1).endsWith("contactPerson") ? "Person " + id : m.group(2);
					form += "&" + m.group(1) + "=" + URLEncoder.encode(value, "UTF-8");
				}
				page = page("/system/bts/updateBTS.action", form.substring(1));
				assertTrue(page, page.contains("<h2>Update BTS</h2>"));
				ResultSet rs = db.createStatement().executeQuery("SELECT City, ContactPerson FROM t_conf_bts_gerneral WHERE NE_ID = " + id);
				rs.next();
				assertEquals("City" + id + "/Person " + id, rs.getString(1) + "/" + rs.getString(2));
			}
		} finally {
			db.close();
		}
		// the BTS export (type 0) writes the stations as they are stored
		String answer = page("/ExportActionServlet", "exportType=0");
		// The servlet's answer ends with -- followed by the path of the written file, so the text
		// after the last -- is taken as that path.
		File file = new File(answer.substring(answer.lastIndexOf("--") + 2));
		String script = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		file.delete();
		for (int id = 2; id <= 3; id++)
			assertTrue(script, script.contains("city \"City" + id + "\" streetAddress \"none\" contactPerson \"Person " + id + "\""));
	}
}
