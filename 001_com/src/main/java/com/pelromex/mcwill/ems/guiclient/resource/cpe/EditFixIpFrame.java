/*
 * Dialog that creates or edits one fixed-IP entry for a FixIpPanel: a hex MAC, an IP address and a
 * base station picked from a resource tree. initDataEditPanel builds and lays out the widgets, and
 * setInfo then switches to update mode when given an existing entry. On OK, checkInfo validates
 * the input and getTConfFixedipinfo builds a new entity from the fields. The panel's addFixIpInfo
 * or updateFixIpInfo receives that entity before the dialog closes.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeSelectionModel;

public class EditFixIpFrame extends NormalRecordEdit {

	private JTextField macTxt;
	private ResourceTree resourceTree;
	private JIPField fixIpTxt;
	private JLabel macLabel;
	private JLabel fixIpLabel;
	private JLabel selectBtsLabel;
	private JLabel routerAreaIdLabel;
	private FixIpPanel pane;
	/**
	 * Entry passed to setInfo, kept so resetButtonAction can restore it; null means add mode.
	 */
	private TConfFixedipinfo conf;
	/**
	 * Set to true once setInfo gets a non-null entry, so okButtonAction calls updateFixIpInfo
	 * instead of addFixIpInfo.
	 */
	private boolean displayFlag = false;

	/**
	 * Starts in add mode; setInfo replaces the title and help page when an entry is edited.
	 */
	public EditFixIpFrame(FixIpPanel pane) {
		this.pane = pane;
		setTitle(FrameCommon.getProperty("addcpeframe", "add_fixip_title"));
		setHelpFileName("resource" + File.separator + "addfixip.html");
	}

	private void initComponent() {
		macLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "fixip_MAC"));
		fixIpLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "fixip_FIXIP"));
		selectBtsLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "fixip_selectbts"));
		selectBtsLabel.setVerticalAlignment(JLabel.TOP);
		routerAreaIdLabel = new JLabel(FrameCommon.getProperty("addcpeframe", "fixip_RouterAreaID"));
		macTxt = new JTextField();
		fixIpTxt = new JIPField();
		resourceTree = new ResourceTree(3);
		// Single selection, so getSelectionPath names exactly one node for checkInfo and
		// getTConfFixedipinfo.
		resourceTree.getResourceTree().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		// Allows only hex digits, at most 12, so the text always fits Long.valueOf(text, 16). The
		// largest value, FFFFFFFFFFFF, is 281474976710655.
		FormatDocument doc = new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(12);
		macTxt.setDocument(doc);

		FormatDocument routerDoc = new FormatDocument("[0-9]*");
		routerDoc.setMaxLen(12);
	}

	private void layoutPane() {
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		dataEditPanel.setLayout(g);
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
				"addcpeframe", "general_fixip_title")));

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int row = 0;

		GridBagAdd.add(dataEditPanel, macLabel, 0, row, 1, c);
		GridBagAdd.add(dataEditPanel, macTxt, 1, row, 3, c);
		row++;

		GridBagAdd.add(dataEditPanel, fixIpLabel, 0, row, 1, c);
		GridBagAdd.add(dataEditPanel, fixIpTxt, 1, row, 3, c);
		row++;

		GridBagAdd.add(dataEditPanel, selectBtsLabel, 0, row, 1, c);
		JScrollPane treePane = new JScrollPane(resourceTree);
		treePane.setPreferredSize(new Dimension(200, 220));
		GridBagAdd.add(dataEditPanel, treePane, 1, row, 3, c);
	}

	/**
	 * The widgets must exist before setInfo or checkInfo runs, since both read the fields
	 * directly.
	 */
	public void initDataEditPanel() {
		initComponent();
		layoutPane();
		setSize(450, 400);
	}

	/**
	 * Checks in order that the MAC is not empty, a tree node is selected, an IP is entered and the
	 * node is not a Submap. The first failure shows a message and returns false. Only emptiness of
	 * the MAC is tested, so a short value such as "ff" passes.
	 */
	public boolean checkInfo() {
		if (macTxt.getText().equals("")) {
			MessageFrame info = new MessageFrame();
			info.setMessage(0, FrameCommon.getProperty("addcpeframe", "fixip_MAC")
					+ FrameCommon.getProperty("all", "notempty"));
			macTxt.requestFocus();
			return false;
		}
		if (resourceTree.getResourceTree().getSelectionPath() == null) {
			MessageFrame info = new MessageFrame();
			info.setMessage(0, FrameCommon.getProperty("addcpeframe", "fixip_selectbts")
					+ FrameCommon.getProperty("all", "notselect"));
			macTxt.requestFocus();
			return false;
		}
		// An address that getSpecialIp renders as "%.%.%.%" with a "%" filler is reported as
		// empty.
		if(fixIpTxt.getSpecialIp("%").equals("%.%.%.%")) {
			MessageFrame info = new MessageFrame();
			info.setMessage(0, FrameCommon.getProperty("addcpeframe", "fixip_AnchorBTSIP")
					+ FrameCommon.getProperty("all", "notempty"));
			fixIpTxt.requestFocus();
			return false;
		}
		BasicTreeNode node = (BasicTreeNode) resourceTree.getResourceTree().getSelectionPath()
				.getLastPathComponent();
		// Rejects Submap nodes because getTConfFixedipinfo casts the selected node's object to
		// BTS.
		if (node.getObject() instanceof Submap) {
			MessageFrame message = new MessageFrame();
			message.setMessage(0, FrameCommon.getProperty("all", "selectne"));
			return false;
		}
		return true;
	}

	/**
	 * Builds a fresh entity on each call. It needs a passing checkInfo first, because it parses
	 * the MAC and casts the selected node without checks. For example, MAC text "ff" is stored as
	 * 255.
	 */
	public TConfFixedipinfo getTConfFixedipinfo() {
		TConfFixedipinfo c = new TConfFixedipinfo();
		c.setMac(Long.valueOf(macTxt.getText(), 16));
		BTS bts = (BTS) ((BasicTreeNode) resourceTree.getResourceTree().getSelectionPath().getLastPathComponent())
				.getObject();
		// The anchor field is filled with the selected BTS's getBtsId value.
		c.setAnchorBtsIp(new Long(bts.getBtsId()));

		// The routing area comes from that BTS's data-service config. Any exception is logged and
		// the id falls back to 0.
		try {
			c.setRouterAreaId(ConfigDataModel.getInstance().getDataserviceConf(bts.getId())
					.getRoutingareaid());
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			c.setRouterAreaId(new Long(0));
		}
		c.setFixip(new Long(ConvertUtil.ipToLong(fixIpTxt.getText())));
		return c;
	}

	/**
	 * The dialog closes only after validation passes; displayFlag picks update or add on the
	 * owning panel.
	 */
	public void okButtonAction() {
		if (checkInfo()) {
			TConfFixedipinfo c = getTConfFixedipinfo();
			if (displayFlag) {
				pane.updateFixIpInfo(c);
			} else {
				pane.addFixIpInfo(c);
			}
			dispose();
		}
	}

	/**
	 * A null entry resets the fields for a new entry; otherwise the fields are filled from conf.
	 * The MAC is shown through Long.toHexString without leading zeros, so 255 appears as "ff". The
	 * anchor BTS is looked up by id and selected in the tree. Lookup failures are only logged and
	 * leave the tree selection unchanged.
	 */
	public void setInfo(TConfFixedipinfo conf) {
		this.conf = conf;
		if (conf != null) {
			displayFlag = true;
			setHelpFileName("resource" + File.separator + "updatefixip.html");
			setTitle(FrameCommon.getProperty("addcpeframe", "update_fixip_title"));
			macTxt.setText(Long.toHexString(conf.getMac()));
			try {
				if (conf.getAnchorBtsIp() != null) {
					ArrayList list = new ArrayList();
					list.add(conf.getAnchorBtsIp());
					list = ResourceManagerModel.getInstance().getBtsbyBtsIds(list);
					if (list.size() >= 1) {
						resourceTree.setSelectElement(list);
					}
				}
			} catch (Exception e) {
				ClientConst.resourceLogger.info(e);
			}
			fixIpTxt.setText(ConvertUtil.longToIp(conf.getFixip()));
		} else {
			displayFlag = false;
			macTxt.setText("");
			fixIpTxt.setText("");
			fixIpTxt.setText("");
		}
	}

	/**
	 * Reapplies the stored entry, or clears the fields in add mode.
	 */
	public void resetButtonAction() {
		setInfo(conf);
	}
}
