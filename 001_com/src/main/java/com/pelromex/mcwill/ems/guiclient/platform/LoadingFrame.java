/*
 * Shows an undecorated splash window with an image and an indeterminate progress bar while startup
 * runs. The constructor subscribes to MainStartModel, then hands LoadingThread and itself to the
 * thread pool. Its run loop polls stillStart every 200 ms; when MainStartModel notifies, update
 * clears the flag, the loop ends, and the main frame held by EMSApplet is shown before the splash
 * is disposed. Without a notification within three minutes, an error dialog appears and the
 * process exits.
 */
package com.pelromex.mcwill.ems.guiclient.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainStartModel;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

/**
 * <p>
 * 本类的描述－
 * </p>
 * :系统加载时的进度界面
 * 
 */
public class LoadingFrame extends JWindow implements Observer,
    IThreadPoolRunnable {

  JProgressBar bar = new JProgressBar();

  /**
   * Set to false once MainStartModel notifies; run keeps waiting while it is true.
   */
  boolean stillStart = true;

  private static LoadingFrame _instance;

  /**
   * The observer is registered before LoadingThread starts, so a notification sent during loading
   * is not missed.
   */
  public LoadingFrame() {
    initWindow();

    // 注册登录线程，根据登录线程的执行状态来决定主窗口是否显示
    MainStartModel.getInstance().addObserver(this);

    // 启动登录线程
    ThreadPoolManager.getInstance().runIt(new LoadingThread());

    // 启动本线程，显示进度条
    ThreadPoolManager.getInstance().runIt(this);
  }

  public static LoadingFrame getInstance() {
    if (_instance == null) {
      _instance = new LoadingFrame();
    }

    return _instance;
  }

  public void initWindow() {
    JLabel label = new JLabel();
    label.setIcon(APImageIcon.createImage("images" + File.separator + "about.jpg"));
    getContentPane().setLayout(new BorderLayout());
    // Indeterminate mode animates without tracking a value, since loading progress isn't measured.
    bar.setIndeterminate(true);
    getContentPane().add(label, BorderLayout.CENTER);
    getContentPane().add(bar, BorderLayout.SOUTH);
    bar.setForeground(Color.GRAY);

    bar.setMaximum(600);
    setSize(500, 305);
    Dimension scrsize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the 500x305 window; on a 1920x1080 screen the corner is (710, 387).
    setLocation( (scrsize.width - 500) / 2, (scrsize.height - 305) / 2);
    this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
  }

  /* （非 Javadoc）
   * @see com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable#runIt(java.lang.Object[])
   */
  public void runIt(Object[] data) {
    // Pool entry point; the data argument is ignored.
    run();
  }

  /* （非 Javadoc）
   * @see com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable#getInitData()
   */
  public Object[] getInitData() {

    return null;
  }

  public void update(Observable o, Object arg) {
    // Any notification, whatever its argument, ends the wait in run.
    stillStart = false;
  }

  public void run() {
    // 启动时间超过3分钟则认为服务器繁忙，超时退出
    long timeLimit = 1000 * 60 * 3;

    long timeStart = 0;
    long timeNow = 0;
    long refreshRate = 100;

    timeStart = System.currentTimeMillis();
    timeNow = System.currentTimeMillis();
    while (stillStart) {
      timeNow = System.currentTimeMillis();
      if (timeNow - timeStart > timeLimit) {
        // The splash is disposed first; the modal dialog then blocks this pool thread until
        // dismissed, after which the process exits.
        this.dispose();
        JOptionPane.showMessageDialog(this, FrameCommon.getProperty(
            "loginframe", "serverbusy"), SystemConst
            .getProperty("systemname"), JOptionPane.ERROR_MESSAGE,
            APImageIcon.createImage("images" + File.separator
                + "errorHint.gif"));
        System.exit(0);
      }
      try {
        // 2 * 100 = 200 ms between checks, so the timeout is noticed at most about 200 ms late.
        Thread.sleep(refreshRate * 2);
      } catch (Exception e) {
        ClientConst.logger.info(e);
      }
    }
    // Relies on LoadingThread having stored the main frame in EMSApplet before MainStartModel
    // notifies.
    EMSApplet.getInstance().getMainFrame().setVisible(true);
    this.dispose();
  }
}
