package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlNotificationUser;

/**
 * Notification user entity keyed by userid, with its fields in the base class.
 */
public class TFlNotificationUser extends BaseTFlNotificationUser {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlNotificationUser() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlNotificationUser(java.lang.Long userid) {
		super(userid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
