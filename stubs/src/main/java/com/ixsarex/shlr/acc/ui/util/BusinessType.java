package com.ixsarex.shlr.acc.ui.util;

/**
 * Stand-in for the HLR access client: the services of a UT account ("VoSerOrDataType"), a bit
 * mask: bit 0 voice, bit 1 data.
 */
public class BusinessType {
	private final int type;

	public BusinessType(String type) {
		this.type = Integer.parseInt(type.trim());
	}

	public boolean isData() {
		return (type & 2) != 0;
	}
}
