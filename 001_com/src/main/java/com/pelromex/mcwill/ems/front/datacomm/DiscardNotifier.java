/*
 * Callback through which an implementer is told about a discarded Message.
 */
package com.pelromex.mcwill.ems.front.datacomm;

public interface DiscardNotifier {
	public void notifyDiscard (Message msg);
}
