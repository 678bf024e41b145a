package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkW0;

/**
 * Entity keyed by eid, holding a sub id and two Double values.
 */
public class TConfSubAirlinkW0 extends BaseTConfSubAirlinkW0 {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubAirlinkW0 () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubAirlinkW0 (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubAirlinkW0 (
		java.lang.Long eid,
		java.lang.Long subid,
		java.lang.Double s0,
		java.lang.Double s1) {

		// s0 and s1 are Doubles, unlike the integer fields in the related entities.
		super (
			eid,
			subid,
			s0,
			s1);
	}

/*[CONSTRUCTOR MARKER END]*/


}
