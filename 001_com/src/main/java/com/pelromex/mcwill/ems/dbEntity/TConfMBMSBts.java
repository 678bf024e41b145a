/*
 * Adds two support-flag constants to the base record and declares no constructors.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfMBMSBts;

public class TConfMBMSBts extends BaseTConfMBMSBts {

	/**
	 * Values 1 and 0 for the supported and not-supported flag states.
	 */
	public static final int FLAG_SUPPORT = 1;
	public static final int FLAG_NOT_SUPPORT = 0;

}
