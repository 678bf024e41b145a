/*
 * Sends an alert as an SNMP trap by reloading it by id through FaultManager and passing it to
 * SendTrap with argument 8. Any failure, including a null alert, is caught and logged.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultManager;
import com.pelromex.mcwill.ems.snmpagent.trap.SendTrap;

/**
 *发送trap消息
 */
public class AlertTrapNotificator extends AlertNotificator
{


	public void notice() {
		try
		{
			SendTrap.send(FaultManager.getInstance().getOneAlert(alert.getId()),
					8);
		}
		catch (Exception e)
		{
			FaultProcessorFactory.logger.info(e);
		}
	}
}
