/*
 * Bridges OSS messages from a MEM peer and binary messages from base stations. A thread started by
 * init receives OSS datagrams. For operation object 2 with operation type 48, 49 or 50, it builds
 * a MemRptReq (Moc as MemRptReq sets it, 2563 or 2565) for the station named in the content and
 * sends it when that station's status is 0. dispatchBtsMessage goes the other way: it turns
 * station replies of type 2562, 2564 or 2566 into OSS responses with operation type 48, 49 or 50,
 * frames them and sends them to the configured destination. Neither direction sends anything until
 * init has run.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.be.CommandSender;
import com.pelromex.mcwill.ems.front.datacomm.msg.MemRptReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MemRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MemUpthManager;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessage;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageEntry;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class MemDispatcher extends Thread {
	private static APLogger LOGGER = APLoggerFactory.getInstance().getLogger("mem", 10) ;
	private static MemDispatcher instance = null;
	private String destIp;
	private int destPort;
	private String localIp = null;
	private int localPort;
	private Boolean isInited = false;
	private DatagramSocket sock = null;
	private boolean isRunning = false;
	/**
	 * This buffer is static, so all instances share it. main replaces it, and run wraps whatever
	 * array it holds when the thread starts; its 10240 bytes also cap the offsets copied for types
	 * 49 and 50.
	 */
	private static byte[] recvBuff = new byte[10240];
	private boolean logEnable = false;
	/**
	 * Used only to find a station by Pid when the content carries a BTSID4 of 0.
	 */
	CommandSender commandSender = new CommandSender();

	/**
	 * Creates the single instance on the first call; the private constructor stops other classes
	 * from making more.
	 */
	public static MemDispatcher getInstane() {
		if (instance == null) 
			instance = new MemDispatcher();
		return instance;
	}

	/**
	 * Stores the destination for station replies and the local listening address, binds the
	 * socket, reads the MEM log switch and starts the thread. Once isInited is true, later calls
	 * do nothing.
	 */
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
				sock.setReceiveBufferSize(2500 * 1000);
				if ("on".equals(FrontModule.getInstance().getConfig().getMemLogSwitch())) 
					this.logEnable = true;
				isInited = true;
				isRunning = true;
				this.start();
			}
		}
	}

	public void run () {
		// The packet wraps the shared buffer, so getData returns the same array on every pass, and
		// bytes beyond getLength may be left over from an earlier datagram.
		DatagramPacket recvPacket = new DatagramPacket (recvBuff, recvBuff.length);
		while (isRunning) {
			try {
				sock.receive(recvPacket);
				if (logEnable) {
					LOGGER.info("recv mem msg:(" + recvPacket.getAddress().getHostAddress() + "," 
							+ recvPacket.getPort() + ")" + toHexString(recvPacket.getData(), 0, recvPacket.getLength()));
				}
				byte[] rcv = recvPacket.getData();
				OSSMessage ossMsg = new OSSMessage();
				// Decoding starts at offset 4, so the first four bytes are not read; outgoing OSS
				// messages from dispatchBtsMessage carry a four-byte prefix in the same place.
				ossMsg.decode(rcv,0+4);
				LOGGER.info(ossMsg.toString());
                // Type 48 builds a request from Uid, Pid and the station id alone, with no payload
                // copied. A datagram matching none of 48, 49 or 50, or with a package type other
                // than 0, is only logged.
                if (ossMsg.getPackageType()==0 && ossMsg.getOperObject()==2 && ossMsg.getOperType() == 48){
    				OSSMessageEntry oSSMessageEntry = OSSMessageUtil.getParser().unpack(ossMsg.getContext());
    				Object uid  = oSSMessageEntry.getValue("Uid");
    				Object pid = oSSMessageEntry.getValue("Pid");
    				// BTSID4 is parsed as decimal. A value that does not parse throws
    				// NumberFormatException, which the outer catch logs before the next receive.
    				long btsid = Long.parseLong(oSSMessageEntry.getValue("BTSID4").toString());
    				// A BTSID4 of 0 falls back to a lookup by Pid. If that returns null, the id
    				// stays 0 and the status check below decides.
    				if (btsid == 0)
    				{
    					Object btsid1 = commandSender.queryBtsByPid(pid.toString());
    					if (btsid1 != null)
    						btsid = Long.parseLong(btsid1.toString()) ;
    				}
    				BTSStatus bsc=FrontModule.getInstance().getBTSStatus(btsid);
    				if (bsc != null && bsc.getStatus()==0) {
    					InetAddress btsIP = InetAddress.getByName(bsc.mIP);
    					int port = bsc.mPort;
    					
    					MemRptReq msg = new MemRptReq(null);
                        msg.setBtsID(btsid);
                        // dispatchBtsMessage copies a reply's transaction id back into the OSS
                        // session id.
                        msg.setTransID(ossMsg.getSessionId());
                        // Uid and Pid arrive as hexadecimal text, so a Uid of "1A" becomes 26.
                        msg.setUid(Long.parseLong(uid.toString(),16));
                        msg.setPid(Long.parseLong(pid.toString(),16));
                        byte[] bytes = msg.encode();
                        UdpUtil.getInstance().send(btsIP, port, bytes, 0, bytes.length);
    					if (logEnable) {
    						LOGGER.info("dispatch mem msg to bts:" + bsc.mIP + ", " + bsc.mPort+", "+toHexString(bytes,0,bytes.length));
    					}
    				}
                }
                // Type 49 works like 48, but sets Moc 2563 and appends the datagram's payload,
                // taken from offset 50, after the encoded request.
                if (ossMsg.getPackageType()==0 && ossMsg.getOperObject()==2 && ossMsg.getOperType() == 49){
    				OSSMessageEntry oSSMessageEntry = OSSMessageUtil.getParser().unpack(ossMsg.getContext());
    				Object uid  = oSSMessageEntry.getValue("Uid");
    				Object pid = oSSMessageEntry.getValue("Pid");
    				long btsid = Long.parseLong(oSSMessageEntry.getValue("BTSID4").toString());
    				if (btsid == 0)
    				{
    					Object btsid1 = commandSender.queryBtsByPid(pid.toString());
    					if (btsid1 != null)
    						btsid = Long.parseLong(btsid1.toString()) ;
    				}
    				BTSStatus bsc=FrontModule.getInstance().getBTSStatus(btsid);
    				if (bsc != null && bsc.getStatus()==0) {
    					InetAddress btsIP = InetAddress.getByName(bsc.mIP);
    					int port = bsc.mPort;
    					
    					MemRptReq msg = new MemRptReq(null);
                        msg.setBtsID(btsid);
                        msg.setTransID(ossMsg.getSessionId());
                        msg.setMoc(2563);
                        msg.setUid(Long.parseLong(uid.toString(),16));
                        msg.setPid(Long.parseLong(pid.toString(),16));
                        // The payload length is read at offset 54, and the copy spans 50 to 50 +
                        // msgLen + 6. For msgLen 10, 16 bytes are copied and at least 66 must have
                        // been received; checkContentLength enforces this before allocating.
                        Integer msgLen = Message.decodeUnsignedInt(rcv, 54, 2);
                        checkContentLength(50L + msgLen + 6, recvPacket.getLength());
                        byte[] bytes = msg.encode();
                        byte[] sendMsg = new byte[bytes.length+msgLen+6];
                        System.arraycopy(bytes, 0, sendMsg, 0, bytes.length);
                        // The request header goes first and the copied payload fills the rest,
                        // making sendMsg bytes.length + msgLen + 6 long.
                        System.arraycopy(rcv, 50, sendMsg, bytes.length, sendMsg.length-bytes.length);
                        UdpUtil.getInstance().send(btsIP, port, sendMsg, 0, sendMsg.length);
    					if (logEnable) {
    						LOGGER.info("dispatch mem msg to bts:" + bsc.mIP + ", " + bsc.mPort+", "+toHexString(bytes,0,bytes.length));
    					}
    				}
                }
                // Type 50 matches 49 except for Moc 2565.
                if (ossMsg.getPackageType()==0 && ossMsg.getOperObject()==2 && ossMsg.getOperType() == 50){
                    OSSMessageEntry oSSMessageEntry = OSSMessageUtil.getParser().unpack(ossMsg.getContext());
                    Object uid  = oSSMessageEntry.getValue("Uid");
                    Object pid = oSSMessageEntry.getValue("Pid");
                    long btsid = Long.parseLong(oSSMessageEntry.getValue("BTSID4").toString());
        			if (btsid == 0)
        			{
        				Object btsid1 = commandSender.queryBtsByPid(pid.toString());
        				if (btsid1 != null)
        					btsid = Long.parseLong(btsid1.toString()) ;
        			}
        			BTSStatus bsc=FrontModule.getInstance().getBTSStatus(btsid);
        			if (bsc != null && bsc.getStatus()==0) {
        				InetAddress btsIP = InetAddress.getByName(bsc.mIP);
        				int port = bsc.mPort;
        				
        				MemRptReq msg = new MemRptReq(null);
                        msg.setBtsID(btsid);
                        msg.setTransID(ossMsg.getSessionId());
                        msg.setMoc(2565);
                        msg.setUid(Long.parseLong(uid.toString(),16));
                        msg.setPid(Long.parseLong(pid.toString(),16));
                        Integer msgLen = Message.decodeUnsignedInt(rcv, 54, 2);
                        checkContentLength(50L + msgLen + 6, recvPacket.getLength());
                        byte[] bytes = msg.encode();
                        byte[] sendMsg = new byte[bytes.length+msgLen+6];
                        System.arraycopy(bytes, 0, sendMsg, 0, bytes.length);
                        System.arraycopy(rcv, 50, sendMsg, bytes.length, sendMsg.length-bytes.length);
                        UdpUtil.getInstance().send(btsIP, port, sendMsg, 0, sendMsg.length);
        				if (logEnable) {
        					LOGGER.info("dispatch mem msg to bts:" + bsc.mIP + ", " + bsc.mPort+", "+toHexString(bytes,0,bytes.length));
        				}
        			}
                }
			} catch (IOException ie) {
				// Only a closed socket is rebuilt; an open one is left alone and receive is
				// retried at once. A failed rebuild is logged, and a 3-second wait on the
				// exception object pauses the loop.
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
	 * Renders the same hex as the unpadded form, but each byte is always two digits: 0x05 gives "
	 * 05", and -1 gives "ffffffff" cut to " ff".
	 */
	public static String toHexString(byte[] buff, int offset, int len) {
		String ret = "";
		for (int i = 0; i < len; i ++) {
			byte v = buff[i + offset];
			String hex;
			if ( v >= 0)
				hex = Integer.toHexString(v);
			else 
				hex = Integer.toHexString(v).substring(6, 8);
			// pad each byte to two hex digits
			ret = ret + " " + "00".substring(hex.length()) + hex;
		}
		return ret;
	}

	/**
	 * Reads the type from bytes 8 and 9. Returns true for 2562, 2564 or 2566, although nothing is
	 * sent before init; other types, or an exception while converting or sending, return false.
	 * sourceIP appears only in the log.
	 */
	public boolean dispatchBtsMessage(byte[] recvBuff, int length, String sourceIP) {
		try {
			int msgType = Message.decodeUnsignedInt(recvBuff, 8, 2);
			switch (msgType) {
			case 2562:
				if (isInited) {
					InetAddress  destAddr;
					if (destIp.trim().equals("127.0.0.1"))
						destAddr = InetAddress.getLocalHost();
					else
						destAddr = InetAddress.getByName(destIp);
		            
					// The reply's transaction id, action result and MemInfo fill an OSS response
					// with package type 1, operation object 2 and operation type 48. It is sent as
					// one final package with index 0.
					MemRptRsp msgMemRptRsp = new MemRptRsp(null);
				    msgMemRptRsp.decode(recvBuff);
				    if (logEnable) {
						LOGGER.info("recv bts msg:(" + sourceIP + "," + Long.toHexString(msgMemRptRsp.getBtsID()) +")"
								+ toHexString(recvBuff, 0, recvBuff.length));
					}
				    
				    OSSMessage msg = new OSSMessage();
				    msg.setPackageType(1);
				    msg.setLastOssPackFlag(1);
				    msg.setPackageIndex(0);
				    msg.setOperType(48);
				    msg.setOperObject(2);
				    msg.setSessionId(msgMemRptRsp.getTransID());
				    msg.setSuccFlag(msgMemRptRsp.getActionResult());
				    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
				    entry.setValue("MemInfo", msgMemRptRsp.getMemInfo());
				    entry.setValue("Flag",msgMemRptRsp.getActionResult());
					msg.setContext(OSSMessageUtil.getParser().pack(entry));
					
				    msg.setOssMsgLength(msg.getContext().length);
                    // The frame is a two-byte marker, a two-byte length, the OSS message and a
                    // two-byte trailing marker; the length counts everything after the first four
                    // bytes. With a 10-byte context, sendBuff is 28 + 10 + 6 = 44 bytes and the
                    // length field holds 40.
                    byte[] sendBuff = new byte[28 + msg.getOssMsgLength() + 6];
                    int offset = 0;
                    Message.encodeUnsignedInt2Bytes(0x7EA5, sendBuff, offset, 2);
                    offset += 2;
                    Message.encodeUnsignedInt2Bytes(sendBuff.length - 4, sendBuff, offset, 2);
                    offset += 2;
                    // encode returns the offset just past what it wrote, and the trailing marker
                    // goes there.
                    offset = msg.encode(sendBuff, offset);
                    Message.encodeUnsignedInt2Bytes(0x7E0D, sendBuff, offset, 2);
					UdpUtil.getInstance().send(destAddr, destPort, sendBuff, 0, sendBuff.length);
					if (logEnable) {
						LOGGER.info("dispatch bts msg to mem:" + destIp + ", " + destPort + ", "
								+ toHexString(sendBuff, 0, sendBuff.length));
					}
				}
				return true;
			case 2564:
				if (isInited) {
					InetAddress  destAddr;
					if (destIp.trim().equals("127.0.0.1"))
						destAddr = InetAddress.getLocalHost();
					else
						destAddr = InetAddress.getByName(destIp);
					
					// Types 2564 and 2566 differ only in operation type, 49 versus 50, and both
					// put the station id into BTSID4.
					MemUpthManager memUpth = new MemUpthManager(null);
					memUpth.decode(recvBuff);
					if (logEnable) {
						LOGGER.info("recv bts msg:(" + sourceIP + "," + Long.toHexString(memUpth.getBtsID()) +")"
								+ toHexString(recvBuff, 0, recvBuff.length));
					}

					OSSMessage msg = new OSSMessage();
				    msg.setPackageType(1);
				    msg.setLastOssPackFlag(1);
				    msg.setPackageIndex(0);
				    msg.setOperType(49);
				    msg.setOperObject(2);
				    msg.setSessionId(memUpth.getTransID());
				    msg.setSuccFlag(memUpth.getActionResult());
				    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
				    entry.setValue("Flag",memUpth.getActionResult());
				    entry.setValue("BTSID4", memUpth.getBtsID());
				    byte[] cont = OSSMessageUtil.getParser().pack(entry);
				    // The content is the packed entry followed by the station's sub-content from
				    // offset 16, which is subLen + 6 bytes long. For subLen 20, 26 bytes are
				    // copied, so at least 42 must be available, measured as the smaller of length
				    // and the array size.
				    checkContentLength(16L + memUpth.getMsgSubContentLen() + 6, Math.min(length, recvBuff.length));
				    byte[] cont1 = new byte[cont.length + memUpth.getMsgSubContentLen() + 6];
				    System.out.println(memUpth.getMsgSubContentLen());
				    System.arraycopy(cont, 0, cont1, 0, cont.length);
				    System.arraycopy(recvBuff, 16, cont1, cont.length, cont1.length-cont.length);
					msg.setContext(cont1);
					
				    // The OSS length counts only the context: the packed entry plus the copied
				    // sub-content.
				    msg.setOssMsgLength(cont1.length);
                    byte[] sendBuff = new byte[28 + msg.getOssMsgLength() + 6];
                    int offset = 0;
                    Message.encodeUnsignedInt2Bytes(0x7EA5, sendBuff, offset, 2);
                    offset += 2;
                    Message.encodeUnsignedInt2Bytes(sendBuff.length - 4, sendBuff, offset, 2);
                    offset += 2;
                    offset = msg.encode(sendBuff, offset);
                    Message.encodeUnsignedInt2Bytes(0x7E0D, sendBuff, offset, 2);
					UdpUtil.getInstance().send(destAddr, destPort, sendBuff, 0, sendBuff.length);
					
					if (logEnable) {
						LOGGER.info("dispatch bts msg to mem:" + destIp + ", " + destPort + ", "
								+ toHexString(sendBuff, 0, sendBuff.length));
					}
				}
				return true;
			case 2566:
				if (isInited) {
					InetAddress  destAddr;
					if (destIp.trim().equals("127.0.0.1"))
						destAddr = InetAddress.getLocalHost();
					else
						destAddr = InetAddress.getByName(destIp);
					
					MemUpthManager memUpth = new MemUpthManager(null);
					memUpth.decode(recvBuff);
					if (logEnable) {
						LOGGER.info("recv bts msg:(" + sourceIP + "," + Long.toHexString(memUpth.getBtsID()) +")"
								+ toHexString(recvBuff, 0, recvBuff.length));
					}

					OSSMessage msg = new OSSMessage();
				    msg.setPackageType(1);
				    msg.setLastOssPackFlag(1);
				    msg.setPackageIndex(0);
				    msg.setOperType(50);
				    msg.setOperObject(2);
				    msg.setSessionId(memUpth.getTransID());
				    msg.setSuccFlag(memUpth.getActionResult());
				    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
				    entry.setValue("Flag",memUpth.getActionResult());
				    entry.setValue("BTSID4", memUpth.getBtsID());
				    byte[] cont = OSSMessageUtil.getParser().pack(entry);
				    checkContentLength(16L + memUpth.getMsgSubContentLen() + 6, Math.min(length, recvBuff.length));
				    byte[] cont1 = new byte[cont.length + memUpth.getMsgSubContentLen() + 6];
				    System.out.println(memUpth.getMsgSubContentLen());
				    System.arraycopy(cont, 0, cont1, 0, cont.length);
				    System.arraycopy(recvBuff, 16, cont1, cont.length, cont1.length-cont.length);
					msg.setContext(cont1);
					
				    msg.setOssMsgLength(cont1.length);
                    byte[] sendBuff = new byte[28 + msg.getOssMsgLength() + 6];
                    int offset = 0;
                    Message.encodeUnsignedInt2Bytes(0x7EA5, sendBuff, offset, 2);
                    offset += 2;
                    Message.encodeUnsignedInt2Bytes(sendBuff.length - 4, sendBuff, offset, 2);
                    offset += 2;
                    offset = msg.encode(sendBuff, offset);
                    Message.encodeUnsignedInt2Bytes(0x7E0D, sendBuff, offset, 2);
					UdpUtil.getInstance().send(destAddr, destPort, sendBuff, 0, sendBuff.length);
					
					if (logEnable) {
						LOGGER.info("dispatch bts msg to mem:" + destIp + ", " + destPort + ", "
								+ toHexString(sendBuff, 0, sendBuff.length));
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
	
	private MemDispatcher() {
		
	}
	
	/**
	 * Throws IllegalArgumentException when a copy would read past the received bytes. Every caller
	 * is inside a try block that logs the exception and drops the message.
	 */
	private static void checkContentLength(long end, long available) {
		if (end > available)
			throw new IllegalArgumentException("message content length " + end + " exceeds received length " + available);
	}

	/**
	 * Manual check: swaps the shared buffer for a fixed 40-byte array, runs init on a fixed
	 * address and port, and passes the array straight to dispatchBtsMessage. Any exception is
	 * printed.
	 */
	public static void main(String[] args) {
	   try {
		   byte[] msgBytes = new byte[]{1,2,3,4,5,6,7,8,9,0x10,0x11,0x12,0x13,0x14,0,0,0,2,1,1,1,2,3,4,5,6,7,8,9,0x10,0x11,0x12,0,4,0,0,0,2,1,1};
		   MemDispatcher am = new MemDispatcher();
		   recvBuff=msgBytes;
		   am.init("172.16.8.179", 8080, "172.16.8.179" , 8080);
		   am.start();
		   am.dispatchBtsMessage(recvBuff, recvBuff.length,"172.16.8.179");
	   } catch (Exception e) { 
		   e.printStackTrace();
	   }
	}

}
