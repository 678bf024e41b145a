/*
 * Carries a terminal-list query, made up of a count, a page shift and a sort condition, and turns
 * it to and from bytes through the Codeable methods. decode and encode each drive one LongObject:
 * they set the byte width before each field and pass the returned offset into the next call. As a
 * result the wire order is QueryCount, PageShift, SortCondition, which differs from the field
 * order. getLength has to agree with what encode writes.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.LongObject;

/**
 * 查询终端列表请求
 * 
 */
public class QueryUtReq implements Codeable {

	/** 查询终端的数量 */
	private int QueryCount;

	/** 排序条件 */
	private int SortCondition;

	/** 分页显示 */
	private int PageShift;

	public int getQueryCount() {
		return QueryCount;
	}

	public void setQueryCount(int queryCount) {
		QueryCount = queryCount;
	}

	public int getSortCondition() {
		return SortCondition;
	}

	public void setSortCondition(int sortCondition) {
		SortCondition = sortCondition;
	}

	public int getPageShift() {
		return PageShift;
	}

	public void setPageShift(int pageShift) {
		PageShift = pageShift;
	}

	/**
	 * Reads the three fields at widths 4, 2 and 1, each starting where the previous one ended, and
	 * returns the offset just past the last one.
	 */
	public int decode(byte[] data, int offset) throws DecodeException {
		LongObject longObj = new LongObject();
		int nextOffset;

		longObj.setLength(4);
		nextOffset = longObj.decode(data, offset);
		QueryCount = (int) longObj.getValue();

		longObj.setLength(2);
		nextOffset = longObj.decode(data, nextOffset);
		PageShift = (int) longObj.getValue();

		longObj.setLength(1);
		nextOffset = longObj.decode(data, nextOffset);
		SortCondition = (int) longObj.getValue();

		return nextOffset;
	}

	/**
	 * Writes the same order and widths that decode reads, so a change to the order or a width on
	 * one side needs the same change on the other.
	 */
	public int encode(byte[] data, int offset) throws EncodeException {
		LongObject longObj = new LongObject();
		int nextOffset;

		longObj.setValue(QueryCount);
		longObj.setLength(4);
		nextOffset = longObj.encode(data, offset);

		longObj.setValue(PageShift);
		longObj.setLength(2);
		nextOffset = longObj.encode(data, nextOffset);

		longObj.setValue(SortCondition);
		longObj.setLength(1);
		nextOffset = longObj.encode(data, nextOffset);

		return nextOffset;
	}

	/**
	 * Always 13 in total (7 value bytes plus 6 header bytes), whatever the field values are.
	 */
	public int getLength() {
		// 三个字段的值加上每个字段2字节的头
		return 4 + 2 + 1 + 3 * 2;
	}

	/**
	 * Lists the fields in declaration order rather than wire order.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryCount=" + QueryCount + ",");
		builder.append("SortCondition=" + SortCondition + ",");
		builder.append("PageShift=" + PageShift + "}");
		return builder.toString();
	}

}
