/*
 * Receives UDP datagrams on one port in its own thread and passes each one to the first handler
 * that accepts it. startUp binds the socket and starts the thread, and run then loops on
 * processbuffer. processbuffer reuses one receive buffer sized by UdpUtil and offers the data
 * first to AutoRelayDispatcher, then to MemDispatcher. If neither takes it, the data is decoded as
 * a station init message or a general front message, then logged and dispatched. shutDown clears
 * the running flag and closes the socket to end the loop.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class UdpListener extends Thread {
    private int mPort = 0;

    public int getPort() {
        return this.mPort;
    }

    private DatagramSocket mSock;

    private volatile boolean mIsRunning = false;

    /**
     * Reused for every datagram; by DatagramSocket rules, any bytes of a datagram beyond this
     * length are discarded.
     */
    private byte[] mBuff;// receive buffer

    String mLocalIp;// localhost ip
    public UdpListener(int port) {
        mPort = port;
        mBuff = new byte[UdpUtil.getInstance().getBuffSize()];
    }

    public void startUp() throws Exception {

        mLocalIp = InetAddress.getLocalHost().getHostAddress();
        mSock = new DatagramSocket(mPort);
        // set the size of udp receive buffer
        mSock.setReceiveBufferSize(2500000);
        mIsRunning=true;
        // Raised to maximum priority so the receive loop keeps up with incoming traffic.
        setPriority(Thread.MAX_PRIORITY);
        this.start();
    }

    public void run() {

        DatagramPacket dp = new DatagramPacket(mBuff, mBuff.length);
        while (mIsRunning ) {

            try {

                processbuffer(dp);
            } catch (MsgDecodeException decex) {
                // Decode and encode errors are logged at most once per 300,000 ms (5 minutes). The
                // timestamp is the static MessageFactory.lastSaveErrorMessage, so the throttle is
                // shared with every other user of that field.
                if (System.currentTimeMillis() - MessageFactory.lastSaveErrorMessage > 300000) {
                    MessageFactory.lastSaveErrorMessage = System
                            .currentTimeMillis();
                    FrontModule.FRONT_COMM_LOGGER.info(decex);
                }
            } catch (MsgEncodeException encex) {
                if (System.currentTimeMillis() - MessageFactory.lastSaveErrorMessage > 300000) {
                    MessageFactory.lastSaveErrorMessage = System
                            .currentTimeMillis();
                    FrontModule.FRONT_COMM_LOGGER.info(encex);
                }
            } catch (IOException ioEx) {
                FrontModule.FRONT_COMM_LOGGER.info(ioEx);
                try {
                    // The socket is rebuilt only while running and only if it is already closed.
                    // After shutDown the flag is false, so the closed socket is left alone. If
                    // rebuilding fails, the thread waits 3 seconds on the exception object before
                    // looping again.
                    if (mIsRunning && mSock != null && mSock.isClosed()) {
                        mSock.close();
                        mSock = new DatagramSocket(mPort);
                        mSock.setReceiveBufferSize(2500000);
                    }
                } catch (Exception e) {
                    FrontModule.FRONT_COMM_LOGGER.info(e);
                    try {
                        synchronized (e) {
                            e.wait(3000);
                        }
                    } catch (Exception ex1) {

                    }
                }
            } catch (Exception ex) {
                FrontModule.FRONT_COMM_LOGGER.info(ex);
            }
        }
        // Runs once the loop ends after shutDown; shutDown also closes the socket, so a blocked
        // receive is interrupted.
        mSock.close();
    }

    public String getStatistic() {

        return "";
    }

    private void processbuffer(DatagramPacket dp) throws MsgDecodeException,
            IOException, MsgEncodeException {

        // Blocks until a datagram arrives. dp.getData() is the shared buffer, so handlers must use
        // only dp.getLength() bytes of it.
        mSock.receive(dp);
        String remoteIp = null;
        // IPv6 loopback (::1) is answered as 127.0.0.1; an IPv4 loopback source such as a simulated
        // station on 127.0.0.2 keeps its own address, so replies reach it.
        if (dp.getAddress().isLoopbackAddress() && !(dp.getAddress() instanceof java.net.Inet4Address)) {
            remoteIp = "127.0.0.1";
        } else {
            remoteIp = dp.getAddress().getHostAddress();
        }

        // Each dispatcher returns true when it has taken the packet, which skips every later
        // stage.
        if (AutoRelayDispatcher.getInstane().dispatchBtsMessage(dp.getData(),
                dp.getLength())) {
            return;
        }
        if(MemDispatcher.getInstane().dispatchBtsMessage(dp.getData(), dp.getLength(), remoteIp)){
            return;
        }
        // Returns null when the data is not an init message, and decoding then falls through to
        // decodeInFront.
        Message msg = MessageFactory.parseBTSInitMsg(dp.getData(), remoteIp,
                dp.getPort(), dp.getLength());
        if (msg != null) {
            RollingFileLoggerManager.getInstance().logRcvMsg(msg.getBtsID(),
                    msg.getMoc(), dp);
            msg.dispatch();
            return;
        }
        msg = MessageFactory.decodeInFront(dp.getData(), remoteIp,
                dp.getPort(), dp.getLength());
        if(msg.getMoc()==BTSDataDownloadNotification.MOC){
        	
        }
        RollingFileLoggerManager.getInstance().logRcvMsg(msg.getBtsID(),
                msg.getMoc(), dp);
        BTSStatus status = FrontModule.getInstance().getBTSStatus(
                msg.getBtsID());
        // A status that is null or non-zero means the station is unknown or not running.
        if (status == null
                || status.getStatus() != 0) {
            // 基站未知或未处于运行状态时，丢弃这两类消息
            switch (msg.getMoc()) {
            case UpGradeUTSoftwareProgressNoti.MOC:
            case UpgradeUTSoftwareResultNoti.MOC:
                return;
            default:
                break;
            }
        }
        msg.dispatch();
    }

    /**
     * Closing the socket makes a blocked receive throw, so run sees the cleared flag and leaves
     * its loop.
     */
    public void shutDown() {
        mIsRunning = false;
        if (mSock != null) {
            mSock.close();
        }

    }

}
