/*
 * Builds and serialises the response to a transmission bandwidth information request.
 * convertFromUTProfileUpdateReq first copies the profile values from a UTProfileUpdateReq. encode
 * then lays out the header, result code, a fixed block, fixedIpnumber 18-byte FixedIpInfo entries
 * and a trailing block of two bandwidths and five 4-byte address words. The timer, VLAN ID, band
 * flag, reserved words and address fields are not copied from the profile and keep their initial
 * values. decode reads nothing and leaves every field unchanged.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 传输带宽信息响应
 * 
 */
public class RPTBWInfoRsp extends ResponseMsg {
	
	public static final int MOC = 1953;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	

	private long uID;
	private long pID;
	private int adminStatus;
	private int perfLogStatus;//性能数据采集模式
	private int perfdatacollectionInterval;
	
	private int mobility;// 是否允许用户漫游
	private int allowDHCPrenewinservingBTS;
	/**
	 * Initial value 2 * 3600 = 7200, written as a 2-byte field.
	 */
	private int periodicalUpdateTimer = 2 * 3600;
	private int vLANID = 1;
	private int rsv1 = 0;
	private int maxIPaddressnumber = 1;
	private long voicePortMask;
	private int sdClass;
	private int bandFlag = 0;
	private int uLMaxBandwidth;
	private int uLMinBandwidth;
	private int dLMaxBandwidth;
	private int dLMinBandwidth;
	private int fixedIpnumber;
	/**
	 * Entries encoded back to back after the fixed block; at least fixedIpnumber of them must be
	 * present and non-null when encode runs.
	 */
	private FixedIpInfo[] fixedIpInfo;
	private int ulMinMaintainBandWidth = 0;
	private int dlMinMaintainBandWidth = 0;
	private long dnssserverip = 0;
	private long ip = 0;
	private long submask = 0;
	private long gateway = 0;
	private long rsv2 = 0;
	
	
	
	public RPTBWInfoRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	/**
	 * Both uID and pID take the profile's EID, so the two ID fields always encode the same value.
	 * fixedIpInfo is the request's own array, shared rather than copied.
	 */
	public void convertFromUTProfileUpdateReq(UTProfileUpdateReq ut){
		this.setBtsID(ut.getBtsID());
		this.setTransID(ut.getTransID());
		this.pID = ut.getEID();
		this.uID = this.pID;
		
		this.adminStatus = ut.getAdminStatus();
		this.perfLogStatus = ut.getPerfLogStatus();
		this.perfdatacollectionInterval = ut.getPerfdatacollectionInterval();
		
		this.mobility = ut.getMobility();
		this.allowDHCPrenewinservingBTS=ut.getAllowDHCPrenewinservingBTS();
		this.maxIPaddressnumber = ut.getMaxIPaddressnumber();
		
		this.voicePortMask = ut.getVoicePortMask();
		this.sdClass = ut.get_Class();
		this.uLMaxBandwidth = ut.getULMaxBandwidth();
		this.uLMinBandwidth = ut.getULMinBandwidth();
		this.dLMaxBandwidth = ut.getDLMaxBandwidth();
		this.dLMinBandwidth = ut.getDLMinBandwidth();
		this.fixedIpnumber = ut.getFixedIpnumber();
		this.fixedIpInfo = ut.getFixedIpInfo();
		
		this.ulMinMaintainBandWidth = ut.getMUlMaintainBandWidth();
		this.dlMinMaintainBandWidth = ut.getMDlMaintainBandWidth();

	}
	
	public void decode(byte[] b) throws MsgDecodeException {
		
		
	}
	
	public byte[] encode() throws MsgEncodeException {
		// The buffer grows by 18 bytes per fixed IP entry; for example, fixedIpnumber 2 adds 36
		// bytes on top of the fixed part.
		byte[] b = new byte[HEADLEN + RSP_RESULT_LENGTH + 62 + 18*fixedIpnumber];
		int index = 0;

		encodeHead(b);
		index += HEADLEN;
		encodeRspResult(b);
		index += RSP_RESULT_LENGTH;
		
		encodeUnsignedLong2Bytes(uID, b, index, 4);
		index += 4;
		encodeUnsignedLong2Bytes(pID, b, index, 4);
		index += 4;
		
		encodeUnsignedInt2Bytes(adminStatus, b, index, 1);
		index ++;
		encodeUnsignedInt2Bytes(perfLogStatus, b, index, 1);
		index ++;
		encodeUnsignedInt2Bytes(perfdatacollectionInterval, b, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mobility, b, index, 1);
		index ++;
		encodeUnsignedInt2Bytes(allowDHCPrenewinservingBTS, b, index, 1);
		index ++;
		// The int timer widens to long for the unsigned-long encoder, but only 2 bytes are
		// written.
		encodeUnsignedLong2Bytes(periodicalUpdateTimer, b, index, 2);
		index += 2;
		encodeUnsignedInt2Bytes(vLANID, b, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(rsv1, b, index, 1);
		index ++;
		encodeUnsignedInt2Bytes(maxIPaddressnumber, b, index, 1);
		index ++;
		encodeUnsignedLong2Bytes(voicePortMask, b, index, 4);
		index += 4;
		encodeUnsignedInt2Bytes(sdClass, b, index, 1);
		index ++;
		encodeUnsignedInt2Bytes(bandFlag, b, index, 1);
		index ++;

		encodeUnsignedInt2Bytes(uLMaxBandwidth, b, index, 2);
		index += 2;
		encodeUnsignedInt2Bytes(uLMinBandwidth, b, index, 2);
		index += 2;
		encodeUnsignedInt2Bytes(dLMaxBandwidth, b, index, 2);
		index += 2;
		encodeUnsignedInt2Bytes(dLMinBandwidth, b, index, 2);
		index += 2;
		// The count is written in one byte, followed by a single zero byte before the entries.
		encodeUnsignedInt2Bytes(fixedIpnumber, b, index, 1);
		index ++;
		
		encodeUnsignedInt2Bytes(0, b, index, 1);
		index ++;

		// Entry i starts at index + 18 * i, so the entries are packed with no gaps.
		for(int i=0;i<fixedIpnumber;i++){
			fixedIpInfo[i].encode(b,index+i*18);
		}
		index += fixedIpnumber*18;
		
		// The trailing block starts right after the last entry, so its offset moves by 18 bytes
		// per fixed IP.
		encodeUnsignedInt2Bytes(ulMinMaintainBandWidth, b, index, 2);
		index += 2;
		encodeUnsignedInt2Bytes(dlMinMaintainBandWidth, b, index, 2);
		index += 2;

		encodeUnsignedLong2Bytes(dnssserverip, b, index, 4);
		index += 4;
		encodeUnsignedLong2Bytes(ip, b, index, 4);
		index += 4;
		encodeUnsignedLong2Bytes(submask, b, index, 4);
		index += 4;
		encodeUnsignedLong2Bytes(gateway, b, index, 4);
		index += 4;
		encodeUnsignedLong2Bytes(rsv2, b, index, 4);
		index += 4;

		return b;
	}
	
	/**
	 * Only the header appears in the text form.
	 */
	public String toString() {
		return "RPTBWInfoRsp:" + headToString();
	}
	

}
