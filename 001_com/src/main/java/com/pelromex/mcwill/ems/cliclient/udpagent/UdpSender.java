/*
 * A lazily created single sender that owns a SocketSet opened on AgentUtil's send ports and passes
 * every outgoing reply to it.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import com.pelromex.mcwill.ems.bts.udp.SocketSet;

import java.net.InetAddress;

public class UdpSender {
	private SocketSet socketset = null;
	private int[] sendports = null;
	private static UdpSender mInstance = null;
	
	public static UdpSender getInstance() throws Exception{
		if (mInstance==null){
			mInstance=new UdpSender();
		}
		return mInstance;
	}
	
	/**
	 * The ports are read once here, so later setSendports calls on AgentUtil do not affect an
	 * existing sender.
	 */
	private UdpSender() throws Exception{
		this.sendports = AgentUtil.getInstance().getSendports();
		socketset = new SocketSet(this.sendports);
	}
	
	public void destroy(){
		this.socketset.destory();
	}
	
	public void send(InetAddress ip,int port,byte[] buffer) throws Exception{
		this.socketset.send(ip,port,buffer);
	}
}
