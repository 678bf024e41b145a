/*
 * Reads and writes one fixed 18-byte record of four unsigned fields at a caller-given offset: a
 * 6-byte value followed by three 4-byte values, all handled through the Message codec helpers.
 * decode and encode walk the same field order, so what encode writes is read back field for field
 * by decode. Neither method returns a position, so callers step over the record by LENGTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

/*
 * 定点IP信息
 * mMAC定点MAC
 * mFIXIP定点IP
 * mAnchorBTSIP基站IP
 * mRouterAreaID LAI值
 * 总共18个字节
 */
public class FixedIpInfo {
	/**
	 * Sum of the field widths, 6 + 4 + 4 + 4, and must be changed along with any width used in
	 * decode or encode.
	 */
	public static final int LENGTH = 18;

	private long mMAC;
	private long mFIXIP;
	private long mAnchorBTSIP;
	private long mRouterAreaID;
	
	public void decode(byte[] out,int offset) throws MsgDecodeException{
		int current_pos = offset;
		// Example: at offset 10 the four fields occupy bytes 10-15, 16-19, 20-23 and 24-27.
		mMAC = Message.decodeUnsignedLong(out,current_pos,6);
		current_pos += 6;
		mFIXIP = Message.decodeUnsignedLong(out,current_pos,4);
		current_pos += 4;
		mAnchorBTSIP = Message.decodeUnsignedLong(out,current_pos,4);
		current_pos += 4;
		mRouterAreaID = Message.decodeUnsignedLong(out,current_pos,4);
		current_pos += 4;
	}
	
	public void encode(byte[] out,int offset) throws MsgEncodeException{
		int current_pos = offset;
		Message.encodeUnsignedLong2Bytes(mMAC,out,current_pos,6);
		current_pos += 6;
		Message.encodeUnsignedLong2Bytes(mFIXIP,out,current_pos,4);
		current_pos += 4;
		Message.encodeUnsignedLong2Bytes(mAnchorBTSIP,out,current_pos,4);
		current_pos += 4;
		Message.encodeUnsignedLong2Bytes(mRouterAreaID,out,current_pos,4);
		current_pos += 4;
	}
	
	public long getMAC(){
		return mMAC;
	}
	
	public void setMAC(long mac){
		mMAC = mac;
	}
	
	public long getFIXIP(){
		return mFIXIP;
	}
	
	public void setFIXIP(long ip){
		mFIXIP = ip;
	}
	
	public long getAnchorBTSIP(){
		return mAnchorBTSIP;
	}
	
	public void setAnchorBTSIP(long ip){
		mAnchorBTSIP = ip;
	}
	
	public long getRouterAreaID(){
		return mRouterAreaID;
	}
	
	public void setRouterAreaID(long id){
		mRouterAreaID = id;
	}
}
