package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSfid;

/**
 * Entity keyed by a composite key made of an id and an eid.
 */
public class TConfSfid extends BaseTConfSfid {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSfid () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSfid (com.pelromex.mcwill.ems.dbEntity.TConfSfidPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSfid (
		com.pelromex.mcwill.ems.dbEntity.TConfSfidPK id,
		java.lang.Integer cardinality,
		java.lang.Integer step) {

		// Cardinality and step are required along with the key.
		super (
			id,
			cardinality,
			step);
	}

/*[CONSTRUCTOR MARKER END]*/


}
