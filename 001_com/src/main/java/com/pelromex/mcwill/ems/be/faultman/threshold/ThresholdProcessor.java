/*
 * Keeps an in-memory table of alarm thresholds per network element and parameter, loaded from the
 * threshold table, and passes incoming measurements to a background consumer for checking.
 * updateThreshold builds the table. It is rebuilt whenever the policy manager notifies with the
 * Integer 1, and it is created lazily through init on the first getMonitorData or monitor call.
 * monitor queues a value only when its element and parameter both have thresholds at that moment.
 */
package com.pelromex.mcwill.ems.be.faultman.threshold;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlThresholdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyManager;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.sf.hibernate.Session;

public class ThresholdProcessor implements Observer{
	/**
	 * The outer key is an element id from the distinct query, and each value maps a parameter id
	 * to a seven-slot list.
	 */
	private Hashtable monitorData = null;  //neid,Hashtable<paramid,thresholdArray>

	private MessageQueue thresholdMsgQueue;
	private QueueConsumer thresholdMsgConsumer;
	private static ThresholdProcessor _instance = null;
    public static ThresholdProcessor getInstance(){
        if(_instance==null)
			_instance = new ThresholdProcessor();
        return _instance;
    }

    public Hashtable getMonitorData(){
    	if(monitorData==null){
    		init();
    	}
    	return monitorData;
    }
	/**
	 * The singleton is registered as an observer before loading so that later policy changes
	 * reload the table. One ThresholdProcessorThread instance is shared by the consumer.
	 */
	public void init(){
		FaultPolicyManager.getInstance().addObserver(_instance);
		updateThreshold();
		thresholdMsgQueue = new MessageQueue(1000l);
		thresholdMsgConsumer = new QueueConsumer(2,thresholdMsgQueue,new ThresholdProcessorThread());
		thresholdMsgConsumer.start();
	}
	
	/**
	 * Any other argument, whether a non-Integer or an Integer other than 1, is ignored.
	 */
	public void update(Observable o, Object arg) {
		if(arg instanceof Integer&& (Integer)arg==1)
			updateThreshold();
	}
	public void updateThreshold(){
		// The table is replaced before querying. If a query throws, the caught exception leaves
		// only the elements loaded up to that point.
		monitorData = new Hashtable();
		Session sess = null;
		try {
			_RootDAO.initialize();
			sess = _RootDAO.createSession();
			
			Object[] ids = null;
			List list = sess.createQuery("select distinct s.NeId from TFlThreshold s").list();
			ids = list.toArray();
			for(int i = 0;i < ids.length; i++)
			{
				Hashtable thresholdsByParam = new Hashtable();  //paramid,thresholdArray
				List thresholdList = TFlThresholdDAO.getInstance().find("from TFlThreshold s where s.NeId="+ids[i]);
				for(int j=0;j<thresholdList.size();j++){
					TFlThreshold thresh = (TFlThreshold)thresholdList.get(j);
					//thresholdArray: index 1..3 upper thresholds, 4..6 lower thresholds
					ArrayList al = null;
					// Slot 0 is padding so that severity can serve directly as the index. The
					// checker reads only slots 1 to 6.
					if(!thresholdsByParam.containsKey(thresh.getParamId())){
						al = new ArrayList();
						al.add(null);al.add(null);al.add(null);
						al.add(null);al.add(null);al.add(null);
						al.add(null);
						thresholdsByParam.put(thresh.getParamId(),al);
					}
					else{
						al = (ArrayList)thresholdsByParam.get(thresh.getParamId());
					}
					
					// Severities of 4 and above are dropped. Compare type 1 stores at the slot
					// equal to severity, and any other type stores at severity plus 3; for
					// example, severity 2 with type 2 goes to slot 5.
					if(thresh.getSeverity().intValue()<4){
						if(thresh.getCompareType().intValue()==1)
							((ArrayList)thresholdsByParam.get(thresh.getParamId())).set(thresh.getSeverity().intValue(),thresh.getValue());
						else
							((ArrayList)thresholdsByParam.get(thresh.getParamId())).set(thresh.getSeverity().intValue()+3,thresh.getValue());
					}
				}
				monitorData.put(ids[i], thresholdsByParam);
			}
		}
		catch (Exception his)
		{
			his.printStackTrace();
			FaultProcessorFactory.logger.info(his);
		}
		finally
		{
			try
			{
				if(null!=sess)
				{
					TSysUserDAO.getInstance().closeSession();
				}
			}
			catch(Exception e)
			{
			}
		}
	}
	
	/**
	 * Synchronized, so concurrent monitor calls cannot both run init. The value is checked later
	 * by the consumer, not here.
	 */
	public synchronized void monitor(Long neid,Long paramid,Double value,Long time){
		if(monitorData==null)
    		init();
		if(monitorData.containsKey(neid)){
			Hashtable parama = (Hashtable)monitorData.get(neid);
			if(parama.containsKey(paramid)){
				ParamValue pv = new ParamValue();
				pv.setNeId(neid);
				pv.setParamid(paramid);
				pv.setTime(time);
				pv.setValue(value);
				thresholdMsgQueue.add2(pv);
			}
		}
		
	}
}
