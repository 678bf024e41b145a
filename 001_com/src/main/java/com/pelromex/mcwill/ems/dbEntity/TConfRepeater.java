package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeater;

import java.util.List;

/**
 * Repeater configuration entity that also holds its item rows.
 */
public class TConfRepeater extends BaseTConfRepeater {

	/**
	 * Item rows attached by the caller. This list is not mapped by this class and stays null until
	 * something assigns it.
	 */
	public List lstTConfRepeaterItem;
	
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRepeater () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfRepeater (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfRepeater (
		java.lang.Long eid,
		java.lang.Integer repeaterTypeId) {

		// Sets the key and the repeater type, the fields this entity requires.
		super (
			eid,
			repeaterTypeId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
