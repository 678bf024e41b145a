/*
 * Carries four unsigned 4-byte values for one network element: voltage, electricity, transmit and
 * incept. encode and decode move them to and from a fixed 16-byte layout in that order. The two
 * convert methods map them to and from a TConfRayModule row keyed by the element id.
 * loadBtsBizMoFromDB is empty, so the values arrive only through decode or
 * convert(TConfRayModule), and saveOrUpdateBtsBizMo stores them.
 */
package com.ixsarex.btsbiz.l3;

import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRayModuleDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.ixsarex.btsbiz.BtsBizMo;
import com.ixsarex.btsbiz.BtsBizMoDBInterface;
import com.ixsarex.btsbiz.BtsBizNeMo;

/**
 * 
 * @remark 基站射模块配置命令
 * 
 */
public class RayModule extends BtsBizNeMo implements BtsBizMoDBInterface {

	private static final long serialVersionUID = -2660028072398190818L;
	private long voltage;
	private long electricity;
	private long transmit;
	private long incept;

	public BtsBizMo getBtsBizMo() {
		return this;
	}

	public void loadBtsBizMoFromDB() throws Exception {

	}

	public void saveOrUpdateBtsBizMo() throws Exception {
		TConfRayModuleDAO.getInstance().saveOrUpdate(convert());
	}

	/**
	 * Creates a fresh row stamped with the current time at each conversion.
	 */
	private TConfRayModule convert() {
		TConfRayModule item = new TConfRayModule();
		item.setId(this.getNeid());
		item.setVoltage(this.voltage);
		item.setElectricity(this.electricity);
		item.setTransmit(this.transmit);
		item.setIncept(this.incept);
		item.setConfigstatus(this.getConfigStatus());
		item.setTimestamp(System.currentTimeMillis());
		return item;
	}

	@Override
	public int encode(byte[] bytes, int codingPos) throws Exception {
		// Writes the four fields at 4 bytes each and returns codingPos + 16, so position 0 returns
		// 16.
		int p = codingPos;
		Message.encodeUnsignedLong2Bytes(this.voltage, bytes, p, 4);
		p = p + 4;
		Message.encodeUnsignedLong2Bytes(this.electricity, bytes, p, 4);
		p = p + 4;
		Message.encodeUnsignedLong2Bytes(this.transmit, bytes, p, 4);
		p = p + 4;
		Message.encodeUnsignedLong2Bytes(this.incept, bytes, p, 4);
		p = p + 4;
		return p;
	}

	@Override
	public int decode(byte[] bytes, int decodingPos) throws Exception {
		int p = decodingPos;
		// Must follow encode's field order. The long fields hold the unsigned 4-byte values read
		// here.
		this.voltage = Message.decodeUnsignedLong(bytes, p, 4);
		p = p + 4;
		this.electricity = Message.decodeUnsignedLong(bytes, p, 4);
		p = p + 4;
		this.transmit = Message.decodeUnsignedLong(bytes, p, 4);
		p = p + 4;
		this.incept = Message.decodeUnsignedLong(bytes, p, 4);
		p = p + 4;
		return p;
	}

	@Override
	public int getLength() {
		// Four fields of 4 bytes each.
		return 16;
	}

	/**
	 * Copies values, status and id back from the row but not its timestamp.
	 */
	public void convert(TConfRayModule item) {
		this.voltage = item.getVoltage();
		this.electricity = item.getElectricity();
		this.transmit = item.getTransmit();
		this.incept = item.getIncept();
		this.setConfigStatus(item.getConfigstatus());
		this.setNeid(item.getId());
	}

}
