/*
 * Contract for parsing an assembled reply, writing results into the given buffer.
 */
package com.pelromex.mcwill.ems.be.ess.power.common;

/**
 * 返回报文解析：
 *  完成 将字节解析成String 类型值
 */
public interface BsPowerMsgParser {
    public boolean parse(BsPowerMsg bsPowerMsg,StringBuffer strClientResult)throws Exception ;    
        
}
