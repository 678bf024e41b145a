/*
 * Sends an event as an SNMP trap by reloading it by id through FaultManager and passing it to
 * SendTrap with argument 7. A null event or any send error is caught and logged, not propagated.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.fe.faultman.FaultManager;
import com.pelromex.mcwill.ems.snmpagent.trap.SendTrap;

/**
 *  发送trap
 */
public class EventTrapNotificator extends EventNotificator
{

	public EventTrapNotificator() {
	}

	public void notice(TFlEvent event) {
		try
		{
			SendTrap.send(FaultManager.getInstance().getOneEvent(event.getId()),
					7);
		}
		catch (Exception e)
		{
			FaultProcessorFactory.logger.info(e);
		}
	}
}
