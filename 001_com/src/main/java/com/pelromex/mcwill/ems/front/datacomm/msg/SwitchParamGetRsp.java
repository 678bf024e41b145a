/*
 * Builds and parses the response to the handover parameter get request: the head, a result, and
 * the same eleven parameters the config request carries, starting at offset 16 instead of 14.
 * decode stops after the result when decodeRspResult returns false, leaving every parameter at its
 * previous value. It stops again after the first eight parameter bytes when the buffer lacks the
 * strict-area part. encode always writes the full 28-byte form, and strict-area values that were
 * never set go out as 0.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Get Hand Over(切换) Parameter . Response
 *
 */
public class SwitchParamGetRsp extends ResponseMsg
{
	public static final int MOC = 96;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	/**
	 * 28 bytes is the 16 bytes of head and result plus 12 bytes of parameters; a 24-byte buffer
	 * holds everything except the four strict-area values.
	 */
	public static final int LEGNTH = 28;
    private int MHoPwrThd;
    private int MHoPwrOffset1;
    private int MHoPwrOffset2;
    private int MHoPwrFilterCoefStat;
    private int MHoPwrFilterCoefMobil;
    private int TimeToTriger;
    private int MCpeCmHoPeriod;
	private int StrictArea_Pwr_THD;
	private  int StrictArea_TIME_TO_TRIGGER;
	private  int StrictArea_HO_PWR_OFFSET;
    private int StrictArea_2_Normal_Pwr_Thres;

	public SwitchParamGetRsp(MessageQueue msgQueue)
	{
		super(msgQueue);
		this.setMoc(SwitchParamGetRsp.MOC);
		this.setActionType(SwitchParamGetRsp.ACTIONTYPE);
		this.setMA(SwitchParamGetRsp.MA);
	}

	// -------------------------------------------------------------------------
	// methods of Message
	@Override
	public void decode(byte[] buff) throws MsgDecodeException
	{
		// The minimum accepted length is 28 - 12 = 16, the head and result only, so a response
		// that carries no parameter bytes still gets its head and result decoded.
		if (buff.length < LEGNTH - 12) {
			throw new MsgDecodeException();
		}
		decodeHead(buff);
		// When the result reports failure, no parameter is read and the fields keep whatever they
		// held before this call.
		if (!decodeRspResult(buff)) {
			return;
		}
		// Parameters start after the head and result: single bytes at offsets 16 to 21, the period
		// at 22 to 23, and the strict-area values at 24 to 27.
		int pos = 16;
		MHoPwrThd 				= decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrOffset1 			= decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrOffset2 			= decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrFilterCoefStat 	= decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrFilterCoefMobil 	= decodeUnsignedInt(buff, pos, 1); pos += 1;
		TimeToTriger 			= decodeUnsignedInt(buff, pos, 1); pos += 1;
		MCpeCmHoPeriod 			= decodeUnsignedInt(buff, pos, 2); pos += 2;
		// shorter responses carry no strict-area fields
		if (buff.length < LEGNTH) {
			return;
		}
		// Reached only with a buffer of 28 bytes or more, so offsets 24 to 27 are in range.
		StrictArea_Pwr_THD = decodeUnsignedInt(buff , pos , 1);pos+=1;
		StrictArea_TIME_TO_TRIGGER = decodeUnsignedInt(buff , pos , 1);pos+=1;
		StrictArea_HO_PWR_OFFSET = decodeUnsignedInt(buff , pos , 1);pos+=1;
		StrictArea_2_Normal_Pwr_Thres = decodeUnsignedInt(buff , pos , 1);pos+=1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// Unlike decode, encode has no short form: it always emits 28 bytes, even when the
		// strict-area values were never set or decoded.
		byte[] buff = new byte[LEGNTH];
		encodeHead(buff);
		// The result is written before the parameters, which start at 16, past the head and
		// result.
		encodeRspResult(buff);
		int pos = 16;
		encodeUnsignedInt2Bytes(this.MHoPwrThd, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrOffset1, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrOffset2, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrFilterCoefStat, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrFilterCoefMobil, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.TimeToTriger, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MCpeCmHoPeriod, buff, pos, 2); pos+=2;
		encodeUnsignedInt2Bytes(this.StrictArea_Pwr_THD , buff , pos , 1);pos+=1;
		encodeUnsignedInt2Bytes(this.StrictArea_TIME_TO_TRIGGER , buff , pos , 1);pos+=1;
		encodeUnsignedInt2Bytes(this.StrictArea_HO_PWR_OFFSET , buff , pos , 1);pos+=1;
		encodeUnsignedInt2Bytes(this.StrictArea_2_Normal_Pwr_Thres , buff , pos , 1);pos+=1;
		return buff;
	}

	@Override
	public String toString()
	{
		return null;
	}

	// -------------------------------------------------------------------------
	// getters and setters
	public int getMCpeCmHoPeriod() {
		return MCpeCmHoPeriod;
	}

	public void setMCpeCmHoPeriod(int MCpeCmHoPeriod) {
		this.MCpeCmHoPeriod = MCpeCmHoPeriod;
	}

	public int getMHoPwrFilterCoefMobil() {
		return MHoPwrFilterCoefMobil;
	}

	public void setMHoPwrFilterCoefMobil(int MHoPwrFilterCoefMobil) {
		this.MHoPwrFilterCoefMobil = MHoPwrFilterCoefMobil;
	}

	public int getMHoPwrFilterCoefStat() {
		return MHoPwrFilterCoefStat;
	}

	public void setMHoPwrFilterCoefStat(int MHoPwrFilterCoefStat) {
		this.MHoPwrFilterCoefStat = MHoPwrFilterCoefStat;
	}

	public int getMHoPwrOffset1() {
		return MHoPwrOffset1;
	}

	public void setMHoPwrOffset1(int MHoPwrOffset1) {
		this.MHoPwrOffset1 = MHoPwrOffset1;
	}

	public int getMHoPwrOffset2() {
		return MHoPwrOffset2;
	}

	public void setMHoPwrOffset2(int MHoPwrOffset2) {
		this.MHoPwrOffset2 = MHoPwrOffset2;
	}

	public int getMHoPwrThd() {
		return MHoPwrThd;
	}

	public void setMHoPwrThd(int MHoPwrThd) {
		this.MHoPwrThd = MHoPwrThd;
	}

	public int getTimeToTriger() {
		return TimeToTriger;
	}

	public void setTimeToTriger(int TimeToTriger) {
		this.TimeToTriger = TimeToTriger;
	}

	public int getStrictArea_HO_PWR_OFFSET() {
		return StrictArea_HO_PWR_OFFSET;
	}

	public void setStrictArea_HO_PWR_OFFSET(int StrictArea_HO_PWR_OFFSET) {
		this.StrictArea_HO_PWR_OFFSET = StrictArea_HO_PWR_OFFSET;
	}

	public int getStrictArea_Pwr_THD() {
		return StrictArea_Pwr_THD;
	}

	public void setStrictArea_Pwr_THD(int StrictArea_Pwr_THD) {
		this.StrictArea_Pwr_THD = StrictArea_Pwr_THD;
	}

	public int getStrictArea_TIME_TO_TRIGGER() {
		return StrictArea_TIME_TO_TRIGGER;
	}

	public void setStrictArea_TIME_TO_TRIGGER(int StrictArea_TIME_TO_TRIGGER) {
		this.StrictArea_TIME_TO_TRIGGER = StrictArea_TIME_TO_TRIGGER;
	}

    public int getStrictArea_2_Normal_Pwr_Thres() {
        return StrictArea_2_Normal_Pwr_Thres;
    }

    public void setStrictArea_2_Normal_Pwr_Thres(int strictArea_2_Normal_Pwr_Thres) {
        StrictArea_2_Normal_Pwr_Thres = strictArea_2_Normal_Pwr_Thres;
    }

}
