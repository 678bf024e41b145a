/*
 * Dialog for adding or editing one RCPE entry, identified by a UID typed as up to eight hex
 * digits. The owning RCPEConfFrame may pass an existing item through setTConfRCPEItem to switch
 * into edit mode. When OK passes checkInfo, the result goes to addRCPEinfo or updateRCPEinfo, and
 * the dialog closes only when the owner accepts it.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditRCPEFrame extends NormalRecordEdit {

	private JTextField rcpeUid;

	/**
	 * Item being edited; null in add mode. getRCPEInfo writes into this object itself rather than
	 * into a copy.
	 */
	private TConfRCPEItem conf;

	private RCPEConfFrame frame;

	private boolean updateFlag = false;

	public EditRCPEFrame(RCPEConfFrame frame) {
		setHelpFileName("config" + File.separator + "addrcpe.html");
		this.frame = frame;
		this.setSize(440, 150);
		this.setTitle(FrameCommon.getProperty("confframe", "rcpe_add_title"));
	}

	public void initComponent() {
		rcpeUid = new JTextField();
		// Input is limited to hex characters, at most 8 of them, to match the 0x prefix on the
		// label. The largest value, FFFFFFFF, is 4294967295, which fits in a long.
		FormatDocument document = new FormatDocument("[0-9a-fA-F]*");
		document.setMaxLen(8);
		rcpeUid.setDocument(document);
	}

	private void layoutPanel() {

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.dataEditPanel.setLayout(gridbag);
		this.dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"rcpe_title")));

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		int row_y = 0;

		JLabel rcpe = new JLabel(FrameCommon.getProperty("confframe", "rcpe"));
		JLabel rcpe_UIdLabel = new JLabel(FrameCommon.getProperty("confframe",
				"rcpe_UId")
				+ ": 0x");
		GridBagAdd.add(dataEditPanel, rcpe_UIdLabel, 0, row_y, 1, c);
		GridBagAdd.add(dataEditPanel, rcpeUid, 1, row_y, 3, c);
		row_y += 1;
		JLabel rcpeNotice = new JLabel(FrameCommon.getProperty("confframe",
				"rcpe_notice"));
		c.gridwidth = 2;
		GridBagAdd.add(dataEditPanel, rcpeNotice, 0, row_y, 1, c);
	}

	public void initDataEditPanel() {
		this.initComponent();
		this.layoutPanel();
	}

	/**
	 * 获得添加或修改的RCPE数据，外层调用
	 */
	public TConfRCPEItem getRCPEInfo() {
		TConfRCPEItem rcpe;
		// In edit mode the edited item itself is filled and returned, so its UID changes even if
		// the owner then rejects it.
		if (conf == null) {
			rcpe = new TConfRCPEItem();
		} else {
			rcpe = conf;
		}
		if (conf == null || conf.getId() == null) {
			rcpe.setId(new TConfRCPEItemPK());
		} else {
			rcpe.setId(conf.getId());
		}

		// Parses the text as hex; for example, "1A2B" becomes 6699. An empty field would throw
		// here, which checkInfo prevents.
		rcpe.setRCPEUid((Long.parseLong(rcpeUid.getText(), 16)));
		return rcpe;
	}

	/**
	 * 将RCPE数据传过来给本界面使用，外层调用
	 */
	public void setTConfRCPEItem(TConfRCPEItem tconf) {
		this.conf = tconf;
		if (conf != null) {
			updateFlag = true;
			this.setTitle(FrameCommon.getProperty("confframe", "rcpe_upd_title"));
			this.setHelpFileName("config" + File.separator + "updatevlangroup.html");
			// The stored UID is turned back into hex text, with 8 passed as the width argument.
			rcpeUid.setText(ConvertUtil.eidToString(tconf.getRCPEUid(), 8));
		} else {
			updateFlag = false;
			rcpeUid.setText("");
		}
	}

	/**
	 * 校验数据
	 */
	public boolean checkInfo() {
		// Only emptiness is checked here; the document already limits the characters and length,
		// and duplicates are not checked.
		if (rcpeUid.getText().length() == 0) {
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, FrameCommon.getProperty("confframe", "rcpe") + FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		return true;
	}

	public void okButtonAction() {
		if (checkInfo()) {
			if (conf == null) { // 添加一条
				if (frame.addRCPEinfo(getRCPEInfo())) {
					this.dispose();
				}
			} else {
				// When editing, getRCPEInfo returns conf itself carrying the new UID, so both
				// arguments are the same object.
				if (frame.updateRCPEinfo(conf, getRCPEInfo())) {
					this.dispose();
				}
			}
		}
	}

	public void resetButtonAction() {
		// Reloads the stored item, or clears the field in add mode.
		this.setTConfRCPEItem(conf);
	}

}
