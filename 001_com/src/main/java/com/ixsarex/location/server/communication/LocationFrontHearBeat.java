/*
 * Tracks live front machines by the IP of the first address in each heartbeat. heartBeat inserts
 * an entry or refreshes its address list and timestamp, and getFrontAddress returns the stored
 * list. A timer task removes entries whose last heartbeat is more than 30 s old.
 */
package com.ixsarex.location.server.communication;

import com.ixsarex.common.udp.UdpAddress;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class LocationFrontHearBeat
{
	private Map<String, FrontItem> frontMap = new ConcurrentHashMap<String, FrontItem>();
	
	
	public LocationFrontHearBeat()
        {
            // Each instance starts its own Timer: the first check runs after 10 s and then every
            // 10 s. The Timer thread is not a daemon, so it keeps the JVM alive.
            new Timer().schedule(new HeartBeatCheckTask(),10*1000,10*1000);
        }

	public List<UdpAddress> getFrontAddress(String bsip)
	{
		FrontItem item=frontMap.get(bsip);
		if(item!=null)
		{
			// Returns the stored list itself; null means the front is unknown or has expired.
			return item.frontAddresslist;
		}
		else
		{
			return null;
		}
	}
	
	public void heartBeat(List<UdpAddress> frontAddress)
	{
		// The key is the IP of the first address, so an empty list throws
		// IndexOutOfBoundsException.
		if(!frontMap.containsKey(frontAddress.get(0).getIp()))
		{
			frontMap.put(frontAddress.get(0).getIp(), new FrontItem(frontAddress,System.currentTimeMillis()));
		}
		else
		{
			// Overwrites the stored list and the time of the existing entry in place.
			FrontItem item=frontMap.get(frontAddress.get(0).getIp());
			item.frontAddresslist=frontAddress;
			item.lasttime=System.currentTimeMillis();
		}
		
	}

	private class FrontItem
	{
		public List<UdpAddress> frontAddresslist;
		public long lasttime;
		public FrontItem(List<UdpAddress> frontAddress,long logintime)
		{
			this.frontAddresslist=frontAddress;
			this.lasttime=logintime;
		}
	}
	/**
         * 检查前置机心跳
         *
         */
        private class HeartBeatCheckTask extends TimerTask
        {
            @Override
            public void run()
            {

                // Iterating a ConcurrentHashMap key set while removing entries is allowed. With 10
                // s checks, a silent front is dropped between 30 and about 40 s after its last
                // heartbeat.
                for (String ip : frontMap.keySet())
                {
                    FrontItem item = frontMap.get(ip);
                    long nowtime = System.currentTimeMillis();
                    if (nowtime - item.lasttime > 30 * 1000)
                    {
                        //超时移除前置机
                        frontMap.remove(ip);
                    }
                }
            }
        }
        
}
