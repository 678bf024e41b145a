/*
 * Response holding a work mode and a UID list after the header and result field. The offsets are
 * 0-13 for the header, 14-15 for the result, 16-17 for the work mode, 18 for a one-byte count,
 * then four bytes per UID from 19. decode returns right after the result when decodeRspResult
 * yields false, leaving workMode and RCPEUid untouched. encode writes every field regardless and
 * needs RCPEUid to be non-null.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RCPEGetRsp extends ResponseMsg
{
  public static final int MOC = 1891;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 0;  
  // RCPE终端的工作模式
  private int workMode;
  // 本次响应中携带的RCPE UID列表
  private long[] RCPEUid;

  public RCPEGetRsp(MessageQueue pMessageQueue)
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

    this.workMode = decodeUnsignedInt(msg, i, 2); i += 2;
    // The count is one byte, so between 0 and 255 UIDs are described.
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
    // 19 is 16 header-and-result bytes plus 2 for the work mode plus 1 for the count, so one UID
    // gives 23 bytes.
    byte[] msg = new byte[19 + 4 * this.RCPEUid.length];

    encodeHead(msg);

    encodeRspResult(msg);

    int i = 16;

    encodeUnsignedInt2Bytes(this.workMode, msg, i, 2); i += 2;
    encodeUnsignedInt2Bytes(this.RCPEUid.length, msg, i, 1); i += 1;

    for (int j = 0; j < this.RCPEUid.length; j++) {
      encodeUnsignedLong2Bytes(this.RCPEUid[j], msg, i, 4);
      i += 4;
    }

    return msg;
  }

  public String toString() {
    return "RCPEGetRsp:" + headToString();
  }

  public int getWorkMode() {
    return this.workMode;
  }

  public void setWorkMode(int workMode) {
    this.workMode = workMode;
  }

  public long[] getRCPEUid() {
    return this.RCPEUid;
  }

  public void setRCPEUid(long[] rCPEUid) {
    this.RCPEUid = rCPEUid;
  }
}
