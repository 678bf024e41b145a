/*
 * Holds the shared configuration and pooled instances for exception handling. init reads
 * exception_<platform>.xml under conf/exception into a map from class name to message template,
 * then loads exception_code.properties for error codes. server_init reads
 * srv_exception_<platform>.xml into a separate map for ServerExceptionHandler. The platform name
 * comes from SystemConst, so its properties must be loaded first, as main does. getHandler hands
 * out ExceptionHandler instances from a pool guarded by the class lock.
 */
package com.pelromex.mcwill.ems.exception.handler;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

public class ExceptionHandlerFactory {
    /**
     * Set only after both files load, so a failed init is attempted again on its next call.
     */
    static boolean isInit=false;
    static boolean isInitServerException = false;
    /**
     * Replaced with a new map at the start of each init attempt, and getMapMessage calls init only
     * while this is null.
     */
    private static HashMap mapMessage=null;
    private static Properties errorCodes = null;
    /**
     * Once the pool holds more than this many handlers, getHandler waits and retries instead of
     * creating another.
     */
    final static int POOL_SIZE = 30;
    static ArrayList handlerPool = new ArrayList();
  private static ServerExceptionHandler server_handler = null;
  private static HashMap serverMapMessage = null;
   public static String getErrorCode(String name){
     // errorCodes stays null until init loads it, so this needs a successful init first.
     return errorCodes.getProperty(name);
   }
    public ExceptionHandlerFactory() {

    }
    public static void main(String[] args)throws Exception {
      SystemConst.initProperties();
      ExceptionHandlerFactory.init();
    }
    public static synchronized boolean init(){
      if(isInit) return true;
      // The platform property picks the file: with platform "linux" the path is
      // conf/exception/exception_linux.xml, relative to the working directory.
      String fileName="conf"+ File.separator+"exception"+File.separator+"exception_"+SystemConst.getProperty("platform")+".xml";
      mapMessage=new HashMap();
      XmlManage manage=new XmlManage();
      if(!manage.read(fileName)) return false;
      ElementManage em=manage.getRootElement();
      if(!em.moveFirstChild()) return false;
      do{
        em.getAttributeValue("name");
        // Each child element adds one entry, its name attribute as key and its errorMessage
        // attribute as template; a repeated name keeps the later value.
        ElementManage item=em.getCurrentElementManage();
        String key=item.getAttributeValue("name");
        String v=item.getAttributeValue("errorMessage");
        mapMessage.put(key,v);
      }while(em.moveNext());
      String errorCodesFileName = "conf"+ File.separator+"exception"+File.separator+"exception_code.properties";
      errorCodes = new Properties();
      try{
        errorCodes.load(new FileInputStream(errorCodesFileName));
      }catch(Exception e){
        // A missing or unreadable properties file makes init return false and leaves isInit unset.
        return false;
      }
      isInit=true;
      return true;
    }
  public static synchronized boolean server_init() {
    if (isInitServerException)
      return true;
    serverMapMessage = new HashMap();
    String fileName = "conf" + File.separator + "exception" + File.separator +
        "srv_exception_" +
        SystemConst.getProperty("platform")
        + ".xml";
    try {
      // Opening the stream here means a missing file is caught below and reported as false.
      FileInputStream fins = new FileInputStream(fileName);
      XmlManage manage = new XmlManage();
      if (!manage.read(fins))
        return false;
      ElementManage em = manage.getRootElement();
      if (!em.moveFirstChild())
        return false;
      do {
        ElementManage item = em.getCurrentElementManage();
        String key = item.getAttributeValue("name");
        String v = item.getAttributeValue("errorMessage");
        serverMapMessage.put(key, v);
      }
      while (em.moveNext());
    }catch(Exception ex){
      ex.printStackTrace();
      return false;
    }
    isInitServerException = true;
    return true;
  }
    /**
     * Returns the first handler, in insertion order, whose isAlive flag is set. With none, it
     * creates and adds one while the pool holds at most POOL_SIZE handlers. Otherwise it waits up
     * to 500 ms, with wait releasing the class lock meanwhile, and searches again. The handler's
     * flag is cleared only once handle starts, not here.
     */
    public static ExceptionHandler getHandler() {
      synchronized (ExceptionHandlerFactory.class) {
      for (int i = 0; i < handlerPool.size(); i++) {
        ExceptionHandler handler = (ExceptionHandler) handlerPool.get(i);
        if (handler.isAlive) return handler;
      }
      if (handlerPool.size() > POOL_SIZE) {
        try {
          ExceptionHandlerFactory.class.wait(500);
        }catch (Exception ex) {
        }
        return getHandler();
      }
      ExceptionHandler handler = new ExceptionHandler();
      handlerPool.add(handler);
      return handler;
      }
    }
  public static ServerExceptionHandler getServerExceptionHandler() {
    if (server_handler == null) {
      // Created once, keeping whatever map serverMapMessage refers to at that moment, so
      // server_init must run before the first call for the templates to be seen.
      server_handler = new ServerExceptionHandler(serverMapMessage);
    }
    return server_handler;
  }
  public static HashMap getMapMessage() {
    if (mapMessage == null) {
      ExceptionHandlerFactory.init();
    }
    return mapMessage;
  }
  public static void setMapMessage(HashMap mapMessage) {
    ExceptionHandlerFactory.mapMessage = mapMessage;
  }
}
