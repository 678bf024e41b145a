/*
 * Adds nothing to its base; its constructors either take no argument or pass a TConfDnInfoPK
 * composite key through.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDnInfo;

public class TConfDnInfo extends BaseTConfDnInfo {
	public TConfDnInfo() {
		super();
	}
	/**
	 * @param id
	 */
	public TConfDnInfo(TConfDnInfoPK id) {
		super(id);
	}

}
