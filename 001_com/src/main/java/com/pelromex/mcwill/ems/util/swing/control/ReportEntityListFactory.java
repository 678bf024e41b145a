/*
 * Builds JLists of PropertyItem entries from the Properties lists that PerfConst supplies: one
 * list of time policies and two of statistics types.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.common.PerfConst;

import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class ReportEntityListFactory {

	public static JList createTimePolicyList()
	{
		DefaultListModel m = new DefaultListModel();
		// PerfConst.getPolicy() is called again on every pass for both the size check and the
		// element.
		for(int i=0;i<PerfConst.getPolicy().size();i++)
		{
			m.addElement(
					new PropertyItem(
							(Properties)
							PerfConst.getPolicy().get(i)
					)
			);
		}
		JList list = new JList(m);
		
		return list;
	}
	
	public static JList createStatisticsTypeList()
	{
		DefaultListModel m = new DefaultListModel();
		for(int i=0;i<PerfConst.getStatistics().size();i++)
		{
			m.addElement(
					new PropertyItem(
							(Properties)
							PerfConst.getStatistics().get(i)
					)
			);
		}
		JList list = new JList(m);
		
		return list;
	}
	
	public static JList createFaultStatisticsTypeList()
	{
		DefaultListModel m = new DefaultListModel();
		for(int i=0;i<PerfConst.getStatistics().size();i++)
		{
			// Only the element at index 0 is added, so this list holds at most one statistics type
			// even though the loop visits them all.
			if(i==0)
			m.addElement(
					new PropertyItem(
							(Properties)
							PerfConst.getStatistics().get(i)
					)
			);
		}
		JList list = new JList(m);
		
		return list;
	}
}
