/*
 * Extends the base record with three public fields that no constructor here sets. Callers fill and
 * read them directly.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfForbidRegion;

import java.util.List;

public class TConfForbidRegion extends BaseTConfForbidRegion {

	/**
	 * Left null by every constructor; callers must assign a list before iterating it.
	 */
	public List<TConfForbidRegionItem> TConfForbidRegionItems;
	public Long forbidregionModify_time = null;
	public String forbidregionModify_user_name = null;

	public TConfForbidRegion() {
		super();
	}

	public TConfForbidRegion(Long tConfId) {
		super(tConfId);
	}

	public TConfForbidRegion(Long tConfId, Integer recommention) {
		super(tConfId, recommention);
	}

}
