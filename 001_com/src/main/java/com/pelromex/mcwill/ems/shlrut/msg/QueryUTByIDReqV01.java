/*
 * Variable-length form of the tag-1 terminal query that only encodes. After the 16-byte header it
 * writes a 1-byte condition count, each QueryUTCondition in turn, then QueryCount, SortCondition,
 * a 4-byte PIDIndex, a 2-byte PageShift and sorttype. encode computes the frame length from the
 * conditions on every call, so the length field is set there and not in the constructor. decode
 * leaves all fields untouched.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;

public class QueryUTByIDReqV01 extends SHLRUTMessage {

	public static final long serialVersionUID = 0L;
	public QueryUTByIDReqV01(MessageQueue dispatcher) {
		super(dispatcher);
		setTag(1);
	}

	// attribute
	private QueryUTCondition[] cond = new QueryUTCondition[0]; // 1 bytes
	//attribute 2
	private int QueryCount; // 1 bytes
	private int SortCondition; //1 bytes
	private long PIDIndex; // 4 bytes
	private int PageShift; // 2 bytes
	private int sorttype;//1bytes

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 26 is the 16-byte header plus 1 + 1 + 1 + 4 + 2 + 1 fixed bytes; with two conditions of
		// 5 bytes each, the frame is 36 bytes.
		int len = 4*6 +2;
		// cond starts as an empty array, so a default request encodes no conditions; every entry
		// set through setCond is called here, so none may be null.
		for (int i = 0 ; i < cond.length; ++i)
		{
			len += cond[i].getLength();
		}
		setLength(len);
		
		byte[] b = new byte[len];

		encodeHead(b);

		int p = 16;

		// The condition count occupies one byte.
		Message.encodeUnsignedInt2Bytes(cond.length, b, p, 1);

		p ++;
		
		// Each condition reports its own length, which advances p so that the next field follows
		// directly after it.
		for (int i = 0;i < cond.length; ++i)
		{
			cond[i].encode(b, p);
			p += cond[i].getLength();
		}
		
		Message.encodeUnsignedInt2Bytes(QueryCount, b, p, 1);

		p ++;
		
		Message.encodeUnsignedInt2Bytes(SortCondition, b, p, 1);

		p ++;
		
		Message.encodeUnsignedLong2Bytes(PIDIndex, b, p, 4);

		p += 4;
		
		Message.encodeUnsignedInt2Bytes(PageShift, b, p, 2);

		p += 2;
		
		Message.encodeUnsignedInt2Bytes(sorttype, b, p, 1);

		p ++;
		
		return b;
	}

	@Override
	public String toString() {
		return "QueryUTByIDReqV01";
	}

	public int getQueryCount() {
		return QueryCount;
	}

	public void setQueryCount(int queryCount) {
		QueryCount = queryCount;
	}

	public QueryUTCondition[] getCond() {
		return cond;
	}

	public void setCond(QueryUTCondition[] cond) {
		this.cond = cond;
	}

	public int getConditionNum()
	{
		return cond.length;
	}
	
	public int getPageShift() {
		return PageShift;
	}

	public void setPageShift(int pageShift) {
		PageShift = pageShift;
	}

	public long getPIDIndex() {
		return PIDIndex;
	}

	public void setPIDIndex(long pidIndex) {
		PIDIndex = pidIndex;
	}

	public int getSortCondition() {
		return SortCondition;
	}

	public void setSortCondition(int sortCondition) {
		SortCondition = sortCondition;
	}

	public int getSorttype() {
		return sorttype;
	}

	public void setSorttype(int sorttype) {
		this.sorttype = sorttype;
	}
}
