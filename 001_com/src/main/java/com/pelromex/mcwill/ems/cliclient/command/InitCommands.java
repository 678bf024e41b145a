/*
 * Loads command definitions from conf/commands.xml into BaseCommand objects and publishes a
 * name-to-command map and an ordered name list to the model. Each command element yields one
 * BaseCommand, and each option element goes either into the command's plain option list or into
 * the option group named by its groupName. init returns false without touching the model when
 * XMLReader gives null, and a non-numeric level throws out of init.
 */
package com.pelromex.mcwill.ems.cliclient.command;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public class InitCommands {
	
	private CLIDataModel model;
	/**
	 * Created once per instance, so calling init again adds to the earlier entries.
	 */
	private HashMap commands;
	private List commandsName;
	private final String file = "conf" + File.separator + "commands.xml";
	
	public InitCommands(CLIDataModel model){
		this.model = model;
		this.commands = new HashMap();
		this.commandsName = new ArrayList();
	}
	
	public boolean init(){
		Document doc ;
		Iterator commandIter;
		Element comNode;
		BaseCommand command;
		Iterator optionIter;
		Element optionNode;
		Option option;
		OptionGroup group;
		String optStr;
		String groupName;
		ValidateMessage validateMessage;
		String[] validateItem;
		boolean tag;
		
		//read the configuration file for the commands.
		doc = XMLReader.read(this.file);
		
		if(null == doc) return false;
		
		commandIter = doc.getRootElement().elementIterator("command");
		
		while(commandIter.hasNext()){
			comNode = (Element)commandIter.next();
			
			command = new BaseCommand();
			
			// dom4j's elementTextTrim returns null for a missing child, so every element later
			// compared with equals must be present or init throws.
			command.setName(comNode.elementTextTrim("name"));
			command.setLevel(Integer.parseInt(
					comNode.elementTextTrim("level")));
			command.setDescription(comNode.elementTextTrim("description"));
			command.setActionName(comNode.elementTextTrim("actionName"));
			command.setHasBeforeOption((comNode.elementTextTrim("isBeforeCommand"))
					.equals("true"));
			
			optionIter = comNode.elementIterator("option");
			
			while(optionIter.hasNext()){
				optionNode = (Element)optionIter.next();
				
				option = new Option();
				
				option.setOpt(optionNode.elementTextTrim("opt"));
				option.setFieldName(optionNode.elementTextTrim("fieldName"));
				option.setArgRequired((optionNode.elementTextTrim("isArgRequired"))
						.equals("true"));
				option.setRequired((optionNode.elementTextTrim("isRequired"))
						.equals("true"));
				option.setBeforeOpt((optionNode.elementTextTrim("isBeforeOpt"))
						.equals("true"));
				option.setDescription(optionNode.elementTextTrim("description"));
				option.setDefaultValue(optionNode.elementTextTrim("defaultValue"));
				// Defaults are recorded for every option, grouped or not, keyed by field name.
				command.getDefaultValues().put(option.getFieldName(), 
						optionNode.elementTextTrim("defaultValue"));
				optStr = optionNode.elementTextTrim("optionValidator");
				// A validator such as "cell-freq" becomes table cell and item freq; text with any
				// other number of dash-separated parts gives no validator.
				validateItem = optStr.split("-");
				if(2 == validateItem.length){
					//build the validateMessage from the option's "table-item" validator.
					validateMessage = new ValidateMessage();
					validateMessage.setItemTable(validateItem[0]);
					validateMessage.setItemName(validateItem[1]);
					option.setValidateMessage(validateMessage);
				}else{
					option.setValidateMessage(null);
				}
				
				option.setGroupName(optionNode.elementTextTrim("groupName"));				
				option.setGroupIsRequired((optionNode.elementTextTrim("groupIsRequired"))
						.equals("true"));
				
				tag = false;
				
				// Grouped options are kept only in their group, so they never set the command's
				// required-option or before-option flags.
				if(!optionNode.elementTextTrim("groupName").equals("")){
					groupName = optionNode.elementTextTrim("groupName");

					// Joins the existing group of the same name; that group's required flag stays
					// as its first option set it.
					for(Iterator iter = command.getOptionGroups().iterator(); iter.hasNext();){
						group = (OptionGroup)iter.next();
						
						if(groupName.equals(group.getName())){
							group.addOption(option);
							tag = true;							
						}
					}

					if(!tag){
						group = new OptionGroup();
						
						group.addOption(option);
						
						group.setName(optionNode.elementTextTrim("groupName"));
						
						group.setRequired((optionNode.elementTextTrim("groupIsRequired"))
								.equals("true"));
						
						command.getOptionGroups().add(group);
						if(group.isRequired())
							command.setHasRequiredGroup(true);
					}
				}else{
					//add the option into the command.
					command.getOptions().add(option);
					if(option.isRequired()){
						command.setHasRequiredOption(true);
					}
					// This can only raise the flag that isBeforeCommand set, never clear it.
					if(option.isBeforeOpt()){
						command.setHasBeforeOption(true);
					}
				}
			}
			
			// A duplicate command name appears twice in the name list, while the map keeps the
			// later definition.
			commandsName.add(command.getName());
			commands.put(command.getName(),command);
		}
		
		model.setCommands(commands);
		model.setCommandsName(commandsName);
		
		return true;
	}
}
