/*
 * Shows and edits the cable settings of a TConfBtsmanageinfo record in three titled groups of
 * labelled text fields. The constructor builds the fields, gives the five measured values a
 * numeric input pattern, lays out the groups and then disables every field, so a caller must call
 * setEditable(true) before the user can type. setBtsManageInfo copies the record's values into the
 * fields as text. getBtsManageInfo writes the field text back into a record the caller supplies,
 * turning the numeric fields into Double values and keeping the type fields as plain strings.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CableConfPanel extends JPanel{
	private JTextField ninthcableRFCCableUllage;	// 射频接口功率衰减 dB	
	private JTextField ninthcablefiltertype;	// 滤波器类型	
	private JTextField ninthcablefilterullage;	// 滤波器衰减dB	
	private JTextField ninthcabletype;	// 跳线类型	
	private JTextField ninthcablelen;	// 跳线长度 米	
	private JTextField ta2AntennaCableType;	// 接入线射频类型	
	private JTextField ta2AntennaCableLen;	// 接入线长度	
	private JTextField ta2BTScabletype;	// BTS接入跳线类型	
	private JTextField ta2BTScableLen;	// BTS接入跳线长度 米	
	private InterFrame owner;	//拥有本面板的对话框或者窗体
			

	/**
	 * The order matters: the fields must exist before layoutPanel adds them and before setEditable
	 * touches them, so initComponent runs first. The last call leaves the panel read-only until a
	 * caller enables it.
	 */
	public CableConfPanel(InterFrame owner) {
		this.owner = owner;
		initComponent();
		layoutPanel();
		setEditable(false);
	}

	/** 
	 * 初始化各个界面组件 
	 */
	private void initComponent(){
		// 创建控件
		ninthcableRFCCableUllage = new JTextField();
		ninthcablefiltertype = new JTextField();
		ninthcablefilterullage = new JTextField();
		ninthcabletype = new JTextField();
		ninthcablelen = new JTextField();
		ta2AntennaCableType = new JTextField();
		ta2AntennaCableLen = new JTextField();
		ta2BTScabletype = new JTextField();
		ta2BTScableLen = new JTextField();
		
		// 设置控件显示的格式：可带负号的整数或小数
		FormatDocument document;
		//射频接口功率衰减 dB	
		document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		// The pattern just created admits an optional leading minus followed by either digits
		// alone or digits, a dot and optional further digits. So "12", "-3." and "0.75" match
		// while ".5" and "1e3" do not, and the empty string matches too. setMaxLen caps the entry
		// at 10 characters. The filter, jumper and access-cable type fields get no such document
		// and accept any text.
		document.setMaxLen(10);
		ninthcableRFCCableUllage.setDocument(document);
		//射频接口功率衰减 dB	
		document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		document.setMaxLen(10);
		ninthcableRFCCableUllage.setDocument(document);
		//滤波器衰减dB
		document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		document.setMaxLen(10);
		ninthcablefilterullage.setDocument(document);
		//跳线长度 米
		document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		document.setMaxLen(10);
		ninthcablelen.setDocument(document);
		//接入线长度
		document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		document.setMaxLen(10);
		ta2AntennaCableLen.setDocument(document);
		//BTS接入跳线长度 米
		document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		document.setMaxLen(10);
		ta2BTScableLen.setDocument(document);
	}

	/**
	 * 布局整个界面
	 */
	private void layoutPanel(){
		// Builds three titled sub-panels and stacks them in this panel. One GridBagConstraints
		// object is reused throughout, so the fill, weight and insets set here apply to every
		// later add. The line counter is reset to 0 for each sub-panel so that each group starts
		// at its own first row.
		int line = 0;
		JPanel ninthPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		ninthPanel.setLayout(gbl);
		ninthPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("btsmanageinfo","ninthcable")));
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.insets.top = 3;
	    gbc.insets.left = 10;
	    gbc.insets.bottom = 3;
		//射频接口功率衰减 dB	
		line = 0;
		// In the first group, labels and fields alternate across a row, two pairs per row. The
		// cable length sits alone on the third row.
		GridBagAdd.add(ninthPanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","RFCCableUllage")),0,line,1,gbc);
		GridBagAdd.add(ninthPanel,ninthcableRFCCableUllage,1,line,3,gbc);
		//滤波器类型
		GridBagAdd.add(ninthPanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","filtertype")),2,line,1,gbc);
		GridBagAdd.add(ninthPanel,ninthcablefiltertype,3,line,3,gbc);
		//滤波器衰减dB
		line++;
		GridBagAdd.add(ninthPanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","filterullage")),0,line,1,gbc);
		GridBagAdd.add(ninthPanel,ninthcablefilterullage,1,line,3,gbc);
		//跳线类型
		GridBagAdd.add(ninthPanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","cabletype")),2,line,1,gbc);
		GridBagAdd.add(ninthPanel,ninthcabletype,3,line,3,gbc);
		//跳线长度 米
		line++;
		GridBagAdd.add(ninthPanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","cablelen")),0,line,1,gbc);
		GridBagAdd.add(ninthPanel,ninthcablelen,1,line,3,gbc);
		
		// Each access-cable group holds a single row with one type field and one length field.
		line = 0;
		JPanel ta2AntennaCablePanel = new JPanel();
		ta2AntennaCablePanel.setLayout(gbl);
		ta2AntennaCablePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("btsmanageinfo","ta2AntennaCable")));
		//接入线射频类型
		GridBagAdd.add(ta2AntennaCablePanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","type")),0,line,1,gbc);
		GridBagAdd.add(ta2AntennaCablePanel,ta2AntennaCableType,1,line,3,gbc);
		//接入线长度
		GridBagAdd.add(ta2AntennaCablePanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","lenth")),2,line,1,gbc);
		GridBagAdd.add(ta2AntennaCablePanel,ta2AntennaCableLen,3,line,3,gbc);
		
		line = 0;
		JPanel ta2BTSCablePanel = new JPanel();
		ta2BTSCablePanel.setLayout(gbl);
		ta2BTSCablePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("btsmanageinfo","ta2BtsCable")));
		//BTS接入跳线类型
		GridBagAdd.add(ta2BTSCablePanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","type")),0,line,1,gbc);
		GridBagAdd.add(ta2BTSCablePanel,ta2BTScabletype,1,line,3,gbc);
		//BTS接入跳线长度 米
		GridBagAdd.add(ta2BTSCablePanel,new JLabel(FrameCommon.getProperty("btsmanageinfo","lenth")),2,line,1,gbc);
		GridBagAdd.add(ta2BTSCablePanel,ta2BTScableLen,3,line,3,gbc);
		

		
		// 布局面板
		this.setLayout(gbl);
		// The top inset drops to 0 only for placing the groups, so the stacked groups sit closer
		// together than the rows inside them. Because the constraints object is shared, any add
		// made after this point also gets the 0 inset.
		gbc.insets.top = 00;
		line = 0;
		// The groups stack one per row, in this order: the ninthcable group, then the antenna
		// access cable, then the BTS access cable.
		GridBagAdd.add(this,ninthPanel,0,line,1,gbc);
		line++;
		GridBagAdd.add(this,ta2AntennaCablePanel,0,line,1,gbc);
		line++;
		GridBagAdd.add(this,ta2BTSCablePanel,0,line,1,gbc);

	}

	/**
	 * 把业务对象的数据扩充到界面中
	 * @param btsmanageinfo
	 */
	public void setBtsManageInfo(TConfBtsmanageinfo btsmanageinfo){
		// A null record leaves the fields as they are. A null property shows as an empty field,
		// and any other property shows as the text from its toString.
		if (btsmanageinfo != null){
			ninthcableRFCCableUllage.setText(btsmanageinfo.getNinthcableRFCCableUllage()==null?"":btsmanageinfo.getNinthcableRFCCableUllage().toString());	//nullable persistent field
			ninthcablefiltertype.setText(btsmanageinfo.getNinthcablefiltertype()==null?"":btsmanageinfo.getNinthcablefiltertype().toString());	//nullable persistent field
			ninthcablefilterullage.setText(btsmanageinfo.getNinthcablefilterullage()==null?"":btsmanageinfo.getNinthcablefilterullage().toString());	//nullable persistent field
			ninthcabletype.setText(btsmanageinfo.getNinthcabletype()==null?"":btsmanageinfo.getNinthcabletype().toString());	//nullable persistent field
			ninthcablelen.setText(btsmanageinfo.getNinthcablelen()==null?"":btsmanageinfo.getNinthcablelen().toString());	//nullable persistent field
			ta2AntennaCableType.setText(btsmanageinfo.getTA2AntennaCableType()==null?"":btsmanageinfo.getTA2AntennaCableType().toString());	//nullable persistent field
			ta2AntennaCableLen.setText(btsmanageinfo.getTA2AntennaCableLen()==null?"":btsmanageinfo.getTA2AntennaCableLen().toString());	//nullable persistent field
			ta2BTScabletype.setText(btsmanageinfo.getTA2BTScabletype()==null?"":btsmanageinfo.getTA2BTScabletype().toString());	//nullable persistent field
			ta2BTScableLen.setText(btsmanageinfo.getTA2BTScableLen()==null?"":btsmanageinfo.getTA2BTScableLen().toString());	//nullable persistent field
		}
	}

	/**
	 * 把界面上的数据回填到对象中
	 * @param btsmanageinfo
	 */
	public void getBtsManageInfo(TConfBtsmanageinfo btsmanageinfo){
		// An empty numeric field, or a partial entry that the pattern lets through such as "-",
		// is stored as null.
		btsmanageinfo.setNinthcableRFCCableUllage(toDouble(ninthcableRFCCableUllage.getText()));
		// Type fields are copied as raw text, so an empty type field is stored as an empty string,
		// not as null.
		btsmanageinfo.setNinthcablefiltertype(ninthcablefiltertype.getText());
		btsmanageinfo.setNinthcablefilterullage(toDouble(ninthcablefilterullage.getText()));
		btsmanageinfo.setNinthcabletype(ninthcabletype.getText());
		btsmanageinfo.setNinthcablelen(toDouble(ninthcablelen.getText()));
		btsmanageinfo.setTA2AntennaCableType(ta2AntennaCableType.getText());
		btsmanageinfo.setTA2AntennaCableLen(toDouble(ta2AntennaCableLen.getText()));
		btsmanageinfo.setTA2BTScabletype(ta2BTScabletype.getText());
		btsmanageinfo.setTA2BTScableLen(toDouble(ta2BTScableLen.getText()));
	}

	/**
	 * Empty text gives null. Otherwise Double parses the text, and any text it rejects also gives
	 * null. For example, "3." parses to 3.0 and "-0.5" to -0.5.
	 */
	private static Double toDouble(String text){
		if (text.length() == 0) return null;
		try {
			return new Double(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * This uses setEnabled, so false greys the fields out and blocks typing and focus. It does not
	 * just make them non-editable.
	 */
	public void setEditable(boolean enable){
		ninthcableRFCCableUllage.setEnabled(enable);
		ninthcablefiltertype.setEnabled(enable);
		ninthcablefilterullage.setEnabled(enable);
		ninthcabletype.setEnabled(enable);
		ninthcablelen.setEnabled(enable);
		ta2AntennaCableType.setEnabled(enable);
		ta2AntennaCableLen.setEnabled(enable);
		ta2BTScabletype.setEnabled(enable);
		ta2BTScableLen.setEnabled(enable);
	}
}
