/*
 * Checked exception carrying a configuration object name; toString adds the name to the default
 * text, and printStackTrace logs it.
 */
package com.pelromex.mcwill.ems.be.platform.exception;

import com.pelromex.mcwill.ems.be.platform.BEModule;

public class WrongCalibrationParameterException extends java.lang.Exception {
	
	private String ConfigObjName;
	
	public WrongCalibrationParameterException(String configObjName){
		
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

	/**
	 * No message reaches the superclass, so the default text is only the class name and the object
	 * name is the one detail.
	 */
	public String toString() {
		
		return super.toString()+"  ,ConfigObjName:"+this.ConfigObjName;
	}

	public void printStackTrace() {
		
		BEModule.BE_CONF_LOGGER.info("ConfigObjName:"+this.ConfigObjName);
		BEModule.BE_CONF_LOGGER.info(this);
	}
	
	
}
