/*
 * Publishes event notices in batches. Each notice calls addEvent until FaultNotifyQueue reports
 * 1000 or more pending events. At that point it publishes to the "Event" topic at once and calls
 * intEvent; smaller counts are left for the periodic publish in EventJMSThread.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.util.jms.TopicSessionFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

/**
 * 发送JMS消息
 */
public class EventJMSNotificator extends EventNotificator
{
	public static String ALRT_TOPIC = "Event";

	public EventJMSNotificator() {
	}

	public void notice(TFlEvent event) {
		try
		{
			// At the threshold this call publishes instead of calling addEvent, so the triggering
			// event is not added to the count.
			if(FaultNotifyQueue.getEvent()>=1000)
			{
				((TopicSessionFactory) ServiceMan.getInstance().getServiceInstance("TopicSessionFactory"))
					.publish(EventJMSNotificator.ALRT_TOPIC, null);
				FaultNotifyQueue.intEvent();
			}else{
				FaultNotifyQueue.addEvent();
				FaultProcessorFactory.logger.info("FaultNotifyQueue.addEvent()");
			}
		}
		catch (Exception e)
		{
			FaultProcessorFactory.logger.info(e);
		}
	}
}
