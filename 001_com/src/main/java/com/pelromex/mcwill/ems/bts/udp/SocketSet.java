/*
 * Keeps a pool of UDP sockets bound to one local address, one socket per given port, and lends
 * them out for sending. send takes a socket from the pool, waiting while all are lent out, and
 * hands it back in a finally block so the pool keeps its size even when sending throws; destory
 * stops further lending and closes the pooled sockets.
 */
package com.pelromex.mcwill.ems.bts.udp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Vector;

public class SocketSet {

	private Vector mClientSockets = new Vector();
	private boolean isInited=false;

	public SocketSet(String strIp, int[] ports) throws Exception{
        for(int i=0;i<ports.length;i++)
        {
	        InetSocketAddress localaddr = new InetSocketAddress(InetAddress.getByName(strIp),
	        		ports[i]);
		    DatagramSocket ds = new DatagramSocket(localaddr);
			mClientSockets.add(ds);
        }
        isInited=true;
	}
	public SocketSet( int[] ports) throws Exception{
        for(int i=0;i<ports.length;i++)
        {
	        InetSocketAddress localaddr = new InetSocketAddress(ports[i]);
		    DatagramSocket ds = new DatagramSocket(localaddr);
			mClientSockets.add(ds);
        }
        isInited=true;
	}
	public void send(InetAddress server_addr,int port, byte[] data ) throws Exception {
		DatagramPacket sendPacket = new DatagramPacket(data, data.length,
				server_addr, port);
		DatagramSocket lDs = getSocket();
		try {
			lDs.send(sendPacket);
		} finally {
			releaseSocket( lDs );
		}
	}
	/**
	 * Sockets are taken from the front and releaseSocket appends them at the end, so they are
	 * reused in round-robin order; once destory has cleared the flag this returns null instead of
	 * waiting.
	 */
	private synchronized DatagramSocket  getSocket(){
		while(isInited){
			if( mClientSockets.size()>0)
			{
				return (DatagramSocket)mClientSockets.remove(0);
			}else{
				try{
				wait();
				}catch(Exception e){}
			}
		}
		return null;
	}
	private synchronized void  releaseSocket(DatagramSocket ds){
		mClientSockets.add(ds);
		notify();
	}
	public void destory(){
		isInited=false;
		for(int i=0;i<mClientSockets.size();i++)
		{
			DatagramSocket udpSocket =(DatagramSocket) mClientSockets.get(i);
			udpSocket.close();
		}
	}
}
