/*
 * Carries a username and password as two fixed-width 40-byte fields after the head, for a 94-byte
 * command. decode allocates fresh arrays and copies each field out in order, and encode copies the
 * stored arrays back at the same offsets, so the two loops must keep one layout. toString shows
 * only the head and never the credential bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSTelnetUsrPwdReq extends CommandMsg {
	public final static int MOC = 1796;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 1;
	public final static int USR_LEN = 40;
	public final static int PSW_LEN = 40;
	/**
	 * 94 = 14 head bytes + 40 for the username + 40 for the password.
	 */
	public final static int LEGNTH = 94;
	private byte[] username;
	private byte[] password;

	/**
	 * constructor
	 * 
	 */
	public BTSTelnetUsrPwdReq(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] bydata) throws MsgDecodeException {
		if (bydata.length < LEGNTH)
			throw new MsgDecodeException();
		this.decodeHead(bydata);
		// The payload starts right after the 14-byte head: the username is at bytes 14–53 and the
		// password at 54–93.
		int iPos = 14;
		username = new byte[USR_LEN];
		for (int i = 0; i < USR_LEN; i++) {
			username[i] = bydata[iPos + i];
		}
		iPos += USR_LEN;
		password = new byte[PSW_LEN];
		for (int i = 0; i < PSW_LEN; i++) {
			password[i] = bydata[iPos + i];
		}
		iPos += PSW_LEN;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] bydata = new byte[LEGNTH];
		this.encodeHead(bydata);
		int iPos = 14;
		// username and password must already hold at least 40 bytes each; a null or shorter array
		// throws here instead of being padded.
		for (int i = 0; i < USR_LEN; i++) {
			bydata[iPos + i] = username[i];
		}
		iPos += USR_LEN;
		for (int i = 0; i < PSW_LEN; i++) {
			bydata[iPos + i] = password[i];
		}
		iPos += PSW_LEN;
		return bydata;
	}

	public String toString() {
		return "BTSTelnetUsrPwdReq:" + this.headToString();
	}

	public byte[] getPassword() {
		return password;
	}

	public void setPassword(byte[] password) {
		this.password = password;
	}

	public byte[] getUsername() {
		return username;
	}

	public void setUsername(byte[] username) {
		this.username = username;
	}
}
