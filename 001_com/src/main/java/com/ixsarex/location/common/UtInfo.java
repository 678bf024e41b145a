/*
 * Converts a terminal record of two numeric ids and a telephone number to and from the UDP packet.
 * decode and encode use the same layout, each taking a start position and returning the position
 * just past its bytes. PID and UID are length-prefixed LongObjects, followed by a fixed 16-byte
 * field that holds the number as packed BCD. telNo2Bytes and bytes2TelNo convert between the
 * string and that field.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.UdpMessageUtil;
import com.ixsarex.location.common.codemode.LongObject;

public class UtInfo implements Codeable {
	private long PID;

	private long UID;

	/**
	 * Starts as the empty string, which encodes as 16 bytes of 0xFF and decodes back to "".
	 */
	private String TELNO;
	
	public UtInfo() {
		this.TELNO = "";
	}
	
	public long getPID() {
		return PID;
	}

	public void setPID(long PID) {
		this.PID = PID;
	}

	public long getUID() {
		return UID;
	}

	public void setUID(long UID) {
		this.UID = UID;
	}

	public int decode(byte[] packet, int pos) throws DecodeException {

		LongObject pID=new LongObject();
		pos=pID.decode(packet, pos);
		this.PID=pID.getValue();
		
		LongObject uID=new LongObject();
		pos=uID.decode(packet, pos);
		this.UID=uID.getValue();
		
		// Always reads exactly 16 bytes, however short the number is, so the packet must hold them
		// past pos.
		byte[] bytes = new byte[16];		
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = packet[pos+i];
		}

		this.TELNO = bytes2TelNo(bytes);
		pos += bytes.length;

		return pos;
	}

	public int encode(byte[] packet, int pos) throws EncodeException {
				
		// PID before UID, in the order decode reads them.
		LongObject pID=new LongObject();
		pID.setValue(this.PID);
		// Called after setValue, because setValue resets the length to 6; this gives 4 value bytes
		// plus the 2-byte count.
		pID.setLength(4);
		pos=pID.encode(packet, pos);
		
		LongObject uID=new LongObject();
		uID.setValue(this.UID);
		uID.setLength(4);
		pos=uID.encode(packet, pos);

		byte[] teleNoByte = telNo2Bytes(this.TELNO);

		for (int i = 0; i < teleNoByte.length; i++) {
			packet[pos + i] = teleNoByte[i];
		}
		pos += teleNoByte.length;
		return pos;
	}

	public int getLength() {
		// The 28 bytes that encode writes: two 6-byte LongObjects and the 16-byte number.
		int len=28;
		return len;
	}

	public static byte[] telNo2Bytes(String telNo) throws EncodeException {
		byte[] result = new byte[16];
		// Every byte starts as 0xFF, which marks unused space; the 16 bytes hold at most 32
		// digits, two per byte.
		for (int i = 0; i < result.length; i++) {
			UdpMessageUtil.encodeUnsignedLong2Bytes(0xFF, result, i, 1);
		}
		int len = telNo.length();
		int pos = 0;
		// Example "105": "10" becomes "1C" and parses as hex 0x1C, then the odd "5" is padded to
		// 0x5F, and the rest stay 0xFF.
		for (int i = 0; i < len; i+=2) {
			char temp = telNo.charAt(i);
			if(temp=='0'){
				temp='C'; //0 转换成C
			}
			String s;
			if (i < len - 1) {				
				char temp2=telNo.charAt(i+1);
				if(temp2=='0'){
					temp2='C'; //0 转换成C
				}
				s = temp +""+temp2;
			} else {
				s=temp+"F"; //以F补齐BCD码
			}
			int bcdByte = Integer.parseInt(s, 16);			
			UdpMessageUtil.encodeUnsignedLong2Bytes(bcdByte, result, pos, 1);
			pos++;
		}
		return result;
	}

	public static String bytes2TelNo(byte[] bs) {
		String result = "";
		// Reverses telNo2Bytes by stopping at the first 0xFF, appending each byte as lowercase
		// hex, dropping a trailing 'f' pad and turning 'c' back into '0': 1C 5F gives "1c5f", then
		// "1c5", then "105".
		for (int i = 0; i < bs.length; i++) {
			int temp =  new Long(UdpMessageUtil.decodeUnsignedLong(bs, i, 1)).intValue();
			if(temp==0xFF){
				break;
			}
			result = result + Integer.toHexString(temp);
			char c=result.charAt(result.length()-1);
			if(c=='F'||c=='f'){
				result=result.substring(0,result.length()-1);
				break;
			}
		}
		
		result=result.replace('c', '0').replace('C', '0');

		return result;
	}
	
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("{PID=" + PID + ",");
		str.append("UID=" + UID + ",");
		str.append("TELNO=" + TELNO + "}");
		return str.toString();
	}

	public String getTELNO() {
		return TELNO;
	}

	public void setTELNO(String tELNO) {
		TELNO = tELNO;
	}
	
	
}
