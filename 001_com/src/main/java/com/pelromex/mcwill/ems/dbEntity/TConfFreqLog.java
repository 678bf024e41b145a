/*
 * Serializable record that adds only a fixed serialVersionUID to its base. The full constructor
 * passes id, enbId, ltePci, lteFreqTop, lteFreqDown and coverflag to the base in that order.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqLog;

import java.io.Serializable;

public class TConfFreqLog extends BaseTConfFreqLog implements Serializable {

	private static final long serialVersionUID = 2396870745214404100L;

	public TConfFreqLog() {
		super();
	}

	public TConfFreqLog(Long id, Integer enbId, Long ltePci, Long lteFreqTop,
			Long lteFreqDown, Long coverflag) {
		super(id, enbId, ltePci, lteFreqTop, lteFreqDown, coverflag);
	}

}
