package com.pelromex.mcwill.ems.client.platform;

import java.io.Serializable;

/**
 * Event argument passed to observers: the affected object plus one of the operation codes below.
 */
public class ObserverArg implements Serializable {
	
	public static final int UPDATE = 0;
	
	public static final int DELETE = 1;
	
	public static final int ADD = 2;
	
	public static final int SELECTED = 3;
	
	public static final int TIP_INFO = 4;
	
	public static final int TIP_INFO_DETAIL = 5;
	
	private Object obj;
	
	/**
	 * Holds one of the constants above; no check keeps it in range.
	 */
	private int opreatorType;

	/**
	 * @return Returns the obj.
	 */
	public Object getObj() {
		return obj;
	}

	/**
	 * @param obj The obj to set.
	 */
	public void setObj(Object obj) {
		this.obj = obj;
	}

	/**
	 * @return Returns the opreatorType.
	 */
	public int getOpreatorType() {
		return opreatorType;
	}

	/**
	 * @param opreatorType The opreatorType to set.
	 */
	public void setOpreatorType(int opreatorType) {
		this.opreatorType = opreatorType;
	}

	
	
}
