/*
 * Timer task that performs one poll cycle per run. It finds the ESSMonitorManager cached under the
 * ip*port*messageType key and installs a monitor built by reflection from a class name. It then
 * polls through the manager and feeds any returned bytes back into the manager's response
 * handling.
 */
package com.pelromex.mcwill.ems.be.ess.common;

import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMonitor;
import com.pelromex.mcwill.ems.be.ess.power.common.ResponseMessage;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

/**
 * <b>系统名：    </b>能源管理系统</br>
 *    <b>模块名：    </b>ESS(Energe Mangement System)能源数据处理子系统</br> 
 *    <b>功能描述：  </b>ESS定时发送数据包任务</br>
 *    <b>处理过程：  </b>在定时器中按照传入的连接信息定时轮询设备数据，并交给监控管理类处理返回数据</br>
 * -</br>
 *    <b>参照：  </b></br>
 */
public class ESSSendMessageByTimer extends TimerTask {
    
    /** BTS电源IP地址 */
    private String powerIp;

    /** BTS电源端口号 */
    private int powerPort;

    /** BTS电源监控类名 */
    private String powerMonitor;

    /** 向BTS电源机发送的消息类型 */
    private int messageType;
 
    private ExecutorService service;
    
    public ESSSendMessageByTimer() {
    }
    
    public ESSSendMessageByTimer(String powerIp, int powerPort,
            String powerMonitor, int messageType, ExecutorService service) {
        super();
        this.powerIp = powerIp;
        this.powerPort = powerPort;
        this.powerMonitor = powerMonitor;
        this.messageType = messageType;
        this.service = service;
 
    }

    /**
     * 创建监控类，向设备轮询数据，并将得到的数据交给监控管理类处理
     */
    public void run() {
        byte[] data = null;
        try {
            // If no manager is cached under this key, get returns null and the next call throws,
            // which the catch block prints.
            ESSCache monitorCache = ESSCache.getInstance();
            ESSMonitorManager powerManager = monitorCache
                    .get(monitorCache.produceKey(powerIp, powerPort,
                            messageType));
            // A fresh monitor is built on every run through the public constructor that takes an
            // ESSMonitorManager; the named class must be a BsPowerMonitor, otherwise the cast
            // fails and the run ends in the catch block.
            powerManager.setCurPollMonitor((BsPowerMonitor) Class
                    .forName(powerMonitor)
                    .getConstructor(ESSMonitorManager.class).newInstance(
                            new Object[] { powerManager }));
            data = powerManager.sendMessage();
            ResponseMessage rm = new ResponseMessage();
            if (data != null) {
                rm.setData(data);
                powerManager.handleRetMsssage(rm);
            }
        } catch (Exception ex) {            
            ex.printStackTrace();
        }

    }
}
