/*
 * Adds nothing to its base. Constructors forward tRRUId, and when given rRUSynSwitch and
 * continuousSyn, to the base constructor with the same parameters.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRRUSynSwitch;

public class TConfRRUSynSwitch extends BaseTConfRRUSynSwitch {
	public TConfRRUSynSwitch() {
		super();
	}
	/**
	 * @param tRRUId
	 */
	public TConfRRUSynSwitch(Long tRRUId) {
		super(tRRUId);
	}
	/**
	 * @param tRRUId
	 * @param rRUSynSwitch
	 * @param continuousSyn
	 */
	public TConfRRUSynSwitch(Long tRRUId, Integer rRUSynSwitch,
			Integer continuousSyn) {
		super(tRRUId, rRUSynSwitch, continuousSyn);
	}

}
