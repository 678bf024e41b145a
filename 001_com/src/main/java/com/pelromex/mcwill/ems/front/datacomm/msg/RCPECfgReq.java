/*
 * Builds and parses an RCPE configuration command that carries a work mode and a list of UIDs.
 * After the 14-byte header the body holds a two-byte work mode, a one-byte UID count, then four
 * bytes per UID. decode and encode walk these fields in the same order with a running offset i.
 * RCPEUid must be non-null before encode, since its length sizes the buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RCPECfgReq extends CommandMsg
{
  public static final int MOC = 1888;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 1;  
  // RCPE终端的工作模式
  private int workMode;
  // 本次RCPE配置请求中携带的RCPE UID列表
  private long[] RCPEUid;

  public RCPECfgReq(MessageQueue pMessageQueue)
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

    this.workMode = decodeUnsignedInt(msg, i, 2); i += 2;

    // The count is a single byte here, unlike the two-byte count of the extended variant, so it
    // ranges from 0 to 255.
    int RCPEUidNum = decodeUnsignedInt(msg, i, 1); i += 1;

    this.RCPEUid = new long[RCPEUidNum];
    for (int j = 0; j < RCPEUidNum; j++) {
      this.RCPEUid[j] = decodeUnsignedLong(msg, i, 4);
      i += 4;
    }
  }

  public byte[] encode()
    throws MsgEncodeException
  {
    // 17 is 14 header bytes plus 2 for the work mode plus 1 for the count, so two UIDs give 17 + 8
    // = 25 bytes.
    byte[] msg = new byte[17 + 4 * this.RCPEUid.length];

    encodeHead(msg);

    int i = 14;

    encodeUnsignedInt2Bytes(this.workMode, msg, i, 2); i += 2;
    encodeUnsignedInt2Bytes(this.RCPEUid.length, msg, i, 1); i += 1;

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

  public int getWorkMode() {
    return this.workMode;
  }

  public void setWorkMode(int workMode) {
    this.workMode = workMode;
  }
}
