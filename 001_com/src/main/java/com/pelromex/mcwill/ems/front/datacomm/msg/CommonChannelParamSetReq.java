/*
 * Builds and parses the command that carries the same ten two-byte common channel parameters as
 * CommonChannelParamGetRsp, in the same order, as a 34-byte array. A command has no response
 * result, so the parameters follow the 14-byte head directly at offset 14 instead of 16. The
 * constructor fixes MOC 85, action type 1 and MA 0 in the head. decode and encode then read or
 * fill the fields in one fixed sequence.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelParamSetReq extends CommandMsg{

	public static final int MOC = 85;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	/**
	 * Size is 14 bytes of head plus ten 2-byte parameters: 14 + 20 = 34.
	 */
	public static final int LEGNTH = 34;
	
	/**
	 * Declaration order matches the wire order used by decode and encode. The same ten fields
	 * appear in CommonChannelParamGetRsp, two bytes further along.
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
	
	public CommonChannelParamSetReq(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// The whole 34 bytes are required up front, so every read below stays in bounds. Shorter
		// input throws before the head is decoded.
		if (data.length < 34) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
		// The first parameter is at offset 14. After nine steps of 2, the last one, hcapwindow, is
		// read from bytes 32-33.
		int offset = 14;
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
		// Unlike the response, no result is written here, so nothing sits between the head and the
		// first parameter.
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		int offset = 14;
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
		// Only the head text is included; the parameter values are not shown.
		return "CommonChannelParamSetReq:"+this.headToString();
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
