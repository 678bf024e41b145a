/*
 * List renderer that shows a TDdEntity by one of its two name fields, chosen once from the
 * "platform" system property. It shows blank text for any other item.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class JEntityListCellRender extends DefaultListCellRenderer{
	
	private String platform=null;
	
	public JEntityListCellRender() {
		// The property is read only here, so changing it later does not affect renderers that
		// already exist.
		this.platform=SystemConst.getProperty("platform");
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
	
		String str="";
		
		if(value!=null && (value instanceof TDdEntity)){
			// "cn" in any letter case picks getEntityNameCn; every other platform value picks
			// getEntityNameEn.
			if(platform.equalsIgnoreCase("cn"))
				str=((TDdEntity)value).getEntityNameCn();
			else
				str=((TDdEntity)value).getEntityNameEn();
		}
		
		return super.getListCellRendererComponent(list, str, index, isSelected,
				cellHasFocus);
	}

}
