/*
 * Looks up the mid frequency of one repeater row in the "repeaters" session list that
 * GetRepeaterConfigAction stores. It matches on the row index given as key and exposes the
 * frequency as text.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RepeaterDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class GetRepeaterAction extends AbstractAction {
	private static final long serialVersionUID = 7531015369147338075L;
	/**
	 * Row index to find, as assigned by setRepeaters (0 for the first repeater item).
	 */
	private int key;
	private String repeateFreq;
	
	/**
	 * Return Repeater Config Related Page.
	 *
	 * @return String success   
	 * @exception Exception  
	 */
	public String execute() throws Exception {
		try{
			// A missing session list throws here and ends in manageException; if no row has index
			// key, repeateFreq stays null.
			List list = (List)ActionContext.getContext().getSession().get("repeaters");
			for (int p = 0; p < list.size(); p++) {
				RepeaterDisplay vo = (RepeaterDisplay)list.get(p);
				if (vo.getIndex() == key) {
					repeateFreq = String.valueOf(vo.getRepeateFreq());
					break;
				}
			}
			return SUCCESS;
		}catch(Exception e){
			return manageException(e);
		}
	}
	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}
	public String getRepeateFreq() {
		return repeateFreq;
	}
	public void setRepeateFreq(String repeateFreq) {
		this.repeateFreq = repeateFreq;
	}
}
