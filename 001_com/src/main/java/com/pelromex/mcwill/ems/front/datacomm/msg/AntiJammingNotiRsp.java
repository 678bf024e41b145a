/*
 * Acknowledges an anti-jamming notification with a 16-byte message: the header plus the result
 * field. encode writes header then result into 16 bytes, and decode checks the length and then
 * reads them back in that order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class AntiJammingNotiRsp
  extends ResponseMsg
{
  public static final int MOC = 1944;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 0;
  public static final int LEGNTH = 16;
  
  public AntiJammingNotiRsp(MessageQueue queue)
  {
    super(queue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }
  
  public void decode(byte[] b)
    throws MsgDecodeException
  {
    // Rejects short input before decodeHead runs, so no header state is set from a truncated
    // buffer.
    if (b.length < 16) {
      throw new MsgDecodeException();
    }
    decodeHead(b);
    decodeRspResult(b);
  }
  
  public byte[] encode()
    throws MsgEncodeException
  {
    byte[] b = new byte[16];
    encodeHead(b);
    encodeRspResult(b);
    return b;
  }
  
  public String toString()
  {
    return "AntiJammingNotiRsp:" + headToString();
  }
}
