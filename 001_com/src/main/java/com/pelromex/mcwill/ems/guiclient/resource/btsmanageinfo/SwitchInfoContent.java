/*
 * Panel that shows and edits a base station's switch IP, switch port and free-text switch
 * location. setBtsManageInfo copies a TConfBtsmanageinfo into the fields, or blanks them for null.
 * getBtsManageInfo writes the field text back into an object the caller supplies. The constructor
 * leaves every field read-only, so a caller must call setEditable(true) before the user can change
 * anything.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.JIPField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 交换机IP信息及端口号信息内容面板
 *
 */
public class SwitchInfoContent extends JPanel{

	private InterFrame owner;

	// 交换机IP
	private JIPField switchIP;
	// 交换机端口信息
	private JTextField switchPort;
	// 交换机位置信息
	private JTextArea switchSite;
	
	public SwitchInfoContent(InterFrame owner) {
		this.owner = owner;
		// The fields must exist before layoutPanel adds them, so this order is required.
		initComponent();
		layoutPanel();
		setEditable(false);
	}


	private void initComponent() {

		// 交换机IP
		switchIP = new JIPField();
		// 交换机端口信息
		switchPort = new JTextField();
		// 交换机位置信息
		switchSite = new JTextArea(5,30);
		switchSite.setLineWrap(true);
		switchSite.setSize(new Dimension(500,30));
		
		// Port text may hold any character except $ and the double quote, up to 20 characters; the
		// location allows any text up to 200.
		FormatDocument fd = new FormatDocument("[^$\"]*");
		fd.setMaxLen(20);
		switchPort.setDocument(fd);
		fd = new FormatDocument(".*");
		fd.setMaxLen(200);
		switchSite.setDocument(fd);
	}



	private void layoutPanel() {

		// fieldPanel holds the labels and inputs; tempPanel wraps it in a titled border and is the
		// only child added to this panel.
		JPanel tempPanel = new JPanel();
		JPanel fieldPanel = new JPanel();

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		fieldPanel.setLayout(layout);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.insets.left = 5;
		gbc.insets.right = 5;
		
		// 行计数
		int rowCount = 0;
		
		GridBagAdd.add(fieldPanel, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "ex_switchip")), 2, rowCount, 1,
				gbc);
		GridBagAdd.add(fieldPanel, switchIP, 3, rowCount, 3, gbc);
		
		GridBagAdd.add(fieldPanel, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "ex_switchport")), 0, rowCount, 1,
				gbc);
		GridBagAdd.add(fieldPanel, switchPort, 1, rowCount, 3, gbc);
		rowCount++;
		
		JLabel swichSiteLabel = new JLabel(FrameCommon.getProperty(
		"btsmanageinfo", "ex_switchsite"));
		// The location label is anchored to the top so it lines up with the first line of the
		// five-row text area; the anchor is reset right after so later cells are centred again.
		gbc.anchor=GridBagConstraints.NORTH;
		GridBagAdd.add(fieldPanel, swichSiteLabel, 0, rowCount, 1, gbc);
		gbc.anchor=GridBagConstraints.CENTER;
		gbc.gridwidth=3;
		GridBagAdd.add(fieldPanel, switchSite, 1, rowCount, 7, gbc);
		rowCount++;
		
		gbc.gridwidth=1;
		tempPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("btsmanageinfo", "switchInfo")));
		tempPanel.setLayout(new BorderLayout());
		tempPanel.add(fieldPanel, BorderLayout.CENTER);
		setLayout(layout);
		gbc.insets.top = 0;
		gbc.insets.left = 5;
		gbc.insets.right = 5;
		gbc.fill = GridBagConstraints.BOTH;
		GridBagAdd.add(this, tempPanel, 0, 0, 1, gbc);

	}
	
	
	public void setBtsManageInfo(TConfBtsmanageinfo btsmanageinfo){
		// A null record blanks all three fields, so values from a previously shown record do not
		// remain.
		if(btsmanageinfo != null){
			// 交换机端口信息
			switchPort.setText(btsmanageinfo.getSwitchPort());
			// 交换机IP
			switchIP.setText(btsmanageinfo.getSwitchIP());
			// 交换机位置信息
			switchSite.setText(btsmanageinfo.getSwitchSite());
		}
		else{
			// 交换机端口信息
			switchPort.setText("");
			// 交换机IP
			switchIP.setText("");
			// 交换机位置信息
			switchSite.setText("");
		}
	}
	
	/**
	 * Overwrites the three switch properties of the given object, which must not be null; a blank
	 * port or location is stored as an empty string.
	 */
	public void getBtsManageInfo(TConfBtsmanageinfo btsmanageinfo){

		
		// 交换机端口信息
		btsmanageinfo.setSwitchPort(switchPort.getText());
		btsmanageinfo.setSwitchIP(switchIP.getText());
		btsmanageinfo.setSwitchSite(switchSite.getText());
	}
	
	/**
	 * Port and location are disabled, which also greys them out, while the IP field is switched
	 * through setEditable.
	 */
	public void setEditable(boolean editable){
		
		switchPort.setEnabled(editable);
		switchIP.setEditable(editable);
		switchSite.setEnabled(editable);
	}


}
