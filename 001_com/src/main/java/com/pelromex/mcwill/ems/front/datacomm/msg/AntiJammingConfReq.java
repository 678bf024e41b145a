/*
 * Builds the outgoing command that carries uplink and downlink interference thresholds as one
 * fixed 28-byte message. The constructor stamps the object class, action type and MA into the
 * inherited header. Callers fill the fields through the setters, then call encode, which writes
 * the header with encodeHead and packs each field after it. Nothing is read back: decode leaves
 * the fields as the setters left them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class AntiJammingConfReq
  extends CommandMsg
{
  public static final int MOC = 1937;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 1;
  private int antiJammingswitch;
  private int maxci;
  private int minci;
  private int overthresholdtime;
  private int downSwitch;
  private int downMaxCI;
  private int downAvgCI;
  private int downOverThreasholdTime;
  private int minRSS;
  
  public AntiJammingConfReq(MessageQueue queue)
  {
    super(queue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }
  
  public void decode(byte[] b)
    throws MsgDecodeException
  {}
  
  public byte[] encode()
    throws MsgEncodeException
  {
    // The header fills bytes 0–13 and the fields take bytes 14–27, so 28 bytes hold them exactly
    // with no spare room.
    byte[] b = new byte[28];
    encodeHead(b);
    int pos = 14;
    
    // The offsets run 14 (switch, 2 bytes), 16 and 17 (one byte each), 18 (time, 2), 20 (down
    // switch, 2), 22 and 23 (one byte each), 24 (down time, 2) and 26 (minRSS, 2). A width change
    // here shifts every later offset and must keep the total at 28.
    encodeUnsignedInt2Bytes(this.antiJammingswitch, b, pos, 2);
    pos += 2;
    encodeUnsignedInt2Bytes(this.maxci, b, pos, 1);
    pos++;
    encodeUnsignedLong2Bytes(this.minci, b, pos, 1);
    pos++;
    encodeUnsignedInt2Bytes(this.overthresholdtime, b, pos, 2);
    pos += 2;
    encodeUnsignedInt2Bytes(this.downSwitch, b, pos, 2);
    pos += 2;
    encodeUnsignedInt2Bytes(this.downMaxCI, b, pos, 1);
    pos++;
    encodeUnsignedLong2Bytes(this.downAvgCI, b, pos, 1);
    pos++;
    encodeUnsignedInt2Bytes(this.downOverThreasholdTime, b, pos, 2);
    pos += 2;
    // minRSS is the only signed field, so a negative setting survives. The call takes no width,
    // and the following pos += 2 assumes it writes 2 bytes, ending at byte 28.
    encodeSignedInt2Bytes(this.minRSS, b, pos);
    pos += 2;
    return b;
  }
  
  /**
   * Only the header is printed, not the threshold values.
   */
  public String toString()
  {
    return "AntiJammingConfReq:" + headToString();
  }
  
  public int getMaxci()
  {
    return this.maxci;
  }
  
  public void setMaxci(int maxci)
  {
    this.maxci = maxci;
  }
  
  public int getMinci()
  {
    return this.minci;
  }
  
  public void setMinci(int minci)
  {
    this.minci = minci;
  }
  
  public int getOverthresholdtime()
  {
    return this.overthresholdtime;
  }
  
  public void setOverthresholdtime(int overthresholdtime)
  {
    this.overthresholdtime = overthresholdtime;
  }
  
  public int getAntiJammingswitch()
  {
    return this.antiJammingswitch;
  }
  
  public void setAntiJammingswitch(int antiJammingswitch)
  {
    this.antiJammingswitch = antiJammingswitch;
  }
  
  public int getDownSwitch()
  {
    return this.downSwitch;
  }
  
  public void setDownSwitch(int downSwitch)
  {
    this.downSwitch = downSwitch;
  }
  
  public int getDownMaxCI()
  {
    return this.downMaxCI;
  }
  
  public void setDownMaxCI(int downMaxCI)
  {
    this.downMaxCI = downMaxCI;
  }
  
  public int getDownAvgCI()
  {
    return this.downAvgCI;
  }
  
  public void setDownAvgCI(int downAvgCI)
  {
    this.downAvgCI = downAvgCI;
  }
  
  public int getDownOverThreasholdTime()
  {
    return this.downOverThreasholdTime;
  }
  
  public void setDownOverThreasholdTime(int downOverThreasholdTime)
  {
    this.downOverThreasholdTime = downOverThreasholdTime;
  }
  
  public int getMinRSS()
  {
    return this.minRSS;
  }
  
  public void setMinRSS(int minRSS)
  {
    this.minRSS = minRSS;
  }
}
