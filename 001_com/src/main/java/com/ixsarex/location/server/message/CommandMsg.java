/*
 * Gives command messages a 14-byte header length that subclass bodies start after, and a
 * multi-line text dump of the header's BTS id, transaction id, MA, Moc and action type.
 */
package com.ixsarex.location.server.message;

/**
 * <p>
 * Title: 命令消息
 * </p>
 * 
 */
public abstract class CommandMsg extends Message {

	/**
	 * Subclasses begin reading and writing their bodies at this byte offset.
	 */
	public final static int HEAD_LENGTH = 14;

	protected String headToString() {
		StringBuilder builder = new StringBuilder();
		builder.append("	BTSID:").append(getBtsID()).append("\n");
		builder.append("	TransID:").append(getTransID()).append("\n");
		builder.append("	MA:").append(getMA()).append("\n");
		builder.append("	Moc:").append(getMoc()).append("\n");
		builder.append("	ActionType:").append(getActionType()).append("\n");
		return builder.toString();
	}
}
