package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkTch;

/**
 * Entity keyed by eid alone, with n1, sequence number and index as required fields.
 */
public class TConfSubAirlinkTch extends BaseTConfSubAirlinkTch {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkTch () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkTch (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkTch (
		java.lang.Long eid,
		java.lang.Long n1,
		java.lang.Integer sequencenumber,
		java.lang.Integer index) {

		// The argument order must match the base constructor: eid, n1, sequence number, then
		// index.
		super (
			eid,
			n1,
			sequencenumber,
			index);
	}

/*[CONSTRUCTOR MARKER END]*/


}
