/*
 * Query command that carries a single 4-byte EID after the header, in an 18-byte message whose MOC
 * 0x0218, MA 0x02 and action type 0x03 are fixed by the constructor. decode checks the length and
 * fills mEID from offset 14. encode writes the header and mEID into a new 18-byte buffer. mEID
 * starts at 0, so setEID must be called before encode to send any other EID.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
* 实时信息查询请求消息 MOC： 0x0218 MA命令： 0x02 ActionType： 0x03
*/

public class UTRealTimeGeneralReq extends CommandMsg {
    	public static final int MOC = 0x0218;
    	public static final int MA = 0x02;
    	public static final int ACTIONTYPE= 0x03;
        private long mEID ;
    	public static final int LEGNTH = 18;
    	
        /**
         * 构造函数
         * @param queue MessageQueue
         */
        public UTRealTimeGeneralReq(MessageQueue queue) {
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
            // Anything under 18 bytes cannot hold the EID and is rejected before the header is
            // parsed.
            if (msg.length < LEGNTH) {
                throw new MsgDecodeException();
            }

            this.decodeHead(msg);
            //消息头占14字节
            int pos = 14;
            mEID = this.decodeUnsignedLong(msg,pos,4);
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
              this.encodeUnsignedLong2Bytes(mEID,msg,pos,4);
              return msg;
        }
        
        /**
         * toString
         * @return String
         */
        public String toString() {
            // Only header values are printed; the EID is left out.
            return "UTRealTimeGeneralReq:" + this.headToString();
        }

    	
    	public long getEID() {
    		return mEID;
    	}
    	public void setEID(long mEID) {
    		this.mEID = mEID;
    	}
}
