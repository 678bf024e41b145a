/*
 * Service that, once started, repeatedly asks the version download model to check software
 * transfers. The interval is read from client settings, with 2000 as the default.
 */
package com.pelromex.mcwill.ems.cliclient.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;
import com.pelromex.mcwill.ems.util.service.Service;

public class AsyncTransTimeoutChecker
  implements Service
{
  /**
   * Static, so all instances share one task; a second start() reuses it and returns true.
   */
  private static WorkTask task = null;

  public boolean start() {
    if (task == null) {
      task = new WorkTask(parseInterval(ClientConst.getProperty(
        "cli_async_timeoutcheck_interval"), 2000), "frontheartbeat");

      try
      {
        task.schedure();
        return true;
      } catch (Exception e) {
        e.printStackTrace();
        CliUtil.SystemLogger.info(e);
      }return false;
    }

    return true;
  }

  private int parseInterval(String intervalStr, int defaltValue) {
    if ((intervalStr == null) || (intervalStr.equals(""))) {
      return defaltValue;
    }
    // A non-numeric setting throws NumberFormatException out of start(), because the parse happens
    // outside the try.
    return Integer.parseInt(intervalStr);
  }

  public boolean stop()
  {
    task.cancel();

    return true;
  }

  private class WorkTask extends RepeatTask
  {
    public WorkTask(long interval, String schedureType)
    {
      super(interval, schedureType);
    }

    public void process()
    {
      VersionDownloadDataModel.getInstance().checkSoftwareTrans();
    }
  }
}
