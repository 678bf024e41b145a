/*
 * Query dialog for base station management info. The user enters BTS ID, IP and name conditions,
 * and OK turns them into an SQL condition fragment that is handed to a new result frame.
 * initConditionPanel builds the inputs into the inherited conditionPanel, okButtonAction reads
 * them, and resetButtonAction clears them.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 基站管理信息的查询界面
 *
 */
public class SearchBTSMIFrame extends ConditionFrame{
	
	// GUI Components
	// IP地址
	private JIPField ipTxt;
	private JLabel ipLabel;
	// 基站名称
	private JTextField nameTxt;
	private JLabel nameLabel;
	// 基站ID号(16进制输入)
	private JTextField btsidTxt;
	private JLabel btsidLabel;

	public SearchBTSMIFrame(){
		super();
		// The help path is built with the platform file separator, so it resolves on any OS.
		this.setHelpFileName("resource"+File.separator+"nemanageinfoquery.html");
		this.setTitle(FrameCommon.getProperty("resourcemanagerframe", "querybtsmi_title"));
		this.setSize(500,200);
	}

	@Override
	public void initConditionPanel(){
		
		conditionPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("conditionframe", "inputcondition")));
	
		GridBagLayout layout = new GridBagLayout();
		conditionPanel.setLayout(layout);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		
		ipTxt = new JIPField();
		ipLabel = new JLabel(FrameCommon.getProperty("addneframe", "ip"));
		ipLabel.setPreferredSize(new Dimension(40, 20));

		nameTxt=new JTextField();
		// The name accepts any text up to 20 characters; single quotes are escaped later when the
		// name goes into SQL.
		FormatDocument fd = new FormatDocument(".*");
		fd.setMaxLen(20);
		nameTxt.setDocument(fd);
		nameLabel = new JLabel(FrameCommon.getProperty("addneframe", "name"));
		nameLabel.setPreferredSize(new Dimension(40, 20));

		btsidTxt = new JTextField();
		// Only hex digits are admitted, at most 8, so the base-16 parse later stays within
		// 0..FFFFFFFF (4294967295) and fits in a long.
		fd = new FormatDocument("[0-9a-fA-F]*");
		fd.setMaxLen(8);
		btsidTxt.setDocument(fd);
		btsidLabel = new JLabel(FrameCommon.getProperty("addneframe", "btsid"));
		btsidLabel.setPreferredSize(new Dimension(40, 20));
		
		// Rows are stacked as BTS ID, IP, name; labels sit in column 0 and fields span six columns
		// from column 1.
		int rowCount = 0;
		GridBagAdd.add(conditionPanel, btsidLabel,0,rowCount,1,gbc);
		GridBagAdd.add(conditionPanel, btsidTxt,1,rowCount,6,gbc);
		rowCount++;
		
		GridBagAdd.add(conditionPanel, ipLabel, 0, rowCount, 1, gbc);
		GridBagAdd.add(conditionPanel, ipTxt, 1, rowCount, 6, gbc);
		rowCount++;

		GridBagAdd.add(conditionPanel, nameLabel, 0, rowCount, 1, gbc);
		GridBagAdd.add(conditionPanel, nameTxt, 1, rowCount, 6, gbc);
	}
	

	@Override
	public void okButtonAction() {
		StringBuffer sb = new StringBuffer();
		// Every clause begins with " and", so the fragment only reads as SQL when appended after
		// an existing WHERE condition.
		sb.append(" and s.IpAddress like '").append(ipTxt.getSpecialIp("%")).append("'");
		// 转义单引号，防止名称输入破坏SQL语句
		sb.append(" and s.Name like '%").append(nameTxt.getText().replace("'", "''")).append("%'");
		String btsId = btsidTxt.getText();
		// The BTS ID clause is added only when a value was typed; the hex text is written as its
		// decimal value, so "1A" becomes s3.BtsId=26.
		if(btsId!=null&&!"".equals(btsId.trim())){
			sb.append(" and s3.BtsId=").append(Long.parseLong(btsId, 16));
		}

		BTSMISearchResultFrame frame = new BTSMISearchResultFrame(false);
		SearchCase sc = new BTSMISearchCase();
		// The condition string is stored on the search case and then read back from it for the
		// SortManager, so both get the same filter.
		sc.setConditionSQL(sb.toString());
		frame.setSearchCase(sc);
		new SortManager(frame.table, frame,
				sc.getConditionSQL(),
				frame.sortableColumns, frame.orderBy);
		// Runs the search only after the search case and sorting are set on the frame.
		frame.actionEvent();
	}
	
	@Override
	public void resetButtonAction() {
		ipTxt.setText("");
		nameTxt.setText("");
		btsidTxt.setText("");
	}
}
