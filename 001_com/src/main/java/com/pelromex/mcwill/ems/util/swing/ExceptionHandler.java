/*
 * Turns an exception into a user message through the handler from ExceptionHandlerFactory. An
 * MBeanException is first unwrapped to its target. A session error found that way closes every
 * internal frame, stops services, disposes the main frame and exits the JVM. Any other exception
 * is shown in a MessageFrame.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.security.GUILoginFrame;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import javax.management.MBeanException;
import javax.swing.JInternalFrame;

public class ExceptionHandler
{
    private static GUILoginFrame loginframe;
    public static void handleException(Exception e)
    {
        boolean security = false;
        //如果是MBEAN缺陷，则提取其target exception
        if(e instanceof MBeanException)
        {
            //如果是session超时的验证异常
            e = ((MBeanException)e).getTargetException();
            // Only an ErrorSessionException wrapped in an MBeanException takes the exit path. One
            // passed in directly goes to the ordinary message branch.
            if(e instanceof ErrorSessionException)
            {
                security = true;
            }
        }
        if(security)
        {
            String message = ExceptionHandlerFactory.getHandler().handle(e);
            MessageDialog msgdlg = new MessageDialog(MainFrame.getInstance());
            // Frames are closed and services stopped after the dialog object is built but before
            // its message is set. The JVM exits after the main frame is disposed.
            closeMainFrame();
            msgdlg.setMessage(MainFrame.getInstance(),0,message);
            MainFrame.getInstance().dispose();
            System.exit(0);
        }
        else
        {   //first parse exception
            final MessageFrame cf = new MessageFrame();
            String ret = ExceptionHandlerFactory.getHandler().handle(e);
            // When the handler returns null or blank text, the raw message of the exception is
            // shown. After unwrapping, that is the target exception's message.
            if( ret == null || "".equals(ret.trim()))
            {
                cf.setMessage(0,e.getMessage());
            }
            else
            {
                ret = ExceptionHandlerFactory.getHandler().handle(e);
                cf.setMessage(0,ret);
            }
        }
    }
    private static void closeMainFrame()
    {
        // A frame whose close throws, for example through a vetoed property change, is logged and
        // the loop moves on. Services are stopped only after every frame has been tried.
        JInternalFrame [] frame = MainFrame.getInstance().getDesktop().getAllFrames();
        for(int i=0; i<frame.length; i++)
        {
            try{
                frame[i].setClosed(true);
            }
            catch(Exception ex)
            {
                APLoggerFactory.getInstance().getLogger("client_exp",10).info(ex);
            }
        }
        ServiceMan.getInstance().stop();
    }
}
