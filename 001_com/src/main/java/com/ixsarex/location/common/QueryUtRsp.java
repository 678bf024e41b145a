/*
 * Holds a page of terminal query results: a list of Codeable entries, the total page count and the
 * overall match count. On the wire the list comes first, through ListObject, followed by
 * totalPageCount in 2 bytes and totalQueryCount in 4. Each step starts at the offset the previous
 * step returned. getLength and toString wrap the current list in a new ListObject, so the list's
 * size and text come from the same code that encodes it.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询终端列表响应
 * 
 */
public class QueryUtRsp implements Codeable {

	/** 总的页面数 */
	private int totalPageCount;

	/** 查询到的终端总数 */
	private long totalQueryCount;

	/** 终端的信息列表 */
	private List<Codeable> utInfoList = new ArrayList<Codeable>();

	/**
	 * Replaces utInfoList with the list that ListObject decoded, so any list set before decoding
	 * is dropped rather than added to.
	 */
	public int decode(byte[] data, int offset) throws DecodeException {
		ListObject listObj = new ListObject();
		int nextOffset = listObj.decode(data, offset);
		utInfoList = listObj.getValue();

		LongObject longObj = new LongObject();
		longObj.setLength(2);
		nextOffset = longObj.decode(data, nextOffset);
		totalPageCount = (int) longObj.getValue();

		longObj.setLength(4);
		nextOffset = longObj.decode(data, nextOffset);
		totalQueryCount = (int) longObj.getValue();

		return nextOffset;
	}

	/**
	 * Mirrors decode's order (list, then the 2-byte and 4-byte counts), so any change here needs
	 * the same change in decode.
	 */
	public int encode(byte[] data, int offset) throws EncodeException {
		ListObject listObj = new ListObject();
		listObj.setValue(utInfoList);
		int nextOffset = listObj.encode(data, offset);

		LongObject longObj = new LongObject();
		longObj.setValue(totalPageCount);
		longObj.setLength(2);
		nextOffset = longObj.encode(data, nextOffset);

		longObj.setValue(totalQueryCount);
		longObj.setLength(4);
		nextOffset = longObj.encode(data, nextOffset);

		return nextOffset;
	}

	/**
	 * The fixed part is 6 value bytes plus 4 header bytes, 10 in all; the list adds whatever
	 * ListObject counts for its current contents.
	 */
	public int getLength() {
		int length = 0;
		// 两个数值字段加上各自2字节的头
		length += 2 + 4 + 2 * 2;
		ListObject listObj = new ListObject();
		listObj.setValue(utInfoList);
		length += listObj.getLength();
		return length;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		ListObject listObj = new ListObject();
		listObj.setValue(utInfoList);
		builder.append("{totalPageCount=" + totalPageCount + ",");
		builder.append("totalQueryCount=" + totalQueryCount + ",");
		builder.append("utInfoList=" + listObj.toString() + "}");
		return builder.toString();
	}

	public int getTotalPageCount() {
		return totalPageCount;
	}

	public void setTotalPageCount(int totalPageCount) {
		this.totalPageCount = totalPageCount;
	}

	public long getTotalQueryCount() {
		return totalQueryCount;
	}

	public void setTotalQueryCount(long totalQueryCount) {
		this.totalQueryCount = totalQueryCount;
	}

	public List<Codeable> getUtInfoList() {
		return utInfoList;
	}

	/**
	 * Keeps the reference as passed, so later changes to that list show up in encode, getLength
	 * and toString.
	 */
	public void setUtInfoList(List<Codeable> utInfoList) {
		this.utInfoList = utInfoList;
	}

}
