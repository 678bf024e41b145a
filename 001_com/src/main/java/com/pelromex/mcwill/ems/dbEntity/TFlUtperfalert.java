package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlUtperfalert;

/**
 * Entity for a performance alert. The third constructor sets all required columns at once,
 * including the occur and clear times.
 */
public class TFlUtperfalert extends BaseTFlUtperfalert {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlUtperfalert() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlUtperfalert(java.lang.Long dbid) {
		super(dbid);
	}

	/**
	 * Constructor for required fields
	 */
	public TFlUtperfalert(java.lang.Long dbid,
		java.lang.Long faultcode,
		java.lang.Long severity,
		java.lang.String content,
		java.lang.Long timeclear,
		java.lang.Long timeoccur) {

		super(
			dbid,
			faultcode,
			severity,
			content,
			timeclear,
			timeoccur);
	}

	/* [CONSTRUCTOR MARKER END] */

}
