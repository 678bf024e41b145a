/*
 * Requests real-time base-station performance data with an 18-byte message. It holds the 14-byte
 * header, then a 2-byte performance index at byte 14 and a 2-byte period at byte 16. encode and
 * decode use the same offsets. Unlike the other messages here, this one sets MA to 2.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BSRealTimePerfReq
  extends CommandMsg
{
  public static final int MOC = 532;
  public static final int MA = 2;
  public static final int ACTIONTYPE = 3;
  /**
   * Both fields start at 0, so encoding without calling the setters sends zeros.
   */
  private int perfIndex = 0;
  
  private int ifPeriod = 0;
  

  public BSRealTimePerfReq(MessageQueue queue)
  {
    super(queue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }
  
  public void decode(byte[] b)
    throws MsgDecodeException
  {
    if (b.length < 14) {
      throw new MsgDecodeException();
    }
    decodeHead(b);
    this.perfIndex = decodeUnsignedInt(b, 14, 2);
    // The length check above accepts 14 bytes, but this read ends at byte 18.
    this.ifPeriod = decodeUnsignedInt(b, 16, 2);
  }
  
  public byte[] encode()
    throws MsgEncodeException
  {
    byte[] b = new byte[18];
    encodeHead(b);
    // Each value is written as 2 unsigned bytes, so 0 to 65535 fits.
    encodeUnsignedInt2Bytes(this.perfIndex, b, 14, 2);
    encodeUnsignedInt2Bytes(this.ifPeriod, b, 16, 2);
    return b;
  }
  
  public String toString()
  {
    return "BSRealTimePerfReq:" + headToString();
  }
  
  public int getPerfIndex()
  {
    return this.perfIndex;
  }
  
  public void setPerfIndex(int perfIndex)
  {
    this.perfIndex = perfIndex;
  }
  
  public int getIfPeriod()
  {
    return this.ifPeriod;
  }
  
  public void setIfPeriod(int ifPeriod)
  {
    this.ifPeriod = ifPeriod;
  }
}
