/*
 * Pool task that starts the GUI client's services, then builds the main frame and stores it in
 * EMSApplet, where LoadingFrame later makes it visible. Services are started before
 * MainFrame.getInstance is called.
 */
package com.pelromex.mcwill.ems.guiclient.platform;

import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

/**
 * <p>
 * 本类的描述－
 * </p>
 * : 系统启动时新开的线程，用来初始化系统所需的各项资源
 * 
 */
public class LoadingThread implements IThreadPoolRunnable {

  /* （非 Javadoc）
   * @see com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable#runIt(java.lang.Object[])
   */
  public void runIt(Object[] data) {
    run();
  }

  /* （非 Javadoc）
   * @see com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable#getInitData()
   */
  public Object[] getInitData() {
    return null;
  }

  public void run() {
    // 启动service
    EMSApplet.getInstance().startService();
    EMSApplet.getInstance().setMainFrame(MainFrame.getInstance());
  }

}
