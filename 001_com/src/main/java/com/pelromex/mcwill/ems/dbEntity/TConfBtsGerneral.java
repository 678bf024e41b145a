/*
 * Entity for general settings of one bssid, adding an NE type id alongside the base fields.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsGerneral;

public class TConfBtsGerneral extends BaseTConfBtsGerneral {

	/**
	 * Kept in this class rather than passed to a base constructor, and 0 until setNeTypeID is
	 * called.
	 */
	private long NeTypeID; //scg type id

	public TConfBtsGerneral() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfBtsGerneral(java.lang.Long bssid) {
		super(bssid);
	}

	public TConfBtsGerneral(java.lang.Long bssid,
			java.lang.Integer pcfhandoverthreshold, java.lang.Long longitude,
			java.lang.Long latitude) {

		super(bssid, pcfhandoverthreshold, longitude, latitude);
	}

	public long getNeTypeID() {
		return NeTypeID;
	}

	public void setNeTypeID(long neTypeID) {
		NeTypeID = neTypeID;
	}
}
