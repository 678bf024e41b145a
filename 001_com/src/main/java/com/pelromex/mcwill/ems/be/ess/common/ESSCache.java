/*
 * Process-wide registry shared by the polling, sending and receiving code. It maps string keys to
 * ESSMonitorManager objects, open Sockets and TCPConnection objects, and it holds the queue
 * through which TCPConnection hands received responses to ReceiveMessageProcess. The produceKey
 * methods build keys by joining their arguments with '*'. Storing and lookup must therefore use
 * the same argument shape: monitors are keyed by ip, port and message type, sockets by ip and
 * port.
 */
package com.pelromex.mcwill.ems.be.ess.common;

import com.pelromex.mcwill.ems.be.ess.net.TCPConnection;

import java.net.Socket;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/** 
 * <b>系统名：     </b>能源管理系统</br>
 * <b>模块名：     </b>ESS(Energe Mangement System)能源数据处理</br>
 * <b>功能描述：   </b>全局缓存</br>
 * <b>处理过程：   </b></br>
 *  全局共享的缓存处理类。该类维护监控管理对象的缓存ConcurrentHashMap，</br>
 *  同时维护Socket和连接的Hashtable结构以及接收消息队列receiveQueue BlockingQueue的缓存<br>
 * <b>参照：             </b></br>
 */
public class ESSCache {

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking and every caller
	 * shares the same maps and queue.
	 */
	private static ESSCache instance = new ESSCache();
	/** 监控管理对象缓存 */
	private Map monitorCacheMap = new ConcurrentHashMap();
    
	/**
	 * Bounded at 4096 entries; add on a full queue throws IllegalStateException, and take blocks
	 * while it is empty.
	 */
	private BlockingQueue receiveQueue = new LinkedBlockingQueue(4096);
	
	/**
	 * Like the other maps here, it rejects null keys and values with a NullPointerException.
	 */
	private Map<Object, Socket> socketMap = new Hashtable<Object, Socket>();	
	
	private Map connectionMap = new Hashtable();
	/** 
	 * 私有化构造器 
	 */
	private ESSCache() {
	}

	/** 
	 * 获得本缓存的实例 
	 */
	public static ESSCache getInstance() {
		return instance;
	}
	
	public TCPConnection getConnection(Object key){
		return (TCPConnection) connectionMap.get(key);
	}
	
	public void addConnection(Object key, TCPConnection connection){
		connectionMap.put(key, connection);
	}
	
	public void removeConnection (Object key){
		connectionMap.remove(key);
	}
	public Socket getSocket(Object key) {
		return this.socketMap.get(key);
	}
	public void addSocket(Object key, Socket client) {
		this.socketMap.put(key, client);
	}
	public void removeSocket(Object key) {
		this.socketMap.remove(key);
	}	
	/** 
	 * 通过key获得ESSMonitorManager
	 */
	public ESSMonitorManager get(Object key) {
		return (ESSMonitorManager)monitorCacheMap.get(key);
	}
	/** 
	 * 获得缓存的所有监控管理对象。 
	 */
	public Collection getAllCachedCalData() {
		// Returns the map's live view, so managers added or removed later show up in it.
		return monitorCacheMap.values();
	}

	/** 
	 * 以key添加ESSMonitorManager
	 */
	public void add(Object key, ESSMonitorManager AgentManager) {
		monitorCacheMap.put(key, AgentManager);
	}
	
	/** 
	 * 通过key移除ESSMonitorManager
	 */
	public ESSMonitorManager remove(Object key) {
		return (ESSMonitorManager)(monitorCacheMap.remove(key));
	}
	/** 
	 * 通过key判断monitor是否存在
	 */
	public boolean exist(Object key) {
		return monitorCacheMap.containsKey(key);
	}
	/** 
	 * 清空cache中的所有记录 
	 */
	public void clear() {
		// Empties only the monitor map; sockets, connections and the receive queue are left
		// untouched.
		monitorCacheMap.clear();
	}

	/** 
	 * 获得全局缓存已有的监控管理对象数量
	 */
	public int getSize() {
		return monitorCacheMap.size();
	}
    /** 
     * 获得全局缓存的monitor的key值
     */
    public Set keySet() {
        return monitorCacheMap.keySet();
    }  
	public Object produceKey(int type1,int type2){
        StringBuffer keyBuf = new StringBuffer();
        keyBuf.append(type1);
        keyBuf.append("*");
        keyBuf.append(type2);
		return keyBuf.toString();
	}	
	public Object produceKey(String ip, String port){
        StringBuffer buf = new StringBuffer();
        buf.append(ip);
        buf.append("*");
        buf.append(port);
		return buf.toString();
	}	
	/**
	 * Gives the same text as the String-port overload, e.g. ip "h" and port 502 give "h*502", so
	 * socket keys built either way match.
	 */
	public Object produceKey(String ip, int port){
      StringBuffer buf = new StringBuffer();
    buf.append(ip);
    buf.append("*");
    buf.append(port);
	return buf.toString();
}

  
	/**
	 * Builds the monitor key, e.g. ip "h", port 502 and message type 3 give "h*502*3".
	 */
	public Object produceKey(String ip, int port,int messageType){
        StringBuffer buf = new StringBuffer();
        buf.append(ip);
        buf.append("*");
        buf.append(port);
        buf.append("*");
        buf.append(messageType);
		return buf.toString();
	}

	public BlockingQueue getReceiveQueue() {
		return receiveQueue;
	}

	/**
	 * ReceiveMessageProcess copies the queue reference in its constructor, so replacing the queue
	 * afterwards does not redirect a processor that already exists.
	 */
	public void setReceiveQueue(BlockingQueue receiveQueue) {
		this.receiveQueue = receiveQueue;
	}  
}
