package com.pelromex.mcwill.ems.dbEntity;

import java.io.Serializable;

/**
 * One BTS real-time performance record: the BTS and the period it covers (millis, and as text in
 * PfStartTime2/PfEndTime2). The Avg/Max/Min/Sum subclasses are the statistics tables.
 */
public class TPfBSRealTime implements Serializable {

	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";

	private Long _id;
	private Long _neId;
	/**
	 * The millis fields and the text fields are set separately, and nothing here keeps them in
	 * step.
	 */
	private Long _pfStartTime;
	private Long _pfEndTime;
	private String _pfStartTime2;
	private String _pfEndTime2;

	/**
	 * This class defines no equals or hashCode. Unless a subclass does, records compare by
	 * identity even when their Id matches.
	 */
	public TPfBSRealTime() {
	}

	/**
	 * Constructor for primary key
	 */
	public TPfBSRealTime(Long id) {
		this._id = id;
	}

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
	}

	public Long getNeId() {
		return _neId;
	}

	public void setNeId(Long neId) {
		this._neId = neId;
	}

	public Long getPfStartTime() {
		return _pfStartTime;
	}

	public void setPfStartTime(Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	public Long getPfEndTime() {
		return _pfEndTime;
	}

	public void setPfEndTime(Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	public String getPfStartTime2() {
		return _pfStartTime2;
	}

	public void setPfStartTime2(String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	public String getPfEndTime2() {
		return _pfEndTime2;
	}

	public void setPfEndTime2(String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}
}
