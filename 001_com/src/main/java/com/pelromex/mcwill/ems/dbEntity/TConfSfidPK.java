package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSfidPK;

/**
 * Composite key for the entity above. The argument order is id first, then eid.
 */
public class TConfSfidPK extends BaseTConfSfidPK {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSfidPK () {
		super();
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSfidPK (
		java.lang.Integer id,
		java.lang.Long eid) {

		// Both parts are needed to identify one row.
		super (
			id,
			eid);
	}

/*[CONSTRUCTOR MARKER END]*/


}
