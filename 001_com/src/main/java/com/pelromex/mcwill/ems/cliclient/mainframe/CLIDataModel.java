/*
 * Holds the client's shared session state, with no logic beyond two lookups. It keeps a history
 * list and cursor for each of four command groups, plus the loaded command, resource-type and
 * config-type maps. It also stores the current and old frame level, the parser state with its
 * beforeOptions map, login and password fields, help-text iteration state, and the configuration
 * results patched by CLIController. Every field is plain and unsynchronized except configResults.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParserState;
import com.pelromex.mcwill.ems.cliclient.config.ConfigType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CLIDataModel {
	/**
	 * These are the history lists for each group. CLIController maps frame levels 0 and 1 to the
	 * enable list, 2 to super, 3 to config and 4 to configB.
	 */
	private List enableCommandMemory = new ArrayList();
	private List superCommandMemory = new ArrayList();
	private List configCommandMemory = new ArrayList();
	private List configBCommandMemory = new ArrayList();
	/**
	 * These are cursors into the matching history lists. getReFrameResult resets the current
	 * level's cursor to its list size.
	 */
	private int  enableCommandMemSeq = 0;
	private int  superCommandMemSeq = 0;
	private int  configCommandMemSeq = 0;
	private int  configBCommandMemSeq = 0;
	/**
	 * Commands are held in a map, but getCommandByActionName scans its values instead of looking
	 * them up by key.
	 */
	private HashMap commands;
	private List commandsName;
	private HashMap resourceType;
	private HashMap configType;
	/**
	 * Set to 0 when the controller starts. It selects which history list and cursor the
	 * controller's accessors use.
	 */
	private int frameLevel;
	private CommandParserState parserState;
	/**
	 * Holds option values keyed by field name; getReFrameResult shows the one for the wanted
	 * option as its old value.
	 */
	private Map beforeOptions;
	private String password;
	private String passwordVaule="";
	private int loginNum=0;
	/**
	 * This is a synchronized wrapper because pooled threads in CLIController iterate it, locking
	 * it while they do. A list passed to setConfigResults replaces the wrapper exactly as given.
	 */
	private List configResults=Collections.synchronizedList(new ArrayList());
	private List helpStrList;
	private Iterator helpStrIterator;
	private int oldFrameLevel;
	private boolean clearCommand = false;
	/**
	 * Starts true. getReFrameResult copies it to the frame's input state on every call.
	 */
	private boolean inputEnable = true;
	public boolean isClearCommand() {
		return clearCommand;
	}
	public void setClearCommand(boolean clearCommand) {
		this.clearCommand = clearCommand;
	}
	public Map getBeforeOptions() {
		return beforeOptions;
	}
	public void setBeforeOptions(Map beforeOptions) {
		this.beforeOptions = beforeOptions;
	}
	public HashMap getCommands() {
		return commands;
	}
	public void setCommands(HashMap commands) {
		this.commands = commands;
	}
	public List getCommandsName() {
		return commandsName;
	}
	public void setCommandsName(List commandsName) {
		this.commandsName = commandsName;
	}
	public List getConfigBCommandMemory() {
		return configBCommandMemory;
	}
	public void setConfigBCommandMemory(List configBCommandMemory) {
		this.configBCommandMemory = configBCommandMemory;
	}
	public int getConfigBCommandMemSeq() {
		return configBCommandMemSeq;
	}
	public void setConfigBCommandMemSeq(int configBCommandMemSeq) {
		this.configBCommandMemSeq = configBCommandMemSeq;
	}
	public List getConfigCommandMemory() {
		return configCommandMemory;
	}
	public void setConfigCommandMemory(List configCommandMemory) {
		this.configCommandMemory = configCommandMemory;
	}
	public int getConfigCommandMemSeq() {
		return configCommandMemSeq;
	}
	public void setConfigCommandMemSeq(int configCommandMemSeq) {
		this.configCommandMemSeq = configCommandMemSeq;
	}
	public List getConfigResults() {
		return configResults;
	}
	public void setConfigResults(List configResults) {
		this.configResults = configResults;
	}
	public List getEnableCommandMemory() {
		return enableCommandMemory;
	}
	public void setEnableCommandMemory(List enableCommandMemory) {
		this.enableCommandMemory = enableCommandMemory;
	}
	public int getEnableCommandMemSeq() {
		return enableCommandMemSeq;
	}
	public void setEnableCommandMemSeq(int enableCommandMemSeq) {
		this.enableCommandMemSeq = enableCommandMemSeq;
	}
	public int getFrameLevel() {
		return frameLevel;
	}
	public void setFrameLevel(int frameLevel) {
		this.frameLevel = frameLevel;
	}
	public Iterator getHelpStrIterator() {
		return helpStrIterator;
	}
	public void setHelpStrIterator(Iterator helpStrIterator) {
		this.helpStrIterator = helpStrIterator;
	}
	public List getHelpStrList() {
		return helpStrList;
	}
	public void setHelpStrList(List helpStrList) {
		this.helpStrList = helpStrList;
	}
	public int getLoginNum() {
		return loginNum;
	}
	public void setLoginNum(int loginNum) {
		this.loginNum = loginNum;
	}
	public int getOldFrameLevel() {
		return oldFrameLevel;
	}
	public void setOldFrameLevel(int oldFrameLevel) {
		this.oldFrameLevel = oldFrameLevel;
	}
	public CommandParserState getParserState() {
		return parserState;
	}
	public void setParserState(CommandParserState parserState) {
		this.parserState = parserState;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPasswordVaule() {
		return passwordVaule;
	}
	public void setPasswordVaule(String passwordVaule) {
		this.passwordVaule = passwordVaule;
	}
	public List getSuperCommandMemory() {
		return superCommandMemory;
	}
	public void setSuperCommandMemory(List superCommandMemory) {
		this.superCommandMemory = superCommandMemory;
	}
	public int getSuperCommandMemSeq() {
		return superCommandMemSeq;
	}
	public void setSuperCommandMemSeq(int superCommandMemSeq) {
		this.superCommandMemSeq = superCommandMemSeq;
	}
	/**
	 * A linear scan over the map's values that returns the first command whose action name matches
	 * exactly. Iteration follows HashMap order, so when action names are duplicated, which command
	 * wins is unspecified.
	 */
	public BaseCommand getCommandByActionName(String actionName)
	{
		BaseCommand command =null;
		Collection commandCols =commands.values();
		for(Iterator iter = commandCols.iterator();iter.hasNext();)
		{
			command = (BaseCommand)iter.next();
			if(command.getActionName().equals(actionName))
			{
				return command;
			}
		}
		return command;
	}
	public HashMap getResourceType() {
		return resourceType;
	}
	public void setResourceType(HashMap resourceType) {
		this.resourceType = resourceType;
	}
	public HashMap getConfigType() {
		return configType;
	}
	public void setConfigType(HashMap configType) {
		this.configType = configType;
	}
	public String getConfigTypeByTypeActionName(String typeActionName)
	{
		ConfigType type =null;
		Collection configTypeCols =configType.values();
		for(Iterator iter = configTypeCols.iterator();iter.hasNext();)
		{
			type = (ConfigType)iter.next();
			if(typeActionName.equals(type.getExporter()))
			{
				return type.getTypeName();
			}
		}
		return "";
	}
	public boolean isInputEnable() {
		return inputEnable;
	}
	public void setInputEnable(boolean inputEnable) {
		this.inputEnable = inputEnable;
	}

}
