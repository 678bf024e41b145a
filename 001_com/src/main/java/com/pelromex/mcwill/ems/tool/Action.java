/*
 * Identifies a permission action by configuration id and action id, is ordered by both, and is
 * labelled through the description map EditTree loads.
 */
package com.pelromex.mcwill.ems.tool;

class Action implements Comparable{
	String confid,actionid;
	public boolean equals(Action action){
		if(confid.equals(action.confid)&&actionid.equals(action.actionid))
			return true;
		return false;
	}
	public String toString(){
		return EditTree.actionmps.get(actionid);
	}
	@Override
	public int compareTo(Object o) {
		Action action=(Action)o;
		int ciResult=confid.compareTo(action.confid);
		if(ciResult!=0)
			return ciResult;
		return actionid.compareTo(action.actionid);
	}
}
