/*
 * Thin subclass whose constructors delegate to the base. In the full constructor, l1BTSLinkId and
 * l1BTSLinkId1 are separate values that go to the second and fifth base parameters. Swapping them
 * would silently store each in the other's field.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfL1generalsetting;

public class TConfL1generalsetting extends BaseTConfL1generalsetting {

	public TConfL1generalsetting() {
		super();
	}

	/**
	 * @param tDataserviceId
	 */
	public TConfL1generalsetting(Long tDataserviceId) {
		super(tDataserviceId);
	}

	/**
	 * @param tDataserviceId
	 * @param l1BTSLinkId
	 * @param rrcEstab
	 * @param handoverAdjustSwitch
	 * @param l1BTSLinkId1
	 */
	public TConfL1generalsetting(Long tDataserviceId, Long l1BTSLinkId,
			Long rrcEstab, Integer handoverAdjustSwitch, Long l1BTSLinkId1) {
		super(tDataserviceId, l1BTSLinkId, rrcEstab, handoverAdjustSwitch,
				l1BTSLinkId1);
	}

}
