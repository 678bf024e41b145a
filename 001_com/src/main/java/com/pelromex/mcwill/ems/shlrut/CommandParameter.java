/*
 * Holds one named command parameter whose value is kept as text and checked against a declared
 * type. Call setType before setValue, because setValue parses with the type current at that
 * moment. getVal later boxes the stored text into Integer, Long or Double, or returns it unchanged
 * for TYPE_STRING. getClone copies all four fields into a new instance.
 */
package com.pelromex.mcwill.ems.shlrut;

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
	 * Values stored through setParamValue, including by getClone, skip the parse check, so the
	 * boxing constructors here can throw NumberFormatException; an unlisted type yields null.
	 */
	public Object getVal() {
		if (mParamValue == null) {
			return null;
		} else {
			switch (getType()) {
			case TYPE_INT:
				return new Integer(mParamValue);
			case TYPE_DOUBLE:
				return new Double(mParamValue);
			case TYPE_LONG:
				return new Long(mParamValue);
			case TYPE_STRING:
				return mParamValue;
			default:
				return null;
			}
		}
	}

	public CommandParameter getClone() {
		CommandParameter tmpParm = new CommandParameter();
		tmpParm.setAllowNull(this.mIsAllowNull);
		tmpParm.setParamName(this.getParamName());
		tmpParm.setParamValue(this.getParamValue());
		tmpParm.setType(this.getType());
		return tmpParm;
	}

	public String getParamName() {
		return mParamName;
	}

	public void setParamName(String pParamName) {
		this.mParamName = pParamName;
	}

	public boolean isAllowNull() {
		return mIsAllowNull;
	}

	public void setAllowNull(boolean mIsAllowNull) {
		this.mIsAllowNull = mIsAllowNull;
	}

	public String getParamValue() {
		return mParamValue;
	}

	public void setValue(String pVal) throws InvalidCommandException {

		// Only the numeric types are parsed. TYPE_STRING or any other type stores pVal as given,
		// even null, and mIsAllowNull is not consulted. A null pVal fails all three numeric
		// parses, with NullPointerException from parseDouble and NumberFormatException otherwise,
		// which is why Exception is caught. For TYPE_INT, name count and pVal 12a, the message
		// reads Invalid parameter value:count=12a,Parameter type is Integer.
		try {
			switch (mType) {
			case TYPE_INT:
				Integer.parseInt(pVal);
				break;
			case TYPE_DOUBLE:
				Double.parseDouble(pVal);
				break;
			case TYPE_LONG:
				Long.parseLong(pVal);
				break;
			}
		} catch (Exception e) {
			throw new InvalidCommandException("Invalid parameter value:"
					+ this.getParamName() + "=" + pVal + ",Parameter type is "
					+ getTypeDesc());
		}
		this.mParamValue = pVal;

	}

	public String getTypeDesc() {
		switch (this.getType()) {
		case TYPE_INT:
			return "Integer";
		case TYPE_DOUBLE:
			return "Double";
		case TYPE_LONG:
			return "Long";
		case TYPE_STRING:
			return "String";
		default:
			return "unknow";
		}
	}

	protected void setParamValue(String pParamValue) {
		this.mParamValue = pParamValue;
	}

	public int getType() {
		return mType;
	}

	public void setType(int type) {
		this.mType = type;
	}

}
