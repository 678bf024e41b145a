/*
 * Turns one line of CLI input into a command run. The line is split into tokens with quoted text
 * kept whole, and the first token is resolved to a BaseCommand by exact, case-insensitive or
 * unique-prefix name. The remaining tokens are matched to options and validated into an
 * option-to-value map that seeds a CommandParserState, which loads and runs the command's action.
 * parser drives an interactive dialogue, parking the state in the CLIDataModel while it prompts
 * for each missing option. The script entry points reject missing required options instead of
 * prompting, and all entry points share the fields args, command, commandName and cmd.
 */
package com.pelromex.mcwill.ems.cliclient.commandParser;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.Option;
import com.pelromex.mcwill.ems.cliclient.command.OptionGroup;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class CommandParser {

	// Marker for an empty quoted argument, turned back into "" by formatOptions
	private final String reSting = "d/x/b/e/m/s";
	/**
	 * Supplies the registered commands, the user's frame level and, between interactive calls, the
	 * pending parser state.
	 */
	private CLIDataModel model;
	/**
	 * Tokens of the current line after formatOptions; index 0 is the command word and the rest are
	 * option names and values.
	 */
	private String[] args;
	private String commandName;
	private BaseCommand command;
	/**
	 * Option name to value for the line being parsed, filled by optionParser; options that take no
	 * argument map to an empty string. It is replaced before each parse because initParserState
	 * hands this same map to the state.
	 */
	private HashMap cmd;
	/**
	 * Either the state resumed from the model while prompting, or a new one built by
	 * initParserState.
	 */
	private CommandParserState commandParserState;

	/**
	 * Looks the value up in the current state's map: flag options give an empty string and options
	 * not given give null.
	 */
	public String getOptionValue(String optionName) {
		return (String) commandParserState.getHasOptValues().get(optionName);
	}

	public CommandParser(CLIDataModel model) {
		this.model = model;
		cmd = new HashMap();
	}

	/**
	 * Handles one line of interactive input. With a pending state in the model, the line is the
	 * answer for the option being prompted, with its outer quotes stripped; otherwise it starts a
	 * new command. Returns an error or info message, the prompt result when the state is parked
	 * again, or the action's output.
	 */
	public String parser(String str) {
		String result = "";
		commandParserState = model.getParserState();
		if (null != commandParserState) {
			command = commandParserState.getCommand();
			// A rejected value is not recorded, so checkOption below picks the same option again
			// and the message comes back with the repeated prompt.
			result = commandParserState.fillWantOption(formatOptionValue(str));
		} else {
			String[] strTemps = formatInputCommand(str.trim());
			if (null == strTemps) {
				return CLIMainFrameProUtil.getProperty("invalidPara");
			}
			args = formatOptions(strTemps);

			String _result = initCommand();
			if (!"".equals(_result)) {
				return _result;
			}
			if (!checkLevel()) {
				if (0 == model.getFrameLevel()) {
					return CLIMainFrameProUtil.getProperty("pleLoginInfo");
				}
				return CLIMainFrameProUtil.getProperty("commandLevelError")+"  '"+commandName+"'";
			}
			// Starts a new map because the previous state still holds the old one.
			cmd = new HashMap();
			String _result2 = optionParser();
			if (!"".equals(_result2)) {
				return _result2;
			}
			initParserState();
		}

		OptionGroup _ogroup = checkRequiredOptionGroup();
		if (null != _ogroup) {
			return CLIMainFrameProUtil.getProperty("invalidGroup")+"  '"+_ogroup.getName()+"'";
		}
		
		// The action's options info is fetched only once every before-option is present. A
		// non-empty reply ends the dialogue and discards the state, while an empty one sets the
		// flag so later prompts skip this step.
		if(checkBeforeOption()){
			if (!commandParserState.isBeforeOptionExec()) {
				String optionInfo=commandParserState.getOptionsInfo();
				if(!"".equals(optionInfo)){
					model.setParserState(null);
					model.setBeforeOptions(null);
					return optionInfo;
				}
			}
		}
			
		// Every top-level option not yet given is prompted one per call in declaration order,
		// whether or not it is required, and the state is kept in the model so the next line is
		// read as its value.
		Option _option = checkOption();
		if (null != _option) {
			commandParserState.setWantOption(_option);
			model.setParserState(commandParserState);
			return result;
		}
		// Clearing the model state before running the action makes the next input start a new
		// command whatever the action returns.
		model.setParserState(null);
		model.setBeforeOptions(null);

		String _result3 = commandParserState.commandActionExec();
		commandParserState = null;

		return _result3;

	}

	/**
	 * Parses and checks a line without running anything or touching the model's pending state.
	 * Returns an empty string when the command, level, options, required groups and required
	 * options all pass, else the first error message.
	 */
	public String scriptParserOnly(String str) {
		String result = "";
		String[] strTemps = formatInputCommand(str.trim());
		if (null == strTemps) {
			return CLIMainFrameProUtil.getProperty("invalidPara");
		}
		args = formatOptions(strTemps);

		String _result = initCommand();
		if (!"".equals(_result)) {
			return _result;
		}
		if (!checkLevel()) {
			if (0 == model.getFrameLevel()) {
				return CLIMainFrameProUtil.getProperty("pleLoginInfo");
			}
			return CLIMainFrameProUtil.getProperty("commandLevelError")+"  '"+commandName+"'";
		}else{
			cmd = new HashMap();
		}
		String _result2 = optionParser();
		if (!"".equals(_result2)) {
			return _result2;
		}
		
		initParserState();

		OptionGroup _ogroup = checkRequiredOptionGroup();
		if (null != _ogroup) {
			return CLIMainFrameProUtil.getProperty("invalidGroup")+"  '"+_ogroup.getName()+"'";
		}
		

			
		Option _option = checkRequiredOption();
		if (null != _option) {	
			return CLIMainFrameProUtil.getProperty("invalidReOption")+"  '"+_option.getOpt()+"'";
		}

		return result;

	}

	/**
	 * Script form with no command filter, so any command that parses may run.
	 */
	public String scriptParser(String str) {
		return scriptParser(str, null);
	}

	/**
	 * Non-interactive run: missing required options are errors instead of prompts, and when a
	 * filter is given the resolved command's name must be one of its keys. Error messages have CR
	 * and LF removed so each stays on one line; the action's own result is returned unchanged.
	 */
	public String scriptParser(String str, Hashtable filter) {
		String result = "";
		String[] strTemps = formatInputCommand(str.trim());
		if (null == strTemps) {
			return rmRet(CLIMainFrameProUtil.getProperty("invalidPara"));
		}
		args = formatOptions(strTemps);

		String _result = initCommand();
		if (!"".equals(_result)) {
			return rmRet(_result);
		}
		if (!checkLevel()) {
			if (0 == model.getFrameLevel()) {
				return rmRet(CLIMainFrameProUtil.getProperty("pleLoginInfo"));
			}
			return rmRet(CLIMainFrameProUtil.getProperty("commandLevelError")+"  '"+commandName+"'");
		} else {
			cmd = new HashMap();
		}

		String _result2 = optionParser();
		if (!"".equals(_result2)) {
			return rmRet(_result2);
		}

		initParserState();

		OptionGroup _ogroup = checkRequiredOptionGroup();
		if (null != _ogroup) {
			return rmRet(CLIMainFrameProUtil.getProperty("invalidGroup")+"  '"+_ogroup.getName()+"'");
		}

		Option _option = checkRequiredOption();
		if (null != _option) {
			return rmRet(CLIMainFrameProUtil.getProperty("invalidReOption")+"  '"+_option.getOpt()+"'");
		}

		if (null != filter && (!filter.containsKey(getCommand().getName()))) {
			return "Command is unSupport";
		}

		return commandParserState.commandActionExec();

	}

	/**
	 * Keeps every character except CR and LF in order, so a message with a CR LF pair between a
	 * and b becomes ab.
	 */
	static String rmRet(String str) {
		char c;
		String temp = "";
		for (int i = 0; i < str.length(); i++) {
			c = str.charAt(i);
			if (c == '\r' || c == '\n')
				continue;
			temp = temp + c;
		}
		return temp;
	}
	
	public BaseCommand getCommand(){
		return this.command;
	}

	/**
	 * Resolves args[0], which must exist, and sets command and commandName. An exact key wins,
	 * then a case-insensitive match; otherwise prefix matches are split into those the frame level
	 * allows and those it blocks. With commands show and shutdown, sh is ambiguous while sho picks
	 * show. When only blocked commands match, a login or level message replaces the
	 * no-such-command message.
	 */
	private String initCommand() {
		command = (BaseCommand) model.getCommands().get(args[0]);
		if (null != command) {
			commandName = args[0];
			return "";
		}
		
		Iterator it = model.getCommandsName().iterator();
		List tmps = new ArrayList();
		List levelError = new ArrayList();
		while (it.hasNext()) {
			String key = (String) it.next();
			if (key.equalsIgnoreCase(args[0])) {
				command = (BaseCommand) model.getCommands().get(key);
				commandName = key;
				return "";
			} else if (key.toLowerCase().startsWith(args[0].toLowerCase())) {
				if( model.getFrameLevel()>=((BaseCommand)model.getCommands().get(key)).getLevel() )
					tmps.add(key);
				else
					levelError.add(key);			
			}
		}
		if (tmps.size() == 1) {
			command = (BaseCommand) model.getCommands().get((String) tmps.get(0));
			commandName=(String) tmps.get(0);
			return "";
		} else if (tmps.size() > 1) {
			return CLIMainFrameProUtil.getProperty("ambiguousCommand")+"  '"+args[0]+"'";
		} else if (levelError.size()>0){
			if ( 0==model.getFrameLevel() )
				return CLIMainFrameProUtil.getProperty("pleLoginInfo");
			return CLIMainFrameProUtil.getProperty("commandLevelError");
		}else{
			return CLIMainFrameProUtil.getProperty("noCommand")+"  '"+args[0]+"'";
		}
	}

	/**
	 * True when the frame level reaches the command's level; this check is needed because the
	 * exact and case-insensitive matches in initCommand skip the level test.
	 */
	private boolean checkLevel() {
		if (model.getFrameLevel() < command.getLevel())
			return false;
		return true;
	}

	/**
	 * Walks the tokens after the command word, resolving each to an option; for an option that
	 * takes an argument, the next token is validated and consumed as its value. At most one option
	 * per option group may appear, and a repeated option overwrites its earlier value. With
	 * options name (takes a value) and force, the tokens cfg na x1 f fill cmd with name=x1 and
	 * force as an empty string. Returns an empty string on success or the first error.
	 */
	private String optionParser() {
		String _result = "";
		List options = new ArrayList();
		 
		// argsLength is only accumulated and never read.
		int argsLength=args[0].length();
		for (int i = 1; i < args.length; i++) {
			argsLength=argsLength+args[i-1].length();
			Option op = getOptionByOpt(args[i]);
			if (null == op) {
				return CLIMainFrameProUtil.getProperty("invalidPara")+"  '"+args[i]+"'";
			} else if(!"".equals(op.getGroupName())){
				if(options.contains(op.getGroupName())){
					return CLIMainFrameProUtil.getProperty("groupError")+"  '"+op.getGroupName()+"'";
				}else{
					options.add(op.getGroupName());
				}
			}
			if (op.isArgRequired()) {
				argsLength=argsLength+args[i].length(); 
				// An argument-taking option in the last position has no value token to read.
				if ((i + 1) > (args.length - 1))
					return CLIMainFrameProUtil.getProperty("invalidPara")+"  '"+args[i]+"'";
				if (i + 1 <= (args.length - 1)) {
					String validateResult = CommandParserState.validateOption(op, args[i + 1]);
					if (null == validateResult || "".equals(validateResult.trim())) {
						cmd.put(op.getOpt(), args[i + 1]);
						i++;
					}else{
						// The error reads opt:hint, then a CR, then opt:description.
						return op.getOpt()+":"+validateResult+"\r"+op.getOpt()+":"+op.getDescription();
					}
					continue;
				}
			}
			cmd.put(op.getOpt(), "");
		}

		return _result;
	}

	/**
	 * Matches case-insensitively across top-level and grouped options. An exact match anywhere
	 * returns at once; otherwise a prefix shared by exactly one option selects it, and zero or
	 * several prefix matches give null.
	 */
	private Option getOptionByOpt(String opt) {
		Iterator it = command.getOptions().iterator();
		Option op;
		List tmps = new ArrayList();
		while (it.hasNext()) {
			op = (Option) it.next();
			if (opt.equalsIgnoreCase(op.getOpt())) {
				return op;
			} else if (op.getOpt().toLowerCase().startsWith(opt.toLowerCase())) {
				tmps.add(op);
			}
		}
		it = command.getOptionGroups().iterator();
		while (it.hasNext()) {
			OptionGroup tempOptionGroup = (OptionGroup) it.next();
			Iterator it2 = tempOptionGroup.getOptions().iterator();
			while (it2.hasNext()) {
				op = (Option) it2.next();
				if (opt.equalsIgnoreCase(op.getOpt())) {
					return op;
				} else if (op.getOpt().toLowerCase().startsWith(
						opt.toLowerCase())) {
					tmps.add(op);
				}
			}
		}

		if (tmps.size() == 1) {
			return (Option) tmps.get(0);
		}
		return null;
	}

	/**
	 * Returns the first top-level option, in declaration order, not yet given; grouped options are
	 * never prompted for.
	 */
	private Option checkOption() {
		Iterator it = command.getOptions().iterator();
		Option op;
		while (it.hasNext()) {
			op = (Option) it.next();
			if (!commandParserState.getHasOptNames().contains(op.getOpt()))
				return op;
		}
		return null;
	}

	/**
	 * Returns the first required top-level option still missing, or null; the check is skipped
	 * unless the command declares required options.
	 */
	private Option checkRequiredOption() {
		if (!command.isHasRequiredOption())
			return null;
		Iterator it = command.getOptions().iterator();
		Option op;
		while (it.hasNext()) {
			op = (Option) it.next();
			if (op.isRequired()
					&& (!commandParserState.getHasOptNames().contains(op
							.getOpt())))
				return op;
		}
		return null;
	}
	
	/**
	 * True only when the command declares before-options and every top-level before-option has
	 * been given.
	 */
	private boolean checkBeforeOption() {
		if (!command.isHasBeforeOption())
			return false;
		Iterator it = command.getOptions().iterator();
		Option op;
		while (it.hasNext()) {
			op = (Option) it.next();
			if (op.isBeforeOpt()
					&& (!commandParserState.getHasOptNames().contains(op
							.getOpt())))
				return false;
		}
		return true;
	}

	/**
	 * Returns the first required group with none of its options given; one member is enough to
	 * satisfy a group.
	 */
	private OptionGroup checkRequiredOptionGroup() {
		if (!command.isHasRequiredGroup())
			return null;
		Iterator it = command.getOptionGroups().iterator();
		Option op;
		while (it.hasNext()) {
			OptionGroup tempOptionGroup = (OptionGroup) it.next();
			if (!tempOptionGroup.isRequired())
				continue;
			boolean isRequire = false;
			Iterator it2 = tempOptionGroup.getOptions().iterator();
			while (it2.hasNext()) {
				op = (Option) it2.next();
				if (commandParserState.getHasOptNames().contains(op.getOpt())) {
					isRequire = true;
					break;
				}
			}
			if (!isRequire)
				return tempOptionGroup;
		}
		return null;
	}

	/**
	 * The names list is a snapshot of cmd's keys in the map's iteration order, while the values
	 * map is cmd itself, passed by reference.
	 */
	private void initParserState() {
		commandParserState = new CommandParserState(model, command);
		commandParserState.setHasOptNames(new ArrayList(cmd.keySet()));
		commandParserState.setHasOptValues(cmd);
	}

	/**
	 * Drops null and blank tokens, which split leaves for runs of spaces, and turns the
	 * empty-quote marker back into an empty string; for example, tokens a, blank, b become a, b.
	 */
	private String[] formatOptions(String[] strs) {
		List strlist = new ArrayList();
		for (int i = 0, n = strs.length; i < n; i++) {
			if (null != strs[i] && !"".equals(strs[i].trim())) {
				if (!reSting.equals(strs[i].trim()))
					strlist.add(strs[i]);
				else {
					strlist.add("");
				}
			}
		}
		return (String[]) strlist.toArray(new String[] {});
	}

	/**
	 * Splits on spaces, keeping each double-quoted span as one token with its inner spaces. An
	 * opening quote must follow a space and non-blank text, a closing quote must be followed by a
	 * space or the end of input, and an unmatched quote gives null. For set -d "a b" -f the tokens
	 * are set, -d, a b, -f, and an empty or blank quoted span becomes the marker.
	 */
	private String[] formatInputCommand(String temp) {
		List tmps = new ArrayList();
		boolean flag = true;
		while (temp.indexOf("\"") >= 0) {
			if (flag) {

				String tmp = temp.substring(0, temp.indexOf("\""));
				temp = temp.substring(temp.indexOf("\"") + 1, temp.length());
				if (!tmp.endsWith(" "))
					return null;
				else if (tmp.trim().equals("")) {
					return null;
				}
				tmps.addAll(Arrays.asList(tmp.trim().split(" ")));
				flag = false;
			} else {
				String tmp = temp.substring(0, temp.indexOf("\""));
				temp = temp.substring(temp.indexOf("\"") + 1, temp.length());
				// Text after a closing quote must be empty or begin with a space, so a quoted
				// value cannot run straight into the next token.
				if (temp.trim().equals(""))
				{
				}
				else if (temp.startsWith(" "))
				{
				}
				else
					return null;
				if (tmp.trim().equals(""))
					tmps.add(reSting);
				else
					tmps.add(tmp);
				flag = true;
			}
		}
		// An odd number of quotes leaves the last span unclosed.
		if (!flag)
			return null;
		if( !temp.trim().equals("") )
			tmps.addAll(Arrays.asList(temp.trim().split(" ")));			

		return (String[]) tmps.toArray(new String[] {});
	}

	/**
	 * Strips at most one leading and one trailing double quote from a prompted answer, so "a b" is
	 * stored as a b; inner quotes stay.
	 */
	private String formatOptionValue(String str) {
		String temp = str;
		if (temp.startsWith("\""))
			temp = temp.substring(1, temp.length());
		if (temp.endsWith("\""))
			temp = temp.substring(0, temp.length() - 1);
		return temp;
	}

}
