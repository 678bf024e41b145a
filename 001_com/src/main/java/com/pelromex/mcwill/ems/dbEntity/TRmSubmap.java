/*
 * Adds nothing to BaseTRmSubmap: the no-argument and submap-id constructors pass straight through
 * to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmap;

public class TRmSubmap extends BaseTRmSubmap {

	public TRmSubmap() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmSubmap(java.lang.Long submapId) {
		super(submapId);
	}

}
