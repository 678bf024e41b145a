/*
 * Hands the ids of network elements whose alarms should be cleared to a message queue drained by
 * FaultClearThread, creating the queue and its consumer on first use.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;

public class FaultClear {

  private static MessageQueue faultClearMsgQueue;
  private static QueueConsumer faultClearMsgConsumer;
    /**
        * 清除neId客户端告警
        * @param oneId
        */
   public synchronized static void clearOneBTS(Long oneId)
   {
  	 FaultProcessorFactory.logger.info("FaultClear clearOne is " + oneId);
     if(faultClearMsgQueue==null)
       init();
     // The id is only queued here; the clearing happens later on a consumer thread.
     faultClearMsgQueue.add2(oneId);
   }

   /**
    * Each call builds a new queue and starts a new consumer, replacing the references held in this
    * class.
    */
   public static boolean init()
   {
     faultClearMsgQueue = new MessageQueue(100);
     faultClearMsgConsumer = new QueueConsumer(2,faultClearMsgQueue,new FaultClearThread());
     faultClearMsgConsumer.start();
     return true;
   }
}
