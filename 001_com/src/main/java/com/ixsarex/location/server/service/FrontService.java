/*
 * Declares the outbound location messaging: sendLocationRequest sends a LocationRequestMsg and
 * returns an int, while notifyLocationResp and notifyLocationError report a response message or an
 * error code for an msId.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.message.LocationRequestMsg;
import com.ixsarex.location.server.message.LocationResponseMsg;

public interface FrontService {

	/**
	 * 发送定位消息
	 */
	public int sendLocationRequest(LocationRequestMsg req) throws LocationException;

	/**
	 *  通知定位接口返回定位请求结果	
	 */
	public void notifyLocationResp(LocationResponseMsg resp);

	/**
	 *  通知定位接口定位请求出错
	 */
	public void notifyLocationError(int msId, int errCode);

}
