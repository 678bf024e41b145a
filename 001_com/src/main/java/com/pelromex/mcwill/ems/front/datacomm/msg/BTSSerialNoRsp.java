package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Answer to BTSSerialNoReq: after head and result, the serial numbers of the base station's
 * panels, SN_LENGTH bytes each, as many as the base station has. A new-platform base station's
 * answer is read for its first serial only (slot 0); the server fills the other slots, from 1,
 * with the boards' serials it asks for apart.
 */
public class BTSSerialNoRsp extends ResponseMsg {

	public final static int MOC = 1809;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;
	public final static int SN_LENGTH = 20;

	private byte[][] panelsn = new byte[0][];

	private boolean newPlatformBTSInfo = false;

	public BTSSerialNoRsp(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] byData) throws MsgDecodeException {
		if (byData.length < HEAD_LENGTH)
			throw new MsgDecodeException();
		this.decodeHead(byData);
		if (!this.decodeRspResult(byData))
			return;
		panelsn = new byte[(byData.length - HEAD_LENGTH) / SN_LENGTH][SN_LENGTH];
		if (newPlatformBTSInfo && panelsn.length > 1)
			panelsn = new byte[1][SN_LENGTH];
		for (int i = 0; i < panelsn.length; i++)
			System.arraycopy(byData, HEAD_LENGTH + i * SN_LENGTH, panelsn[i], 0, SN_LENGTH);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] byData = new byte[HEAD_LENGTH + panelsn.length * SN_LENGTH];
		this.encodeHead(byData);
		this.encodeRspResult(byData);
		for (int i = 0; i < panelsn.length; i++)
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

	/**
	 * Puts sn (up to SN_LENGTH bytes) in slot index, adding empty slots up to it.
	 */
	public void setPanelsn(int index, byte[] sn) {
		if (index >= panelsn.length) {
			byte[][] grown = new byte[index + 1][];
			System.arraycopy(panelsn, 0, grown, 0, panelsn.length);
			for (int i = panelsn.length; i < grown.length; i++)
				grown[i] = new byte[SN_LENGTH];
			panelsn = grown;
		}
		panelsn[index] = new byte[SN_LENGTH];
		System.arraycopy(sn, 0, panelsn[index], 0, Math.min(sn.length, SN_LENGTH));
	}

	public void setNewPlatformBTSInfo(boolean newPlatformBTSInfo) {
		this.newPlatformBTSInfo = newPlatformBTSInfo;
	}
}
