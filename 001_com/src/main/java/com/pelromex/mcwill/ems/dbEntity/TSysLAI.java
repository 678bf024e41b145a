/*
 * Adds nothing to BaseTSysLAI; both constructors, one taking the id, delegate to it.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysLAI;

public class TSysLAI extends BaseTSysLAI {

    /**
     * Simple constructor of TSysLAI instances.
     */
    public TSysLAI() {
        super();
    }
    
	public TSysLAI(java.lang.Long id) {
		super(id);
	}
}
