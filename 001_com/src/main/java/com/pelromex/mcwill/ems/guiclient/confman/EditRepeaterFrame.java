/*
 * Dialog for adding or editing one repeater entry, whose only value is a frequency chosen on a
 * SliderPanel. The slider's unit label comes from the u_50khz property. setTConfRepeaterItem loads
 * an item for editing or resets the slider for adding, and checkInfo rejects a frequency already
 * in the owning RepeaterConfFrame's list. okButtonAction passes a freshly built item to the
 * owner's add or update method and closes only when the owner accepts. setBtsType forwards the
 * station type to the slider.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditRepeaterFrame extends NormalRecordEdit {
	private SliderPanel startFreq;

	private JLabel startFreqLabel;

	/**
	 * Item being edited; null in add mode. Only its id is reused when building the result.
	 */
	private TConfRepeaterItem conf;

	private RepeaterConfFrame frame;

	public EditRepeaterFrame(RepeaterConfFrame frame) {
		this.frame = frame;
		this.setSize(500, 250);
		this.setTitle(FrameCommon.getProperty("confframe", "repeater_title_add"));
		setHelpFileName("config" + File.separator + "addrepeator.html");
	}

	public void initComponent() {

		startFreq = new SliderPanel();
		startFreq.setUnit(FrameCommon.getProperty("confframe", "u_50khz"));
		startFreqLabel = new JLabel(FrameCommon.getProperty("confframe",
				"repeater_freq"));

	}

	private void layoutPanel() {

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.dataEditPanel.setLayout(gridbag);
		this.dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"repeater_info")));

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		int row_y = 0;

		GridBagAdd.add(dataEditPanel, startFreqLabel, 0, row_y, 1, c);
		GridBagAdd.add(dataEditPanel, startFreq, 1, row_y, 3, c);
	}	

	public void initDataEditPanel() {
		this.initComponent();
		this.layoutPanel();
	}
    
	/**
	 * 获得添加或修改的Repeater数据，外层调用
	 */
	public TConfRepeaterItem getTConfRepeaterItem() {
		// A new item is built on every call, so the edited one is never changed. It takes the
		// edited item's id in edit mode, otherwise an empty key.
		TConfRepeaterItem rpt = new TConfRepeaterItem();
		rpt.setId(new TConfRepeaterItemPK());
		if (conf != null) {
			rpt.setId(conf.getId());
		}
		
		rpt.setRepeaterfreq(new Integer(startFreq.getValue()));
		return rpt;
	}

	/**
	 * 将Repeater数据传过来给本界面使用，外层调用
	 */
	public void setTConfRepeaterItem(TConfRepeaterItem tconf) {
		this.conf = tconf;
		if (conf == null) {
			// Add mode resets the slider to 0; the title and help file set in the constructor stay
			// as they are.
			startFreq.setValue(0);
		} else {
			this.setTitle(FrameCommon.getProperty("confframe", "repeater_title_upt"));
			this.setHelpFileName("config" + File.separator + "updaterepeator.html");
			startFreq.setValue(conf.getRepeaterfreq());
		}
	}

	/**
	 * 校验数据
	 */
	public boolean checkInfo() {
		try {
			// Compared against every configured frequency except the entry being edited. For
			// example, with 120 and 340 configured, choosing 340 for a new entry is rejected.
			long freq = startFreq.getValue();
			// 是否重复
			ArrayList<TConfRepeaterItem> confList = frame.getConfList();
			for (int i = 0; i < confList.size(); i++) {
				TConfRepeaterItem repeaterItem = confList.get(i);
				if (this.conf != null) {
					if (this.conf.getId() == repeaterItem.getId()) {
						continue; // 是修改，跳过此项
					}
				}
				if (repeaterItem.getRepeaterfreq().longValue() == freq) {
					new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
							FrameCommon.getProperty("confframe", "repeater_hasexist"));
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			// After an exception the method still reaches the final return true, so okButtonAction
			// goes on to save.
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		return true;
	}

	public void okButtonAction() {
		if (checkInfo()) {
			if (conf == null) { // 添加一条
				if (frame.addTConfRepeaterItem(getTConfRepeaterItem()))
				{
					this.dispose();
				}
			} else { // 修改一条
				if (frame.updateTConfRepeaterItem(getTConfRepeaterItem()))
				{
					this.dispose();
				}
			}
		}
	}

	public void resetButtonAction() {
		this.setTConfRepeaterItem(conf);
	}
	
	/**
	 * Delegates to the slider, so this must be called after initComponent has created it.
	 */
	public void setBtsType(int bstype)
	{
		startFreq.setBtsType(bstype);
	}
	
	public int getBtsType()
	{
		return startFreq.getBtsType();
	}
	
}
