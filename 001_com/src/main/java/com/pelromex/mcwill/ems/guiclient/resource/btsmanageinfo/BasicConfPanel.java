/*
 * Swing panel that shows and edits a base station's management record (TConfBtsmanageinfo) as a
 * titled grid of labelled fields, two label/field pairs per row plus a wide remark area. The
 * constructor creates the fields, lays them out and then locks them, so the panel opens read-only
 * until a caller passes true to setEditable. setBtsManageInfo copies a record into the fields, or
 * blanks them all for null. getBtsManageInfo writes the field text back into a record the caller
 * supplies, so a usual cycle is set, unlock, let the user edit, then get. Label texts come from
 * FrameCommon property lookups in the "btsmanageinfo" group.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * BTS基本信息面板，用于基本信息的显示和输入。
 */
public class BasicConfPanel extends JPanel
{
	/* frame */
	private InterFrame  owner;

	/* 标签组件定义 */
	private JTextField btsSearialNo;
	private JTextField v3BtsCondition;
	private JTextField lai;
	/**
	 * Holds the install date as text: setBtsManageInfo formats it through
	 * DateTimeUtil.getDate(Calendar) and getBtsManageInfo parses it back through
	 * DateTimeUtil.getDate(String), so the two must agree on one text format.
	 */
	private DateButton installdate;
	private JTextField installer;
	private JIPField   l2Ip;
	private JIPField   mask;
	private JIPField   gateway;
	private JTextField powertype;
	private JTextField taType;
	private JTextField gpsType;
	private JTextField Filtertype1_8;
	private JScrollPane msgDisplayPane;
	private JTextArea remark;


	/**
	 * 构造函数
	 * @param owner InterFrame
	 */
	public BasicConfPanel(InterFrame owner)
	{
		// owner must be assigned before initComponent runs, because the DateButton constructor
		// receives it.
		this.owner = owner;
		initComponent();
		layoutPanel();
		// Every input starts locked, so a freshly built panel is display-only.
		setEditable(false);
	}

	/**
	 * 初始化组件
	 */
	private void initComponent()
	{
		btsSearialNo   	= new JTextField();
		v3BtsCondition 	= new JTextField();
		lai            	= new JTextField();
		installdate    	= new DateButton(owner, FrameCommon.getProperty("btsmanageinfo","installdate"));
		installer      	= new JTextField();
		l2Ip           	= new JIPField();
		mask	       	= new JIPField();
		gateway        	= new JIPField();
		powertype      	= new JTextField();
		taType         	= new JTextField();
		gpsType        	= new JTextField();
		Filtertype1_8  	= new JTextField();
		remark          = new JTextArea(5,30); //设置第一个参数为行，第二个为列
		remark.setLineWrap(true); //设置文本域中的文本为自动换行
		remark.setSize(new Dimension(500, 30));

		/* 设置格式和长度 */
		FormatDocument btsSearialNoDocument = new FormatDocument("[^$\"]*");
		// The regex given to FormatDocument matches any run of characters other than '$' and the
		// double quote, and the serial number gets a 20-character cap.
		btsSearialNoDocument.setMaxLen(20);
		btsSearialNo.setDocument(btsSearialNoDocument);

		// The pattern ".*" matches any text, so for these fields only the length cap differs: 20
		// here, 10 for lai and 280 for remark. gpsType and the three IP fields get no
		// FormatDocument.
		FormatDocument v3BtsConditionDocument = new FormatDocument(".*");
		v3BtsConditionDocument.setMaxLen(20);
		v3BtsCondition.setDocument(v3BtsConditionDocument);

		FormatDocument laiDocument = new FormatDocument(".*");
		laiDocument.setMaxLen(10);
		lai.setDocument(laiDocument);

		FormatDocument installerDocument = new FormatDocument(".*");
		installerDocument.setMaxLen(20);
		installer.setDocument(installerDocument);

		FormatDocument powertypeDocument = new FormatDocument(".*");
		powertypeDocument.setMaxLen(20);
		powertype.setDocument(powertypeDocument);

		FormatDocument taTypeDocument = new FormatDocument(".*");
		taTypeDocument.setMaxLen(20);
		taType.setDocument(taTypeDocument);

		FormatDocument Filtertype1_8Document = new FormatDocument(".*");
		Filtertype1_8Document.setMaxLen(20);
		Filtertype1_8.setDocument(Filtertype1_8Document);

		FormatDocument remarkDocument = new FormatDocument(".*");
		remarkDocument.setMaxLen(280);
		remark.setDocument(remarkDocument);
	}

	/**
	 * 布局界面组件
	 */
	private void layoutPanel()
	{
		// Nesting: the grid panel with the titled border sits in panelContent (BorderLayout
		// CENTER), and panelContent is the one child of this panel.
		JPanel panelContent = new JPanel();
		JPanel panel = new JPanel();
		GridBagLayout gblPanel       = new GridBagLayout();
		GridBagConstraints gbcPanel  = new GridBagConstraints();
		panel.setLayout(gblPanel);

		// gbcPanel is one shared constraints object, so every setting made on it carries over to
		// each later add until it is changed again.
		gbcPanel.fill    = GridBagConstraints.HORIZONTAL;
		gbcPanel.weightx = 0;
		gbcPanel.insets.left  = 5;
		gbcPanel.insets.right = 5;

		int line = 0;
		// Each row puts a label at column 0 and its field at column 1, then a second label at
		// column 2 and its field at column 3; line moves down one row per pair.
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","btsSearialNo")),     0, line, 1, gbcPanel);
		GridBagAdd.add(panel, btsSearialNo,   1, line, 3, gbcPanel);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","v3BtsCondition")),  2, line, 1, gbcPanel);
		GridBagAdd.add(panel, v3BtsCondition, 3, line, 3, gbcPanel);

		line++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","lai")),             0, line, 1, gbcPanel);
		GridBagAdd.add(panel, lai,            1, line, 3, gbcPanel);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","installdate")),     2, line, 1, gbcPanel);
		GridBagAdd.add(panel, installdate,    3, line, 3, gbcPanel);

		line++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","installer")),       0, line, 1, gbcPanel);
		GridBagAdd.add(panel, installer,      1, line, 3, gbcPanel);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","l2Ip")),            2, line, 1, gbcPanel);
		GridBagAdd.add(panel, l2Ip,           3, line, 3, gbcPanel);

		line++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","mask")),            0, line, 1, gbcPanel);
		GridBagAdd.add(panel, mask,           1, line, 3, gbcPanel);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","gateway")),         2, line, 1, gbcPanel);
		GridBagAdd.add(panel, gateway,        3, line, 3, gbcPanel);

		line++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","powertype")),       0, line, 1, gbcPanel);
		GridBagAdd.add(panel, powertype,      1, line, 3, gbcPanel);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","taType")),          2, line, 1, gbcPanel);
		GridBagAdd.add(panel, taType,         3, line, 3, gbcPanel);

		line++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","1-8Filtertype")),   0, line, 1, gbcPanel);
		GridBagAdd.add(panel, Filtertype1_8,           1, line, 3, gbcPanel);
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","gpstype")),   2, line, 1, gbcPanel);
		GridBagAdd.add(panel, gpsType,        3, line, 3, gbcPanel);

		line++;
		JLabel remarkLabel = new JLabel(FrameCommon.getProperty("btsmanageinfo","remark"));
		// NORTH pins the remark label to the top of its row, which the multi-line text area makes
		// taller than one line; the anchor goes back to CENTER straight after, because the shared
		// constraints would otherwise pass NORTH on to the remark field.
		gbcPanel.anchor = GridBagConstraints.NORTH;
		GridBagAdd.add(panel, remarkLabel,                   0, line, 1, gbcPanel);
		gbcPanel.anchor = GridBagConstraints.CENTER;
		// gridwidth is raised only around the remark add and set back to 1 afterwards, since the
		// same gbcPanel is used again for the final add into this panel.
		gbcPanel.gridwidth = 3;
		GridBagAdd.add(panel, remark,                        1, line, 7, gbcPanel);
		gbcPanel.gridwidth = 1;

		panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("btsmanageinfo","btsinfo")));
		panelContent.setLayout(new BorderLayout());
		panelContent.add(panel, BorderLayout.CENTER);

		this.setLayout(gblPanel);

		// Only the top inset changes here; left and right stay 5, and fill is still HORIZONTAL
		// from the settings above.
		gbcPanel.insets.top   = 0;
		gbcPanel.insets.left  = 5;
		gbcPanel.insets.right = 5;

		// panelContent goes into cell 0,0 as the only component of this panel.
		GridBagAdd.add(this,
				       panelContent, 0, 0, 1, gbcPanel);
	}


	/**
	 * 设置基站基本信息并显示
	 * @param btsmanageinfo TConfBtsmanageinfo
	 */
	public void setBtsManageInfo(TConfBtsmanageinfo btsmanageinfo) {

		// A null record blanks every field, which lets callers reset the panel without building an
		// empty record.
		if (btsmanageinfo != null) {
			btsSearialNo.setText(btsmanageinfo.getBtsSearialNo());
			v3BtsCondition.setText(btsmanageinfo.getV3situation());
			lai.setText(btsmanageinfo.getLai());
			//需要转换为Calendar显示
			if (btsmanageinfo.getInstalltime() != null) {
				// The stored install time is a Date, but DateTimeUtil.getDate here takes a
				// Calendar, so it is wrapped first.
				Calendar c = Calendar.getInstance();
				c.setTime(btsmanageinfo.getInstalltime());
				installdate.setText(com.pelromex.mcwill.ems.util.perfman.DateTimeUtil.getDate(c));
			} else {
				// A record with no install time shows a single space, not the empty string that
				// the null-record branch uses; getBtsManageInfo later passes whichever text is
				// shown to DateTimeUtil.getDate.
				installdate.setText(" ");
			}
			installer.setText(btsmanageinfo.getInstaller());
			l2Ip.setText(btsmanageinfo.getL2Ip());
			mask.setText(btsmanageinfo.getMask());
			gateway.setText(btsmanageinfo.getGateway());
			powertype.setText(btsmanageinfo.getPowertype());
			taType.setText(btsmanageinfo.getTAType());
			Filtertype1_8.setText(btsmanageinfo.getFiltertype());
			gpsType.setText(btsmanageinfo.getGpstype());
			remark.setText(btsmanageinfo.getRemark());
		} else {
			btsSearialNo.setText("");
			v3BtsCondition.setText("");
			lai.setText("");
			installdate.setText("");
			installer.setText("");
			l2Ip.setText("");
			mask.setText("");
			gateway.setText("");
			powertype.setText("");
			taType.setText("");
			Filtertype1_8.setText("");
			gpsType.setText("");
			remark.setText("");
		}
	}

	/**
	 * 将界面上的值写入基站基本信息。
	 *
	 * @param btsmanageinfo TConfBtsmanageinfo
	 */
	public void getBtsManageInfo(TConfBtsmanageinfo btsmanageinfo) {
		// Overwrites all 13 properties of the given record from the current field text, including
		// fields the user did not touch; the record is dereferenced, so it must not be null.
		btsmanageinfo.setBtsSearialNo(btsSearialNo.getText());
		btsmanageinfo.setV3situation(v3BtsCondition.getText());
		btsmanageinfo.setLai(lai.getText());
		btsmanageinfo.setInstalltime(DateTimeUtil.getDate(installdate.getText()));
		btsmanageinfo.setInstaller(installer.getText());
		btsmanageinfo.setL2Ip(l2Ip.getText());
		btsmanageinfo.setMask(mask.getText());
		btsmanageinfo.setGateway(gateway.getText());
		btsmanageinfo.setPowertype(powertype.getText());
		btsmanageinfo.setTAType(taType.getText());
		btsmanageinfo.setFiltertype(Filtertype1_8.getText());
		btsmanageinfo.setGpstype(gpsType.getText());
		btsmanageinfo.setRemark(remark.getText());
	}

	/**
	 * 设置选项是否可编辑
	 * @param editable boolean
	 */
	public void setEditable(boolean editable) {
		// Text fields, the date button and the remark area are greyed out through setEnabled,
		// while the three JIPField inputs are switched through setEditable.
		btsSearialNo.setEnabled(editable);
		v3BtsCondition.setEnabled(editable);
		lai.setEnabled(editable);
		installdate.setEnabled(editable);
		installer.setEnabled(editable);
		l2Ip.setEditable(editable);
		mask.setEditable(editable);
		gateway.setEditable(editable);
		powertype.setEnabled(editable);
		taType.setEnabled(editable);
		Filtertype1_8.setEnabled(editable);
		gpsType.setEnabled(editable);
		remark.setEnabled(editable);
	}
}
