/*
 * Holds a telnet user name, password and privilege id for one btsid; the constructors hand their
 * arguments straight to BaseTConfBtsTelnetUsrPwd.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsTelnetUsrPwd;

public class TConfBtsTelnetUsrPwd extends BaseTConfBtsTelnetUsrPwd {

	public TConfBtsTelnetUsrPwd() {
		super();
	}

	public TConfBtsTelnetUsrPwd(Long btsid) {
		super(btsid);
	}

	public TConfBtsTelnetUsrPwd(Long btsid, String usrname, String pwd,
			Integer privilegedPowerId) {
		super(btsid, usrname, pwd, privilegedPowerId);
	}

}
