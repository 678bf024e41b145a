/*
 * Entry whose values are read and written by string name or by short key.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

public interface OSSMessageEntry {

	public boolean setValue(String s, Object o);
	
	public Object getValue(String s);
	
	public boolean setValue(short s, Object o);
	
	public Object getValue(short s);

}
