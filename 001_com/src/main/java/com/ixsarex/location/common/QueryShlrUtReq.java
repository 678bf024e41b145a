/*
 * Encodes and decodes a query for UTs as a ListObject-coded list of conditions, followed by five
 * numbers in order: query count, sort condition, PID index, page size and sort type. encode sets a
 * width per number through one reused LongObject, and decode reads the same fields back in the
 * same order, narrowing each number to int. getLength adds a fixed 19 to the list's length, and
 * toString prints the fields in an order of its own.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;

import java.util.List;

/**
 * 查询狭义方式的UT
 * 
 */
public class QueryShlrUtReq implements Codeable {
	/**
	 * Has no default value, so toString needs it set by setCondlist or decode; a null list throws
	 * NullPointerException there.
	 */
	private List<Codeable> condlist; // 查询条件 structure ShlrUtCondition
	
	private int QueryCount; // 每次查询最大数量，0表示查询所有符合条件的
	
	private int SortCondition; //排序条件   0 总流量、1 上行流量、2 下行流量、3 本给站点
	
	// 以下为数据库中物理库表的主键，无主键则需构造一个以实现唯一性
	private long PIDIndex;
	
	// 其他扩展的查询条件
	// 分页查询要求
	private int PageShift; // 分页查询的每页记录数，0表示不分页
	
	private int sorttype; // 排序类型 (0 升序，1 降序)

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

	public long getPIDIndex() {
		return PIDIndex;
	}

	public void setPIDIndex(long pIDIndex) {
		PIDIndex = pIDIndex;
	}

	public int getPageShift() {
		return PageShift;
	}

	public void setPageShift(int pageShift) {
		PageShift = pageShift;
	}

	public int getSorttype() {
		return sorttype;
	}

	public void setSorttype(int sorttype) {
		this.sorttype = sorttype;
	}

	public List<Codeable> getCondlist() {
		return condlist;
	}

	/**
	 * Keeps the caller's list itself through an unchecked cast, so later changes on either side
	 * are seen by both.
	 */
	public void setCondlist(List<? extends Codeable> condlist) {
		this.condlist = (List<Codeable>) condlist;
	}

	/**
	 * Reads the condition list first, then the five numbers, each read starting at the offset the
	 * previous one returned.
	 */
	public int decode(byte[] pack, int start) throws DecodeException {
		int offset = start;
		ListObject listObject = new ListObject();
		offset = listObject.decode(pack, offset);
		condlist = listObject.getValue();

		LongObject longObject = new LongObject();
		offset = longObject.decode(pack, offset);
		// Long.intValue keeps only the low 32 bits, so each decoded number fits the int range.
		QueryCount = Long.valueOf(longObject.getValue()).intValue();
		
		offset = longObject.decode(pack, offset);
		SortCondition = Long.valueOf(longObject.getValue()).intValue();
		
		offset = longObject.decode(pack, offset);
		PIDIndex = Long.valueOf(longObject.getValue()).intValue();
		
		offset = longObject.decode(pack, offset);
		PageShift = Long.valueOf((longObject.getValue())).intValue();
		
		offset = longObject.decode(pack, offset);
		sorttype = Long.valueOf((longObject.getValue())).intValue();

		return offset;
	}

	/**
	 * Writes the list, then the numbers, with the widths set here: query count 1, sort condition
	 * 1, page size 2 and sort type 1.
	 */
	public int encode(byte[] pack, int start) throws EncodeException {
		int offset = start;

		ListObject listObject = new ListObject();
		listObject.setValue(condlist);
		offset = listObject.encode(pack, offset);

		LongObject longObject = new LongObject();
		longObject.setValue(QueryCount);
		longObject.setLength(1);
		offset = longObject.encode(pack, offset);
		
		longObject.setValue(SortCondition);
		longObject.setLength(1);
		offset = longObject.encode(pack, offset);
		
		// setValue sets the four-byte width the PID index is written with.
		longObject.setValue(PIDIndex);		
		offset = longObject.encode(pack, offset);
		
		longObject.setValue(PageShift);
		// Page size is the only number given a width of 2.
		longObject.setLength(2);
		offset = longObject.encode(pack, offset);
		
		longObject.setValue(sorttype);
		longObject.setLength(1);
		offset = longObject.encode(pack, offset);

		return offset;
	}

	/**
	 * Adds the fixed 19 to the ListObject length of condlist.
	 */
	public int getLength() {
		int iLength = 19; 
		ListObject listObject = new ListObject();
		listObject.setValue(condlist);
		iLength = iLength + listObject.getLength();

		return iLength;
	}
	
	/**
	 * Prints fields in a different order from the wire order: PIDIndex first, then QueryCount,
	 * condlist, sorttype, SortCondition and PageShift.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{PIDIndex=" + PIDIndex + ",");
		builder.append("QueryCount=" + QueryCount + ",");
		builder.append("condlist=" + condlist.toString() + ",");
		builder.append("sorttype=" + sorttype + ",");
		builder.append("SortCondition=" + SortCondition + ",");
		builder.append("PageShift=" + PageShift + "}");

		return builder.toString();
	}
}
