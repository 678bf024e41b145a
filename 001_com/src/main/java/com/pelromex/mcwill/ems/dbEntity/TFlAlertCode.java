package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlAlertCode;

/**
 * Alert code entity keyed by faultcode, with its fields in the base class.
 */
public class TFlAlertCode extends BaseTFlAlertCode {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlAlertCode() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlAlertCode(java.lang.Long faultcode) {
		super(faultcode);
	}

	/* [CONSTRUCTOR MARKER END] */

}
