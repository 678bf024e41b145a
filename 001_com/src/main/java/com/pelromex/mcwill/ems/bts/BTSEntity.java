/*
 * Models one simulated base station as a small state machine that repeated processhb calls drive.
 * While the station is not yet initialised, or is disconnected, each call sends a registration
 * message built by MessageFactory to the EMS address. While it is connected, each call checks a
 * heartbeat flag that hbset raises between checks. start and stop put it into ST_NOT_INIT or
 * ST_DOWN, and in this class only setStatus moves it into ST_CONNECTED. It also hands out wrapping
 * transaction ids and holds the set of registered UT ids.
 */
package com.pelromex.mcwill.ems.bts;

import com.pelromex.mcwill.ems.bts.data.BTSConfig;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.udp.SocketSet;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;

public class BTSEntity {
	
	/**
	 * 基站参数设置
	 */
	private BTSConfig _cfg;
	
	private int status;
	
	/**
	 * 定义基站的状态
	 */
	public static final int ST_DOWN=0;
	public static final int ST_NOT_INIT=1;
	public static final int ST_CONNECTED=2;
	public static final int ST_DISCONNECTED=3;
	
	/**
	 * 指示基站所用的套接字集
	 */
	private SocketSet socketset=null;
	
	private InetAddress emsaddr=null;
	private int emsport=0;
	
	/**
	 * 事务号空间设定为0到0xffff的大小，事务号的增量为1，超过0xffff后回到0。
	 */
	private int transactionid=0;
	
	/**
	 * The EIDs of the UTs registered at this station (utregist), which its online UT list (538) names.
	 */
	private final java.util.Set uts = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet());
	
	public java.util.Set getUts(){
		return uts;
	}
	
	public BTSConfig getConfig(){
		return _cfg;
	}
	
	/**
	 * The id is pre-incremented, so the first call returns 1. From 0xfffe it returns 0xffff, and
	 * the next call returns 0, so ids stay within 0 to 0xffff; synchronized stops two callers from
	 * reading the same value before the step.
	 */
	public synchronized int getTransactionId(){
		
		if(transactionid<0xffff){
			transactionid++;
		}else{
			transactionid=0;
		}
		
		return transactionid;
	}
	
	/**
	 * 指示是否已经收到了基站发送过来的心跳包
	 */
	public static final int HB_CLEAR=0;
	public static final int HB_SET=1;
	/**
	 * hbset sets it and each processhb in ST_CONNECTED clears it, so it records whether a
	 * heartbeat arrived since the previous check.
	 */
	private int hbtag;
	
	public synchronized void hbset(){
		hbtag=HB_SET;
	}
	
	/**
	 * 处理并发送心跳消息
	 */
	public synchronized void processhb(){
		switch(status){
		case ST_NOT_INIT:
			try{
				//发送端口上报消息，写入基站ID和端口
				byte[] msg=MessageFactory.getInstance().getMsg(1537,this._cfg.getBtsid(),0xffff);
				// The station id goes into 4 bytes at offset 54 and its port into 2 bytes at
				// offset 58 of the factory template.
				Message.encodeUnsignedLong2Bytes(_cfg.getBtsid(), msg, 54, 4);
				int eport=_cfg.getPort();
				Message.encodeUnsignedLong2Bytes(eport, msg, 58, 2);
				DatagramChannel dc=UdpUtil.getInstance().getWt().getChannel(_cfg.getIp(),_cfg.getPort());
				// With no channel for this station's ip and port, or on a printed and swallowed
				// exception, the status stays ST_NOT_INIT, so the next call simply sends again.
				if(dc!=null){
					dc.send(ByteBuffer.wrap(msg),new InetSocketAddress(emsaddr,emsport));
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			
			break;
			
		// A station must get hbset at least once between two processhb calls to stay connected;
		// one missed period drops it to ST_DISCONNECTED.
		case ST_CONNECTED:
			//基站已经注册成功，判断在规定时间内是否收到了心跳
			if(this.hbtag==HB_CLEAR){
				//未收到心跳包，把基站状态设置为失败状态
				this.status=ST_DISCONNECTED;
			}else{
				//收到了心跳包，重新开始计数，维持成功状态
				this.hbtag=HB_CLEAR;
			}
			break;
			
		// Re-sends message 1537 from the factory, writing id and port at offsets 54 and 58 as
		// the ST_NOT_INIT branch does.
		case ST_DISCONNECTED:
			try{
				//重新注册
				byte[] msg=MessageFactory.getInstance().getMsg(1537,this._cfg.getBtsid(),0xffff);
				Message.encodeUnsignedLong2Bytes(this._cfg.getBtsid(), msg, 54, 4);
				Message.encodeUnsignedLong2Bytes(this._cfg.getPort(), msg, 58, 2);
				
				
				DatagramChannel dc=UdpUtil.getInstance().getWt().getChannel(this._cfg.getIp(),this._cfg.getPort());
				if(dc!=null){
					dc.send(ByteBuffer.wrap(msg),new InetSocketAddress(this.emsaddr,this.emsport));
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			break;
			
		default:
			break;
		}
	}
	
	public BTSEntity(BTSConfig cfg,InetAddress emsaddr,int emsport){
		this._cfg=cfg;
		this.emsaddr=emsaddr;
		this.emsport=emsport;
	}
	
	public void start(){
		status=ST_NOT_INIT;
	}
	
	public void stop(){
		status=ST_DOWN;
	}
	
	public String getStatusStr(){
		switch(status){
		case ST_DOWN:
			return "ST_DOWN";
		case ST_NOT_INIT:
			return "ST_NOT_INIT";
		case ST_CONNECTED:
			return "ST_CONNECTED";
		case ST_DISCONNECTED:
			return "ST_DISCONNECTED";
		default:
			return "unknow";
		}
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public SocketSet getSocketset() {
		return socketset;
	}

	public void setSocketset(SocketSet socketset) {
		this.socketset = socketset;
	}

	public int getHbtag() {
		return hbtag;
	}

	public void setHbtag(int hbtag) {
		this.hbtag = hbtag;
	}
}
