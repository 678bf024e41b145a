/*
 * Carries the ten two-byte common channel parameters of a response and converts them between
 * fields and a 36-byte array. decode reads the head and checks the response result. It reads the
 * parameters only when that check passes. encode writes the head, the result and then the
 * parameters in the same order. The constructor stamps MOC, action type and MA into the head, so
 * both directions use the same identifiers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelParamGetRsp extends ResponseMsg{

	public static final int MOC = 88;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	/**
	 * Total encoded size is 16 bytes of head and result plus ten 2-byte parameters: 16 + 10 × 2 =
	 * 36.
	 */
	public static final int LEGNTH = 36;
	
	/**
	 * The ten parameter fields below go on the wire in declaration order, two bytes each, starting
	 * at offset 16. decode and encode must keep that same order.
	 */
	private int algorithmswitch;//算法开关
	private int cijumpdetection;//干扰跳变检测
	private int utpowerlocktimerTh;//用户终端发射功率锁相应时间门限
	private int btspowerlocktimerTh;//基站发射功率锁相应时间门限
	private int pairlistsize;//配对列表存储规模
	private int proportionthreshold;//比例门限
	private int ramaxnum;//RA最大数量
	private int profilemsgtimerTh;//profile消息触发定时器时间门限
	private int releaseholdtimerTh;//释放保持计时时间门限
	private int hcapwindow;//HCAP窗口长度

	/**
	 * Sets the head identifiers, so an encoded message carries MOC 88 with action type and MA both
	 * 0.
	 */
	public CommonChannelParamGetRsp(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}
	
	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Input shorter than the 16 bytes of head and result is rejected before any field is read.
		if (data.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
		// When decodeRspResult returns false, decoding stops here. The ten parameters then keep
		// their earlier values, which are 0 on a new object.
		if (!this.decodeRspResult(data)) {
			return;
		}
		// Parameters start right after the head and response result. Each read advances offset by
		// 2, so hcapwindow, the last one, comes from bytes 34-35.
		int offset = 16;
		algorithmswitch = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		cijumpdetection = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		utpowerlocktimerTh = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		btspowerlocktimerTh = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		pairlistsize = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		proportionthreshold = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		ramaxnum = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		profilemsgtimerTh = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		releaseholdtimerTh = this.decodeUnsignedInt(data, offset, 2);
		offset += 2;
		hcapwindow = this.decodeUnsignedInt(data, offset, 2);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The array is 36 bytes whatever the response result is, so every encoded response carries
		// all ten parameters.
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		// The head and result fill the bytes before offset 16, so they are written before the
		// parameters that follow them.
		encodeRspResult(result);
		int offset = 16;
		this.encodeUnsignedInt2Bytes(algorithmswitch, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(cijumpdetection, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(utpowerlocktimerTh, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(btspowerlocktimerTh, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(pairlistsize, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(proportionthreshold, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(ramaxnum, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(profilemsgtimerTh, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(releaseholdtimerTh, result, offset, 2);
		offset += 2;
		this.encodeUnsignedInt2Bytes(hcapwindow, result, offset, 2);
		return result;
	}

	@Override
	public String toString() {
		// Only the text from headToString is included; the ten parameter values do not appear.
		return "CommonChannelParamGetRsp:"+this.headToString();
	}

	public int getAlgorithmswitch() {
		return algorithmswitch;
	}

	public void setAlgorithmswitch(int algorithmswitch) {
		this.algorithmswitch = algorithmswitch;
	}

	public int getBtspowerlocktimerTh() {
		return btspowerlocktimerTh;
	}

	public void setBtspowerlocktimerTh(int btspowerlocktimerTh) {
		this.btspowerlocktimerTh = btspowerlocktimerTh;
	}

	public int getCijumpdetection() {
		return cijumpdetection;
	}

	public void setCijumpdetection(int cijumpdetection) {
		this.cijumpdetection = cijumpdetection;
	}

	public int getHcapwindow() {
		return hcapwindow;
	}

	public void setHcapwindow(int hcapwindow) {
		this.hcapwindow = hcapwindow;
	}

	public int getPairlistsize() {
		return pairlistsize;
	}

	public void setPairlistsize(int pairlistsize) {
		this.pairlistsize = pairlistsize;
	}

	public int getProfilemsgtimerTh() {
		return profilemsgtimerTh;
	}

	public void setProfilemsgtimerTh(int profilemsgtimerTh) {
		this.profilemsgtimerTh = profilemsgtimerTh;
	}

	public int getProportionthreshold() {
		return proportionthreshold;
	}

	public void setProportionthreshold(int proportionthreshold) {
		this.proportionthreshold = proportionthreshold;
	}

	public int getRamaxnum() {
		return ramaxnum;
	}

	public void setRamaxnum(int ramaxnum) {
		this.ramaxnum = ramaxnum;
	}

	public int getReleaseholdtimerTh() {
		return releaseholdtimerTh;
	}

	public void setReleaseholdtimerTh(int releaseholdtimerTh) {
		this.releaseholdtimerTh = releaseholdtimerTh;
	}

	public int getUtpowerlocktimerTh() {
		return utpowerlocktimerTh;
	}

	public void setUtpowerlocktimerTh(int utpowerlocktimerTh) {
		this.utpowerlocktimerTh = utpowerlocktimerTh;
	}

	
}
