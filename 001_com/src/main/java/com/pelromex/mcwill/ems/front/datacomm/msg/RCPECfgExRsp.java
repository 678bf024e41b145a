/*
 * Response message with no payload beyond the header and a result field, a fixed 16 bytes matching
 * LEGNTH. decode rejects arrays shorter than 16 bytes, then reads the header followed by the
 * result. encode fills a new 16-byte buffer in the same order, with the result in the two bytes
 * after the 14-byte header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RCPECfgExRsp extends ResponseMsg
{
  public static final int MOC = 1992;

  public static final int MA = 0;

  public static final int ACTIONTYPE = 0;

  public static final int LEGNTH = 16;

  public RCPECfgExRsp(MessageQueue pMessageQueue)
  {
    super(pMessageQueue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }

  public void decode(byte[] msg) throws MsgDecodeException
  {
    if (msg.length < 16) {
      throw new MsgDecodeException();
    }
    decodeHead(msg);
    decodeRspResult(msg);
  }

  public byte[] encode() throws MsgEncodeException
  {
    byte[] msg = new byte[16];

    encodeHead(msg);

    encodeRspResult(msg);

    return msg;
  }

  public String toString() {
    return "RCPECfgRsp:" + headToString();
  }
}
