/*
 * Builds and parses the 156-byte configuration request with MOC 1906. After the 14-byte header
 * come flag and voice_user_list_file as single bytes, a 10-byte ASCII division_code field and
 * twenty 6-byte DnInfo entries. Four 2-byte values and two more single bytes close the message.
 * Each DnInfo reads and writes its own bytes at an offset this class passes in, so the entry
 * layout lives in DnInfo and the offsets live here. decode fills the dninfo array with new DnInfo
 * objects, while encode needs all twenty slots filled first.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.DnInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 设置语音DN号、呼叫次数等参数
 * 
 */
public class WeakVoiceFaultCfgReq extends CommandMsg {
	public static final int MOC = 1906;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	/**
	 * Number of DnInfo entries; the 120-byte step after the loops assumes 6 bytes for each one.
	 */
	public static final int DN_LEN = 20;
	
	private int flag;
	private int voice_user_list_file;
	private String division_code;
	/**
	 * The array starts with twenty null slots. Calling encode before decode, or before every slot
	 * is set, throws NullPointerException.
	 */
	private DnInfo[] dninfo = new DnInfo[DN_LEN];
	private int multi_call_idle_time;
	private int voice_max_time;
	private int multi_call_max_time;
	private int delay_interval;
	private int voice_user_list_file2;
	private int trunk_list_file;

	public WeakVoiceFaultCfgReq(MessageQueue inQueue) {
		super(inQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] messageData) throws MsgDecodeException {
		// Fixed size: 14 + 1 + 1 + 10 + 20 × 6 + 4 × 2 + 1 + 1 = 156 bytes.
		if (messageData.length < 156) {
			throw new MsgDecodeException();
		}
		
		int index = 0;
		decodeHead(messageData);
		index = 14;
		
		flag = decodeUnsignedInt(messageData, index, 1);
		index++;
		
		voice_user_list_file = decodeUnsignedInt(messageData, index, 1);
		index++;
		
		// division code: up to 9 bytes, zero-terminated, in a 10-byte field
		int k = 0;
		// k stops at the first zero byte or at 9. For the bytes 'A', 'B', 0 it ends at 2, giving
		// the code "AB". The tenth byte of the field is never read.
		for(k = 0; k < 9; k++) {
			if(messageData[index+k]==0) {
				break;
			}
		}
		byte[] tmp = new byte[k];
		System.arraycopy(messageData, index, tmp, 0, k);
		try {
			division_code = new String(tmp, "US-ASCII");
		} catch (Exception e) {
			throw new MsgDecodeException();
		}
		// The field always advances by 10 bytes whatever the string length, so the DnInfo entries
		// start at offset 26.
		index += 10;
		
		for (int i = 0; i < DN_LEN; i++) {
			dninfo[i] = new DnInfo();
			// Entry i starts at 26 + 6i, so the last one, i = 19, ends at offset 145.
			dninfo[i].decode(messageData, index+6*i);
		}
		index += 120;
		
		// The four 2-byte values sit at offsets 146, 148, 150 and 152, and the two single bytes at
		// 154 and 155.
		multi_call_idle_time = decodeUnsignedInt(messageData, index, 2);
		index += 2;
		
		voice_max_time = decodeUnsignedInt(messageData, index, 2);
		index += 2;
		
		multi_call_max_time = decodeUnsignedInt(messageData, index, 2);
		index += 2;
		
		delay_interval = decodeUnsignedInt(messageData, index, 2);
		index += 2;
		
		voice_user_list_file2 = decodeUnsignedInt(messageData, index, 1);
		index++;
		
		trunk_list_file = decodeUnsignedInt(messageData, index, 1);
		index++;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		byte[] messageData = new byte[156];

		int index = 0;
		encodeHead(messageData);
		index = 14;

		encodeUnsignedInt2Bytes(flag, messageData, index, 1);
		index++;
		
		encodeUnsignedInt2Bytes(voice_user_list_file, messageData, index, 1);
		index++;

		// Any exception from converting division_code or copying its bytes becomes
		// MsgEncodeException. The copy starts at offset 16, and bytes of the 10-byte field that
		// are not written stay zero.
		try {
			byte[] tmp = Message.assignString2Byte(division_code,9);
			System.arraycopy(tmp, 0, messageData, index, tmp.length);
		} catch (Exception e) {
			throw new MsgEncodeException();
		}
		index += 10;
		
		for(int i = 0; i < DN_LEN; i++) {
			// This loop also throws ArrayIndexOutOfBoundsException if setDninfo supplied an array
			// shorter than 20.
			dninfo[i].encode(messageData, index+6*i);
		}
		index += 120;
		
		encodeUnsignedInt2Bytes(multi_call_idle_time, messageData, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(voice_max_time, messageData, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(multi_call_max_time, messageData, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(delay_interval, messageData, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(voice_user_list_file2, messageData, index, 1);
		index++;
		
		encodeUnsignedInt2Bytes(trunk_list_file, messageData, index, 1);
		index++;

		return messageData;
	}

	@Override
	public String toString() {
		return "WeakVoiceFaultCfgReq:" + headToString();
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getDelay_interval() {
		return delay_interval;
	}

	public void setDelay_interval(int delay_interval) {
		this.delay_interval = delay_interval;
	}

	public String getDivision_code() {
		return division_code;
	}

	public void setDivision_code(String division_code) {
		this.division_code = division_code;
	}

	/**
	 * Returns the internal array itself, so changes the caller makes show up in the next encode.
	 */
	public DnInfo[] getDninfo() {
		return dninfo;
	}

	public void setDninfo(DnInfo[] dninfo) {
		this.dninfo = dninfo;
	}

	public int getMulti_call_idle_time() {
		return multi_call_idle_time;
	}

	public void setMulti_call_idle_time(int multi_call_idle_time) {
		this.multi_call_idle_time = multi_call_idle_time;
	}

	public int getMulti_call_max_time() {
		return multi_call_max_time;
	}

	public void setMulti_call_max_time(int multi_call_max_time) {
		this.multi_call_max_time = multi_call_max_time;
	}

	public int getVoice_max_time() {
		return voice_max_time;
	}

	public void setVoice_max_time(int voice_max_time) {
		this.voice_max_time = voice_max_time;
	}

	public int getVoice_user_list_file() {
		return voice_user_list_file;
	}

	public void setVoice_user_list_file(int voice_user_list_file) {
		this.voice_user_list_file = voice_user_list_file;
	}

	public int getTrunk_list_file() {
		return trunk_list_file;
	}

	public void setTrunk_list_file(int trunk_list_file) {
		this.trunk_list_file = trunk_list_file;
	}

	public int getVoice_user_list_file2() {
		return voice_user_list_file2;
	}

	public void setVoice_user_list_file2(int voice_user_list_file2) {
		this.voice_user_list_file2 = voice_user_list_file2;
	}
	
}
