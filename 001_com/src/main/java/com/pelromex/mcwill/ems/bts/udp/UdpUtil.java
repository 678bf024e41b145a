/*
 * Lazily created singleton that, for each BTS entity in a given table, opens a receive channel on
 * the entity's configured IP and port in one UdpWatcher and attaches a SocketSet of send sockets
 * bound to that IP. SocketSets are cached under the IP converted to a long, so entities sharing an
 * IP share one set; release closes every cached set and then the watcher's channels.
 */
package com.pelromex.mcwill.ems.bts.udp;

import com.pelromex.mcwill.ems.bts.BTSEntity;
import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.data.BTSConfig;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.Hashtable;
import java.util.Map;

public class UdpUtil {
	private Hashtable htSocket = new Hashtable();

	private static UdpUtil mInstance = null;
	private UdpWatcher watcher;
	public static UdpUtil getInstance() {
		if (mInstance == null) {
			mInstance = new UdpUtil();
		}
		return mInstance;
	}
	public void init(Hashtable hashtb) throws Exception{
		int size = SimulatorApp.getInstance().cfg.getInt("sendsocketnum");
		watcher = new UdpWatcher(
				SimulatorApp.getInstance().cfg.getLong("udpsockqueuesize"),
				SimulatorApp.getInstance().cfg.getInt("udpthreadnum"));
		Object[] objs= hashtb.entrySet().toArray();
		for(int i=0;i<objs.length;i++)
		{
			Map.Entry entry=(Map.Entry)objs[i];
			BTSEntity bts=(BTSEntity)entry.getValue();
			BTSConfig bc = bts.getConfig();
			watcher.addWatch(bc.getIp(),bc.getPort());   
			bts.setSocketset(creageSocketset(bc.getIp(),size));
		}
			// The watcher thread starts only after the channel of every entity in the table has
			// been registered with its selector.
			watcher.start();
	}
	public SocketSet getSocket(long btsid){
		return (SocketSet)htSocket.get(new Long(btsid));
	}
	private SocketSet creageSocketset(String strIp,int size) throws Exception{
		SocketSet sockSet = null;
		sockSet = (SocketSet) htSocket.get(new Long(Message.convertIpStrtoULong(strIp)));
		if (sockSet == null) {
			int[] ports=new int[size];
			for(int i=0;i<size;i++)
			{
				// Send ports always start at 3000: with sendsocketnum set to 4 the set binds ports
				// 3000 to 3003 on that IP.
				ports[i]=3000+i;
			}
			sockSet = new SocketSet(strIp,ports);
			htSocket.put(new Long(Message.convertIpStrtoULong(strIp)), sockSet);
		}
		return sockSet;
	}
	private void releaseSocket(long ip){
		SocketSet  sockSet= (SocketSet) htSocket.get(new Long(ip));
		if (sockSet != null) {
			sockSet.destory();
			htSocket.remove(new Long(ip));
		}
	}
	public void release(){
		Object[] os =htSocket.entrySet().toArray();
		for(int i=0;i<os.length;i++){
			Map.Entry entry = (Map.Entry) os[i];
			SocketSet  sockSet= (SocketSet) entry.getValue();
			sockSet.destory();
			htSocket.remove(entry.getKey());
		}
		watcher.release();
	}
	public UdpWatcher getWt(){
		return watcher;
	}

}
