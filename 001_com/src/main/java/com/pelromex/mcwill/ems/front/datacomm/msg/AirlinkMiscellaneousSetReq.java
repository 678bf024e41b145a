/*
 * Carries the same six one-byte settings as a command message of a fixed 20 bytes: a 14-byte
 * header, then the six fields at offsets 14 to 19, with no result section. decode checks the full
 * length before reading anything, and encode writes the fields in the same order and with the same
 * signedness.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 
 * 设置请求
 * 
 */
public class AirlinkMiscellaneousSetReq extends CommandMsg {

	public final static int MOC = 0x51;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x0001;
	/**
	 * 14 header bytes plus six one-byte fields gives 20; because there is no result section, the
	 * body starts at 14 rather than at 16 as in the get response.
	 */
	public final static int LEGNTH = 20;

	/**
	 * signalstrengththresholdforsync (BTC 控制信号 强度门限设置 )。
	 */
	private int mSignalstrengththresholdforsync;
	/**
	 * 无线适配器的门限值，用于无线适配器的超区判定 （BTC 信噪比门限设置）
	 */
	private int mSNRthresholdforleaving;
	/**
	 * 无线适配器的门限值，用于无线适配器的入区判定(BTC 信噪比门限设置)
	 */
	private int mSNRthresholdforentering;
	/**
	 * 无线适配器的门限值，用于无线适配器的超区判定 （BTC 活跃用户数门限值设置）

	 */
	private int mBTSloadthresholdforleaving;
	/**
	 * 无线适配器的门限值，用于无线适配器的入区判定 （BTC 活跃用户数门限值设置）
	 */
	private int mBTSloadthresholdforentering;
	/**
	 * 无线适配器的休眠周期
	 */
	private int mSleepmodewakeupinterval;

	/**
	 * 构造函数
	 * 
	 * @param queue
	 */
	public AirlinkMiscellaneousSetReq(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// The whole length is checked at once, so a truncated request is rejected before even the
		// header is read; any extra trailing bytes are ignored.
		if (msg.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(msg);

		// The body starts right after the 14-byte header.
		int off = 14;
		// Only this first field is signed, so 0x80 decodes to -128 here, while the same byte in
		// any later field gives 128.
		setSignalstrengththresholdforsync(decodeOneByteSignedInt(msg, off));
		off += 1;
		setSNRthresholdforleaving(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setSNRthresholdforentering(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setBTSloadthresholdforleaving(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setBTSloadthresholdforentering(decodeUnsignedInt(msg, off, 1));
		off += 1;
		// Offset 19 is the last byte of the 20-byte message.
		setSleepmodewakeupinterval(decodeUnsignedInt(msg, off, 1));
	}

	/**
	 * {@inheritDoc}
	 */
	public byte[] encode() throws MsgEncodeException {

		// The new array starts as all zeros; the header is written first and the six fields fill
		// bytes 14 to 19.
		byte[] msg = new byte[LEGNTH];
		encodeHead(msg);

		int off = 14;
		// The order and the signed first byte must match decode, or a request encoded here would
		// be read back with shifted values.
		encodeSignedInt2Byte(getSignalstrengththresholdforsync(), msg, off);
		off += 1;
		encodeUnsignedInt2Bytes(getSNRthresholdforleaving(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getSNRthresholdforentering(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getBTSloadthresholdforleaving(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getBTSloadthresholdforentering(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getSleepmodewakeupinterval(), msg, off, 1);
		return msg;
	}

	@Override
	public String toString() {
		// Only the header is printed, not the settings.
		return "AirlinkMiscellaneousSetReq:" + headToString();
	}

	/**
	 * @return the signalstrengththresholdforsync
	 */
	public int getSignalstrengththresholdforsync() {
		return mSignalstrengththresholdforsync;
	}

	/**
	 * @param signalstrengththresholdforsync
	 *            the signalstrengththresholdforsync to set
	 */
	public void setSignalstrengththresholdforsync(int signalstrengththresholdforsync) {
		this.mSignalstrengththresholdforsync = signalstrengththresholdforsync;
	}

	/**
	 * @return the sNRthresholdforleaving
	 */
	public int getSNRthresholdforleaving() {
		return mSNRthresholdforleaving;
	}

	/**
	 * @param sNRthresholdforleaving
	 *            the sNRthresholdforleaving to set
	 */
	public void setSNRthresholdforleaving(int sNRthresholdforleaving) {
		this.mSNRthresholdforleaving = sNRthresholdforleaving;
	}

	/**
	 * @return the sNRthresholdforentering
	 */
	public int getSNRthresholdforentering() {
		return mSNRthresholdforentering;
	}

	/**
	 * @param sNRthresholdforentering
	 *            the sNRthresholdforentering to set
	 */
	public void setSNRthresholdforentering(int sNRthresholdforentering) {
		this.mSNRthresholdforentering = sNRthresholdforentering;
	}

	/**
	 * @return the bTSloadthresholdforleaving
	 */
	public int getBTSloadthresholdforleaving() {
		return mBTSloadthresholdforleaving;
	}

	/**
	 * @param bTSloadthresholdforleaving
	 *            the bTSloadthresholdforleaving to set
	 */
	public void setBTSloadthresholdforleaving(int bTSloadthresholdforleaving) {
		this.mBTSloadthresholdforleaving = bTSloadthresholdforleaving;
	}

	/**
	 * @return the bTSloadthresholdforentering
	 */
	public int getBTSloadthresholdforentering() {
		return mBTSloadthresholdforentering;
	}

	/**
	 * @param bTSloadthresholdforentering
	 *            the bTSloadthresholdforentering to set
	 */
	public void setBTSloadthresholdforentering(int bTSloadthresholdforentering) {
		this.mBTSloadthresholdforentering = bTSloadthresholdforentering;
	}

	/**
	 * @return the sleepmodewakeupinterval
	 */
	public int getSleepmodewakeupinterval() {
		return mSleepmodewakeupinterval;
	}

	/**
	 * @param sleepmodewakeupinterval
	 *            the sleepmodewakeupinterval to set
	 */
	public void setSleepmodewakeupinterval(int sleepmodewakeupinterval) {
		this.mSleepmodewakeupinterval = sleepmodewakeupinterval;
	}

}
