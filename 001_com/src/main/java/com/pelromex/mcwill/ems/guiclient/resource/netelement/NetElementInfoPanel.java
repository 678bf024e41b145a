/*
 * The constructor fills every choice from the server and the label bundle, lays out the two titled
 * panels and lists all templates. setElement copies a station into the fields, and getElement
 * writes the fields back into the station being edited or into a new one. The location area and
 * template combos start with an empty entry, so their index is one past the index in areaList or
 * templateIds. The label combos store their index directly as the station's value. checkInfo
 * guards the parsing that getElement does and fills in defaults, so it runs first. setModuleBts
 * and setDisplay lock parts of a filled form.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.guiclient.resource.ElementInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Form of one base station: the basic data (name, BTS id in hex, type, addresses, location area,
 * managing front, antenna, start mode, configuration template) and the SAG data. Subclasses may
 * relabel the fields and change how a new element, its id, location area and EMS address are
 * made. With the client setting simplifynms not "0" the SAG id is given by the server and may
 * stay empty.
 */
public class NetElementInfoPanel extends ElementInfoPanel {

	private static final long serialVersionUID = 1L;

	protected JPanel basicInfoPanel = new JPanel();
	protected JPanel sagInfoPanel = new JPanel();

	protected JLabel name = new JLabel();
	protected JTextField nameTxt = new JTextField();
	protected JLabel btsidLabel = new JLabel();
	protected JTextField btsidTxt = new JTextField();
	protected JLabel typeLabel = new JLabel();
	protected TypeTree typeTxt = new TypeTree();
	protected JLabel ipLabel = new JLabel();
	protected JIPField ipTxt = new JIPField();
	protected JLabel defaultGatewayLabel = new JLabel();
	protected JTextField defaultGatewayTxt = new JTextField();
	protected JLabel submask = new JLabel();
	protected JTextField submaskTxt = new JTextField();
	protected JLabel locationareaidLabel = new JLabel();
	protected JComboBox locationareaid = new JComboBox();
	protected JLabel emsipaddrLabel = new JLabel();
	protected JList emsipaddr = new JList();
	protected JLabel antennaTypeLabel = new JLabel();
	protected JComboBox annTypeTxt = new JComboBox();
	protected JLabel btsresettypeLabel = new JLabel();
	protected JComboBox btsresettype = new JComboBox();
	protected JLabel templateLabel = new JLabel();
	protected JComboBox templateCombo = new JComboBox();

	protected JLabel sagidLabel = new JLabel();
	protected JTextField sagidTxt = new JTextField();
	protected JLabel networkidLabel = new JLabel();
	protected JTextField networkid = new JTextField();
	protected JLabel sagipaddressforsignalLabel = new JLabel();
	protected JIPField sagipaddressforsignal = new JIPField();
	protected JLabel sagipaddressforvoiceLabel = new JLabel();
	protected JIPField sagipaddressforvoice = new JIPField();
	protected JLabel sagipaddressforbtsLabel = new JLabel();
	protected JIPField sagipaddressforbts = new JIPField();
	protected JLabel singleTxPortLabel = new JLabel();
	protected JTextField singleTxPort = new JTextField();
	protected JLabel singleRxPortLabel = new JLabel();
	protected JTextField singleRxPort = new JTextField();
	protected JLabel voiceTxPortLabel = new JLabel();
	protected JTextField voiceTxPort = new JTextField();
	protected JLabel voiceRxPortLabel = new JLabel();
	protected JTextField voiceRxPort = new JTextField();
	protected JLabel btsCodeLabel = new JLabel();
	protected JTextField btsCode = new JTextField();
	protected JLabel SAGCodeLabel = new JLabel();
	protected JTextField SAGCode = new JTextField();
	protected JLabel natKeyLabel = new JLabel();
	protected JTextField natKeyTxt = new JTextField();
	protected JLabel sagvlanidLabel = new JLabel();
	protected JTextField sagvlanid = new JTextField();
	protected JLabel forbidflagLabel = new JLabel();
	protected JComboBox forbidflag = new JComboBox();
	protected JLabel sagforvlanLabel = new JLabel();
	protected JComboBox sagforvlan = new JComboBox();

	/** The station being edited; null when a new one is made. */
	protected BTS bts = null;

	/**
	 * An unset simplifynms property also counts as not "0", so the flag is true unless the
	 * property is exactly "0". Only checkInfo reads the flag: when it is false, an empty SAG id is
	 * written as 0 into the field.
	 */
	protected boolean autoSAGFlag = !"0".equals(ClientConst.getProperty("simplifynms"));

	/** Location areas in the order of the combo, after its empty first entry. */
	private List areaList = new ArrayList();

	/** Fronts in the order of the EMS address list. */
	private List frontList = new ArrayList();

	/** Template ids in the order of the template combo, after its empty first entry. */
	private List templateIds = new ArrayList();

	/** The station a module station belongs to; 0 for a station of its own. */
	private long parentNeid = 0;

	/**
	 * Choices and the template list must be filled before setElement is called, because setElement
	 * selects entries by searching areaList, frontList and templateIds.
	 */
	public NetElementInfoPanel() {
		initDocuments();
		initLabels();
		initChoices();
		layoutPanel();
		typeTxt.getTypeTree().addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				ResourceType type = typeTxt.getSelectType();
				// A null selection, or a type whose isType() is true, lists every template. Any
				// other type narrows the query; for example, a type id 5 appends " and
				// (type.Id=5)".
				showAvailableTemplates(type == null || type.isType() ? "" : " and (type.Id=" + type.getID() + ")");
			}
		});
		showAvailableTemplates("");
	}

	/**
	 * The name and BTS id get the same pattern and maximum length that checkInfo tests later: any
	 * text up to 20, and hex up to 8.
	 */
	private void initDocuments() {
		nameTxt.setDocument(new FormatDocument(".*", 20));
		btsidTxt.setDocument(new FormatDocument("[0-9a-fA-F]*", 8));
		defaultGatewayTxt.setDocument(new FormatDocument("[0-9.]*", 15));
		submaskTxt.setDocument(new FormatDocument("[0-9.]*", 15));
		// Each SAG number field takes FormatDocument.DIGIT text of up to 10 characters; getElement
		// later parses these as numbers.
		JTextField[] numbers = { networkid, sagidTxt, singleTxPort, singleRxPort, voiceTxPort, voiceRxPort,
				btsCode, SAGCode, natKeyTxt, sagvlanid };
		for (int i = 0; i < numbers.length; i++) {
			numbers[i].setDocument(new FormatDocument(FormatDocument.DIGIT, 10));
		}
	}

	protected void initLabels() {
		// The "*  " prefix goes on exactly the four fields that checkInfo requires: name, BTS id,
		// type and antenna type. Every other label gets a three-space prefix of the same length.
		name.setText("*  " + FrameCommon.getProperty("addneframe", "name"));
		btsidLabel.setText("*  " + FrameCommon.getProperty("addneframe", "btsid"));
		typeLabel.setText("*  " + FrameCommon.getProperty("addneframe", "netype"));
		ipLabel.setText("   " + FrameCommon.getProperty("addneframe", "ip"));
		defaultGatewayLabel.setText("   " + FrameCommon.getProperty("addneframe", "defaultgateway"));
		submask.setText("   " + FrameCommon.getProperty("addneframe", "submask"));
		locationareaidLabel.setText("   " + FrameCommon.getProperty("addneframe", "locationareaid"));
		emsipaddrLabel.setText("   " + FrameCommon.getProperty("addneframe", "emsipaddr"));
		antennaTypeLabel.setText("*  " + FrameCommon.getProperty("addneframe", "antennatype"));
		btsresettypeLabel.setText("   " + FrameCommon.getProperty("addneframe", "btsresettype"));
		templateLabel.setText("   " + FrameCommon.getProperty("addneframe", "template"));
		sagidLabel.setText("   " + FrameCommon.getProperty("addneframe", "sagid"));
		networkidLabel.setText("   " + FrameCommon.getProperty("addneframe", "networkid"));
		sagipaddressforsignalLabel.setText("   " + FrameCommon.getProperty("addneframe", "sagipaddressforsignal"));
		sagipaddressforvoiceLabel.setText("   " + FrameCommon.getProperty("addneframe", "sagipaddressforvoice"));
		sagipaddressforbtsLabel.setText("   " + FrameCommon.getProperty("addneframe", "sagipaddressforbts"));
		singleTxPortLabel.setText("   " + FrameCommon.getProperty("addneframe", "singleTxPort"));
		singleRxPortLabel.setText("   " + FrameCommon.getProperty("addneframe", "singleRxPort"));
		voiceTxPortLabel.setText("   " + FrameCommon.getProperty("addneframe", "voiceTxPort"));
		voiceRxPortLabel.setText("   " + FrameCommon.getProperty("addneframe", "voiceRxPort"));
		btsCodeLabel.setText("   " + FrameCommon.getProperty("addneframe", "btsCode"));
		SAGCodeLabel.setText("   " + FrameCommon.getProperty("addneframe", "SAGCode"));
		natKeyLabel.setText("   " + FrameCommon.getProperty("addneframe", "natKey"));
		sagvlanidLabel.setText("   " + FrameCommon.getProperty("addneframe", "sagvlanid"));
		forbidflagLabel.setText("   " + FrameCommon.getProperty("addneframe", "forbidflag"));
		sagforvlanLabel.setText("   " + FrameCommon.getProperty("addneframe", "sagforvlan"));
		basicInfoPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("addneframe", "basicinfo")));
		sagInfoPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("addneframe", "saginfo")));
	}

	/**
	 * Types, fronts and location areas come from the server; antenna types, start modes and
	 * the two SAG flags are the labels addneframe antennatype_N, btsresettype_N, forbidflag_N and
	 * sagforvlan_N, numbered from 0.
	 */
	private void initChoices() {
		// Any server failure is logged and shown, and the remaining server steps are skipped.
		// areaList and frontList then keep the empty lists they started with. The label combos
		// below are still filled, because they sit outside the try.
		try {
			typeTxt.initTree(ResourceManagerModel.getInstance().getAllNeType());
			frontList = ResourceManagerModel.getInstance().getAllFront();
			emsipaddr.setListData(frontList.toArray());
			emsipaddr.setCellRenderer(new FrontIPListCellRender());
			emsipaddr.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The empty first entry means no location area; getLocationareaid turns index 0 into
			// 0.
			locationareaid.addItem("");
			areaList = SystemVersionDataModel.getInstance().getAllLocationArea();
			for (int i = 0; i < areaList.size(); i++) {
				locationareaid.addItem(((LAIEntity) areaList.get(i)).getLaiName());
			}
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		// The item index of each label combo is the N of its key and is stored as the station's
		// value. For example, choosing antennatype_2 sets antenna type 2.
		addLabels(annTypeTxt, "antennatype_");
		addLabels(btsresettype, "btsresettype_");
		addLabels(forbidflag, "forbidflag_");
		addLabels(sagforvlan, "sagforvlan_");
	}

	private void addLabels(JComboBox combo, String prefix) {
		// Reads prefix0, prefix1 and so on, and stops at the first missing key, so a gap in the
		// numbering hides every label after it.
		for (int i = 0; FrameCommon.getProperty("addneframe", prefix + i) != null; i++) {
			combo.addItem(FrameCommon.getProperty("addneframe", prefix + i));
		}
	}

	private void layoutPanel() {
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets.top = 2;
		gc.insets.left = 5;
		gc.insets.bottom = 2;
		basicInfoPanel.setLayout(new GridBagLayout());
		Component[] basic = { name, nameTxt, btsidLabel, btsidTxt, ipLabel, ipTxt, defaultGatewayLabel,
				defaultGatewayTxt, submask, submaskTxt, locationareaidLabel, locationareaid, antennaTypeLabel,
				annTypeTxt, btsresettypeLabel, btsresettype, templateLabel, templateCombo };
		// The 9 basic pairs fill columns 0 to 3 over rows 0 to 4. Type and EMS address take
		// columns 4 and 5 of rows 0 and 1. The 15 SAG pairs fill rows 0 to 7 of their own panel.
		addPairs(basicInfoPanel, basic, gc, 0);
		GridBagAdd.add(basicInfoPanel, typeLabel, 4, 0, 1, gc);
		GridBagAdd.add(basicInfoPanel, typeTxt, 5, 0, 1, gc);
		GridBagAdd.add(basicInfoPanel, emsipaddrLabel, 4, 1, 1, gc);
		JScrollPane fronts = new JScrollPane(emsipaddr);
		fronts.setPreferredSize(new Dimension(200, 80));
		GridBagAdd.add(basicInfoPanel, fronts, 5, 1, 1, gc);
		sagInfoPanel.setLayout(new GridBagLayout());
		Component[] sag = { sagidLabel, sagidTxt, networkidLabel, networkid, sagipaddressforsignalLabel,
				sagipaddressforsignal, sagipaddressforvoiceLabel, sagipaddressforvoice, sagipaddressforbtsLabel,
				sagipaddressforbts, singleTxPortLabel, singleTxPort, singleRxPortLabel, singleRxPort,
				voiceTxPortLabel, voiceTxPort, voiceRxPortLabel, voiceRxPort, btsCodeLabel, btsCode, SAGCodeLabel,
				SAGCode, natKeyLabel, natKeyTxt, sagvlanidLabel, sagvlanid, forbidflagLabel, forbidflag,
				sagforvlanLabel, sagforvlan };
		addPairs(sagInfoPanel, sag, gc, 0);
		setLayout(new BorderLayout());
		add(basicInfoPanel, BorderLayout.NORTH);
		add(sagInfoPanel, BorderLayout.CENTER);
	}

	/**
	 * Label and field pairs, two pairs a row.
	 */
	private void addPairs(JPanel panel, Component[] pairs, GridBagConstraints gc, int firstColumn) {
		// Components go label then field, so the array length must be even. Example: i=6 is the
		// fourth pair, placed in row 6/4=1 at column (3%2)*2=2, with its field in column 3.
		for (int i = 0; i < pairs.length; i += 2) {
			int row = i / 4;
			int column = firstColumn + (i / 2) % 2 * 2;
			// Labels get no extra width and fields take all of it. The loop leaves gc.weightx at
			// 1, which the later calls in layoutPanel pass on.
			gc.weightx = 0;
			GridBagAdd.add(panel, pairs[i], column, row, 1, gc);
			gc.weightx = 1;
			GridBagAdd.add(panel, pairs[i + 1], column + 1, row, 1, gc);
		}
	}

	/**
	 * Fills the template choice with the configuration templates that match the query
	 * condition (appended to the template query).
	 */
	protected void showAvailableTemplates(String conds) {
		// Both lists are cleared together and the empty entry is added first, so combo index k
		// always maps to templateIds index k-1.
		templateCombo.removeAllItems();
		templateIds.clear();
		templateCombo.addItem("");
		try {
			List rows = ResourceQueryModel.getInstance().getConfTemplateQueryResult(conds, null, -1, -1);
			for (int i = 0; rows != null && i < rows.size(); i++) {
				Object[] row = (Object[]) rows.get(i);
				// row[0] is the id and row[1] the name shown. getElement casts each id to Long and
				// setElement looks it up with a Long, so the ids are expected to be Long.
				templateIds.add(row[0]);
				templateCombo.addItem(row[1]);
			}
		} catch (Exception e) {
			// On failure only the empty entry remains, and any template choice saves as 0.
			ClientConst.resourceLogger.info(e);
		}
	}

	protected BTS getNewElement() {
		return new BTS();
	}

	protected Long getLocationareaid() {
		// Index 0, the empty entry, and -1, nothing chosen, both give 0. Otherwise the combo is
		// one ahead of areaList; for example, index 3 reads the lai of areaList.get(2).
		int i = locationareaid.getSelectedIndex();
		if (i <= 0)
			return new Long(0);
		return Long.valueOf(String.valueOf(((LAIEntity) areaList.get(i - 1)).getLai()));
	}

	protected Long getEmsIpAddr() {
		// No front selected gives 0. Otherwise the front's dotted IP string is converted to a
		// number by ConvertUtil.ipToLong.
		if (emsipaddr.getSelectedValue() == null)
			return new Long(0);
		return new Long(ConvertUtil.ipToLong(((Front) emsipaddr.getSelectedValue()).getIP()));
	}

	/**
	 * The BTS id typed in hex.
	 */
	protected long getBtsID(BTS bts) {
		// Parses in radix 16, so "1A2B" gives 6699. Empty or non-hex text throws
		// NumberFormatException, which checkInfo prevents by rejecting such input first.
		return Long.parseLong(btsidTxt.getText().trim(), 16);
	}

	public void setElement(IElement element) {
		setElement(element, false);
	}

	/**
	 * Shows the station's data. setAlter true starts a copy: the form keeps the values but the
	 * station, its id and its address are new.
	 */
	public void setElement(IElement element, boolean setAlter) {
		BTS b = (BTS) element;
		// With setAlter, bts becomes null, so getElement later builds a new station instead of
		// changing the one shown.
		bts = setAlter ? null : b;
		parentNeid = b.getParentNeid() == null ? 0 : b.getParentNeid().longValue();
		nameTxt.setText(b.getName());
		// The id and IP are blanked for a copy, because a copy needs its own values.
		btsidTxt.setText(setAlter ? "" : ConvertUtil.eidToString(b.getBtsId(), 8));
		ipTxt.setText(setAlter ? "" : b.getIP());
		defaultGatewayTxt.setText(b.getDefaultGateway());
		submaskTxt.setText(b.getSubmask());
		typeTxt.setSelectType(new Long(b.getType()));
		// Starts from the empty entry and keeps it when nothing matches. The lai values are
		// compared as strings, and if several match, the last one wins.
		locationareaid.setSelectedIndex(0);
		for (int i = 0; i < areaList.size(); i++) {
			if (String.valueOf(((LAIEntity) areaList.get(i)).getLai()).equals(String.valueOf(b.getLocationareaid())))
				locationareaid.setSelectedIndex(i + 1);
		}
		// No front is selected when the station has no EMS address or none of the fronts has that
		// IP.
		emsipaddr.clearSelection();
		for (int i = 0; i < frontList.size(); i++) {
			if (b.getEmsIpAddr() != null
					&& ConvertUtil.ipToLong(((Front) frontList.get(i)).getIP()) == b.getEmsIpAddr().longValue())
				emsipaddr.setSelectedIndex(i);
		}
		// A value past the last label selects nothing (-1). For the antenna type, checkInfo then
		// refuses the form until one is chosen.
		annTypeTxt.setSelectedIndex(b.getAntennaType() < annTypeTxt.getItemCount() ? b.getAntennaType() : -1);
		btsresettype.setSelectedIndex(index(b.getBtsresettype(), btsresettype));
		// indexOf gives -1 for an unknown template, so the result is 0, the empty entry. An id at
		// position 2 of templateIds selects combo index 3.
		templateCombo.setSelectedIndex(Math.max(0, templateIds.indexOf(new Long(b.getTemplateId())) + 1));
		sagidTxt.setText(text(b.getSagid()));
		networkid.setText(text(b.getNetworkid()));
		sagipaddressforsignal.setText(ip(b.getSagipaddressforsignal()));
		sagipaddressforvoice.setText(ip(b.getSagipaddressforvoice()));
		sagipaddressforbts.setText(ip(b.getSagipaddressforbts()));
		singleTxPort.setText(text(b.getSingalTxPort()));
		singleRxPort.setText(text(b.getSingalRxPort()));
		voiceTxPort.setText(text(b.getVoiceTxPort()));
		voiceRxPort.setText(text(b.getVoiceRxPort()));
		btsCode.setText(text(b.getBTSCode()));
		SAGCode.setText(text(b.getSAGCode()));
		natKeyTxt.setText(text(b.getNatKey()));
		sagvlanid.setText(text(b.getSagvlanid()));
		forbidflag.setSelectedIndex(b.getForbidflag() < forbidflag.getItemCount() ? b.getForbidflag() : -1);
		sagforvlan.setSelectedIndex(b.getSagvlanusage() < sagforvlan.getItemCount() ? b.getSagvlanusage() : -1);
	}

	/**
	 * Null values show as empty fields, and a null index as no selection, so unset SAG data opens
	 * blank.
	 */
	private static String text(Object value) {
		return value == null ? "" : value.toString();
	}

	private static String ip(Long value) {
		return value == null ? "" : ConvertUtil.longToIp(value.longValue());
	}

	private static int index(Integer value, JComboBox combo) {
		return value != null && value.intValue() < combo.getItemCount() ? value.intValue() : -1;
	}

	/**
	 * Empty text becomes 0. Text beyond the int range, such as 9999999999, makes new Integer throw
	 * NumberFormatException.
	 */
	private static Integer number(JTextField field) {
		return new Integer(field.getText().trim().length() == 0 ? "0" : field.getText().trim());
	}

	/**
	 * The station with the form's values: the one being edited, or a new one for a new station or
	 * when getAlter is true.
	 */
	public IElement getElement(boolean getAlter) {
		// When editing, the station being edited is changed in place. A later reset therefore
		// shows the values taken by the last getElement, not the ones first shown.
		BTS b = (bts == null || getAlter) ? getNewElement() : bts;
		b.setName(nameTxt.getText().trim());
		b.setBtsId(getBtsID(b));
		b.setIP(ipTxt.getSpecialIp("%").equals("%.%.%.%") ? "0.0.0.0" : ipTxt.getIP());
		b.setDefaultGateway(defaultGatewayTxt.getText().trim());
		b.setSubmask(submaskTxt.getText().trim());
		// Without a selected type, the station keeps its earlier type.
		if (typeTxt.getSelectType() != null)
			b.setType(typeTxt.getSelectType().getID().intValue());
		b.setLocationareaid(getLocationareaid());
		b.setEmsIpAddr(getEmsIpAddr());
		// The combos' -1, meaning nothing selected, is stored as 0, the first label.
		b.setAntennaType(Math.max(0, annTypeTxt.getSelectedIndex()));
		b.setBtsresettype(new Integer(Math.max(0, btsresettype.getSelectedIndex())));
		int template = templateCombo.getSelectedIndex();
		b.setTemplateId(template > 0 ? ((Long) templateIds.get(template - 1)).longValue() : 0);
		// The SAG id is parsed as a Long, unlike the Integer fields below. Empty text gives 0 here
		// even when autoSAGFlag left the field empty in checkInfo.
		b.setSagid(new Long(sagidTxt.getText().trim().length() == 0 ? "0" : sagidTxt.getText().trim()));
		b.setNetworkid(number(networkid));
		b.setSagipaddressforsignal(new Long(ConvertUtil.ipToLong(sagipaddressforsignal.getIP())));
		b.setSagipaddressforvoice(new Long(ConvertUtil.ipToLong(sagipaddressforvoice.getIP())));
		b.setSagipaddressforbts(new Long(ConvertUtil.ipToLong(sagipaddressforbts.getIP())));
		b.setSingalTxPort(number(singleTxPort));
		b.setSingalRxPort(number(singleRxPort));
		b.setVoiceTxPort(number(voiceTxPort));
		b.setVoiceRxPort(number(voiceRxPort));
		b.setBTSCode(number(btsCode));
		b.setSAGCode(number(SAGCode));
		b.setNatKey(number(natKeyTxt));
		b.setSagvlanid(number(sagvlanid));
		b.setForbidflag(Math.max(0, forbidflag.getSelectedIndex()));
		b.setSagvlanusage(Math.max(0, sagforvlan.getSelectedIndex()));
		// A station of its own stores 0 here; a module stores its parent's id.
		b.setParentNeid(new Long(parentNeid));
		// Versions are only defaulted when empty, so an edited station keeps the versions it had.
		if (b.getSoftwareVersion() == null || b.getSoftwareVersion().length() == 0)
			b.setSoftwareVersion("0.0.0.0");
		if (b.getHardwareVersion() == null || b.getHardwareVersion().length() == 0)
			b.setHardwareVersion("0.0.0.0");
		return b;
	}

	/**
	 * A module station: the given station is the module itself (parent id set) or the station
	 * the new module is added to. The module keeps its parent's location area, front and SAG
	 * data, which cannot be changed here.
	 */
	public void setModuleBts(BTS station) {
		// The parent is the station's own parent when that is set and not 0; otherwise it is the
		// station itself.
		parentNeid = station.getParentNeid() != null && station.getParentNeid().longValue() != 0
				? station.getParentNeid().longValue() : station.getId().longValue();
		// Here the station is the parent of a new module. Its values fill the form as a copy,
		// which blanks the id and IP. bts is saved before and restored after, because setElement
		// with setAlter sets it to null. parentNeid is set again because setElement overwrote it
		// with the parent's own parent, for example 0 instead of 7.
		if (station.getId().longValue() == parentNeid) {
			BTS module = bts;
			setElement(station, true);
			bts = module;
			parentNeid = station.getId().longValue();
		}
		// Every component of the SAG panel is disabled, labels included, so the module shows its
		// parent's SAG data without change.
		locationareaid.setEnabled(false);
		emsipaddr.setEnabled(false);
		Component[] sag = sagInfoPanel.getComponents();
		for (int i = 0; i < sag.length; i++) {
			sag[i].setEnabled(false);
		}
	}

	/**
	 * Back to the station being edited, or to an empty form.
	 */
	public void reset() {
		if (bts != null) {
			setElement(bts);
			return;
		}
		// Only text fields, IPs, type, location area, front and template are cleared. The four
		// label combos and parentNeid keep their last values.
		JTextField[] fields = { nameTxt, btsidTxt, defaultGatewayTxt, submaskTxt, sagidTxt, networkid,
				singleTxPort, singleRxPort, voiceTxPort, voiceRxPort, btsCode, SAGCode, natKeyTxt, sagvlanid };
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText("");
		}
		ipTxt.setText("");
		sagipaddressforsignal.setText("");
		sagipaddressforvoice.setText("");
		sagipaddressforbts.setText("");
		typeTxt.getTypeTree().clearSelection();
		locationareaid.setSelectedIndex(0);
		emsipaddr.clearSelection();
		templateCombo.setSelectedIndex(0);
	}

	public void setDisplay() {
		// Text and IP fields are made read-only rather than disabled; every other non-label
		// component is disabled.
		Component[][] parts = { basicInfoPanel.getComponents(), sagInfoPanel.getComponents() };
		for (int p = 0; p < parts.length; p++) {
			for (int i = 0; i < parts[p].length; i++) {
				if (parts[p][i] instanceof JTextField)
					((JTextField) parts[p][i]).setEditable(false);
				else if (parts[p][i] instanceof JIPField)
					((JIPField) parts[p][i]).setEditable(false);
				else if (!(parts[p][i] instanceof JLabel))
					parts[p][i].setEnabled(false);
			}
		}
		// Swing does not pass setEnabled on to child components. The tree inside typeTxt and the
		// list inside its scroll pane are therefore disabled directly.
		typeTxt.getTypeTree().setEnabled(false);
		emsipaddr.setEnabled(false);
	}

	public Dimension getFrameSize() {
		// The width is 800 when the platform property is "cn" in any case, and 820 otherwise; the
		// height is always 640.
		return new Dimension("cn".equalsIgnoreCase(SystemConst.getProperty("platform")) ? 800 : 820, 640);
	}

	/**
	 * Name 1 to 20 characters, BTS id 1 to 8 hex digits, a type and an antenna type; an IP
	 * address given must be complete. Empty SAG numbers become 0 (the SAG id only when the server
	 * does not give it), an empty NAT key 1.
	 */
	public boolean checkInfo() {
		// Checks run in order and stop at the first failure, so only one problem is reported at a
		// time.
		if (!CheckTextUtil.checkText(this, nameTxt.getText(), ".*", 1, 20, "nename"))
			return false;
		if (!CheckTextUtil.checkText(this, btsidTxt.getText(), "[0-9a-fA-F]+", 1, 8, "btsid"))
			return false;
		// Passes when all four parts are empty or all are filled, and refuses any mix of typed and
		// empty parts. Only the station IP is checked this way.
		if (!ipTxt.getSpecialIp("%").equals("%.%.%.%") && ipTxt.getSpecialIp("%").indexOf('%') >= 0) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("addneframe", "ip")
					+ FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		if (typeTxt.getSelectType() == null) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("addneframe", "netype")
					+ FrameCommon.getProperty("all", "noselect"));
			return false;
		}
		if (annTypeTxt.getSelectedIndex() == -1) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("addneframe", "antennatype")
					+ FrameCommon.getProperty("all", "noselect"));
			return false;
		}
		// The defaults are written into the fields themselves, so getElement reads them. Without
		// checkInfo, an empty NAT key would be saved as 0 by number, not as 1.
		if (!autoSAGFlag && sagidTxt.getText().equals(""))
			sagidTxt.setText("0");
		if (natKeyTxt.getText().equals(""))
			natKeyTxt.setText("1");
		return true;
	}
}
