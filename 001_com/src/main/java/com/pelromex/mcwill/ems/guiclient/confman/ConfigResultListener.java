/*
 * Tracks the outcome of each transaction in a batch configuration and republishes the results to
 * its own observers. On construction it subscribes to the "ConfigGroup" JMS receiver. setTrans
 * records the transaction ids and seeds one status per id. Each RequestResponse that arrives is
 * stored, and all stored responses are then replayed against the ids to fill the status list,
 * which is handed to observers. stopTopic detaches the listener from the receiver again.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;

public class ConfigResultListener extends Observable implements Observer {
	public static int T_AIRLINK = 0;
	public static int T_AIRLINKMISC = 1;
	public static int T_BILLDATA = 2;
	public static int T_CALIBRATIONDATA = 3;
	public static int T_CALIBRATIONSET = 4;
	public static int T_DATASERVICE = 5;
	public static int T_GPS = 6;
	public static int T_L1GENERAL = 7;
	public static int T_NEIGHBOURLIST = 8;
	public static int T_PERFLOG = 9;
	public static int T_RMP = 10;
	public static int T_TEMPERATURE = 11;
	public static int T_UTSERVICE = 12;
	public static int T_RFENABLE = 13;
	public static int T_TOS= 14;
	public static int T_BTSRESET= 15;
	public static int T_CALIBRATIONRESULT= 16;
	public static int T_L1CALIBRATION=17;
	public static int T_ACL=18;
	public static int T_REPEATOR=19;
	public static int T_TELNET=20;
	public static int T_VLANGROUP=21;
	public static int T_R3R5CARRIER=22;
	/**
	 * Position i holds the status for the transaction at position i of transList; the second
	 * constructor shares the caller's list, so the caller sees every later update.
	 */
	private ArrayList resultList;
	private ArrayList transList;
	/**
	 * Responses accumulate here and are never removed, so each update replays every response
	 * received so far.
	 */
	private Vector messageList=new Vector();

	public ConfigResultListener() {
		resultList=new ArrayList();
		startTopic();		
	}
	
	public ConfigResultListener(ArrayList list) {
		resultList=list;
		startTopic();		
	}
	
	/**
	 * Appends to resultList rather than replacing it, and must run before any response arrives,
	 * since the replay reads transList.
	 */
	public void setTrans(ArrayList list) {
		transList=list;
		for(int i=0;i<list.size();i++){
			int data = ((Integer)list.get(i)).intValue();
			// only -1, 1, -5 and -6 are kept as they are; anything else is reported as -3
			if(data==-1 || data==1 || data==-5 || data==-6)
				resultList.add(list.get(i));
			else
				resultList.add(new Integer(-3));
		}
		// Notifies observers straight away so they see the seeded statuses merged with any
		// responses already stored.
		this.updateTableInfo();
	}
	
	/**
	 * Replaces one slot in both lists without notifying observers; index must already exist in
	 * both lists.
	 */
	public void setSpecificTrans(Integer tranId, int index){
		transList.set(index, tranId);
		int data = tranId.intValue();
		if(data==-1 || data==1 || data==-5 || data==-6)
			resultList.set(index, tranId);
		else
			resultList.set(index, new Integer(-3));
	}
	
	/**
	 * If the service lookup fails, the error is only logged and the listener never receives
	 * responses.
	 */
	private void startTopic(){
		try {
			JMSReceiverFactory factory=(JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");
			factory.getJMSReceiver("ConfigGroup").addObserver(this);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}
	
	/**
	 * Synchronized so a replay and its notification from one message cannot interleave with those
	 * of another.
	 */
	private synchronized void  updateTableInfo(){
		updateResultList();
		this.setChanged();
		this.notifyObservers(resultList);
	}
	
	private void updateResultList(){
		if(resultList==null) return;
		for(int i=0;messageList.size()>i;i++){
			RequestResponse msg=(RequestResponse)messageList.get(i);
			Integer tid=new Integer(msg.getTransid());
			// indexOf returns the first match, so a duplicated id only ever updates its first row.
			if(transList.contains(tid)){
				int index=transList.indexOf(tid);
				int result=msg.getRspResult();
				// Example: transid 7 at index 2 with rspResult 1 and BTS error code 5 stores 5 at
				// index 2; with error code 0 it stores 1; any other rspResult is stored unchanged.
				if(result==1){
					int error_code=msg.getBtsErrorCode();
					if(error_code!=0)
						result=error_code;
				}
				resultList.set(index,new Integer(result));
			}
		}
	}
	

	/**
	 * Ignores anything that is not an ObjectMessage carrying a RequestResponse; exceptions,
	 * including a null transList, are logged.
	 */
	public void update(Observable o, Object arg) {
		try {
			if(arg instanceof ObjectMessage){
				ObjectMessage smsg=(ObjectMessage)arg;
				if(smsg.getObject() instanceof RequestResponse){
					messageList.add((RequestResponse)smsg.getObject());
					this.updateTableInfo();
				}
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}
	
	public void stopTopic() {
		try {
			JMSReceiverFactory factory=(JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory");
			factory.getJMSReceiver("ConfigGroup").deleteObserver(this);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}

}
