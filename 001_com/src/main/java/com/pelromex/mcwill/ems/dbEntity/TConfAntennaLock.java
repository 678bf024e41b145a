package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAntennaLock;

/**
 * Keyed by brcindex; only no-argument and primary-key constructors are provided.
 */
public class TConfAntennaLock extends BaseTConfAntennaLock {

	public TConfAntennaLock() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfAntennaLock(java.lang.Long brcindex) {
		super(brcindex);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
