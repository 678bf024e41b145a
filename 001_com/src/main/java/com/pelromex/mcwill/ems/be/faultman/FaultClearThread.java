/*
 * Clears all open alarms of one network element when its id arrives from the FaultClear queue. It
 * first saves a clear-all event, then closes each alert with status below 3 and removes it from
 * FaultQueue. If any alert was found, it sends JMS notices. Finally it passes the event to the
 * telnet notifier.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.notificator.AlertJMSNotificator;
import com.pelromex.mcwill.ems.be.faultman.processor.ProcessorThread;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlEventDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;

import java.util.List;

public class FaultClearThread implements MessageProcessor {
  public FaultClearThread() {

  }
  /**
   * 处理事件
   * @param msg 待处理的事件
   */

  public void process(Object msg)
  {
    // Anything other than a Long is ignored.
    if (!(msg instanceof Long))
      return;
    Long neId = (Long)msg;
    try {
      FaultProcessorFactory.logger.info("clearOne is " + neId);
      _RootDAO.initialize();
      TFlEvent flEvent = new TFlEvent();
      
      String title = BEUtil.getInstance().getResource("alarmclear");
      
      flEvent.setContent(title+"-"+FrameCommon.getProperty("fault","clear_all_alarm"));
      flEvent.setEntityTypeId(new Long(0));
      flEvent.setFaultCode(new Long(10001));
      // The type comes from the alarm-code table and is null if code 10001 is not defined there.
      flEvent.setFaultType(AlarmCodeUtil.getType(flEvent.getFaultCode()));
      flEvent.setNeId(neId);
      flEvent.setSeverity(new Integer(5));
      flEvent.setTime(new Long(System.currentTimeMillis()));
      flEvent.setTimestamp(flEvent.getTime());
      TFlEventDAO.getInstance().save(flEvent);
      TFlAlertDAO alertDao = TFlAlertDAO.getInstance();
      // Status below 3 selects alerts not yet cleared; each one is set to 3 below.
      List alertList = alertDao.find(
          "from TFlAlert a where a.Status<3 and a.NeId='" + neId + "'");
      if (alertList != null && alertList.size() > 0) {
          for(int i=0;i<alertList.size();i++){
          TFlAlert alert = (TFlAlert)alertList.get(i);
          alert.setStatus(new Integer(3));
          // An existing clear time is kept; only a missing one gets the current time.
          if (alert.getClearTime() == null)
            alert.setClearTime(new Long(
                System.currentTimeMillis()));
          alertDao.update(alert);
          FaultQueue.getInstance().deleteAlert(alert.getId());
          }
          AlertJMSNotificator ajNotificator = new AlertJMSNotificator();
          // The notice carries an empty TFlAlert rather than one of the cleared alerts.
          ajNotificator.setAlert(new TFlAlert());
          ajNotificator.notice();
          AlertJMSNotificator.notifyBTSStatusChange(neId);
      }
      // The telnet notification runs even when no alert was open.
      ProcessorThread.notifyTelnetEvent(flEvent);
    } catch (Exception ex) {
      // A failure part-way through leaves the earlier saves and updates in place and is only
      // logged.
      FaultProcessorFactory.logger.info(ex);
    }
  }
}
