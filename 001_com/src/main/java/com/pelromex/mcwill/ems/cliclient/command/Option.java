/*
 * Plain holder for one command option, filled from the XML by InitCommands and looked up through
 * BaseCommand.
 */
package com.pelromex.mcwill.ems.cliclient.command;

import com.pelromex.mcwill.ems.util.validation.ValidateMessage;

public class Option {
	/**
	 * Token that BaseCommand.getOptionByOptName matches exactly.
	 */
	private String opt;
	/**
	 * Key for the command's default-value map and for getOptionByFieldName.
	 */
	private String fieldName;
	private boolean isArgRequired;
	private boolean isRequired;
	private boolean isBeforeOpt;
	private String description;
	/**
	 * Also copied into the command's default-value map under fieldName.
	 */
	private String defaultValue;
	/**
	 * Empty for options outside any group; InitCommands places options with a non-empty name into
	 * an OptionGroup.
	 */
	private String groupName;
	/**
	 * In InitCommands only the first option of a group decides that group's required flag.
	 */
	private boolean groupIsRequired;
	/**
	 * Null unless the optionValidator text split into exactly a table and an item.
	 */
	private ValidateMessage validateMessage;
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public boolean isGroupIsRequired() {
		return groupIsRequired;
	}
	public void setGroupIsRequired(boolean groupIsRequired) {
		this.groupIsRequired = groupIsRequired;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public boolean isArgRequired() {
		return isArgRequired;
	}
	public void setArgRequired(boolean isArgRequired) {
		this.isArgRequired = isArgRequired;
	}
	public boolean isRequired() {
		return isRequired;
	}
	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}
	public boolean isBeforeOpt() {
		return isBeforeOpt;
	}
	public void setBeforeOpt(boolean isBeforeOpt) {
		this.isBeforeOpt = isBeforeOpt;
	}
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public ValidateMessage getValidateMessage() {
		return validateMessage;
	}
	public void setValidateMessage(ValidateMessage validateMessage) {
		this.validateMessage = validateMessage;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
}
