/*
 * Builds the form for a terminal performance-data export task: a hexadecimal terminal EID, start
 * and end dates, a sampling interval in seconds, and a save-file path with a browse button
 * inherited from FileSelectPanel. The constructor sets the inherited description fields, then
 * calls initComponent to create the widgets and layoutPanel to place them in five grid rows, in
 * that order. Getters hand the raw field text and the chosen interval to the edit dialog, and
 * setters load an existing task. setEnabled and setDisabledDisplayStyle switch all the extra
 * fields together for read-only use.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utperfdata;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitComboBoxPanel;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;

/**
 * 远程终端导出数据文件选择面板
 */
public class UTPerfDataFileSelectPanel extends FileSelectPanel
{
	/**
	 * Allowed intervals in seconds. The combo box lists them in this same order, so a combo index
	 * is also an index into this array; for example, index 3 means 60.
	 */
	public static final int intervalArray[] = { 5, 10, 30, 60, 120, 300 };

	protected JTextField	utEidText;
	protected DateButton	startDayField;
	protected DateButton	endDayField;
	protected UnitComboBoxPanel intervalCombo;
	protected InterFrame			frame;

	public UTPerfDataFileSelectPanel()
	{
		// These inherited fields are set before initComponent and layoutPanel run, because
		// layoutPanel reads lableDesc for the path label.
		panelDesc = FrameCommon.getProperty("selectframe", "searchresultexportset");
		lableDesc = FrameCommon.getProperty("perfdataquery", "utperfdatesavetask.savepath");
		buttonName = FrameCommon.getProperty("selectframe", "browse");
		selecttype = 1;
   	postfix = "txt";
		initComponent();
		layoutPanel();
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.FileSelectPanel#initComponent()
	 */
	public void initComponent()
	{
		super.initComponent();
		utEidText = new JTextField();
    // The EID field gets a document built from a hex-digit pattern with a maximum length of 8.
    // This matches the 1-to-8 hex-digit check that UTPerfDataSaveTaskEditFrame.checkInfo passes to
    // CheckTextUtil.
    FormatDocument document = new FormatDocument("[0-9a-fA-F]*");
    document.setMaxLen(8);
    utEidText.setDocument(document);
    utEidText.setBorder(LineBorder.createGrayLineBorder());
		startDayField = new DateButton(frame, FrameCommon.getProperty("report", "starttime"));
		endDayField = new DateButton(frame, FrameCommon.getProperty("report", "endtime"));
		intervalCombo = new UnitComboBoxPanel();
		// Items are added as strings in array order, and getPerfSaveInterval and
		// setPerfSaveInterval depend on that order.
		for (int i = 0; i < intervalArray.length; i++)
		{
			intervalCombo.getComboBox().addItem(Integer.toString(intervalArray[i]));
		}
		intervalCombo.getUnit().setText(FrameCommon.getProperty("confframe", "u_sec"));
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.FileSelectPanel#layoutPanel()
	 */
	public void layoutPanel()
	{
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		this.setLayout(layout);
		
		// One GridBagConstraints object is reused for every row, so each label and field below
		// resets fill, anchor and gridwidth. If one reset were left out, the previous row's
		// setting would carry over.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 8;
		gbc.insets.bottom = 3;
		gbc.insets.right = 2;
		
		int rowNum = 0;
		{//远程终端eid
			JLabel utEidLable = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.uteid"));
			gbc.anchor = GridBagConstraints.WEST;
			GridBagAdd.add(this, utEidLable, 0, rowNum, 1, gbc);
			
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.gridwidth = 2;
			GridBagAdd.add(this, utEidText, 1, rowNum, 3, gbc);
		}
		rowNum++;
		{//开始日期
			JLabel startDayLable = new JLabel(FrameCommon.getProperty("report", "starttime"));
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = 1;
			GridBagAdd.add(this, startDayLable, 0, rowNum, 1, gbc);
			
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.gridwidth = 2;
			GridBagAdd.add(this, startDayField, 1, rowNum, 3, gbc);
		}
		rowNum++;
		{//结束日期
			JLabel endDayLable = new JLabel(FrameCommon.getProperty("report", "endtime"));
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = 1;
			GridBagAdd.add(this, endDayLable, 0, rowNum, 1, gbc);
			
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.gridwidth = 2;
			GridBagAdd.add(this, endDayField, 1, rowNum, 3, gbc);
		}
		rowNum++;
		{
			JLabel intervalLable = new JLabel(FrameCommon.getProperty("perfdataquery", "recordqueryframe.intervalue"));
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = 1;
			GridBagAdd.add(this, intervalLable, 0, rowNum, 1, gbc);
			
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.gridwidth = 2;
			GridBagAdd.add(this, intervalCombo, 1, rowNum, 3, gbc);
		}
		rowNum++;
		{
			JLabel fileNameLable = new JLabel(lableDesc);
			gbc.ipadx = 5;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = 1;
			GridBagAdd.add(this, fileNameLable, 0, rowNum, 1, gbc);
			
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			// A large horizontal pad widens the path field. It is put back to 5 before the browse
			// button is added in column 2 of the same row.
			gbc.ipadx = 250;
			GridBagAdd.add(this, fileName, 1, rowNum, 3, gbc);

			gbc.ipadx = 5;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.EAST;
			GridBagAdd.add(this, but, 2, rowNum, 1, gbc);
		}
	}

	/**
	 * Maps the combo selection back to seconds by position; for example, selecting the fourth item
	 * returns intervalArray[3] = 60.
	 */
	public int getPerfSaveInterval()
	{
		return intervalArray[intervalCombo.getComboBox().getSelectedIndex()];
	}
	
	public void setPerfSaveInterval(int interval)
	{
		// An interval not found in intervalArray leaves index at -1, which clears the combo
		// selection rather than picking another value.
		int index = -1;
		for (int i = 0; i < intervalArray.length; i++)
		{
			if (intervalArray[i] == interval)
			{
				index = i;
				break;
			}
		}
		intervalCombo.getComboBox().setSelectedIndex(index);
	}
	
	public String getUTEid()
	{
		return utEidText.getText();
	}
	
	public void setUTEid(String utEid)
	{
		utEidText.setText(utEid);
	}

	public String getStartDate()
	{
		return startDayField.getText();
	}

	public void setStartDate(Date startDate)
	{
		startDayField.setDate(startDate);
	}

	public String getEndDate()
	{
		return endDayField.getText();
	}

	public void setEndDate(Date endDate)
	{
		endDayField.setDate(endDate);
	}
	
	public void setUTEidEditable(boolean editable)
	{
		utEidText.setEditable(editable);
	}
	
	/**
	 * Besides the inherited part, this enables or disables the EID (through its editable flag),
	 * both date buttons and the interval combo together.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		setUTEidEditable(enabled);
		startDayField.setEnabled(enabled);
		endDayField.setEnabled(enabled);
		intervalCombo.setEnabled(enabled);
	}
	
	/**
	 * Restyles each extra field with the label border, colours and font from the look-and-feel
	 * defaults, after the inherited part has restyled its own components.
	 */
	public void setDisabledDisplayStyle()
	{
		super.setDisabledDisplayStyle();
		LookAndFeel.installBorder(utEidText,"Label.border");
		LookAndFeel.installColorsAndFont(utEidText,"Label.backgruond", "Label.foreground","Label.font");
		LookAndFeel.installBorder(startDayField,"Label.border");
		LookAndFeel.installColorsAndFont(startDayField,"Label.backgruond", "Label.foreground","Label.font");
		LookAndFeel.installBorder(endDayField,"Label.border");
		LookAndFeel.installColorsAndFont(endDayField,"Label.backgruond", "Label.foreground","Label.font");
		LookAndFeel.installBorder(intervalCombo,"Label.border");
		LookAndFeel.installColorsAndFont(intervalCombo,"Label.backgruond", "Label.foreground","Label.font");
	}

	/**
	 * Clears the path and EID and sets both dates to the current date; the interval selection is
	 * left unchanged.
	 */
	public void refresh()
	{
		this.fileName.setText("");
		this.utEidText.setText("");
		this.startDayField.setDate(new Date());
		this.endDayField.setDate(new Date());
	}
}
