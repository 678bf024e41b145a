/*
 * Carries one page of history results, a total count and a list of Codeable location records,
 * serialised as a 4-byte LongObject count followed by a ListObject. decode and encode share that
 * order, and both return the offset after the message.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataRsp implements Codeable{
	private int totalNumber;
	private List<Codeable> hisLocDataList = new ArrayList<Codeable>();

	
	public int getTotalNumber() {
		return totalNumber;
	}
	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}

	public List<Codeable> getHisLocDataList() {
		return hisLocDataList;
	}
	public void setHisLocDataList(List<Codeable> hisLocDataList) {
		// A null argument is ignored, so this setter never leaves the list null; decode still
		// replaces it with whatever the ListObject returns.
		if(hisLocDataList != null)
		this.hisLocDataList = hisLocDataList;
	}

	
	public int decode(byte[] buf, int pos) throws DecodeException{
		int off = pos;
		LongObject obj = new LongObject();
		obj.setLength(4);
		off = obj.decode(buf, off);
		this.totalNumber = (int)obj.getValue();
		ListObject listobj = new ListObject();
		off = listobj.decode(buf, off);
		this.hisLocDataList = listobj.getValue();
		return off;
	}
	public int encode(byte[] buf, int pos) throws EncodeException{
		int off = pos;
		LongObject obj = new LongObject();
		obj.setValue(this.totalNumber);
		obj.setLength(4);
		off = obj.encode(buf, off);
		ListObject listobj = new ListObject();
		listobj.setValue(this.hisLocDataList);
		off = listobj.encode(buf, off);
		return off;
	}
	public int getLength(){
		// 2+4 is the count LongObject: 4 value bytes plus the 2-byte header also counted in
		// HistoryDataReq's getLength.
		int len = 2+4;
		ListObject listobj = new ListObject();
		listobj.setValue(this.hisLocDataList);
		len += listobj.getLength();
		return len;
	}
	public String toString(){
		StringBuilder sb = new StringBuilder();
		// A ListObject is borrowed here only to format the list.
		ListObject listobj = new ListObject();
		listobj.setValue(this.hisLocDataList);
		
		sb.append("{totalNumber="+this.totalNumber+",");
		sb.append("hisLocDataList="+listobj.toString()+"}");
		return sb.toString();
	}
}
