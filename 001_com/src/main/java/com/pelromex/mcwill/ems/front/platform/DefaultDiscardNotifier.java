/*
 * Reports a discarded message by writing its toString text to FrontLogger.
 */
package com.pelromex.mcwill.ems.front.platform;

public class DefaultDiscardNotifier implements DiscardNotifier {

	public void notifyDiscard(Object msg)
	{
		FrontLogger.getInstance().writeLog(msg.toString());
	}
}
