/*
 * Publishes alert and base-station-status notifications through two shared NotifyThread instances,
 * one for each kind, each created on first use. Both static entry points create their thread under
 * one common lock and then hand it a request, and notice only routes to the alert path and logs
 * any failure.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.platform.BEModule;

/**
 * 发送JMS消息
 */
public class AlertJMSNotificator extends AlertNotificator
{
	public static String ALRT_TOPIC = "Alert";
	/**
	 * Both threads are assigned only inside the mutex block, so concurrent first calls create just
	 * one of each.
	 */
	private static NotifyThread rswt = null;
	private static NotifyThread alertwt = null;
	private static Object mutex = new Object();


	public void notice() {
		try
		{
			notifyAlert();
		}
		catch (Exception e)
		{
			FaultProcessorFactory.logger.info(e);
		}
	}

	public static void notifyBTSStatusChange(Long orignalEventId)
	{
		synchronized (mutex)
		{
			if (rswt == null)
			{
				// The flow-control setting is multiplied by 1000 here and by 5000 for alerts.
				rswt = new NotifyThread(1000 * BEModule.getInstance().getConfig()
						.getAlert_notify_flow_control());
				rswt.setType(0);
				rswt.start();
			}
		}
		// Called outside the lock; the check above guarantees rswt is set by this point.
		rswt.notifyJMS(orignalEventId);
	}
	
	public static void notifyAlert()
	{
		synchronized (mutex)
		{
			if (alertwt == null)
			{
				alertwt = new NotifyThread(5000 * BEModule.getInstance().getConfig()
						.getAlert_notify_flow_control());
				alertwt.setType(1);
				alertwt.start();
			}
		}
		alertwt.notifyJMS(null);
	}
	
}
