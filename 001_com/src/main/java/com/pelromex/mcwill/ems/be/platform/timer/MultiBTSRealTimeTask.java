/*
 * Sends three performance requests (L2, L3 and base-station real-time) on each scheduled run to
 * every connected base station that any registered topic names. Each topic maps a name to a
 * session id and a list of station ids, and btsids holds the union of those ids. addTopic grows
 * the union, and removeTopic shrinks it only for ids that no remaining topic lists. process works
 * on a snapshot of the union. It reuses three prebuilt message objects, stamping each with the
 * station id and one transaction id per run.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class MultiBTSRealTimeTask extends RepeatTask {	
	/**
	 * Used as a set: each key maps to itself, so an id listed by several topics is polled once per
	 * run.
	 */
	private Map<Long, Long> btsids = new HashMap<Long, Long>(); 
	/**
	 * A repeated topic name replaces the earlier entry, and addTopic adds the new ids without
	 * taking out the ones the earlier entry listed.
	 */
	private Map<String, TopicInfo> topicInfo = new Hashtable<String, TopicInfo>();
	public static final String SCH_HB = "frontheartbeat";
	CommandSender sender;
	/**
	 * Built once in the constructor and shared by every station, so their ids are overwritten
	 * before each encode.
	 */
	private Message[] msgs = null;
	
	/**
	 * The caller's list is kept by reference in TopicInfo, so later edits to it change what
	 * removeTopic and getAllTopicByBtsId see.
	 */
	public synchronized void addTopic(String topicname, String sessionid, List<Long> btsids){
		for(int i=0;i<btsids.size();i++){
			this.btsids.put(btsids.get(i), btsids.get(i));
		}
		this.topicInfo.put(topicname, new TopicInfo(topicname, btsids, sessionid));
	}
	
	public void setInterval(long interval){
		this.mIntval = interval;
	}
	
	
	/**
	 * Removes every topic of the session through removeTopic, so their base station ids leave the
	 * polled set when no remaining topic lists them.
	 */
	public synchronized void removeTopicBySessionId(String sessionid){
		// The snapshot lets removeTopic delete from topicInfo while this loop walks the topics.
		TopicInfo[] topicarray = {}; 
		topicarray = topicInfo.values().toArray(topicarray);
		for(int i=0;i<topicarray.length;i++){
			// A null argument matches no topic, because equals(null) is false.
			if(topicarray[i].sessionid.equals(sessionid)){
				removeTopic(topicarray[i].topicname);
			}			
		}
	}
	
	public synchronized void removeTopic(String topicname){
		
		// An unknown name gives null, and nothing changes.
		TopicInfo ti = this.topicInfo.remove(topicname);
		if(ti!=null){
			List<Long> btsMap = ti._btsids;
			
			for(int i=0;i<btsMap.size();i++){
				Long btsid = btsMap.get(i);
				
				// keep the bts while another topic still refers to it
				boolean needremove = true;
				// The removed topic is already gone from topicInfo. With topics A [1,2] and B
				// [2,3], removing A drops id 1 and keeps id 2.
				TopicInfo[] topicarray = {}; 
				topicarray = topicInfo.values().toArray(topicarray);
				for(int j=0;j<topicarray.length;j++){
					for(int k=0;k<topicarray[j]._btsids.size();k++){
						// Compares with longValue, because == on two Long objects compares
						// references.
						if(topicarray[j]._btsids.get(k).longValue()==(btsid).longValue()){
							needremove = false;
							break;
						}
					}
					if(needremove==false){
						break;
					}
				}
				if(needremove==true){
					this.btsids.remove(btsid);
				}
			}
		}
	}
	
	/**
	 * Returns each matching topic name at most once, because of the inner break, and returns an
	 * empty array when none matches.
	 */
	public String[] getAllTopicByBtsId(long btsid){
		
		List list = new ArrayList();
		Map.Entry[] elements = {};
		elements = topicInfo.entrySet().toArray(elements);
		for(int i=0;i<elements.length;i++){
			String key = (String) elements[i].getKey();
			List<Long> value = ((TopicInfo) elements[i].getValue())._btsids;
			for(int j=0;j<value.size();j++){
				if(value.get(j).longValue()==btsid){
					list.add(key);
					break;
				}
			}
		}
		return (String[])list.toArray(new String[0]);
	}
	
	
	public MultiBTSRealTimeTask( long interval) {
		super( interval,SCH_HB);
		this.sender = new CommandSender();
		msgs = new Message[3];
		msgs[0] = new L2PerformanceDataReq(null);
		msgs[1] = new L3PerformanceDataReq(null);
		// The perf index is set once here and stays 0 for every send.
		msgs[2] = new BSRealTimePerfReq(null);
		((BSRealTimePerfReq)msgs[2]).setPerfIndex(0);
	}
	
	public void process() {
			Long[] btsidArray = {};
			// A snapshot, so topics added or removed during the run only take effect on the next
			// run.
			btsidArray = btsids.values().toArray(btsidArray);
			// One transaction id covers every message and station in this run.
			int tranId = BEModule.getInstance().getBECRSStatus().getTransactionID(2);
			for(int  i=0; i<btsidArray.length; i++) {
				DtBTS bts	= BEModule.getInstance().getBECRSStatus().getBTS(btsidArray[i]);
				if (bts == null) {
					continue;
				}
				if (!bts.isConnected() ) {
					continue;
				}
				String front = bts.getFront().getIP();
				String btsip = bts.getIP();
				for(int j=0; j<msgs.length;j++ ) {
					// Because the objects are shared, the id and transaction id must be set right
					// before encode for each station.
					msgs[j].setBtsID(btsidArray[i]);
					msgs[j].setTransID(tranId);
					try {
						sender.request_bts(front,btsip,msgs[j].encode(),String.valueOf(tranId),false);
					} catch (Exception e) {
						BEModule.BE_PERF_LOGGER.info(e );
					}					
				}
				// short pause between base stations
				Object lock = new Object();
				synchronized(lock) {
					try {
						// Waiting on a private, new lock acts as a 100 ms sleep, and an
						// interruption is caught and ignored.
						lock.wait(100);
					} catch (Exception e) {
					}
				}					
			}	

	}
	
	/**
	 * Inner class holding one topic's name, its station id list and its owning session.
	 */
	class TopicInfo{
		String topicname;
		List<Long> _btsids;
		String sessionid;
		
		public TopicInfo(String topicname,List<Long> btsids,String sessionid){
			this.topicname = topicname;
			this._btsids = btsids;
			this.sessionid = sessionid;
		}
	}

}
