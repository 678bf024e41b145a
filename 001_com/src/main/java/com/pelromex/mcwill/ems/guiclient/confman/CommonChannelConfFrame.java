/*
 * Shows and edits the common channel settings of one or several BTS elements and sends them to the
 * network. setInitInfo collects the ids of the chosen elements and loads a record: the element's
 * own stored one, falling back to the default record, or the default record when several are
 * chosen. setConf then copies that record into the form. Reset shows the same record again, while
 * Load Default fills the form from the default record without replacing it. checkInfo runs every
 * text field through the shared validator, and the processor built by setProcessor calls config,
 * which reads the form through getConf. One element goes through syncconfCommonChannelParam, and
 * update closes the frame once resultFlag leaves -2; several go out in one batch whose results
 * open in a ConfigResultFrame before this frame disposes itself.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Configuration frame for the common channel parameters of one or more BTS.
 */
public class CommonChannelConfFrame extends ConfigFrame {

	private static final long serialVersionUID = 3510592652679277549L;

	private EnableSelectPanel  nAlgorithmSwitch;			//the switch of Algorithm on BTS
	private UnitTextPanel      ciJumpDetection;			//CI jump detection decision threshold
	private UnitTextPanel      utPowerLockTimerTh;
	private UnitTextPanel      btsPowerLockTimerTh;
	private UnitTextPanel      pairListSize;
	private UnitTextPanel      proportionThreshold;
	private UnitTextPanel      raMaxNum;
	private UnitTextPanel      profileMsgTimerTh;
	private UnitTextPanel      releaseHoldTimerTh;
	private UnitTextPanel      hcapWindow;

	/**
	 * Holds the algorithm switch row; it is placed above commonPanel in dataEditPanel.
	 */
	private JPanel tagPanel;
	/**
	 * Titled group holding the nine numeric threshold and timer rows.
	 */
	private JPanel commonPanel;

	/**
	 * Record loaded by setInitInfo: Reset shows it again and getConf copies its timestamp. It
	 * stays null when nothing could be loaded, and Load Default does not replace it.
	 */
	private TConfCommonChannelSettings conf;
	/**
	 * Starts at -2 and is overwritten only by the single-element path of config with the result of
	 * the sync call, so update disposes the frame only after that call has returned; the batch
	 * path leaves it at -2.
	 */
	private int resultFlag = -2;

	//ids of all objects to be configured by this frame
	private ArrayList idList;
	/**
	 * Per-element outcomes of the batch call, handed to the ConfigResultFrame in config.
	 */
	private ArrayList resultList;

	/**
	 * Created only when the first element is not a template, so it stays null otherwise.
	 */
	protected IconButton loadDefaultButton;


	public CommonChannelConfFrame() {
		// The help page path is joined with the platform separator, e.g.
		// config/commonchannelparam.html on Unix-like systems.
		setHelpFileName("config"+File.separator+"commonchannelparam.html");
		this.setSize(500,420);
	}


	/**
	 * initialize all components in panel. Use FrameCommon to get the
	 * internationalized unit strings.
	 */
	private void initComponent() {
		// Builds the widgets only; initCommonPanel and initTagPanel place them later, so this must
		// run first, as initDataEditPanel does.
		nAlgorithmSwitch     = new EnableSelectPanel();

		// The label width passed to every UnitTextPanel is 65, or 100 when the platform property
		// reads en.
		int iLabelLen = 65;
		if(SystemConst.getProperty("platform").equals("en"))
			iLabelLen = 100;


		ciJumpDetection = new UnitTextPanel(iLabelLen);
		utPowerLockTimerTh    = new UnitTextPanel(iLabelLen);
		btsPowerLockTimerTh   = new UnitTextPanel(iLabelLen);
		pairListSize          = new UnitTextPanel(iLabelLen);
		proportionThreshold   = new UnitTextPanel(iLabelLen);
		raMaxNum              = new UnitTextPanel(iLabelLen);
		profileMsgTimerTh     = new UnitTextPanel(iLabelLen);
		releaseHoldTimerTh    = new UnitTextPanel(iLabelLen);
		hcapWindow            = new UnitTextPanel(iLabelLen);

		// Each field gets its own document, because text fields that share one Swing document show
		// the same text; each document is set to a digits-only pattern with a two-character limit.
		FormatDocument doc1 = new FormatDocument("[\\p{Digit}]*");
		doc1.setMaxLen(2);
		ciJumpDetection.getTextField().setDocument(doc1);

		FormatDocument doc2 = new FormatDocument("[\\p{Digit}]*");
		doc2.setMaxLen(2);
		utPowerLockTimerTh.getTextField().setDocument(doc2);

		FormatDocument doc3 = new FormatDocument("[\\p{Digit}]*");
		doc3.setMaxLen(2);
		btsPowerLockTimerTh.getTextField().setDocument(doc3);

		FormatDocument doc4 = new FormatDocument("[\\p{Digit}]*");
		doc4.setMaxLen(2);
		pairListSize.getTextField().setDocument(doc4);

		FormatDocument doc5 = new FormatDocument("[\\p{Digit}]*");
		doc5.setMaxLen(2);
		proportionThreshold.getTextField().setDocument(doc5);

		FormatDocument doc6 = new FormatDocument("[\\p{Digit}]*");
		doc6.setMaxLen(2);
		raMaxNum.getTextField().setDocument(doc6);

		FormatDocument doc7 = new FormatDocument("[\\p{Digit}]*");
		doc7.setMaxLen(2);
		profileMsgTimerTh.getTextField().setDocument(doc7);

		FormatDocument doc8 = new FormatDocument("[\\p{Digit}]*");
		doc8.setMaxLen(2);
		releaseHoldTimerTh.getTextField().setDocument(doc8);

		FormatDocument doc9 = new FormatDocument("[\\p{Digit}]*");
		doc9.setMaxLen(2);
		hcapWindow.getTextField().setDocument(doc9);

		//unit
		ciJumpDetection.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_db"));
		// pairListSize, proportionThreshold and raMaxNum get no unit text here, so their unit
		// labels keep whatever UnitTextPanel starts with.
		utPowerLockTimerTh.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_20frameperstep"));
		btsPowerLockTimerTh.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_20frameperstep"));
		profileMsgTimerTh.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_20frameperstep"));
		releaseHoldTimerTh.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_20frameperstep"));
		hcapWindow.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_frame"));
	}


	/**
	 * layout the requirement panel
	 */
	private void initCommonPanel() {
		// Rows are added top to bottom with row growing by one: each label sits at grid x 0 and
		// its field at grid x 1 on the same row, and the same constraints object is reused for
		// every add.
		commonPanel = new JPanel();
		GridBagLayout gridbagLayout = new GridBagLayout();
		GridBagConstraints gridbagConstraints = new GridBagConstraints();
		commonPanel.setLayout(gridbagLayout);
		commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "commonchannel_confcommon_title")));

		// Every cell fills its column horizontally; the insets give 3 pixels above and below and
		// 10 on the left, leaving the right inset at its default.
		gridbagConstraints.fill = gridbagConstraints.HORIZONTAL;
		gridbagConstraints.weightx = 0;
		gridbagConstraints.insets.top = 3;
		gridbagConstraints.insets.left = 10;
		gridbagConstraints.insets.bottom = 3;

		int row = 0;
		JLabel ciJumpDetectionLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.cijumpdetection"));
		GridBagAdd.add(commonPanel, ciJumpDetectionLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, ciJumpDetection, 1, row, 3, gridbagConstraints);

		++row;
		JLabel utPowerLockTimerThLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.utpowerlocktimerth"));
		GridBagAdd.add(commonPanel, utPowerLockTimerThLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, utPowerLockTimerTh, 1, row, 3, gridbagConstraints);

		++row;
		JLabel btsPowerLockTimerThLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.btspowerlocktimerth"));
		GridBagAdd.add(commonPanel, btsPowerLockTimerThLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, btsPowerLockTimerTh, 1, row, 3, gridbagConstraints);

		++row;
		JLabel pairListSizeLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.pairlistsize"));
		GridBagAdd.add(commonPanel, pairListSizeLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, pairListSize, 1, row, 3, gridbagConstraints);

		++row;
		JLabel thresholdLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.proportionthreshold"));
		GridBagAdd.add(commonPanel, thresholdLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, proportionThreshold, 1, row, 3, gridbagConstraints);

		++row;
		JLabel raMaxNumLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.ramax"));
		GridBagAdd.add(commonPanel, raMaxNumLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, raMaxNum, 1, row, 3, gridbagConstraints);

		++row;
		JLabel profileMsgTimerThLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.profilemsgtimerth"));
		GridBagAdd.add(commonPanel, profileMsgTimerThLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, profileMsgTimerTh, 1, row, 3, gridbagConstraints);

		++row;
		JLabel releaseHoldTimerThLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.releaseholdtimerth"));
		GridBagAdd.add(commonPanel, releaseHoldTimerThLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, releaseHoldTimerTh, 1, row, 3, gridbagConstraints);

		++row;
		JLabel hcapWindowLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.hcapwindow"));
		GridBagAdd.add(commonPanel, hcapWindowLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(commonPanel, hcapWindow, 1, row, 3, gridbagConstraints);
	}


	/**
	 * layout the requirement panel
	 */
	private void initTagPanel() {
		// Uses the same constraints as the common panel, with a single row for the algorithm
		// switch.
		tagPanel = new JPanel();
		GridBagLayout gridbagLayout = new GridBagLayout();
		GridBagConstraints gridbagConstraints = new GridBagConstraints();

		tagPanel.setLayout(gridbagLayout);
		tagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "commonchannel_tag_title")));

		gridbagConstraints.fill = gridbagConstraints.HORIZONTAL;
		gridbagConstraints.weightx = 0;
		gridbagConstraints.insets.top = 3;
		gridbagConstraints.insets.left = 10;
		gridbagConstraints.insets.bottom = 3;

		int row = 0;
		JLabel algorithmLabel = new JLabel(FrameCommon.getProperty("confframe", "N=1ParametersSetting.algorithmswitch"));
		GridBagAdd.add(tagPanel, algorithmLabel, 0, row, 1, gridbagConstraints);
		GridBagAdd.add(tagPanel, nAlgorithmSwitch, 1, row, 3, gridbagConstraints);
	}


	/**
	 * Stacks the two group panels vertically in dataEditPanel with the switch group first; both
	 * init methods must run before the adds because they create the panels.
	 */
	private void layouPanel() {
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));

		initCommonPanel();
		initTagPanel();

		dataEditPanel.add(tagPanel);
		dataEditPanel.add(commonPanel);
	}


	/**
	 * add the load default button
	 */
	private void addLoadDefaultButton() {
		// Help is removed and added again after the new button, so it stays the last button in the
		// row.
		buttonPanel.remove(helpButton);

		loadDefaultButton = new IconButton(FrameCommon.getProperty("all", "loaddefault"), "images"+File.separator+"loaddefault.gif");

		buttonPanel.add(loadDefaultButton);

		loadDefaultButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				loadDefaultButtonAction();
			}
		});

		buttonPanel.add(helpButton);
	}


	/**
	 * set UI data according to the input conf. If the conf is null, set all field in UI to NULL value.
	 * @param oConf TConfCommonChannelSettings instance whose data will show in the UI
	 */
	private void setConf(Object oConf) {
		// The cast is unchecked, so oConf must be a TConfCommonChannelSettings or null.
		conf = (TConfCommonChannelSettings)oConf;

		//设定标题，必须根据该功能的配置参数来确定，所以该引用在这里不是使用字符串直接引用属性文件
		//而是根据配置参数的定义，以及属性文件的内容定义以下alias
		if ( idList.size() > 1 )
			setTitle(FrameCommon.getProperty("confframe", "commonchannel_title_-1"));
		else if ( conf != null )
		{
			//to get the object's display info
			NetElement element = (NetElement)objList.get(0);
			// The title key carries the record's config status, e.g. commonchannel_title_1, and
			// the third argument is a string built from the _0 title, an underscore and the
			// status; every [bts] in the result becomes the element's display value. With one
			// element and no record the title is left as it was.
			setTitle(FrameCommon.getNoneNullProperty("confframe", "commonchannel_title_"+conf.getConfigstatus(), FrameCommon.getProperty("confframe", "commonchannel_title_0")+"_"+conf.getConfigstatus()).replaceAll("\\[bts\\]", element.getDisplayValue()));
		}

		if (conf != null)
		{
			// The switch shows as selected when the stored value is 0 and unselected for any other
			// value; getConf writes 0 or 1 back.
			nAlgorithmSwitch.setSelectEnable(conf.getAlgorithmSwitch().intValue() == 0);
			ciJumpDetection.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getCiJumpDetection()));
			utPowerLockTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getUTPowerLockTimerTh()));
			btsPowerLockTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getBTSPowerLockTimerTh()));
			pairListSize.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getPairListSize()));
			proportionThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getProportionThreshold()));
			raMaxNum.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getRAMax()));
			profileMsgTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getProfileMsgTimerTh()));
			releaseHoldTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getReleaseHoldTimerTh()));
			hcapWindow.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getHCapWindow()));
		}
		else
		{
			//未配置情况
			nAlgorithmSwitch.setSelectEnable(true);
			// Empty text cannot be parsed by Integer.valueOf in getConf, so every field needs a
			// value before the form is read back.
			ciJumpDetection.getTextField().setText("");
			utPowerLockTimerTh.getTextField().setText("");
			btsPowerLockTimerTh.getTextField().setText("");
			pairListSize.getTextField().setText("");
			proportionThreshold.getTextField().setText("");
			raMaxNum.getTextField().setText("");
			profileMsgTimerTh.getTextField().setText("");
			releaseHoldTimerTh.getTextField().setText("");
			hcapWindow.getTextField().setText("");
		}
	}


	/**
	 * overrides initDataEditPanel method of abstract class.
	 */
	public void initDataEditPanel() {
		// The widgets must exist before layouPanel adds them, so these two calls must stay in this
		// order.
		this.initComponent();
		this.layouPanel();
	}


	/**
	 * enable or disable the buttons and all input fields
	 */
	public void setEditEnable(boolean bValue) {
		// Calls the superclass's button toggle rather than the override below, then locks or
		// unlocks each input.
		super.setButtonEnable(bValue);

		// The switch is locked through setEnableChangeSelect and the text fields through
		// setEditable, which keeps their text visible while locked.
		nAlgorithmSwitch.setEnableChangeSelect(bValue);
		ciJumpDetection.getTextField().setEditable(bValue);
		utPowerLockTimerTh.getTextField().setEditable(bValue);
		btsPowerLockTimerTh.getTextField().setEditable(bValue);
		pairListSize.getTextField().setEditable(bValue);
		proportionThreshold.getTextField().setEditable(bValue);
		raMaxNum.getTextField().setEditable(bValue);
		profileMsgTimerTh.getTextField().setEditable(bValue);
		releaseHoldTimerTh.getTextField().setEditable(bValue);
		hcapWindow.getTextField().setEditable(bValue);
	}


	/**
	 * Overrides the base method so that loadDefaultButton is toggled together with the Ok and
	 * Reset buttons.
	 */
	public void setButtonEnable(boolean bValue) {
		okButton.setEnabled(bValue);
		resetButton.setEnabled(bValue);
		loadDefaultButton.setEnabled(bValue);
	}


	/**
	 * overrides initializeContol method of abstract class.
	 */
	public void initializeContol() {

	}


	/**
	 * overrides resetButtonAction method of abstract class.
	 */
	public void resetButtonAction() {
		// Passes the record loaded at start-up, so edits and any loaded defaults are dropped and
		// the title is computed again.
		this.setConf(conf);
	}


	/**
	 * fill the UI with the default parameters
	 */
	public void loadDefaultButtonAction() {
		try {
			// ConfConst picks the default record's id from the selected elements. The record fills
			// the form only and does not replace conf, so Reset still returns to the loaded
			// values; a missing record makes the first getter throw, which the catch below logs
			// and reports.
			TConfCommonChannelSettings defaultConf = ConfigDataModel.getInstance().getCommonChannelParam(new Long(ConfConst.getInstance().getDefaultID(objList)));
			nAlgorithmSwitch.setSelectEnable(defaultConf.getAlgorithmSwitch().intValue() == 0);
			ciJumpDetection.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getCiJumpDetection()));
			utPowerLockTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getUTPowerLockTimerTh()));
			btsPowerLockTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getBTSPowerLockTimerTh()));
			pairListSize.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getPairListSize()));
			proportionThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getProportionThreshold()));
			raMaxNum.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getRAMax()));
			profileMsgTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getProfileMsgTimerTh()));
			releaseHoldTimerTh.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getReleaseHoldTimerTh()));
			hcapWindow.getTextField().setText(FrameCommon.getSafeDisplayValue(defaultConf.getHCapWindow()));
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}


	/**
	 * get a TConfCommonChannelSettings from UI
	 * @return the TConfCommonChannelSettings from UI
	 */
	public TConfCommonChannelSettings getConf(){
		// This local shadows the field conf: the result is a new object, and the loaded record is
		// read only for its timestamp.
		TConfCommonChannelSettings conf = new TConfCommonChannelSettings();
		// A selected switch maps to 0 and an unselected one to 1, the inverse of the mapping in
		// setConf.
		conf.setAlgorithmSwitch(nAlgorithmSwitch.isSelectEnable() ? new Integer(0) : new Integer(1));
		// Integer.valueOf throws NumberFormatException for empty or non-numeric text, such as the
		// empty fields left by setConf(null), so all nine fields must hold digits.
		conf.setCiJumpDetection(Integer.valueOf(ciJumpDetection.getTextField().getText()));
		conf.setUTPowerLockTimerTh(Integer.valueOf(utPowerLockTimerTh.getTextField().getText()));
		conf.setBTSPowerLockTimerTh(Integer.valueOf(btsPowerLockTimerTh.getTextField().getText()));
		conf.setPairListSize(Integer.valueOf(pairListSize.getTextField().getText()));
		conf.setProportionThreshold(Integer.valueOf(proportionThreshold.getTextField().getText()));
		conf.setRAMax(Integer.valueOf(raMaxNum.getTextField().getText()));
		conf.setProfileMsgTimerTh(Integer.valueOf(profileMsgTimerTh.getTextField().getText()));
		conf.setReleaseHoldTimerTh(Integer.valueOf(releaseHoldTimerTh.getTextField().getText()));
		conf.setHCapWindow(Integer.valueOf(hcapWindow.getTextField().getText()));
		// Carries over the loaded record's timestamp; when nothing was loaded, the timestamp stays
		// unset.
		if (this.conf != null)
			conf.setTimestamp(this.conf.getTimestamp());

		return conf;
	}


	/**
	 * check if the input info is right
	 * @return true,if the input info is right;false,otherwise.
	 */
	public boolean checkInfo() {
		// Validates all nine fields and collects every failure instead of stopping at the first,
		// so one message lists them all.
		try {
			// A single message object is reused: only the item name and value change per field,
			// and the table stays the settings class name.
			ValidateMessage msg = new ValidateMessage();
			StringBuffer buf4Err = new StringBuffer();

			msg.setItemTable(TConfCommonChannelSettings.class.getName());
			msg.setItemName("cijumpdetection");
			msg.setValue(ciJumpDetection.getTextField().getText());
			ValidateResult validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				// A newline goes in only between entries, so the list does not start with an empty
				// line.
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.cijumpdetection") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("utpowerlocktimerth");
			msg.setValue(utPowerLockTimerTh.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.utpowerlocktimerth") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("btspowerlocktimerth");
			msg.setValue(btsPowerLockTimerTh.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.btspowerlocktimerth") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("pairlistsize");
			msg.setValue(pairListSize.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.pairlistsize") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("proportionthreshold");
			msg.setValue(proportionThreshold.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.proportionthreshold") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("ramax");
			msg.setValue(raMaxNum.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.ramax") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("profilemsgtimerth");
			msg.setValue(profileMsgTimerTh.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.profilemsgtimerth") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("releaseholdtimerth");
			msg.setValue(releaseHoldTimerTh.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.releaseholdtimerth") + ":"
						+ validateResult.getErrorHint());
			}

			msg.setItemName("hcapwindow");
			msg.setValue(hcapWindow.getTextField().getText());
			validateResult = ValidateFactory.getValidator().validateOne(msg);
			if (!validateResult.isCorrect()) {
				if (buf4Err.length() > 0)
					buf4Err.append("\n");
				buf4Err.append(
					FrameCommon.getProperty("confframe", "N=1ParametersSetting.hcapwindow") + ":"
						+ validateResult.getErrorHint());
			}

			if (buf4Err.length() == 0)
				return true;
			else {
				// The heading is put in front with no separator and a newline closes the text;
				// e.g. failures in two fields give the heading, then label1:hint1, a newline,
				// label2:hint2 and a final newline.
				buf4Err.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
				buf4Err.append("\n");

				MessageFrame msgFrm = new MessageFrame();
				msgFrm.setMessage(0, buf4Err.toString());

				return false;
			}

		} catch (Exception e) {
			// Any exception during validation counts as invalid input and is logged and reported.
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
	}


	/**
	 * Overrides the abstract setProcessor method
	 */
	public void setProcessor() {
		// The runnable runs config to the end before it marks the change and notifies observers,
		// so they are told only after the send has finished.
		processor = new ConfRunnable() {
			public void run() {
				config();

				setChanged();
				notifyObservers();
			}
		};
	}


	/**
	 * send the settings from the UI to a single object or to all selected objects
	 */
	private void config(){
		// Inputs and buttons are locked while sending and unlocked at the end, including after a
		// caught exception.
		setEditEnable(false);

		// This local shadows the field conf, so setting its id below leaves the loaded record
		// untouched.
		TConfCommonChannelSettings conf = getConf();

		try{
			// A single element is sent with its id set on the record, and the result code is kept
			// in resultFlag for update; several elements go out in one call carrying the whole id
			// list.
			if (idList.size() == 1)
			{
				//设置id
				conf.setId((Long)idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfCommonChannelParam(conf, null);
				showSyncconfigResultFrame(ConfigResultFrame.T_COMMONCHANNEL, resultFlag, (BTS)objList.get(0));
			}
			else
			{
				// The result frame receives the elements and their results, and this frame
				// disposes itself right after showing them.
				ConfigResultFrame resultFrame = new ConfigResultFrame();

				resultList = ConfigDataModel.getInstance().confCommonChannelParam(idList, conf, null);

				resultFrame.setType(ConfigResultFrame.T_COMMONCHANNEL);
				resultFrame.setElements(objList);
				resultFrame.setTrans(resultList);
				resultFrame.actionEvent();

				dispose();
			}

		} catch(Exception ex){
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}

		setEditEnable(true);
	}


	/**
	 * when notifyObservers called in the process thread run method,this method will be called.
	 */
	public void update(Observable o, Object arg) {
		//如果是单个页面的配置，收到消息说明配置已经结束，所以直接关闭。而如果是多个对象配置的情况，则配置后会弹出配置结果窗口，所以在config中已经dispose了
		if(objList.size() == 1 && resultFlag != -2)
			dispose();
	}


	/**
	 * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#setInitInfo()
	 */
	public void setInitInfo() {
		//get all the id to be set
		idList = new ArrayList();
		// Ids follow the order of objList, so index 0 of idList is the same element as
		// objList.get(0).
		for(int i = 0 ; i < objList.size() ; i ++)
		{
			IElement element = (IElement)objList.get(i);
			idList.add(element.getId());
		}

		try {
			int defaultID = ConfConst.getInstance().getDefaultID(objList);

			// One element gets its own stored record, or the default record when none exists;
			// several elements always get the default record.
			if ( idList.size() == 1 )
			{
				conf = ConfigDataModel.getInstance().getCommonChannelParam((Long)idList.get(0));
				//如果无法获取该ID的参数，则获取默认值
				if ( conf == null )
					conf = ConfigDataModel.getInstance().getCommonChannelParam(new Long(defaultID));
			}
			else
				conf = ConfigDataModel.getInstance().getCommonChannelParam(new Long(defaultID));
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}

		// Templates get no Load Default button; objList.get(0) must be a BTS for this cast to
		// succeed.
		if(!((BTS)objList.get(0)).isTemplate())
			addLoadDefaultButton();

		// Must run after idList is built, because setConf reads its size to choose the title.
		setConf(this.conf);
	}
}
