package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlNotificationPolicy;

/**
 * Notification policy entity keyed by dbid, with its fields in the base class.
 */
public class TFlNotificationPolicy extends BaseTFlNotificationPolicy {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlNotificationPolicy() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlNotificationPolicy(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
