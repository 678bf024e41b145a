/*
 * Holds a 2-byte antenna error bit field and renders it as text. decode and encode move val as an
 * unsigned 2-byte integer at the given offset. hasError, getErrorStr2 and getErrorStr all read the
 * same val, so they reflect whatever decode or a direct write last stored.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class AntennaError implements Serializable{
	public static final int LENGTH = 2;
	public int val;//2字节
	
	public void decode(byte[] b, int off) throws MsgDecodeException
	{
		val = Message.decodeUnsignedInt(b, off, 2);
	}
	public void encode(byte[] b,int off) throws MsgEncodeException
	{
		Message.encodeUnsignedInt2Bytes(val, b, off, 2);
	}
	/**
	 * Returns false only when val is 0. Any non-zero value's binary string starts with '1', while
	 * 0 pads on the right to sixteen '0' chars, which do start with eleven zeros.
	 */
	public boolean hasError()
	{
		String tmp = Integer.toBinaryString(val);		
		while(tmp.length()<16)
		{
			tmp = tmp+"0";
		}
		if(tmp.startsWith("00000000000"))
		{
			return false;
		}
		return true;		
	}
	/*
	 * 新的格式化频率掩码为“1-0-0-0-0-0-0-0-0-0-0-0”
	 */
	public String getErrorStr2(){
		String tmp = Integer.toBinaryString(val);		
		while(tmp.length()<12)
		{
			tmp = "0"+tmp;
		}
		String res = "";
		for(int i =0;i<tmp.length();i++){
			if(res.equals("")){
				res = res+tmp.charAt(i);
			} else {
				res = res+"-"+tmp.charAt(i);
			}
		}
		return res;
	}
	
	/**
	 * Reverses the binary string, so char i is bit i, and pads it with '0' on the right up to 16
	 * chars. Chars 0-11 map to named checks in four groups, and a group header appears only when
	 * one of its chars is '1'. Returns "" when none are set.
	 */
	public String getErrorStr(){
		// Reversing puts bit 0 at char 0, and no check reads bits 12-15. E.g. val 9 (bits 0 and 3)
		// gives a FrequencyMask block and an InitialPhase block, each listing RXRMS:err.
		String tmp = new StringBuffer(Integer.toBinaryString(val)).reverse().toString();
		while(tmp.length()<16)
		{
			tmp = tmp+"0";
		}
		String res = "";
		String fre = "";
		if(tmp.charAt(0)=='1')
		{
			fre = fre+"\t\tRXRMS:err\n";
		}
		if(tmp.charAt(1)=='1')
		{
			fre = fre+"\t\tRXSNR:err\n";
		}
		if(tmp.charAt(2)=='1')
		{
			fre = fre+"\t\tRXGroupDelay:err\n";
		}
		if(!fre.equals(""))
		{
			res = res+"\tFrequencyMask:\n";
			res = res+fre;
		}
		String first = "";
		if(tmp.charAt(3)=='1')
		{
			first = first+"\t\tRXRMS:err\n";
		}
		if(tmp.charAt(4)=='1')
		{
			first = first+"\t\tRXSNR:err\n";
		}
		if(tmp.charAt(5)=='1')
		{
			first = first+"\t\tRXGroupDelay:err\n";
		}
		if(!first.equals(""))
		{
			res = res+"\tInitialPhase:\n";
			res = res+first;
		}
		String tx = "";
		if(tmp.charAt(6)=='1')
		{
			tx = tx+"\t\tTxRMS:err\n";
		}
		if(tmp.charAt(7)=='1')
		{
			tx = tx+"\t\tTXPower:err\n";
		}
		if(tmp.charAt(8)=='1')
		{
			tx = tx+"\t\tSNR:err\n";
		}
		if(tmp.charAt(9)=='1')
		{
			tx = tx+"\t\tGroupDelay:err\n";
		}
		if(!tx.equals(""))
		{
			res = res+"\tTX:\n";
			res = res+tx;
		}
		String gc = "";
		if(tmp.charAt(10)=='1')
		{
			gc = gc+"\t\tTXGain:err\n";
		}
		if(tmp.charAt(11)=='1')
		{
			gc = gc+"\t\tRXGain:err\n";
		}	
		if(!gc.equals(""))
		{
			res = res+"\tGainComparison:\n";
			res = res+gc;
		}
		return res;
	}
}
