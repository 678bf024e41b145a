package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TFlAlertCode;

/**
 * List entry that shows an alarm code with its abbreviation in the client language.
 */
public class AlarmCodeItem {
	private TFlAlertCode code = null;

	public AlarmCodeItem(TFlAlertCode code) {
		this.code = code;
	}

	public TFlAlertCode getCode() {
		return code;
	}

	public String toString() {
		// Only platform "cn" takes the Chinese abbreviation; any other value, or none, takes
		// English.
		String abv = "cn".equals(SystemConst.getProperty("platform")) ? code.getAbvCn() : code.getAbvEn();
		return code.getAlarmCode() + " " + (abv == null ? "" : abv);
	}
}
