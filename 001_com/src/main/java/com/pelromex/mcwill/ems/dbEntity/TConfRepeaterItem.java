package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeaterItem;

/**
 * One item row of a repeater, identified by a composite key.
 */
public class TConfRepeaterItem extends BaseTConfRepeaterItem {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRepeaterItem () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfRepeaterItem (com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfRepeaterItem (
		com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK id,
		java.lang.Integer repeaterItem) {

		// Every item needs its key and an item value.
		super (
			id,
			repeaterItem);
	}

/*[CONSTRUCTOR MARKER END]*/


}
