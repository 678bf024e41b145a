/*
 * Renders cells of the air link time slot table whose model is set through setAirLinkTableModel.
 * Integer cells outside column 6 are shown as slash-joined channel labels built by
 * getChannelRenderString. The row at index getTotalTS, for columns below 6, is drawn as a check
 * box that mirrors isSBEnable of the previous column. Background colors follow three row bands
 * split by getMinTs and getTotalTS, and the label constants also fill the combo box of
 * ComboxTableCellEditor.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AirLinkTableCellRender extends DefaultTableCellRenderer {
	private AirLinkTableModel airLinkTableModel;
	/**
	 * Labels are read once from the "confframe" property group when the class loads, so every
	 * renderer and editor shares the same text.
	 */
	public static String BCH=FrameCommon.getProperty("confframe","bch"); //BCH
	public static String RRCH=FrameCommon.getProperty("confframe","rrch");	//RRCH
	public static String RACH=FrameCommon.getProperty("confframe","rach");	//RACH
	public static String RARCH=FrameCommon.getProperty("confframe","rarch");	//RARCH
	public static String FORBIDDEN=FrameCommon.getProperty("confframe","ts_forbidden");
	public static String FACH=FrameCommon.getProperty("confframe","fach");	//FACH
	public static String RPCH= FrameCommon.getProperty("confframe","rpch");	//RPCH

	public Component getTableCellRendererComponent(JTable table, Object object,boolean isSelep, boolean isFocus, int row, int col){
		Component com;
		// Without a model every cell takes the default path below and keeps its default colors.
		if(airLinkTableModel!=null && row == airLinkTableModel.getTotalTS() && col < 6) {
			com = new JCheckBox();
			JCheckBox check = (JCheckBox) com;
			check.setText(FrameCommon.getSafeDisplayValue(object));
			// Column c shows the enable flag at index c-1, so column 1 maps to flag 0.
			check.setSelected( airLinkTableModel.isSBEnable(col-1) );
			return com;
		}
		else if (object instanceof Integer && col!=6){
			com = super.getTableCellRendererComponent(table, getChannelRenderString((Integer)object) , isSelep, isFocus,row,col);
		}
		else{
			com = super.getTableCellRendererComponent(table, object , isSelep, isFocus,row,col);
		}

		// Rows below getMinTs, rows from getMinTs up to getTotalTS-1, and the remaining rows are
		// colored as separate bands; with getMinTs 4 and getTotalTS 6 these are rows 0-3, rows 4-5
		// and row 6 onward.
		if(airLinkTableModel!=null){
			if(row < airLinkTableModel.getMinTs()){
				if(col >= 6){
					com.setBackground(Color.WHITE);
				}
				else if(airLinkTableModel.isCellEditable(row, col)==false){
					com.setBackground(Color.LIGHT_GRAY);
				}
				else{//正常的可编辑区
					com.setBackground(Color.GREEN);
				}
			}
			else if(row >= airLinkTableModel.getMinTs() && row < airLinkTableModel.getTotalTS()){
				if(col >= 6){
					com.setBackground(Color.LIGHT_GRAY);
				}
				else if(airLinkTableModel.isSBEnable(col-1)==false){
					com.setBackground(Color.LIGHT_GRAY);
				}
				else{
					com.setBackground(Color.YELLOW);
				}
			}
			else{
				// Editable cells in this band keep the background left by the superclass.
				if(airLinkTableModel.isCellEditable(row, col)==false){//不可编辑区
					if(col >= 6 && row == airLinkTableModel.getTotalTS()){
						com.setBackground(Color.WHITE);
					}
					else{
						com.setBackground(Color.LIGHT_GRAY);
					}
				}
			}
		}
		return com;
	}

	public AirLinkTableModel getAirLinkTableModel() {
		return airLinkTableModel;
	}

	public void setAirLinkTableModel(AirLinkTableModel airLinkTableModel) {
		this.airLinkTableModel = airLinkTableModel;
	}


	public static String getChannelRenderString(Integer chanObj) {
		String res="";
		int chan=chanObj.intValue();
		if((chan&0x00000002)== 0x00000002) {
			if( res.length() == 0 ) {
				res = BCH;
			} else { 
				res = res + "/" + BCH;
			}
		}
		if ((chan&0x00000004)==0x00000004) {
			if( res.length() == 0 ) {
				res = RRCH;
			} else { 
				res = res + "/" + RRCH;
			}
		}
		if ((chan&0x00000010)==0x00000010) {
			if( res.length() == 0 ) {
				res = RACH;
			} else { 
				res = res + "/" + RACH;
			}
		}
		if ((chan&0x00000008)==0x00000008) {
			if( res.length() == 0 ) {
				res = RARCH;
			} else { 
				res = res + "/" + RARCH;
			}
		}
		if((chan&0x00000020)== 0x00000020) {
			if( res.length() == 0 ) {
				res = BCH + "*";
			} else { 
				res = res + "/" + BCH + "*"; 
			}
		}
		if ((chan&0x00000040)==0x00000040) {
			if( res.length() == 0 ) {
				res = RRCH + "*";
			} else { 
				res = res + "/" + RRCH + "*";
			}
		}
		if ((chan&0x00000100)==0x00000100) {
			if( res.length() == 0 ) {
				res = RACH + "*";
			} else { 
				res = res + "/" + RACH + "*";
			}
		}
		if ((chan&0x00000080)==0x00000080) {
			if( res.length() == 0 ) {
				res = RARCH + "*";
			} else { 
				res = res + "/" + RARCH + "*";
			}
		}
		if((chan&0x00000001)==0x00000001) {
			if( res.length() == 0 ) {
				res = FORBIDDEN;
			} else { 
				res = res + "/" + FORBIDDEN;
			}
		}
		if((chan&0x00000200)==0x00000200) {
			if( res.length() == 0 ) {
				res = FACH;
			} else { 
				res = res + "/" + FACH;
			}
		}
		if((chan&0x00000400)==0x00000400) {
			if( res.length() == 0 ) {
				res = RPCH;
			} else { 
				res = res + "/" + RPCH;
			}
		}
		if((chan&0x00000800)==0x00000800) {
			if( res.length() == 0 ) {
				res = FACH + "*";
			} else { 
				res = res + "/" + FACH + "*";
			}
		}

		if((chan&0x00001000)==0x00001000) {
			if( res.length() == 0 ) {
				res = RPCH + "*";
			} else { 
				res = res + "/" + RPCH + "*";
			}
		}

		return res;
	}
}
