/*
 * Base class for command messages. It declares a 14-byte header length, passes the queue to
 * Message, and renders the BTS id, transaction id, MA, Moc and action type as tab-indented log
 * lines.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public abstract class CommandMsg extends Message {
	public static final int HEAD_LENGTH = 14;

	public CommandMsg (MessageQueue queue) {
		super(queue);
	}

	protected String headToString () {
		StringBuffer ret = new StringBuffer();

		ret.append("\tBTSID:").append(getBtsID()).append("\n");
		ret.append("\tTransID:").append(getTransID()).append("\n");
		ret.append("\tMA:").append(getMA()).append("\n");
		ret.append("\tMoc:").append(getMoc()).append("\n");
		ret.append("\tActionType:").append(getActionType()).append("\n");
		return ret.toString();
	}
}
