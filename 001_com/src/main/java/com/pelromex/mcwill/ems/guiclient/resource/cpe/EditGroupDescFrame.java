/*
 * Dialog that adds or updates a UT group descriptor: a group id of up to 50 characters and a
 * service descriptor chosen from a combo box filled from ConfigDataModel. setGroupDescInfo
 * switches between add mode for null and update mode, where the id is read-only. On OK, checkInfo
 * requires an id and getGroupDescInfo builds the entity. The owning CPEGroupDescFrame's
 * addGroupDesc or updateGroupDesc then decides whether the dialog closes.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.List;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditGroupDescFrame extends NormalRecordEdit {
	private javax.swing.JTextField groupText;
	private javax.swing.JComboBox utDescCombo;

	private CPEGroupDescFrame frame;
	private TConfUtGroupDesc conf;
	/**
	 * Descriptor entities in combo order, so an index in utDescCombo is also an index into this
	 * list.
	 */
	private List utServices;

	public EditGroupDescFrame(CPEGroupDescFrame frame) {
		this.frame = frame;
		setHelpFileName("resource" + File.separator + "addcpegroupdesc.html");
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "cpe_groupdisc_add"));
		setSize(500, 170);
	}

	public void initComponent() {
		groupText = new javax.swing.JTextField();
		// Accepts any text but caps it at 50 characters.
		FormatDocument doc = new FormatDocument(".*");
		doc.setMaxLen(50);
		groupText.setDocument(doc);
		utDescCombo = new javax.swing.JComboBox();
		initDescriptor(utDescCombo);
	}

	private void layoutPanel() {
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		dataEditPanel.setLayout(g);
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
				"resourcemanagerframe", "cpe_groupdisc_info")));
		c.fill = c.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int row = 0;
		javax.swing.JLabel groupAddress = new javax.swing.JLabel(FrameCommon.getProperty("resourcemanagerframe",
				"table.utgroupid"));
		GridBagAdd.add(dataEditPanel, groupAddress, 0, row, 1, c);
		GridBagAdd.add(dataEditPanel, groupText, 1, row, 3, c);
		row++;

		javax.swing.JLabel eid = new javax.swing.JLabel(FrameCommon.getProperty("addcpeframe", "descritor"));
		GridBagAdd.add(dataEditPanel, eid, 0, row, 1, c);
		GridBagAdd.add(dataEditPanel, utDescCombo, 1, row, 3, c);
	}

	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}

	/**
	 * Reloads the descriptors and rebuilds the combo in list order. On failure the error is logged
	 * and shown, and the combo keeps only the items added before the failure.
	 */
	private void initDescriptor(javax.swing.JComboBox cb) {
		try {
			cb.removeAllItems();
			utServices = ConfigDataModel.getInstance().getUtservicedescriptorConf();
			for (int i = 0; i < utServices.size(); i++) {
				TConfUtservicedescriptor u = (TConfUtservicedescriptor) utServices.get(i);
				cb.addItem(u.getDescriptorname());
			}
		} catch (Exception ex) {
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	/**
	 * In update mode this writes into the stored conf itself rather than a new object, so the new
	 * id and descriptor id replace the old values on that object.
	 */
	public TConfUtGroupDesc getGroupDescInfo() {
		TConfUtGroupDesc set;
		if (conf == null) {
			set = new TConfUtGroupDesc();
		} else {
			set = conf;
		}
		set.setId(groupText.getText().trim());
		// Maps the combo index back to the descriptor list, so the stored value is the
		// descriptor's id, not its displayed name.
		set.setDescriptor(((TConfUtservicedescriptor) utServices.get(utDescCombo.getSelectedIndex())).getId());
		return set;
	}

	/**
	 * Selects the combo item whose descriptor id equals conf's descriptor. If none matches, the
	 * first item stays selected.
	 */
	public void setGroupDescInfo(TConfUtGroupDesc conf) {
		this.conf = conf;
		if (conf != null) {
			setHelpFileName("resource" + File.separator + "updatecpegroupdesc.html");
			setTitle(FrameCommon.getProperty("resourcemanagerframe", "cpe_groupdisc_upd"));

			groupText.setText(conf.getId());
			// The group id can't change in update mode.
			groupText.setEditable(false);
			if (utDescCombo.getItemCount() > 0) {
				utDescCombo.setSelectedIndex(0);
			}
			for (int i = 0; utServices != null && i < utServices.size(); i++) {
				TConfUtservicedescriptor u = (TConfUtservicedescriptor) utServices.get(i);
				if (conf.getDescriptor().equals(u.getId())) {
					utDescCombo.setSelectedIndex(i);
					break;
				}
			}
		} else {
			groupText.setText("");
			if (utDescCombo.getItemCount() > 0) {
				utDescCombo.setSelectedIndex(0);
			}
		}
	}

	public boolean checkInfo() {
		if (groupText.getText().length() == 0) {
			MessageFrame message = new MessageFrame();
			message.setMessage(0, FrameCommon.getProperty("resourcemanagerframe",
					"table.utgroupid")
					+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		return true;
	}

	/**
	 * The dialog stays open when the owning frame's add or update returns false. In update mode,
	 * conf is evaluated before getGroupDescInfo writes into it, so both arguments are the same,
	 * already updated object.
	 */
	public void okButtonAction() {
		if (checkInfo()) {
			if (conf == null) {
				if (frame.addGroupDesc(getGroupDescInfo())) {
					dispose();
				}
			} else {
				if (frame.updateGroupDesc(conf, getGroupDescInfo())) {
					dispose();
				}
			}
		}
	}

	/**
	 * Restores the id and reloads the combo. After removeAllItems, the first descriptor added
	 * becomes selected, not conf's descriptor.
	 */
	public void resetButtonAction() {
		groupText.setText(conf == null ? "" : conf.getId());
		initDescriptor(utDescCombo);
	}
}
