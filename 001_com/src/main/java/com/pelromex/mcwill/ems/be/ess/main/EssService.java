/*
 * Singleton that brings up ESS data collection. init starts the receive-queue processor and a
 * fresh Timer, then loadData reads every configured power device. For each device,
 * configureNewBtsPower registers a monitor manager in ESSCache, opens one socket per ip and port,
 * and schedules a polling task at the configured interval. deleteBtsPower undoes these steps for
 * one device, using timerTasks to find the task to cancel. init must run before devices are
 * configured, because scheduling uses the Timer it creates.
 */
package com.pelromex.mcwill.ems.be.ess.main;

import com.pelromex.mcwill.ems.be.ess.common.ESSCache;
import com.pelromex.mcwill.ems.be.ess.common.ESSMonitorManager;
import com.pelromex.mcwill.ems.be.ess.common.ESSSendMessageByTimer;
import com.pelromex.mcwill.ems.be.ess.net.ReceiveMessageProcess;
import com.pelromex.mcwill.ems.be.ess.util.PowerUtil;
import com.pelromex.mcwill.ems.be.ess.util.entity.PowerInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.fe.confman.IResourceConfig;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <b>系统名：    </b>能源管理系统</br>
 * <b>模块名：    </b>ESS(Energe Mangement System)能源数据处理子系统</br> 
 * <b>功能描述：  </b>ESS启动</br>
 * <b>处理过程：  </b>获取设备连接信息，更新缓存中的连接信息，为设备启动定时采集数据任务</br>
 * -</br>
 * <b>参照：      </b></br>
 */
public class EssService {

    private static EssService essService = new EssService();
    public static APLogger ESS_LOGGER = APLoggerFactory.getInstance()
            .getLogger("EssService", 10);
    private ReceiveMessageProcess messageProcess = null;
    Timer timer = null;
 
    IResourceConfig resource = new ResourceConfig();
    ExecutorService service = null;
    List<PowerInfo> powerInfos = null;
    /**
     * Keyed by taskKey, e.g. ip "h", port 502 and type 3 give "h:502:3"; it holds only tasks that
     * were actually scheduled.
     */
    private Map<String, ESSSendMessageByTimer> timerTasks = new ConcurrentHashMap<String, ESSSendMessageByTimer>();

    private String taskKey(PowerInfo powerInfo) {
        return powerInfo.getIp() + ":" + powerInfo.getPort() + ":"
                + powerInfo.getMessageType();
    }

    private EssService() {
    };

    public static EssService getInstance() {
        return essService;
    }

    public void deleteBtsPower(PowerInfo powerInfo) throws IOException {
        ESSCache cache = ESSCache.getInstance();
        // Cancelling stops future runs of the old task; a run already in progress still finishes.
        ESSSendMessageByTimer oldTask = timerTasks.remove(taskKey(powerInfo));
        if (null != oldTask)
            oldTask.cancel();
        // The socket is looked up by ip and port only, so it is closed and dropped for that
        // endpoint whatever the message type.
        Socket socket = cache.getSocket(cache.produceKey(powerInfo.getIp(),
                powerInfo.getPort()));
        if(null != socket ){
             socket.close();             
             cache.removeSocket(cache.produceKey(powerInfo.getIp(),
                     powerInfo.getPort()));            
        }        
        cache.remove(cache.produceKey(powerInfo.getIp(), powerInfo.getPort(),
                powerInfo.getMessageType()));
    }

    public void configureNewBtsPower(PowerInfo powerInfo, boolean on)
            throws Exception {
        // When on is false nothing is configured.
        if (on) {
            // Removing any previous configuration first means a reconfigured device gets a new
            // manager, a new connection and a single timer task instead of a second one.
            if (null != powerInfo) 
                deleteBtsPower(powerInfo);
            ESSCache monitorCache = ESSCache.getInstance();
            ESSMonitorManager monitorManager = new ESSMonitorManager(powerInfo
                    .getIp(), powerInfo.getPort());
            monitorManager.setMessageType(powerInfo.getMessageType());
            monitorCache.add(monitorCache.produceKey(powerInfo.getIp(),
                    powerInfo.getPort(), powerInfo.getMessageType()),
                    monitorManager);
         
            if( monitorCache.getSocket(monitorCache.produceKey(powerInfo.getIp(),
                     powerInfo.getPort()))==null){
            Socket socket = null;
                try{

                    // Connect waits at most 5000 ms; on failure the method returns quietly,
                    // leaving the manager cached but with no socket and no scheduled task.
                    socket = new Socket();
                    socket.connect(new InetSocketAddress(powerInfo.getIp(), powerInfo
                                    .getPort()), 5000);
                }catch(Exception ex){                    
                    return;
                }
       
                monitorCache.addSocket(monitorCache.produceKey(powerInfo
                        .getIp(), powerInfo.getPort()), socket);
            }

            ESSSendMessageByTimer esmbt = new ESSSendMessageByTimer(powerInfo
                    .getIp(), powerInfo.getPort(), powerInfo
                    .getPowerMonitorClassName(),
                    powerInfo.getMessageType(),
                    service);
            if (null != monitorCache
                    .getSocket(monitorCache.produceKey(powerInfo
                            .getIp(), powerInfo.getPort()))) {
                // The repeat interval comes from the stored monitor configuration; without such a
                // record the task is never scheduled.
                TConfPowerMonitor tcpm = resource.getPowerMonitorConfInfo(
                        powerInfo.getIp(), powerInfo.getPort());
                if (tcpm != null) {
                     // First run after 1000 ms, then every repeatTime seconds, e.g. a repeat time
                     // of 30 gives a period of 30000 ms.
                     timer.schedule(esmbt, 1000L, tcpm.getRepeatTime() * 1000);
                     timerTasks.put(taskKey(powerInfo), esmbt);
                }
            }
        }
    }

    public boolean loadData(boolean on) {
        try {
            PowerUtil powerUtil = new PowerUtil();
            powerUtil.init();
            powerInfos = powerUtil.getPowerInfos();
            // An exception from any device ends the loop, so devices after it stay unconfigured
            // and false is returned.
            for (PowerInfo powerInfo : powerInfos) {
                this.configureNewBtsPower(powerInfo, on);
            }

        } catch (Exception ex) {
            ESS_LOGGER.info(ex);
            return false;
        }
        return true;
    }
    /***
     *<p/>
     *<b>描述：     </b>启动消息接收处理队列，启动定时发送数据包任务 </br>
     *<b>参数：     </b></br>
     *<b>返回值：   </b></br>
     */
    public boolean init() {
        try {
            ESSCache.getInstance();
            messageProcess = new ReceiveMessageProcess();
            messageProcess.startup();

            // Cancelling the previous Timer discards every task it had scheduled, so a repeated
            // init does not poll twice; timerTasks keeps the old cancelled task objects until they
            // are replaced.
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            service = Executors.newCachedThreadPool();
            return loadData(true);
        } catch (Exception ex) {
            ESS_LOGGER.info("init ESS Monitor Service failed！");
            ESS_LOGGER.info(ex);
            return false;
        }
    }
    /***
     *<p/>
     *<b>描述：     </b>停止处理类 </br>
     *<b>参数：     </b></br>
     *<b>返回值：   </b></br>
     */    
    public boolean stop() {
        return true;
    }
}
