package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlUtperfevent;

/**
 * Entity for a performance event. The third constructor sets all required columns at once,
 * including uptelocid and time.
 */
public class TFlUtperfevent extends BaseTFlUtperfevent {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlUtperfevent() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlUtperfevent(java.lang.Long dbid) {
		super(dbid);
	}

	/**
	 * Constructor for required fields
	 */
	public TFlUtperfevent(java.lang.Long dbid,
		java.lang.Long faultcode,
		java.lang.Long severity,
		java.lang.String content,
		java.lang.Long uptelocid,
		java.lang.Long time) {

		super(
			dbid,
			faultcode,
			severity,
			content,
			uptelocid,
			time);
	}

	/* [CONSTRUCTOR MARKER END] */

}
