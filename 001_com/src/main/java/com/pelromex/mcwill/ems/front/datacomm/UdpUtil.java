/*
 * Singleton that holds the UDP listeners and a pool of send sockets. init fills the pool with five
 * unbound sockets, or with one socket per given port bound on the configured front address. Every
 * send variant builds a DatagramPacket and goes through sendPacket. sendPacket borrows a socket
 * with getSocket, sends and logs, then returns the socket with releaseSocket, which wakes one
 * waiting sender. startListener and stopListener manage UdpListener threads by port, and destory
 * stops all listeners and closes the sockets then held in the pool.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.common.FrontConst;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ListIterator;
import java.util.Vector;

public class UdpUtil {
    private Vector listeners = new Vector();

    /**
     * Receive buffer size in bytes used by each UdpListener.
     */
    private int UDP_BUFFSIZE = 10240;// UDP 接收消息的缓冲区

    private UdpUtil() {

    }

    private static UdpUtil instance = null;

    private boolean isInited = false;

    /*
     * 发送逻辑，分为三个部分： 1.构造ClientSocket
     * 2.获得ClientSocket
     * 3.在获得ClientSocket后发送消息并释放ClientSocket
     */

    private static final int SEND_PORT_NUM = 5;

    /**
     * Idle send sockets; a socket is absent from this list while it is borrowed.
     */
    private Vector mClientSockets = new Vector();

    public int getBuffSize() {

        return UDP_BUFFSIZE;

    }

    public static UdpUtil getInstance() {

        if (instance == null) {
            instance = new UdpUtil();
        }

        return instance;
    }

    /**
     * 初始化ClientSocket
     * 
     */
    public void init() throws Exception {
        // Later calls do nothing until destory clears the flag.
        if (!isInited) {
            for (int i = 0; i < SEND_PORT_NUM; i++) {
                ClientSocket clientsocket = new ClientSocket(
                        new DatagramSocket());
                mClientSockets.add(clientsocket);
            }
            isInited = true;
        }
    }

    public void init(int[] ports) throws Exception {
        if (!isInited) {
            // The front IP is read from the properties, which are loaded on demand if the key is
            // not yet present.
            if (FrontConst.getProperty("frontip") == null)
                FrontConst.initProperties();
            String localIPAddress = FrontConst.getProperty("frontip");
            for (int i = 0; i < ports.length; i++) {
                ClientSocket clientsocket = new ClientSocket(new DatagramSocket(
                        new InetSocketAddress(localIPAddress, ports[i])));
                mClientSockets.add(clientsocket);
            }
            isInited = true;
        }
    }

    public synchronized void startListener(final int port) throws Exception {
        UdpListener listener = new UdpListener(port);
        // If startUp throws, the listener is never recorded.
        listener.startUp();
        listeners.add(listener);
    }

    public synchronized void stopListener(int port) {
        ListIterator it = listeners.listIterator();

        while (it.hasNext()) {
            UdpListener listener = (UdpListener) it.next();
            // Only the first listener on the port is stopped. The loop breaks right after removing
            // it, so the iterator is not used after the list changes.
            if (listener.getPort() == port) {
                listener.shutDown();
                listeners.remove(listener);
                break;
            }
        }
    }

    public synchronized String getUDPStatistic(int port) {
        ListIterator it = listeners.listIterator();

        while (it.hasNext()) {
            UdpListener listener = (UdpListener) it.next();
            if (listener.getPort() == port) {
                return listener.getStatistic();
            }
        }

        return "";
    }

    public void send(InetAddress remoteAddress, int remotePort, Message msg)
            throws MsgEncodeException, IOException {

        byte[] buff = msg.encode();
        DatagramPacket dp = new DatagramPacket(buff, buff.length,
                remoteAddress, remotePort);
        sendPacket(msg.getBtsID(), msg.getMoc(), dp);
    }

    public void sendWithoutLog(InetAddress remoteAddress, int remotePort, Message msg)
    	throws Exception {
    	
        byte[] buff = msg.encode();
        DatagramPacket dp = new DatagramPacket(buff, buff.length,
                remoteAddress, remotePort);
        sendPacket(msg.getBtsID(), msg.getMoc(), dp);
     }
    
    public void send(InetAddress remoteAddress, int remotePort, byte[] buff)
            throws Exception {

        send(remoteAddress, remotePort, buff, 0, buff.length);
    }

    public void send(InetAddress remoteAddress, int remotePort, byte[] buff,
            int off, int len) throws Exception {

        DatagramPacket dp = new DatagramPacket(buff, off, len, remoteAddress,
                remotePort);

        // The station id and MOC written to the log are parsed from buff itself.
        sendPacket(Message.parseBtsId(buff), Message.parseMoc(buff), dp);
    }

    private void sendPacket(long btsID, int moc, DatagramPacket dp)
            throws IOException {
        ClientSocket clientsocket = getSocket();
        try {
            clientsocket.socket.send(dp);
            RollingFileLoggerManager.getInstance().logSendMsg(btsID, moc, dp);
        } catch (IOException ioe) {

            throw ioe;
        } finally {

            // The socket goes back to the pool even when the send fails, and the send is logged
            // only after it succeeds.
            releaseSocket(clientsocket);
        }
    }

    private synchronized ClientSocket getSocket() throws SocketException {

        // Takes the first idle socket and reopens it unbound if it was closed; otherwise waits for
        // releaseSocket's notify. Returns null once isInited is false when the loop checks it.
        while (isInited) {

            if (mClientSockets.size() > 0) {

                ClientSocket socket = (ClientSocket) mClientSockets.get(0);
                if (socket.socket.isClosed()) {
                    socket.socket = new DatagramSocket();
                }
                mClientSockets.remove(socket);
                return socket;
            }

            try {

                wait();
            } catch (Exception ex) {

            }
        }

        return null;
    }

    private synchronized void releaseSocket(ClientSocket oldSocket) {

        mClientSockets.add(oldSocket);

        // notify wakes a single waiter, matching the single socket returned.
        notify();
    }

    public void destory() {

        ListIterator it = listeners.listIterator();

        while (it.hasNext()) {

            UdpListener listener = (UdpListener) it.next();
            listener.shutDown();
            it.remove();
        }

        // Clearing the flag lets init run again.
        isInited = false;
        for (int i = 0; i < mClientSockets.size(); i++) {
            ClientSocket clientsocket = (ClientSocket) mClientSockets.get(i);
            clientsocket.socket.close();
        }
    }
}
