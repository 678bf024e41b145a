package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsPerf;

/**
 * Keyed by pcfgroupid; only no-argument and primary-key constructors exist.
 */
public class TConfBtsPerf extends BaseTConfBtsPerf {

	public TConfBtsPerf() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfBtsPerf(java.lang.Long pcfgroupid) {
		super(pcfgroupid);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
