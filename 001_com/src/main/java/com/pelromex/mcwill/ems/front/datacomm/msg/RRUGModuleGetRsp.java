/*
 * Carries the reply to an RRUG module information request: after the header and result area come
 * six single-byte fields, a three-byte oui, a 13-byte spf_identifier and a 16-byte serial_no,
 * ending at offset 54. decode fills those fields only when decodeRspResult returns true. encode
 * writes them in the same order and widths, so both methods must change together. toString shows
 * only the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RRUG模块信息响应
 * 
 */
public class RRUGModuleGetRsp extends ResponseMsg {
	public static final int MOC = 0x0732;
	public static final int MA = 0x0;
	public static final int ACTIONTYPE = 0x0;

	private int physical_device;

	private int function_defined_by_serial_id;

	private int lc_optical_connecter;

	private int sonet_reach_specifier;

	private int m_normal_bit_rate;

	private int link_length_m;

	private int oui;

	/**
	 * Raw 13 bytes; encode copies exactly 13, so the array must be non-null and at least that
	 * long.
	 */
	private byte[] spf_identifier;

	/**
	 * Raw 16 bytes, under the same rule as spf_identifier.
	 */
	private byte[] serial_no;

	public RRUGModuleGetRsp(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] bytes) throws MsgDecodeException {
		// 16 covers the header and the result area, which is enough for a failure reply that has
		// no body.
		if (bytes.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(bytes);
		boolean success = decodeRspResult(bytes);
		// On failure the body fields are not touched and keep their current values, which are zero
		// or null on a fresh object.
		if (!success) {
			return;
		}
		// The body starts at 16, past the header and the result area.
		int fillIndex = 16;
		this.physical_device = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.function_defined_by_serial_id = decodeUnsignedInt(bytes,
				fillIndex++, 1);
		this.lc_optical_connecter = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.sonet_reach_specifier = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.m_normal_bit_rate = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.link_length_m = decodeUnsignedInt(bytes, fillIndex++, 1);
		// After the six single-byte fields at 16..21, oui occupies 22..24.
		this.oui = decodeUnsignedInt(bytes, fillIndex, 3);
		fillIndex = fillIndex + 3;

		spf_identifier = new byte[13];
		// spf_identifier copies bytes 25..37 and serial_no copies bytes 38..53, each into a newly
		// allocated array, so arrays returned earlier are not overwritten.
		System.arraycopy(bytes, fillIndex, spf_identifier, 0, 13);
		fillIndex = fillIndex + 13;

		serial_no = new byte[16];
		System.arraycopy(bytes, fillIndex, serial_no, 0, 16);
		fillIndex = fillIndex + 16;
	}

	public byte[] encode() throws MsgEncodeException {
		// The fields written below end at offset 54; the remaining bytes up to 69 stay zero, since
		// Java zero-fills new arrays.
		int total = 69;
		byte[] bytes = new byte[total];
		encodeHead(bytes);
		// Unlike decode, encode writes the body whatever the result value, so spf_identifier and
		// serial_no must be set even for a failure reply.
		encodeRspResult(bytes);
		int fillIndex = 16;
		this.encodeUnsignedInt2Bytes(this.physical_device, bytes, fillIndex++,
				1);
		this.encodeUnsignedInt2Bytes(this.function_defined_by_serial_id,
				bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.lc_optical_connecter, bytes,
				fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.sonet_reach_specifier, bytes,
				fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.m_normal_bit_rate, bytes, fillIndex++,
				1);
		this.encodeUnsignedInt2Bytes(this.link_length_m, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.oui, bytes, fillIndex, 3);
		fillIndex = fillIndex + 3;

		// Throws NullPointerException or IndexOutOfBoundsException if the array is null or holds
		// fewer than 13 bytes; the same applies to serial_no with 16.
		System.arraycopy(this.spf_identifier, 0, bytes, fillIndex, 13);
		fillIndex = fillIndex + 13;

		System.arraycopy(this.serial_no, 0, bytes, fillIndex, 16);
		fillIndex = fillIndex + 16;
		return bytes;
	}

	@Override
	public String toString() {
		return "RRUGModuleGetRsp:" + this.headToString();
	}

	public int getFunction_defined_by_serial_id() {
		return function_defined_by_serial_id;
	}

	public void setFunction_defined_by_serial_id(
			int function_defined_by_serial_id) {
		this.function_defined_by_serial_id = function_defined_by_serial_id;
	}

	public int getLc_optical_connecter() {
		return lc_optical_connecter;
	}

	public void setLc_optical_connecter(int lc_optical_connecter) {
		this.lc_optical_connecter = lc_optical_connecter;
	}

	public int getLink_length_m() {
		return link_length_m;
	}

	public void setLink_length_m(int link_length_m) {
		this.link_length_m = link_length_m;
	}

	public int getM_normal_bit_rate() {
		return m_normal_bit_rate;
	}

	public void setM_normal_bit_rate(int m_normal_bit_rate) {
		this.m_normal_bit_rate = m_normal_bit_rate;
	}

	public int getOui() {
		return oui;
	}

	public void setOui(int oui) {
		this.oui = oui;
	}

	public int getPhysical_device() {
		return physical_device;
	}

	public void setPhysical_device(int physical_device) {
		this.physical_device = physical_device;
	}

	/**
	 * The array getters and setters share the reference with the caller rather than copying it.
	 */
	public byte[] getSerial_no() {
		return serial_no;
	}

	public void setSerial_no(byte[] serial_no) {
		this.serial_no = serial_no;
	}

	public int getSonet_reach_specifier() {
		return sonet_reach_specifier;
	}

	public void setSonet_reach_specifier(int sonet_reach_specifier) {
		this.sonet_reach_specifier = sonet_reach_specifier;
	}

	public byte[] getSpf_identifier() {
		return spf_identifier;
	}

	public void setSpf_identifier(byte[] spf_identifier) {
		this.spf_identifier = spf_identifier;
	}

}
