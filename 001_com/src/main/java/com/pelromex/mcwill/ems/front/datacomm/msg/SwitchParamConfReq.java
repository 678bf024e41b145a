/*
 * Builds and parses the fixed 26-byte request that carries eleven handover parameter values. The
 * constructor stamps the fixed MOC, action type and MA onto the inherited head. encode then lets
 * encodeHead fill the first 14 bytes and packs the parameters after them, and decode reads the
 * same layout back after checking the length. Encode and decode must keep the same field order and
 * widths, since nothing in the bytes marks where a field starts.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Hand Over(切换) Parameter Config. Request
 *
 */
public class SwitchParamConfReq extends CommandMsg
{
	public static final int MOC = 93;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	/**
	 * KEY puts the action type above bit 16 and MOC in the low bits: (1 << 16) | 93 gives 65536 +
	 * 93 = 65629.
	 */
	public static final long KEY = ((long) ACTIONTYPE << 16) | MOC;
	/**
	 * 26 bytes is the 14-byte head plus six 1-byte fields, one 2-byte field and four more 1-byte
	 * fields (14 + 6 + 2 + 4).
	 */
	public static final int LEGNTH = 26;
    /**
     * Each parameter is held as an int but takes one byte on the wire, except MCpeCmHoPeriod,
     * which takes two. Only 0 to 255, or 0 to 65535 for the period, can be carried as unsigned
     * values of those widths.
     */
    private int MHoPwrThd;
    private int MHoPwrOffset1;
    private int MHoPwrOffset2;
    private int MHoPwrFilterCoefStat;
    private int MHoPwrFilterCoefMobil;
    private int TimeToTriger;
    private int MCpeCmHoPeriod;
    private int StrictArea_Pwr_THD;
    private int StrictArea_TIME_TO_TRIGGER;
    private int StrictArea_HO_PWR_OFFSET;
    private int StrictArea_2_Normal_Pwr_Thres;

	/**
	 * Stamps MOC 93, action type 1 and MA 0 onto the inherited head fields, so every instance is
	 * identified the same way before encode is called.
	 */
	public SwitchParamConfReq(MessageQueue msgQueue)
	{
		super(msgQueue);
		this.setMoc(SwitchParamConfReq.MOC);
		this.setActionType(SwitchParamConfReq.ACTIONTYPE);
		this.setMA(SwitchParamConfReq.MA);
	}

	// -------------------------------------------------------------------------
	// methods of Message
	@Override
	public void decode(byte[] buff) throws MsgDecodeException
	{
		// Any buffer shorter than the full 26 bytes is rejected before reading, so every fixed
		// offset below is in range; longer buffers are accepted and their extra bytes are ignored.
		if (buff.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buff);
		// Parameters start right after the 14-byte head that decodeHead consumed.
		int pos = 14;
		MHoPwrThd = decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrOffset1 = decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrOffset2 = decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrFilterCoefStat = decodeUnsignedInt(buff, pos, 1); pos += 1;
		MHoPwrFilterCoefMobil = decodeUnsignedInt(buff, pos, 1); pos += 1;
		TimeToTriger = decodeUnsignedInt(buff, pos, 1); pos += 1;
		// The handover period is the only two-byte field, so it sits at offsets 20 and 21, and the
		// strict-area values follow at 22 to 25.
		MCpeCmHoPeriod = decodeUnsignedInt(buff, pos, 2); pos += 2;
		StrictArea_Pwr_THD = decodeUnsignedInt(buff , pos , 1);pos+=1;
		StrictArea_TIME_TO_TRIGGER = decodeUnsignedInt(buff , pos , 1);pos+=1;
		StrictArea_HO_PWR_OFFSET = decodeUnsignedInt(buff , pos , 1);pos+=1;
		StrictArea_2_Normal_Pwr_Thres = decodeUnsignedInt(buff , pos , 1);pos+=1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// A fresh zeroed array of exactly LEGNTH bytes, so any parameter that was never set goes
		// out as 0.
		byte[] buff = new byte[LEGNTH];
		encodeHead(buff);
		// Offsets mirror decode: 14 to 19 for the six single-byte values, 20 to 21 for the period,
		// and 22 to 25 for the strict-area values.
		int pos = 14;
		encodeUnsignedInt2Bytes(this.MHoPwrThd, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrOffset1, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrOffset2, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrFilterCoefStat, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MHoPwrFilterCoefMobil, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.TimeToTriger, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.MCpeCmHoPeriod, buff, pos, 2); pos+=2;
		encodeUnsignedInt2Bytes(this.StrictArea_Pwr_THD, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.StrictArea_TIME_TO_TRIGGER, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.StrictArea_HO_PWR_OFFSET, buff, pos, 1); pos+=1;
		encodeUnsignedInt2Bytes(this.StrictArea_2_Normal_Pwr_Thres, buff, pos, 1); pos+=1;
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
