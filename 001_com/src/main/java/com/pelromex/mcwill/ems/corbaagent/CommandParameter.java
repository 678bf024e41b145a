/*
 * Describes one named, typed command parameter and converts its text value when asked. Values are
 * kept as strings. setValue checks them against the type code first, while setParamValue stores
 * them as given.
 */
package com.pelromex.mcwill.ems.corbaagent;

class CommandParameter {

    /**
     * Type codes stored in mType and read by getVal, setValue and getTypeDesc.
     */
    public static final int TYPE_INT = 0;
    public static final int TYPE_LONG = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_DOUBLE = 3;
    private String mParamName;
    private String mParamValue;
    private boolean mIsAllowNull;
    private int mType;

    /**
     * Non-numeric text for a numeric type makes the wrapper constructor throw
     * NumberFormatException. A type code outside 0 to 3 gives null.
     */
    public Object getVal() {

        if (mParamValue == null) {
            return null;
        }

        switch (this.getType()) {
            case TYPE_INT: {
                return new Integer(mParamValue);
            }
            case TYPE_LONG: {
                return new Long(mParamValue);
            }
            case TYPE_STRING: {
                return mParamValue;
            }
            case TYPE_DOUBLE: {
                return new Double(mParamValue);
            }
        }
        return null;
    }

    public CommandParameter getClone() {
        CommandParameter pam = new CommandParameter();

        pam.setAllowNull(this.mIsAllowNull);
        pam.setParamName(this.getParamName());
        pam.setParamValue(this.getParamValue());
        pam.setType(this.getType());
        return pam;
    }

    public String getParamName() {
        return mParamName;
    }

    public void setParamName(String mParamName) {
        this.mParamName = mParamName;
    }

    public boolean isAllowNull() {
        return mIsAllowNull;
    }

    /**
     * True means the parameter may stay unset; checkMustInput insists on a value only where this
     * is false.
     */
    public void setAllowNull(boolean mIsMustInput) {
        this.mIsAllowNull = mIsMustInput;
    }

    public String getParamValue() {
        return mParamValue;
    }

    /**
     * Parses the value only to test it: "12" passes for Integer, while "1.5" fails for Integer but
     * passes for Double. Any parse failure is rethrown as InvalidCommandException naming the
     * parameter and its type. Strings and unknown type codes are stored without a check.
     */
    public void setValue(String aParamValue) throws InvalidCommandException {
        //check value is validate type
        try {
            switch (mType) {
                case TYPE_INT: {
                    int v = Integer.parseInt(aParamValue);
                    break;
                }
                case TYPE_LONG: {
                    long v = Long.parseLong(aParamValue);
                    break;
                }
                case TYPE_STRING: {
                    break;
                }
                case TYPE_DOUBLE: {
                    double v = Double.parseDouble(aParamValue);
                    break;
                }
            }
        } catch (Exception e) {
            throw new InvalidCommandException("Invalid parameter value:" + this.getParamName() + "=" + aParamValue + ",Parameter type is " + this.getTypeDesc());
        }

        this.mParamValue = aParamValue;
    }

    public String getTypeDesc() {
        switch (this.getType()) {
            case TYPE_INT: {

                return "Integer";
            }
            case TYPE_LONG: {

                return "Long";
            }
            case TYPE_STRING: {

                return "String";
            }
            case TYPE_DOUBLE: {

                return "Double";
            }
        }
        return "unknow";
    }

    /**
     * Stores the value without validation; the factory and getClone use it.
     */
    protected void setParamValue(String aParamValue) {
        this.mParamValue = aParamValue;
    }

    public int getType() {
        return mType;
    }

    public void setType(int aType) {
        this.mType = aType;
    }
}
