/*
 * Handles UDP traffic between the location server and front machines. start reads the server IP
 * from configuration and opens a UDP service on portForFront with this object as the receiver.
 * Requests and commands are encoded and sent to an address list, either asynchronously or
 * synchronously. Incoming DefaultUdpData is decoded as a location response and handed to
 * FrontService, while heartbeat commands are echoed back and recorded in LocationFrontHearBeat.
 * portForFront and emsSupportService must be set before start, and frontService and the heartbeat
 * tracker before traffic arrives.
 */
package com.ixsarex.location.server.communication;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.service.DefaultUdpServiceImpl;
import com.ixsarex.common.udp.service.UdpDataProcessor;
import com.ixsarex.common.udp.service.UdpService;
import com.ixsarex.common.udp.vo.DefaultUdpData;
import com.ixsarex.common.udp.vo.UdpCommand;
import com.ixsarex.common.udp.vo.UdpData;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.server.message.CommandMsg;
import com.ixsarex.location.server.message.LocationRequestMsg;
import com.ixsarex.location.server.message.LocationResponseMsg;
import com.ixsarex.location.server.service.EMSSupportService;
import com.ixsarex.location.server.service.FrontService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.log4j.Logger;

public class FrontDataProcessor implements UdpDataProcessor
{
	private Logger log = Logger.getLogger(FrontDataProcessor.class);

	private FrontService frontService = null;

	private LocationFrontHearBeat locationFrontHearBeat = null;
	
	private EMSSupportService emsSupportService =null;
	
	private String  serverip  =null;

	/**
	 * Keyed by transaction ID. LocationRespTimedTask reads entries and removes those older than
	 * its wait time.
	 */
	private Map<Integer, LocationItem> cache = Collections
			.synchronizedMap(new HashMap<Integer, LocationItem>());

	/**
	 * Null until start runs; sends made before then fail inside each send method's catch.
	 */
	private UdpService udpService;
	
	private String portForFront;
	
	


	public LocationFrontHearBeat getLocationFrontHearBeat()
	{
		return locationFrontHearBeat;
	}

	public void setLocationFrontHearBeat(LocationFrontHearBeat locationFrontHearBeat)
	{
		this.locationFrontHearBeat = locationFrontHearBeat;
	}




	public void start() throws Exception
	{
		
		// portForFront must be a decimal string; otherwise NumberFormatException leaves start and
		// no service is created.
		int port = Integer.parseInt(portForFront);
		serverip=emsSupportService.getDnssShellConfigValue("serverIp");
		udpService = new DefaultUdpServiceImpl(this, serverip, port);
		
	}

	public int sendLocationRequest(LocationRequestMsg locationreq, List<UdpAddress> frontlist)
	{
		// Returns 0 on success. A send failure overwrites an encode failure, so
		// SENDMSGTOFRONT_ERROR wins when both happen.
		int ret = 0;

		DefaultUdpData req = new DefaultUdpData();
		try
		{
			req.setData(locationreq.encode());
		}
		catch (Exception e)
		{
			ret = LocationError.ENCODE_ERROR;
		}
		// Outgoing messages use direction 0; process marks its heartbeat echoes with direction 1.
		req.setDirection(0);
		req.setTransID(locationreq.getTransID());
		req.setUdpAddressList(frontlist);

		try
		{
			// Booking comes before the send so that a fast reply already has a registration to
			// match.
			bookLocationResponse(req.getTransID());
			udpService.sendDataAsync(req);
		}
		catch (Exception e)
		{
			ret = LocationError.SENDMSGTOFRONT_ERROR;
		}

		return ret;
	}

	/**
	 * Fire-and-forget: any encode or send failure is only logged, and the caller is not told.
	 */
	public void sendAsyncMsg(CommandMsg cmd, List<UdpAddress> frontlist)
	{
		DefaultUdpData req = new DefaultUdpData();
		try
		{
			req.setData(cmd.encode());
			req.setDirection(0);
			req.setTransID(cmd.getTransID());
			req.setUdpAddressList(frontlist);
			udpService.sendDataAsync(req);
		}
		catch (Exception e)
		{
			log.error("sendAsyncMsg fail :" + e.getMessage());
		}
	}

	public byte[] sendSyncMsg(CommandMsg cmd, List<UdpAddress> frontlist)
	{
		byte[] result = null;
		DefaultUdpData req = new DefaultUdpData();
		try
		{
			try
			{
				req.setData(cmd.encode());
				req.setDirection(0);
				req.setTransID(cmd.getTransID());
				req.setUdpAddressList(frontlist);
				// Waits for replies with a timeout of 5000. Only the first reply is used, and it
				// must be DefaultUdpData; otherwise the method returns null.
				List retList = udpService.sendDataSync(req, 5000);
				if (retList.size() > 0)
				{
					UdpData udpData = (UdpData) retList.get(0);
					if (udpData instanceof DefaultUdpData)
					{
						result = ((DefaultUdpData) udpData).getData();
					}
				}

			}
			catch (Exception e)
			{
				// Any encode, send or timeout failure leaves result null, and the outer catch also
				// swallows Errors, so null is the only failure signal.
				log.error("sendAsyncMsg fail :" + e.getMessage());

			}

		}
		catch (Throwable t)
		{

		}
		return result;
	}

	/**
	 * 处理前置机发来的数据：定位响应数据或心跳命令。
	 * 
	 * @see com.ixsarex.common.udp.service.UdpDataProcessor#process(java.util.List)
	 */
	public void process(List<UdpData> arg0)
	{
		// Only the first element is handled; an empty list throws IndexOutOfBoundsException.
		UdpData udpData = arg0.get(0);
		if (udpData instanceof DefaultUdpData)
		{
			notifyUdpData(udpData);
		}
		else if (udpData instanceof UdpCommand)
		{
			UdpCommand me = (UdpCommand) udpData;
			// Command 1 is the heartbeat: it is sent back with direction 1, and the sender is
			// recorded only after the echo succeeds.
			if (me.getCommand() == 1)
			{
				List udpAddresses = me.getUdpAddressList();
				try
				{
					me.setDirection(1);
					udpService.sendDataAsync(me);
					locationFrontHearBeat.heartBeat(udpAddresses);
				}
				catch (Exception e)
				{
					// Logs only the first address of the sender list.
					String ip = ((UdpAddress) udpAddresses.get(0)).getIp();
					int port = ((UdpAddress) udpAddresses.get(0)).getPort();
					log.error("return heartbeat command fail,ip:port=" + ip + ":" + port);					
				}

			}
		}

	}

	private void bookLocationResponse(int transID) throws Exception
	{
	}

	private void notifyUdpData(UdpData udpData)
	{
		udpData.getTransID();
		try
		{
			if (udpData instanceof DefaultUdpData)
			{
				byte[] data = ((DefaultUdpData) udpData).getData();				
				LocationResponseMsg locmsg = new LocationResponseMsg();
				try
				{
					// On a decode failure, the transaction ID reported is whatever the partly
					// decoded message holds, and no response notification follows.
					locmsg.decode(data);
				}
				catch (DecodeException e)
				{
					frontService.notifyLocationError(locmsg.getTransID(),
							LocationError.BSRESP_DECODE_ERROR);
					return;
				}
				//向上层通知定位数据
				frontService.notifyLocationResp(locmsg);
			}
		}
		catch (Exception e)
		{
			log.error("FrontDataProcessor.notifyUdpData:" + e.getLocalizedMessage());
		}
	}

	
	public String getPortForFront()
	{
		return portForFront;
	}

	/**
	 * @param portForFront
	 *            the portForFront to set
	 */
	public void setPortForFront(String portForFront)
	{
		this.portForFront = portForFront;
	}
	

	/**
	 * @param emsSupportService
	 *            the emsSupportService to set
	 */
	public void setEmsSupportService(EMSSupportService emsSupportService)
	{
		this.emsSupportService = emsSupportService;
	}

	public FrontService getFrontService()
	{
		return frontService;
	}

	public void setFrontService(FrontService frontService)
	{
		this.frontService = frontService;
	}

	/**
	 * Cache entry: the time the transaction was registered, plus an optional response.
	 */
	private class LocationItem
	{
		public LocationResponseMsg resp;

		public long registtime;

		public LocationItem(long time)
		{
			this.registtime = time;
		}
	}

	private class LocationRespTimedTask extends Thread
	{
		/**
		 * Entries older than 10000 ms are reported as a location timeout; the map is polled every
		 * 200 ms.
		 */
		private final int WAIT_TIME = 10 * 1000;

		@Override
		public void run()
		{
			while (true)
			{
				try
				{
					// Iterates over a copy of the keys, so removing entries inside the loop does
					// not disturb iteration.
					Set<Integer> keys = new CopyOnWriteArraySet<Integer>(cache.keySet());
					for (Integer k : keys)
					{
						// The entry can vanish between the snapshot and this get; the resulting
						// exception is caught and logged, and the sweep continues on the next
						// poll.
						LocationItem item = cache.get(k);
						long nowtime = System.currentTimeMillis();
						if (nowtime - item.registtime > WAIT_TIME)
						{
							frontService.notifyLocationError(k,
									LocationError.BTSRET_LOCTIMEOUT_ERROR);
							cache.remove(k);
						}
					}
				}
				catch (Exception e)
				{
					log.error(e);
				}
				finally
				{
					try
					{
						Thread.sleep(200);
					}
					catch (Exception e)
					{}
				}
			}
		}
	}

}
