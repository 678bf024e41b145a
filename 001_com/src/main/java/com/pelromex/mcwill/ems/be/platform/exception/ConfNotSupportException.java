/*
 * Checked exception holding a configuration id, which getConfid returns and toString shows in
 * brackets in place of the default text.
 */
package com.pelromex.mcwill.ems.be.platform.exception;

public class ConfNotSupportException extends java.lang.Exception {
	
	private String confid;
	
	public ConfNotSupportException(String id){
		
		confid=id;
	}
	
	public String getConfid(){
		
		return confid;
	}

	public  String toString() {
		
		return "unknow confid["+confid+"]";
	}

	
}
