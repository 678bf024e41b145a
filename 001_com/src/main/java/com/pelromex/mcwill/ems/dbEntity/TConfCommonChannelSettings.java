package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCommonChannelSettings;

public class TConfCommonChannelSettings extends BaseTConfCommonChannelSettings {

	public TConfCommonChannelSettings() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfCommonChannelSettings(Long id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfCommonChannelSettings(Long id, Integer algorithmSwitch,
			Integer ciJumpDetection, Integer uTPowerLockTimerTh,
			Integer bTSPowerLockTimerTh, Integer pairListSize,
			Integer proportionThreshold, Integer rAMax,
			Integer profileMsgTimerTh, Integer releaseHoldTimerTh,
			Integer hCapWindow, Integer configstatus) {
		// Arguments pass to the base class in this order, and reordering them would put values
		// into the wrong fields.
		super(id, algorithmSwitch, ciJumpDetection, uTPowerLockTimerTh,
				bTSPowerLockTimerTh, pairListSize, proportionThreshold, rAMax,
				profileMsgTimerTh, releaseHoldTimerTh, hCapWindow, configstatus);
	}
}
