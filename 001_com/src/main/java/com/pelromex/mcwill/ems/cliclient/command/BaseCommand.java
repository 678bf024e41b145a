/*
 * Holds one command definition read from configuration: its name, level, description, action name,
 * ungrouped options, option groups, summary flags and default values per field. The getters return
 * the live lists and map, which callers fill directly. Lookups scan only the ungrouped options
 * list in order and return the first match, so options kept inside groups are not found by them.
 */
package com.pelromex.mcwill.ems.cliclient.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BaseCommand {
	private String name;
	private int level;
	private String description;
	private String actionName;
	/**
	 * Holds Option objects; the lookups call equals on each entry's opt and field name, so those
	 * need to be non-null.
	 */
	private List options;
	private List optionGroups;
	private boolean hasRequiredOption;
	private boolean hasRequiredGroup;
	private boolean hasBeforeOption;
	/**
	 * Maps an option's field name to its configured default value.
	 */
	private HashMap defaultValues;
		
	public BaseCommand(){
		options = new ArrayList();
		optionGroups = new ArrayList();
		defaultValues = new HashMap();
		hasBeforeOption = false;
		hasRequiredOption = false;
		hasRequiredGroup = false;
	}
	
	public String getActionName() {
		return actionName;
	}
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public List getOptions() {
		return options;
	}

	public void setOptions(List options) {
		this.options = options;
	}

	public List getOptionGroups() {
		return optionGroups;
	}

	public void setOptionGroups(List optionGroups) {
		this.optionGroups = optionGroups;
	}

	public boolean isHasRequiredGroup() {
		return hasRequiredGroup;
	}

	public void setHasRequiredGroup(boolean hasRequiredGroup) {
		this.hasRequiredGroup = hasRequiredGroup;
	}

	public boolean isHasBeforeOption() {
		return hasBeforeOption;
	}

	public void setHasBeforeOption(boolean hasBeforeOption) {
		this.hasBeforeOption = hasBeforeOption;
	}

	public boolean isHasRequiredOption() {
		return hasRequiredOption;
	}

	public void setHasRequiredOption(boolean hasRequiredOption) {
		this.hasRequiredOption = hasRequiredOption;
	}
	/**
	 * Returns an empty string, not null, when no ungrouped option has this opt.
	 */
	public String getFieldName(String opt){
		String fieldName = "";
		
		Option option = getOptionByOptName(opt);
		
		if(null != option) fieldName = option.getFieldName();
		
		return fieldName;
	}
	/**
	 * Mirrors getFieldName: an unknown field name yields an empty string.
	 */
	public String getOptName(String fieldName){
		String opt = "";
		
		Option option = getOptionByFieldName(fieldName);
		
		if(null != option) opt = option.getOpt();
		
		return opt;
	}
	
	/**
	 * Returns null when nothing matches; with duplicate opts the earliest added wins.
	 */
	public Option getOptionByOptName(String optName){
		Option opt;
		
		for(Iterator iter = options.iterator(); iter.hasNext();){
			opt = (Option)iter.next();
			if(opt.getOpt().equals(optName))
				return opt;
		}
		
		return null;
	}
	
	public Option getOptionByFieldName(String fieldName){
		Option opt;
		
		for(Iterator iter = options.iterator(); iter.hasNext();){
			opt = (Option)iter.next();
			if(opt.getFieldName().equals(fieldName))
				return opt;
		}
		
		return null;
	}

	public HashMap getDefaultValues() {
		return defaultValues;
	}

	public void setDefaultValues(HashMap defaultValues) {
		this.defaultValues = defaultValues;
	}
	
}
