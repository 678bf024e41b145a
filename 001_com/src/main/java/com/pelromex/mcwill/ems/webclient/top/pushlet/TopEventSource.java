/*
 * Pushlet event source that turns resource status-change messages from the "Resource" JMS receiver
 * into browser events. activate looks up the receiver through the JMSReceiverFactory service,
 * retrying while it is unavailable, and registers as its observer. update forwards only status
 * type 0, sending the changed object's id in field statusChangeID on subject /topPushlet.
 * passivate pauses forwarding and stop unregisters.
 */
package com.pelromex.mcwill.ems.webclient.top.pushlet;

import com.pelromex.mcwill.ems.be.platform.StatusChange;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;

import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;

import nl.justobjects.pushlet.core.Dispatcher;
import nl.justobjects.pushlet.core.Event;
import nl.justobjects.pushlet.core.EventSource;

/**
 * 描述:    客户端资源树推送服务事件源类<br>
 * 功能函数:
 * <ol>
 * <li>本类继承Pushlet事件处理类,主要功能是根据客户端请求打开或关闭客户端资源监听，
 * 并且在后台资源树发生改变时对状态变更的消息进一步处理向前台传送相应状态变更
 * 信息,用这种方式实现Pushlet机制,从而达到向客户端刷新资源数据目的</li>
 * </ol>
 */
public class TopEventSource implements Observer, EventSource {

	private boolean alive = false;

	private final static String Status_Change_ID = "statusChangeID";

	private final static String SUBJECT = "/topPushlet";

	private final static String TOPIC_NAME = "Resource";

	public void update(Observable o, Object arg) {

		
		// 对于非激活事件进行忽略处理

		if (!alive) {
			return;
		}
		try{
			// Arguments that are not an ObjectMessage carrying a StatusChange are ignored.
			// getObject can throw JMSException, which the catch logs.
			if (arg instanceof ObjectMessage) {
				ObjectMessage objectMessage = (ObjectMessage) arg;
				if (objectMessage.getObject() instanceof StatusChange) {
					StatusChange cStatusChange = (StatusChange) objectMessage.getObject();
					// Changes of any other status type are dropped here.
					if (cStatusChange.getStatusType() == 0) {
						// 创建一个Pushlets的事件对象
						Event cEvent = Event.createDataEvent(SUBJECT);
						// 封装要发送的状态变更信息对象
						cEvent.setField(Status_Change_ID, String.valueOf(cStatusChange.getId()));
						// 将创建的事件对象作为多播对象转发给所有监听远程机构的客户端事件监听者
						Dispatcher.getInstance().multicast(cEvent);
					}
				}
			}
		}catch(Exception e){
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler()
					.handle(e));
		}
		
		
	}

	public void activate() {
		try{
			// Makes at most 21 lookups. After each miss, unless i has reached 20, the thread
			// sleeps 3000 ms, so activate can block about 60 seconds before giving up.
			for(int i = 0; ; i++){
				Object obj = ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");
				if(null != obj){
					JMSReceiver cJMSReceiver = ((JMSReceiverFactory)obj).getJMSReceiver(TOPIC_NAME);
					if(null != cJMSReceiver){
						cJMSReceiver.addObserver(this);
						break;
					}
				}
				if(i == 20){
					System.out.println("Top Event Source activate failer!");
					break;
				}
				// An InterruptedException from the sleep leaves the loop through the catch below.
				Thread.sleep(3000);
			}
		}catch(Exception e){
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler()
					.handle(e));
			System.out.println("Top Event Source activate failer!");
		}
		// Set whether or not a receiver was found and registered.
		alive = true;
	}

	public void passivate() {
		alive = false;
	}

	public void stop() {
		try{
			// A single lookup with no retry; if the factory or the receiver is missing, nothing is
			// unregistered.
			Object obj = ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");
			if(null != obj){
				JMSReceiver cJMSReceiver = ((JMSReceiverFactory)obj).getJMSReceiver(TOPIC_NAME);
				if(null != cJMSReceiver){
					cJMSReceiver.deleteObserver(this);
				}
			}
		}catch(Exception e){
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler()
					.handle(e));
			System.out.println("Top Event Source stop failer!");
		}
	}

}
