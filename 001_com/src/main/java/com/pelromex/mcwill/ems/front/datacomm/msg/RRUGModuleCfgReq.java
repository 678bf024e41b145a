/*
 * Carries an RRUG module configuration command as a fixed 67-byte frame: a 14-byte header handled
 * by the inherited head methods, then 53 bytes of module fields at fixed offsets. encode writes
 * the fields in the same order and widths that decode reads them, so the two methods must be
 * changed together. Single-byte fields take one byte each, oui takes three, and spf_identifier,
 * serial_no and date_code are raw copies of 13, 16 and 8 bytes. toString reports only the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RRUG模块配置请求
 */
public class RRUGModuleCfgReq extends CommandMsg
{
	/**
	 * The constructor stamps MOC, MA and ACTIONTYPE onto every instance; the next MOC value,
	 * 0x0730, belongs to RRUGModuleCfgRsp.
	 */
	public static final int MOC = 0x072f;
	public static final int MA = 0x0;
	public static final int ACTIONTYPE = 0x1;
	
	private int physical_device;

	private int function_defined_by_serial_id;

	private int lc_optical_connecter;

	private int sonet_reach_specifier;

	private int sonet_scrambled;

	private int m_normal_bit_rate;

	private int link_length_m;

	private int txpower;

	private int oui;

	/**
	 * Raw 13-byte block; encode copies exactly its first 13 bytes, so it must be non-null and at
	 * least that long before encoding.
	 */
	private byte[] spf_identifier;

	private int hardware_spf_tx_disable;

	private int upper_bit_rate_margin;

	private int lower_bit_rate_margin;

	/**
	 * Raw 16-byte block, under the same rule as spf_identifier.
	 */
	private byte[] serial_no;

	/**
	 * Raw 8-byte block, under the same rule as spf_identifier.
	 */
	private byte[] date_code;

	private int digital_diagnostics_internal;

	private int software_spf_tx_disable;

	/**
	 * Fixes MOC, action type and MA at construction, so callers only fill in the body fields.
	 */
	public RRUGModuleCfgReq(MessageQueue mq)
	{
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] bytes) throws MsgDecodeException
	{
		// 67 is the full frame length (14 header plus 53 body), so every fixed offset read below
		// is in range; a null array fails here with NullPointerException.
		if (bytes.length < 67)
		{
			throw new MsgDecodeException();
		}
		decodeHead(bytes);
		// The body starts right after the 14-byte header, and fillIndex advances by each field's
		// width, reaching 22 after the eight single-byte fields.
		int fillIndex = 14;
		this.physical_device = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.function_defined_by_serial_id = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.lc_optical_connecter = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.sonet_reach_specifier = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.sonet_scrambled = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.m_normal_bit_rate = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.link_length_m = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.txpower = decodeUnsignedInt(bytes, fillIndex++, 1);
		// oui is one unsigned value spread over bytes 22..24, so the index is advanced by 3
		// separately.
		this.oui = decodeUnsignedInt(bytes, fillIndex, 3);
		fillIndex += 3;
		// A fresh array is allocated on each decode, so arrays handed out by earlier getter calls
		// keep their old contents; this block fills bytes 25..37.
		spf_identifier = new byte[13];
		System.arraycopy(bytes, fillIndex, spf_identifier, 0, 13);
		fillIndex += 13;
		this.hardware_spf_tx_disable = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.upper_bit_rate_margin = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.lower_bit_rate_margin = decodeUnsignedInt(bytes, fillIndex++, 1);
		// Bytes 41..56, after three more single-byte fields at 38..40.
		serial_no = new byte[16];
		System.arraycopy(bytes, fillIndex, serial_no, 0, 16);
		fillIndex += 16;
		// Bytes 57..64.
		date_code = new byte[8];
		System.arraycopy(bytes, fillIndex, date_code, 0, 8);
		fillIndex += 8;
		// The last two single-byte fields sit at 65 and 66, the final bytes of the 67-byte frame.
		this.digital_diagnostics_internal = decodeUnsignedInt(bytes, fillIndex++, 1);
		this.software_spf_tx_disable = decodeUnsignedInt(bytes, fillIndex++, 1);
	}

	public byte[] encode() throws MsgEncodeException
	{
		// These are the same 67 bytes that decode requires; any layout change must keep both sizes
		// and all offsets in step.
		int total = 67;
		byte[] bytes = new byte[total];
		encodeHead(bytes);
		// Body writes start at 14, leaving the first 14 bytes to the header written just above.
		int fillIndex = 14;
		this.encodeUnsignedInt2Bytes(this.physical_device, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.function_defined_by_serial_id, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.lc_optical_connecter, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.sonet_reach_specifier, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.sonet_scrambled, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.m_normal_bit_rate, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.link_length_m, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.txpower, bytes, fillIndex++, 1);
		// Three-byte field at 22..24, mirroring decode.
		this.encodeUnsignedInt2Bytes(this.oui, bytes, fillIndex, 3);
		fillIndex += 3;
		// Throws NullPointerException or IndexOutOfBoundsException if spf_identifier is null or
		// shorter than 13 bytes, for example on an object that was never decoded or set; the same
		// holds for serial_no and date_code below.
		System.arraycopy(spf_identifier, 0, bytes, fillIndex, 13);
		fillIndex += 13;
		this.encodeUnsignedInt2Bytes(this.hardware_spf_tx_disable, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.upper_bit_rate_margin, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.lower_bit_rate_margin, bytes, fillIndex++, 1);
		System.arraycopy(serial_no, 0, bytes, fillIndex, 16);
		fillIndex += 16;
		System.arraycopy(date_code, 0, bytes, fillIndex, 8);
		fillIndex += 8;
		this.encodeUnsignedInt2Bytes(this.digital_diagnostics_internal, bytes, fillIndex++, 1);
		this.encodeUnsignedInt2Bytes(this.software_spf_tx_disable, bytes, fillIndex++, 1);
		// fillIndex is 67 here, exactly the buffer length.
		return bytes;
	}

	@Override
	public String toString()
	{
		return "RRUGModuleCfgReq:" + this.headToString();
	}

	/**
	 * The getters and setters for the three byte arrays pass the same array reference in and out,
	 * so changing a returned array changes what encode writes.
	 */
	public byte[] getDate_code()
	{
		return date_code;
	}

	public void setDate_code(byte[] date_code)
	{
		this.date_code = date_code;
	}

	public int getDigital_diagnostics_internal()
	{
		return digital_diagnostics_internal;
	}

	public void setDigital_diagnostics_internal(int digital_diagnostics_internal)
	{
		this.digital_diagnostics_internal = digital_diagnostics_internal;
	}

	public int getFunction_defined_by_serial_id()
	{
		return function_defined_by_serial_id;
	}

	public void setFunction_defined_by_serial_id(
			int function_defined_by_serial_id)
	{
		this.function_defined_by_serial_id = function_defined_by_serial_id;
	}

	public int getHardware_spf_tx_disable()
	{
		return hardware_spf_tx_disable;
	}

	public void setHardware_spf_tx_disable(int hardware_spf_tx_disable)
	{
		this.hardware_spf_tx_disable = hardware_spf_tx_disable;
	}

	public int getLc_optical_connecter()
	{
		return lc_optical_connecter;
	}

	public void setLc_optical_connecter(int lc_optical_connecter)
	{
		this.lc_optical_connecter = lc_optical_connecter;
	}

	public int getLink_length_m()
	{
		return link_length_m;
	}

	public void setLink_length_m(int link_length_m)
	{
		this.link_length_m = link_length_m;
	}

	public int getLower_bit_rate_margin()
	{
		return lower_bit_rate_margin;
	}

	public void setLower_bit_rate_margin(int lower_bit_rate_margin)
	{
		this.lower_bit_rate_margin = lower_bit_rate_margin;
	}

	public int getM_normal_bit_rate()
	{
		return m_normal_bit_rate;
	}

	public void setM_normal_bit_rate(int m_normal_bit_rate)
	{
		this.m_normal_bit_rate = m_normal_bit_rate;
	}

	public int getOui()
	{
		return oui;
	}

	public void setOui(int oui)
	{
		this.oui = oui;
	}

	public int getPhysical_device()
	{
		return physical_device;
	}

	public void setPhysical_device(int physical_device)
	{
		this.physical_device = physical_device;
	}

	public byte[] getSerial_no()
	{
		return serial_no;
	}

	public void setSerial_no(byte[] serial_no)
	{
		this.serial_no = serial_no;
	}

	public int getSoftware_spf_tx_disable()
	{
		return software_spf_tx_disable;
	}

	public void setSoftware_spf_tx_disable(int software_spf_tx_disable)
	{
		this.software_spf_tx_disable = software_spf_tx_disable;
	}

	public int getSonet_reach_specifier()
	{
		return sonet_reach_specifier;
	}

	public void setSonet_reach_specifier(int sonet_reach_specifier)
	{
		this.sonet_reach_specifier = sonet_reach_specifier;
	}

	public int getSonet_scrambled()
	{
		return sonet_scrambled;
	}

	public void setSonet_scrambled(int sonet_scrambled)
	{
		this.sonet_scrambled = sonet_scrambled;
	}

	public byte[] getSpf_identifier()
	{
		return spf_identifier;
	}

	public void setSpf_identifier(byte[] spf_identifier)
	{
		this.spf_identifier = spf_identifier;
	}

	public int getTxpower()
	{
		return txpower;
	}

	public void setTxpower(int txpower)
	{
		this.txpower = txpower;
	}

	public int getUpper_bit_rate_margin()
	{
		return upper_bit_rate_margin;
	}

	public void setUpper_bit_rate_margin(int upper_bit_rate_margin)
	{
		this.upper_bit_rate_margin = upper_bit_rate_margin;
	}

}
