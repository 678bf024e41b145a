/*
 * Exercises CommandParser on a hand-built model. Three commands, one at level 3, are registered in
 * the map and the name list. The climainframe messages are swapped for a table where each message
 * is its own key, so every expected string names the rule that answered. scriptParserOnly returns
 * that text, empty when the line is accepted, while parser keeps an interactive entry's state in
 * the model.
 */
package com.pelromex.mcwill.ems.cliclient.commandParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.Option;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The parser's rules, on commands built as InitCommands builds them from conf/commands.xml. */
public class CommandParserTest {
	private CLIDataModel model;
	private CommandParser parser;
	/**
	 * The climainframe entry found before setUp, possibly null, which tearDown puts back or
	 * removes.
	 */
	private Object cliMessages;

	@Before
	public void setUp() {
		cliMessages = FrameCommon.frame.get("climainframe");
		// each message is its own key, so a test sees which rule answered
		Properties messages = new Properties();
		for (String key : new String[] { "noCommand", "ambiguousCommand", "commandLevelError", "pleLoginInfo",
				"invalidPara", "invalidReOption", "invalidGroup", "groupError" })
			messages.setProperty(key, key);
		FrameCommon.frame.put("climainframe", messages);

		HashMap commands = new HashMap();
		List names = new ArrayList();
		add(commands, names, command("show", 1, option("-id", "id", null)));
		add(commands, names, command("shutdown", 3));
		add(commands, names, command("setfreq", 1, option("-freq", "frequency", "specialvalidator.cliValidator-frequency")));
		model = new CLIDataModel();
		model.setCommands(commands);
		model.setCommandsName(names);
		model.setFrameLevel(1);
		parser = new CommandParser(model);
	}

	/** The CLI's own messages back, for the test classes that run after this one in the JVM. */
	@After
	public void tearDown() {
		if (cliMessages != null)
			FrameCommon.frame.put("climainframe", cliMessages);
		else
			FrameCommon.frame.remove("climainframe");
	}

	/**
	 * Each added option also marks the command as having a required option; a command without
	 * options keeps the default.
	 */
	private static BaseCommand command(String name, int level, Option... options) {
		BaseCommand command = new BaseCommand();
		command.setName(name);
		command.setLevel(level);
		for (Option option : options) {
			command.getOptions().add(option);
			command.setHasRequiredOption(true);
		}
		return command;
	}

	/**
	 * A validator string is split at the hyphen into table and item:
	 * specialvalidator.cliValidator-frequency gives table specialvalidator.cliValidator and item
	 * frequency.
	 */
	private static Option option(String opt, String fieldName, String validator) {
		Option option = new Option();
		option.setOpt(opt);
		option.setFieldName(fieldName);
		option.setArgRequired(true);
		option.setRequired(true);
		option.setGroupName("");
		if (null != validator) {
			ValidateMessage message = new ValidateMessage();
			message.setItemTable(validator.split("-")[0]);
			message.setItemName(validator.split("-")[1]);
			option.setValidateMessage(message);
		}
		return option;
	}

	private static void add(HashMap commands, List names, BaseCommand command) {
		commands.put(command.getName(), command);
		names.add(command.getName());
	}

	@Test
	public void uniquePrefixAmongAllowedCommandsSelectsIt() {
		// "sh" also starts "shutdown", but that one is above level 1
		assertEquals("", parser.scriptParserOnly("sh -i 5"));
		// The option prefix -i was taken for -id, since the line returned no error.
		assertEquals("show", parser.getCommand().getName());
		// At level 1, s is a prefix of both show and setfreq.
		assertEquals("ambiguousCommand  's'", parser.scriptParserOnly("s -id 5"));
		assertEquals("noCommand  'list'", parser.scriptParserOnly("list"));
	}

	@Test
	public void commandAboveTheLevelIsRefused() {
		assertEquals("commandLevelError  'shutdown'", parser.scriptParserOnly("shutdown"));
		// At level 0 even the level-1 show is refused with pleLoginInfo.
		model.setFrameLevel(0);
		assertEquals("pleLoginInfo", parser.scriptParserOnly("show -id 5"));
		model.setFrameLevel(3);
		assertEquals("", parser.scriptParserOnly("shutdown"));
	}

	@Test
	public void missingRequiredOptionIsReported() {
		assertEquals("invalidReOption  '-id'", parser.scriptParserOnly("show"));
		// An option given without its argument is reported as invalidPara; an option left out
		// entirely as invalidReOption.
		assertEquals("invalidPara  '-id'", parser.scriptParserOnly("show -id"));
	}

	@Test
	public void optionValueFailingItsValidatorIsRefused() {
		// A rejected value yields a message that starts with the option and a colon, while 1790
		// passes the same validator.
		assertTrue(parser.scriptParserOnly("setfreq -freq 2400").startsWith("-freq:"));
		assertEquals("", parser.scriptParserOnly("setfreq -freq 1790"));
	}

	/** Typed in the window: a command after one that ran asks for its own options. */
	@Test
	public void nextTypedCommandAsksForItsOwnOptions() {
		// After a complete command, a bare show must ask for -id afresh instead of keeping the
		// finished state.
		parser.parser("show -id 5");
		parser.parser("show");
		assertNotNull(model.getParserState());
		assertEquals("-id", model.getParserState().getWantOption().getOpt());
	}
}
