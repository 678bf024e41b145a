/*
 * Shows a list of frequency offsets as a one-column, read-only table of centre-frequency values.
 * setAvailableFreqs stores the list and calls initTable, which converts each offset through
 * FreqConvertUtil using the type set by setFreqType, so that type has to be set first for the
 * values to match.
 */
package com.pelromex.mcwill.ems.guiclient.confman.btsFreq;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/******************************************************************************
 * <pre>
 * FileName: FreqSetTablePanel.java
 * Description: 可选频率配置界面
 * </pre>
 ******************************************************************************/
public class FreqSetTablePanel extends JPanel
{
	private JTable					freqsTable;
	private List<Long>		freqList;
	private FreqConvertUtil freqUtil			= new FreqConvertUtil();
	private final String[]			tableTitle	= { FrameCommon.getProperty(
														"systemversionframe",
														"freqvalue") };

	public FreqSetTablePanel()
	{
		freqsTable = new JTable();
		DefaultTableModel tm = new DefaultTableModel()
		{
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		tm.setDataVector(new Object[][] {}, tableTitle);
		freqsTable.setModel(tm);
		initTable();
		setLayout(new BorderLayout());
		JScrollPane pane = new JScrollPane(freqsTable);
		pane.setPreferredSize(new Dimension(300, 200));
		add(pane, BorderLayout.CENTER);
	}

	private void initTable()
	{
		DefaultTableModel tm = (DefaultTableModel) freqsTable.getModel();
		Vector data = tm.getDataVector();
		// The model's data vector is changed directly, so the fireTableDataChanged at the end is
		// what makes the table show the new rows.
		data.removeAllElements();
		// A null list, including the one before the first setAvailableFreqs, becomes an empty
		// list, so getAvailableFreqs never returns null.
		if (freqList == null)
			freqList = new ArrayList<Long>();
		Iterator it = freqList.iterator();
		while (it.hasNext())
		{
			Vector v = new Vector();
			long tmpLong = ((Long)it.next()).longValue();
			v.add(Double
					.valueOf(freqUtil.getMidFreqValue(tmpLong)));
			data.add(v);
		}
		tm.fireTableDataChanged();
	}

	public void setAvailableFreqs(List<Long> freqList)
	{
		this.freqList = freqList;
		initTable();
	}
	
	public List<Long> getAvailableFreqs()
	{
		// Returns the stored list itself, the same object given to setAvailableFreqs unless that
		// was null.
		return freqList;
	}
	
	public void setFreqType(int freqType)
	{
		// Adds back the 2 that the frame subtracted, e.g. index 1 sets type 3.
		freqUtil.setBtsType(freqType + 2);
	}
}
