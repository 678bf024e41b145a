package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.corbaagent.common.Alert;

import java.util.Vector;

/**
 * Handles alarm and event operations requested through the CORBA agent; each call carries the
 * caller's session string.
 */
public interface IFaultCorbaAgentProcessor {
	/**
	 * 设置某一告警或事件为指定状态
	 * @param alert
	 * @param status
	 * @param processorSession
	 * @throws Exception
	 */
	public void setAlertStatus(Alert alert,Integer status,String processorSession)throws Exception;
	/**
	 * 获得指定基站的告警或事件信息
	 * @param bts_id
	 * @param resultNum
	 * @param processorSession
	 * @return Vector
	 * @throws Exception
	 */
	public Vector getBTSAlert(Long bts_id,Integer resultNum,String processorSession)throws Exception;
	
	/**
	 * 获得当前未清除告警
	 * @param session
	 * @return Vector
	 * @throws Exception
	 */
	public Vector getCurrentAlert(String session)throws Exception;
}
