package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRRUEnv;

/**
 * RRU environment settings keyed by the RRU id.
 */
public class TConfRRUEnv extends BaseTConfRRUEnv {

	public TConfRRUEnv() {
		super();
	}

	/**
	 * @param tRRUId
	 */
	public TConfRRUEnv(Long tRRUId) {
		super(tRRUId);
	}

	/**
	 * @param tRRUId
	 * @param environment
	 * @param noiseLevelSwitchON
	 * @param noisefloor_border
	 * @param timeOfMute
	 * @param detectTimes
	 */
	public TConfRRUEnv(Long tRRUId, Integer environment,
			Integer noiseLevelSwitchON, Integer noisefloor_border,
			Integer timeOfMute, Integer detectTimes) {
		super(tRRUId, environment, noiseLevelSwitchON, noisefloor_border,
				timeOfMute, detectTimes);
	}

}
