/*
 * Dialog that adds or edits one VLAN item through three numeric fields: group, VLAN id and QinQ
 * tag. initDataEditPanel creates and lays out the fields, and setTConfVlanItem then fills them; a
 * non-null record switches the dialog to update mode. On OK, checkInfo validates the input and
 * asks the parent VLanGroupConfFrame whether the group already exists. getVLanInfo then builds a
 * fresh record from the fields, and the parent's add or update result decides whether the dialog
 * closes. The conf field is the shared state: null means add, non-null means update, and reset
 * restores the fields from it.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditVLanGroupFrame extends NormalRecordEdit {

	private JTextField vLan;

	private JTextField vlanGroup;

	private JTextField qinqTag;

	/**
	 * Record being edited; null in add mode. It is set only through setTConfVlanItem and is not
	 * modified here: an update passes it to the parent together with the newly built record.
	 */
	private TConfVlanItem conf;

	/**
	 * Parent frame that checks for duplicate groups and performs the actual add or update.
	 */
	private VLanGroupConfFrame frame;

	private boolean updateFlag = false;

	public EditVLanGroupFrame(VLanGroupConfFrame f) {
		super();
		setHelpFileName("config" + File.separator + "addvlangroup.html");

		frame = f;
		setSize(400, 180);
		setTitle(FrameCommon.getProperty("confframe", "vlan_add_title"));
	}

	public void initComponent() {
		vLan = new JTextField();
		vlanGroup = new JTextField();
		qinqTag = new JTextField();

		// Each field gets its own FormatDocument with the digit pattern and a maximum of 4095.
		// Sharing one document would make all three fields show the same text.
		FormatDocument document = new FormatDocument("[0-9]*");
		document.setMaxValue(4095);
		vLan.setDocument(document);

		document = new FormatDocument("[0-9]*");
		document.setMaxValue(4095);
		vlanGroup.setDocument(document);

		document = new FormatDocument("[0-9]*");
		document.setMaxValue(4095);
		qinqTag.setDocument(document);
	}

	private void layoutPanel() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		dataEditPanel.setLayout(gridbag);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"vlan_info_title")));

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		JLabel lab = new JLabel(FrameCommon.getProperty("confframe", "vlangroup"));

		// Each row pairs a label with its field, and counter advances the grid row: group first,
		// then VLAN, then QinQ tag.
		int counter = 0;
		GridBagAdd.add(dataEditPanel, lab, 0, counter, 1, c);
		GridBagAdd.add(dataEditPanel, vlanGroup, 1, counter, 3, c);

		counter++;
		lab = new JLabel(FrameCommon.getProperty("confframe", "vlan"));

		GridBagAdd.add(dataEditPanel, lab, 0, counter, 1, c);
		GridBagAdd.add(dataEditPanel, vLan, 1, counter, 3, c);

		counter++;
		lab = new JLabel(FrameCommon.getProperty("confframe", "qinqTag"));
		GridBagAdd.add(dataEditPanel, lab, 0, counter, 1, c);
		GridBagAdd.add(dataEditPanel, qinqTag, 1, counter, 3, c);
	}

	/**
	 * Order matters: layoutPanel places the fields that initComponent creates.
	 */
	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}

	/**
	 * Builds a new record from the three fields. In update mode it takes a copy of the existing
	 * conf's key, and the conf itself is left unchanged. A missing primary key is replaced with a
	 * new one. checkInfo must pass first: an empty field makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	public TConfVlanItem getVLanInfo() {
		TConfVlanItem item = new TConfVlanItem();
		if (conf != null && conf.getId() != null) {
			item.setId(new TConfVlanItemPK(conf.getId().getNeId(), conf.getId().getGroupId()));
		} else {
			item.setId(new TConfVlanItemPK());
		}
		
		item.getId().setGroupId(Integer.valueOf(vlanGroup.getText()));
		item.setVlanId(Integer.valueOf(vLan.getText()));
		item.setQinqTag(Integer.valueOf(qinqTag.getText()));
		return item;
	}

	/**
	 * Writes into the text fields, so initDataEditPanel must already have run or the fields are
	 * still null. A non-null conf must also have a non-null id, because its group is read from it.
	 * Null clears all three fields.
	 */
	public void setTConfVlanItem(TConfVlanItem conf) {
		this.conf = conf;

		if (conf != null) {
			updateFlag = true;
			setTitle(FrameCommon.getProperty("confframe", "vlan_upd_title"));
			setHelpFileName("config" + File.separator + "updatevlangroup.html");

			vLan.setText(conf.getVlanId() + "");
			vlanGroup.setText(conf.getId().getGroupId() + "");
			qinqTag.setText(conf.getQinqTag() + "");
		} else {
			updateFlag = false;

			vLan.setText("");
			vlanGroup.setText("");
			qinqTag.setText("");
		}
	}

	/**
	 * Shows one message for the first empty field, checking VLAN, then group, then QinQ tag. The
	 * group is parsed only after these checks, so parseInt never sees empty text. isExistGroup
	 * receives conf, which is null when adding.
	 */
	public boolean checkInfo() {
		if (vLan.getText().length() == 0) {
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe", "vlan")
							+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		if (vlanGroup.getText().length() == 0) {
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe", "vlangroup")
							+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		if (qinqTag.getText().length() == 0) {
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe", "qinqTag")
							+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		
		int group = Integer.parseInt(vlanGroup.getText());
		if(frame.isExistGroup(group, conf)){
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe", "vlangroup_exist"));
			return false;
		}
		return true;
	}

	/**
	 * The dialog closes only if the parent's add or update returns true. On false, or when
	 * validation fails, it stays open with the user's input.
	 */
	public void okButtonAction() {
		if (checkInfo()) {
			if (conf == null) {// Add
				if (frame.addVLaninfo(getVLanInfo()))
					dispose();
			} else {// Update
				if (frame.updateVLaninfo(conf, getVLanInfo()))
					dispose();
			}
		}
	}

	/**
	 * In update mode this restores the record's original values. In add mode conf is null, so all
	 * fields are cleared.
	 */
	public void resetButtonAction() {
		setTConfVlanItem(conf);
	}
}
