/*
 * Turns a stream of real-time performance messages into lines of per-item differences for display.
 * The single shared instance is registered with a TempJMSCreator in start, and each message that
 * creator delivers reaches update. update parses the message into a table keyed by item ID, and
 * formatData subtracts the previous absolute value kept in perfPreAbsoluteValue before passing the
 * text line to this object's own observers. start must run first, because it sets the item list
 * and seeds every previous value with 0.0. stop detaches from the creator, sends a "stop" notice
 * through the MBean adaptor, stops the creator and clears the fields.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.performance;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;
import com.pelromex.mcwill.ems.client.perfman.RealResponseData;
import com.pelromex.mcwill.ems.client.perfman.RealResponseMessageParse;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Both an Observer of the JMS creator, which feeds it messages, and an Observable that passes
 * formatted lines on to whatever display registered with it.
 */
public class RealTimeDataController extends java.util.Observable implements Observer{

	
	//singleton
	private static Object lockObj = new Object();
	
	/**
	 * Created lazily by getInstance; every caller then shares this one instance and its state.
	 */
	private static RealTimeDataController _instance = null;
	
	/**
	 *  表ID
	 */
	private Long tableID;
	
	/**
	 * 指标ID
	 */
	private ArrayList itemsID;
	
	private TempJMSCreator JMSCreator;
	
	private String topicName;
	
	private Message message;
	
	/**
	 * While true, the next formatData call only records baselines and yields an empty string; init
	 * sets it and update clears it.
	 */
	private boolean isReset = true;
	
	/**
	 * 存放上一次性能实时数据的绝对值
	 */
	private HashMap perfPreAbsoluteValue = new HashMap();
	
	private RealTimeDataController(){
		
	}
	
	/**
	 * The null check runs under lockObj, so two threads calling at the same moment cannot create
	 * two instances.
	 */
	public static RealTimeDataController getInstance(){
		synchronized(lockObj){
			if(null == _instance){
				_instance = new RealTimeDataController();				
			}
		}
		return _instance;
	}

	public void update(Observable o, Object arg) {
		
		// formatData runs even on the first message, because its reset branch is what stores the
		// baseline values; skipping it would make the first real delta be measured against 0.0.
		RealResponseMessageParse messageParse = new RealResponseMessageParse();
		Hashtable dataTable = messageParse.parseData(this.tableID, this.itemsID, arg);
		String formatedStr = formatData(dataTable);
		
		// The first message after start only primes the baselines, so observers get nothing until
		// the second message arrives.
		if(isReset){
			isReset = false;
			return ;
		}		
		//notify observer to display real data
		this.setChanged();
		this.notifyObservers(formatedStr);		
	}	
	
	/**
	 * Each item's column is the current absolute value minus the one stored for it, and the
	 * current value is then kept as the new baseline. Example: stored 100.0 and current 130.0 give
	 * "30.0"; a later current of 5.0 is below 130.0, so the column shows "0.0" and 5.0 becomes the
	 * baseline.
	 */
	public String formatData(Hashtable dataTable){
		
		StringBuffer result = new StringBuffer();
		double value;
		if(!isReset){
			
			// Columns follow the order of itemsID, and each string goes through
			// CommandStates.addStrLen with length 20.
			for(int i=0, size=itemsID.size(); i<size; i++){
				Double currentValue = (Double)((RealResponseData)dataTable.get(itemsID.get(i))).getParamValue();
				if(null != currentValue){
					
					// A drop in the absolute value is shown as zero rather than as a negative
					// difference.
					if( currentValue.doubleValue() < ((Double)perfPreAbsoluteValue.get(itemsID.get(i))).doubleValue()){
						perfPreAbsoluteValue.put(itemsID.get(i), currentValue);
						result.append(CommandStates.addStrLen("0.0", 20));
					}else{
						//the difference value of the two continuous data
						value = currentValue.doubleValue() - ((Double)perfPreAbsoluteValue.get(itemsID.get(i))).doubleValue();
						result.append(CommandStates.addStrLen(Double.toString(value), 20));
						perfPreAbsoluteValue.put(itemsID.get(i), currentValue);
					}
				}else{
					//set the current value is 0 if it doesn't have new real data					
					perfPreAbsoluteValue.put(itemsID.get(i), Double.valueOf("0"));
					result.append(CommandStates.addStrLen("0.0", 20));
				}
			}			
			
			// Each line ends with the local time of formatting, not a time taken from the message.
			result.append(" " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			
		}else{			
			//first record, record as previous data
			for(int i=0, size=itemsID.size(); i<size; i++){
				Object currentValue = ((RealResponseData)dataTable.get(itemsID.get(i))).getParamValue();
				if(null != currentValue){					
					//put the pre value to objectTable
					perfPreAbsoluteValue.put(itemsID.get(i), currentValue);											
					
				}else{					
					//put the pre value to objectTable
					perfPreAbsoluteValue.put(itemsID.get(i), Double.valueOf("0"));					
				}
			}
		}
		
		return result.toString();
		
	}
	
	/**
	 * The fields are assigned before init because init walks itemsID. The observer is registered
	 * last, so the first message already finds the reset state and zeroed baselines.
	 */
	public void start(String topicName, Message msg, Long tabID, ArrayList itemsIDs, TempJMSCreator creator){
		
		this.JMSCreator = creator;
		this.tableID = tabID;
		this.itemsID = itemsIDs;
		this.topicName = topicName;
		this.message = msg;
		init();
		JMSCreator.addObserver(this);		
	}
	
	/**
	 * delete the observer for TempJMSCreator.That is stop to create the temp
	 * jms for receiving real-time data.
	 */
	public void stop(){
		
		try {
			JMSCreator.deleteObserver(this);

			RealNotice realNotice = new RealNotice();
			realNotice.setContent(message);
			realNotice.setTempTopicName(topicName);
			realNotice.setAct("stop");			
			
			String methodName = "setNotice";
			String[] argsTypes = new String[]{"com.pelromex.mcwill.ems.fe.realdata.RealNotice"};
			Object[] args = new Object[]{realNotice};
			
			RealDataNotice realdata = new RealDataNotice();
			
			// The stop notice goes through the MBean adaptor by method name and the argument type
			// name, carrying the same topic and message that start received.
			MBeanAdaptor.getMBeanAdaptor().invoke(realdata, methodName, args, argsTypes);
			
		} catch (Exception e) {
			// Failures here are only logged, so stop still returns normally and the finally block
			// still runs.
			String cause = ExceptionHandler.handleException(e);			
			CliUtil.SystemLogger.info(cause);
		} finally {
			
			// The creator is stopped and every field cleared even when the notice failed; a new
			// start call is needed before any further update.
			if(null != JMSCreator){
				JMSCreator.stop();
			}
			
			JMSCreator = null;
			tableID = null;			
			itemsID = null;
			topicName = null;
			message = null;
		}
		
	}
	
	private void init(){
		
		// Clearing first drops baselines for items from an earlier start that are not in the new
		// list.
		perfPreAbsoluteValue.clear();
		
		for(int i=0, size=itemsID.size(); i<size; i++){
			perfPreAbsoluteValue.put(itemsID.get(i), Double.valueOf("0"));
		}
		
		isReset = true;
	}

	/**
	 * @return the itemsID
	 */
	public List getItemsID() {
		return itemsID;
	}

	/**
	 * @param itemsID the itemsID to set
	 */
	public void setItemsID(ArrayList itemsID) {
		this.itemsID = itemsID;
	}

	/**
	 * @return the tableID
	 */
	public Long getTableID() {
		return tableID;
	}

	/**
	 * @param tableID the tableID to set
	 */
	public void setTableID(Long tableID) {
		this.tableID = tableID;
	}


}
