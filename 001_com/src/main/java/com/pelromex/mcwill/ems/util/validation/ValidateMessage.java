package com.pelromex.mcwill.ems.util.validation;

/**
 * One value to check against the rule of an item: itemTable (usually the class name of the
 * object the value belongs to) and itemName (the property).
 */
public class ValidateMessage {
	/**
	 * value is kept as text; each validator parses it itself, so numbers reach a rule as strings.
	 */
	private String itemTable;
	private String itemName;
	private String value;

	public String getItemTable() { return itemTable; }
	public void setItemTable(String itemTable) { this.itemTable = itemTable; }
	public String getItemName() { return itemName; }
	public void setItemName(String itemName) { this.itemName = itemName; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
