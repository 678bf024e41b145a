package com.ixsarex.emsclientapi.stat;

/**
 * Basic information of a BTS for statistics: id (hex), name, frequency offset and type.
 */
public class StatResBts {
	/**
	 * The id is hex text here, not the numeric id that other APIs take.
	 */
	private String btsId;

	private String btsName;

	private Long freqOffset;

	/**
	 * A primitive, so an unset type reads as 0.
	 */
	private int typeId;

	public String getBtsId() {
		return btsId;
	}

	public void setBtsId(String btsId) {
		this.btsId = btsId;
	}

	public String getBtsName() {
		return btsName;
	}

	public void setBtsName(String btsName) {
		this.btsName = btsName;
	}

	public Long getFreqOffset() {
		return freqOffset;
	}

	public void setFreqOffset(Long freqOffset) {
		this.freqOffset = freqOffset;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
