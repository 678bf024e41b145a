package com.pelromex.mcwill.ems.be.ess.common;

import com.pelromex.mcwill.ems.be.ess.power.common.ResponseMessage;

/**
 * <b>系统名：    </b>能源管理系统</br>
 *    <b>模块名：    </b>ESS(Energe Mangement System)能源数据处理子系统</br> 
 *    <b>功能描述：  </b>ESS能源管理接口</br>
 *    <b>处理过程：  </b>定义所有的能源管理系统支持的设备监控和数据采集功能</br>
 * -</br>
 *    <b>参照：  </b></br>
 */

public interface ESSMonitor {
    /**
     * Compared by ESSMonitorManager.addMonitor, which allows at most one monitor of each type per
     * manager.
     */
    public final static int TYPE_POWER      = 0x01;  /** 电源监控 */
    
    /***
     *<p/>
     *<b>描述：     </b>发送轮询监控消息</br>
     *<b>参数：     </b>无</br>
     *<b>返回值：   </b>轮询得到的数据</br>
     */
    public byte[] poll();  
    
    /***
     *<p/>
     *<b>描述：     </b>处理消息返回的结果</br>
     *<b>参数：     </b>返回的消息</br>
     *<b>返回值：   </b>无</br>
     */
    public void handleRetMsssage(ResponseMessage response);
    
    /***
     *<p/>
     *<b>描述：     </b>功能监控点的类型</br>
     *<b>参数：     </b>无</br>
     *<b>返回值：   </b>监控类型</br>
     */    
    public int getMonitorType();

    
}
