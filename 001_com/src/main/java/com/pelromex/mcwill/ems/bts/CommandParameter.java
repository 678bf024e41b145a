/*
 * Describes one typed command parameter whose value is kept as text and converted on demand by
 * getVal. setValue first checks the text against the type, while setParamValue stores it
 * unchecked.
 */
package com.pelromex.mcwill.ems.bts;

class CommandParameter {
	
	public static final int TYPE_INT=0;
	public static final int TYPE_LONG=1;
	public static final int TYPE_STRING=2;
	public static final int TYPE_DOUBLE=3;
	
	private int mType;
	private String mParamName;
	private String mParamValue;
	private boolean mIsAllowNull;
	
	/**
	 * Parses the stored text by type: "42" becomes Integer 42 for TYPE_INT. Text that does not
	 * parse makes the constructor throw NumberFormatException, and an unknown type yields null.
	 */
	public Object getVal(){
		if(mParamValue==null){
			return null;
		}else{
			switch(this.getType()){
			case TYPE_INT:
				return new Integer(this.mParamValue);
			case TYPE_LONG:
				return new Long(this.mParamValue);
			case TYPE_STRING:
				return this.mParamValue;
			case TYPE_DOUBLE:
				return new Double(this.mParamValue);
			default:
				return null;
			}
		}
	}
	
	/**
	 * 返回当前参数的一个Clone对象，所有属性均与当前对象一致，目的是用来为了生成一个新的parameter对象，而不影响之前的数据保存。
	 */
	public CommandParameter getClone(){
		// Copies all four fields; the value string is shared, which Java's immutable strings
		// allow.
		CommandParameter p=new CommandParameter();
		p.setAllowNull(this.mIsAllowNull);
		p.setParamName(this.getParamName());
		p.setParamValue(this.getParamValue());
		p.setType(this.getType());
		return p;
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
	public void setAllowNull(boolean isAllowNull) {
		mIsAllowNull = isAllowNull;
	}
	public String getParamValue() {
		return mParamValue;
	}
	
	/**
	 * 设置参数的Value属性，此时会检查输入的参数是否满足了参数设置的格式要求。
	 * @param paramValue
	 * @throws InvalidCommandException
	 */
	public void setValue(String paramValue) throws InvalidCommandException{
		try{
			switch(this.mType){
			case TYPE_INT:
				Integer.parseInt(paramValue);
				break;
				
			case TYPE_LONG:
				Long.parseLong(paramValue);
				break;
				
			case TYPE_DOUBLE:
				Double.parseDouble(paramValue);
				break;
			
			case TYPE_STRING:
				break;
			}
		}catch(Exception e){
			throw new InvalidCommandException("Invalid parameter value:"+this.getParamName()+"="+paramValue+",Parameter type is "+this.getTypeDesc());
		}
		mParamValue = paramValue;
	}
	public String getTypeDesc(){
		switch(this.getType()){
		case TYPE_INT:
			return "Integer";
		case TYPE_LONG:
			return "Long";
		case TYPE_STRING:
			return "String";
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
