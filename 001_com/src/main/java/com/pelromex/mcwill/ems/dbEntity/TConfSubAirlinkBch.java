package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkBch;

/**
 * Entity keyed by eid alone. n1 is an ordinary field here, not part of the key.
 */
public class TConfSubAirlinkBch extends BaseTConfSubAirlinkBch {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkBch () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkBch (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkBch (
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
