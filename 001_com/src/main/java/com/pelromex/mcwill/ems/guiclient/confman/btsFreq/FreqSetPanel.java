/*
 * Groups a usage-flag selector above a frequency table inside one titled border, and forwards each
 * getter and setter to one of the two. The frequency type must be set before the frequency list,
 * since the table converts each value according to that type when the list arrives.
 */
package com.pelromex.mcwill.ems.guiclient.confman.btsFreq;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/******************************************************************************
 * <pre>
 * FileName: FreqSetPanel.java
 * Description: 中心频率配置
 * </pre>
 ******************************************************************************/
public class FreqSetPanel extends JPanel
{
	private UseFreqSetFlagPanel		freqFlagPanel;
	private FreqSetTablePanel		freqTablePane;
	
	public FreqSetPanel()
	{
		initComponent();
		layoutPanel();
	}

	private void initComponent()
	{
		freqFlagPanel = new UseFreqSetFlagPanel();
		freqTablePane = new FreqSetTablePanel();
	}

	private void layoutPanel()
	{
		// Starts with an empty title; setTitle replaces the whole border to show a real one.
		setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));
		setLayout(new BorderLayout());
		add(freqFlagPanel, BorderLayout.NORTH);
		add(freqTablePane, BorderLayout.CENTER);
	}
	
	public int getUseFreqSetFlag()
	{
		return freqFlagPanel.getUseFreqSetFlag();
	}
	
	public void setUseFreqSetFlag(int flag)
	{
		freqFlagPanel.setUseFreqSetFlag(flag);
	}

	public List<Long> getAvailableFreqs()
	{
		return freqTablePane.getAvailableFreqs();
	}

	public void setAvailableFreqs(List<Long> freqList)
	{
		freqTablePane.setAvailableFreqs(freqList);
	}
	
	public void setTitle(String title)
	{
		this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				title));
	}
	
	public void setEditable(boolean flag)
	{
		// Only the flag combo box is affected; the table is read-only either way.
		freqFlagPanel.setEditable(flag);
	}
	
	public void setFreqType(int freqType)
	{
		freqTablePane.setFreqType(freqType);
	}
}
