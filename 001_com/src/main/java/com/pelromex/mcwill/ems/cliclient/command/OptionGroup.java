package com.pelromex.mcwill.ems.cliclient.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one command that share a groupName; at most one of them may be given.
 */
public class OptionGroup {
	private String name;
	private boolean required;
	private List options = new ArrayList();

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isRequired() {
		return required;
	}
	public void setRequired(boolean required) {
		this.required = required;
	}
	/**
	 * The live list, in the order options were added; duplicates are not checked.
	 */
	public List getOptions() {
		return options;
	}
	public void addOption(Option option) {
		options.add(option);
	}
}
