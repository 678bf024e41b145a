/*
 * Holds the top-level header items in order and maps them to flat column indices, where each
 * item's first column is the total span of the items before it. startEnum and getNextIndex walk a
 * caller's list of items and return the column indices of each item in turn. startEnum must be
 * called before getNextIndex, because it sets the shared iterator that getNextIndex advances.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExportItemContainer {
	private ArrayList lst = new ArrayList();
	private Iterator iterator;
	private String keycolname;

	// 因为ExportItem有可以包含其子树，因此这里是一个遍历，而不是简单的get()
	public int[] startEnum(ArrayList exportitemlist){
		iterator = exportitemlist.listIterator();
		return getNextIndex();
	}
	public ExportItem getExportItemByIndex(int index){
		int Currentspancount = 0;
		// Only an item's first column matches. With spans 1, 3 and 2, index 1 gives the second
		// item, while index 2 gives null.
		for(int i = 0; i < lst.size(); i++){
			ExportItem sei = (ExportItem)lst.get(i);
			if(Currentspancount == index){
				return sei; 
			}
			else{
				Currentspancount += sei.getSpannum();
			}
		}
		return null;
	}
	public int[] getNextIndex(){
		int spancount = 0;
		if(iterator.hasNext()){
			ExportItem nextexpitem = (ExportItem)iterator.next();
			// The position comes from this container's order, not from the caller's list. With
			// spans 1, 3 and 2, the third item gives {4, 5}. Once the walk is done, {-1} is
			// returned.
			int currentindex = lst.indexOf(nextexpitem);
			for(int i = 0; i < currentindex; i++){
				ExportItem expitem = (ExportItem)lst.get(i);
				spancount += expitem.getSpannum();
			}
			int result[] = new int[nextexpitem.getSpannum()];
			for(int i = spancount; i < spancount+nextexpitem.getSpannum(); i++){
				result[i-spancount] = i;
			}
			return result;
		}
		else{
			return new int[]{-1};
		}		
	}
	public void addItem(ExportItem item){
		lst.add(item);
	}
	
	public int getDeepth(){
		// An empty container gives 0.
		int max = 0;
		for(int i = 0; i < lst.size(); i++){
			ExportItem sei = (ExportItem)lst.get(i);
			if(sei.getDepth() > max){
				max = sei.getDepth();
			}
		}
		return max;
	}
	
	public int getSpanNum(){
		int spancount = 0;
		for(int i = 0; i < lst.size(); i++){
			ExportItem expitem = (ExportItem)lst.get(i);
			spancount += expitem.getSpannum();
		}
		return spancount;
	}
	public ExportItem findItem(String name){
		for(int i = 0; i < lst.size(); i++){
			ExportItem expitem = (ExportItem)lst.get(i);
			// Matches on the head text, not on the name.
			if(expitem.getHead().equals(name)){
				return expitem;
			}
		}
		return null;
	}
	public List getExportItems(){
		return lst;
	}
	public String getKeycolname() {
		return keycolname;
	}
	public void setKeycolname(String keycolname) {
		this.keycolname = keycolname;
	}
}
