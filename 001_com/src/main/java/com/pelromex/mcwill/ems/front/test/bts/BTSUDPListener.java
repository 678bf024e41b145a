/*
 * Receives UDP datagrams on one port in its own thread and turns them into messages for the
 * simulator's queue. Registration requests are tried first, then the general decoder, and
 * undecodable packets are dumped to a file. startUp binds the socket before starting the thread,
 * and shutDown ends the loop.
 */
package com.pelromex.mcwill.ems.front.test.bts;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MessageFactory;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class BTSUDPListener extends Thread
{
	/**是否处理收到的消息*/
	public static boolean IsListening = false;
	/**UDP监听的端口
	@see int getPort()*/
	private int mPort = 0;
	/**UDP套接字*/
	private DatagramSocket mSock;
	/**消息接收缓冲区*/
	private byte[] mBuff;
	/**监听线程运行标志*/
	private boolean mIsRunning = false;


	public int getPort()
	{
		return mPort;
	}



	/**
	 * 构造函数
	 *
	 */
	public BTSUDPListener(int port)
	{
		mPort = port;
		mBuff = new byte[UdpUtil.getInstance().getBuffSize()];
	}


	public void startUp() throws Exception
	{
		// The socket is bound before start(), so run never works on an unset socket.
		mSock = new DatagramSocket(mPort);
		mIsRunning = true;
		IsListening = true;
		start();
	}

	public void send(byte[] msg, InetAddress ia, int port) throws Exception
	{
		DatagramPacket pkt = new DatagramPacket(msg,
												msg.length,
												ia,
												port);
		mSock.send(pkt);
	}
	public void run()
	{
		DatagramPacket pkt;
		while(mIsRunning) {
			pkt = new DatagramPacket(mBuff, mBuff.length);
			try	{
				mSock.receive(pkt);
				// While IsListening is false packets are still read, then dropped.
				if(!IsListening)
                    continue;
				// In scheduled-test mode, packets with moc 778 are only counted for
				// TestSchedureTask and never queued.
				if(Message.parseMoc(pkt.getData()) == 778 && BTSApp._timesch) {
					TestSchedureTask._cpe_rsponsed_num++;
					continue;
				}
				//获得BTSInit消息,既然是注册消息，则马上放入队列
				BTSRegistReq btsinit = MessageFactory.parseBTSInitReq(pkt.getData(),pkt.getAddress().getHostAddress(),pkt.getPort());
				if(btsinit != null) {
					BTSApp.queue.add(btsinit);
				          BTSLogger.getInstance().WriteLog("recv msg:" + btsinit.toString());
					continue;
				}

				//获得其他消息
				Message msg = MessageFactory.decode(pkt.getData());

				if(msg != null) {
					BTSApp.queue.add(msg);
					// Every decoded message is queued, but moc 1556, 1557, 769, 778, 152 and 153
					// are not logged.
					if(!(msg.getMoc() == 1556 || msg.getMoc() == 1557 || msg.getMoc() == 769 || msg.getMoc() == 778 || msg.getMoc() == 152 || msg.getMoc() == 153))
				                 BTSLogger.getInstance().WriteLog("recv msg:" + msg.toString());
				} else {
					// Each undecodable packet overwrites the file msg, so only the latest is kept.
					File f = new File("msg");
					FileOutputStream stream = new FileOutputStream(f);
					stream.write(pkt.getData());
					stream.flush();
					stream.close();
				}
			} catch(MsgDecodeException e) {
				  BTSLogger.getInstance().WriteLog(e.toString());
			} catch(IOException e) {
				BTSLogger.getInstance().WriteLog(e.toString());
				BTSLogger.getInstance().WriteLog("stop listening...");
				break;
			}
		}
		mSock.close();
	}

	public void shutDown()
	{
		// The flag is checked only after receive returns, so the loop ends after the next
		// datagram.
		mIsRunning = false;
	}

}
