package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubBtsRptneighborlist;

/**
 * Neighbor-list entry entity keyed by eid.
 */
public class TConfSubBtsRptneighborlist extends BaseTConfSubBtsRptneighborlist {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubBtsRptneighborlist () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubBtsRptneighborlist (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubBtsRptneighborlist (
		java.lang.Long eid,
		java.lang.Long neighborid,
		java.lang.Long downlinkpriority,
		java.lang.Long erdimcsindex) {

		// Neighbor id, downlink priority and the index value are all required.
		super (
			eid,
			neighborid,
			downlinkpriority,
			erdimcsindex);
	}

/*[CONSTRUCTOR MARKER END]*/


}
