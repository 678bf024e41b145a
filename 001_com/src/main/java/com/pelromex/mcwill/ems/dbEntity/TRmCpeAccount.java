package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmCpeAccount;

/**
 * Subclass that only forwards its constructors to BaseTRmCpeAccount.
 */
public class TRmCpeAccount extends BaseTRmCpeAccount {
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TRmCpeAccount() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmCpeAccount(java.lang.Long id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
