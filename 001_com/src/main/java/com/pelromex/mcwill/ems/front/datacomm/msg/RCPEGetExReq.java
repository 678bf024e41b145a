/*
 * Query command with no body: the message is exactly the 14-byte header, carrying the MOC, action
 * type 3 and MA set in the constructor. decode accepts any array of at least 14 bytes and reads
 * only the header, so trailing bytes are ignored. encode returns a new 14-byte array, matching
 * LEGNTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RCPEGetExReq extends CommandMsg
{
  public static final int MOC = 1993;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 3;
  public static final int LEGNTH = 14;

  public RCPEGetExReq(MessageQueue pMessageQueue)
  {
    super(pMessageQueue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }

  public void decode(byte[] msg) throws MsgDecodeException
  {
    if (msg.length < 14) {
      throw new MsgDecodeException();
    }
    decodeHead(msg);
  }

  public byte[] encode() throws MsgEncodeException
  {
    byte[] msg = new byte[14];
    encodeHead(msg);
    return msg;
  }

  public String toString() {
    return "RCPEGetReq:" + headToString();
  }
}
