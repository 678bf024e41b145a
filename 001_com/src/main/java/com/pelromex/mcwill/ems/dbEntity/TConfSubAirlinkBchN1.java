package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkBchN1;

/**
 * Same fields as TConfSubAirlinkBch, but with its own table.
 */
public class TConfSubAirlinkBchN1 extends BaseTConfSubAirlinkBchN1 {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkBchN1 () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkBchN1 (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkBchN1 (
		java.lang.Long eid,
		java.lang.Long n1,
		java.lang.Integer sequencenumber,
		java.lang.Integer transmittedindices) {

		// The argument order must match the base constructor: eid, n1, sequence number, then
		// indices.
		super (
			eid,
			n1,
			sequencenumber,
			transmittedindices);
	}

/*[CONSTRUCTOR MARKER END]*/


}
