/*
 * Base record plus a public RmNe reference to a TRmNe, null until a caller assigns it;
 * constructors only delegate.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFrontGerneral;

public class TConfFrontGerneral extends BaseTConfFrontGerneral {
	public TRmNe RmNe= null;
	public TConfFrontGerneral() {
		super();
	}
	/**
	 * @param tNeId
	 */
	public TConfFrontGerneral(Long tNeId) {
		super(tNeId);
	}

}
