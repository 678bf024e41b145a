/*
 * Shows one RPT alert as a read-only detail dialog built on NormalRecordEdit. initDataEditPanel
 * creates labelled fields for EID, name, connected BTS, severity, time, status, type and a
 * scrolling content area, and lays them out on a grid. It also hides the reset button and calls
 * setDataType(2) so that no field can be edited. setData copies the entries of a row vector into
 * the fields, and OK just closes the dialog because checkInfo accepts everything.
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

/**
 * This class uses to view Rt Alert Detail Info,which contains
 * 1.Eid 2.Name 3.Connected BTS 4.Severity 5.Time 6.Status 7.Type
 * 8.Content
 */
public class RtpAlertEditFrame extends NormalRecordEdit {

	private JTextField eid;

	private JTextField utName;

	private JTextField neID;

	private JTextField time;

	private JTextArea content;

	private JTextField faultType;

	private JTextField status;

	private JTextField severity;

	public RtpAlertEditFrame() {
	}

	/**
	 * All fields are created here, so setData and setDataType must not reach them before this
	 * method has run; that is why setDataType(2) is called last.
	 */
	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("fault", "alert")
		  + FrameCommon.getProperty("all", "detail"));
		JLabel utEIDLabel = new JLabel(FrameCommon.getProperty(
		  "resourcemanagerframe", "rpt_eid")
		  + ":");
		eid = new JTextField();
		JLabel utNameLabel = new JLabel(FrameCommon.getProperty(
		  "resourcemanagerframe", "rpt_name")
		  + ":");
		utName = new JTextField();
		JLabel btsNameLabel = new JLabel(FrameCommon.getProperty(
		  "resourcemanagerframe", "rpt_connectbts")
		  + ":");
		neID = new JTextField();
		JLabel timeLabel = new JLabel(FrameCommon.getProperty("fault",
		  "time")
		  + ":");
		time = new JTextField();
		JLabel typeLabel = new JLabel(FrameCommon.getProperty("fault",
		  "type")
		  + ":");
		faultType = new JTextField();
		JLabel statusLabel = new JLabel(FrameCommon.getProperty("fault",
		  "status")
		  + ":");
		status = new JTextField();
		JLabel severityLabel = new JLabel(FrameCommon.getProperty(
		  "fault", "severity")
		  + ":");
		severity = new JTextField();
		JLabel contentLabel = new JLabel(FrameCommon.getProperty("fault",
		  "content")
		  + ":");
		content = new JTextArea();
		JScrollPane contentScrollPane = new JScrollPane(content);
		contentScrollPane.setPreferredSize(new Dimension(200, 80));
		contentLabel.setVerticalAlignment(SwingConstants.TOP);

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(new TitledBorder(LineBorder
		  .createGrayLineBorder(), FrameCommon.getProperty("fault",
		  "alert")
		  + FrameCommon.getProperty("all", "detail")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		int count = 1;
		GridBagAdd.add(mainPanel, utEIDLabel, 0, count, 1, gbc);
		GridBagAdd.add(mainPanel, eid, 1, count, 3, gbc);
		GridBagAdd.add(mainPanel, utNameLabel, 2, count, 1, gbc);
		GridBagAdd.add(mainPanel, utName, 3, count, 3, gbc);
		count++;
		GridBagAdd.add(mainPanel, btsNameLabel, 0, count, 1, gbc);
		GridBagAdd.add(mainPanel, neID, 1, count, 3, gbc);
		count++;
		GridBagAdd.add(mainPanel, severityLabel, 0, count, 1, gbc);
		GridBagAdd.add(mainPanel, severity, 1, count, 3, gbc);
		GridBagAdd.add(mainPanel, timeLabel, 2, count, 1, gbc);
		GridBagAdd.add(mainPanel, time, 3, count, 3, gbc);
		count++;
		GridBagAdd.add(mainPanel, statusLabel, 0, count, 1, gbc);
		GridBagAdd.add(mainPanel, status, 1, count, 3, gbc);
		GridBagAdd.add(mainPanel, typeLabel, 2, count, 1, gbc);
		GridBagAdd.add(mainPanel, faultType, 3, count, 3, gbc);
		count++;
		GridBagAdd.add(mainPanel, contentLabel, 0, count, 1, gbc);
		gbc.gridwidth = 3;
		// The content pane spans more columns on the last row, and gridwidth goes back to 1
		// afterwards so gbc is left as it was.
		GridBagAdd.add(mainPanel, contentScrollPane, 1, count, 7, gbc);
		gbc.gridwidth = 1;

		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(mainPanel, BorderLayout.CENTER);

		setSize(650, 300);
		resetButton.setVisible(false);
		setDataType(2);
		setHelpFileName("fault" + File.separator + "alarmdetail.html");
	}

	/**
	 * Calls the base class first, then for data type 2 makes every field non-editable. Any other
	 * value leaves the fields' editability unchanged.
	 */
	public void setDataType(int dataType) {
		super.setDataType(dataType);
		switch (dataType) {
		case 2: {
			eid.setEditable(false);
			utName.setEditable(false);
			neID.setEditable(false);
			time.setEditable(false);
			content.setEditable(false);
			faultType.setEditable(false);
			status.setEditable(false);
			severity.setEditable(false);
			break;
		}
		}
	}

	/**
	 * Expects a vector of at least eight non-null entries in the order EID, name, BTS, time,
	 * content, severity, status, type. This is not the on-screen order: index 5 fills severity and
	 * index 7 fills the fault type. A shorter vector throws ArrayIndexOutOfBoundsException and a
	 * null entry throws NullPointerException.
	 */
	public void setData(Vector v) {
		eid.setText(v.get(0).toString());
		utName.setText(v.get(1).toString());
		neID.setText(v.get(2).toString());
		time.setText(v.get(3).toString());
		content.setText(v.get(4).toString());
		faultType.setText(v.get(7).toString());
		status.setText(v.get(6).toString());
		severity.setText(v.get(5).toString());
	}

	/**
	 * Nothing on this dialog is editable, so there is nothing to validate.
	 */
	public boolean checkInfo() {
		return true;
	}

	/**
	 * OK only closes the dialog; nothing is written back.
	 */
	public void okButtonAction() {
		dispose();
	}

	public void resetButtonAction() {
	}

}
