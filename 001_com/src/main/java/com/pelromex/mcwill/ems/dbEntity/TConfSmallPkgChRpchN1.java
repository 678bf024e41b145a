package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChRpchN1;

/**
 * Same fields as TConfSmallPkgChRpch, but with its own key class and table.
 */
public class TConfSmallPkgChRpchN1 extends BaseTConfSmallPkgChRpchN1 {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChRpchN1 () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSmallPkgChRpchN1 (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChRpchN1 (
		com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK id,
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
