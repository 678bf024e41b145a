/*
 * Pairs a tree node's payload with its checked flag, initially false.
 */
package com.pelromex.mcwill.ems.tool;

class TreeNodeObj {
	public boolean ischecked;
	public Object obj;
	public TreeNodeObj(Object obj){
		this.obj=obj;
		ischecked=false;
	}
	public String toString(){
		return obj==null?null:obj.toString();
	}
}
