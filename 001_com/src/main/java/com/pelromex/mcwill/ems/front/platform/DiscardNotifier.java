/*
 * Single-method callback that receives a discarded message object; DefaultDiscardNotifier logs it.
 */
package com.pelromex.mcwill.ems.front.platform;

/**
 * MessageQueue discard notifier
 */
public interface DiscardNotifier {
	public void notifyDiscard(Object msg);
}
