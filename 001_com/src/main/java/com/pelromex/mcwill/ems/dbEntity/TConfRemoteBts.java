/*
 * Entity subclass that adds two int flag constants, 0 and 1, to the fields it inherits.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRemoteBts;

public class TConfRemoteBts extends BaseTConfRemoteBts {

	public static final int FLAG_NOT_SUPPORT = 0;

	public static final int FLAG_SUPPORT = 1;	
	
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRemoteBts () {
		super();
	}

/*[CONSTRUCTOR MARKER END]*/


}
