/*
 * Reads a list of services from an XML file under conf/service, creates each one by reflection,
 * and starts or stops them on a background thread. Each result goes to the server log observers,
 * followed by a final "all services" message. Call setFileName first, then init, which fills
 * serviceArray and the start counters, then start; stop follows later. Both start and stop set
 * startStop and run run on a new thread over the one shared instance. Services with threadType 0
 * are counted down inside run; threaded services are counted down when they call back through
 * setThreadServiceStatus or setThreadServiceStopStatus.
 */
package com.pelromex.mcwill.ems.util.service;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.log.ServerLog;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;

public class ServiceMan implements Runnable{
    private String fileName;
    private ArrayList serviceArray = new ArrayList();
        /**
         * Every constructor call overwrites this, so getInstance returns the most recently
         * constructed ServiceMan.
         */
        private static ServiceMan _instance;
    /**
     * Selects which branch run takes: true starts the services, false stops them.
     */
    private boolean startStop = true;
    /**
     * Counts of threaded services still owed a start or stop result; the "all services" message is
     * written only when both the threaded and the non-threaded counter reach zero.
     */
    private int stopTreadCount = 0,startTreadCount = 0;
    private int stopNonTreadCount = 0,startNonTreadCount = 0;
    APLogger logger = APLoggerFactory.getInstance().getLogger("service", 10);
    public ServiceMan(){
        _instance = this ;
    }

    public void setFileName(String f){
        this.fileName = f;
    }
    /**
     * Creates an instance only when none has been constructed yet.
     */
    public static ServiceMan getInstance(){
        if (_instance == null)
            _instance = new ServiceMan();
        return _instance;
    }
    public boolean init()
    {
        XmlManage xmlManage = new XmlManage();
        // fileName is overwritten with the full path, so setFileName("main") becomes
        // conf/service/main.xml with the platform separator.
        fileName = "conf" + File.separator + "service" + File.separator + fileName+".xml";
        boolean isSucceed = xmlManage.read(fileName);
        if (!isSucceed)
            return false;
        ElementManage em = xmlManage.getRootElement(),em2;
        em2 = em.selectChild("services");
        // Each child of the services element becomes one ServiceItem, kept in document order; with
        // no children the list stays empty and init still returns true.
        if(em2.moveFirstChild()){
           do {
               ServiceItem item = new ServiceItem();
               item.setName(em2.getAttributeValue("name"));

               item.setDescription(em2.getAttributeValue("description"));

               item.setClassName(em2.getAttributeValue("class"));

               // A missing or non-numeric threadType makes parseInt throw out of init; 0 means
               // non-threaded and any other value means threaded.
               item.setThreadType(Integer.parseInt(em2.getAttributeValue("threadType")));

               serviceArray.add(item);
               if (item.getThreadType() == 0)
                   startNonTreadCount++;
               else
                   startTreadCount++;

           }while(em2.moveNext());
        }
        return true;
    }

    public void run(){

       if (startStop){
           if (serviceArray.size() > 0)
           {
               try
               {

                   // Services are started in list order, each one only after the previous start
                   // call returns.
                   for (int i = 0;i < serviceArray.size();i++)
                   {
                       boolean isSucceed;
                       ServiceItem item = (ServiceItem)serviceArray.get(i);

                       Service service = null;
                       try
                       {
                       service = (Service)loadObject(item.getClassName());
                       System.out.println(item.getDescription());
                       // A class that cannot be loaded is skipped and its pending count is
                       // removed, so the final zero check can still pass; its status and instance
                       // are left unset.
                       if (service == null){
                           if (item.getThreadType() == 0)
                               startNonTreadCount--;
                           else
                               startTreadCount--;
                           continue;
                       }
                       System.out.println(item.getName() + item.getDescription());
                       isSucceed = service.start();
                       }
                       catch(Exception e)
                       {
                           // A threaded service that threw will never report back, so its count is
                           // dropped here; a non-threaded one is counted down below after "fail"
                           // is written.
                           logger.info(e);
                           isSucceed = false;
                           if (item.getThreadType() != 0)
                               startTreadCount--;
                       }
                       item.setStatus(isSucceed);
                       item.setInstance(service);

                       // Waits one second after each service, so starting n services takes at
                       // least n seconds.
                       Thread.sleep(1000);
                       // threaded services report their own result via setThreadServiceStatus
                       if (item.getThreadType() == 0)
                        {
                            if (isSucceed == true)
                                writeResult(item,"start","succeed");
                            else
                                writeResult(item,"start","fail");
                            startNonTreadCount--;
                        }



                   }

                   System.out.println("run startNonTreadCount is " + startNonTreadCount
                                      + " and startTreadCount is " + startTreadCount);
                   // Example: with two non-threaded services and one threaded, the non-threaded
                   // counter is 0 here but the threaded one is still 1, so the message is written
                   // later by setThreadServiceStatus.
                   if (startTreadCount == 0 && startNonTreadCount == 0)
                       ServerLog.getServerLog().writeObservers("all services start");
               }catch(Exception e){
                    logger.info(e);
                }
                   }
       }else{
           if(serviceArray.size() > 0 ){
               boolean isSucceed;

               // Stops services in the reverse of their start order.
               for(int i = serviceArray.size() - 1;i >= 0;i--){
                   ServiceItem item = (ServiceItem)serviceArray.get(i);
                   Service service = (Service)item.getInstance();
                   // Only services marked as started are stopped. The stop counter is raised
                   // before stop is called; for a non-threaded service it is lowered right after,
                   // and for a threaded one it is lowered by setThreadServiceStopStatus.
                   if (item.isStatus()){
                       if (item.getThreadType() == 0)
                           stopNonTreadCount++;
                       else
                           stopTreadCount++;

                       isSucceed = service.stop();
                       if (item.getThreadType() == 0)
                       {
                           if (isSucceed == true)
                               writeResult(item,"stop","succeed");
                           else
                               writeResult(item,"stop","fail");
                           stopNonTreadCount--;
                       }
                   }
                   service = null;
               }
               if (stopTreadCount == 0 && stopNonTreadCount == 0)
                   ServerLog.getServerLog().writeObservers("all services stop");
           }

       }

    }

    public boolean start()
    {
         // Each call starts a fresh thread over the shared instance; it returns at once, before
         // any service has started.
         Thread thread = new Thread(_instance);
         startStop = true;
       thread.start();
        return true;
    }

    public boolean stop()
    {
         Thread thread = new Thread(_instance);
         startStop = false;
       thread.start();
        return true;
    }

   /**
    * Returns the instance of the first item whose name matches, or null when no name matches or
    * the class could not be loaded.
    */
   public Object getServiceInstance(String servicename)
    {

        for(int i = 0;i <  serviceArray.size(); i++)
       {
           ServiceItem item = (ServiceItem)serviceArray.get(i);
           String tmpName = item.getName();
           if (tmpName != null && tmpName.equals(servicename))
               return item.getInstance();
       }
       return null;
    }

    public boolean isServiceStarted(String servicename)
    {
        for(int i = 0;i <  serviceArray.size(); i++)
       {
           ServiceItem item = (ServiceItem)serviceArray.get(i);
           String tmpName = item.getName();
           if (tmpName != null && tmpName.equals(servicename))
               return item.isStatus();
       }
       return false;
    }

     /**
      * Threaded services call this when they finish starting. Every item with that class name is
      * updated and lowers the counter once, and the "all services start" message is written when
      * both counters reach zero.
      */
     public void setThreadServiceStatus(String classname,boolean isSucceed){
        for(int i = 0;i <  serviceArray.size(); i++)
       {
           ServiceItem item = (ServiceItem)serviceArray.get(i);
           if (classname != null && classname.equals(item.getClassName())){
               item.setStatus(isSucceed);

               if (isSucceed == true)
                   writeResult(classname,"start","succeed");
               else
                   writeResult(classname,"start","fail");

               startTreadCount--;
               System.out.println("startNonTreadCount is " + startNonTreadCount
                                  + " and startTreadCount is " + startTreadCount);
               if (startTreadCount == 0 && startNonTreadCount == 0)
                       ServerLog.getServerLog().writeObservers("all services start");

           }
       }
    }

    /**
     * The stop-side counterpart of setThreadServiceStatus: it records the status, writes the
     * result and lowers stopTreadCount for each matching item.
     */
    public void setThreadServiceStopStatus(String classname,boolean isSucceed)
    {
       for(int i = 0;i <  serviceArray.size(); i++)
       {
           ServiceItem item = (ServiceItem)serviceArray.get(i);
           if (classname != null && classname.equals(item.getClassName())){
               item.setStatus(isSucceed);
                if (isSucceed == true)
                    writeResult(classname,"stop","succeed");
                else
                    writeResult(classname,"stop","fail");
                stopTreadCount--;

               if (stopTreadCount == 0 && stopNonTreadCount == 0)
                       ServerLog.getServerLog().writeObservers("all services stop");

           }
       }
    }
     /**
      * Writes the message for only the first item whose class name matches.
      */
     public void writeResult(String classname,String action,String result){
       for(int i = 0;i <  serviceArray.size(); i++)
       {
           ServiceItem item = (ServiceItem)serviceArray.get(i);
           String tmpName = item.getClassName();
           if (tmpName != null && tmpName.equals(classname))
           {
               writeResult(item,action,result);
               break;
           }
       }

    }

     public void writeResult(ServiceItem serviceItem, String action, String result)
    {
        // The message is the description followed by the action and result text, both looked up
        // through FrameCommon.getProperty under "all".
        ServerLog.getServerLog().writeObservers(serviceItem.getDescription() + " " + FrameCommon.getProperty("all", action) + " " + FrameCommon.getProperty("all", result));
    }

    /**
     * Uses the class's no-argument constructor; any failure is logged and null is returned.
     */
    public synchronized Object loadObject(String className)
    {
        Object o = null;
        try
        {
            o = Class.forName(className).newInstance();
        }
        catch(Exception e)
        {
            logger.info(e);
        }
        return o;
    }
        public ArrayList getServiceArray() { return serviceArray; }
        /**
         * Replaces the list as a whole; the start counters built by init are not recomputed.
         */
        public void setServiceArray(ArrayList serviceArray) { this.serviceArray = serviceArray; }
        public int getStopTreadCount() { return stopTreadCount; }
        public void setStopTreadCount(int stopTreadCount) { this.stopTreadCount = stopTreadCount; }
}
