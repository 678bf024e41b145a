/*
 * Accepts fault events into a shared queue drained by ProcessorThread workers, and reads the list
 * of processor class names from conf/fault/processor.xml. init builds the queue, starts the
 * consumers and loads the list once. process and getProcessorList call init lazily when their
 * state is still null.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.be.faultman.processor.ProcessorThread;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;
import com.pelromex.mcwill.ems.test.Trace;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

public class FaultProcessorFactory {
   static boolean isInit = false;
   public static ArrayList processorList = null;

   public static String configFile = "conf" + File.separator + "fault" +
      File.separator + "processor.xml";
   public static APLogger logger = APLoggerFactory.getInstance().getLogger("be_fault", 10);

   public static Hashtable notificatorHash= new Hashtable();
   private static MessageQueue  faultMsgQueue ; //接收告警的消息队列
   private static QueueConsumer faultMsgQueueConsumer ; //接收告警的消息队列是处理事件


   public FaultProcessorFactory() {
   }

   /**
    * Needs the queue and consumer to exist, so call this only after init has run.
    */
   public static String getProcessorInfo(){
     String ret="queueInfo:[";
     ret = ret + faultMsgQueue.getQueueInfo() + "]\r\n";
     ret = ret + "threadInfo:{\r\n";
     ret = ret + faultMsgQueueConsumer.getThreadInfo()+ "\r\n}";
     return ret;
   }

   public synchronized static boolean init() {
      if (isInit)
      {
         return true;
      }
  	 com.pelromex.mcwill.ems.test.Trace.start();
      // The queue and consumers are created before the XML is read. If reading fails, isInit stays
      // false, and the next init call creates and starts another set.
      faultMsgQueue = new MessageQueue(3000);
      // The worker count is twice the configured alarm processor number, for example 4 when that
      // number is 2.
      faultMsgQueueConsumer = new QueueConsumer(BEModule.getInstance().getConfig().getAlarmProcessorNum()*2,faultMsgQueue,new ProcessorThread());
      faultMsgQueueConsumer.start();

      processorList = new ArrayList();

      XmlManage xm = new XmlManage();
      if (!xm.read(configFile))
      {
         return false;
      }

      ElementManage em = xm.getRootElement().selectChild("processor");
      if (!em.moveFirstChild())
      {
         return false;
      }
      // Collects the class attribute of each child of the processor element, in file order.
      do
      {
         String processorClass = em.getAttributeValue("class");
         processorList.add(processorClass);
      }
      while (em.moveNext());
      isInit = true;
      return true;
   }

   public static ArrayList getProcessorList()
   {
      if (processorList == null)
         init();
      return processorList;
   }

   public synchronized static boolean process(TFlEvent event)
   {
      if (faultMsgQueue == null)
         init();
      // Events with a severity outside 1 to 7 are dropped yet reported as accepted, so a true
      // return does not mean the event was queued.
      if(event.getSeverity().intValue()<1||event.getSeverity().intValue()>7)
    	  return true;
      return faultMsgQueue.add2(event);
   }


}
