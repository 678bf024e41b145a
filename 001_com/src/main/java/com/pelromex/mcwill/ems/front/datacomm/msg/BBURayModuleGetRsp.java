/*
 * Carries five radio-module readings returned for the module query. decode checks the buffer,
 * reads the header and result, and reads the readings only on success. Each reading is a 4-byte
 * unsigned value, starting at byte 16 and ending at byte 36. The getters then expose them. Nothing
 * is ever encoded.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BBURayModuleGetRsp extends ResponseMsg
{
  private static final long serialVersionUID = 5455813153600100436L;
  public static final int MOC = 2003;
  public static final int MA = 0;
  public static final int ACTIONTYPE = 0;
  private long temperature;
  private long voltage;
  private long electricity;
  private long transmit;
  private long incept;

  public BBURayModuleGetRsp(MessageQueue queue)
  {
    super(queue);
    setMoc(MOC);
    setActionType(ACTIONTYPE);
    setMA(MA);
  }

  public void decode(byte[] b) throws MsgDecodeException
  {
    // Only the header and result are guaranteed by this check: 16 bytes.
    if (b.length < 16) {
      throw new MsgDecodeException();
    }
    decodeHead(b);
    // When the result reports no success, decode stops here, so the five readings keep their
    // earlier values, zero on a new object.
    if (!decodeRspResult(b)) {
      return;
    }
    // The values sit back to back: temperature at 16, voltage at 20, electricity at 24, transmit
    // at 28 and incept at 32.
    int pos = 16;
    this.temperature = decodeUnsignedLong(b, pos, 4);
    pos += 4;
    this.voltage = decodeUnsignedLong(b, pos, 4);
    pos += 4;
    this.electricity = decodeUnsignedLong(b, pos, 4);
    pos += 4;
    this.transmit = decodeUnsignedLong(b, pos, 4);
    pos += 4;
    this.incept = decodeUnsignedLong(b, pos, 4);
    pos += 4;
  }

  public byte[] encode() throws MsgEncodeException
  {
    // There is no outgoing form; callers get null, not a byte array.
    return null;
  }

  public String toString() {
    // Prints the readings only, without the header, unlike the other messages.
    return "temperature=" + this.temperature + ", voltage=" + this.voltage + ", electricity=" + this.electricity + ", transmit=" + this.transmit + ", incept=" + this.incept;
  }

  public long getTemperature()
  {
    return this.temperature;
  }

  public void setTemperature(long temperature) {
    this.temperature = temperature;
  }

  public long getVoltage() {
    return this.voltage;
  }

  public void setVoltage(long voltage) {
    this.voltage = voltage;
  }

  public long getElectricity() {
    return this.electricity;
  }

  public void setElectricity(long electricity) {
    this.electricity = electricity;
  }

  public long getTransmit() {
    return this.transmit;
  }

  public void setTransmit(long transmit) {
    this.transmit = transmit;
  }

  public long getIncept() {
    return this.incept;
  }

  public void setIncept(long incept) {
    this.incept = incept;
  }
}
