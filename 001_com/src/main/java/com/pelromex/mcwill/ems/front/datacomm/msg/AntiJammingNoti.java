/*
 * Holds an interference report decoded from 22 incoming bytes. They are the 14-byte header, then
 * four one-byte values (status, extreme C/I, average C/I, a reserved byte) and a 4-byte start
 * frequency. decode fills the fields in that order, and the getters expose them. encode does not
 * serialise these fields.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class AntiJammingNoti
  extends CommandMsg
{
  public static final int MOC = 1943;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 65280;
  public static final int LEGNTH = 18;
  private int interfereStatus;
  private int extremalCI;
  private int aveageCI;
  private int rsv;
  /**
   * Kept as a long because it is read as an unsigned 4-byte value, which can exceed the int range.
   */
  private long startFreq;
  
  public AntiJammingNoti(MessageQueue queue)
  {
    super(queue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }
  
  public void decode(byte[] b)
    throws MsgDecodeException
  {
    // 22 = 14 header bytes + 4 one-byte fields + 4 frequency bytes. A shorter buffer throws before
    // anything is assigned.
    if (b.length < 22) {
      throw new MsgDecodeException();
    }
    decodeHead(b);
    int pos = 14;
    this.interfereStatus = decodeUnsignedInt(b, pos, 1);
    pos++;
    this.extremalCI = decodeUnsignedInt(b, pos, 1);
    pos++;
    this.aveageCI = decodeUnsignedInt(b, pos, 1);
    pos++;
    this.rsv = decodeUnsignedInt(b, pos, 1);
    pos++;
    // Reading 4 bytes as unsigned yields 0 to 4294967295, never negative.
    this.startFreq = decodeUnsignedLong(b, pos, 4);
    pos += 4;
  }
  
  public byte[] encode()
    throws MsgEncodeException
  {
    // Returns 22 zero bytes with no header or field values written.
    return new byte[22];
  }
  
  public String toString()
  {
    StringBuffer b = new StringBuffer();
    // The reserved byte is left out, and there is no class-name prefix, unlike the other messages.
    b.append(headToString()).append("interfereStatus:" + this.interfereStatus + ",").append("extremalCI:" + this.extremalCI + ",").append("aveageCI:" + this.aveageCI + ",").append("startFreq:" + this.startFreq);
    
    return b.toString();
  }
  
  public int getInterfereStatus()
  {
    return this.interfereStatus;
  }
  
  public void setInterfereStatus(int interfereStatus)
  {
    this.interfereStatus = interfereStatus;
  }
  
  public int getExtremalCI()
  {
    return this.extremalCI;
  }
  
  public void setExtremalCI(int extremalCI)
  {
    this.extremalCI = extremalCI;
  }
  
  public int getAveageCI()
  {
    return this.aveageCI;
  }
  
  public void setAveageCI(int aveageCI)
  {
    this.aveageCI = aveageCI;
  }
  
  public int getRsv()
  {
    return this.rsv;
  }
  
  public void setRsv(int rsv)
  {
    this.rsv = rsv;
  }
  
  public long getStartFreq()
  {
    return this.startFreq;
  }
  
  public void setStartFreq(long startFreq)
  {
    this.startFreq = startFreq;
  }
}
