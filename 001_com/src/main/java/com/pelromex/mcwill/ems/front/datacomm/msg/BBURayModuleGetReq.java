/*
 * A query for radio-module readings that carries only the 14-byte header with no payload. The
 * constructor fixes the header identifiers, encode writes just that header, and decode reads it
 * back after checking the length.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BBURayModuleGetReq extends CommandMsg
{
  private static final long serialVersionUID = -2509872202897116917L;
  public static final int MOC = 2002;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 3;
  public static final int LEGNTH = 14;

  public BBURayModuleGetReq(MessageQueue queue) {
    super(queue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }

  public void decode(byte[] b) throws MsgDecodeException
  {
    // 14 is the bare header size, and nothing beyond it is read.
    if (b.length < 14) {
      throw new MsgDecodeException();
    }
    decodeHead(b);
  }

  public byte[] encode() throws MsgEncodeException
  {
    // The buffer is exactly the header, so a request needs no setters before encoding.
    byte[] b = new byte[14];
    encodeHead(b);
    return b;
  }

  public String toString() {
    return "BBURayModuleGetReq:" + headToString();
  }
}
