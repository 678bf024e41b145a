/*
 * SHLR message with tag 6 carrying one page of base-station records. After the 16-byte header come
 * a 2-byte BTSNum, a 1-byte PageSize and PageSize fixed 34-byte BTSInfo records. getLength derives
 * the frame size from PageSize, so PageSize and the btsinfo array have to agree before encode.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;
import com.pelromex.mcwill.ems.shlrut.msg.item.BTSInfo;

public class GetBTSInfoRsp extends SHLRUTMessage {

	@Override
	public int getLength() {
		// 19 is the 16-byte header plus BTSNum and PageSize; for example, PageSize 3 gives 19 + 3
		// * 34 = 121 bytes.
		return 19 + PageSize * 34;
	}

	public GetBTSInfoRsp(MessageQueue dispatcher) {
		super(dispatcher);

		// PageSize is still 0 here, so the initial length is 19.
		setLength(getLength());
		this.setTag(6);
	}

	private int BTSNum; // 2 bytes
	private int PageSize; // 1 bytes
	private BTSInfo[] btsinfo; // 34byte

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		decodeHead(b);

		int p = 16;

		BTSNum = Message.decodeUnsignedInt(b, p, 2);

		p += 2;

		PageSize = Message.decodeUnsignedInt(b, p, 1);

		p += 1;

		// The array is sized from the decoded count, and record i starts at offset 19 + i * 34.
		btsinfo = new BTSInfo[PageSize];

		for (int i = 0; i < PageSize; ++i) {
			btsinfo[i] = new BTSInfo();
			btsinfo[i].decode(b, p + i * 34);
		}

		p += PageSize * 34;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The length is recomputed first so that the header written by encodeHead matches the
		// buffer size.
		setLength(getLength());
		byte[] b = new byte[getLength()];

		encodeHead(b);

		int p = 16;

		Message.encodeUnsignedInt2Bytes(BTSNum, b, p, 2);

		p += 2;

		Message.encodeUnsignedInt2Bytes(PageSize, b, p, 1);

		p += 1;

		// btsinfo must hold at least PageSize entries, or indexing fails.
		for (int i = 0; i < PageSize; ++i) {
			btsinfo[i].encode(b, p + i * 34);
		}

		p += PageSize * 34;

		return b;
	}

	@Override
	public String toString() {
		return "GetBTSInfoRsp";
	}

	public BTSInfo[] getBtsinfo() {
		return btsinfo;
	}

	public void setBtsinfo(BTSInfo[] btsinfo) {
		this.btsinfo = btsinfo;
	}

	public int getBTSNum() {
		return BTSNum;
	}

	public void setBTSNum(int btsNum) {
		BTSNum = btsNum;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
}
