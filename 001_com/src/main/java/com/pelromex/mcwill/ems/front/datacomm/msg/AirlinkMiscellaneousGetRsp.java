/*
 * Reads and writes a fixed 22-byte response that holds six one-byte threshold and interval
 * settings after the header and result section. The constructor sets the MOC, action type and MA
 * that identify the message. decode first needs 16 bytes for the header and result. It reads the
 * six body bytes only when decodeRspResult returns true, and only then does it require the full 22
 * bytes. encode always builds the full 22-byte layout, field for field in the same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 响应消息
 * 
 */
public class AirlinkMiscellaneousGetRsp extends ResponseMsg {

	public final static int MOC = 0x54;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x0000;
	/**
	 * LEGNTH is 16 bytes of header and result plus six one-byte fields at offsets 16 to 21, so 16
	 * + 6 = 22; decode and encode both rely on it, so adding a field means changing it too.
	 */
	public final static int LEGNTH = 22;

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
	public AirlinkMiscellaneousGetRsp(MessageQueue queue) {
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
		// Sixteen bytes are the least needed before the header and result can be read, so a
		// shorter array is rejected before any field is touched.
		if (msg.length < 16)
			throw new MsgDecodeException();
		decodeHead(msg);
		// On a false result the body is never read, so a 16-byte message is accepted and the six
		// fields keep their previous values, which are zero on a fresh object.
		if (!decodeRspResult(msg)) {
			return;
		}
		// The full-length check applies only after the result check has passed, because only then
		// is a body expected.
		if (msg.length < LEGNTH)
			throw new MsgDecodeException();

		int off =16;
		// The first body byte is read as signed and the other five as unsigned, so a byte 0xF6
		// yields -10 here but would yield 246 in the later fields.
		setSignalstrengththresholdforsync(decodeOneByteSignedInt(msg, off)); off++;
		setSNRthresholdforleaving(decodeUnsignedInt(msg, off, 1));  off++;
		setSNRthresholdforentering(decodeUnsignedInt(msg, off, 1)); off++;
		setBTSloadthresholdforleaving(decodeUnsignedInt(msg, off, 1)); off++;
		setBTSloadthresholdforentering(decodeUnsignedInt(msg, off, 1)); off++;
		setSleepmodewakeupinterval(decodeUnsignedInt(msg, off, 1)); 
	}

	/**
	 * {@inheritDoc}
	 */
	public byte[] encode() throws MsgEncodeException {
		// The body is always written, even though decode skips it when the result check fails.
		int len = LEGNTH;

		byte[] msg = new byte[len];
		encodeHead(msg);
		encodeRspResult(msg);

		int off =16;
		// Offsets 16 to 21 and the signed first byte mirror decode exactly; changing the order on
		// one side alone would shift every later field.
		encodeSignedInt2Byte(getSignalstrengththresholdforsync(), msg, off);off++;
		encodeUnsignedInt2Bytes(getSNRthresholdforleaving(), msg, off, 1);off++;
		encodeUnsignedInt2Bytes(getSNRthresholdforentering(), msg, off, 1);off++;
		encodeUnsignedInt2Bytes(getBTSloadthresholdforleaving(), msg, off, 1);off++;
		encodeUnsignedInt2Bytes(getBTSloadthresholdforentering(), msg, off, 1);off++;
		encodeUnsignedInt2Bytes(getSleepmodewakeupinterval(), msg, off, 1);
		return msg;
	}

	@Override
	public String toString() {
		// Only the header is printed; none of the six settings appear.
		return "AirlinkMiscellaneousGetRsp:" + headToString();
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
