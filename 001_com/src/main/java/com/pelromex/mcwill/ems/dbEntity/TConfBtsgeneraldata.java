/*
 * Entity keyed by pcfgroupid whose full constructor takes generically named int and long values
 * and passes them unchanged to BaseTConfBtsgeneraldata.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsgeneraldata;

public class TConfBtsgeneraldata extends BaseTConfBtsgeneraldata {

	public TConfBtsgeneraldata() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfBtsgeneraldata(java.lang.Long pcfgroupid) {
		super(pcfgroupid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfBtsgeneraldata(java.lang.Long pcfgroupid,
			java.lang.Integer intValue1, java.lang.Long longValue1,
			java.lang.Long longValue2, java.lang.Long longValue3,
			java.lang.Integer intValue2, java.lang.Integer intValue3,
			java.lang.Integer intValue4, java.lang.Long longValue4,
			java.lang.Integer intValue5, java.lang.Integer intValue6,
			java.lang.Long longValue5, java.lang.Long longValue6,
			java.lang.Long longValue7, java.lang.Long longValue8,
			java.lang.Integer intValue7, java.lang.Integer intValue8,
			java.lang.Integer intValue9, java.lang.Integer intValue10,
			java.lang.Long longValue9, java.lang.Integer intValue11,
			java.lang.Integer intValue12) {

		// The 21 values after the key, 12 Integers and 9 Longs, go on in their exact interleaved
		// order, for example intValue1, then longValue1 to longValue3, then intValue2. Because the
		// names carry no meaning, the position in the base constructor is the only link to each
		// field, so inserting or moving one shifts every later value.
		super(pcfgroupid, intValue1, longValue1, longValue2, longValue3,
				intValue2, intValue3, intValue4, longValue4, intValue5,
				intValue6, longValue5, longValue6, longValue7, longValue8,
				intValue7, intValue8, intValue9, intValue10, longValue9,
				intValue11, intValue12);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
