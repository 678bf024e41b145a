package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfPowerSaving;

public class TConfPowerSaving extends BaseTConfPowerSaving {

	public TConfPowerSaving() {
		super();
	}

	/**
	 * @param tDataserviceId
	 */
	public TConfPowerSaving(Long tDataserviceId) {
		super(tDataserviceId);
	}

	/**
	 * @param tDataserviceId
	 * @param tBTS_Switch
	 * @param greenSwitch
	 * @param dlDataOnlySwitch
	 * @param adjustInMinUser
	 * @param adjustOutMaxUser
	 * @param noUserEnableStartupRRU
	 * @param s1AFEputdownleaktime
	 * @param s1AFEput2lefttime
	 * @param qCILmimoThreshold
	 * @param s1afeleakto5dbthreshold
	 */
	public TConfPowerSaving(Long tDataserviceId, Integer tBTS_Switch,
			Integer greenSwitch, Integer dlDataOnlySwitch,
			Integer adjustInMinUser, Integer adjustOutMaxUser,
			Integer noUserEnableStartupRRU, Integer s1AFEputdownleaktime,
			Integer s1AFEput2lefttime, Integer qCILmimoThreshold, Integer s1afeleakto5dbthreshold) {
		super(tDataserviceId, tBTS_Switch, greenSwitch, dlDataOnlySwitch,
				adjustInMinUser, adjustOutMaxUser, noUserEnableStartupRRU,
				s1AFEputdownleaktime, s1AFEput2lefttime, qCILmimoThreshold,s1afeleakto5dbthreshold);
	}

}
