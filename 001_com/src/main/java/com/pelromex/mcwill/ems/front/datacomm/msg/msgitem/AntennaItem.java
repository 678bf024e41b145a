/*
 * Maps a fixed 16-byte record of eight 2-byte fields to and from this object. decode and encode
 * walk the same field order with a cursor that moves 2 bytes per field, so reordering one requires
 * the same change in the other, and LENGTH must stay at 8 × 2. The versions and the error counter
 * are handled as unsigned; the five voltage, current and power readings go through the signed
 * helpers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class AntennaItem implements Serializable{
	public static final int LENGTH = 16;
	
	private int hardwareVersion;
	private int softwareVersion;
	private int boardVoltageValue;
	private int boardCurrentValue;
	private int ttaVoltageValue;
	private int ttaCurrentValue;
	private int transmitPowerValue;
	private int receivingErrorCounter;
	
	/**
	 * Reads hardware version at off and software version at off+2. Board voltage, board current,
	 * TTA voltage, TTA current and transmit power follow at off+4 through off+12, and the error
	 * counter sits at off+14. b must hold 16 bytes from off.
	 */
	public void decode(byte[] b, int off) throws MsgDecodeException
	{
		int index = off;
		hardwareVersion = Message.decodeUnsignedInt(b, index, 2);
		index += 2;
		softwareVersion = Message.decodeUnsignedInt(b, index, 2);
		index += 2;
		// The signed helpers take no length argument, but the cursor still moves by 2, so each
		// signed value occupies two bytes of the record.
		boardVoltageValue = Message.decodeSignedInt(b, index);
		index += 2;
		boardCurrentValue = Message.decodeSignedInt(b, index);
		index += 2;
		ttaVoltageValue = Message.decodeSignedInt(b, index);
		index += 2;
		ttaCurrentValue = Message.decodeSignedInt(b, index);
		index += 2;
		transmitPowerValue = Message.decodeSignedInt(b, index);
		index += 2;
		receivingErrorCounter = Message.decodeUnsignedInt(b, index, 2);
		index += 2;
		
	}
	/**
	 * Mirrors decode's order and offsets, so the bytes written here follow the same 16-byte layout
	 * that decode reads.
	 */
	public void encode(byte[] b,int off) throws MsgEncodeException
	{
		int index = off;
		Message.encodeUnsignedInt2Bytes(hardwareVersion, b, index, 2);
		index += 2;
		Message.encodeUnsignedInt2Bytes(softwareVersion, b, index, 2);
		index += 2;
		Message.encodeSignedInt2Bytes(boardVoltageValue, b, index);
		index += 2;
		Message.encodeSignedInt2Bytes(boardCurrentValue, b, index);
		index += 2;
		Message.encodeSignedInt2Bytes(ttaVoltageValue, b, index);
		index += 2;
		Message.encodeSignedInt2Bytes(ttaCurrentValue, b, index);
		index += 2;
		Message.encodeSignedInt2Bytes(transmitPowerValue, b, index);
		index += 2;
		Message.encodeUnsignedInt2Bytes(receivingErrorCounter, b, index, 2);
		index += 2;
	}
	
	public int getBoardCurrentValue() {
		return boardCurrentValue;
	}
	public void setBoardCurrentValue(int boardCurrentValue) {
		this.boardCurrentValue = boardCurrentValue;
	}
	public int getBoardVoltageValue() {
		return boardVoltageValue;
	}
	public void setBoardVoltageValue(int boardVoltageValue) {
		this.boardVoltageValue = boardVoltageValue;
	}
	public int getHardwareVersion() {
		return hardwareVersion;
	}
	public void setHardwareVersion(int hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}
	public int getReceivingErrorCounter() {
		return receivingErrorCounter;
	}
	public void setReceivingErrorCounter(int receivingErrorCounter) {
		this.receivingErrorCounter = receivingErrorCounter;
	}
	public int getSoftwareVersion() {
		return softwareVersion;
	}
	public void setSoftwareVersion(int softwareVersion) {
		this.softwareVersion = softwareVersion;
	}
	public int getTransmitPowerValue() {
		return transmitPowerValue;
	}
	public void setTransmitPowerValue(int transmitPowerValue) {
		this.transmitPowerValue = transmitPowerValue;
	}
	public int getTtaCurrentValue() {
		return ttaCurrentValue;
	}
	public void setTtaCurrentValue(int ttaCurrentValue) {
		this.ttaCurrentValue = ttaCurrentValue;
	}
	public int getTtaVoltageValue() {
		return ttaVoltageValue;
	}
	public void setTtaVoltageValue(int ttaVoltageValue) {
		this.ttaVoltageValue = ttaVoltageValue;
	}
}
