/*
 * Shows an Integer 0 or 1 in the second column as the localized "invalid" or "valid" text, and
 * passes everything else to the default renderer unchanged.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CPEVoiceTableCellRender extends  DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row, int col) {

        // the second column holds the active flag
        if(col==1)
	        if(value instanceof Integer){
		        // Any other integer keeps its numeric value.
		        int flag = ((Integer)value).intValue();
		        if(flag==0)
		        	value = FrameCommon.getProperty("addcpeframe",
        "invalid");
		        else if(flag==1)
		        	value = FrameCommon.getProperty("addcpeframe",
        "valid");	
	        }
        
        return super.getTableCellRendererComponent(table, value, isSelected,
                hasFocus, row, col);
    }

}
