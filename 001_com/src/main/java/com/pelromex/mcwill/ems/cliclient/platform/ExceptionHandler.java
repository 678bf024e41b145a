/*
 * Turns a client-side exception into a message for the user. A session error wrapped in an
 * MBeanException also logs the client out locally. It clears the stored options, parser state,
 * password and session id, detaches the controller from the ConfigGroup receiver, and drops the
 * frame level to 0 before returning the relogin prompt. A calibration-file error gets a fixed
 * text; other wrapped MBean errors are unwrapped and, like all remaining exceptions, passed to the
 * shared handler.
 */
package com.pelromex.mcwill.ems.cliclient.platform;

import com.pelromex.mcwill.ems.be.platform.exception.InvalidCalibrationFileException;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIController;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import javax.management.MBeanException;

public class ExceptionHandler
{
  public static String handleException(Exception e)
  {
    if ((e instanceof MBeanException) && 
      ((((MBeanException)e).getTargetException() instanceof ErrorSessionException)))
    {
      CLIDataModel model = CLIController.getInstance().getModel();
      model.setBeforeOptions(null);
      model.setParserState(null);
      model.setPassword(null);
      // An empty session id also makes the heartbeat skip sending.
      ClientConst.setProperty("sessionid", "");

      JMSReceiverFactory fact = (JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");

      if (null != fact) {
        // Detaching stops the controller from receiving config-group notifications for the ended
        // session.
        JMSReceiver receiver = fact.getJMSReceiver("ConfigGroup");
        if (null != receiver)
          receiver.deleteObserver(CLIController.getInstance());
      }
      model.setFrameLevel(0);
      return CLIMainFrameProUtil.getProperty("all", "sessionrelogin");
    }
    if ((e instanceof MBeanException) && 
      ((((MBeanException)e).getTargetException() instanceof InvalidCalibrationFileException)))
    {
      return "read calibration file failed, invalid calibration file.";
    }

    // Other MBean failures are reported by their wrapped cause.
    if (e instanceof MBeanException)
      e = ((MBeanException)e).getTargetException();

    return ExceptionHandlerFactory.getHandler().handle(e);
  }
}
