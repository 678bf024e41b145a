/*
 * Receives UDP datagrams from the SHLR server on a dedicated high-priority thread and dispatches
 * each one as a decoded message. startUp binds the socket to the given address and port, then
 * starts the thread. run loops over processbuffer, which blocks in receive, optionally logs the
 * raw bytes, drops anything not sent from the configured server address, decodes the rest through
 * SHLRUTMessageFactory and dispatches the result. The same socket carries outgoing packets through
 * send, so send works only after startUp has created it. shutDown clears the loop flag, and the
 * socket is closed when run ends.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

class ShlrUdpListener extends Thread 
{
	/**
	 * Every datagram lands in this one buffer, and bytes of a datagram beyond 10240 do not fit in
	 * it.
	 */
	private int UDP_BUFFSIZE = 10240; // 10kbyte 发送接受缓存大小
    private int mPort = 0; //UDP本地端口

    private DatagramSocket mSock;
    private byte[] mBuff;
    private boolean mIsRunning = false;

    private String ip;
    String mLocalIp; //本地IP

    public int getPort()
    {
        return mPort;
    }

    /**
     * Only stores the bind address and port and allocates the buffer; no socket exists until
     * startUp runs.
     */
    public ShlrUdpListener(String ip, int port)
    {

        this.ip = ip;
        mPort = port;
        mBuff = new byte[UDP_BUFFSIZE];
    }

    //发送udp packet.
    public void send(DatagramPacket packet)
                throws IOException
    {
        mSock.send(packet);
    }

    //UDP监听初始化
    public void startUp()
            throws Exception
    {
        mLocalIp = InetAddress.getLocalHost().getHostAddress();
        
        mSock = new DatagramSocket(new InetSocketAddress(ip, mPort));

        // 设置socket接受缓存大小为2500k byte
        mSock.setReceiveBufferSize(2500000);
        mIsRunning = true;
        // 10 is Thread.MAX_PRIORITY.
        setPriority(10);
        start();
    }



    public void run()
    {
        // One packet object wraps mBuff and is reused for every receive, so the bytes of one
        // datagram are overwritten by the next receive.
        DatagramPacket p = new DatagramPacket(mBuff, mBuff.length);

        // The flag is checked only between receives, so after shutDown the loop ends once the
        // blocked receive returns or fails.
        while (mIsRunning)
            try
            {
                processbuffer(p);
            }
            catch (MsgDecodeException dex)
            {
                ShlrUTService.SHLRUT_LOGGER.info(dex);
            }
            catch (java.io.IOException dex)
            {
                ShlrUTService.SHLRUT_LOGGER.info(dex);
                // On an I/O error the socket is recreated only when it is already closed; if that
                // recreation fails, the thread waits 3 seconds on the caught exception object
                // before looping again.
                try
                {
                    if (mSock != null)
                    {
                        if (mSock.isClosed())
                        {
                            mSock.close();
                            mSock = new DatagramSocket(mPort);
                         // 设置socket接受缓存大小为2500k byte
                            mSock.setReceiveBufferSize(2500000);
                        }
                    }
                }
                catch (Exception ex)
                {
                    ShlrUTService.SHLRUT_LOGGER.info(ex);
                    try
                    {
                        synchronized (ex)
                        {
                            ex.wait(3000);
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            catch (Exception dex)
            {
                ShlrUTService.SHLRUT_LOGGER.info(dex);
            }

        mSock.close();
    }

    private void processbuffer(DatagramPacket p)
            throws MsgDecodeException, MsgEncodeException, IOException
    {

    	mSock.receive(p);

        SHLRUTMessage msg;
        
        if (SHLRUTManager.getInstance().isLogOn()) {
			String address = "SHLR -> EMS ip="  + p.getAddress().toString().substring(1) + ",port=" + p.getPort()+":" ;
			SHLRUTManager.getLogger().log(address,p.getData(),p.getOffset(),p.getLength());
		}
        
		//只处理来自SHLR服务器的消息
        
		if(!p.getAddress().getHostAddress().equals(BEModule.getInstance().getConfig().getShlrutserverip()))
			return;

        // The whole buffer is passed along with the received length, which bounds what the factory
        // reads.
        msg = SHLRUTMessageFactory.decode(p.getData(), p.getLength());

        if (msg != null)
        	msg.dispatch();
    }

    public void shutDown()
    {
        // Only signals the loop; it neither interrupts a blocked receive nor closes the socket.
        mIsRunning = false;
    }
}
