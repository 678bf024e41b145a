/*
 * Notification that reports a download result as two bytes at offset 14, after a 14-byte header.
 * This gives a fixed 16-byte message, which decode requires as a minimum and encode produces
 * exactly.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadUTSoftwareResultNoti extends CommandMsg
{
  public static final int MOC = 1030;
  public static final int MA = 4;
  public static final int ACTIONTYPE = 65280;
  public static final int LEGNTH = 16;
  private int mDownloadresult;

  /**
   * The constructor sets the header's MOC, action type and MA from the constants, so callers
   * supply only the result.
   */
  public DownloadUTSoftwareResultNoti(MessageQueue messageQueue)
  {
    super(messageQueue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }

  public void decode(byte[] data) throws MsgDecodeException {
    if (data.length < 16) {
      throw new MsgDecodeException();
    }
    decodeHead(data);

    // Reads offsets 14-15 as one unsigned value, from 0 to 65535.
    this.mDownloadresult = decodeUnsignedInt(data, 14, 2);
  }

  public byte[] encode() throws MsgEncodeException {
    byte[] buf = new byte[16];
    encodeHead(buf);

    // Writes the result into the final two bytes, at the same offset decode reads.
    encodeUnsignedInt2Bytes(this.mDownloadresult, buf, 14, 2);

    return buf;
  }

  /**
   * The output holds only the class name and header; the result value is not shown.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DownloadUTSoftwareResultNoti");
    sb.append(":");
    sb.append(headToString());
    return sb.toString();
  }

  public int getDownloadresult() {
    return this.mDownloadresult;
  }

  public void setDownloadresult(int downloadresult) {
    this.mDownloadresult = downloadresult;
  }
}
