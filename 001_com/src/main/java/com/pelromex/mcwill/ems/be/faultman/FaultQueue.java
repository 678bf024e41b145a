/*
 * Holds a process-wide list of alerts in a lazily created singleton, with synchronized methods for
 * reading, adding and removing alerts by id.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.dbEntity.TFlAlert;

import java.util.ArrayList;

public class FaultQueue {

  /**
   * Created lazily by init on first use by any of the synchronized methods.
   */
  private ArrayList alertQueue = null;
  private static FaultQueue _instance = null;
  public static final int QUEUE_SIZE = 500;
  public static FaultQueue getInstance() {
    if (_instance == null) {
      _instance = new FaultQueue();
    }
    return _instance;
  }
  public synchronized void init() {
    alertQueue = new ArrayList();
  }
  public synchronized ArrayList getAlertQueue() {
    if (alertQueue == null)
      init();
    return alertQueue;
  }
  public synchronized void addToQueue(TFlAlert alert) {
    if (alertQueue == null)
      init();
    // Alerts are appended while fewer than QUEUE_SIZE are held.
    if (alertQueue.size() < QUEUE_SIZE) {
      alertQueue.add(alert);
    } else {
      alertQueue.remove(QUEUE_SIZE-1);
    }
  }

  public synchronized void deleteAlert(Long id) {
    if (alertQueue == null)
      init();
    for (int i = 0; i < alertQueue.size(); i++) {
      if (alertQueue.get(i) != null)
    	if( ((TFlAlert)alertQueue.get(i)).getId().equals(id))
				  alertQueue.remove(i);
    }
  }
}
