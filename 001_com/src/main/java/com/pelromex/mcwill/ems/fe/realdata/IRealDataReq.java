/*
 * Contract for real-time performance data requests. Tasks for one message or for several BTSs are
 * started and stopped by topic. A base station can also be asked directly for its active users or
 * its real-time performance. Every method takes the caller's session ID.
 */
package com.pelromex.mcwill.ems.fe.realdata;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;

import java.util.List;

/**
* <p>Title: 实时性能数据管理</p>
* <p>Description: 按照接口实现</p>
 */
public interface IRealDataReq {



	

	/**
	 * 增加获取实时性能数据请求
	 */
	public Long addRealDataReq(Message message, String topic, Long interval,String sessionID)throws Exception;


	/**
	 * 停止获取实时性能数据请求
	 */
	public Long stopRealDataReq(Integer moc, Long btsId, String topicName,Long usID,String sessionID) throws Exception;
	
	
	

	/**
	 * Starts one task covering all listed BTSs on the topic. The implementation raises a timeof
	 * below 2000 to 2000.
	 */
	public Long addBTSRealDataReq(String topicName, List<Long> btsIds, Long timeof,String sessionID)throws Exception;
	

	public void stopBTSRealDataReqNew(String topicName,String sessionID) throws Exception;

	public ActiveUserListRsp getActiveUserListRsp(Long neId,String sessionId) throws Exception;
	
	public BSRealTimePerfRsp getBSRealTimePerfRsp(Long neId,Integer perfType,String sessionId) throws Exception;

	
}
