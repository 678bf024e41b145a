/*
 * Extends the platform discard notifier with a notifyDiscard callback for objects.
 */
package com.pelromex.mcwill.ems.bts.processor;

public interface DiscardNotifier extends com.pelromex.mcwill.ems.front.platform.DiscardNotifier {
	
	/**
	 * 通知丢弃
	 * @param obj
	 */
	public void notifyDiscard(Object obj);

}
