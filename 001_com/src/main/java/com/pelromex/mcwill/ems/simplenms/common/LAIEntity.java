package com.pelromex.mcwill.ems.simplenms.common;

import java.io.Serializable;

/**
 * A location area (LAI) and its name, as the table TSysLAI holds it.
 */
@SuppressWarnings("serial")
public class LAIEntity implements Serializable {
	/**
	 * A primitive long, so an unset LAI reads as 0.
	 */
	private long lai;

	private String laiName;

	public long getLai() {
		return lai;
	}

	public void setLai(long lai) {
		this.lai = lai;
	}

	public String getLaiName() {
		return laiName;
	}

	public void setLaiName(String laiName) {
		this.laiName = laiName;
	}
}
