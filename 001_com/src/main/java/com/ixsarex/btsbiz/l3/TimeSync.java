/*
 * Holds time-sync parameters for one network element: a 4-byte server address, a 2-byte port and a
 * 2-byte period. encode and decode use an 8-byte layout in that order. convert builds a
 * TConfTimeSync row keyed by the element id, and saveOrUpdateBtsBizMo passes it to the DAO's
 * update method rather than saveOrUpdate. Unlike the row built here, the reverse convert copies
 * the stored values, status and id back into this object. loadBtsBizMoFromDB is empty.
 */
package com.ixsarex.btsbiz.l3;

import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTimeSyncDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.ixsarex.btsbiz.BtsBizMo;
import com.ixsarex.btsbiz.BtsBizMoDBInterface;
import com.ixsarex.btsbiz.BtsBizNeMo;

/**
 * 此类提供时间同步参数
 */

public class TimeSync extends BtsBizNeMo implements BtsBizMoDBInterface {

	/**
	 * 时间服务器IP
	 */
	private long timeServeIPAddres;
	/**
	 * 时间服务器的端口
	 */
	private int timeServerPort;
	/**
	 * 时间同步周期长度
	 */
	private int period;

	public BtsBizMo getBtsBizMo() {
		return this;
	}

	public void loadBtsBizMoFromDB() throws Exception {

	}

	/**
	 * Calls update with a row whose id is this element's id.
	 */
	public void saveOrUpdateBtsBizMo() throws Exception {
		TConfTimeSyncDAO.getInstance().update(convert());
	}

	/**
	 * Sets no timestamp on the row, only id, the three parameters and config status.
	 */
	public TConfTimeSync convert() {
		TConfTimeSync item = new TConfTimeSync();
		item.setId(this.getNeid());
		item.setTimeServeIPAddres(this.timeServeIPAddres);
		item.setTimeServerPort(this.timeServerPort);
		item.setPeriod(this.period);
		item.setConfigstatus(this.getConfigStatus());
		return item;
	}

	public void convert(TConfTimeSync item) {
		this.timeServeIPAddres = item.getTimeServeIPAddres();
		this.timeServerPort = item.getTimeServerPort();
		this.period = item.getPeriod();
		this.setConfigStatus(item.getConfigstatus());
		this.setNeid(item.getId());
	}

	@Override
	public int decode(byte[] bytes, int decodingPos) throws Exception {
		// Reads the address as unsigned 4 bytes, then the port and the period as unsigned 2 bytes
		// each, so both fall in 0 to 65535. Returns decodingPos + 8.
		int pos = decodingPos;
		this.timeServeIPAddres = Message.decodeUnsignedLong(bytes, pos, 4);
		pos = pos + 4;
		this.timeServerPort = Message.decodeUnsignedInt(bytes, pos, 2);
		pos = pos + 2;
		this.period = Message.decodeUnsignedInt(bytes, pos, 2);
		pos = pos + 2;
		return pos;
	}

	@Override
	public int encode(byte[] bytes, int codingPos) throws Exception {
		// Field order and widths must match decode, for example codingPos 4 returns 12.
		int pos = codingPos;
		Message.encodeUnsignedLong2Bytes(this.timeServeIPAddres, bytes,
				pos, 4);
		pos = pos + 4;
		Message.encodeUnsignedInt2Bytes(this.timeServerPort, bytes, pos,
				2);
		pos = pos + 2;
		Message.encodeUnsignedInt2Bytes(this.period, bytes, pos, 2);
		pos = pos + 2;
		return pos;
	}

	@Override
	public int getLength() {
		// 4 + 2 + 2 bytes, the widths used by encode and decode.
		return 8;
	}

	/**
	 * @return period
	 */

	public int getPeriod() {
		return period;
	}

	/**
	 * @param period
	 */
	public void setPeriod(int period) {
		this.period = period;
	}

	/**
	 * @return timeServeIPAddres
	 */

	public long getTimeServeIPAddres() {
		return timeServeIPAddres;
	}

	/**
	 * @param timeServeIPAddres
	 */
	public void setTimeServeIPAddres(long timeServeIPAddres) {
		this.timeServeIPAddres = timeServeIPAddres;
	}

	/**
	 * @return timeServerPort
	 */

	public int getTimeServerPort() {
		return timeServerPort;
	}

	/**
	 * @param timeServerPort
	 */
	public void setTimeServerPort(int timeServerPort) {
		this.timeServerPort = timeServerPort;
	}
}
