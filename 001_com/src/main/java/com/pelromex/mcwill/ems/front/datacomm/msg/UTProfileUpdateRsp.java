/*
 * Builds and parses a fixed 16-byte response carrying only the common header and a result, with
 * MOC 779, MA 0x03 and action type 0x00 set by the constructor. decode checks the length and then
 * reads the header and the result through the inherited helpers. encode writes both into a new
 * buffer in that same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UTProfileUpdateRsp extends ResponseMsg {
    	public static final int MOC = 779;
    	public static final int MA = 0x03;
    	public static final int ACTIONTYPE= 0x00;
    	public static final int LEGNTH = 16;
    	
        /**
         * 构造函数
         * @param queue MessageQueue
         */
        public UTProfileUpdateRsp(MessageQueue queue) {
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
            // Input shorter than 16 bytes is rejected before any field is read. Longer input is
            // not rejected.
            if (msg.length < LEGNTH) {
                throw new MsgDecodeException();
            }

            this.decodeHead(msg);
            
            this.decodeRspResult(msg);
        }

        /**
         * 编码
         * @return byte[]
         * @throws MsgEncodeException
         */
        public byte[] encode() throws MsgEncodeException {
        	  // The buffer size does not depend on the result value, so encode always returns
        	  // exactly LEGNTH bytes.
        	  byte[] msg = new byte[LEGNTH];
              
              this.encodeHead(msg);

              this.encodeRspResult(msg);
              return msg;
        }
        
        /**
         * toString
         * @return String
         */
        public String toString() {
            return "UTProfileUpdateRsp:" + this.headToString();
        }
    
}
