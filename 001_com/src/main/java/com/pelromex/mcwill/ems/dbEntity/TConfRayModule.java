package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRayModule;

/**
 * Persistent entity for the ray module table. Columns and accessors come from the base class, and
 * this subclass only adds constructors.
 */
public class TConfRayModule extends BaseTConfRayModule {

    /*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRayModule () {
		super();
	}
/*[CONSTRUCTOR MARKER END]*/


}
