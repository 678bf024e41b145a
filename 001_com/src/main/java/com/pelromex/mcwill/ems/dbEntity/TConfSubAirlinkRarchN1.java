package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkRarchN1;

/**
 * Same fields as TConfSubAirlinkRarch, but with its own table.
 */
public class TConfSubAirlinkRarchN1 extends BaseTConfSubAirlinkRarchN1 {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkRarchN1 () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkRarchN1 (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkRarchN1 (
		java.lang.Long eid,
		java.lang.Integer index,
		java.lang.Long n1,
		java.lang.Integer foffset) {

		// The argument order must match the base constructor: eid, index, n1, then foffset.
		super (
			eid,
			index,
			n1,
			foffset);
	}

/*[CONSTRUCTOR MARKER END]*/


}
