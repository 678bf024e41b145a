/*
 * Receives UDP datagrams on the port given by AgentUtil and queues each one, unparsed, on the
 * shared request queue as a two-element array holding the filled buffer and the sender's address.
 * The constructor opens the selector and binds a non-blocking channel, and run then loops forever
 * over readable keys.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import com.pelromex.mcwill.ems.bts.processor.MessageQueue;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.Set;

public class UdpListener extends Thread{

	private Selector selector = null;
	private DatagramChannel ch = null;
	private MessageQueue reqQueue;
	/**
	 * This initializer runs before the constructor body, so initWatch binds the configured port.
	 */
	private int listenport = AgentUtil.getInstance().getListenPort();
	private static APLogger log = APLoggerFactory.getInstance().getLogger(
			"UdpAgent", 10);


	public UdpListener() throws Exception{
		super();
		selector = Selector.open();
		reqQueue = AgentUtil.getInstance().getReqQueue();
		this.initWatch(this.listenport);		
	}

	/**
	 * A bind failure, such as a port already in use, propagates out of the constructor.
	 */
	private void initWatch(int port)throws Exception {

           this.ch = DatagramChannel.open();

           InetSocketAddress isa = new InetSocketAddress(port);

           this.ch.socket().bind(isa);
           //将此通道设置为非阻塞。
           ch.configureBlocking(false);
           //注册到选择器，监听读事件。
		   ch.register(selector, SelectionKey.OP_READ);
	}

	public void run(){
		int i = 0;
        Set<SelectionKey> keySet;
        Iterator<SelectionKey> keyIterator;
		SelectionKey selectedKey;
		while(true){
			try{
		      //当有注册的事件到达时，方法返回，否则阻塞。
		      if(this.selector.select() > 0){
	              keySet = this.selector.selectedKeys();
	              keyIterator = keySet.iterator();
		          while (keyIterator.hasNext()) {
		             selectedKey = keyIterator.next();
		             // Removing the key clears it from the selected set, so a later select reports
		             // it again only for new data.
		             keyIterator.remove();
		             if (selectedKey.isReadable()) {
		        	    // A fresh buffer is needed per datagram because the buffer itself goes on
		        	    // the queue; it is not flipped, so its position sits after the received
		        	    // bytes.
		        	    ByteBuffer buffer = BufferFactory.getInstance().getByteBuffer();		            	
		            	DatagramChannel channel = (DatagramChannel) selectedKey.channel();
		            	// On a non-blocking channel receive can return null when no datagram is
		            	// waiting, which leaves a null address in the queued array.
		            	InetSocketAddress isa = (InetSocketAddress)channel.receive(buffer);
		            	Object[] obj = new Object[2];
		            	obj[0]=buffer;
		            	obj[1]=isa;
		                reqQueue.add(obj);
		            }
		          }
		       }
		}catch (Exception e){
			  // The exception is logged and the loop carries on with the next select.
			  log.info(e);
		}}
	}
}
