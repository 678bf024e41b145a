/*
 * Pushes configuration progress to browsers through the Pushlet dispatcher. On construction it
 * registers as an observer of the JMS ConfigGroup receiver. Callers then supply the element list
 * and transaction ids, and each RequestResponse that arrives is queued and matched by transid to a
 * result slot. After setTrans, setResult and each message, updateProgress applies the queued
 * messages and multicasts one event per element with its id and parsed status. elementList,
 * resultList and transList are read by position, so they must share one order.
 */
package com.pelromex.mcwill.ems.webclient.action.configman;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;

import nl.justobjects.pushlet.core.Dispatcher;
import nl.justobjects.pushlet.core.Event;
import nl.justobjects.pushlet.core.EventSource;

public class ConfigEventSource implements Observer, EventSource {
	public static int T_L1CALIBRATION = 17;
	
	private static final String SUBJECT = "/configPushlet";

	private static final String ELEMENT_ID = "elementID";

	private static final String ELEMENT_STATUS = "elementStatus";

	private boolean alive = false;

	/** 收集得到的消息 */
	private Vector messageList = new Vector();

	/** 通过set方法设置传递过来的结果列表 */
	private ArrayList resultList;

	/** 通过set方法设置传递过来的网元列表 */
	private ArrayList elementList;

	/** 通过set方法设置传递过来的transid列表 */
	private ArrayList transList;
	
	public ConfigEventSource() {
		activate();
	}
	
	public void setResult(ArrayList results){
		this.resultList = results;
		updateProgress();
	}
	
	public void setElement(ArrayList elements){
		this.elementList = elements;
	}

	/**
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(Observable observable, Object o) {
		// Messages are dropped while passivated; activate sets alive whether or not registration
		// succeeded.
		if (!alive)
			return;

		try {
			if (o instanceof ObjectMessage) {
				ObjectMessage om = (ObjectMessage) o;
				// Only RequestResponse payloads are kept; others are ignored. Messages are stored
				// until the results are set, then applied once and dropped.
				if (!(om.getObject() instanceof RequestResponse))
					return;
				messageList.add((RequestResponse) om.getObject());

				updateProgress();
			}
		} catch (Exception e) {
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(e));
		}
	}

	/**
	 * 设置任务列表
	 * 
	 * @param tasks
	 */
	public void setTrans(ArrayList tasks) {
		this.transList = tasks;
		// Each transid gets a starting result: -1, 1, -5 and -6 are copied as-is, and any other
		// value becomes -3 until a response for it arrives. For example, [42, -1] starts as [-3,
		// -1].
		resultList = new ArrayList();

		for (int i = 0; i < tasks.size(); i++) {
			int transid = ((Integer) tasks.get(i)).intValue();
			if (transid == -1 || transid == 1
					|| transid == -5 || transid == -6)
				resultList.add(tasks.get(i));
			else
				resultList.add(new Integer(-3));
		}

		updateProgress();
	}
	
	private void updateProgress() {
		// Nothing is sent until results exist. elementList is then read without a check, so it
		// must already be set and be no longer than resultList.
		if (resultList == null)
			return;
		
		Vector eleList = new Vector();

		 //依次更新messageList中的消息到resultList
		 synchronized (resultList) {
		 // Queued messages are applied and the status snapshot is built under the resultList lock;
		 // events are then sent from that snapshot outside the lock.
		 updateResultList();
		
		 for (int i = 0; i < elementList.size(); i++) {
		 Vector v = new Vector();	
		 v.add((String)elementList.get(i));
		 v.add(ResultParser.parseResult(((Integer) resultList.get(i)).intValue()));
		 eleList.add(v);
		 }
		 }

		 			//发布消息到Pushlet框架
					try {
					  // one event for each element, with its id and status
					  for (int i = 0; i < eleList.size(); i++) {
					  Event theEvent = Event.createDataEvent(SUBJECT);
					  Vector v = (Vector) eleList.elementAt(i);
					  theEvent.setField(ELEMENT_ID,
					  				String.valueOf(v.elementAt(0)));
					  theEvent.setField(ELEMENT_STATUS,
					  				String.valueOf(v.elementAt(1)));
					  
					  Dispatcher.getInstance().multicast(theEvent);
					  }
					}catch (Exception e) {
						WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(e));
					}
	}
	
	private void updateResultList(){
		if (this.resultList == null)
			return;

		for (int i = 0; i < messageList.size(); i++) {
			RequestResponse message = (RequestResponse) messageList.get(i);
			Integer tranid = new Integer(message.getTransid());
			// Matching is by the transid's position in transList, so only the first equal slot is
			// updated with the response result.
			if (transList != null && transList.contains(tranid)) {
				int index = transList.indexOf(tranid);
				
				int result = message.getRspResult();

				// A response result of 1 is replaced by the BTS error code when that code is
				// nonzero: result 1 with code 7 becomes 7, and with code 0 it stays 1.
				if (result == 1) {
					int cause = message.getBtsErrorCode();
					result = (cause != 0 ? cause: result);
				}

				resultList.set(index, new Integer(result));
			}
			// Every message is removed after one pass, matched or not, so unknown transids are
			// discarded rather than retried; i-- keeps the index on the element that shifted into
			// this slot.
			messageList.remove(i);
			i--;
		}
	}

	/** 激活，加入观察者列表 */
	public void activate() {
		try {
			int count=0;
			// Tries up to 21 times, 3 seconds apart, to find the JMS factory and the ConfigGroup
			// receiver; count reaches 20 after the twenty-first failed attempt, about a minute in
			// all. Because the constructor calls activate, construction blocks for that time.
			while (true) {
				Object obj = ServiceMan.getInstance().getServiceInstance(
				"JMSReceiverFactory");
				if (null != obj) {
					JMSReceiverFactory JMSReceiverFactory = (JMSReceiverFactory) obj;
					JMSReceiver configJms = JMSReceiverFactory.getJMSReceiver("ConfigGroup");
					if (null != configJms) {
						configJms.addObserver(this);
						break;
					}
				}
				
				if (count == 20){
					System.out.println("Config Event Source activate failer!");
					break;
				}
				
				count++;
				
				Thread.sleep(3000);
			}

		} catch (Exception e) {
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(e));
			System.out.println("Config Event Source activate failer!");
		}

		// Set even when registration failed or threw; update checks only this flag.
		alive = true;
	}

	/** 去活，不再处理消息 */
	public void passivate() {
		alive = false;
	}
	
	/**
	 * Detaches from the ConfigGroup receiver without changing alive, looking the factory up once
	 * with no retry.
	 */
	public void stop(){
		try {
			Object obj = ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");
			if (null != obj) {
				JMSReceiverFactory JMSReceiverFactory = (JMSReceiverFactory) obj;
				JMSReceiver configJms = JMSReceiverFactory.getJMSReceiver("ConfigGroup");
				if (null != configJms)
					configJms.deleteObserver(this);
			} 
			
		} catch (Exception e) {
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(e));
			System.out.println("Config Event Source stop failer!");
		}
	}
}
