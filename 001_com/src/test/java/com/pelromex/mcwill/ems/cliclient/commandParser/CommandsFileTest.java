/*
 * Loads conf/commands.xml into a fresh CLIDataModel before each test and checks, by reflection,
 * that every command's action class and the setter for each of its options exist. It also checks
 * that every config and resource export type names an exporter implementing ExportInterface.
 * Finally it runs one line per command group through the parser's checks at the config level,
 * expecting an empty result for each.
 */
package com.pelromex.mcwill.ems.cliclient.commandParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.command.Option;
import com.pelromex.mcwill.ems.cliclient.config.ConfigType;
import com.pelromex.mcwill.ems.cliclient.exportClass.ExportInterface;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.resource.InitResourceType;
import com.pelromex.mcwill.ems.cliclient.resource.ResourceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The CLI's conf files through their loaders: conf/commands.xml (InitCommands), with one command
 * line per command group through the parser's checks (scriptParserOnly; the action is not run),
 * and the export types. The parser's own rules are in CommandParserTest.
 */
public class CommandsFileTest {

	/**
	 * Both fields are rebuilt by load before every test, so a frame level set in one test never
	 * carries into another.
	 */
	private CLIDataModel model;
	private CommandParser parser;

	@Before
	public void load() {
		model = new CLIDataModel();
		assertTrue(new InitCommands(model).init());
		parser = new CommandParser(model);
	}

	/**
	 * Sets the frame level first, because the parser judges the line against the level the model
	 * is at; an empty result means the line passed.
	 */
	private String parse(int level, String line) {
		model.setFrameLevel(level);
		return parser.scriptParserOnly(line);
	}

	@Test
	public void everyCommandNamesAnActionAndItsSetters() throws Exception {
		// Adding or removing a command in commands.xml changes this count of 166.
		assertEquals(166, model.getCommandsName().size());
		for (Iterator it = model.getCommandsName().iterator(); it.hasNext();) {
			BaseCommand command = (BaseCommand) model.getCommands().get(it.next());
			// The action class name is COMMANDACTIONPATH plus the action name, and the class needs
			// a constructor taking CLIDataModel. A missing class or constructor throws and fails
			// the test.
			Class cls = Class.forName(CommandStates.COMMANDACTIONPATH + command.getActionName());
			cls.getConstructor(new Class[] { CLIDataModel.class });
			for (Iterator o = command.getOptions().iterator(); o.hasNext();) {
				String field = ((Option) o.next()).getFieldName();
				// Derives the setter from the option's field name; for example, field btsId
				// becomes setBtsId, which must take one String.
				cls.getMethod("set" + field.substring(0, 1).toUpperCase() + field.substring(1),
						new Class[] { String.class });
			}
		}
	}

	@Test
	public void exportTypesNameTheirExporters() throws Exception {
		// Config and resource types are loaded into the same model that holds the commands.
		assertTrue(new InitConfigType(model).init());
		assertTrue(new InitResourceType(model).init());
		List exporters = new ArrayList();
		for (Iterator it = model.getConfigType().values().iterator(); it.hasNext();)
			exporters.add(((ConfigType) it.next()).getExporter());
		for (Iterator it = model.getResourceType().values().iterator(); it.hasNext();)
			exporters.add(((ResourceType) it.next()).getExporter());
		// Both kinds of export type together must name 24 exporters.
		assertEquals(24, exporters.size());
		for (Iterator it = exporters.iterator(); it.hasNext();) {
			Class cls = Class.forName(CommandStates.EXPORTACTIONPATH + it.next());
			assertTrue(ExportInterface.class.isAssignableFrom(cls));
			cls.getConstructor(new Class[] { CLIDataModel.class });
		}
	}

	@Test
	public void oneLinePerGroup() {
		// The first line uses log as a prefix of login, with a quoted value that contains a space.
		String[] lines = {
				"log username Admin password \"a b\"",                         // normal, unique prefix
				"ConfigTypes",                                                  // normal
				"GetL1CalibrationConf id 1",                                    // config.layer1
				"GetAirLinkConf id 1",                                          // config.layer2
				"ConfigVlan id 1/2",                                            // config.layer3
				"ConfigGPS id 1 latitude 0 longitude 0 height 0 gmtoffset 0 minsatel 4", // config.system
				"VerifyGPS id 1",                                               // config.verify
				"GetAlertLevel",                                                // fault
				"GetBTSPerfItem BTSPerfTableID 1",                              // performance
				"AddFront name f1 ip 127.0.0.2 submask 255.0.0.0 defaultGateway 127.0.0.1 corbaPort 2000", // resource
				"ScriptDo file a.script",                                       // script
				"GetAllUser",                                                   // security
				"GetAllOnlineUser",                                             // system
		};
		for (int i = 0; i < lines.length; i++) {
			assertEquals(lines[i], "", parse(CommandStates.CONFIG, lines[i]));
		}
		// At the no-login level, the upper-case prefix LOG still resolves to the login command,
		// which the parser then reports as its current command.
		assertEquals("", parse(CommandStates.NOLOGIN, "LOG username Admin password x"));
		assertEquals("login", parser.getCommand().getName());
	}
}
