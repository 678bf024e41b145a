package com.pelromex.mcwill.ems.be.faultman.threshold;

/**
 * One performance value of an NE, queued by ThresholdProcessor.monitor for the threshold check.
 */
public class ParamValue {

	/**
	 * All fields are boxed, so each is null until set; unboxing an unset one throws
	 * NullPointerException.
	 */
	private Long neId;
	private Long paramid;
	private Double value;
	private Long time;

	public Long getNeId() {
		return neId;
	}

	public void setNeId(Long neId) {
		this.neId = neId;
	}

	public Long getParamid() {
		return paramid;
	}

	public void setParamid(Long paramid) {
		this.paramid = paramid;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}
}
