/*
 * Answers the anti-jamming configuration command with a 16-byte message: the header followed by
 * the result field. decode and encode handle that same layout, header first and then result.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class AntiJammingConfRsp
  extends ResponseMsg
{
  public static final int MOC = 1938;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 0;
  /**
   * Equals the buffer size that encode builds and the minimum size that decode checks for.
   */
  public static final int LEGNTH = 16;
  
  public AntiJammingConfRsp(MessageQueue queue)
  {
    super(queue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }
  
  public void decode(byte[] b)
    throws MsgDecodeException
  {
    // A buffer that is too short is rejected before any part of the header is read.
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
    return "AntiJammingConfRsp:" + headToString();
  }
}
