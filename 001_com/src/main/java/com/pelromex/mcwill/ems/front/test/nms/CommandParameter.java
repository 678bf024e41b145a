/*
 * Describes one command parameter and holds its raw text value, converting it to Integer, Long,
 * Double or String on request according to its type code. setValue first checks that the text
 * parses as that type before storing it. setParamValue and getClone store the text as is.
 */
package com.pelromex.mcwill.ems.front.test.nms;

class CommandParameter {
	
	public static final int TYPE_INT = 0;
	public static final int TYPE_LONG = 1;
	public static final int TYPE_STRING = 2;
	public static final int TYPE_DOUBLE = 3;
	
	private String mParamName;
	private String mParamValue;
	private boolean mIsAllowNull;
	private int mType;

	
	/**
	 * Converts on every call rather than caching; an unset value gives null, and so does a type
	 * code outside the four constants.
	 */
	public Object getVal () {
		if (mParamValue == null) {
			return null;
		}
		switch (getType()) {
			case TYPE_INT:
				return new Integer(mParamValue);
			case TYPE_LONG:
				return new Long(mParamValue);
			case TYPE_STRING:
				return mParamValue;
			case TYPE_DOUBLE:
				return new Double(mParamValue);
		}
		return null;
	}
	
	public CommandParameter getClone() {
		CommandParameter dest = new CommandParameter();
		dest.setAllowNull(this.mIsAllowNull);
		dest.setParamName(this.getParamName());
		dest.setParamValue(this.getParamValue());
		dest.setType(this.getType());
		return dest;
	}
	
	public String getParamName() {
		return mParamName;
	}
	public void setParamName(String paramName) {
		mParamName = paramName;
	}
	public boolean isAllowNull() {
		return mIsAllowNull;
	}
	public void setAllowNull(boolean allowNull) {
		mIsAllowNull = allowNull;
	}
	
	public String getParamValue () {
		return mParamValue;
	}
	
	/**
	 * Parsing here is only a check and its result is discarded; string parameters accept any text,
	 * and a rejected value leaves the old one in place.
	 */
	public void setValue (String pValue) throws InvalidCommandException {
		try {
			switch (mType) {
				case TYPE_INT:
					Integer.parseInt(pValue);
					break;
				case TYPE_LONG:
					Long.parseLong(pValue);
					break;
				case TYPE_DOUBLE:
					Double.parseDouble(pValue);
					break;
			}
		} catch (Exception e) {
			throw new InvalidCommandException ("Invalid parameter value:" + getParamName() + "=" + pValue + ",Parameter type is " + getTypeDesc());
		}
		mParamValue = pValue;
	}
	
	public String getTypeDesc() {
		switch (this.getType()) {
			case TYPE_INT:
				return "Integer";
			case TYPE_STRING:
				return "String";
			case TYPE_LONG:
				return "Long";
			case TYPE_DOUBLE:
				return "Double";
			default:
				return "unknow";
		}
	}
	

	protected void setParamValue(String paramValue) {
		mParamValue = paramValue;
	}

	public int getType() {
		return mType;
	}

	public void setType(int type) {
		mType = type;
	}
}
