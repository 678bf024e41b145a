/*
 * Wraps a performance-table entity for Swing lists, which show its Chinese or English table name
 * depending on the platform system property.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;

import java.io.Serializable;

public class TableItem implements Serializable{
	private TDdPerfTable one=null;
	
	public TableItem(TDdPerfTable one){
		super();
		this.one=one;
	}
	
	public TDdPerfTable getOne(){
		return one;
	}
	public String toString(){
		// Any platform value other than cn selects the English name.
		if(SystemConst.getProperty("platform").equals("cn"))
			return one.getTableNameCn();
		else return one.getTableNameEn();
	}
}
