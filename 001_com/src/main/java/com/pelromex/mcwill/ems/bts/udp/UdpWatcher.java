/*
 * Single thread that receives UDP datagrams on every channel added through addWatch, using one NIO
 * selector. For each readable key it reads a datagram into a buffer from MessageFactory, decodes
 * header fields into a BTSMessage, frees the buffer, looks up the BTS entity by the decoded id in
 * SimulatorApp's table and routes the message to one of SimulatorApp's queues by its moc code.
 * UdpUtil adds all channels before starting the thread, and release closes them.
 */
package com.pelromex.mcwill.ems.bts.udp;

import com.pelromex.mcwill.ems.bts.BTSEntity;
import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.msg.BTSMessage;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.processor.MessageQueue;
import com.pelromex.mcwill.ems.bts.processor.QueueConsumer;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UdpWatcher extends java.lang.Thread {
	Selector selector = null;
	private MessageQueue mQueue;
	private QueueConsumer mQueueConsumer;
	private List channels = new Vector();

	public UdpWatcher(long bufferSize,int maxThreadNum) throws Exception {
		selector = Selector.open();
		//管理 Selector多路复用器
	}

	/**
	 * Matches a channel by the text of its bound local IP and its port; returns null when no
	 * channel matches.
	 */
	public synchronized DatagramChannel  getChannel(String strIp,int port){
		for(int i=0;i<channels.size();i++){
			DatagramChannel dc = (DatagramChannel)channels.get(i);
			if(dc.socket().getLocalAddress().getHostAddress().equals(strIp)
					&&dc.socket().getLocalPort()==port){
				return dc;
			}
		}
		return null;
	}

	public void run() {
		int io = 0;
		while (true) {
			try {
				// select blocks until some channel is readable; the outer loop never ends, and any
				// exception is printed before selecting again.
				if (selector.select() > 0) {
					Iterator il = selector.selectedKeys().iterator();
					while (il.hasNext()) {
						SelectionKey key = (SelectionKey) il.next();
						il.remove();
						//从selector取出已发现的SelectionKey
						if (key.isReadable()) {
							//检测通道是否可读
							ByteBuffer buffer = MessageFactory.getInstance()
									.getByteBuffer();
							DatagramChannel channel = (DatagramChannel) key.channel();
							//获得产生SelectionKey对象的channel,从channel读取数据
							
							InetSocketAddress clientAddress = (InetSocketAddress) channel
									.receive(buffer);
							//将通道对端的发送套接字的地址放到clientAddress中				
							
							BTSMessage btsMsg = new BTSMessage();
							// Fields are read at fixed positions of the buffer's backing array,
							// however many bytes the datagram held; where the result and eid sit
							// depends on the moc code.
							btsMsg.btsid = Message.decodeUnsignedLong(buffer.array(),2,4);
							btsMsg.moc = Message.decodeUnsignedInt(buffer.array(),8, 2);
							btsMsg.transactionid = Message
									.decodeUnsignedInt(buffer.array(),12, 2);
							if(btsMsg.moc==1538)//0x602
							{
								btsMsg.result=Message.decodeUnsignedInt(buffer.array(),14, 2);		
							}
							else if(btsMsg.moc == 778){//0x30a
								btsMsg.result = Message.decodeUnsignedInt(buffer.array(),18, 2);
							}
							if ( (btsMsg.moc>=801 && btsMsg.moc <=808) ||btsMsg.moc==1067 ||btsMsg.moc==772
									|| btsMsg.moc==525 || btsMsg.moc==536 || btsMsg.moc==785 || btsMsg.moc==787 || btsMsg.moc==789 || btsMsg.moc==791
									|| btsMsg.moc==799 || btsMsg.moc==1034) {
								btsMsg.eid = Message.decodeUnsignedLong(buffer.array(),14,4);
							}
							if (btsMsg.moc == 1872) { // 0x750 location request: reserved 2, then the UT's eid
								btsMsg.eid = Message.decodeUnsignedLong(buffer.array(),16,4);
							}
							MessageFactory.getInstance().free(buffer);

							BTSEntity bts = (BTSEntity) SimulatorApp
									.getInstance().getHtBTS().get(new Long(btsMsg.btsid));
							// Messages for an unknown BTS id or for an entity whose status is 0
							// are dropped here, after the buffer has already been freed.
							if (bts == null || bts.getStatus()==0) {
								continue;
							}
							if (btsMsg.moc >= 801 && btsMsg.moc <= 808) {
								SimulatorApp.getInstance().getMRptQueue().add(btsMsg);
								// Skips the moc switch and moves on to the next selected key.
								continue;
							} 
							switch (btsMsg.moc) {
							case 1546:
							case 1538:
								SimulatorApp.getInstance().getRegistrationQueue().add(btsMsg);
								break;
							case 1556: //heartbeat
								// Heartbeats and alarm queries are queued only when the entity's
								// status is 2; at any other nonzero status they are dropped.
								if (bts.getStatus() == 2) {
									SimulatorApp.getInstance().getHeartBeatQueue().add(btsMsg);
								}
								break;
							case 260: //alarm query
								if (bts.getStatus()== 2) {
									SimulatorApp.getInstance().getAlarmQueryQueue().add(btsMsg);
								}
								break;
							// Every other code, including those whose eid was decoded above, goes
							// to the general queue.
							default:
								SimulatorApp.getInstance().getGeneralQueue().add(btsMsg);
								break;
							}
						}				
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	public void addWatch(String strIp,int port) throws Exception {
		DatagramChannel channel = DatagramChannel.open();
		//监听网络通道
		//将本地接收地址封装在localAddress中
		InetSocketAddress localAddress = new InetSocketAddress(InetAddress.getByName(strIp),port);
		channel.socket().bind(localAddress);
		channel.configureBlocking(false);
		channel.register(selector, SelectionKey.OP_READ);
		channels.add(channel);
	}
	public void release(){
		for(int i=0;i<channels.size();i++){
			try{
			DatagramChannel df= (DatagramChannel)channels.get(i);
			df.close();
			}catch(Exception ee){}
		}
	}
}
