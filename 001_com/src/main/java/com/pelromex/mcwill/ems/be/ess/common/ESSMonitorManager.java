/*
 * Groups the monitors for one device endpoint and routes polling through whichever monitor is
 * currently selected. A caller first sets curPollMonitor, then calls sendMessage to get the polled
 * bytes, then passes the response to handleRetMsssage, which goes to that same monitor. addMonitor
 * keeps at most one monitor of each type in allMonitors.
 */
package com.pelromex.mcwill.ems.be.ess.common;

import com.pelromex.mcwill.ems.be.ess.power.common.ResponseMessage;

import java.util.Vector;

/**
 * <b>系统名：    </b>能源管理系统</br>
 *    <b>模块名：    </b>ESS(Energe Mangement System)能源数据处理子系统</br> 
 *    <b>功能描述：  </b>ESS能源监控管理类</br>
 *    <b>处理过程：  </b></br>
 *        每个监控类均实现了ESSMonitor接口对外提供轮询监控，
 *        ESSMonitorManager维护了一个Vector，其中的元素均为
 *        ESSMonitor接口实现的具体监控类，并维护当前轮询的监控类。
 *</br>
 *    <b>参照：  </b></br>
 */
public class ESSMonitorManager {
    public  String ip;
    public  int port;
    private int messageType;
    private Vector allMonitors = new Vector();//所有的监控服务的链表
    private ESSMonitor curPollMonitor = null;//当前轮询的监控类
    /**
     * Stores the caller's Vector itself, so later changes by either side are shared, and
     * addMonitor's duplicate check is not applied to the elements passed here.
     */
    public ESSMonitorManager(Vector allMonitors, String ip, int port) {
        super();
        this.allMonitors = allMonitors;
        this.ip = ip;
        this.port = port;
    }
    
    public ESSMonitorManager(String ip, int port) {
        super();
        this.ip = ip;
        this.port = port;
    }    
    /***
     *<p/>
     *<b>描述：     </b>由当前轮询的监控类轮询一个数据包 </br>
     *<b>参数：     </b>无</br>
     *<b>返回值：   </b>轮询得到的数据，出错时为null</br>
     */
    public byte[] sendMessage(){
        // Any failure, including a NullPointerException when no monitor has been selected, is
        // printed and becomes a null return, which callers treat as no data.
        try{
            return this.curPollMonitor.poll();
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return null;
    }
    /***
     *<p/>
     *<b>描述：     </b>添加一个监控点，同类型的监控点已存在时抛出异常</br>
     *<b>参数：     </b>要添加的监控类</br>
     *<b>返回值：   </b>无</br>
     */
    public void addMonitor(ESSMonitor monitor)throws Exception {
        // Linear scan comparing getMonitorType; e.g. adding a second TYPE_POWER monitor throws
        // ESS_ERROR_CACHE_EXIST and leaves the list unchanged.
        for(int i = 0; i < this.allMonitors.size(); i++) {
            ESSMonitor tmpMonitor = (ESSMonitor) this.allMonitors.get(i);
            if(tmpMonitor.getMonitorType() == monitor.getMonitorType()){
                throw new Exception("ESS_ERROR_CACHE_EXIST");
            }
        }
        this.allMonitors.add(monitor);
    }
    
    /***
     *<p/>
     *<b>描述：     </b>返回消息处理</br>
     *<b>参数：     </b></br>
     *<b>返回值：   </b></br>
     */
    public void handleRetMsssage(ResponseMessage response) {
        // Without a selected monitor the response is silently ignored.
        if(this.curPollMonitor != null){
            this.curPollMonitor.handleRetMsssage(response);
        }
    }
    
    
    public String getIp() {
        return ip;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public int getPort() {
        return port;
    }
    public void setPort(int port) {
        this.port = port;
    }
    public ESSMonitor getCurPollMonitor() {
        return curPollMonitor;
    }
    public void setCurPollMonitor(ESSMonitor curPollMonitor) {
        this.curPollMonitor = curPollMonitor;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
