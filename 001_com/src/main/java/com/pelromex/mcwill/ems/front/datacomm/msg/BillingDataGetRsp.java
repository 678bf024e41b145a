/*
 * Parses and builds a response with the same billing fields and the same layout as
 * BillingDataConfReq, shifted to start at offset 16 after the head and result field. decode reads
 * the base block, then reads the 7-byte extension only if enough bytes remain, and stops after the
 * head when decodeRspResult returns false. encode always writes head, result, base block and
 * extension as 31 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BillingDataGetRsp extends ResponseMsg {
	public static final int MOC = 63;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	private int charge_Switch;
    private int cDR_Period;
    private long charge_IP;
    private int cDR_Data_Period;
    private int port;    //上报CDR的Port，扩展字段
    private long cB3000_IP;
    private int realtime_Charge_Switch;  //0 关闭实时CDR上报功能， 1 打开实时CDR上报功能（只针对终端即时更改上报计费数据时，有效）

	public BillingDataGetRsp(MessageQueue msgQ)
	{
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Sixteen bytes are enough for a failed result, which returns before any body field is
		// read.
		if (msg.length < 16)
		{
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// On a false result, all billing fields keep their prior values.
		if (!decodeRspResult(msg)) {
			return;
		}
		// Offsets are those of BillingDataConfReq plus 2: base fields at 16 to 23, extension at 24
		// to 30.
		int offset = 16;
        charge_Switch = decodeUnsignedInt(msg, offset, 1);
        offset++;
        cDR_Period = decodeUnsignedInt(msg, offset, 1);
        offset++;
        charge_IP = decodeUnsignedLong(msg, offset, 4);
        offset += 4;
        cDR_Data_Period = decodeUnsignedInt(msg, offset, 2);
        offset += 2;
        // extension fields are only present in longer messages
        if((msg.length-offset)>=7){
            // Example: a 24-byte message leaves 0 bytes here and skips the extension, messages of
            // 25 to 30 bytes also skip it, and a 31-byte message leaves 7 and reads it.
            cB3000_IP = decodeUnsignedLong(msg, offset, 4);
            offset+=4;
            port = decodeUnsignedInt(msg, offset, 2);
            offset+=2;
            realtime_Charge_Switch=decodeUnsignedInt(msg,offset,1);
            offset+=1;
        }
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 31 = 16 head and result + 8 base + 7 extension.
		byte[] result = new byte[31];
		encodeHead(result);
		encodeRspResult(result);
		int offset = 16;
	    encodeUnsignedInt2Bytes(charge_Switch, result, offset, 1);
	    offset++;
	    encodeUnsignedInt2Bytes(cDR_Period, result, offset, 1);
	    offset++;
	    encodeUnsignedLong2Bytes(charge_IP, result, offset, 4);
	    offset += 4;
	    encodeUnsignedInt2Bytes(cDR_Data_Period, result, offset, 2);
	    offset += 2;   
	    // The extension is written even when never set, as zeros, so the encoded form is always 31
	    // bytes.
	    encodeUnsignedLong2Bytes(cB3000_IP, result, offset, 4);
	    offset += 4;
	    encodeUnsignedInt2Bytes(port, result, offset, 2);
	    offset += 2;   
	    encodeUnsignedInt2Bytes(realtime_Charge_Switch, result, offset, 1);
	    offset ++;   
	    return result;
	}

	@Override
	public String toString() {
		// Only the head is printed, not the billing fields.
		return "BillingDataGetRsp:"+headToString();
	}
	
	public int getCDR_Data_Period() {
        return cDR_Data_Period;
    }

    public void setCDR_Data_Period(int CDR_Data_Period) {
        cDR_Data_Period = CDR_Data_Period;
    }

    public int getCDR_Period() {
        return cDR_Period;
    }

    public void setCDR_Period(int CDR_Period) {
        cDR_Period = CDR_Period;
    }

    public long getCharge_IP() {
        return charge_IP;
    }

    public void setCharge_IP(long charge_IP) {
        this.charge_IP = charge_IP;
    }

    public int getCharge_Switch() {
        return charge_Switch;
    }

    public void setCharge_Switch(int charge_Switch) {
        this.charge_Switch = charge_Switch;
    }

	public long getCB3000_IP() {
		return cB3000_IP;
	}

	public void setCB3000_IP(long cB3000_IP) {
		this.cB3000_IP = cB3000_IP;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getRealtime_Charge_Switch() {
		return realtime_Charge_Switch;
	}

	public void setRealtime_Charge_Switch(int realtime_Charge_Switch) {
		this.realtime_Charge_Switch = realtime_Charge_Switch;
	}
}
