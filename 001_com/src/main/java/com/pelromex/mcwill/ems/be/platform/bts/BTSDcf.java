/*
 * Reads the serial numbers of a BTS and its panels, either from the status already held for it or
 * by asking the device. The live path sends a serial-number request, then an RRU RF version
 * request under the same transaction ID. It copies the returned hardware IDs into the serial
 * response's panel slots and stores the result through BuConfBtsSerialNo.saveResponse. A failure
 * in the first request ends in a BERequestException, while a failure in the second only marks the
 * panel slots and still saves.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsSerialNo;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;

import java.util.List;

public class BTSDcf
		extends BTSNewPlatform {

	public BTSDcf(long id, String name,
			String type, long neId, BEModule be) throws BEServerNotStartupException {
		super(id, name, type, neId, be);
	}

	public List getBTSSerialNo(boolean query) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		checkVersion("BTSSerialNo");
		// With query set, no message is sent and the serial info already held for this BTS is
		// returned as is.
		if (query) {
			return bts.getCurrentSerialInfo();
		}
		try {
			String addressType = bts.getFront().getIP();
			String addressFront = bts.getIP();
			int transationID = BEModule.getInstance().getBECRSStatus()
					.getTransactionID();
			BTSSerialNoRsp ackMsg = new BTSSerialNoRsp(null);
			ackMsg.setNewPlatformBTSInfo(true);
			BTSSerialNoReq reqMsg = new BTSSerialNoReq(null);
			reqMsg.setBtsID(bts.getID());
			reqMsg.setTransID(transationID);
			byte[] resMsg;
			resMsg = sender
					.synconfig_bts(addressType, addressFront, reqMsg.encode(),
							String.valueOf(transationID), true);
			ackMsg.decode(resMsg);
			updateTddConfControlTableVersion("BTSSerialNo", ackMsg.getActionResult());
			// The action result is passed to updateTddConfControlTableVersion before this check,
			// so it is recorded even when it is non-zero.
			if (ackMsg.getActionResult() != 0) {
				throw new BERequestException(19, 0, ackMsg.getActionResult());
			}
			int index = 1;
			try {
				RRURFVersionGetRsp ack;
				RRURFVersionGetReq req;
				req = new RRURFVersionGetReq(null);
				req.setBtsID(bts.getID());
				req.setTransID(transationID);
				ack = new RRURFVersionGetRsp(null);

				resMsg = sender.synconfig_bts(addressType, addressFront,
						req.encode(), String.valueOf(transationID), true);
				ack.decode(resMsg);
				if (ack.getActionResult() != 0) {
					throw new BERequestException(19, 0, ack.getActionResult());
				}
				// Panel slots start at 1: the SYN ID, then each RF1 ID except the last four, then
				// the DSB ID. With six RF1 IDs that gives slot 1, slots 2 to 3 and slot 4.
				ackMsg.setPanelsn(index++, ack.getSYN_hw_userid());

				for (int i = 0; i < ack.getRF1_hw_userid().length - 4; i++) {
					ackMsg.setPanelsn(index++, ack.getRF1_hw_userid()[i]);
				}
				ackMsg.setPanelsn(index++, ack.getDSB_hw_userid());
				return BuConfBtsSerialNo.saveResponse(ackMsg,
						new Long(bts.getNeId()), ServerConfConst.getNeParentTypeId(bts.getNetypeid()),
						bts.getCurrentSerialInfo());
			} catch (Exception ex) {
				// the panel serial numbers are filled again from the first slot
				index = 1;
				byte[] query_failed = Message.assignString2Byte("query failed", 20);
				// Five slots are overwritten whatever the RF1 count was, and the response is still
				// saved, so the caller gets a result.
				for (int i = 0; i < 5; i++) {
					ackMsg.setPanelsn(index++, query_failed);
				}
				return BuConfBtsSerialNo.saveResponse(ackMsg,
						new Long(bts.getNeId()), ServerConfConst.getNeParentTypeId(bts.getNetypeid()),
						bts.getCurrentSerialInfo());
			}
		} catch (Exception e) {
			// This also catches the exceptions thrown above for a non-zero action result. When the
			// converted code is 16 and the BTS state is 0, the state is set to 1 before
			// rethrowing.
			BERequestException bcre = BTSGeneral.convertException(e);
			if (bcre.getError_code() == 16 && bts != null) {
				if (bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}
			throw bcre;
		}

	}
}
