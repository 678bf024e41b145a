package com.pelromex.mcwill.ems.be.ess.net;

import EDU.oswego.cs.dl.util.concurrent.FutureResult;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>系统名：    </b>能源管理系统</br>
 * <b>模块名：     </b>ESS(Energe Mangement System)能源数据处理子系统</br>
 * <b>功能描述：    </b>每个请求在处理前注册到此类，存入注册表，消息返回后根据消息的类型和ip、端口 获取所注册的结果</br>
 * <b>参照：     </b></br>
 */

public class MessageRegistry {

	/** 请求注册表 */
	private Map<String, FutureResult> map = new HashMap<String, FutureResult>();

	/** 实例化 */
	private final static MessageRegistry instance = new MessageRegistry();

	
	/**
	 * 获得此类实例
	 * 
	 * @return instance
	 */
	public static MessageRegistry getInstance() {
		return instance;
	}

	/**
	 * 注册
	 * 
	 * @param key
	 * @param fr
	 */
	public synchronized void register(String key, FutureResult fr) {
		// A second request with the same ip+port+type key replaces the first, whose waiter then
		// only times out.
		map.put(key, fr);
	}

	/**
	 * 注销
	 * 
	 * @param key
	 * @return FutureResult
	 */
	public synchronized FutureResult unregister(Object key) {
		return map.remove(key);
	}

	/**
	 * 获得注册的结果
	 * 
	 * @param key
	 * @return FutureResult
	 */
	public synchronized FutureResult get(Object key) {
		return map.get(key);
	}
}
