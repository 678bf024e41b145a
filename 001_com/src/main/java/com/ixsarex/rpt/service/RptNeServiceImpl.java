/*
 * Sends a probe request for one eid through the front that serves its BTS, looking both up in the
 * shared BEModule status. Nothing is returned, and the reply reaches the program by another route.
 */
package com.ixsarex.rpt.service;

import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTReq;

public class RptNeServiceImpl implements RptNeService{
	
	private CommandSender sender = new CommandSender();
	
	@Override
	public void asyncProbeRpt(long eid, long btsID) {
		DtBTS bts = getDtBTS(btsID);
		// If the BTS or its front is unknown, no probe is sent, and the caller is not told.
		if(bts==null || bts.getFront()==null){
			return;
		}
		String frontIp = bts.getFront().getIP();
		String btsIp = bts.getIP();
		// The same transaction id goes into the encoded request and, as a string, into
		// request_bts.
		int transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
		
		ProbeUTReq probeUTReq = new ProbeUTReq(null);
		probeUTReq.setEID(eid);
		probeUTReq.setBtsID(bts.getID());
		probeUTReq.setTransID(transactionID);
		// Exceptions from encoding or sending are caught and discarded.
		try {
			sender.request_bts(frontIp, btsIp, probeUTReq.encode(),
					String.valueOf(transactionID), true);
		} catch (Exception e) {
		}
	}
	
	private DtBTS getDtBTS(long id){
		return BEModule.getInstance().getBECRSStatus().getBTS(id);
	}

}
