/*
 * Read-only detail dialog for one UT fault event. initDataEditPanel builds a labelled grid of text
 * fields and a scrolling content area inside a titled panel, then switches to data type 2 so every
 * field is locked. A caller then passes an event row to setData, which copies eight positional
 * values into the fields. The fields exist only after initDataEditPanel has run, so setDataType
 * and setData must come after it. OK just closes the window, validation always passes and the
 * reset button is hidden, so nothing is written back.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class UtEventEditFrame extends NormalRecordEdit {
	private JTextField eid;
	private JTextField utName;
	private JTextField neID;
	private JTextField time;
	private JTextArea content;
	private JTextField faultType;
	private JTextField severity;
	private JTextField utGroup;

	/**
	 * All fields are created here rather than in a constructor, so they stay null until this
	 * method has been called.
	 */
	public void initDataEditPanel() {

		setTitle(FrameCommon.getProperty("fault", "alert")
				+ FrameCommon.getProperty("all", "detail"));
		JLabel eidLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.uteid") + ":");
		eid = new JTextField();
		JLabel utNameLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.utuserid") + ":");
		utName = new JTextField();

		JLabel neIDLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid") + ":");
		neID = new JTextField();
		JLabel timeLabel = new JLabel(FrameCommon.getProperty("fault", "time") + ":");
		time = new JTextField();

		JLabel faultTypeLabel = new JLabel(FrameCommon.getProperty("fault", "type") + ":");
		faultType = new JTextField();
		JLabel utGroupLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid") + ":");
		utGroup = new JTextField();

		JLabel severityLabel = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
		severity = new JTextField();

		JLabel contentLabel = new JLabel(FrameCommon.getProperty("fault", "content") + ":");

		content = new JTextArea();
		JScrollPane scroll = new JScrollPane(content);
		// Fixes the preferred size of the content area at 200x80 so long alarm text scrolls
		// instead of stretching the dialog.
		scroll.setPreferredSize(new Dimension(200, 80));
		// Top alignment keeps the content label level with the first line of the taller scroll
		// area.
		contentLabel.setVerticalAlignment(SwingConstants.TOP);

		JPanel usePanel = new JPanel();
		usePanel.setLayout(new GridBagLayout());
		usePanel.setBorder(new javax.swing.border.TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("fault",
				"alert")
				+ FrameCommon.getProperty("all", "detail")));

		GridBagConstraints c = new GridBagConstraints();

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		// Each row holds two label/field pairs at grid columns 0–1 and 2–3, and line is bumped
		// after each row.
		int line = 1;

		GridBagAdd.add(usePanel, eidLabel, 0, line, 1, c);
		GridBagAdd.add(usePanel, eid, 1, line, 3, c);
		GridBagAdd.add(usePanel, utNameLabel, 2, line, 1, c);
		GridBagAdd.add(usePanel, utName, 3, line, 3, c);
		line++;

		GridBagAdd.add(usePanel, neIDLabel, 0, line, 1, c);
		GridBagAdd.add(usePanel, neID, 1, line, 3, c);
		GridBagAdd.add(usePanel, utGroupLabel, 2, line, 1, c);
		GridBagAdd.add(usePanel, utGroup, 3, line, 3, c);
		line++;

		
		GridBagAdd.add(usePanel, severityLabel, 0, line, 1, c);
		GridBagAdd.add(usePanel, severity, 1, line, 3, c);
		GridBagAdd.add(usePanel, timeLabel, 2, line, 1, c);
		GridBagAdd.add(usePanel, time, 3, line, 3, c);
		line++;
		GridBagAdd.add(usePanel, faultTypeLabel, 0, line, 1, c);
		GridBagAdd.add(usePanel, faultType, 1, line, 3, c);
		line++;
		GridBagAdd.add(usePanel, contentLabel, 0, line, 1, c);
		// gridwidth is raised to 3 only for the scroll area and set back to 1 right after, so the
		// shared constraints object returns to its earlier value.
		c.gridwidth = 3;
		GridBagAdd.add(usePanel, scroll, 1, line, 7, c);
		c.gridwidth = 1;
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(usePanel, BorderLayout.CENTER);
		this.setSize(650, 300);
		// The dialog has no editable state to reset, so the inherited reset button is hidden.
		resetButton.setVisible(false);
		// 2 = view-only mode
		setDataType(2);

		setHelpFileName("fault" + File.separator + "alarmdetail.html");
	}

	/**
	 * Only type 2 is handled here; for any other value the superclass handles the type and the
	 * fields keep their current editability.
	 */
	public void setDataType(int dataType) {
		super.setDataType(dataType);
		switch (dataType) {
		case 2:
		
			eid.setEditable(false);
			utName.setEditable(false);
			neID.setEditable(false);
			time.setEditable(false);
			content.setEditable(false);
			faultType.setEditable(false);
			severity.setEditable(false);
			utGroup.setEditable(false);
		
			break;
		}
	}

	/**
	 * Values are read by position: 0 eid, 1 user, 2 home BTS, 3 group, 4 fault type, 5 severity, 6
	 * time, 7 content. The vector needs at least eight non-null elements, or get or toString
	 * throws.
	 */
	public void setData(Vector eventInfo) {
	
		

		eid.setText(eventInfo.get(0).toString());
		utName.setText(eventInfo.get(1).toString());
		neID.setText(eventInfo.get(2).toString());
		time.setText(eventInfo.get(6).toString());
		content.setText(eventInfo.get(7).toString());
		faultType.setText(eventInfo.get(4).toString());
		severity.setText(eventInfo.get(5).toString());
		utGroup.setText(eventInfo.get(3).toString());
		
	}

	/**
	 * Closing is the only OK action, because the dialog never edits data.
	 */
	public void okButtonAction() {
		dispose();

	}

	/**
	 * Always passes, because nothing shown here is saved.
	 */
	public boolean checkInfo() {
		return true;
	}

	public void resetButtonAction() {

	}
}
