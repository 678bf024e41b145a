/*
 * Carries the close-RF settings of one network element: a flag, two 2-byte time values and two
 * 4-byte values. encode and decode move these fields to and from a fixed 14-byte layout, in the
 * same order. The two convert methods map the fields to and from a TConfCloseRF row keyed by the
 * element id. saveOrUpdateBtsBizMo stores the current values. loadBtsBizMoFromDB does nothing, so
 * the fields are filled only by decode or by convert(TConfCloseRF).
 */
package com.ixsarex.btsbiz.l3;

import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCloseRFDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.ixsarex.btsbiz.BtsBizMo;
import com.ixsarex.btsbiz.BtsBizMoDBInterface;
import com.ixsarex.btsbiz.BtsBizNeMo;

/**
 * 
 * @remark 关闭空口配置命令
 * 
 */
public class CloseRF extends BtsBizNeMo implements BtsBizMoDBInterface {

	private static final long serialVersionUID = 6728585847511239760L;
	private int configRFFlag;
	private int gTime1;
	private int gTime2;
	private long dataGW1;
	private long dataGW2;

	public BtsBizMo getBtsBizMo() {
		return this;
	}

	public void loadBtsBizMoFromDB() throws Exception {

	}

	public void saveOrUpdateBtsBizMo() throws Exception {
		TConfCloseRFDAO.getInstance().saveOrUpdate(convert());
	}

	/**
	 * Builds a new row each time and takes the timestamp when the conversion runs, so every save
	 * carries the current time in milliseconds.
	 */
	private TConfCloseRF convert() {
		TConfCloseRF item = new TConfCloseRF();
		item.setId(this.getNeid());
		item.setConfigRFFlag(this.configRFFlag);
		item.setgTime1(this.gTime1);
		item.setgTime2(this.gTime2);
		item.setDataGW1(this.dataGW1);
		item.setDataGW2(this.dataGW2);
		item.setConfigstatus(this.getConfigStatus());
		item.setTimestamp(System.currentTimeMillis());
		return item;
	}

	/**
	 * Reverse of the private convert(); the row's timestamp is not copied back.
	 */
	public void convert(TConfCloseRF item) {
		this.configRFFlag = item.getConfigRFFlag();
		this.gTime1 = item.getgTime1();
		this.gTime2 = item.getgTime2();
		this.dataGW1 = item.getDataGW1();
		this.dataGW2 = item.getDataGW2();
		this.setConfigStatus(item.getConfigstatus());
		this.setNeid(item.getId());
	}

	@Override
	public int encode(byte[] bytes, int codingPos) throws Exception {
		// Writes three 2-byte fields and then two 4-byte fields, moving p by each field's width.
		// The returned position is codingPos + 14, so codingPos 10 returns 24. The buffer needs 14
		// bytes free from codingPos.
		int p = codingPos;
		Message.encodeUnsignedInt2Bytes(this.configRFFlag, bytes, p, 2);
		p = p + 2;
		Message.encodeUnsignedInt2Bytes(this.gTime1, bytes, p, 2);
		p = p + 2;
		Message.encodeUnsignedInt2Bytes(this.gTime2, bytes, p, 2);
		p = p + 2;
		Message.encodeUnsignedLong2Bytes(this.dataGW1, bytes, p, 4);
		p = p + 4;
		Message.encodeUnsignedLong2Bytes(this.dataGW2, bytes, p, 4);
		p = p + 4;
		return p;
	}

	@Override
	public int decode(byte[] bytes, int decodingPos) throws Exception {
		int p = decodingPos;
		// Reads fields in exactly the order encode writes them, so changing one method means
		// changing the other and getLength as well.
		this.configRFFlag = Message.decodeUnsignedInt(bytes, p, 2);
		p = p + 2;
		this.gTime1 = Message.decodeUnsignedInt(bytes, p, 2);
		p = p + 2;
		this.gTime2 = Message.decodeUnsignedInt(bytes, p, 2);
		p = p + 2;
		this.dataGW1 = Message.decodeUnsignedLong(bytes, p, 4);
		p = p + 4;
		this.dataGW2 = Message.decodeUnsignedLong(bytes, p, 4);
		p = p + 4;
		return p;
	}

	@Override
	public int getLength() {
		// Equals 2 + 2 + 2 + 4 + 4, the widths used by encode and decode.
		return 14;
	}

}
