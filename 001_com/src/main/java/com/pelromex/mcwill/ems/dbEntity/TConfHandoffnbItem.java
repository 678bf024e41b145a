/*
 * Adds nothing to its base; constructors pass a TConfHandoffnbItemPK key, plus bts and nbtype when
 * given, straight to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfHandoffnbItem;

public class TConfHandoffnbItem extends BaseTConfHandoffnbItem {

	public TConfHandoffnbItem() {
		super();
	}

	/**
	 * @param id
	 */
	public TConfHandoffnbItem(TConfHandoffnbItemPK id) {
		super(id);
	}

	/**
	 * @param id
	 * @param bts
	 * @param nbtype
	 */
	public TConfHandoffnbItem(TConfHandoffnbItemPK id,Long bts, Integer nbtype) {
		super(id, bts, nbtype);
	}

}
