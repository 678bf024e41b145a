/*
 * Sends one SHLRUTMessage to a fixed address and port on its own thread through the shared
 * ShlrUdpUtil instance. A send failure is not rethrown: it is reported to
 * ShlrMessageSender.notifyException under the message's transaction ID and then logged.
 */
package com.pelromex.mcwill.ems.shlrut;

import java.net.InetAddress;

class MessageSendThread extends Thread {
	
	SHLRUTMessage _msg;
	
	InetAddress _addr;
	
	int _port;
	
	public MessageSendThread(SHLRUTMessage msg,InetAddress addr,int port)
	{
		_msg = msg;
		_addr = addr;
		_port = port;
	}
	
	@Override
	public void run(){
		try{
			this.wait(10);
		}catch(Exception e){
			
		}
		
		try{
			ShlrUdpUtil.getInstance().send(_addr, _port, _msg);
		}catch(Exception e){
			ShlrMessageSender.getInstance().notifyException(_msg.getTransactionID(), e,false);
			ShlrUTService.SHLRUT_LOGGER.info(e);
		}
		
	}
	
}
