/*
 * Holds a role's id and name; shows and sorts by name.
 */
package com.pelromex.mcwill.ems.tool;

class Role implements Comparable{
	String id,name;
	public String toString(){
		return name;
	}
	@Override
	public int compareTo(Object o) {
		Role role=(Role)o;
		return name.compareTo(role.name);
	}
}
