/*
 * Factory of three table renderers for log records, one each for module, action and object type.
 * Each is an anonymous striped renderer that turns an Integer code into text through SyslogConst.
 * Every call builds a new renderer instance.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.Syslog.SyslogConst;

import java.awt.Component;

import javax.swing.JTable;

public class SyslogCellRender {
	
	/**
	 * Module column, decoded by getModuleDescription; a null cell shows blank.
	 */
	public static NormalCellRender getModuleCellRender(){
		return new NormalCellRender(){

			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int column) {
				
				String typeString="";
				
				if(value!=null){
					// The cell value is cast to Integer, so the table model must supply Integer
					// objects in these columns.
					typeString=SyslogConst.getModuleDescription((Integer)(value));
				}
				
				return super.getTableCellRendererComponent(table, typeString, isSelected, hasFocus, row, column);
			}
			
		};
	}
	
	/**
	 * Action column, decoded by getActionDescrption under the same Integer rule.
	 */
	public static NormalCellRender getActionCellRender(){
		return new NormalCellRender(){

			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int column) {
				String typeString="";
				
				if(value!=null){
					if(value!=null)
						typeString=SyslogConst.getActionDescrption((Integer)(value));
				}
				
				return super.getTableCellRendererComponent(table, typeString, isSelected, hasFocus, row, column);
			}
			
		};
	}
	
	/**
	 * Object type column, decoded by getObjTypeDescription.
	 */
	public static NormalCellRender getObjTypeCellRender(){
		return new NormalCellRender(){

			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int column) {
				
				String typeString="";
				
				if(value!=null){
					typeString=SyslogConst.getObjTypeDescription((Integer)(value));
				}
				
				return super.getTableCellRendererComponent(table, typeString, isSelected, hasFocus, row, column);
			}
			
		};
	}

}
