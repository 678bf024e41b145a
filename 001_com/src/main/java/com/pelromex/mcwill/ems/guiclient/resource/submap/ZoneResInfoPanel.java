/*
 * A Swing form for editing one zone resource. It has a combo box of seven frequency-type values, a
 * frequency-index slider, and three digit-only fields: minimum phones, maximum phones and
 * multicast concurrent users. setElement copies a ZoneRes into the widgets. checkInfo validates
 * the text fields, and getElement reuses or builds a ZoneRes from them. getElement parses the
 * fields without checking them, so checkInfo must pass first. The stored frequency type is always
 * the combo's selected index plus 2. setDisplay turns the form into a read-only view.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.guiclient.confman.SliderPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitComboBoxPanel;
import com.pelromex.mcwill.ems.guiclient.resource.ElementInfoPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 区域信息面板。
 *
 */
public class ZoneResInfoPanel extends ElementInfoPanel {  

	
	private static final long serialVersionUID = 873687299027025536L;
	private UnitComboBoxPanel freqTypePanel;//制式
	private SliderPanel freqPanel;//频点
	private JTextField minNumTxt;//最小手机数
	private JTextField maxNumTxt;//最大手机数
	private JTextField maxMbmsNumTxt;//组播业务并发用户数
	private JPanel dataEditPanel;//数据编辑面板
	private ZoneRes zoneRes;//区域实体
	
	/**
	 * 构造函数。
	 */
	public ZoneResInfoPanel() {
		// Widgets are built before the border is set. Both constructors follow the same order.
		initComponent();
		setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(),FrameCommon.getProperty("resourcemanagerframe", "resInfo")));

	}
	
	/**
	 * 构造函数，制式改变时，数据编辑面板做相应的刷新。
	 * @param dataEditPanel JPanel
	 */
	public ZoneResInfoPanel(JPanel dataEditPanel) {
		initComponent();
		setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(),FrameCommon.getProperty("resourcemanagerframe", "resInfo")));

		// This is assigned after initComponent, but the combo listener reads the field only when
		// an event fires, so it still sees this panel.
		this.dataEditPanel = dataEditPanel;
	}
	
/**
 * 初始化组件。
 */
	private void initComponent() {
		freqTypePanel = new UnitComboBoxPanel();
		// Item order is a contract: index i is stored as type i+2. So 1800 is type 2, 2400 is type
		// 3, and so on up to 340 as type 8. Reordering or inserting items changes the saved types.
		freqTypePanel.getComboBox().addItem(1800);
		freqTypePanel.getComboBox().addItem(2400);
		freqTypePanel.getComboBox().addItem(400);
		freqTypePanel.getComboBox().addItem(3300);
		freqTypePanel.getComboBox().addItem(700);
		freqTypePanel.getComboBox().addItem(2100);
		freqTypePanel.getComboBox().addItem(340);
		// The listener is registered after all items are added, so adding them fires nothing. It
		// uses freqPanel, which is created below, so it must not run until construction finishes.
		freqTypePanel.getComboBox().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Example: picking 400 (index 2) sets type 4. The slider is then put back to 0, so
				// a value chosen under the previous type is not carried over.
				freqPanel.setBtsType(freqTypePanel.getComboBox().getSelectedIndex()+2);
				freqPanel.getSlider().setValue(0);
				if (dataEditPanel != null) {
					dataEditPanel.updateUI();
				}
			}
		});
		freqPanel = new SliderPanel();
		// Type 2 matches the combo's default first item (index 0), so the slider and combo agree
		// before any selection.
		freqPanel.setBtsType(2);
		freqPanel.getSlider().setValue(0);
		maxNumTxt = new JTextField();
		maxMbmsNumTxt = new JTextField();
		minNumTxt = new JTextField();

		//处理document，只允许输入数字
		FormatDocument doc = new FormatDocument("[\\p{Digit}]*");
		// Each field gets its own document, because a shared document would make the fields mirror
		// each other's text. The pattern admits digits only, so no sign, space or decimal point
		// can be typed.
		doc.setMaxValue(38);//最大值为38
		minNumTxt.setDocument(doc);
		FormatDocument doc1 = new FormatDocument("[\\p{Digit}]*");
		doc1.setMaxValue(38); // 最大值为38
		maxNumTxt.setDocument(doc1);
		FormatDocument doc2 = new FormatDocument("[\\p{Digit}]*");
		doc2.setMaxValue(38); // 最大值为38
		maxMbmsNumTxt.setDocument(doc2);
		// The default is set after the document is installed, so it goes through the digit filter.
		// setElement(null) restores the same default.
		maxMbmsNumTxt.setText("20");
		layoutPanel();
	}
/**
 * 布置组件
 */
	private void layoutPanel() {
		setLayout(new GridBagLayout());
		GridBagConstraints s = new GridBagConstraints();
		// Fields stretch horizontally. weightx 0 gives them no share of extra width. Insets put 3
		// pixels above and below each row and 10 on the left.
		s.fill = GridBagConstraints.HORIZONTAL;
		s.weightx = 0.0;
		s.insets.top = 3;
		s.insets.left = 10;
		s.insets.bottom = 3;
		int i = 0;
		//制式
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "freqType")),0, i, 1, s);
		GridBagAdd.add(this, freqTypePanel, 1, i, 3, s);
		//频点
		i++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("confframe", "freqindex")),0, i, 1, s);
		GridBagAdd.add(this, freqPanel, 1, i, 3, s);
		//最小手机数
		i++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "minNum")),0, i, 1, s);
		GridBagAdd.add(this, minNumTxt, 1, i, 3, s);
		//最大手机数
		i++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "maxNum")),0, i, 1, s);
		GridBagAdd.add(this, maxNumTxt, 1, i, 3, s);
		//组播业务并发用户数
		i++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "maxMbmsNum")),0, i, 1, s);
		GridBagAdd.add(this, maxMbmsNumTxt,1, i, 3, s);
	}

	/**
	 * 检查面板中的信息。
	 * @return 是否符合条件
	 */
	public boolean checkInfo() {
		// Checks run in a fixed order and stop at the first failure, showing the field's label
		// joined with the reason.
		if (minNumTxt.getText().length() == 0) {
			new MessageFrame().setMessage(
					0, 
					FrameCommon.getProperty("resourcemanagerframe", "minNum") 
					+ FrameCommon.getProperty("all", "notempty"));

			return false;
		}
		// The length check above guarantees non-empty text. Because only digits are allowed,
		// inputs such as "0" or "00" parse to zero and are rejected here.
		if(Integer.parseInt(minNumTxt.getText().trim())==0)
		{
			new MessageFrame().setMessage(
					0, 
					FrameCommon.getProperty("resourcemanagerframe", "minNum") 
					+ FrameCommon.getProperty("resourcemanagerframe", "notzero"));
			return false;
		}
		if (maxNumTxt.getText().length() == 0) {
			new MessageFrame().setMessage(
					0, 
					FrameCommon.getProperty("resourcemanagerframe", "maxNum") 
					+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		// Equal values pass (min 5, max 5) and min 6 with max 5 fails. Since min is already at
		// least 1, this also forces max to be at least 1 without a separate zero check.
		if(Integer.parseInt(minNumTxt.getText())>Integer.parseInt(maxNumTxt.getText()))
		{
			new MessageFrame().setMessage(
					0,
					FrameCommon.getProperty("checkmessage","maxNum_error"));
			return false;
		}
		// The multicast count is checked on its own: it must be non-empty and nonzero, with no
		// relation to min or max.
		if (maxMbmsNumTxt.getText().length() == 0) {
			new MessageFrame().setMessage(
					0, 
					FrameCommon.getProperty("resourcemanagerframe", "maxMbmsNum") 
					+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		if(Integer.parseInt(maxMbmsNumTxt.getText().trim())==0) 
		{
			new MessageFrame().setMessage(
					0, 
					FrameCommon.getProperty("resourcemanagerframe", "maxMbmsNum") 
					+ FrameCommon.getProperty("resourcemanagerframe", "notzero"));
			return false;
		}
		return true;
	}

	/**
	 * Parses the fields directly, so an empty field throws NumberFormatException. Call checkInfo
	 * first.
	 */
	public IElement getElement(boolean addOrUpdate) {
		ZoneRes res;
		// The entity given to setElement is reused only when addOrUpdate is false. Otherwise a new
		// ZoneRes is returned even while editing, carrying only the five values set below.
		if (zoneRes != null && addOrUpdate == false) {
			res = zoneRes;
		} else {
			res = new ZoneRes();			
		}

		//设置制式
		res.setFreqType(freqTypePanel.getComboBox().getSelectedIndex()+2);
		//设置频点
		res.setFreqIndex(new Long(freqPanel.getSlider().getValue()));
		//设置最小手机数
		res.setMinNum(Integer.parseInt(minNumTxt.getText()));
		//设置最大手机数
		res.setMaxNum(Integer.parseInt(maxNumTxt.getText()));
		//设置组播业务并发用户数
		res.setMaxMbmsNum(Integer.parseInt(maxMbmsNumTxt.getText()));
		return res;
	}
	

	public void setElement(IElement e) {
		// A non-ZoneRes argument throws ClassCastException. Null clears the fields.
		zoneRes = (ZoneRes)e;
		// Subtracting 2 reverses the +2 mapping, so type 2 selects index 0. Changing the selection
		// fires the combo listener, which resets the slider to 0. The slider must therefore be set
		// after the combo, never before.
		if (zoneRes != null) {
			//设置制式
			freqTypePanel.getComboBox().setSelectedIndex(zoneRes.getFreqType()-2);
			//设置频点
			freqPanel.getSlider().setValue(zoneRes.getFreqIndex().intValue());
			//对应MOC的minNum
			minNumTxt.setText(String.valueOf(zoneRes.getMinNum()));
			//对应MOC的maxNum
			maxNumTxt.setText(String.valueOf(zoneRes.getMaxNum()));
			//设置组播业务并发用户数
			maxMbmsNumTxt.setText(String.valueOf(zoneRes.getMaxMbmsNum()));
		} else {
			// The combo and slider keep their current values. Only the text fields are reset.
			minNumTxt.setText("");
			maxNumTxt.setText("");
			maxMbmsNumTxt.setText("20");
		}
	}

	
	/**
	 * Locks every input for a view-only frame. Nothing here turns them back on.
	 */
	public void setDisplay() {
		freqTypePanel.setEnabled(false);
		freqPanel.setEditEnable(false);
		minNumTxt.setEditable(false);	
		maxNumTxt.setEditable(false);
		maxMbmsNumTxt.setEditable(false);
	}

	public Dimension getFrameSize() {
		return new Dimension(700,560); 
	}


}
