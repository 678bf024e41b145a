/*
 * Singleton that relays real-time performance data from temporary JMS topics to its own observers.
 * addJms stores a topic's receiver, request message, session id, table id and item ids in static
 * maps keyed by topic name. update uses those entries to parse each incoming message into one text
 * line and notifies observers such as RealDataEventSource. removeJms stops the receiver and drops
 * the topic's entries.
 */
package com.pelromex.mcwill.ems.webclient.top.pushlet;

import com.pelromex.mcwill.ems.client.perfman.RealResponseData;
import com.pelromex.mcwill.ems.client.perfman.RealResponseMessageParse;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * 描述:    实时数据视图Pushlet主题控制对象<br>
 * 功能函数:
 * <ol>
 * <li>本类作为客户端与后台的中间处理类,主要功能是对收到的ObjectMessage
 * 消息进行格式化处理并执行对Pushlet的通知</li>
 * </ol>
 */
public class RealDataController extends Observable implements Observer {
	private static Object lockObj = new Object();
	private static RealDataController _instance;
	private static HashMap jmss = new HashMap();
	private static HashMap realMsgs = new HashMap();
	private static HashMap sessionIDs = new HashMap(); 
	private static HashMap tableIDs = new HashMap();
	private static HashMap itemIDs = new HashMap();
	private RealDataController() {
		
	}

	/**
	 * Creation is guarded by lockObj, so concurrent first calls create only one controller.
	 */
	public static RealDataController getInstance(){
		synchronized(lockObj){
			if(null == _instance){
				_instance = new RealDataController();
			}
		}
		return _instance;
	}

	/**
	 * Relies on addJms having run for this topic, since the session, table and item lookups come
	 * from its maps. Example: topic "T" with parameter 5 valued 1.2 yields "T/5 1.2". More
	 * parameters append "/id value" in Hashtable iteration order, which is unspecified.
	 */
	public void update(Observable arg0, Object arg1) {
		String topicName = ((TempJMSCreator)arg0).getTempTopicName();
		String sessionID = (String)sessionIDs.get(topicName);
		Hashtable realDatas = RealResponseMessageParse.parseData((Long)tableIDs.get(topicName),
				(ArrayList)itemIDs.get(topicName), arg1, sessionID);
		StringBuffer buffer = new StringBuffer(topicName);
		for(Iterator ite=realDatas.values().iterator();ite.hasNext();){
			RealResponseData data = (RealResponseData)ite.next();
			buffer.append("/").append(data.getParamId()).append(" ").append(data.getParamValue().toString());
		}
		// setChanged must come first, because Observable skips notifyObservers when nothing is
		// marked changed.
		this.setChanged();
		this.notifyObservers(buffer.toString());
	}
	
	public void addJms(TempJMSCreator jms, String topic, com.pelromex.mcwill.ems.front.datacomm.Message realDataMessage, 
							String sessionID, Long tableID, ArrayList itemID){
		// Registers the shared _instance, so getInstance must have been called before this method;
		// Observable.addObserver rejects null.
		jms.addObserver(_instance);
		RealDataController.jmss.put(topic, jms);
		RealDataController.realMsgs.put(topic, realDataMessage);
		RealDataController.sessionIDs.put(topic, sessionID);
		RealDataController.tableIDs.put(topic, tableID);
		RealDataController.itemIDs.put(topic, itemID);
	}
	
	/**
	 * Returns the request message stored for the topic, or null if none was stored. All five map
	 * entries are removed even when no receiver was found.
	 */
	public Message removeJms(String topic){
		TempJMSCreator jms = (TempJMSCreator)RealDataController.jmss.get(topic);
		if(null != jms){
			jms.deleteObserver(_instance);
			jms.stop();
		}
		RealDataController.jmss.remove(topic);
		Message realDataMessage = (Message)RealDataController.realMsgs.get(topic);
		RealDataController.realMsgs.remove(topic);
		RealDataController.sessionIDs.remove(topic);
		RealDataController.tableIDs.remove(topic);
		RealDataController.itemIDs.remove(topic);
		return realDataMessage;
	}
}
