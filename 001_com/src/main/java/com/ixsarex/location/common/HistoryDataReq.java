/*
 * Carries a paged history query (time window, current page, page size, condition mask, UT list and
 * group list) and serialises it. encode writes the times as 8-byte LongObjects, curPage and
 * pageNumber as 2-byte ones and maskCondition as a 1-byte one, then the UT and group lists as
 * ListObjects; decode reads back in that order, and both return the offset after the message. Mask
 * bit 0 selects query by UT, bit 1 by group and bit 2 by UID.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class HistoryDataReq implements Codeable{
	private long startTime;
	private long endTime;
	private List<Codeable> utList = new ArrayList<Codeable>();
	private List<Codeable> groupList = new ArrayList<Codeable>();
	private int curPage;
	private int pageNumber;
	private int maskCondition;
	
	
	public int decode(byte[] buf, int pos) throws DecodeException{
		int off = pos;
		// One LongObject is reused for all five scalars, and its length is set to the same width
		// encode uses before each read.
		LongObject obj = new LongObject();
		obj.setLength(8);
		off = obj.decode(buf, off);
		this.startTime = obj.getValue();
		
		obj.setLength(8);
		off = obj.decode(buf, off);
		this.endTime =obj.getValue();
		
		obj.setLength(2);
		off = obj.decode(buf, off);
		this.curPage =(int)obj.getValue();
		
		obj.setLength(2);
		off = obj.decode(buf, off);
		this.pageNumber =(int)obj.getValue();
		
		obj.setLength(1);
		off = obj.decode(buf, off);
		this.maskCondition = (int)obj.getValue();
		
		
		// Each list is decoded through its own ListObject, and the returned list replaces the
		// field.
		ListObject tmplist = new ListObject();
		off = tmplist.decode(buf, off);
		this.utList = tmplist.getValue();
		
		tmplist = new ListObject();
		off = tmplist.decode(buf,off);
		this.groupList = tmplist.getValue();
		return off;
		
	}
	public int encode(byte[] buf, int pos) throws EncodeException{
		int off = pos;
		LongObject obj = new LongObject();
		obj.setValue(this.startTime);
		obj.setLength(8);
		off =obj.encode(buf, off);
		
		obj.setValue(this.endTime);
		obj.setLength(8);
		off = obj.encode(buf, off);
		
		obj.setValue(this.curPage);
		obj.setLength(2);
		off = obj.encode(buf, off);
		
		obj.setValue(this.pageNumber);
		obj.setLength(2);
		off = obj.encode(buf, off);
		
		obj.setValue(this.maskCondition);
		obj.setLength(1);
		off = obj.encode(buf, off);
		
		
		// The same ListObject is reused for the group list by swapping its value, so the UT list
		// goes out first and the group list second, the order decode expects.
		ListObject tmplist = new ListObject();
		tmplist.setValue(this.utList);
		off = tmplist.encode(buf, off);
		
		tmplist.setValue(this.groupList);
		off = tmplist.encode(buf, off);
		
		return off;
	}
	public int getLength(){
		// 31 is the fixed part, counted as a 2-byte header plus the value for each scalar:
		// (2+8)+(2+8)+(2+2)+(2+2)+(2+1) = 10+10+4+4+3.
		int len =31;
		ListObject obj = new ListObject();
		obj.setValue(this.utList);
		len =len + obj.getLength();
		obj.setValue(this.groupList);
		len = len + obj.getLength();
		return len;
	}
	public boolean IsQueryByUt(){
		return ((this.maskCondition&1) == 1);
	}
	public boolean IsQueryByGroup(){
		// Isolates bit 1 and shifts it down; for mask 3 both this and IsQueryByUt return true,
		// while for mask 2 only this one does.
		return (((this.maskCondition&2)>>1) ==1);
	}
	/**
	 * Clearing keeps bits 1 and 2 and removes bit 0.
	 */
	public void setQueryByUt(boolean flag){
		if(flag)
		  this.maskCondition |= 1;
		else
		   this.maskCondition &= 6;
	}
	/**
	 * Clearing keeps bits 0 and 2 and removes bit 1.
	 */
	public void setQueryByGroup(boolean flag){
		if(flag)
		this.maskCondition |= 2;
		else
		this.maskCondition &= 5;
	}
	public boolean IsQueryByUID(){
		return (((this.maskCondition&4)>>2) == 1);
	}
	/**
	 * Clearing ANDs with 3, which keeps bits 0 and 1 and also drops any bit above 2, as the clears
	 * with 6 and 5 do.
	 */
	public void setQueryByUID(boolean flag){
		if(flag){
			this.maskCondition |= 4;
		}
		else{
			this.maskCondition &= 3;
		}
	}
	/**
	 * Round-trip check: registers the Codeable types from the tag resource bundle with TagUtil,
	 * builds a request with two 4-byte LongObjects in the UT list and an empty group list, sizes
	 * the buffer from getLength, encodes, decodes into a fresh request and prints both along with
	 * the offsets. Any exception is printed, not rethrown.
	 */
	public static void main(String[] args) {
		try{
		ResourceBundle rsBundle = ResourceBundle.getBundle("com.ixsarex.location.common.tag");
		TagUtil.getInstance().registerCodeables(rsBundle);
		
		HistoryDataReq req = new HistoryDataReq();
		req.setStartTime(System.currentTimeMillis());
		req.setEndTime(System.currentTimeMillis()+1);
		req.setCurPage(1);
		req.setPageNumber(100);
		req.setQueryByUt(true);
		req.setQueryByGroup(false);
	
		List<Codeable> list =  new ArrayList<Codeable>();
		LongObject obj = new LongObject();
		obj.setLength(4);
		obj.setValue((long)1);
		list.add(obj);
		obj = new LongObject();
		obj.setLength(4);
		obj.setValue((long)2);
		list.add(obj);
		req.setUtList(list);
		
		list =  new ArrayList<Codeable>();
		req.setGroupList(list);
		
		System.out.println(req.toString());
		System.out.println(req.getLength());
		byte[] pdubuf = new byte[req.getLength()];
		int off = req.encode(pdubuf, 0);
        System.out.println("encOffset"+off);   
        
        req = new HistoryDataReq();
        int offset = req.decode(pdubuf, 0);
        System.out.println(req.toString());
        System.out.println(offset);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public long getEndTime() {
		return endTime;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public int getMaskCondition() {
		return maskCondition;
	}
	public void setMaskCondition(int maskCondition) {
		this.maskCondition = maskCondition;
	}
	public List<Codeable> getUtList() {
		return utList;
	}
	/**
	 * Accepts a list of any Codeable subtype and keeps that same list object under an unchecked
	 * cast, so later changes by the caller show in this request.
	 */
	public void setUtList(List<? extends Codeable> utList) {
		this.utList = (List<Codeable>) utList;
	}
	public List<Codeable> getGroupList() {
		return groupList;
	}
	public void setGroupList(List<Codeable> groupList) {
		this.groupList = groupList;
	}
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("{startTime="+this.startTime+",");
		sb.append("endTime="+this.endTime+",");
		sb.append("curPage="+this.curPage+",");
		sb.append("pageNumber="+this.pageNumber+",");
		sb.append("maskCondition="+this.maskCondition+",");
		
		// Each list prints as nothing when null, {} when empty, {(a)} for one item and
		// {(a),(b),(c)} for more, with the closing brace added by the last element.
		sb.append("utList=");
		if(this.utList != null){
			 if(this.utList.size() == 0)
				sb.append("{}");
			 else{
				 Codeable tmp;
				 if(this.utList.size() == 1){
					 tmp = this.utList.get(0);
					 sb.append("{("+tmp.toString()+")}");
				 }
				 else{
					 for(int i=0; i<this.utList.size(); i++){
						 tmp=this.utList.get(i);
						 if( i == 0){
							 sb.append("{("+tmp.toString()+")");
						 }
						 else if(i == this.utList.size()-1){
							 sb.append(",("+tmp.toString()+")}");
						 }
						 else{
							 sb.append(",("+tmp.toString()+")");
						 }
					 }
				 }
			 }
		}
		sb.append(",groupList=");
		if(this.groupList != null){
			 if(this.groupList.size() == 0)
				sb.append("{}");
			 else{
				 Codeable tmp;
				 if(this.groupList.size() == 1){
					 tmp = this.groupList.get(0);
					 sb.append("{("+tmp.toString()+")}");
				 }
				 else{
					 for(int i=0; i<this.groupList.size(); i++){
						 tmp=this.groupList.get(i);
						 if( i == 0){
							 sb.append("{("+tmp.toString()+")");
						 }
						 else if(i == this.groupList.size()-1){
							 sb.append(",("+tmp.toString()+")}");
						 }
						 else{
							 sb.append(",("+tmp.toString()+")");
						 }
					 }
				 }
			 }
		}
		sb.append("}");
		return sb.toString();
	}
	public int getCurPage() {
		return curPage;
	}
	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}
	public int getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
	

}
