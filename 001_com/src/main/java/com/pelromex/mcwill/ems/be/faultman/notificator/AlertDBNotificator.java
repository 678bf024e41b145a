/*
 * Alert notifier whose notice step does nothing, so selecting it sends no notification.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

public class AlertDBNotificator extends AlertNotificator
{



	public void notice() {
		
	}

}
