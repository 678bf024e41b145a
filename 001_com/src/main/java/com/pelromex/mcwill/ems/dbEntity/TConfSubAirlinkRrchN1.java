package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkRrchN1;

/**
 * Same fields as TConfSubAirlinkRrch, but with its own table.
 */
public class TConfSubAirlinkRrchN1 extends BaseTConfSubAirlinkRrchN1 {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkRrchN1 () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkRrchN1 (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkRrchN1 (
		java.lang.Long eid,
		java.lang.Integer sequencenumber,
		java.lang.Integer transmittedindices,
		java.lang.Long n1) {

		// n1 is passed last, matching the base constructor.
		super (
			eid,
			sequencenumber,
			transmittedindices,
			n1);
	}

/*[CONSTRUCTOR MARKER END]*/


}
