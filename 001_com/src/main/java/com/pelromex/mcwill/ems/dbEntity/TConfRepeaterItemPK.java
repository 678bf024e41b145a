package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeaterItemPK;

/**
 * Composite key for a repeater item: the eid plus the item key.
 */
public class TConfRepeaterItemPK extends BaseTConfRepeaterItemPK {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRepeaterItemPK () {
		super();
	}

	/**
	 * Constructor for required fields
	 */
	public TConfRepeaterItemPK (
		java.lang.Long eid,
		java.lang.Integer repeaterItemKey) {

		// Both parts are needed to identify one item row.
		super (
			eid,
			repeaterItemKey);
	}

/*[CONSTRUCTOR MARKER END]*/


}
