/*
 * Keeps two process-wide counters, one for events and one for alerts, that callers increment, read
 * and reset to zero; every method locks the class, so updates from different threads don't
 * interleave.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

public class FaultNotifyQueue
{
  private static int eventSize = 0;
  private static int alaertSize = 0;
  public static final int MAX_EVENT = 1000;
  public static final int MAX_ALERT = 100;
  
  public static synchronized void addEvent()
  {
    eventSize += 1;
  }
  
  public static synchronized void addAlert()
  {
    alaertSize += 1;
  }
  
  public static synchronized int getEvent()
  {
    return eventSize;
  }
  
  public static synchronized int getAlert()
  {
    return alaertSize;
  }
  
  public static synchronized void intEvent()
  {
    eventSize = 0;
  }
  
  public static synchronized void intAlert()
  {
    alaertSize = 0;
  }
}
