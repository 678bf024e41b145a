/*
 * Abstract base for event notifiers. It holds the event set by the caller, and run and runIt both
 * pass that stored event to the subclass's notice(TFlEvent).
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

/**
 * 事件通知者 事件的提交者有，Trap提交者、JMS提交者
 */
public abstract class EventNotificator implements IThreadPoolRunnable
{

	TFlEvent event = null;

	public TFlEvent getEvent() {
		return event;
	}

	public void setEvent(TFlEvent event) {
		this.event = event;
	}

	public EventNotificator() {
	}

	/**
	 * initData is ignored, so setEvent must be called first.
	 */
	public void runIt(Object[] initData) {
		run();
	}

	public Object[] getInitData() {
		return null;
	}

	public void run() {
		notice(this.getEvent());
	}

	abstract public void notice(TFlEvent event) ;
}
