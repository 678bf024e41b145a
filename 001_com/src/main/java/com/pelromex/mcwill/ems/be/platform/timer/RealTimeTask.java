/*
 * On each scheduled run, sends one fixed prebuilt message to the base station named by that
 * message's own bts id. The run ends silently if the station is unknown or disconnected, and a
 * send failure is only logged. The Topics table is exposed through getTopics, and nothing in this
 * class reads it.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

import java.util.Hashtable;

public class RealTimeTask extends RepeatTask {
	public static final String SCH_HB	="frontheartbeat";
	private Message Msg;
	private Hashtable Topics = new Hashtable();
	CommandSender sender;
	public RealTimeTask( long interval,Message msg) {
		super( interval,SCH_HB);
		Msg = msg;
		sender = new CommandSender();
	}
	
	public void process() {

			// The station id and the transaction id are both read from the same message, so every
			// run resends it with the transaction id it was built with.
			long btsid = getMsg().getBtsID();
			DtBTS btslistMap = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
			if (btslistMap == null) {
				return;
			}
			if (!btslistMap.isConnected() ) {
				return;
			}
			String front = btslistMap.getFront().getIP();
			String btsip = btslistMap.getIP();
			try {
				sender.request_bts(front,btsip,getMsg().encode(),String.valueOf(getMsg().getTransID()),false);
			} catch (Exception e) {
				BEModule.BE_PERF_LOGGER.info(e );
			}	
	}
	
	public Message getMsg() {
		return Msg;
	}
	
	public Hashtable getTopics() {
		return Topics;
	}
	
}
