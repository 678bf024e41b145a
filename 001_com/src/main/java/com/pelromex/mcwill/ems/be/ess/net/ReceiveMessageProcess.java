/*
 * Background thread that matches device responses to waiting senders. It takes ResponseMessage
 * objects from the shared receive queue in ESSCache and rebuilds the same ip + port + messageType
 * key that TCPConnection.send registered. It then completes that FutureResult with the response
 * bytes; responses with no registered waiter are dropped.
 */
package com.pelromex.mcwill.ems.be.ess.net;

import EDU.oswego.cs.dl.util.concurrent.FutureResult;

import com.pelromex.mcwill.ems.be.ess.common.ESSCache;
import com.pelromex.mcwill.ems.be.ess.power.common.ResponseMessage;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.concurrent.BlockingQueue;

/**
 * <b>系统名：    </b>能源管理系统</br>
 *    <b>模块名：    </b>ESS(Energe Mangement System)能源数据处理子系统</br> 
 *    <b>功能描述：  </b>ESS接收消息处理类</br>
 *    <b>处理过程：  </b>从消息接收队列获取ResponseMessage，根据ip、port、消息类型获取FutureResult，取回请求结果</br>
 * -</br>
 *    <b>参照：  </b></br>
 */

public class ReceiveMessageProcess extends Thread {

    /** 日志组件 */
    public static APLogger ESS_LOGGER = APLoggerFactory.getInstance().getLogger("ESS",10);
 
    private volatile boolean isRunning = true;
    private BlockingQueue receiveQueue = null;    

	public ReceiveMessageProcess() {
    	ESSCache cache = ESSCache.getInstance();
		this.receiveQueue = cache.getReceiveQueue();
	} 

	public void run(){
	     while(isRunning){	         
	         try {
				this.process();
			} catch (InterruptedException e) {
				ESS_LOGGER.info(" ReceiveMessageProcess run error ");
				ESS_LOGGER.info(e);
			} 
	     }
	}
	  
	private void process() throws  InterruptedException {       
          // take blocks until a message arrives; shutdown's interrupt makes it throw
          // InterruptedException, which run logs before checking isRunning again.
          ResponseMessage msg =   (ResponseMessage) receiveQueue.take();
          String ip = null;
          int port = 0;
          int messageType=0;
          if(msg!= null){
              ip = msg.getIp();
              port = msg.getPort();
          }
          
          byte[] data = msg.getData();
    	  if(data!=null && data.length > 5)
        	  messageType = (data[3]& 0x0f)*16 + (data[4]&0x0f);//取消息类型

          String key = ip + port + messageType;        
          FutureResult future = MessageRegistry.getInstance()
                  .unregister(key);
          if (future != null) 
              future.set(data);      
	}
    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }
    /**
     * Clearing first drops responses left from an earlier run; as with any Thread, startup may
     * only be called once per instance.
     */
    public void startup(){
        this.receiveQueue.clear();
        this.start();
    }
    public void shutdown(){
        this.setRunning(false);
        this.interrupt();
    }
}
