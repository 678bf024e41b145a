/*
 * Bean with one getter and setter per field and no checks. paramValue is typed Object, so a reader
 * must know or test the runtime type of the value before using it.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

/**
 * One real-time value of a performance parameter: its id, English name and value.
 */
public class RealRequestData {

    private Long paramId;

    private String paramName;

    private Object paramValue;

    public Long getParamId() {
        return paramId;
    }

    public void setParamId(Long paramId) {
        this.paramId = paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Object getParamValue() {
        return paramValue;
    }

    public void setParamValue(Object paramValue) {
        this.paramValue = paramValue;
    }
}
