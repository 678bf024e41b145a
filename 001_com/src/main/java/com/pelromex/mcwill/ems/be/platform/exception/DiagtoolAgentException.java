package com.pelromex.mcwill.ems.be.platform.exception;

public class DiagtoolAgentException extends Exception {
	
	/**
	 * 获取diagtool用户名与密码失败
	 */
	public static final int GETTELNETUSRPASS_FAIL = 0x01;
	
	/**
	 * layer num err
	 */
	public static final int LAYERNUM_ERR = 0x02;
	
	/**
	 * bts public ip err
	 */
	public static final int GETBTSPUBLICIP_ERR = 0x03;
	
	/**
	 * bts ip err
	 */
	public static final int GETBTSIP_ERR = 0x04;
	
	/**
	 * get diagtool corba object fail
	 */
	public static final int GETDIAGTOOL_CORBAOBJ_FAIL = 0x05;
	
	/**
	 * the diagtool agent return fail 
	 */
	public static final int  DIAGTOOL_CORBAOBJ_RETFAIL = 0x06;
	
	/**
	 * offline bts
	 */
	public static final int BTSOFFLINE_ERROR = 0x07;
	
	/**
	 * Expected values are the constants 0x01 to 0x07. No exception message is set, so callers must
	 * read getCode().
	 */
	private int code = -1;
	
	/**
	 * The code is stored as given and not checked. The default of -1 is never visible through this
	 * constructor.
	 */
	public DiagtoolAgentException(int code){
		this.code = code;
	}

	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(int code) {
		this.code = code;
	}
	
}
