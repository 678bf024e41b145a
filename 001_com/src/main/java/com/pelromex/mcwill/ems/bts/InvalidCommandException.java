/*
 * A checked exception carrying a command-input error text, which getDesc also returns.
 */
package com.pelromex.mcwill.ems.bts;

class InvalidCommandException extends Exception{
	
	private String mDesc;
	
	public InvalidCommandException(String desc){
		super(desc);
		mDesc=desc;
	}
	
	public String getDesc(){
		return mDesc;
	}
}
