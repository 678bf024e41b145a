package com.pelromex.mcwill.ems.front.datacomm;

/**
 * Field sizes and offsets of the message layout.
 */
public class Msg {
	/**
	 * Size of a one-byte enumeration field.
	 */
	public static final int ENUM_1BYTE = 1;

	/**
	 * Offset of the body: the common header ends with the 2-byte MOC fields.
	 */
	public static final int MOC_2BYTE_OFFSET = Message.HEADLEN;
}
