/*
 * Starts the UDP CLI agent. It loads properties and the service manager, wires a ReqMsgProcessor
 * to a QueueConsumer over AgentUtil's request queue, creates the UdpSender, starts UdpListener,
 * and finally starts the session expiry check. The order matters, because AgentUtil reads client
 * properties when first created and the expiry check fetches its scheduler from the started
 * service manager. Any startup exception is only logged, and the remaining steps are skipped.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import com.pelromex.mcwill.ems.bts.processor.MessageQueue;
import com.pelromex.mcwill.ems.bts.processor.QueueConsumer;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class UdpAgentApplet {

	private static APLogger log = APLoggerFactory.getInstance().getLogger(
			"UdpAgent", 10);
	
	private MessageQueue reqQueue;
	
	private QueueConsumer mQueueConsumer;
    
    public static void main(String[] args){
    	try {
    		//初始化
    		init();
    		System.out.println("Cli init success");
    		log.info("Cli init success");
    		
    		//创建cli处理器
    		ReqMsgProcessor msgProcessor = new ReqMsgProcessor();
    		msgProcessor.setCliMsgProcessor(CLIAgentProcessor.createCliAgentProcessor());    		
    		System.out.println("CliMsgProcessor init success");
    		log.info("CliMsgProcessor init success");
    		
    		//启动消息处理线程
    		QueueConsumer nQueueConsumer = new QueueConsumer(
                    8,
                    AgentUtil.getInstance().getReqQueue(),
                    msgProcessor) ;
    		
    		nQueueConsumer.start();
    		System.out.println("QueueConsumer init success");
    		log.info("QueueConsumer init success");    		
    		
    		UdpSender.getInstance();
    		System.out.println("UdpSender init success");
    		log.info("UdpSender init success");    
    		
    		//启动udp消息监听
        	UdpListener udpListend = new UdpListener();     	
        	udpListend.start();
    		System.out.println("Start udp listen");
    		log.info("Start udp listen");            	

    		//启动会话超时检查
    		if (AgentUtil.getInstance().startSessionExpiredCheck()){
    			System.out.println("Start Session expire check");
    			log.info("Start Session expire check");    			
    		}    
    		
    	}catch (Exception e){
    		log.info(e);
    	}
    }

    static void init() throws Exception{
		SystemConst.initProperties();
		// Set after SystemConst loads its properties, so this value is the one in effect.
		SystemConst.setProperty("platform", "en");
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ServiceMan.getInstance().setFileName(
				"servicecliclient");
		if (!ServiceMan.getInstance().init()) {
			throw new Exception("ServiceMan init fail!");
		}

		ServiceMan.getInstance().start();
		// wait() needs the object's monitor, hence the synchronized block; it pauses startup for
		// up to 5000 ms after the services start.
		String lock = "";
		synchronized (lock) {
			lock.wait(5000);
		}
	}
}
