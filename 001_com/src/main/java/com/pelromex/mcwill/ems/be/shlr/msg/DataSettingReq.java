/*
 * Builds and parses per-Uid data settings, with tag 12, followed by a variable list of fixed-IP
 * entries. After the 11-byte header come the Uid, several one- and two-byte settings, sd_index and
 * a one-byte fixed_ip_num. Then come fixed_ip_num entries of 14 bytes each. encode sizes the frame
 * through caculateLength from fixed_ip_num, and decode rebuilds the fixedips array from the count
 * it reads.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.FixedIP_Item;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * DataSettingReq消息
 */
public class DataSettingReq extends SHLRMessage
{

	private Uid uid = new Uid();
	private int ut_type;
	private int perf_log_status;
	private int collection_interval;
	private int mobility;
	private int dhcp_renew_sta;
	private int vlan_tag;
	private int max_ip_num;
	private int sd_index;
	/**
	 * fixed_ip_num drives both the frame length and the entry loops. setFixed_ip_num and
	 * setFixedips change them independently, so callers set both.
	 */
	private int fixed_ip_num = 0;
	private FixedIP_Item[] fixedips= new FixedIP_Item[0];

	public DataSettingReq(MessageQueue mq)
	{
		super(mq);
		this.setMsgTag(12);
	}
	

	public int caculateLength()
	{
		// Gives 26 bytes of header and fixed fields (11 + 15) plus 14 per fixed-IP entry. For
		// example, fixed_ip_num 3 gives 26 + 42 = 68.
		return 12+14+fixed_ip_num*14;
	}
	@Override
	public void decode(byte[] msgbyte) throws MsgDecodeException
	{
		// msgbyte must hold 26 + 14 × fixed_ip_num bytes for the count it carries; fields are read
		// at fixed offsets without a size check.
		decodeHead(msgbyte);
		
		int offset = 11;
		
		uid.decode(msgbyte, offset);offset+=4;
		ut_type = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		perf_log_status = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		collection_interval = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
		mobility = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		dhcp_renew_sta = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		vlan_tag = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		
		
		max_ip_num = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		sd_index = Message.decodeUnsignedInt(msgbyte, offset, 2);offset+=2;
		// The count is one unsigned byte, so at most 255 entries follow.
		fixed_ip_num = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		
		// A new array sized by the decoded count replaces any earlier list; a count of 0 leaves it
		// empty.
		fixedips= new FixedIP_Item[fixed_ip_num];
		for (int i=0;i<fixed_ip_num;i++)
		{
			fixedips[i] = new FixedIP_Item();
			// Entry i starts at 26 + 14 × i, and each FixedIP_Item reads its own 14 bytes.
			fixedips[i].decode(msgbyte, offset+i*14);
		}
		offset+=fixed_ip_num*14;
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// The length is recomputed from fixed_ip_num before the array is allocated, so there is
		// room for every entry.
		this.setLength(caculateLength());
		byte[] bytes = new byte[getLength()];
		
		encodeHead(bytes);
		int offset = 11;
		
		uid.encode(bytes, offset);offset+=4;
		Message.encodeUnsignedInt2Bytes(ut_type, bytes, offset, 1); offset+=1;
		Message.encodeUnsignedInt2Bytes(perf_log_status, bytes, offset, 1); offset+=1;
		Message.encodeUnsignedInt2Bytes(collection_interval, bytes, offset, 2); offset+=2;
		Message.encodeUnsignedInt2Bytes(mobility, bytes, offset, 1); offset+=1;
		Message.encodeUnsignedInt2Bytes(dhcp_renew_sta, bytes, offset, 1); offset+=1;
		Message.encodeUnsignedInt2Bytes(vlan_tag, bytes, offset, 1); offset+=1;
		Message.encodeUnsignedInt2Bytes(max_ip_num, bytes, offset, 1); offset+=1;
		Message.encodeUnsignedInt2Bytes(sd_index, bytes, offset, 2); offset+=2;
		Message.encodeUnsignedInt2Bytes(fixed_ip_num, bytes, offset, 1); offset+=1;
		
		for (int i=0;i<fixed_ip_num;i++)
		{
			// An empty slot gets a default FixedIP_Item, which is encoded and stays in the array.
			// fixedips must still have at least fixed_ip_num slots, since the loop indexes that
			// far.
			if (fixedips[i] == null)
				fixedips[i] = new FixedIP_Item();
			fixedips[i].encode(bytes, offset+i*14);
		}
		offset+=fixed_ip_num*14;
		
		
		
		
		return bytes;
	}
	
	@Override
	public String toString()
	{
		return "DataSettingReq";
	}
	
	

	public int getDhcp_renew_sta() {
		return dhcp_renew_sta;
	}
	public void setDhcp_renew_sta(int dhcp_renew_sta) {
		this.dhcp_renew_sta = dhcp_renew_sta;
	}
	public int getFixed_ip_num() {
		return fixed_ip_num;
	}
	public void setFixed_ip_num(int fixed_ip_num) {
		this.fixed_ip_num = fixed_ip_num;
	}
	public FixedIP_Item[] getFixedips() {
		return fixedips;
	}
	public void setFixedips(FixedIP_Item[] fixedips) {
		this.fixedips = fixedips;
	}


	public int getMax_ip_num() {
		return max_ip_num;
	}
	public void setMax_ip_num(int max_ip_num) {
		this.max_ip_num = max_ip_num;
	}
	public int getPerf_log_status() {
		return perf_log_status;
	}
	public void setPerf_log_status(int perf_log_status) {
		this.perf_log_status = perf_log_status;
	}
	public int getSd_index() {
		return sd_index;
	}
	public void setSd_index(int sd_index) {
		this.sd_index = sd_index;
	}



	public int getUt_type() {
		return ut_type;
	}
	public void setUt_type(int ut_type) {
		this.ut_type = ut_type;
	}


	public int getVlan_tag() {
		return vlan_tag;
	}
	public void setVlan_tag(int vlan_tag) {
		this.vlan_tag = vlan_tag;
	}
	public int getCollection_interval() {
		return collection_interval;
	}
	public void setCollection_interval(int collection_interval) {
		this.collection_interval = collection_interval;
	}
	public int getMobility() {
		return mobility;
	}
	public void setMobility(int mobility) {
		this.mobility = mobility;
	}
	public Uid getUid() {
		return uid;
	}
	public void setUid(Uid uid) {
		this.uid = uid;
	}

}
