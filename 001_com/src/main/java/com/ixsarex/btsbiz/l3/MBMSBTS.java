/*
 * Handles the flag for one network element together with the parent submap id of that element.
 * loadBtsBizMoFromDB reads the flag from the stored TConfMBMSBts row and reads submapID from the
 * first submap-child record that points at the element. encode sends the flag, a reserved 2-byte
 * word and submapID in 8 bytes, and decode reads the same layout but skips the reserved word. The
 * convert methods carry only the flag, config status and id, so submapID never reaches the
 * TConfMBMSBts row.
 */
package com.ixsarex.btsbiz.l3;

import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfMBMSBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.ixsarex.btsbiz.BtsBizMo;
import com.ixsarex.btsbiz.BtsBizMoDBInterface;
import com.ixsarex.btsbiz.BtsBizNeMo;

import java.util.List;

/**
 * 处理 首都节点配置命令
 * 
 * 
 */
public class MBMSBTS extends BtsBizNeMo implements BtsBizMoDBInterface {

	private static final long serialVersionUID = -8270367728633519420L;

	/**
	 * Reserved word. Only encode uses it, always writing 0, and decode skips its bytes without
	 * assigning it.
	 */
	private int rsv = 0;
	private int flag; // 是否配置为首都节点
	private long submapID;

	/**
	 * Holds the row from the last loadBtsBizMoFromDB call, reachable through its getter and
	 * setter.
	 */
	private TConfMBMSBts confMBMSBts;

	public BtsBizMo getBtsBizMo() {
		return null;// 配置首都节点命令不保存命令
	}

	@Override
	public void loadBtsBizMoFromDB() throws Exception {
		confMBMSBts = TConfMBMSBtsDAO.getInstance().load(Long.valueOf(this.getNeid()));
		this.flag = confMBMSBts.getFlag();// 是否配置为首都节点 0：不是首都节点 1：是首都节点
		// Selects the child records whose ChildId is this element's id and whose ChildType is 1.
		String sql = " from TRmSubmapChild d where d.ChildId = "
				+ this.getNeid() + " and d.ChildType = 1 ";
		List submapChildList = TRmSubmapChildDAO.getInstance().find(sql);
		// An empty TRmSubmapChild stands in when no record matches, so submapID then takes
		// whatever a new object returns. When several records match, only the first one is used.
		TRmSubmapChild submapChild = new TRmSubmapChild();
		if (submapChildList.size() > 0) {
			submapChild = (TRmSubmapChild) submapChildList.get(0);
		}
		this.submapID = submapChild.getParentSubmapId();

	}

	@Override
	public void saveOrUpdateBtsBizMo() throws Exception {
		TConfMBMSBtsDAO.getInstance().saveOrUpdate(convert());
	}

	@Override
	public int encode(byte[] bytes, int codingPos) throws Exception {
		// Layout is flag (2 bytes), rsv (2 bytes), submapID (4 bytes), returning codingPos + 8.
		int p = codingPos;
		Message.encodeUnsignedInt2Bytes(this.flag, bytes, p, 2);
		p = p + 2;
		Message.encodeUnsignedInt2Bytes(this.rsv, bytes, p, 2);
		p = p + 2;
		Message.encodeUnsignedLong2Bytes(this.submapID, bytes, p, 4);
		p = p + 4;
		return p;
	}

	@Override
	public int decode(byte[] bytes, int decodingPos) throws Exception {
		int p = decodingPos;
		this.flag = Message.decodeUnsignedInt(bytes, p, 2);
		p = p + 2;
		// Skipping the reserved word keeps the read position aligned with encode.
		p = p + 2; // rsv
		this.submapID = Message.decodeUnsignedLong(bytes, p, 4);
		p = p + 4;
		return p;
	}

	@Override
	public int getLength() {
		return 8;
	}

	/**
	 * Copies flag, status and id but leaves submapID and confMBMSBts as they were.
	 */
	public void convert(TConfMBMSBts confMBMSBts) {
		this.flag = confMBMSBts.getFlag();
		// 配置同步
		this.setConfigStatus(confMBMSBts.getConfigstatus());
		this.setNeid(confMBMSBts.getId());
	}

	/**
	 * Stamps the current time on the new row. submapID is not part of this mapping.
	 */
	public TConfMBMSBts convert() {
		TConfMBMSBts confMBMSBts = new TConfMBMSBts();
		confMBMSBts.setId(this.getNeid());
		confMBMSBts.setFlag(this.flag);
		// 配置同步
		confMBMSBts.setConfigstatus(this.getConfigStatus());
		confMBMSBts.setTimestamp(System.currentTimeMillis());
		return confMBMSBts;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public long getSubmapID() {
		return submapID;
	}

	public void setSubmapID(long submapID) {
		this.submapID = submapID;
	}

	public TConfMBMSBts getConfMBMSBts() {
		return confMBMSBts;
	}

	public void setConfMBMSBts(TConfMBMSBts confMBMSBts) {
		this.confMBMSBts = confMBMSBts;
	}

}
