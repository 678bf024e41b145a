/*
 * Holds the data behind one operator-tree node: a display description, a confid and an action. An
 * item with only a confid is a confid item, one with only an action is an action item, and one
 * with both or neither is a plain group.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

public class OperatorItem {
	public final static String TYPE_MODULE = "module";
	public final static String TYPE_MENU = "menu";
	public final static String TYPE_MENUITEM = "menuItem";
	public final static String TYPE_ACTION = "action";

	/**
	 * Both start empty rather than null so the kind checks can call equals on them; setting either
	 * to null makes those checks throw.
	 */
	private String confid = new String("");
	private String action = new String("");
	private String description ;
	private String itemTypeName;
	private String itemKey;
	public OperatorItem(){
		
	}

	
	/**
	 * True only when action is empty and confid is not, e.g. confid X with no action.
	 */
	public boolean isConfidItem(){
		boolean result = false;
			if(this.action.equals("")&&!confid.equals("")){
			result = true;
		}
		return result;
	}
	
	public boolean isActionItem(){
		boolean result = false;
		if(this.confid.equals("")&&!action.equals("")){
			result = true;
		}
		return result;
	}
	

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getConfid() {
		return confid;
	}

	public void setConfid(String confid) {
		this.confid = confid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getItemTypeName() {
		return itemTypeName;
	}
	public void setItemTypeName(String itemTypeName) {
		this.itemTypeName = itemTypeName;
	}
	public String getItemKey() {
		return itemKey;
	}
	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}
	
	

}
