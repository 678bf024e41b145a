/*
 * Sets up a web application at startup and tears it down at shutdown: it loads a message bundle,
 * schedules a daily timer that deletes uploaded temporary files, and calls WebUtil.init. At
 * shutdown it cancels that timer, stops ServiceMan and closes the MBeanAdaptor client. The bundle
 * field is shared with getResourceString, which is used to log an init failure.
 */
package com.pelromex.mcwill.ems.webclient.contextListener;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.Calendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class WebClientInitContextListener implements ServletContextListener
{
    private ResourceBundle resources;

    //定时器,用于轮询删除上传的临时文件夹中的文件
    private Timer deleteTempFilesTimer;

    public void contextInitialized(ServletContextEvent event)
    {
        try
        {
            // Only a default locale exactly equal to zh_CN uses it for the bundle; every other
            // locale loads the English bundle.
            if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE))
            {
                resources = ResourceBundle.getBundle("com.pelromex.mcwill.ems.webclient.contextListener." + "webClient",
                        Locale.getDefault());
            }
            else
            {
                resources = ResourceBundle.getBundle("com.pelromex.mcwill.ems.webclient.contextListener." + "webClient",
                        Locale.ENGLISH);
            }
        }
        catch (MissingResourceException mrse)
        {
            WebUtil.SystemLogger.info(mrse.getMessage());
        }

        // First run is tomorrow at 02:00:00 local time, e.g. a start on day 10 at 15:30 gives day
        // 11 02:00.
        Calendar rightNow = Calendar.getInstance();
        rightNow.add(Calendar.DATE, 1);
        rightNow.set(Calendar.HOUR_OF_DAY, 2);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);

        deleteTempFilesTimer = new Timer();

        //从明天凌晨2点起每天执行一次删除上传的临时文件夹中的文件
        DeleteTempFilesTask deleteTempFilesTask = new DeleteTempFilesTask(event.getServletContext());
        // Period is 86,400,000 ms, one day; schedule is fixed-delay, so a late run shifts later
        // ones.
        deleteTempFilesTimer.schedule(deleteTempFilesTask, rightNow.getTime(), 24 * 3600 * 1000);

        // A failed init is only logged; startup still completes with the timer already running.
        if (!WebUtil.init())
        {
            WebUtil.SystemLogger.info(getResourceString("InitParaError"));
        }
    }

    public void contextDestroyed(ServletContextEvent event)
    {
        // new Timer() owns a non-daemon thread, so it must be cancelled or it outlives the
        // context.
        deleteTempFilesTimer.cancel();
        ServiceMan.getInstance().stop();
        try
        {
            // Failures are logged, not rethrown, so shutdown finishes.
            MBeanAdaptor.closeClient();
        }
        catch (Exception e)
        {
            WebUtil.SystemLogger.info(e.getMessage());
        }
    }

    /**
     * 取资源字符串,找不到时返回空串
     * 
     * @param key
     * @return
     */
    private String getResourceString(String key)
    {
        try
        {
            // Null when bundle loading failed at startup.
            if (resources == null)
            {
                return "";
            }
            return (resources.getString(key));
        }
        catch (MissingResourceException mrse)
        {
            return "";
        }
    }

    class DeleteTempFilesTask extends TimerTask
    {
        private ServletContext context;

        public DeleteTempFilesTask(ServletContext c)
        {
            context = c;
        }

        public void run()
        {
            WebClientUtil.deleteTempFiles(context);
        }
    }
}
