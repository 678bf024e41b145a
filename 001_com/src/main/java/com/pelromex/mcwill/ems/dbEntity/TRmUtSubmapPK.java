/*
 * Composite key for TRmUtSubmap made of a submap id and a ut id, both forwarded to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmUtSubmapPK;

public class TRmUtSubmapPK extends BaseTRmUtSubmapPK {
	public TRmUtSubmapPK() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmUtSubmapPK(java.lang.Long submapId, java.lang.Long utId) {
		// Both parts are Long, so the submapId-then-utId order is not checked by the compiler.
		super(submapId, utId);
	}
}
