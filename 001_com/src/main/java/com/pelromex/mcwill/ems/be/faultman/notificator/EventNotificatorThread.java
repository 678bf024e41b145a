/*
 * Sends one event through every class named in the factory's necessary event notificator list,
 * creating each by reflection, setting the event on it and calling notice. Failures are caught per
 * notifier, so one bad class name or failing notice does not stop the others. No null check is
 * made, so a null event is passed on as is.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

public class EventNotificatorThread implements IThreadPoolRunnable
{

	TFlEvent event = null;
	
	
	public void run() {
		for (int i = 0; i < FaultNotificatorFactory.getInstance()
				.getNecessaryEventNotificator().size(); i++)
		{
			try
			{
				EventNotificator notificator = (EventNotificator) Class.forName(
						(String) FaultNotificatorFactory.getInstance()
								.getNecessaryEventNotificator().get(i)).newInstance();
				notificator.setEvent(event);
				// The event is given both through setEvent and as the argument, and this notice
				// call reads the argument.
				notificator.notice(event);
			}
			catch (Exception e)
			{
				FaultProcessorFactory.logger.info(e);
			}
		}
	}

	

	public TFlEvent getEvent() {
		return event;
	}

	public void setEvent(TFlEvent event) {
		this.event = event;
	}

	public void runIt(Object[] initData) {
		run();
	}

	public Object[] getInitData() {
		return null;
	}
}
