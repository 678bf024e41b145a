/*
 * Asks base stations for their outstanding alarm list and spreads the stations over queryPart
 * consecutive runs. process first calls checkAlarmClearLost on every station. It then sends the
 * request only to stations in state 0 whose NE id modulo queryPart equals currentpart, and then
 * advances currentpart cyclically. A send that fails with converted error code 16 moves a station
 * in state 0 to state 1, so later runs skip it. sendQueryAlarm sends the same request to one
 * station and rethrows the converted exception.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.front.datacomm.msg.OutstandingAlarmListRequestNoti;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;
import com.pelromex.mcwill.ems.util.log.APLogger;

import java.util.Map;

public class OutstandingAlarmQueryTask extends RepeatTask {
	public static final String SCH_HB	="frontheartbeat";
	/**
	 * Read from config when the task is built. With queryPart 3, a station with NE id 7 is queried
	 * when currentpart is 1, and a value of 0 makes the modulo throw ArithmeticException.
	 */
	private final int queryPart = BEModule.getInstance().getConfig().getAlarmquerypart();
	/**
	 * Static, so every instance of this task advances the same counter.
	 */
	private static int currentpart = 0;
	APLogger logger;
	public OutstandingAlarmQueryTask( long interval, APLogger logger) {
		super( interval,SCH_HB);
		this.logger = logger;
	}
	
	public void sendQueryAlarm(DtBTS bts)   throws BERequestException{
		
		CommandSender sender = new CommandSender();
		try {

			// A null bts fails here, inside the try, and comes out as the converted exception.
			String front = bts.getFront().getIP();
			String btsip = bts.getIP();
			int tranId = BEModule.getInstance().getBECRSStatus().getTransactionID();

			OutstandingAlarmListRequestNoti m = new OutstandingAlarmListRequestNoti(null);
			m.setBtsID(bts.getID());
			m.setTransID(tranId);

			sender.request_bts(front, btsip, m.encode(), String.valueOf(tranId),  true);
		} catch (Exception e) {
			BERequestException ne = BTSGeneral.convertException(e);
			if(ne.getError_code()==16){
				if(bts!=null&&bts.getBTSState()==0){
				bts.setBTSState(1);
			}			
			}			
			throw ne;
		
		}		
	}
	
	public void process() {

		CommandSender sender = new CommandSender();


		
		Object btslistMap[] = BEModule.getInstance().getBECRSStatus().getMDtBTSs().entrySet().toArray();
		
		// Every station gets this call on every run, even stations outside the current part.
		for (int i = 0; i < btslistMap.length; i++){
			((DtBTS) ((Map.Entry) btslistMap[i]).getValue()).checkAlarmClearLost();
		}
		
		// each run queries only the base stations of the current part
		for (int i = 0; i < btslistMap.length; i++){
			
			DtBTS bts = (DtBTS) ((Map.Entry) btslistMap[i]).getValue();
			if((bts.getNeId()%queryPart)!=currentpart){
				continue;
			}
			// Only stations in state 0 are queried; any other state is skipped.
			if(bts.getBTSState()!=0){
				continue;
			}
			try {

				String front = bts.getFront().getIP();
				String btsip = bts.getIP();
				int tranId = BEModule.getInstance().getBECRSStatus().getTransactionID();

				OutstandingAlarmListRequestNoti m = new OutstandingAlarmListRequestNoti(null);
				m.setBtsID(bts.getID());
				m.setTransID(tranId);

				sender.request_bts(front, btsip, m.encode(), String.valueOf(tranId),  true);
			} catch (Exception e) {
				// The exception is not rethrown, so one failing station does not stop the rest.
				BERequestException ne = BTSGeneral.convertException(e);
				if(ne.getError_code()==16){
					if(bts!=null&&bts.getBTSState()==0){
					bts.setBTSState(1);
				}			
				}			
			
			}
			
		}
		
		currentpart++;
		// The counter wraps to give 0, 1, 2, 0 for queryPart 3.
		currentpart = (currentpart%queryPart);
		
		
	}
}
