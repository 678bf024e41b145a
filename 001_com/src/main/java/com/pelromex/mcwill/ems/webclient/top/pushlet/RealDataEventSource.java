/*
 * Pushlet event source that forwards real-time data lines from RealDataController to browser
 * clients. activate subscribes it to the controller and enables forwarding, passivate pauses
 * forwarding without unsubscribing, and stop unsubscribes. update wraps each String it receives in
 * a data event on subject /realDataViewPushlet and multicasts it.
 */
package com.pelromex.mcwill.ems.webclient.top.pushlet;

import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;

import java.util.Observable;
import java.util.Observer;

import nl.justobjects.pushlet.core.Dispatcher;
import nl.justobjects.pushlet.core.Event;
import nl.justobjects.pushlet.core.EventSource;

/**
 * 描述:    实时数据视图Pushlet事件源类<br>
 * 功能函数:
 * <ol>
 * <li>本类继承Pushlet事件处理类,主要功能是根据客户端请求打开或关闭客户端资源监听，
 * 用这种方式实现Pushlet机制,从而达到客户端监听的目的</li>
 * </ol>
 */
public class RealDataEventSource implements Observer, EventSource {

	private boolean alive = false;

	private final static String SUBJECT = "/realDataViewPushlet";

	private final static String FIELD_NAME = "/realDatafield";
	
	public void update(Observable o, Object arg) {

		// Only String payloads, as built by RealDataController.update, are forwarded; any other
		// argument is dropped.
		if (!(arg instanceof String)) {
			return;
		}
		// 对于非激活事件进行忽略处理

		if (!alive) {
			return;
		}
		try {

			// 创建一个Pushlets的事件对象
			Event cEvent = Event.createDataEvent(SUBJECT);
			// 封装要发送的状态变更信息对象
			cEvent.setField(FIELD_NAME, (String) arg);
			// 将创建的事件对象作为多播对象转发给所有监听远程机构的客户端事件监听者
			Dispatcher.getInstance().multicast(cEvent);
		} catch (Exception e) {
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler()
					.handle(e));
		}
	}

	public void activate() {
		try{
			RealDataController.getInstance().addObserver(this);
		}catch(Exception e){
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler()
					.handle(e));
			System.out.println("Real Data Event Source activate failer!");
		}
		// Set after the try, so forwarding is enabled whether or not subscribing succeeded.
		alive = true;
	}

	public void passivate() {
		alive = false;
	}

	public void stop() {
		try{
			RealDataController.getInstance().deleteObserver(this);
		}catch(Exception e){
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler()
					.handle(e));
			System.out.println("Real Data Event Source stop failer!");
		}
	}

}
