/*
 * Holds one station's id, address and port together with its per-moc SendInterval settings, and
 * can make an independent copy of all of them.
 */
package com.pelromex.mcwill.ems.bts.data;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * BTS配置信息
 */
public class BTSConfig {
	private long btsid;
	
	private String ip;
	
	private int port;
	
	/**
	 * getSend_interval returns this live table rather than a copy, so callers add and read entries
	 * in it directly.
	 */
	private Hashtable send_interval=new Hashtable();//存储SendInterval，是一个map<moc,sendinterval>

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public Hashtable getSend_interval() {
		return send_interval;
	}

	
	/**
	 * The copy gets new SendInterval objects whose counters restart at 0. Each is keyed by its moc
	 * as a decimal string, whatever key this table used for it.
	 */
	public BTSConfig getcopy()
	{
		BTSConfig newobj=new BTSConfig();
		newobj.setIp(getIp());
		newobj.setBtsid(getBtsid());
		newobj.setPort(getPort());
		
		newobj.send_interval=new Hashtable();
		Set set=getSend_interval().entrySet();
		for(Iterator itr=set.iterator();itr.hasNext();)
		{
			Map.Entry entry=(Map.Entry)itr.next();
			SendInterval sendinterval=(SendInterval)entry.getValue();
			sendinterval=sendinterval.getcopy();
			newobj.send_interval.put(sendinterval.getMoc()+"",sendinterval);
		}
		return newobj;
	}
	
	public long getBtsid() {
		return btsid;
	}

	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}
	
	
	
}
