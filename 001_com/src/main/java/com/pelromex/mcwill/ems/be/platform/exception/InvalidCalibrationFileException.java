/*
 * Checked exception carrying a configuration object name; toString appends that name, and the
 * no-argument printStackTrace logs it.
 */
package com.pelromex.mcwill.ems.be.platform.exception;

import com.pelromex.mcwill.ems.be.platform.BEModule;

public class InvalidCalibrationFileException extends java.lang.Exception {
	
	private String ConfigObjName;
	
	public InvalidCalibrationFileException(String configObjName){
		
		ConfigObjName=configObjName;
	}

	/**
	 * @return the configObjName
	 */
	public String getConfigObjName() {
		return ConfigObjName;
	}

	/**
	 * @param configObjName the configObjName to set
	 */
	public void setConfigObjName(String configObjName) {
		ConfigObjName = configObjName;
	}

	public String toString() {
		
		return super.toString()+"  ,ConfigObjName:"+this.ConfigObjName;
	}

	/**
	 * Writes two info lines to the configuration logger instead of printing a stack trace; the
	 * second line logs this exception object itself.
	 */
	public void printStackTrace() {
		
		BEModule.BE_CONF_LOGGER.info("ConfigObjName:"+this.ConfigObjName);
		BEModule.BE_CONF_LOGGER.info(this);
	}
	
	
	
}
