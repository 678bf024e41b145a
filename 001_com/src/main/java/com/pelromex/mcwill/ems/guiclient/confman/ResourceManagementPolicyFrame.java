/*
 * Edits the resource management policy of one or more selected base stations in a Swing
 * configuration frame. setInitInfo collects the ids of the elements in objList and loads one
 * policy record, either for the single element or for a default id when several are selected. It
 * then passes that record to setConf, which fills eleven numeric text fields, two modulation mask
 * panels and an eight-row bandwidth table. checkInfo validates the fields and the assembled
 * record, and getConf rebuilds a fresh record from the widgets. The processor's run calls config,
 * which sends that record as a synchronous single-element change or as a batch whose results go to
 * a ConfigResultFrame, and update closes the frame once a single-element result exists.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.MaskPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.SpecialCellEditor;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class ResourceManagementPolicyFrame extends ConfigFrame
{

	private static final long serialVersionUID = 6253613041510537481L;

	private UnitTextPanel bandwidthRequestInterval;

	private UnitTextPanel sessionReleaseThreshold;

	private UnitTextPanel sustainedMinULsignalStrength;

	private UnitTextPanel maxDLPowerPerUser;

	private UnitTextPanel sustainedDLBWPerUser;

	private UnitTextPanel sustainedULBWPeruser;

	private UnitTextPanel reservedTCHForAccess;

	private UnitTextPanel reservedPowerForPC;

	private UnitTextPanel PCRange;

	private UnitTextPanel reassignmentStepSize;

	private UnitTextPanel maxSimultaneousUser;

	private MaskPanel ULModulationMask;

	private MaskPanel DLModulationMask;

	/**
	 * Column headers for the bandwidth table, an index column and a bandwidth class column. They
	 * are used for the placeholder data in initBandPanel and again each time setTableInfo replaces
	 * the rows.
	 */
	private static String[] tableTitle = { FrameCommon.getProperty("confframe",
			"index"), FrameCommon.getProperty("confframe",
			"ResourceManagementPolicy.TConfRespolicyBw") };

	private JTable table;

	private JPanel generalPanel;

	private JPanel maskPanel;

	private JScrollPane bandPanel;

	/**
	 * Last policy record loaded by setInitInfo or passed to setConf. Edits and getConf never
	 * assign it, so resetButtonAction can redisplay it and getConf can copy its timestamp.
	 */
	private TConfResmanagementpolicy conf;

	/**
	 * Sentinel -2 means no single-element sync has returned yet. config overwrites it with the
	 * result of syncconfResmanagementpolicy, and update closes the frame only after that has
	 * happened.
	 */
	private int resultFlag = -2;

	/**
	 * Ids of the elements in objList, in the same order, built by setInitInfo. Its size selects
	 * the single-element or batch path in setConf and config, so it must be filled before either
	 * runs.
	 */
	private ArrayList idList;

	/**
	 * Per-element results of the batch call, handed to the ConfigResultFrame as its transactions.
	 */
	private ArrayList resultList;

	public ResourceManagementPolicyFrame()
	{
		super();
		this.setTitle(FrameCommon.getProperty("confframe", "rmp_title"));
		// The help page path is built with the platform file separator so it resolves on any file
		// system.
		this.setSize(650, 440);
		this.setHelpFileName("config" + File.separator
				+ "resourcemanagmentpolicy.html");
	}

	/**
	 * Creates every input widget before the panel builders add them, and attaches a FormatDocument
	 * with a pattern and a length cap to each text field. This limits what can be typed. For
	 * example, PCRange takes at most two digits such as "15", and the interval fields take at most
	 * five digits such as "12345".
	 */
	private void initComponent()
	{
		bandwidthRequestInterval = new UnitTextPanel();
		sessionReleaseThreshold = new UnitTextPanel();
		sustainedMinULsignalStrength = new UnitTextPanel();
		maxDLPowerPerUser = new UnitTextPanel();
		sustainedDLBWPerUser = new UnitTextPanel();
		sustainedULBWPeruser = new UnitTextPanel();
		reservedTCHForAccess = new UnitTextPanel();
		reservedPowerForPC = new UnitTextPanel();
		PCRange = new UnitTextPanel();
		reassignmentStepSize = new UnitTextPanel();
		maxSimultaneousUser = new UnitTextPanel();

		// Both masks share the same four modulation labels. The mask integer is read and written
		// through MaskPanel's setMask and getMask.
		String[] labels = { "QPSK", "8PSK", "QAM16", "QAM64" };
		ULModulationMask = new MaskPanel();
		ULModulationMask.setLabels(labels);
		ULModulationMask.init();
		DLModulationMask = new MaskPanel();
		DLModulationMask.setLabels(labels);
		DLModulationMask.init();

		FormatDocument bandwidthRequestIntervalDocument = new FormatDocument(
				"[\\p{Digit}]*");
		bandwidthRequestIntervalDocument.setMaxLen(5);
		bandwidthRequestInterval.getTextField().setDocument(
				bandwidthRequestIntervalDocument);

		FormatDocument sessionReleaseThresholdDocument = new FormatDocument(
				"[\\p{Digit}]*");
		sessionReleaseThresholdDocument.setMaxLen(5);
		sessionReleaseThreshold.getTextField().setDocument(
				sessionReleaseThresholdDocument);

		// Unlike the other fields, this pattern allows an optional leading minus and an optional
		// fractional part. Together with the cap of three characters, it admits text such as "-90"
		// or "5.5".
		FormatDocument sustainedMinULsignalStrengthDocument = new FormatDocument(
				"[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		sustainedMinULsignalStrengthDocument.setMaxLen(3);
		sustainedMinULsignalStrength.getTextField().setDocument(
				sustainedMinULsignalStrengthDocument);

		FormatDocument maxDLPowerPerUserDocument = new FormatDocument(
				"[\\p{Digit}]*");
		maxDLPowerPerUserDocument.setMaxLen(3);
		maxDLPowerPerUser.getTextField().setDocument(maxDLPowerPerUserDocument);

		FormatDocument sustainedDLBWPerUserDocument = new FormatDocument(
				"[\\p{Digit}]*");
		sustainedDLBWPerUserDocument.setMaxLen(5);
		sustainedDLBWPerUser.getTextField().setDocument(
				sustainedDLBWPerUserDocument);

		FormatDocument sustainedULBWPeruserDocument = new FormatDocument(
				"[\\p{Digit}]*");
		sustainedULBWPeruserDocument.setMaxLen(5);
		sustainedULBWPeruser.getTextField().setDocument(
				sustainedULBWPeruserDocument);

		FormatDocument reservedTCHForAccessDocument = new FormatDocument(
				"[\\p{Digit}]*");
		reservedTCHForAccessDocument.setMaxLen(3);
		reservedTCHForAccess.getTextField().setDocument(
				reservedTCHForAccessDocument);

		FormatDocument reservedPowerForPCDocument = new FormatDocument(
				"[\\p{Digit}]*");
		reservedPowerForPCDocument.setMaxLen(3);
		reservedPowerForPC.getTextField().setDocument(
				reservedPowerForPCDocument);

		FormatDocument PCRangeDocument = new FormatDocument(
				"[\\p{Digit}]*");
		PCRangeDocument.setMaxLen(2);
		PCRange.getTextField().setDocument(PCRangeDocument);

		FormatDocument reassignmentStepSizeDocument = new FormatDocument(
				"[\\p{Digit}]*");
		reassignmentStepSizeDocument.setMaxLen(5);
		reassignmentStepSize.getTextField().setDocument(
				reassignmentStepSizeDocument);

		FormatDocument maxSimultaneousUserDocument = new FormatDocument(
				"[\\p{Digit}]*");
		maxSimultaneousUserDocument.setMaxLen(3);
		maxSimultaneousUser.getTextField().setDocument(
				maxSimultaneousUserDocument);

		// Unit text is set for eight of the eleven fields. Reserved TCH, PCRange and max
		// simultaneous users show no unit label.
		bandwidthRequestInterval.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "5ms"));
		sessionReleaseThreshold.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "5ms"));
		sustainedMinULsignalStrength.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "dbm"));
		sustainedDLBWPerUser.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "kbps"));
		sustainedULBWPeruser.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "kbps"));
		maxDLPowerPerUser.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_per"));
		reservedPowerForPC.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_per"));
		reassignmentStepSize.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_4k"));
	}

	/**
	 * One GridBagConstraints object is shared by every add, so the horizontal fill and the 3/10/3
	 * insets apply to each label and field alike.
	 */
	private void initGeneralPanel()
	{
		generalPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		generalPanel.setLayout(layout);
		generalPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"generaltitle")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;

		// i counts the rows. Each row holds two label and field pairs, the first at columns 0 and
		// 1 and the second at columns 2 and 3. The last row holds only the reserved TCH pair.
		int i = 0;
		JLabel bandwidthRequestIntervalLabel = new JLabel(
				FrameCommon
						.getProperty("confframe",
								"ResourceManagementPolicy.bandwidthrequestinterval"));
		GridBagAdd.add(generalPanel, bandwidthRequestIntervalLabel, 0, i, 1,
				constraints);
		GridBagAdd.add(generalPanel, bandwidthRequestInterval, 1, i, 3,
				constraints);

		JLabel sessionReleaseThresholdLabel = new JLabel(FrameCommon
				.getProperty("confframe",
						"ResourceManagementPolicy.sessionreleasethreshold"));
		GridBagAdd.add(generalPanel, sessionReleaseThresholdLabel, 2, i, 1,
				constraints);
		GridBagAdd.add(generalPanel, sessionReleaseThreshold, 3, i, 3,
				constraints);

		i++;
		JLabel sustainedMinULsignalStrengthLabel = new JLabel(
				FrameCommon
						.getProperty("confframe",
								"ResourceManagementPolicy.sustainedminulsignalstrength"));
		GridBagAdd.add(generalPanel, sustainedMinULsignalStrengthLabel, 0, i,
				1, constraints);
		GridBagAdd
				.add(generalPanel, sustainedMinULsignalStrength, 1, i, 3,
						constraints);

		JLabel maxDLPowerPerUserLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "ResourceManagementPolicy.maxdlpowerperuser"));
		GridBagAdd.add(generalPanel, maxDLPowerPerUserLabel, 2, i, 1,
				constraints);
		GridBagAdd.add(generalPanel, maxDLPowerPerUser, 3, i, 3, constraints);

		i++;

		JLabel sustainedULBWPeruserLabel = new JLabel(
				FrameCommon
						.getProperty("confframe",
								"ResourceManagementPolicy.sustainedulbwperuser"));
		GridBagAdd.add(generalPanel, sustainedULBWPeruserLabel, 0, i, 1,
				constraints);
		GridBagAdd
				.add(generalPanel, sustainedULBWPeruser, 1, i, 3, constraints);

		JLabel sustainedDLBWPerUserLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "ResourceManagementPolicy.sustaineddlbwperuser"));
		GridBagAdd.add(generalPanel, sustainedDLBWPerUserLabel, 2, i, 1,
				constraints);
		GridBagAdd
				.add(generalPanel, sustainedDLBWPerUser, 3, i, 3, constraints);

		i++;
		JLabel reservedPowerForPCLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "ResourceManagementPolicy.reservedpowerforpc"));
		GridBagAdd
				.add(generalPanel, reservedPowerForPCLabel, 0, i, 1, constraints);
		GridBagAdd.add(generalPanel, reservedPowerForPC, 1, i, 3, constraints);

		JLabel PCRangeLabel = new JLabel(FrameCommon.getProperty("confframe",
				"ResourceManagementPolicy.pcrange"));
		GridBagAdd.add(generalPanel, PCRangeLabel, 2, i, 1, constraints);
		GridBagAdd.add(generalPanel, PCRange, 3, i, 3, constraints);

		i++;
		JLabel reassignmentStepSizeLabel = new JLabel(
				FrameCommon
						.getProperty("confframe",
								"ResourceManagementPolicy.reassignmentstepsize"));
		GridBagAdd
				.add(generalPanel, reassignmentStepSizeLabel, 0, i, 1, constraints);
		GridBagAdd.add(generalPanel, reassignmentStepSize, 1, i, 3, constraints);

		JLabel maxSimultaneousUserLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "ResourceManagementPolicy.maxsimultaneoususer"));
		GridBagAdd.add(generalPanel, maxSimultaneousUserLabel, 2, i, 1,
				constraints);
		GridBagAdd.add(generalPanel, maxSimultaneousUser, 3, i, 3, constraints);

		i++;
		JLabel reservedTCHForAccessLabel = new JLabel(
				FrameCommon
						.getProperty("confframe",
								"ResourceManagementPolicy.reservedtchforaccess"));
		GridBagAdd.add(generalPanel, reservedTCHForAccessLabel, 0, i, 1,
				constraints);
		GridBagAdd.add(generalPanel, reservedTCHForAccess, 1, i, 1, constraints);

	}

	/**
	 * Places the uplink mask label and panel on row 0 and the downlink pair on row 1, using the
	 * same constraint settings as the general panel.
	 */
	private void initMaskPanel()
	{
		maskPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		maskPanel.setLayout(layout);
		maskPanel
				.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
						FrameCommon.getProperty("confframe", "masktitle")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;

		int i = 0;
		JLabel ulModulationMaskLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "ResourceManagementPolicy.ulmodulationmask"));
		GridBagAdd.add(maskPanel, ulModulationMaskLabel, 0, i, 1, constraints);
		GridBagAdd.add(maskPanel, ULModulationMask, 1, i, 3, constraints);

		i++;
		JLabel dlModulationMaskLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "ResourceManagementPolicy.dlmodulationmask"));
		GridBagAdd.add(maskPanel, dlModulationMaskLabel, 0, i, 1, constraints);
		GridBagAdd.add(maskPanel, DLModulationMask, 1, i, 3, constraints);
	}

	/**
	 * Builds the bandwidth table on a NumberTableModel. The single placeholder row {"1","11"} is
	 * replaced by eight real rows when setConf calls setTableInfo.
	 */
	private void initBandPanel()
	{
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), ""));
		table = new JTable();
		table.setCellEditor(new NumberCellEditor());
		DefaultTableModel model = new NumberTableModel();
		model.setDataVector(new Object[][] { { "1", "11" } }, tableTitle);
		table.setModel(model);
		// The default editor for Object cells caps each entered value at three characters.
		SpecialCellEditor editor = new SpecialCellEditor();
		editor.setMaxLen(3);
		table.setDefaultEditor(Object.class, editor);

		dataEditPanel.setLayout(new BorderLayout());
		bandPanel = new JScrollPane(table);
		bandPanel.setPreferredSize(new Dimension(300, 150));
	}

	/**
	 * initComponent must run first because the three panel builders add the widgets it creates.
	 * The result is two tabs: the general and mask panels stacked vertically, and the scrollable
	 * bandwidth table.
	 */
	public void initDataEditPanel()
	{

		initComponent();
		initBandPanel();
		initMaskPanel();
		initGeneralPanel();

		JTabbedPane tab = new JTabbedPane();
		JPanel rightPanel = new JPanel();
		rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
		rightPanel.add(generalPanel);
		rightPanel.add(maskPanel);
		tab.add(FrameCommon.getProperty("confframe", "rmpcommontag"),
				rightPanel);
		tab.add(FrameCommon.getProperty("confframe", "bandtag"), bandPanel);
		// The layout is set again here because initBandPanel already set it, and the tab pane is
		// the only component added to the panel.
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(tab, BorderLayout.CENTER);

	}

	/**
	 * Toggles the frame buttons through setButtonEnable and every input, including the table
	 * through the model's editable flag. config uses it to lock the inputs while a request is in
	 * progress.
	 */
	public void setEditEnable(boolean isEnable)
	{
		super.setButtonEnable(isEnable);
		bandwidthRequestInterval.getTextField().setEditable(isEnable);
		sessionReleaseThreshold.getTextField().setEditable(isEnable);
		sustainedMinULsignalStrength.getTextField().setEditable(isEnable);
		maxDLPowerPerUser.getTextField().setEditable(isEnable);
		sustainedDLBWPerUser.getTextField().setEditable(isEnable);
		sustainedULBWPeruser.getTextField().setEditable(isEnable);
		reservedTCHForAccess.getTextField().setEditable(isEnable);
		reservedPowerForPC.getTextField().setEditable(isEnable);
		PCRange.getTextField().setEditable(isEnable);
		reassignmentStepSize.getTextField().setEditable(isEnable);
		maxSimultaneousUser.getTextField().setEditable(isEnable);
		ULModulationMask.setEditEnbale(isEnable);
		DLModulationMask.setEditEnbale(isEnable);
		((NumberTableModel) table.getModel()).setEditable(isEnable);
	}

	/**
	 * 将配置信息显示到界面上
	 */
	public void setConf(TConfResmanagementpolicy conf)
	{
		// The reference is kept so that resetButtonAction and getConf's timestamp copy work from
		// this record.
		this.conf = conf;
		if (this.conf != null)
		{
			// The title key is built from the config status. Status 1 looks up "rmp_title_1", and
			// if that key is missing the fallback is the rmp_title_0 text followed by "_1". Any
			// "[bts]" in the result is replaced by the first element's display value.
			NetElement bts = (NetElement) objList.get(0);
			setTitle(FrameCommon.getNoneNullProperty("confframe",
					"rmp_title_" + this.conf.getConfigstatus(), FrameCommon
							.getProperty("confframe", "rmp_title_0")
							+ "_" + this.conf.getConfigstatus())
					.replaceAll("\\[bts\\]", bts.getDisplayValue()));
		}
		else
			if (idList.size() > 1)
			{
				// With no record and several elements, a generic title is shown. With no record
				// and one element, the current title is left as it is.
				this.setTitle(FrameCommon.getProperty("confframe",
						"rmp_title_-1"));
			}

		// A null record clears every text field to empty and both masks to 0. Otherwise each field
		// value is converted to text through getSafeDisplayValue.
		boolean isNull = this.conf == null;
		bandwidthRequestInterval.getTextField().setText(
				isNull ? ""
						: FrameCommon.getSafeDisplayValue(this.conf
								.getBandwidthrequestinterval()));
		sessionReleaseThreshold.getTextField()
				.setText(
						isNull ? ""
								: FrameCommon.getSafeDisplayValue(this.conf
										.getSessionreleasethreshold()));
		sustainedMinULsignalStrength.getTextField()
				.setText(
						isNull ? ""
								: FrameCommon
										.getSafeDisplayValue(this.conf
												.getSustainedminulsignalstrength()));
		maxDLPowerPerUser.getTextField().setText(
				isNull ? ""
						: FrameCommon.getSafeDisplayValue(this.conf
								.getMaxdlpowerperuser()));
		sustainedDLBWPerUser
				.getTextField()
				.setText(
						isNull ? ""
								: FrameCommon
										.getSafeDisplayValue(this.conf
												.getSustaineddlbwperuser()));
		sustainedULBWPeruser
				.getTextField()
				.setText(
						isNull ? ""
								: FrameCommon
										.getSafeDisplayValue(this.conf
												.getSustainedulbwperuser()));
		reservedTCHForAccess
				.getTextField()
				.setText(
						isNull ? ""
								: FrameCommon
										.getSafeDisplayValue(this.conf
												.getReservedtchforaccess()));
		reservedPowerForPC
				.getTextField()
				.setText(
						isNull ? ""
								: FrameCommon
										.getSafeDisplayValue(this.conf
												.getReservedpowerforpc()));
		PCRange.getTextField().setText(
				isNull ? "" : FrameCommon.getSafeDisplayValue(this.conf
						.getPcrange()));
		reassignmentStepSize.getTextField().setText(
				isNull ? "" : FrameCommon.getSafeDisplayValue(this.conf
						.getReassignmentstepsize()));
		maxSimultaneousUser.getTextField().setText(
				isNull ? "" : FrameCommon.getSafeDisplayValue(this.conf
						.getMaxsimultaneoususer()));
		ULModulationMask.setMask(isNull ? 0 : this.conf
				.getUlmodulationmask_gui().intValue());
		DLModulationMask.setMask(isNull ? 0 : this.conf
				.getDlmodulationmask_gui().intValue());
		// The table is refreshed last, from the same conf field.
		setTableInfo();
	}

	/**
	 * Always builds exactly eight rows, with the row index as a Long in column 0 and a class value
	 * in column 1. If there is no record, or the record has no list, row 0 gets 100 and rows 1 to
	 * 7 get 0. If there is a list, its entries are copied and any remaining rows are padded with
	 * 0.
	 */
	private void setTableInfo()
	{
		NumberTableModel model = (NumberTableModel) table.getModel();
		Object[][] data = new Object[8][];
		if (conf != null)
		{
			List bwList = conf.lstTConfRespolicyBw;
			if (bwList == null)
			{
				for (int i = 0; i < 8; i++)
				{
					data[i] = new Object[2];
					data[i][0] = new Long(i);
					data[i][1] = new Integer(0);
					if (i == 0)
					{
						data[i][1] = new Integer(100);
					}
				}
			}
			else
			{
				// A list of 3 fills rows 0 to 2 from the list, and the padding loop then zeroes
				// rows 3 to 7. A list of 10 keeps only the first 8, and padding starts at 10, so
				// it does nothing. An empty list gives eight zeros with no 100.
				for (int i = 0; i < Math.min(bwList.size(), 8); i++)
				{
					TConfRespolicyBw bw = (TConfRespolicyBw) bwList.get(i);
					data[i] = new Object[2];
					data[i][0] = new Long(i);
					data[i][1] = bw.getBwclassi();
				}
				for (int i = bwList.size(); i < 8; i++)
				{
					data[i] = new Object[2];
					data[i][0] = new Long(i);
					data[i][1] = new Integer(0);
				}
			}
		}
		else
		{
			for (int i = 0; i < 8; i++)
			{
				data[i] = new Object[2];
				data[i][0] = new Long(i);
				data[i][1] = new Integer(0);
				if (i == 0)
				{
					data[i][1] = new Integer(100);
				}
			}
		}
		// Replacing the data vector together with the titles keeps both columns named. The change
		// event makes the table repaint with the new rows.
		model.setDataVector(data, tableTitle);
		model.fireTableDataChanged();
	}

	/**
	 * Builds a new record from the current widget text without touching the conf field.
	 * Integer.valueOf throws NumberFormatException on empty or non-integer text, such as a cleared
	 * field, and checkInfo catches that and returns false. No id is set here, and config adds it
	 * on the single-element path.
	 */
	public TConfResmanagementpolicy getConf()
	{
		TConfResmanagementpolicy conTmp = new TConfResmanagementpolicy();
		conTmp.setBandwidthrequestinterval(Integer
				.valueOf(bandwidthRequestInterval.getTextField().getText()));
		conTmp.setDlmodulationmask_gui(new Integer(DLModulationMask.getMask()));
		conTmp.setMaxdlpowerperuser(Integer.valueOf(maxDLPowerPerUser
				.getTextField().getText()));
		conTmp.setMaxsimultaneoususer(Integer.valueOf(maxSimultaneousUser
				.getTextField().getText()));
		conTmp.setPcrange(Integer.valueOf(PCRange.getTextField().getText()));
		conTmp.setReassignmentstepsize(Integer
				.valueOf(reassignmentStepSize.getTextField().getText()));
		conTmp.setReservedpowerforpc(Integer.valueOf(reservedPowerForPC
				.getTextField().getText()));
		conTmp.setReservedtchforaccess(Integer.valueOf(reservedTCHForAccess
				.getTextField().getText()));
		conTmp.setSessionreleasethreshold(Integer
				.valueOf(sessionReleaseThreshold.getTextField().getText()));
		conTmp.setSustaineddlbwperuser(Integer.valueOf(sustainedDLBWPerUser
				.getTextField().getText()));
		conTmp.setSustainedminulsignalstrength(Integer
				.valueOf(sustainedMinULsignalStrength.getTextField().getText()));
		conTmp.setSustainedulbwperuser(Integer.valueOf(sustainedULBWPeruser
				.getTextField().getText()));
		conTmp.setUlmodulationmask_gui(new Integer(ULModulationMask.getMask()));
		conTmp.lstTConfRespolicyBw = getBWList();
		if (conf != null)
		{
			// The new record carries the timestamp of the loaded policy, when one was loaded.
			conTmp.setTimestamp(conf.getTimestamp());
		}
		return conTmp;
	}

	/**
	 * Produces one entry per table row, in row order. The id is taken from column 0 as a Long and
	 * the value from column 1 as an Integer, matching the types setTableInfo stores.
	 */
	private List getBWList()
	{
		ArrayList list = new ArrayList();
		NumberTableModel model = (NumberTableModel) table.getModel();
		Vector data = model.getDataVector();
		for (int i = 0; i < data.size(); i++)
		{
			Vector vecRow = (Vector) data.get(i);
			TConfRespolicyBw bw = new TConfRespolicyBw();
			bw.setId((Long) vecRow.get(0));
			bw.setBwclassi((Integer) vecRow.get(1));
			list.add(bw);
		}
		return list;
	}

	/**
	 * Sends the edited policy with inputs locked. One selected element is sent synchronously and
	 * its result is shown. Several elements are sent as a batch whose results open in a separate
	 * frame.
	 */
	private void config()
	{

		this.setEditEnable(false);

		TConfResmanagementpolicy conTmp = getConf();

		try
		{
			if (this.idList.size() == 1)
			{
				// The single element's id goes on the record before the sync call. The returned
				// flag replaces the -2 sentinel, which lets update close the frame.
				conTmp.setId((Long) idList.get(0));
				resultFlag = ConfigDataModel.getInstance()
						.syncconfResmanagementpolicy(conTmp, null);

				// 将结果显示到界面上
				this.showSyncconfigResultFrame(ConfigResultFrame.T_RMP,
						resultFlag, (BTS) this.objList.get(0));

			}
			else
			{
				// 多个配置
				ConfigResultFrame checkFrame = new ConfigResultFrame();
				// The result frame receives the selected elements, the policy type and the
				// per-element results. This frame then disposes itself rather than waiting for
				// update.
				checkFrame.setElements(objList);
				checkFrame.setType(ConfigResultFrame.T_RMP);
				resultList = ConfigDataModel.getInstance()
						.confResmanagementpolicy(idList, conTmp, null);
				checkFrame.setTrans(resultList);
				checkFrame.actionEvent();
				this.dispose();

			}
		}
		catch (Exception e)
		{
			// A failure is logged and shown to the user, and the inputs are then re-enabled below.
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);

		}
		this.setEditEnable(true);

	}

	/**
	 * Validates each of the eleven fields and then the whole record, returning true only if all
	 * checks pass. One ValidateMessage is reused: its item table stays the policy class name, and
	 * only the item name and value change per field. Any exception, including a parse failure
	 * inside getConf, is logged, shown, and yields false.
	 */
	public boolean checkInfo()
	{
		ValidateMessage message = new ValidateMessage();
		try
		{
			message
					.setItemTable(TConfResmanagementpolicy.class.getName());
			message.setItemName("bandwidthrequestinterval");
			message.setValue(this.bandwidthRequestInterval.getTextField()
					.getText());
			ValidateResult rightBandwidthRequestInterval = ValidateFactory
					.getValidator().validateOne(message);
			// The buffer collects hints from every failing field, so the user sees all errors at
			// once. Each entry is "label:hint", and the length check puts each entry on its own
			// line.
			StringBuffer buffer = new StringBuffer();
			if (!rightBandwidthRequestInterval.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.bandwidthrequestinterval")
								+ ":"
								+ rightBandwidthRequestInterval.getErrorHint());
			}

			message.setItemName("sessionreleasethreshold");
			message
					.setValue(this.sessionReleaseThreshold.getTextField()
							.getText());
			ValidateResult rightSessionReleaseThreshold = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightSessionReleaseThreshold.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.sessionreleasethreshold")
								+ ":"
								+ rightSessionReleaseThreshold.getErrorHint());
			}
			message.setItemName("sustainedminulsignalstrength");
			message.setValue(this.sustainedMinULsignalStrength.getTextField()
					.getText());
			ValidateResult rightSustainedMinULsignalStrength = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightSustainedMinULsignalStrength.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer.append(FrameCommon.getProperty("confframe",
						"ResourceManagementPolicy.sustainedminulsignalstrength")
						+ ":"
						+ rightSustainedMinULsignalStrength.getErrorHint());
			}
			message.setItemName("maxdlpowerperuser");
			message.setValue(this.maxDLPowerPerUser.getTextField().getText());
			ValidateResult rightMaxDLPowerPerUser = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightMaxDLPowerPerUser.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.maxdlpowerperuser")
								+ ":" + rightMaxDLPowerPerUser.getErrorHint());
			}
			message.setItemName("sustaineddlbwperuser");
			message.setValue(this.sustainedDLBWPerUser.getTextField().getText());
			ValidateResult rightSustainedDLBWPerUser = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightSustainedDLBWPerUser.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.sustaineddlbwperuser")
								+ ":"
								+ rightSustainedDLBWPerUser.getErrorHint());
			}
			message.setItemName("sustainedulbwperuser");
			message.setValue(this.sustainedULBWPeruser.getTextField().getText());
			ValidateResult rightSustainedULBWPeruser = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightSustainedULBWPeruser.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.sustainedulbwperuser")
								+ ":" + rightSustainedULBWPeruser.getErrorHint());
			}
			message.setItemName("reservedtchforaccess");
			message.setValue(this.reservedTCHForAccess.getTextField().getText());
			ValidateResult rightReservedTCHForAccess = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightReservedTCHForAccess.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer.append(FrameCommon.getProperty("confframe",
						"ResourceManagementPolicy.reservedtchforaccess")
						+ ":" + rightReservedTCHForAccess.getErrorHint());
			}
			message.setItemName("reservedpowerforpc");
			message.setValue(this.reservedPowerForPC.getTextField().getText());
			ValidateResult rightReservedPowerForPC = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightReservedPowerForPC.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.reservedpowerforpc")
								+ ":" + rightReservedPowerForPC.getErrorHint());
			}
			message.setItemName("pcrange");
			message.setValue(this.PCRange.getTextField().getText());
			ValidateResult rightPCRange = ValidateFactory.getValidator()
					.validateOne(message);
			if (!rightPCRange.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon.getProperty("confframe",
								"ResourceManagementPolicy.pcrange") + ":"
								+ rightPCRange.getErrorHint());
			}
			message.setItemName("reassignmentstepsize");
			message.setValue(this.reassignmentStepSize.getTextField()
					.getText());
			ValidateResult rightReassignmentStepSize = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightReassignmentStepSize.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.reassignmentstepsize")
								+ ":"
								+ rightReassignmentStepSize.getErrorHint());
			}
			message.setItemName("maxsimultaneoususer");
			message
					.setValue(this.maxSimultaneousUser.getTextField().getText());
			ValidateResult rightMaxSimultaneousUser = ValidateFactory
					.getValidator().validateOne(message);
			if (!rightMaxSimultaneousUser.isCorrect())
			{
				if (buffer.length() > 0)
				{
					buffer.append("\n");
				}
				buffer
						.append(FrameCommon
								.getProperty("confframe",
										"ResourceManagementPolicy.maxsimultaneoususer")
								+ ":" + rightMaxSimultaneousUser.getErrorHint());
			}
			// If any field failed, the message gets the globle_info text as a prefix and a
			// trailing newline, and is shown before returning false. The record-level check is
			// then skipped.
			if (buffer.length() > 0)
			{
				buffer
						.insert(0, FrameCommon.getProperty("confframe",
								"globle_info"));
				buffer.append("\n");
				new MessageFrame().setMessage(0, buffer.toString());
				return false;
			}
			// The record is built and checked as a whole only after every single field has passed.
			TConfResmanagementpolicy conTmp = getConf();
			ValidateResult rightConf = ValidateFactory.getValidator()
					.validateSpecialObject(conTmp);
			if (!rightConf.isCorrect())
			{
				new MessageFrame().setMessage(0, rightConf.getErrorHint());
				return false;
			}
		}
		catch (Exception e)
		{
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
		return true;
	}

	/**
	 * The processor's run calls config, then marks the runnable changed and notifies its
	 * observers, signalling that the send has finished.
	 */
	public void setProcessor()
	{
		processor = new ConfRunnable()
		{

			public void run()
			{
				ResourceManagementPolicyFrame.this.config();
				setChanged();
				notifyObservers();
			}
		};

	}

	/**
	 * Discards edits by redisplaying the stored record, which edits never modify.
	 */
	public void resetButtonAction()
	{
		this.setConf(conf);
	}

	public void initializeContol()
	{
	}

	/**
	 * Closes the frame only when one element is selected and config has replaced the -2 sentinel
	 * with a sync result. If the sync call threw before returning, the flag stays -2 and the frame
	 * stays open. The batch path has already disposed the frame in config.
	 */
	public void update(Observable observable, Object arg)
	{

		if ((objList.size() == 1))
		{
			if (resultFlag != -2)
			{
				this.dispose();
			}
		}
	}

	/**
	 * Builds idList from objList before calling setConf, which reads its size. If loading throws,
	 * conf keeps its previous value, which is null on the first call, and setConf then clears the
	 * fields.
	 */
	public void setInitInfo()
	{
		this.idList = new ArrayList();
		for (int i = 0; i < objList.size(); i++)
		{
			IElement element = (IElement) objList.get(i);
			idList.add(element.getId());
		}

		try
		{
			if (idList.size() == 1)
			{
				conf = ConfigDataModel.getInstance()
						.getResmanagementpolicyConf((Long) idList.get(0));
			}
			else
			{
				// With several elements, ConfConst picks a default id from the whole selection.
				// That element's record supplies the starting values shown for all of them.
				int defaultId = ConfConst.getInstance().getDefaultID(objList);
				conf = ConfigDataModel.getInstance()
						.getResmanagementpolicyConf(new Long(defaultId));
			}

		}
		catch (Exception e)
		{
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		this.setConf(conf);
	}
}
