/*
 * Answers help requests. Input "?" on its own lists every command that the current frame level
 * allows. Otherwise the last character is cut off and the rest is matched as a command name or
 * prefix. An exact or unique match prints that command's description and options, several prefix
 * matches are listed, and no match prints a not-found message. Listings are not written to result:
 * they are sorted case-insensitively and stored through setHelpStrList, and result receives the
 * marker "more".
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.command.Option;
import com.pelromex.mcwill.ems.cliclient.command.OptionGroup;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class HAction extends CLIAbstractAction{
	private String inputInfo;
	
	private BaseCommand command;
	
	private String commandName;
	
	private List commands;
	
	/**
	 * This public static width sets the command-name column for every listing built by
	 * getAllCommandHelpStr, so changing it shifts all of them.
	 */
	public static int MaxLength = 20;
	
	/**
	 * Compares whole help lines case-insensitively. Each line starts with its padded command name,
	 * so the sort is by name; for example, "enable" sorts before "Exit".
	 */
	class HelpComparator implements Comparator{
		public int compare(Object o1, Object o2) {
			String param1 = (String)o1;
			String param2 = (String)o2;			
			return param1.toLowerCase().compareTo(param2.toLowerCase());
		}
	}

	public HAction(CLIDataModel model) {
		super(model);
	}
	
	protected void actionExec() {
		List helpStrList = new ArrayList();
		if(inputInfo.trim().equals("?")){
			Iterator it = model.getCommandsName().iterator();
			while(it.hasNext()){	
				commandName = (String)it.next();
				if(((BaseCommand)model.getCommands().get(commandName)).getLevel()<=model.getFrameLevel()){
					String description = ((BaseCommand)model.getCommands().get(commandName)).getDescription();
					helpStrList.add(getAllCommandHelpStr(commandName, description));
				}
			}
			Collections.sort(helpStrList, new HelpComparator()); 
			model.setHelpStrList(helpStrList);
			result.append("more");
		}else{
			// Drops the last character of the input, so "sh?" becomes "sh" and "exit ?" becomes
			// "exit". Matching then runs on that remainder.
			inputInfo = inputInfo.substring(0,inputInfo.length()-1).trim();
			String info = initCommand();
			// initCommand reports through its return value and through fields. A non-empty string
			// is the error text. An empty string means either commands holds several matches or
			// command holds the single match.
			if(!"".equals(info)){
				result.append(info);
			}else if(null!=commands){
				Iterator iterator = commands.iterator();
				while(iterator.hasNext()){	
					commandName = (String)iterator.next();
					String description = ((BaseCommand)model.getCommands().get(commandName)).getDescription();
					helpStrList.add(getAllCommandHelpStr(commandName, description));
				}
				Collections.sort(helpStrList, new HelpComparator()); 
				model.setHelpStrList(helpStrList);
				result.append("more");
			}else if(command.getLevel()>model.getFrameLevel()){
				result.append(CLIMainFrameProUtil.getProperty("noCommand")+"  '"+inputInfo+"'");
			}else{
				getCommandHelpStr();
			}
		}			
	}
	
	private String getAllCommandHelpStr(String command,String description){						
		// Pads the name with spaces up to MaxLength and then adds one more space. "exit" (4
		// characters) gets 16 spaces plus one, so its description starts at column 21. A name
		// longer than MaxLength gets only the single space.
		int len = MaxLength-command.length();
		for(int i=0;i<len;i++){
			command = command+" ";
		}
		return command+" "+formatInformation(description,MaxLength)+"\r";
	}
	
	private void getCommandHelpStr(){
		StringBuffer sb = new StringBuffer();
		// Both branches start with the description. Only a command with options or option groups
		// also gets the options header and the option rows.
		if(command.getOptions().size()==0&&command.getOptionGroups().size()==0){
			sb.append(command.getDescription()).append("\r");
		}else{
			sb.append(command.getDescription()).append("\r");
			
			sb.append(command.getName()+" "+CLIMainFrameProUtil.getProperty("options")).append("\r");
			sb.append(CLIMainFrameProUtil.getProperty("optionsInfo")).append("\r");
			Iterator it = command.getOptions().iterator();
			while(it.hasNext()){
				Option option = (Option)it.next();
				sb.append("  ");
				// A plain option shows its name at width 16, a required-marker column of width 10
				// (blank spaces when optional), and its description through formatInformation at
				// 30. Options inside groups show name and description only, with the description
				// sized by addStrLen at 40.
				sb.append(CommandStates.addStrLen(option.getOpt(),16));
				if(option.isRequired()){
					sb.append(" ");
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("optionRequired"),10));
				}else{
					sb.append(" ");
					sb.append(getLenNullString(10));
				}
				sb.append(" ");
				sb.append(formatInformation(option.getDescription(),30));
				sb.append("\r");
			}			 
			Iterator itOptionGroup = command.getOptionGroups().iterator();			
			while(itOptionGroup.hasNext()){
				OptionGroup opgroup = (OptionGroup)itOptionGroup.next();
				Iterator itOptions = opgroup.getOptions().iterator();
				while(itOptions.hasNext()){
					Option option = (Option)itOptions.next();
					sb.append("  ");
					sb.append(CommandStates.addStrLen(option.getOpt(),16));
					sb.append(" ");
					sb.append(CommandStates.addStrLen(option.getDescription(),40));
					sb.append("\r");
				}
			}		
		}
		result.append(sb.toString());
	}
			
	private String initCommand(){		
		Iterator it = model.getCommandsName().iterator();		
		List coms = new ArrayList();
		while(it.hasNext()){
			String com = (String)it.next();
			BaseCommand basecom = (BaseCommand)model.getCommands().get(com);
			// Commands above the current frame level are skipped here, so neither exact nor prefix
			// matching can select them.
			if(basecom.getLevel()>model.getFrameLevel()){
				continue;			
			}
			// An exact case-insensitive match wins at once, even if other names share it as a
			// prefix. With "exit" and "exitall" defined, input "EXIT" selects exit.
			if(com.equalsIgnoreCase(inputInfo)){
				command = (BaseCommand)model.getCommands().get(com);
				commandName = com;
				return "";
			}else if(com.toLowerCase().startsWith(inputInfo.toLowerCase())){
				coms.add(com);
			}
		}
		// A single prefix match is treated like an exact one. For example, "ena" matching only
		// "enable" prints enable's full help, while two or more matches fill commands for the
		// listing.
		if(coms.size()==1){
			command = (BaseCommand)model.getCommands().get((String)coms.get(0));
			commandName = (String)coms.get(0);
			return "";
		}else if(coms.size()>1){
			commands = coms;
			return "";
		}else{
			return CLIMainFrameProUtil.getProperty("noCommand")+"  '"+inputInfo+"'";
		}		
	}

	/**
	 * @return Returns the inputInfo.
	 */
	public String getInputInfo() {
		return inputInfo;
	}

	/**
	 * @param inputInfo The inputInfo to set.
	 */
	public void setInputInfo(String inputInfo) {
		this.inputInfo = inputInfo;
	}
}
