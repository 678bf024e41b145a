package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkRarch;

/**
 * Entity keyed by eid alone, with index, n1 and foffset as required fields.
 */
public class TConfSubAirlinkRarch extends BaseTConfSubAirlinkRarch {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkRarch () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkRarch (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkRarch (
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
