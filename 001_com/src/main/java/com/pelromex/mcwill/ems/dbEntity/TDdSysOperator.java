package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdSysOperator;

/**
 * Operator entity keyed by feid, with all fields in the base class.
 */
public class TDdSysOperator extends BaseTDdSysOperator {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TDdSysOperator() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TDdSysOperator(java.lang.Long feid) {
		super(feid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
