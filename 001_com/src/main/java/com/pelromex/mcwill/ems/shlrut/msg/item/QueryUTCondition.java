/*
 * Query condition for terminals, written on the wire as one type byte followed by a value whose
 * size and meaning depend on idType. decode fills only the field selected by the type byte,
 * getLength reports the encoded size, and encode writes the same field back, so callers should
 * size the buffer with getLength before calling encode. Names are held in 51-byte gb2312 buffers,
 * and phone numbers are packed two hex digits per byte into 16 bytes padded with 0xFF.
 */
package com.pelromex.mcwill.ems.shlrut.msg.item;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class QueryUTCondition implements Serializable {
	public static final long serialVersionUID = 0L;
	
	//查询方式 0x0001为PID起，0x0002为电话号码起，0x0003为UID起
	private int idType;
	//PID,UID,IP
	private long StartPID, ip;
	private String mac="";
	//电话号码
	private String TelNo = "";
	//终端名称
	private byte[] UTName = new byte[51];
	//终端类型
	private int UTType;
	//终端状态
	private int UTStatus;
	//终端所属群组
	private byte[] UTGROUPName = new byte[51];
	/** 所属BTS */
	private long btsid;

	// 管理组ID
	private int[] MgmtGrpId;

	// 漫游呼标识
	private int RoamTmpId;

	// 视频源标识
	private int SD_INDEX;

	// 终端所属区域
	private int VLAN_TAG;

	/**
	 * None of these codes has a case in decode, getLength or encode: getLength and encode throw
	 * MsgEncodeException for them, and decode reads only the type byte.
	 */
	public static final int ID_TYPE_MGMTGRPID = 0x1000; // MgmtGrpId
	public static final int ID_TYPE_ROAMTMPID = 0x1001; // 漫游呼标识
	public static final int ID_TYPE_VLAN_TAG = 0x1002; // 区域标识
	public static final int ID_TYPE_SDINDEX = 0x1003; // 特殊视频标识
	
	private static final String NAME_CHARSET = "gb2312";

	public void decode(byte[] data, int offset) throws MsgDecodeException,
			MsgEncodeException {
		int i = offset;

		// 取类型
		this.idType = Message.decodeUnsignedInt(data, i, 1);
		i++;
		// Unknown types fall through without an exception, leaving every field unchanged.
		switch (this.idType) {
			case 0x0001: // PID
			case 0x0003: // UID
			this.StartPID = Message.decodeUnsignedLong(data, i, 4);
			i += 4;
			break;
			case 0x0009: // 终端IP
			this.ip= Message.decodeUnsignedLong(data, i, 4);
			i += 4;
			break;
			case 0x000a: // 终端采集MAC
				this.mac=Message.decodeString(data, i, 4);
				i += 4;
				break;
			case 0x0002: // 电话号码
				// Always 16 bytes; bytes2TelNo stops at the 0xFF padding.
				byte[] telNo = new byte[16];
				for (int k = 0; k < telNo.length; k++) {
					telNo[k] = data[i + k];
				}
				this.TelNo = bytes2TelNo(telNo);
				i += telNo.length;
			break;
			case 0x0008: // BTS
				this.btsid = Message.decodeUnsignedLong(data, i, 4);
				i += 4;
			break;
			case 0x0004: // 终端名称
				// Raw bytes are copied into the existing array; getUTName trims the trailing zeros
				// later.
				for (int k = 0; k < this.UTName.length; k++) {
					this.UTName[k] = data[i + k];
				}
				i += this.UTName.length;
			break;
			case 0x0005: // 终端类型
				this.UTType = Message.decodeUnsignedInt(data, i, 2);
				i += 2;
			break;
			case 0x0006: // 终端状态
				this.UTStatus = Message.decodeUnsignedInt(data, i, 1);
				i++;
			break;
			case 0x0007: // 群组名
				for (int k = 0; k < this.UTGROUPName.length; k++) {
					this.UTGROUPName[k] = data[i + k];
				}
				i += this.UTGROUPName.length;
			break;
			}
	}

	/**
	 * One type byte plus the value size; for example, a phone number is 1 + 16 = 17, a name 1 + 51
	 * = 52, and a terminal type 1 + 2 = 3.
	 */
	public int getLength() throws MsgEncodeException {
		switch (this.idType) {
		case 0x0001:
			return 5;
		case 0x0002:
			return 17;
		case 0x0003:
			 return 5;
		case 0x0009:
			return 5;
		case 0x000a:
			return 7;
		case 0x0008:
			return 5;
		case 0x0004:
			return 52;
		case 0x0005:
			return 3;
		case 0x0006:
			return 2;
		case 0x0007:
			return 52;
		default:
			throw new MsgEncodeException();
		}
	}

	/**
	 * Expects data to hold getLength() bytes from offset; unknown types throw after the type byte
	 * has already been written.
	 */
	public void encode(byte[] data, int offset) throws MsgEncodeException {
		int i = offset;

		// 存类型
		Message.encodeUnsignedInt2Bytes(this.idType, data, i, 1);
		i++;
		switch (this.idType) {
		case 0x0001:
		case 0x0003:
			Message.encodeUnsignedLong2Bytes(this.StartPID, data, i, 4);
			i += 4;
			break;
			case 0x0009:
				Message.encodeUnsignedLong2Bytes(this.ip, data, i, 4);
				i += 4;
				break;
			case 0x000a:
				// Each dash-separated hex group becomes one byte, so "00-1A-2B-3C-4D-5E" gives six
				// bytes, matching getLength 7. With the default empty mac, split yields one empty
				// part and parseInt throws NumberFormatException.
				String[] macStr=this.mac.split("-");
				for(int k=0;k<macStr.length;k++){
					int mac=Integer.parseInt(macStr[k], 16);
					Message.encodeUnsignedInt2Bytes(mac, data, i, 1);
					i++;
				}
				break;
			case 0x0002:
				byte[] telNo = telNo2Bytes(this.TelNo);
				for (int k = 0; k < telNo.length; k++) {
					data[i + k] = telNo[k];
				}
				i += telNo.length;
				break;
			case 0x0008:
				Message.encodeUnsignedLong2Bytes(this.btsid, data, i, 4);
				i += 4;
				break;
			case 0x0004:
				// The whole array is written, so an array passed to setUTName(byte[]) decides how
				// many bytes go out.
				for (int k = 0; k < this.UTName.length; k++) {
					data[i + k] = this.UTName[k];
				}
				i += this.UTName.length;
				break;
			case 0x0005:
				Message.encodeUnsignedInt2Bytes(this.UTType, data, i, 2);
				i += 2;
			break;
			case 0x0006:
				Message.encodeUnsignedInt2Bytes(this.UTStatus, data, i, 1);
				i++;
			break;
			case 0x0007:
				for (int k = 0; k < this.UTGROUPName.length; k++) {
					data[i + k] = this.UTGROUPName[k];
				}
				i += this.UTGROUPName.length;
			break;
		default:
			throw new MsgEncodeException();
		}
	}

	/**
	 * @return Returns the idType.
	 */
	public int getIdType() {
		return idType;
	}

	/**
	 * @param idType The idType to set.
	 */
	public void setIdType(int idType) {
		this.idType = idType;
	}

	/**
	 * @return Returns the startPID.
	 */
	public long getStartPID() {
		return StartPID;
	}

	/**
	 * @param startPID The startPID to set.
	 */
	public void setStartPID(long startPID) {
		this.StartPID = startPID;
	}

	public String getUTGROUPName() throws UnsupportedEncodingException {
		// length up to the trailing run of zero bytes
		int len = 0;
		// For "ab" in 51 bytes, indices 50 down to 2 are zero, so len ends at 2 and the result is
		// "ab"; an all-zero buffer yields "".
		for (int i = this.UTGROUPName.length - 1; i >= 0 && this.UTGROUPName[i] == 0; i--) {
			len = i;
		}
		return new String(this.UTGROUPName, 0, len, NAME_CHARSET);
	}

	public void setUTGROUPName(String UTGROUPName)
			throws UnsupportedEncodingException {
		// A fresh 51-byte array clears any longer earlier name, and the cap at 50 keeps the final
		// zero.
		this.UTGROUPName = new byte[51];
		byte[] b = UTGROUPName.getBytes(NAME_CHARSET);
		int len;
		if (b.length > 50) {
			len = 50;
		} else {
			len = b.length;
		}
		System.arraycopy(b, 0, this.UTGROUPName, 0, len);
	}

	/**
	 * @return Returns the uTName.
	 */
	public String getUTName() throws UnsupportedEncodingException {
		// length up to the trailing run of zero bytes
		int len = 0;
		// Same trim as getUTGROUPName.
		for (int i = this.UTName.length - 1; i >= 0 && this.UTName[i] == 0; i--) {
			len = i;
		}
		return new String(this.UTName, 0, len, NAME_CHARSET);
	}

	/**
	 * @param UTName The uTName to set.
	 */
	public void setUTName(String UTName) throws UnsupportedEncodingException {
		this.UTName = new byte[51];
		byte[] b = UTName.getBytes(NAME_CHARSET);
		int len;
		if (b.length > 50) {
			len = 50;
		} else {
			len = b.length;
		}
		System.arraycopy(b, 0, this.UTName, 0, len);
	}

	// Telephone -> bytes
	private static byte[] telNo2Bytes(String TelNo) throws MsgEncodeException {
		// All bytes start as 0xFF so that unused trailing bytes mark the end; an empty number
		// therefore stays all 0xFF.
		byte[] data = new byte[16];

		// 先全填FF
		for (int i = 0; i < data.length; i++) {
			Message.encodeUnsignedInt2Bytes(0xFF, data, i, 1);
		}
		int len = TelNo.length();
		int i = 0;
		while (i < len) {
			int v;
			// Two digits are parsed as one hex byte at i/2; an odd last digit is paired with F.
			// For example, "123" gives 0x12 and then 0x3F. A non-hex character makes parseInt
			// throw NumberFormatException.
			if (i < len - 1) {
				v = Integer.parseInt(TelNo.charAt(i) + ""
						+ TelNo.charAt(i + 1), 16);
			} else {
				v = Integer.parseInt(TelNo.charAt(i) + "" + 'F', 16);
			}
			Message.encodeUnsignedInt2Bytes(v, data, i / 2, 1);
			i += 2;
		}
		return data;
	}

	// bytes -> Telephone
	private static String bytes2TelNo(byte[] TelData) {
		String TelHex = "";
		// Decoding stops at the first 0xFF byte, so 0x12, 0x3F, 0xFF gives "12", then "3f" with
		// the f dropped, for "123". toHexString returns lowercase, so any digits a to e come back
		// lowercase.
		for (int i = 0; i < TelData.length; i++) {
			int v = Message.decodeUnsignedInt(TelData, i, 1);
			if (v == 0xFF) {
				break;
			}
			String pair = Integer.toHexString(v);
			// each byte holds two digits
			if (pair.length() < 2) {
				pair = "0" + pair;
			}
			TelHex += pair;
			// The low nibble of the current byte is the last character; F there is the pad added
			// for an odd digit count.
			char c = TelHex.charAt(TelHex.length() - 1);
			// 有的是大写
			if (c == 'F' || c == 'f') {
				TelHex = TelHex.substring(0, TelHex.length() - 1);
				break;
			}
		}
		return TelHex;
	}

	/**
	 * Writes each encoded number to a file named tmp in the working directory, overwriting it each
	 * time, and prints the decoded round trip for 0, 1, 2, 13, 32 and 33 digits.
	 */
	public static void main(String[] args) throws Exception {
		File f = new File("tmp");

		byte[] b = telNo2Bytes("");
		FileOutputStream fout = new FileOutputStream(f);
		fout.write(b);
		fout.close();
		System.out.println(bytes2TelNo(b));

		b = telNo2Bytes("1");
		fout = new FileOutputStream(f);
		fout.write(b);
		fout.close();
		System.out.println(bytes2TelNo(b));

		b = telNo2Bytes("12");
		fout = new FileOutputStream(f);
		fout.write(b);
		fout.close();
		System.out.println(bytes2TelNo(b));

		b = telNo2Bytes("1234567890123");
		fout = new FileOutputStream(f);
		fout.write(b);
		fout.close();
		System.out.println(bytes2TelNo(b));

		b = telNo2Bytes("12345678901234567890123456789012");
		fout = new FileOutputStream(f);
		fout.write(b);
		fout.close();
		System.out.println(bytes2TelNo(b));

		b = telNo2Bytes("123456789012345678901234567890121");
		fout = new FileOutputStream(f);
		fout.write(b);
		fout.close();
		System.out.println(bytes2TelNo(b));
	}

	public int getUTStatus() {
		return UTStatus;
	}

	public void setUTStatus(int status) {
		UTStatus = status;
	}

	public int getUTType() {
		return UTType;
	}

	public void setUTType(int type) {
		UTType = type;
	}
	public long getBtsid() {
		return btsid;
	}
	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}
	public String getTelNo() {
		return TelNo;
	}
	/**
	 * Not checked here; encode parses each character as a hex digit.
	 */
	public void setTelNo(String telNo) {
		TelNo = telNo;
	}

	public int[] getMgmtGrpId() {
		return MgmtGrpId;
	}

	public void setMgmtGrpId(int[] mgmtGrpId) {
		MgmtGrpId = mgmtGrpId;
	}

	public int getRoamTmpId() {
		return RoamTmpId;
	}

	public void setRoamTmpId(int roamTmpId) {
		RoamTmpId = roamTmpId;
	}

	public int getSD_INDEX() {
		return SD_INDEX;
	}

	public void setSD_INDEX(int sd_index) {
		SD_INDEX = sd_index;
	}

	public int getVLAN_TAG() {
		return VLAN_TAG;
	}

	public void setVLAN_TAG(int vlan_tag) {
		VLAN_TAG = vlan_tag;
	}
	/**
	 * Stores the caller's array as it is, unlike the String overload, which builds a new 51-byte
	 * gb2312 buffer.
	 */
	public void setUTGROUPName(byte[] uTGROUPName) {
		UTGROUPName = uTGROUPName;
	}
	public void setUTName(byte[] uTName) {
		UTName = uTName;
	}
	public long getIp() {
		return ip;
	}
	public void setIp(long ip) {
		this.ip = ip;
	}
	public String getMac() {
		return mac;
	}
	/**
	 * encode expects dash-separated hex groups, one byte each.
	 */
	public void setMac(String mac) {
		this.mac = mac;
	}
}
