/*
 * Periodic task that keeps this front registered with a back end over CORBA and moves it between
 * the primary and secondary back end. Each run, when the current server is not the primary, first
 * tries to register with the primary; on success it switches there and returns. Otherwise it reads
 * CORBARequestIf's status flag and ping tag. While the link is marked up, every run after the
 * first re-registers, and a failure marks the link down and switches to the secondary. While the
 * link is marked down, it keeps re-registering with the current server, and registFailedTime
 * counts the failures.
 */
package com.pelromex.mcwill.ems.front.platform.timer;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.front.be.CommandSender;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.front.platform.FrontConsole;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.processor.CORBANotifier;
import com.pelromex.mcwill.ems.front.platform.processor.CORBARequestIf;
import com.pelromex.mcwill.ems.util.log.ServerLog;

public class BECorbaPingSupervisor
    extends RepeatTask {

  public static final String SCH_HB = "frontheartbeat";
  private int registFailedTime = 0;
  private String frontip = "";

  public BECorbaPingSupervisor(long intval) {
    super(intval, SCH_HB);
    // Loads the front properties when frontip is not yet known; frontip is read once and kept for
    // the life of this task.
    if (FrontConst.getProperty("frontip") == null) {
      FrontConst.initProperties();
    }
    frontip = FrontConst.getProperty("frontip");
  }

  public void process() {
    if (!CommandSender.isCurrentPrimaryServer()) { //如果当前连入的不是主服务器
      int flag = 0;
      String sessionid = null;
      //先尝试连主BE，如果连接成功则直接切换到主BE，并更新信息，然后退出本次轮询
      try {
        // Uses the configured primary IP, not CommandSender's current server; an empty session id
        // means the registration was refused.
        sessionid = CORBANotifier.
            registerFront(
                FrontModule.getInstance().getConfig().getPrimaryBeIp()
                , frontip, FrontConsole.getUsername(), FrontConsole.getPassword(),
                FrontModule.getInstance().getConfig().getFtpIp(),
                FrontModule.getInstance().getConfig().getFtpPortNum(),
                FrontModule.getInstance().getConfig().getFtpUsername(),
                FrontModule.getInstance().getConfig().getFtpPassword());
        if (sessionid.equals("")) {
          FrontModule.FRONT_SYS_LOGGER.info("regist to primary ems be failed！");
        }
        else {
          flag = 1;
          FrontModule.FRONT_SYS_LOGGER.info("regist to primary ems succ!");
        }
      }
      catch (Exception e) {
        FrontModule.FRONT_SYS_LOGGER.info("regist to primary ems be failed！");
        FrontModule.FRONT_SYS_LOGGER.info(e);
      }
      // If notifyswitch throws, the switch to the primary still happens, but registFailedTime is
      // not reset.
      if (flag != 0) {
        try {
          CORBANotifier.notifyswitch();
          registFailedTime = 0;
        }
        catch (Exception e) {
          FrontModule.FRONT_SYS_LOGGER.info(e);
        }
        CommandSender.switchToPrimaryServer();
        CORBARequestIf.setIfStatus(0);
        // Runs after switchToPrimaryServer so that the stored id is the primary's IP with the
        // returned session id appended directly, with no separator.
        FrontConst.setProperty("sessionid",
                               CommandSender.getCurrentServerIp() + sessionid);
        return;
      }

    }

    //检测当前be是否正常
    if (CORBARequestIf.getIfStatus() == 0) { //如果be正常
      // The tag is only ever set to 1 in this class, so once it is set every later run
      // re-registers.
      if (CORBARequestIf.getCorbaPingTag() == 0) { //第一次检测时只设置标记，退出
        CORBARequestIf.setCorbaPingTag(1);
      }
      else { //则询问当前be是否可达
        int flag = 0;
        try { //重新注册到当前be
          String sessionid = CORBANotifier.
              registerFront(CommandSender.getCurrentServerIp(), frontip,
                            FrontConsole.getUsername(),
                            FrontConsole.getPassword(),
                            FrontModule.getInstance().getConfig().getFtpIp(),
                            FrontModule.getInstance().getConfig().getFtpPortNum(),
                            FrontModule.getInstance().getConfig().getFtpUsername(),
                            FrontModule.getInstance().getConfig().getFtpPassword());
          if (sessionid.equals("")) {
            registFailedTime++;
            ServerLog.getServerLog().writeObservers(FrameCommon.
                getProperty("all", "frontregist2be") +
                FrameCommon.getProperty("all", "fail"));
            FrontModule.FRONT_SYS_LOGGER.info("auto regist to ems be failed！");
          }
          else {
            registFailedTime = 0;
            CORBARequestIf.setIfStatus(0);
            FrontConst.setProperty("sessionid",
                                   CommandSender.getCurrentServerIp() +
                                   sessionid);
            ServerLog.getServerLog().writeObservers(FrameCommon.
                getProperty("all", "frontregist2be") +
                FrameCommon.getProperty("all", "succeed"));
            flag = 1;
            FrontModule.FRONT_SYS_LOGGER.info("auto regist succ!");
          }
        }
        catch (Exception e) {
          registFailedTime++;
          ServerLog.getServerLog()
              .writeObservers(FrameCommon.getProperty("all", "frontregist2be") +
                              FrameCommon.getProperty("all", "fail"));
          FrontModule.FRONT_SYS_LOGGER.info("auto regist to ems be failed！");
          FrontModule.FRONT_SYS_LOGGER.info(e);
        }
        // An empty id and an exception are treated the same way: the link is marked down and the
        // secondary is selected, so the next run takes the branch below.
        if (flag == 0) {
          FrontModule.FRONT_SYS_LOGGER.info("front disconnected!");
          CORBARequestIf.setIfStatus(1);
          CommandSender.switchToSecondaryServer();
        }
      }
    }
    else { //如果当前be不正常
      // While the link is marked down, only the current server is retried; success marks the link
      // up again but does not change servers.
      try { //重新注册到当前be
        String sessionid = CORBANotifier.
            registerFront(CommandSender.getCurrentServerIp(), frontip,
                          FrontConsole.getUsername(),
                          FrontConsole.getPassword(),
                          FrontModule.getInstance().getConfig().getFtpIp(),
                          FrontModule.getInstance().getConfig().getFtpPortNum(),
                          FrontModule.getInstance().getConfig().getFtpUsername(),
                          FrontModule.getInstance().getConfig().getFtpPassword());
        if (sessionid.equals("")) {
          registFailedTime++;
          ServerLog.getServerLog().writeObservers(FrameCommon.
              getProperty("all", "frontregist2be") +
              FrameCommon.getProperty("all", "fail"));
          FrontModule.FRONT_SYS_LOGGER.info("auto regist to ems be failed！");
        }
        else {
          registFailedTime = 0;
          FrontConst.setProperty("sessionid",
                                 CommandSender.getCurrentServerIp() + sessionid);
          ServerLog.getServerLog().writeObservers(FrameCommon.
              getProperty("all", "frontregist2be") + FrameCommon.getProperty(
              "all", "succeed"));
          CORBARequestIf.setIfStatus(0);
          FrontModule.FRONT_SYS_LOGGER.info("auto regist succ!");
        }
      }
      catch (Exception e) {
        registFailedTime++;
        ServerLog.getServerLog()
            .writeObservers(FrameCommon.getProperty("all", "frontregist2be") +
                            FrameCommon.getProperty("all", "fail"));
        FrontModule.FRONT_SYS_LOGGER.info("auto regist to ems be failed！");
        FrontModule.FRONT_SYS_LOGGER.info(e);
      }
    }

  }

  /**
   * Number of failed registrations since the last success reset it to 0.
   */
  public int getRegistFailedTime() {
    return this.registFailedTime;
  }
}
