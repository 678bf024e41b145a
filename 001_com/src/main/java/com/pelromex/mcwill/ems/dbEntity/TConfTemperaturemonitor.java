/*
 * Entity subclass that only forwards its three constructors to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTemperaturemonitor;

public class TConfTemperaturemonitor extends BaseTConfTemperaturemonitor {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfTemperaturemonitor () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfTemperaturemonitor (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfTemperaturemonitor (
		java.lang.Long eid,
		java.lang.Integer monitorperiod,
		java.lang.Integer eventfilter,
		java.lang.Integer hysteresis,
		java.lang.Integer minimumtxattenuation,
		java.lang.Integer maximumtxattenuation) {

		// The five Integer settings follow eid in the base constructor's order; since they share
		// one type, swapping two would compile but store each value in the other's field.
		super (
			eid,
			monitorperiod,
			eventfilter,
			hysteresis,
			minimumtxattenuation,
			maximumtxattenuation);
	}

/*[CONSTRUCTOR MARKER END]*/


}
