/*
 * Composite key for TConfForbidRegionItem made of tConfId and id; both constructors only call the
 * base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfForbidRegionItemPK;

public class TConfForbidRegionItemPK extends BaseTConfForbidRegionItemPK {

	public TConfForbidRegionItemPK() {
		super();
	}

	public TConfForbidRegionItemPK(Long tConfId, Long id) {
		super(tConfId, id);
	}

}
