/*
 * Builds and parses a policy entry keyed by sd_index, with tag 16 and a length that depends on
 * oper_type. Every frame holds the 11-byte header, a one-byte oper_type and a two-byte sd_index.
 * For OPER_ADD or OPER_MOD, a 40-byte name and the bandwidth fields follow, 68 bytes in all; any
 * other operation stops at 14 bytes. encode gets its size from caculateLength, while decode uses
 * getLength() to decide whether the optional trailing fields are present. getSd_name returns the
 * name with its trailing zero bytes removed.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * DataPolicySettingReq消息
 */
public class DataPolicySettingReq extends SHLRMessage
{

	/** 业务定义名称字节长度 */
	public static final int SD_NAME_LEN = 40;
	/** 操作类型："增加"业务定义 */
	public static final int OPER_ADD = 0;
	/** 操作类型："修改"业务定义 */
	public static final int OPER_MOD = 1;
	
	private int oper_type;
	private int sd_index;
	/**
	 * decode copies into this same array. encode copies exactly SD_NAME_LEN bytes out of it, so an
	 * array given to setSd_name must hold at least 40 bytes.
	 */
	private byte[] sd_name = new byte[SD_NAME_LEN];
	private int user_class;
	private int ul_max_bw;
	private int ul_pree_bw;
	private int dl_max_bw;
	private int dl_pree_bw;
	/**
	 * reserve and the two maintain bandwidths start at 0 and keep their earlier values when decode
	 * finds no room for them.
	 */
	private int reserve = 0;
	private int ul_maintain_bw = 0;
	private int dl_maintain_bw = 0;
	public int getDl_maintain_bw() {
		return dl_maintain_bw;
	}
	public void setDl_maintain_bw(int dl_maintain_bw) {
		this.dl_maintain_bw = dl_maintain_bw;
	}
	public int getUl_maintain_bw() {
		return ul_maintain_bw;
	}
	public void setUl_maintain_bw(int ul_maintain_bw) {
		this.ul_maintain_bw = ul_maintain_bw;
	}

	public DataPolicySettingReq(MessageQueue mq)
	{
		super(mq);
		// No length is set here because it depends on oper_type; encode sets it through
		// caculateLength.
		this.setMsgTag(16);
	}
	
	public int caculateLength()
	{
		// An add or modify frame is 14 bytes of header, oper_type and sd_index, plus 54: a 40-byte
		// name, 1 user_class byte, four 2-byte bandwidths, 1 reserve byte and two 2-byte maintain
		// bandwidths. For example, oper_type 2 gives just 14.
		if (oper_type==OPER_ADD || oper_type==OPER_MOD)
			return  14+54;
		else
			return 14;
	}
	
	@Override
	public void decode(byte[] msgbyte) throws MsgDecodeException
	{
		decodeHead(msgbyte);
		
		int offset = 11;
		
		oper_type = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		sd_index = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
		
		// For any other oper_type, the body ends after sd_index.
		if (oper_type==OPER_ADD || oper_type==OPER_MOD)
		{
			for (int i=0;i<SD_NAME_LEN;i++)
				sd_name[i] = msgbyte[offset+i];
			offset+=SD_NAME_LEN;
			
			user_class = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
			ul_max_bw = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
			ul_pree_bw = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
			dl_max_bw = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
			dl_pree_bw = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
			
			// 可选字段：仅在消息长度足够时解析
			if(offset+1<=this.getLength())
			{
				// At this point offset is 63 (14 + 40 + 1 + 8), so reserve is read only when
				// getLength() is at least 64.
				reserve = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
			}
			
			if(offset+4<=this.getLength())
			{
				// The two maintain bandwidths are read together and need four more bytes. With
				// length 68 and reserve present, 64 + 4 = 68 passes; with length 67 both keep
				// their earlier values.
				ul_maintain_bw = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
			    dl_maintain_bw = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
			}
			
		}
		
		
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// The length is recomputed from oper_type on every call, before the array is allocated and
		// the header is written, so changing oper_type between calls changes the frame size.
		this.setLength(caculateLength());
		byte[] bytes = new byte[getLength()];
		
		encodeHead(bytes);
		int offset = 11;
		
		
		
		Message.encodeUnsignedInt2Bytes(oper_type, bytes, offset, 1); offset+=1;
		Message.encodeUnsignedInt2Bytes(sd_index, bytes, offset, 2); offset+=2;
		
		if (oper_type==OPER_ADD || oper_type==OPER_MOD)
		{
			for (int i=0;i<SD_NAME_LEN;i++)
				bytes[offset+i] = sd_name[i];
			offset+=SD_NAME_LEN;
			
			Message.encodeUnsignedInt2Bytes(user_class, bytes, offset, 1); offset+=1;
			Message.encodeUnsignedInt2Bytes(ul_max_bw, bytes, offset, 2); offset+=2;
			Message.encodeUnsignedInt2Bytes(ul_pree_bw, bytes, offset, 2); offset+=2;
			Message.encodeUnsignedInt2Bytes(dl_max_bw, bytes, offset, 2); offset+=2;
			Message.encodeUnsignedInt2Bytes(dl_pree_bw, bytes, offset, 2); offset+=2;
			// Unlike decode, encode always writes reserve and both maintain bandwidths for add and
			// modify, which fills all 68 bytes.
			Message.encodeUnsignedInt2Bytes(reserve, bytes, offset, 1); offset+=1;
			Message.encodeUnsignedInt2Bytes(ul_maintain_bw, bytes, offset, 2); offset+=2;
			Message.encodeUnsignedInt2Bytes(dl_maintain_bw, bytes, offset, 2); offset+=2;
			
		}
		
		
		return bytes;
	}
	
	@Override
	public String toString()
	{
		return "DataSettingReq";
	}
	
	

	

	public int getDl_max_bw() {
		return dl_max_bw;
	}
	public void setDl_max_bw(int dl_max_bw) {
		this.dl_max_bw = dl_max_bw;
	}
	public int getDl_pree_bw() {
		return dl_pree_bw;
	}
	public void setDl_pree_bw(int dl_pree_bw) {
		this.dl_pree_bw = dl_pree_bw;
	}
	public int getSd_index() {
		return sd_index;
	}
	public void setSd_index(int sd_index) {
		this.sd_index = sd_index;
	}
	
	/**
	 * 返回去掉末尾0字节后的业务定义名称
	 */
	public byte[] getSd_name() {
		
		// Scans from the last byte backwards, moving len down over each zero byte and stopping at
		// the first non-zero one. An all-zero buffer yields an empty array, and zero bytes before
		// the last non-zero byte are kept.
		int len =sd_name.length;
		
		for(int i=0;i<sd_name.length;i++)
		{
			if(sd_name[sd_name.length-i-1]==0)
			{
				len = sd_name.length-i-1;
			}
			else
			{
				break;
			}		
		}
		
		// The result is a new array, so changing it leaves sd_name untouched.
		byte[] rsd_name = new byte[len];
		
		for(int i=0;i<rsd_name.length;i++)
		{
			rsd_name[i] = sd_name[i];
		}
		
		return rsd_name;
	}
	
	/**
	 * Exercises getSd_name with three 40-byte names. One with no zero bytes stays at 40, because
	 * its '0' characters are 0x30. "12345678" padded with zeros trims to 8. The same text after
	 * three leading zero bytes trims to 11, with the leading zeros kept.
	 */
	public static void main(String[] args)

	{
		DataPolicySettingReq r = new DataPolicySettingReq(null);
		r.setSd_name("1234567800123456780012345678001234567800".getBytes());
		System.out.println("len:"+r.getSd_name().length+", sz:"+new String(r.getSd_name()));
		
		byte[] tmp = new byte[40];
		byte[] tmp1 ="12345678".getBytes();
		
		for(int i=0;i<tmp1.length;i++)
		{
			tmp[i] = tmp1[i];
		}
		r.setSd_name(tmp);
		System.out.println("len:"+r.getSd_name().length+", sz:"+new String(r.getSd_name()));
		
		tmp = new byte[40];
		 tmp1 ="12345678".getBytes();
		
		for(int i=0;i<tmp1.length;i++)
		{
			tmp[i+3] = tmp1[i];
		}
		r.setSd_name(tmp);
		System.out.println("len:"+r.getSd_name().length+", sz:"+new String(r.getSd_name()));
		

		
		
		
	}
	/**
	 * Stores the given array itself, so later decode calls overwrite the caller's bytes.
	 */
	public void setSd_name(byte[] sd_name) {
		this.sd_name = sd_name;
	}
	public int getUl_max_bw() {
		return ul_max_bw;
	}
	public void setUl_max_bw(int ul_max_bw) {
		this.ul_max_bw = ul_max_bw;
	}
	public int getUl_pree_bw() {
		return ul_pree_bw;
	}
	public void setUl_pree_bw(int ul_pree_bw) {
		this.ul_pree_bw = ul_pree_bw;
	}
	public int getUser_class() {
		return user_class;
	}
	public void setUser_class(int user_class) {
		this.user_class = user_class;
	}
	public int getOper_type() {
		return oper_type;
	}
	public void setOper_type(int oper_type) {
		this.oper_type = oper_type;
	}
	public int getReserve() {
		return reserve;
	}
	public void setReserve(int reserve) {
		this.reserve = reserve;
	}

}
