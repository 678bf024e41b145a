package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;

/**
 * Message parameters shared by the message classes.
 */
public class MsgParam {
	/**
	 * The shortest message: the common header alone.
	 */
	public static final int MSGMINLENGTH = Message.HEADLEN;
}
