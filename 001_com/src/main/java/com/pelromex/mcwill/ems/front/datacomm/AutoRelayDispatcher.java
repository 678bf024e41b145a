/*
 * Relays UDP datagrams in both directions between a configured peer and base stations. init binds
 * the local socket, stores both addresses and starts the thread; it does nothing on later calls.
 * The thread receives datagrams, reads a BTS id from each one, and forwards the bytes unchanged to
 * that station when its status is 0. In the other direction, dispatchBtsMessage forwards a station
 * datagram whose leading two-byte type is 13 unchanged to the configured destination.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class AutoRelayDispatcher extends Thread {
	private static APLogger LOGGER = APLoggerFactory.getInstance().getLogger("autoRelay", 10) ;
	private static AutoRelayDispatcher instance = null;
	private String destIp;
	private int destPort;
	private String localIp = null;
	private int localPort;
	private Boolean isInited = false;
	private DatagramSocket sock = null;
	private boolean isRunning = false;
	/**
	 * Every receive reuses this 10240-byte buffer, so a longer datagram is cut to this size.
	 */
	private byte[] recvBuff = new byte[10240];
	private boolean logEnable = false;

	public static AutoRelayDispatcher getInstane() {
		if (instance == null) 
			instance = new AutoRelayDispatcher();
		return instance;
	}

	public void init (String destIp, int destPort, String localIp, int localPort)
			throws Exception {

		synchronized (isInited) {
			if (!isInited) {
				this.destIp = destIp;
				this.destPort = destPort;
				this.localIp = localIp;
				this.localPort = localPort;
				if ((localIp == null) || localIp.trim().equals("127.0.0.1"))
					sock = new DatagramSocket(localPort);
				else 
					sock = new DatagramSocket(localPort, InetAddress.getByName(localIp));			

				LOGGER.info("start up listener on:" + localIp + "," + localPort);
				// Asks for about 2.5 MB of kernel receive buffer so bursts can queue, though the
				// OS may grant less.
				sock.setReceiveBufferSize(2500 * 1000);
				if ("on".equals(FrontModule.getInstance().getConfig().getAutoRelayLogSwitch())) 
					this.logEnable = true;
				isInited = true;
				isRunning = true;
				this.start();
			}
		}
	}

	public void run () {
		DatagramPacket recvPacket = new DatagramPacket (recvBuff, recvBuff.length);
		while (isRunning) {
			try {
				sock.receive(recvPacket);
				if (logEnable) {
					LOGGER.info("recv:(" + recvPacket.getAddress().getHostAddress() + "," + recvPacket.getPort()
							+ ")" + toHexString(recvPacket.getData(), 0, recvPacket.getLength()));
				}
				// The station is looked up for each datagram; if it is unknown or its status is
				// not 0, the datagram is dropped without a log line.
				long btsID = Message.parseBtsId(recvPacket.getData());
				BTSStatus bsc=FrontModule.getInstance().getBTSStatus(btsID);
				if (bsc != null && bsc.getStatus()==0) {
					InetAddress btsIP = InetAddress.getByName(bsc.mIP);
					int port = bsc.mPort;
					UdpUtil.getInstance().send(btsIP, port, recvPacket.getData(), 0,
							recvPacket.getLength());
					if (logEnable) {
						LOGGER.info("dispatch autoRelay msg:" + bsc.mIP + "," + bsc.mPort);
					}
				}
			} catch (IOException ie) {
				// Only a closed socket is rebuilt, on the same port. If rebuilding fails, the
				// thread pauses 3 seconds before the loop tries again.
				try {
					if (this.sock != null) {
						if (this.sock.isClosed()) {
							this.sock.close();
							if (this.localIp == null) 
								this.sock = new DatagramSocket(localPort);
							else
								sock = new DatagramSocket(localPort, InetAddress.getByName(localIp));			
							
							sock.setReceiveBufferSize(2500 * 1000);
						}
					}
				} catch (Exception e) {
					LOGGER.info(e);
					try {
						synchronized (e) {
							e.wait(3000);
						}
					} catch (Exception ee) {	
					}
				}
			} catch (Exception e) {
				LOGGER.info(e);
			}
		}

		sock.close();
	}

	/**
	 * Renders bytes as space-separated hex with no padding: 0x05 gives " 5", and -128 gives
	 * "ffffff80" cut to " 80".
	 */
	public static String toHexString(byte[] buff, int offset, int len) {
		String ret = "";
		for (int i = 0; i < len; i ++) {
			byte v = buff[i + offset];
			if ( v >= 0)
				ret = ret + " " + Integer.toHexString(v);
			else 
				ret = ret + " " + Integer.toHexString(v).substring(6, 8);
		}
		return ret;
	}

	/**
	 * Returns true for type 13 even before init has run, and in that case nothing is sent. Any
	 * other type, or an exception while sending, returns false.
	 */
	public boolean dispatchBtsMessage(byte[] recvBuff, int length) {
		try {
			int msgType = Message.decodeUnsignedInt(recvBuff, 0, 2);
			switch (msgType) {
			case 13:
				if (isInited) {
					InetAddress  destAddr;
					if (destIp.trim().equals("127.0.0.1"))
						destAddr = InetAddress.getLocalHost();
					else
						destAddr = InetAddress.getByName(destIp);
					UdpUtil.getInstance().send(destAddr, destPort, recvBuff, 0, length);
					if (logEnable) {
						LOGGER.info("dispatch bts msg:" + destIp + "," + destPort + toHexString(recvBuff, 0, length));
					}
				}
				return true;
			default:
				return false;
			}
		} catch (Exception e) {
			LOGGER.info(e);
		}
		return false;
	}
	
	private AutoRelayDispatcher() {
		
	}

}
