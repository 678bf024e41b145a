/*
 * Event notifier whose notice does nothing, so selecting it sends nothing.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

public class EventDBNotificator extends EventNotificator
{

	
	public synchronized void notice(TFlEvent event) {
		
	}

}
