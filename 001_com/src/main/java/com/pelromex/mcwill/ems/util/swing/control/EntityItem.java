package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;

/**
 * List entry that shows an alarm entity type by its name in the client language.
 */
public class EntityItem {
	private TDdEntity one = null;

	public EntityItem(TDdEntity one) {
		this.one = one;
	}

	public TDdEntity getOne() {
		return one;
	}

	public String toString() {
		// Only platform "cn" takes the Chinese name; anything else takes the English one.
		return "cn".equals(SystemConst.getProperty("platform")) ? one.getEntityNameCn() : one.getEntityNameEn();
	}
}
