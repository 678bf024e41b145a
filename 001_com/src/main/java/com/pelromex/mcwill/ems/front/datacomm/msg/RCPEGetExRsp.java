/*
 * Response that carries a result field and, when decoding of the result lets it continue, a list
 * of RCPE UIDs. The layout is the 14-byte header, the result in the two bytes before offset 16, a
 * two-byte count at 16, and four bytes per UID from 18. decode stops after the result when
 * decodeRspResult returns false, so RCPEUid keeps its previous value, which is null on a new
 * object. encode writes the full list every time and needs RCPEUid set.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RCPEGetExRsp extends ResponseMsg
{
  public static final int MOC = 1994;

  public static final int MA = 0;

  public static final int ACTIONTYPE = 0;
  // 本次响应中携带的RCPE UID列表
  private long[] RCPEUid;

  public RCPEGetExRsp(MessageQueue pMessageQueue)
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

    if (!decodeRspResult(msg)) {
      return;
    }
    int i = 16;

    int RCPEUidNum = decodeUnsignedInt(msg, i, 2); i += 2;

    this.RCPEUid = new long[RCPEUidNum];
    for (int j = 0; j < RCPEUidNum; j++) {
      this.RCPEUid[j] = decodeUnsignedLong(msg, i, 4);
      i += 4;
    }
  }

  public byte[] encode()
    throws MsgEncodeException
  {
    // 18 fixed bytes plus 4 per UID, so an empty array yields an 18-byte message with count 0.
    byte[] msg = new byte[18 + 4 * this.RCPEUid.length];

    encodeHead(msg);

    encodeRspResult(msg);

    int i = 16;

    encodeUnsignedInt2Bytes(this.RCPEUid.length, msg, i, 2); i += 2;

    for (int j = 0; j < this.RCPEUid.length; j++) {
      encodeUnsignedLong2Bytes(this.RCPEUid[j], msg, i, 4);
      i += 4;
    }

    return msg;
  }

  public String toString() {
    return "RCPEGetRsp:" + headToString();
  }

  public long[] getRCPEUid() {
    return this.RCPEUid;
  }

  public void setRCPEUid(long[] rCPEUid) {
    this.RCPEUid = rCPEUid;
  }
}
