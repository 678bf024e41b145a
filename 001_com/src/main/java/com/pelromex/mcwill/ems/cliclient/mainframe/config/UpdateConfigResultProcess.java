/*
 * Lets subclasses supply only run(): the thread-pool entry runIt ignores its parameters and calls
 * run, and getInitData returns null.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe.config;

import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

public abstract class UpdateConfigResultProcess
  implements IThreadPoolRunnable
{
  public abstract void run();

  public Object[] getInitData()
  {
    return null;
  }

  public void runIt(Object[] parameter) {
    run();
  }
}
