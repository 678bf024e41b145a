/*
 * Adds no state to BaseTRmSubmapChild; each of its three constructors forwards its arguments
 * unchanged to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmapChild;

public class TRmSubmapChild extends BaseTRmSubmapChild {
	public TRmSubmapChild() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmSubmapChild(java.lang.Long submapId) {
		super(submapId);
	}

	/**
	 * Constructor for required fields
	 */
	public TRmSubmapChild(java.lang.Long submapId, java.lang.Long id,
			java.lang.Long ChildId) {

		// All three ids are Long, so a call with the ids in the wrong order still compiles.
		super(submapId, id, ChildId);
	}

}
