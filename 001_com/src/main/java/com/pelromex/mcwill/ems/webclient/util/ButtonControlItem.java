/*
 * Plain holder for one buttonItem read from a button XML file: its description, the idx written
 * into the page script, and the operid and action that together form the "operid#action" privilege
 * key. toString lists all four fields, one per line.
 */
package com.pelromex.mcwill.ems.webclient.util;

public class ButtonControlItem{
	
	private String Description;
	private int Idx;
	private String Operid;
	private String Action;
	public String getAction() {
		return Action;
	}
	public void setAction(String action) {
		Action = action;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public int getIdx() {
		return Idx;
	}
	public void setIdx(int idx) {
		Idx = idx;
	}
	public String getOperid() {
		return Operid;
	}
	public void setOperid(String operid) {
		Operid = operid;
	}
	
	public static void main(String[] args) {

	}
	public String toString()
	{
		StringBuffer result=new StringBuffer();
		result.append("\n Description="+this.Description);
		result.append("\n Idx="+this.Idx);
		result.append("\n Operid="+this.Operid);
		result.append("\n Action="+this.Action);
		return result.toString();
	}

}
