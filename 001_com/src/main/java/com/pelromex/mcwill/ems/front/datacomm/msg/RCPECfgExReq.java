/*
 * Builds and parses a configuration command whose body is a list of RCPE UIDs. After the 14-byte
 * header comes a two-byte count, then one four-byte unsigned value per UID. The constructor stamps
 * the fixed MOC, action type and MA. decode fills RCPEUid from received bytes, and encode writes
 * the array back in the same layout, so RCPEUid must be set before encode is called.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RCPECfgExReq extends CommandMsg
{
  public static final int MOC = 1991;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 1;  
  // 本次RCPE配置请求中携带的RCPE UID列表
  private long[] RCPEUid;

  public RCPECfgExReq(MessageQueue pMessageQueue)
  {
    super(pMessageQueue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }

  public void decode(byte[] msg)
    throws MsgDecodeException
  {
    if (msg.length < 14) {
      throw new MsgDecodeException();
    }

    decodeHead(msg);

    int i = 14;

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
    // The buffer is 14 header bytes plus 2 count bytes plus 4 per UID, so three UIDs give 16 + 12
    // = 28 bytes.
    byte[] msg = new byte[16 + 4 * this.RCPEUid.length];

    encodeHead(msg);

    int i = 14;
    encodeUnsignedInt2Bytes(this.RCPEUid.length, msg, i, 2); i += 2;

    for (int j = 0; j < this.RCPEUid.length; j++) {
      encodeUnsignedLong2Bytes(this.RCPEUid[j], msg, i, 4);
      i += 4;
    }

    return msg;
  }

  public String toString() {
    return "RCPECfgReq:" + headToString();
  }

  public long[] getRCPEUid() {
    return this.RCPEUid;
  }

  public void setRCPEUid(long[] rCPEUid) {
    this.RCPEUid = rCPEUid;
  }
}
