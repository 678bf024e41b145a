/*
 * Adds nothing to its base; constructors pass a TConfRCPEItemPK key, and optionally userID,
 * straight through.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRCPEItem;

public class TConfRCPEItem extends BaseTConfRCPEItem {

	public TConfRCPEItem() {
		super();
	}

	/**
	 * @param id
	 */
	public TConfRCPEItem(TConfRCPEItemPK id) {
		super(id);
	}

	/**
	 * @param id
	 * @param userID
	 */
	public TConfRCPEItem(TConfRCPEItemPK id, Long userID) {
		super(id, userID);
	}

}
