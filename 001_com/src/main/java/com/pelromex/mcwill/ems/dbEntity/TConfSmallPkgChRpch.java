package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChRpch;

/**
 * Entity keyed by a composite key of an eid and spcch.
 */
public class TConfSmallPkgChRpch extends BaseTConfSmallPkgChRpch {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChRpch () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSmallPkgChRpch (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChRpch (
		com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK id,
		java.lang.Integer mode,
		java.lang.Integer precodingmatrixindex) {

		// Mode and precoding matrix index are required along with the key.
		super (
			id,
			mode,
			precodingmatrixindex);
	}

/*[CONSTRUCTOR MARKER END]*/


}
