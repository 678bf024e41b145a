/*
 * Checks that the help pages for the client's screens exist. Four screens are built after both
 * property sets are loaded, and each screen's help file, parsed as HTML, must carry the screen's
 * title. Then every Java source under src/main/java is scanned, with comments stripped, for
 * statements that contain a literal ending in .html. For each such statement, its string literals
 * and File.separator references are joined into a path that must be a file under help/, and more
 * than 200 statements must be found.
 */
package com.pelromex.mcwill.ems.util.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import org.junit.Test;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.confman.TOSConfFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.FaultDelConditionFrame;
import com.pelromex.mcwill.ems.guiclient.resource.submap.SearchSubmapFrame;
import com.pelromex.mcwill.ems.guiclient.security.role.UpdateRoleInfo;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

public class BrowserUtilTest {

	/**
	 * A screen's Help button opens help/<its help file name> under the working directory
	 * (BrowserUtil.openPage): the page is there, titled as the screen; and every help file name the
	 * client's screens give is a page there.
	 */
	@Test
	public void eachScreensHelpPageIsShipped() throws Exception {
		SystemConst.initProperties();
		FrameCommon.initProperties();
		ConfigFrame tos = new TOSConfFrame();
		ConditionFrame delete = new FaultDelConditionFrame(), submaps = new SearchSubmapFrame();
		NormalRecordEdit role = new UpdateRoleInfo();
		assertEquals(tos.getTitle(), pageTitle(tos.getHelpFileName()));
		assertEquals(delete.getTitle(), pageTitle(delete.getHelpFileName()));
		assertEquals(submaps.getTitle(), pageTitle(submaps.getHelpFileName()));
		assertEquals(role.getTitle(), pageTitle(role.getHelpFileName()));

		// Every statement (comments left out) naming a help page: its literals and File.separator.
		Pattern statement = Pattern.compile("[^;{}]*\"[^\"\n]*\\.html\"[^;]*;");
		// Group 1 holds a literal's text, and a File.separator match leaves group 1 null, which is
		// how the loop below tells the two apart; for example, "conf" + File.separator + "x.html"
		// gives conf, the separator, then x.html.
		Pattern part = Pattern.compile("\"([^\"\n]*)\"|File\\.separator");
		int names = 0;
		try (Stream<Path> sources = Files.walk(Paths.get("src/main/java"))) {
			for (Path source : (Iterable<Path>) sources.filter(p -> p.toString().endsWith(".java"))::iterator) {
				// Comments are removed first so that a help name in commented-out code is not
				// checked; the (?s) flag lets a block comment span several lines.
				String code = new String(Files.readAllBytes(source), StandardCharsets.UTF_8)
						.replaceAll("//[^\n]*|(?s)/\\*.*?\\*/", "");
				// names counts matched statements, not distinct names, so a page named in several
				// places is counted each time.
				for (Matcher s = statement.matcher(code); s.find(); names++) {
					StringBuilder name = new StringBuilder();
					for (Matcher p = part.matcher(s.group()); p.find();) {
						name.append(p.group(1) != null ? p.group(1) : File.separator);
					}
					assertTrue(source + ": " + name, new File("help" + File.separator + name).isFile());
				}
			}
		}
		// Guards against the patterns matching few or no statements, which would let the loop
		// above pass without checking anything.
		assertTrue(names > 200);
	}

	private static Object pageTitle(String helpFileName) throws Exception {
		// Backslashes become slashes, so a help name written with Windows separators still forms a
		// valid file URL.
		URL url = new File(("help" + File.separator + helpFileName).replace('\\', '/')).toURI().toURL();
		HTMLEditorKit kit = new HTMLEditorKit();
		Document page = kit.createDefaultDocument();
		// The stream is already decoded as UTF-8, so the page's own charset declaration is ignored
		// rather than letting the parser stop on it.
		page.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
		try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			kit.read(in, page, 0);
		}
		// Returns null when the page has no title element, so a missing title fails the equality
		// check.
		return page.getProperty(Document.TitleProperty);
	}
}
