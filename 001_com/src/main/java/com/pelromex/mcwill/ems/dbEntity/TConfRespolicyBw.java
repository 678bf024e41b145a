package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRespolicyBw;

/**
 * One bandwidth entry belonging to a resource management policy.
 */
public class TConfRespolicyBw extends BaseTConfRespolicyBw {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRespolicyBw () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfRespolicyBw (java.lang.Long Key) {
		super(Key);
	}

    /**
     * Sets the owning eid, the entry key and the criteria value.
     */
    public TConfRespolicyBw (
		java.lang.Long eid,
		java.lang.Long Key,
		java.lang.Integer criteria) {

		super (
			eid,
			Key,
			criteria);
	}
/*[CONSTRUCTOR MARKER END]*/


}
