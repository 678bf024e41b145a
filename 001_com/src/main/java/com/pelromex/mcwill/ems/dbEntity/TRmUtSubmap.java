/*
 * Entity keyed by the composite TRmUtSubmapPK; both constructors pass straight to BaseTRmUtSubmap.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmUtSubmap;

public class TRmUtSubmap extends BaseTRmUtSubmap {
	public TRmUtSubmap() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmUtSubmap(TRmUtSubmapPK id) {
		super(id);
	}
}
