/*
 * Wraps one device socket for request and response exchange. send registers a FutureResult in
 * MessageRegistry under ip + port + messageType, writes the request and waits. The run thread's
 * doWork reads bytes up to a carriage return and queues them in ESSCache, where
 * ReceiveMessageProcess rebuilds the key and completes that FutureResult. A sender gets a reply
 * only while both the reading thread and ReceiveMessageProcess run.
 */
package com.pelromex.mcwill.ems.be.ess.net;

import EDU.oswego.cs.dl.util.concurrent.FutureResult;
import EDU.oswego.cs.dl.util.concurrent.TimeoutException;

import com.pelromex.mcwill.ems.be.ess.common.ESSCache;
import com.pelromex.mcwill.ems.be.ess.power.common.ResponseMessage;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;

/**
 * <b>系统名： </b>能源管理系统</br>
 * <b>模块名： </b>ESS(Energe Mangement System)能源数据处理子系统</br>
 * <b>功能描述： </b>消息发送接收</br>
 * <b>处理过程： </b>初始化时传入套接字并创建输入输出流，发送数据包阻塞等待响应，以及接收数据包函数。</br>
 * -</br>
 * <b>参照： </b></br>
 */

public class TCPConnection extends Thread {

    /** 日志组件 */
    public static APLogger ESS_LOGGER = APLoggerFactory.getInstance()
            .getLogger("ESS", 10);

    private volatile boolean isRunning = true;
    /** 套接字 */
    private Socket socket = null;

    /** 发送消息 */
    private BufferedOutputStream bos = null;

    /** 接收消息 */
    private BufferedInputStream bis = null;

    /**
     * Shared by all connections: send waits at most 2500 ms for a matching response.
     */
    private static long timeout = 2500L;
  
    /**
	 * 构造函数
	 */
	public TCPConnection(){
	}

    /***
     * <p/>
     * <b>描述： </b>此构造函数主要用于创建实例</br>
     * <b>参数： </b> Socket socket</br>
     * <b>返回值： </b>无</br>
     */
    public TCPConnection(Socket socket) {
        try {
            this.socket = socket;
            this.bis = new BufferedInputStream(socket.getInputStream());
            this.bos = new BufferedOutputStream(socket.getOutputStream());
        } catch (UnknownHostException ue) {
            ue.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    /***
     * <p/>
     * <b>描述： </b> 因为client的请求和响应是一对一的，发送请求并在超过设定的时限后没有收到响应，则认为此次发送失败
     * </br>
     * <b>参数： </b>请求数据</br>
     * <b>返回值： </b>响应数据，超时时为长度为1的数组</br>
     */
    public synchronized byte[] send(byte[] request) throws Exception {
        // The method is synchronized, so only one request per connection waits at a time and a
        // response cannot be handed to another request with the same key.
        String ip = null;
        int port = 0;
        if (socket != null) {
            ip = socket.getInetAddress().getHostAddress();
            port = socket.getPort();
        }
        // Uses the same derivation as ReceiveMessageProcess so the keys match, e.g. bytes 0x32 and
        // 0x41 give type 33; the request must have at least five bytes.
        int messageType = (request[3] & 0x0f) * 16 + (request[4] & 0x0f);// 取消息类型
        // 注册
        String key = ip + port + messageType;

        FutureResult future = new FutureResult();

        // Registering before writing ensures that a response arriving immediately already finds
        // its FutureResult.
        MessageRegistry.getInstance().register(key, future);
        if (socket != null && socket.isConnected() && !socket.isOutputShutdown()
                && socket.isBound() && !socket.isClosed()) {
            bos.write(request);
            bos.flush();// 发送请求
            try {
                // timedGet returns the bytes set by ReceiveMessageProcess, and the finally block
                // removes the registration whether or not a reply came.
                return (byte[]) future.timedGet(timeout);// 获取响应
            } catch (TimeoutException te) {
                System.out.println(te.getMessage());
            } finally {
                // 注销
                MessageRegistry.getInstance().unregister(key);
            }
        } else {
            throw new Exception("Connection is closed");
        }

        // After a timeout the caller gets a one-byte array, not null.
        return new byte[1]; // 超时，返回长度为1的数组
    }

    /**
     * run performs a single doWork pass and logs any failure instead of propagating it.
     */
    public void run() {
        try{
            this.doWork();
        } catch (InterruptedException ie){
        	ESS_LOGGER.info("TCPConnection run" + ie.getMessage());
            return;
        } catch (Throwable e) {
        	ESS_LOGGER.info("TCPConnection run" + e.getMessage());
            return;
        }
    }
    private void doWork() throws Exception {
    	byte[] buffer = new byte[1024];
        byte[] oneBuffer = new byte[1024];
        byte[] receiveMsg = null;

    	int receiveLen = 0;
        int len = 0;
    	
      try{
        // 读取直到收到以回车(0x0d)结尾的数据
        do {
          // Reads at most the space left in oneBuffer, so the copy below never overflows it.
          len = bis.read(buffer, 0, Math.min(buffer.length, oneBuffer.length - receiveLen));
          if (len < 0) {
              throw new IOException("Connection closed before end of message");
          }
          receiveLen = receiveLen + len;
          // Appends the new chunk at its offset: e.g. a first read of 10 bytes fills 0 to 9, and a
          // second of 5 ending in 0x0d fills 10 to 14, giving receiveLen 15 and ending the loop.
          System.arraycopy(buffer, 0, oneBuffer, receiveLen-len, len);
          // A full 1024-byte buffer without the 0x0d terminator cannot be completed, so the read
          // is abandoned.
          if (receiveLen >= oneBuffer.length && oneBuffer[receiveLen-1] != (byte) 0x0d) {
              throw new IOException("Message exceeds " + oneBuffer.length + " bytes");
          }
        } while (len <= 0 || oneBuffer[receiveLen-1] != (byte) 0x0d);
        // 在消息队列中添加
        receiveMsg = new byte[receiveLen];
        System.arraycopy(oneBuffer, 0, receiveMsg, 0, receiveLen);
        String ip = null;
        int port = 0;
        // Tags the message with the remote address and port, which ReceiveMessageProcess uses to
        // rebuild the sender's key.
        if (socket != null) {
            ip = socket.getInetAddress().getHostAddress();
            port = socket.getPort();
        }
        BlockingQueue queue = ESSCache.getInstance().getReceiveQueue();
        ResponseMessage rm = new ResponseMessage();
        rm.setIp(ip);
        rm.setPort(port);
        rm.setData(receiveMsg);
        queue.add(rm);
      }catch(Exception ex){
          ESS_LOGGER.info("TCPConnection dowork receiveMsg " + Arrays.toString(receiveMsg));
          ESS_LOGGER.info(ex);                    
          return;    
      }finally{
          ESS_LOGGER.info("TCPConnection dowork receiveMsg " + Arrays.toString(receiveMsg));
      }
    }


    /***
     * <p/>
     * <b>描述： </b>关闭套接字和输入输出流</br>
     * <b>参数： </b>无</br>
     * <b>返回值： </b>无</br>
     */
    public void close() {
        try {
            if (this.bos != null)
                bos.close();
            if (this.bis != null)
                bis.close();
            if (this.socket != null)
                socket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public Socket getSocket() {
        return socket;
    }

    public void setSocket(Socket sock) {
        socket = sock;
    }    
}
