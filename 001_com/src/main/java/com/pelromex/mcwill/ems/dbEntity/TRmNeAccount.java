package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmNeAccount;

/**
 * Subclass that only forwards its constructors to BaseTRmNeAccount.
 */
public class TRmNeAccount extends BaseTRmNeAccount {
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TRmNeAccount() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmNeAccount(java.lang.Long id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
