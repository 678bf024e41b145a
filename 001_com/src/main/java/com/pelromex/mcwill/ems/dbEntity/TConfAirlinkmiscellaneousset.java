/*
 * Entity for miscellaneous airlink settings keyed by scgigeindex; its constructors pass the key
 * and settings to BaseTConfAirlinkmiscellaneousset and add nothing else.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAirlinkmiscellaneousset;

public class TConfAirlinkmiscellaneousset extends BaseTConfAirlinkmiscellaneousset {

	public TConfAirlinkmiscellaneousset() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfAirlinkmiscellaneousset(java.lang.Long scgigeindex) {
		super(scgigeindex);
	}

	public TConfAirlinkmiscellaneousset(java.lang.Long scgigeindex,
			java.lang.Integer tdrapolicycfgflag,
			java.lang.Integer maxtdraintervalinseconds, java
					.lang.Integer minmteiswitchconf,
			java.lang.Integer reseticmptimeoutindicatorflag,
			java.lang.Integer reseticmptimeoutinterval,
			java.lang.Integer smpxfm, java.lang.Integer smhsff) {

		// Seven Integer settings follow the key, and their order must match the base constructor,
		// since a swapped pair still compiles.
		super(scgigeindex, tdrapolicycfgflag, maxtdraintervalinseconds,
				minmteiswitchconf, reseticmptimeoutindicatorflag,
				reseticmptimeoutinterval, smpxfm, smhsff);
	}

}
