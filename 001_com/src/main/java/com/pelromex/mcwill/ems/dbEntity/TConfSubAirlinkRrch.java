package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkRrch;

/**
 * Entity keyed by eid alone. Note that n1 comes last in its constructor.
 */
public class TConfSubAirlinkRrch extends BaseTConfSubAirlinkRrch {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkRrch () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkRrch (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkRrch (
		java.lang.Long eid,
		java.lang.Integer sequencenumber,
		java.lang.Integer transmittedindices,
		java.lang.Long n1) {

		// The argument order differs from the Bch entities, because n1 comes last here.
		super (
			eid,
			sequencenumber,
			transmittedindices,
			n1);
	}

/*[CONSTRUCTOR MARKER END]*/


}
