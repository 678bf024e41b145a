/*
 * Holds a parameter id, its name and an untyped value, each set and read through its accessor.
 * Callers must know the value's runtime type to use it.
 */
package com.pelromex.mcwill.ems.client.perfman;

/**
 * One parameter value of a real-time performance sample.
 */
public class RealResponseData {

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
