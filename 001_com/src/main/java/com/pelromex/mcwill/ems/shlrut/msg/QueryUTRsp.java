/*
 * SHLR response with tag 3 carrying one page of terminal records. After the 16-byte header come a
 * 1-byte Result, a 2-byte TotalCount, a 1-byte QueryResultCount, a 1-byte MsgRecordNumber and that
 * many fixed 161-byte UTInfo records. The length is derived from MsgRecordNumber, which callers
 * set through setPageSize, so the record count and the utinfo array have to agree before encode.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;
import com.pelromex.mcwill.ems.shlrut.msg.item.UTInfo;

public class QueryUTRsp extends SHLRUTMessage {

	@Override
	public int getLength() {
		// 21 fixed bytes (16 + 1 + 2 + 1 + 1) plus 161 per record; two records give 21 + 322 = 343
		// bytes.
		return 20 + 1 + MsgRecordNumber * 161;
	}

	public QueryUTRsp(MessageQueue dispatcher) {
		super(dispatcher);
		// MsgRecordNumber is 0 at construction, so the initial length is 21.
		setLength(getLength());
		setTag(3);
	}

	// attribute
	private int Result; // byte
	private int TotalCount; // 2bytes ,UT总数
	private int QueryResultCount; // 1 byte,表示一次返回最终查询的UT总的记录数
	private int MsgRecordNumber; // 1byte,本消息中UTINFO的条数
	private UTInfo[] utinfo; // 161bytes*255

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		decodeHead(b);

		int p = 16;

		Result = Message.decodeUnsignedInt(b, p, 1);

		p++;

		TotalCount = Message.decodeUnsignedInt(b, p, 2);

		p += 2;

		QueryResultCount = Message.decodeUnsignedInt(b, p, 1);

		p++;

		MsgRecordNumber = Message.decodeUnsignedInt(b, p, 1);

		p++;

		// Record i is decoded from offset 21 + i * 161; the one-byte count limits a message to 255
		// records.
		utinfo = new UTInfo[MsgRecordNumber];

		for (int i = 0; i < MsgRecordNumber; ++i) {
			utinfo[i] = new UTInfo();

			utinfo[i].decode(b, p + i * 161);
		}

		p += MsgRecordNumber * 161;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The length is recomputed before encodeHead so that the header matches the buffer size.
		setLength(getLength());

		byte[] b = new byte[getLength()];

		encodeHead(b);

		int p = 16;

		Message.encodeUnsignedInt2Bytes(Result, b, p, 1);

		p++;

		Message.encodeUnsignedInt2Bytes(TotalCount, b, p, 2);

		p += 2;

		Message.encodeUnsignedInt2Bytes(QueryResultCount, b, p, 1);

		p++;

		Message.encodeUnsignedInt2Bytes(MsgRecordNumber, b, p, 1);

		p++;

		// utinfo must hold at least MsgRecordNumber entries, or indexing fails.
		for (int i = 0; i < MsgRecordNumber; ++i) {
			utinfo[i].encode(b, p + i * 161);
		}

		p += MsgRecordNumber * 161;

		return b;
	}

	@Override
	public String toString() {
		return "QueryUTRsp";
	}

	/**
	 * The page size here is the per-message record count held in MsgRecordNumber.
	 */
	public int getPageSize() {
		return MsgRecordNumber;
	}

	public void setPageSize(int pageSize) {
		MsgRecordNumber = pageSize;
	}

	public int getResult() {
		return Result;
	}

	public void setResult(int result) {
		Result = result;
	}

	public int getQueryResultCount() {
		return QueryResultCount;
	}

	public void setQueryResultCount(int queryResultCount) {
		QueryResultCount = queryResultCount;
	}

	public UTInfo[] getUtinfo() {
		return utinfo;
	}

	public void setUtinfo(UTInfo[] utinfo) {
		this.utinfo = utinfo;
	}

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int totalCount) {
		TotalCount = totalCount;
	}
}
