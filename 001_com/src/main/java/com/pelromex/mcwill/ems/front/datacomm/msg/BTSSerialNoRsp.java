package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Answer to BTSSerialNoReq: after head and result, the serial numbers of the base station's
 * panels, SN_LENGTH bytes each, as many as the base station has (at most PANEL_NUM slots are
 * kept when filled one by one). A new-platform base station reports its own serial only, in
 * slot 0; the serials of its boards are set one by one from the RRU RF version query.
 */
public class BTSSerialNoRsp extends ResponseMsg {

	public final static int MOC = 1809;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;
	public final static int SN_LENGTH = 20;
	public final static int PANEL_NUM = 11;

	private byte[][] panelsn = new byte[PANEL_NUM][];

	private boolean newPlatformBTSInfo = false;

	public BTSSerialNoRsp(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] byData) throws MsgDecodeException {
		// A buffer shorter than the head cannot be decoded. A body of zero bytes is a valid answer
		// with no panels.
		if (byData.length < HEAD_LENGTH)
			throw new MsgDecodeException();
		this.decodeHead(byData);
		if (!this.decodeRspResult(byData))
			return;
		// The count comes from the body length, and a trailing part shorter than SN_LENGTH is
		// ignored: 3 * 20 + 5 body bytes give 3 serials.
		int n = (byData.length - HEAD_LENGTH) / SN_LENGTH;
		// Must be set before decode; it keeps only the first serial.
		if (newPlatformBTSInfo)
			n = Math.min(n, 1);
		// At least PANEL_NUM slots, so setPanelsn(i, sn) can fill board serials up to index 10;
		// slots not reported stay null.
		panelsn = new byte[Math.max(n, PANEL_NUM)][];
		for (int i = 0; i < n; i++) {
			panelsn[i] = new byte[SN_LENGTH];
			System.arraycopy(byData, HEAD_LENGTH + i * SN_LENGTH, panelsn[i], 0, SN_LENGTH);
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Writes one SN_LENGTH slot per array entry, so a decoded message is encoded with at least
		// PANEL_NUM slots. Null slots stay zero bytes.
		byte[] byData = new byte[HEAD_LENGTH + panelsn.length * SN_LENGTH];
		this.encodeHead(byData);
		this.encodeRspResult(byData);
		for (int i = 0; i < panelsn.length; i++)
			if (panelsn[i] != null)
				System.arraycopy(panelsn[i], 0, byData, HEAD_LENGTH + i * SN_LENGTH, SN_LENGTH);
		return byData;
	}

	public String toString() {
		return "BTSSerialNoRsp:" + this.headToString();
	}

	/**
	 * The serial number of panel i, up to its first zero byte; throws for a panel the base
	 * station did not report.
	 */
	public String getPanelsn(int i) {
		return decodeString(panelsn[i], 0, SN_LENGTH);
	}

	public void setPanelsn(byte[][] panelsn) {
		this.panelsn = panelsn;
	}

	public void setNewPlatformBTSInfo(boolean newPlatformBTSInfo) {
		this.newPlatformBTSInfo = newPlatformBTSInfo;
	}

	public void setPanelsn(int i, byte[] sn) {
		// i must be below the array length: PANEL_NUM, unless a longer decode or
		// setPanelsn(byte[][]) replaced the array.
		panelsn[i] = sn;
	}
}
