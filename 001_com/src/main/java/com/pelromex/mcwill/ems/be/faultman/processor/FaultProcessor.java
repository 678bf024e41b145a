package com.pelromex.mcwill.ems.be.faultman.processor;

import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

/**
 * Base class for event processors; subclasses store the event they handled through setEvent.
 */
public abstract class FaultProcessor {
	TFlEvent event = null;

	TFlAlert alert = null;

	public TFlEvent getEvent() {
		return event;
	}

	public void setEvent(TFlEvent event) {
		this.event = event;
	}

	public TFlAlert getAlert() {
		return alert;
	}

	public void setAlert(TFlAlert alert) {
		this.alert = alert;
	}

	/**
	 * To proccess the event e. If the alert is redundant, it returns true,
	 * otherwise returns false.
	 */
	public abstract boolean proccess(TFlEvent e);
}
