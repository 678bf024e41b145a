/*
 * Builds and parses an 18-byte command message with fixed MOC, MA and action type, carrying one
 * 4-byte EID after the common header. The constructor stamps those three header values. decode
 * reads the header and then the EID, and encode writes them back in the same layout into a new
 * buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
* 类UTPowerOffNoti
*/

public class UTPowerOffNoti extends CommandMsg{
	public static final int MOC = 0x030D;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE= 0xFF00;
	/**
	 * Total size is the header plus the 4-byte EID. decode rejects anything shorter, and encode
	 * always allocates exactly this many bytes.
	 */
	public static final int LEGNTH = 18;	    			
	
	private long eid;
    /**
     * 构造函数
     * @param queue MessageQueue
     */
    public UTPowerOffNoti(MessageQueue queue) {
        super(queue);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }
    /**
     * 解码
     * @param msg byte[]
     * @throws MsgDecodeException
     */
    public void decode(byte[] msg) throws MsgDecodeException {
        if (msg.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        this.decodeHead(msg);
        //消息头占14字节
        int pos = 14;

        // The EID occupies bytes 14 to 17, and bytes past offset 17 are ignored.
        eid = this.decodeUnsignedLong(msg,pos,4);
    }

    /**
     * 编码
     * @return byte[]
     * @throws MsgEncodeException
     */
    public byte[] encode() throws MsgEncodeException {
        byte[] msg = new byte[LEGNTH];
        this.encodeHead(msg);
        int pos = 14;
        
        this.encodeUnsignedLong2Bytes(eid, msg, pos, 4);
        
        return msg;
    }

    /**
     * toString
     * @return String
     */
    public String toString() {
        // Only header values are printed here; the EID does not appear.
        return "UTPowerOffNoti:" + this.headToString();
    }
	public long getEid() {
		return eid;
	}
	public void setEid(long eid) {
		this.eid = eid;
	}
   
}
