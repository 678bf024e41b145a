/*
 * Mutable state shared across the recursive findnext calls: a found flag and the result.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree;

class SearchTag {
	public static final int FOUNDED = 1;
	public TreeCell result;
	private int value;
	public SearchTag(){
		result = null;
		value=0;
	}
	public void setfounded(){
		value = FOUNDED;
	}
	public boolean isFounded(){
		return value==FOUNDED;
	}
}
