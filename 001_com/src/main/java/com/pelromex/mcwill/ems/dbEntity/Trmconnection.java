/*
 * Adds nothing to BaseTrmconnection; the no-argument and connectionId constructors pass straight
 * to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTrmconnection;

public class Trmconnection extends BaseTrmconnection {
	public Trmconnection() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public Trmconnection(java.lang.Long connectionId) {
		super(connectionId);
	}

}
