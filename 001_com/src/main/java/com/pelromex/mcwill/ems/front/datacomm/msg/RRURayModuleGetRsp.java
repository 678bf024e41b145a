/*
 * Decodes the response holding five readings: temperature, voltage, electricity, transmit and
 * incept. Each is a 4-byte unsigned field after the 16-byte head and result. decode stops after
 * the head when decodeRspResult returns false, and the values are then reached through the getters
 * and setters.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRURayModuleGetRsp extends ResponseMsg {

	private static final long serialVersionUID = -3703741372477856810L;
	public static final int MOC = 2001;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	/**
	 * Held as long so the full unsigned 32-bit range, up to 4294967295, fits without turning
	 * negative.
	 */
	private long temperature;
	private long voltage;
	private long electricity;
	private long transmit;
	private long incept;

	public RRURayModuleGetRsp(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 16;
		// On a false result the five readings keep their previous values, 0 on a fresh instance.
		if (!decodeRspResult(b))
			return;
		// The readings sit back to back at offsets 16, 20, 24, 28 and 32, so a full body needs 36
		// bytes, although only 16 are checked above.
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

	@Override
	public byte[] encode() throws MsgEncodeException {
		return null;
	}

	@Override
	public String toString() {
		return null;
	}

	public long getTemperature() {
		return temperature;
	}

	public void setTemperature(long temperature) {
		this.temperature = temperature;
	}

	public long getVoltage() {
		return voltage;
	}

	public void setVoltage(long voltage) {
		this.voltage = voltage;
	}

	public long getElectricity() {
		return electricity;
	}

	public void setElectricity(long electricity) {
		this.electricity = electricity;
	}

	public long getTransmit() {
		return transmit;
	}

	public void setTransmit(long transmit) {
		this.transmit = transmit;
	}

	public long getIncept() {
		return incept;
	}

	public void setIncept(long incept) {
		this.incept = incept;
	}

}
