/*
 * Adds nothing to BaseTRmTypeImage; both constructors, one taking ptypeid, pass straight to the
 * base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmTypeImage;

public class TRmTypeImage extends BaseTRmTypeImage {
	public TRmTypeImage() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmTypeImage(java.lang.Long ptypeid) {
		super(ptypeid);
	}
}
