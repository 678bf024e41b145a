package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqVolume;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the class
 * shape and any change to the class alters it.
 */
public class TConfFreqVolume extends BaseTConfFreqVolume implements Serializable {
	public TConfFreqVolume() {
		super();
	}

	/**
	 * @param id
	 * @param freqScanId
	 * @param freqScanVolumeId
	 */
	public TConfFreqVolume(Long id, Long freqScanId, Long freqScanVolumeId) {
		super(id, freqScanId, freqScanVolumeId);
	}

	/**
	 * @param id
	 * @param btsID
	 * @param freqID
	 * @param freqScanDLGroupId
	 */
	public TConfFreqVolume(Long id, Long btsID, Long freqID, Long freqScanDLGroupId) {
		super(id, btsID, freqID, freqScanDLGroupId);
	}

}
