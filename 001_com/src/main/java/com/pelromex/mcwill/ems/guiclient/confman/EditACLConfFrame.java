/*
 * Swing dialog for adding, editing or just viewing one ACL rule: protocol, source and destination
 * address, wildcard, port and port operator, and permit action. initDataEditPanel builds and lays
 * out the widgets, and setConf then either fills them from an existing record or clears them. On
 * OK, getAcl turns the widgets into a new TConfAcl. checkInfo rejects it if any other rule in the
 * parent frame's list has the same ten values. If it passes, the parent ACLConfFrame adds or
 * updates it. conf and updateFlag decide which path OK takes: conf null means add, a record means
 * update, and flag 2 means read-only display.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Only the widgets below are created in initDataEditPanel, so setConf, setDisplay and getAcl can
 * only run after it.
 */
public class EditACLConfFrame extends NormalRecordEdit {
	private static final long serialVersionUID = 1831722097980990878L;

	private JLabel protocolLabel;

	private JLabel sourceIpLabel;

	private JLabel sourcewildcardLabel;

	private JLabel sourcePortLabel;

	private JLabel sourceOperateLabel;

	private JLabel destIpLabel;

	private JLabel destwildcardLabel;

	private JLabel destPortLabel;

	private JLabel destOperateLabel;

	private JLabel permitLabel;

	private JComboBox protocolTxt;

	private JIPField sourceIpTxt;

	private JIPField sourcewildcardTxt;

	private JTextField sourcePortTxt;

	private JComboBox sourceOperateTxt;

	private JIPField destIpTxt;

	private JIPField destwildcardTxt;

	private JTextField destPortTxt;

	private JComboBox destOperateTxt;

	private JComboBox permitTxt;

	/**
	 * Record being edited; null while adding a new rule. Its aclIndex keys the update and is
	 * skipped by the duplicate check.
	 */
	private TConfAcl conf;

	/**
	 * Parent list window; it supplies the existing rules and performs the actual add or update.
	 */
	private ACLConfFrame frame;

	/**
	 * Mode marker: 0 for add, 1 once setConf has loaded a record, 2 after setDisplay.
	 * okButtonAction only tests for 2.
	 */
	private int updateFlag = 0;

	/**
	 * Starts in add mode. setConf switches the title and help page to the update variants.
	 */
	public EditACLConfFrame(ACLConfFrame frame) {
		this.frame = frame;
		setTitle(FrameCommon.getProperty("confframe", "add_acl_title"));
		setHelpFileName("config" + File.separator + "addacl.html");
	}

	private void initComponent() {
		protocolLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_protocol"));
		sourceIpLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_sourceIp"));
		sourcewildcardLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_sourcewildcard"));
		sourcePortLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_sourcePort"));
		sourceOperateLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_sourceOperate"));

		destIpLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_destIp"));
		destwildcardLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_destwildcard"));
		destPortLabel = new JLabel(FrameCommon
				.getProperty("confframe", "acl_destPort"));
		destOperateLabel = new JLabel(FrameCommon.getProperty("confframe",
				"acl_destOperate"));

		permitLabel = new JLabel(FrameCommon
				.getProperty("confframe", "acl_permit"));

		// Combo positions follow PROTOCOL keys 0 upward; getSelectProtocolIndex maps the chosen
		// text back to its key.
		protocolTxt = this.getProtocoolList();
		sourceIpTxt = new JIPField();
		sourcewildcardTxt = new JIPField();
		sourcePortTxt = new JTextField();
		// Port input is configured for digits only, at most 5 characters and a value cap of 65535,
		// the full TCP/UDP port range.
		FormatDocument document = new FormatDocument("[0-9]+");
		document.setMaxLen(5);
		document.setMaxValue(65535);
		sourcePortTxt.setDocument(document);
		// The selected index, not the text, is what getAcl stores as sourceoperate, so these four
		// items must keep this order to match saved records.
		sourceOperateTxt = new JComboBox();
		sourceOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_ep"));
		sourceOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_nep"));
		sourceOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_lt"));
		sourceOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_gt"));

		destIpTxt = new JIPField();
		destwildcardTxt = new JIPField();
		destPortTxt = new JTextField();
		// Second document instance, because a Swing Document belongs to one text component and
		// cannot be shared with the source port field.
		FormatDocument destPortDocument = new FormatDocument("[0-9]+");
		destPortDocument.setMaxLen(5);
		destPortDocument.setMaxValue(65535);
		destPortTxt.setDocument(destPortDocument);
		destOperateTxt = new JComboBox();
		destOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_ep"));
		destOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_nep"));
		destOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_lt"));
		destOperateTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_operator_gt"));
		// Index 0 is the deny entry and index 1 the permit entry; getAcl stores this index as
		// permit.
		permitTxt = new JComboBox();
		permitTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_permit_dely"));
		permitTxt.addItem(FrameCommon.getProperty("confframe",
				"acl_permit_Permit"));

	}

	private void layoutPane() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		dataEditPanel.setLayout(layout);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"acl_info_title")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		// Ten rows, each with a label and its input. y goes up once per row, so the order of these
		// calls is the top-to-bottom order on screen.
		int y = 0;
		GridBagAdd.add(dataEditPanel, protocolLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, protocolTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, sourceIpLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, sourceIpTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, sourcewildcardLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, sourcewildcardTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, sourcePortLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, sourcePortTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, sourceOperateLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, sourceOperateTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, destIpLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, destIpTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, destwildcardLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, destwildcardTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, destPortLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, destPortTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, destOperateLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, destOperateTxt, 1, y, 3, constraints);
		y++;
		GridBagAdd.add(dataEditPanel, permitLabel, 0, y, 1, constraints);
		GridBagAdd.add(dataEditPanel, permitTxt, 1, y, 3, constraints);
	}

	public void initDataEditPanel() {
		initComponent();
		layoutPane();
		this.setSize(670,400);
	}

	/**
	 * Copies the aclIndex from conf when editing, so the update hits the same row; when adding,
	 * the key is left without an index. Empty port fields become 0 (for example, a blank
	 * destination port gives destport 0, while "8080" gives 8080). IP and wildcard text goes
	 * through ConvertUtil.ipToLong. Operator and permit values are combo indexes, and protocol is
	 * the PROTOCOL key of the selected text.
	 */
	public TConfAcl getAcl(){
		TConfAclPK pk = new TConfAclPK();
		TConfAcl acl = new TConfAcl();
		acl.setId(pk);
		if(conf!=null){
			pk.setAclIndex(conf.getId().getAclIndex());
		}
		acl.setDestip(ConvertUtil.ipToLong(destIpTxt.getText()));
		acl.setDestoperate(new Integer(destOperateTxt.getSelectedIndex()));
		if(this.destPortTxt.getText().length()!=0){
			acl.setDestport(Integer.valueOf(destPortTxt.getText()));
		}else{
			acl.setDestport(new Integer(0));
		}
		acl.setDestwildcard(ConvertUtil.ipToLong(destwildcardTxt.getText()));
		acl.setPermit(new Integer(permitTxt.getSelectedIndex()));
		acl.setProtocol(this.getSelectProtocolIndex(protocolTxt.getSelectedItem()));
		acl.setSourceip(ConvertUtil.ipToLong(sourceIpTxt.getText()));
		acl.setSourceoperate(new Integer(sourceOperateTxt.getSelectedIndex()));
		if(sourcePortTxt.getText().length()!=0){
			acl.setSourceport(Integer.valueOf(sourcePortTxt.getText()));
		}else{
			acl.setSourceport(new Integer(0));
		}
		acl.setSourcewildcard(ConvertUtil.ipToLong(sourcewildcardTxt.getText()));
		
		return acl;
	}
	/**
	 * Builds the candidate with getAcl and scans the parent's list, skipping the entry that has
	 * the edited record's own aclIndex. It shows the "exists" message and stops at the first rule
	 * where compare finds all ten fields equal.
	 */
	private boolean checkInfo(){
		List list = frame.getConfList();
		TConfAcl acl = this.getAcl();
		for(int i=0;i<list.size();i++){
			TConfAcl tmp = (TConfAcl)list.get(i);
			if(conf!=null && conf.getId().getAclIndex().equals(tmp.getId().getAclIndex())){
				continue;
			}
			if(this.compare(acl,tmp)){
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0,FrameCommon.getProperty(
						"confframe", "acl_exist"));
				return false;
			}
		}
		return true;
	}
	
	public void okButtonAction() {
		// Display mode only closes the dialog; nothing is validated or saved.
		if (updateFlag == 2) {// 2 表示显示
			this.dispose();
		} else if(checkInfo()){
			if (conf == null) {
				TConfAcl acl = getAcl();
				// The dialog stays open if the parent reports failure, so the user can correct the
				// values and retry.
				if (frame.addAcl(acl)) {
					this.dispose();
				}
			} else {
				TConfAcl acl = getAcl();
				if (frame.updateAcl(acl)) {
					this.dispose();
				}
			}
			
		}
	}

	public void resetButtonAction() {
		// Re-applies the loaded record. When adding, conf is null, so this clears the fields
		// instead.
		this.setConf(conf);
	}

	/**
	 * Read-only view: combos are disabled and text and IP fields made non-editable. Each widget
	 * then gets the Label border, colours and font from the look and feel, so the form reads like
	 * a set of labels. Sets updateFlag to 2 so OK only closes.
	 */
	public void setDisplay() {
		updateFlag = 2;
		protocolTxt.setEnabled(false);
		sourceIpTxt.setEditable(false);
		sourcewildcardTxt.setEditable(false);
		sourcePortTxt.setEditable(false);
		sourceOperateTxt.setEnabled(false);

		destIpTxt.setEditable(false);
		destwildcardTxt.setEditable(false);
		destPortTxt.setEditable(false);
		destOperateTxt.setEnabled(false);

		permitTxt.setEnabled(false);

		LookAndFeel.installBorder(permitTxt, "Label.border");
		LookAndFeel.installColorsAndFont(permitTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(destOperateTxt, "Label.border");
		LookAndFeel.installColorsAndFont(destOperateTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(destPortTxt, "Label.border");
		LookAndFeel.installColorsAndFont(destPortTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(destwildcardTxt, "Label.border");
		LookAndFeel.installColorsAndFont(destwildcardTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(destIpTxt, "Label.border");
		LookAndFeel.installColorsAndFont(destIpTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(sourceOperateTxt, "Label.border");
		LookAndFeel.installColorsAndFont(sourceOperateTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(sourcePortTxt, "Label.border");
		LookAndFeel.installColorsAndFont(sourcePortTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(sourcewildcardTxt, "Label.border");
		LookAndFeel.installColorsAndFont(sourcewildcardTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(sourceIpTxt, "Label.border");
		LookAndFeel.installColorsAndFont(sourceIpTxt, "Label.backgruond",
				"Label.foreground", "Label.font");
		LookAndFeel.installBorder(protocolTxt, "Label.border");
		LookAndFeel.installColorsAndFont(protocolTxt, "Label.backgruond",
				"Label.foreground", "Label.font");

	}

	/**
	 * Sets the title and help page to the update variants on every call, including a null
	 * argument. With a record, it selects the protocol by looking up its text in PROTOCOL. IPs are
	 * shown through longToIp and ports through getSafeDisplayValue. Operator and permit combos are
	 * selected by stored index, so those values must be valid positions (0 to 3 and 0 to 1).
	 */
	public void setConf(TConfAcl conf) {
		this.conf = conf;
		this.setTitle(FrameCommon.getProperty("confframe", "upt_acl_title"));
		setHelpFileName("config" + File.separator + "updateacl.html");
		if (conf != null) {
			updateFlag = 1;

			protocolTxt.setSelectedItem(ACLConfFrame.PROTOCOL.get(conf.getProtocol()));
			sourceIpTxt.setText(ConvertUtil.longToIp(conf.getSourceip()));
			sourcewildcardTxt.setText(ConvertUtil.longToIp(conf.getSourcewildcard()));
			sourcePortTxt.setText(FrameCommon.getSafeDisplayValue(conf.getSourceport()));
			sourceOperateTxt.setSelectedIndex(conf.getSourceoperate());

			
			destIpTxt.setText(ConvertUtil.longToIp(conf.getDestip()));
			destwildcardTxt.setText(ConvertUtil.longToIp(conf.getDestwildcard()));
			destPortTxt.setText(FrameCommon.getSafeDisplayValue(conf.getDestport()));
			destOperateTxt.setSelectedIndex(conf.getDestoperate());

			permitTxt.setSelectedIndex(conf.getPermit());
		}else{
			sourceIpTxt.setText("");
			sourcewildcardTxt.setText("");
			sourcePortTxt.setText("");
			sourceOperateTxt.setSelectedIndex(0);

			
			destIpTxt.setText("");
			destwildcardTxt.setText("");
			destPortTxt.setText("");
			destOperateTxt.setSelectedIndex(0);

			permitTxt.setSelectedIndex(0);
		}
	}

	/**
	 * Fills the combo with PROTOCOL.get(0) up to PROTOCOL.get(size - 1). Position i therefore
	 * shows the value stored under key i.
	 */
	private JComboBox getProtocoolList() {
		JComboBox list = new JComboBox();
		for (int i = 0; i < ACLConfFrame.PROTOCOL.size(); i++) {
			list.addItem(ACLConfFrame.PROTOCOL.get(new Integer(i)));
		}
		return list;
	}

	/**
	 * Reverse lookup by equals over PROTOCOL's keys. It returns the first key whose value matches
	 * obj, or null when none does, for example when nothing is selected.
	 */
	public Integer getSelectProtocolIndex(Object obj) {
		Integer index = null;
		Enumeration enumeration = ACLConfFrame.PROTOCOL.keys();
		Integer idx;
		Object df;
		while (enumeration.hasMoreElements()) {
			idx = (Integer) enumeration.nextElement();
			df = ACLConfFrame.PROTOCOL.get(idx);
			if (df.equals(obj)) {
				index = idx;
				break;
			}
		}
		return index;
	}
	/**
	 * Field-by-field equality on the ten rule values; the key is ignored. Every getter on acl is
	 * dereferenced, so those values must be non-null.
	 */
	public boolean compare(TConfAcl acl,TConfAcl tmp){
		if(!acl.getDestip().equals(tmp.getDestip())){
			return false;
		}
		if(!acl.getDestoperate().equals(tmp.getDestoperate())){
			return false;
		}
		if(!acl.getDestport().equals(tmp.getDestport())){
			return false;
		}
		if(!acl.getDestwildcard().equals(tmp.getDestwildcard())){
			return false;
		}		
		if(!acl.getPermit().equals(tmp.getPermit())){
			return false;
		}
		if(!acl.getProtocol().equals(tmp.getProtocol())){
			return false;
		}
		if(!acl.getSourceip().equals(tmp.getSourceip())){
			return false;
		}
		if(!acl.getSourceoperate().equals(tmp.getSourceoperate())){
			return false;
		}
		if(!acl.getSourceport().equals(tmp.getSourceport())){
			return false;
		}
		if(!acl.getSourcewildcard().equals(tmp.getSourcewildcard())){
			return false;
		}
		return true;
	}
}
