/*
 * Edits the frequency scan and calibration settings held in a FreqScanBizMo. The controls are the
 * frequency mantissa radio buttons, which drive a VolumePanel, plus the open, now and clear
 * switches and an antenna count. setCiMonitorParamConf copies a model into the controls.
 * getCiMonitorParamConf writes the edited values back into that same object, or into a new one if
 * none was set, using the "new" mantissa and frequency list setters. checkInfo validates the
 * antenna count before the values are read, and setEditEnable switches all controls between view
 * and edit mode.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.ixsarex.btsbiz.antijamming.CIMonitorReq;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class FreqVolumePanel extends JPanel {
	private static final long serialVersionUID = 2809200607766566418L;

	/**
	 * The order matches the button array: setCiMonitorParamConf selects button[i] for the
	 * MANTISSA[i] it matches. Each value is exactly representable as a double, so == comparison
	 * works for the same literal.
	 */
	private static final double[] MANTISSA = { 0.00, 0.25, 0.50, 0.75 };

	private JPanel frequencyMantissa;

	private VolumePanel frequencyVolume;

	private ButtonGroup group;

	private JRadioButton[] button;

	private EnableSelectPanel openSwitch;

	private EnableSelectPanel nowSwitch;

	private EnableSelectPanel clearSwitch;

	private JPanel frequencyVolumePanel;

	private JPanel switchPanel;

	private UnitTextPanel antennaNum;

	/**
	 * Keeps the object given to setCiMonitorParamConf. getCiMonitorParamConf changes that object
	 * in place rather than copying it.
	 */
	private FreqScanBizMo freqScanParam;
	
    public APLogger logger = APLoggerFactory.getInstance().getLogger(
            "config", 10);

	public FreqVolumePanel() {
		// The VolumePanel must exist before init, because the layout step adds it to the panel.
		frequencyVolume = new VolumePanel();
		init();
	}

	public FreqVolumePanel(int lines) {
		frequencyVolume = new VolumePanel(lines);
		init();
	}

	/**
	 * Each init step runs before its layout step, because the layout adds the components the init
	 * step created.
	 */
	public void init() {
		this.setLayout(new BorderLayout());
		JPanel dataEditPanel = new JPanel();
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
		initFrequencyVolumePanel();
		layoutFrequencyVolumePanel();
		initSwitchPanel();
		layoutSwitchPanel();
		dataEditPanel.add(frequencyVolumePanel);
		dataEditPanel.add(switchPanel);
		this.add(dataEditPanel, BorderLayout.CENTER);
	}

	// ----------------initFrequencyVolumePanel----------begin
	/**
	 * 频点顺序细化规则和频点规范化数量设定初始化
	 * 
	 */
	private void initFrequencyVolumePanel() {
		group = new ButtonGroup();
		button = new JRadioButton[4];
		button[0] = new JRadioButton();
		button[0].setText("0.00");
		button[0].setActionCommand("0.00");
		button[1] = new JRadioButton();
		button[1].setText("0.25");
		button[1].setActionCommand("0.25");
		button[2] = new JRadioButton();
		button[2].setText("0.50");
		button[2].setActionCommand("0.50");
		button[3] = new JRadioButton();
		button[3].setText("0.75");
		button[3].setActionCommand("0.75");
		// 0.00 is selected by default, so group.getSelection() is never null when
		// getCiMonitorParamConf reads the action command.
		button[0].setSelected(true);
		group.add(button[0]);
		group.add(button[1]);
		group.add(button[2]);
		group.add(button[3]);
		// These listeners react to user clicks. A programmatic setSelected does not fire an
		// ActionEvent, so setCiMonitorParamConf calls change itself.
		button[0].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frequencyVolume.change(0.00);
			}
		});
		button[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frequencyVolume.change(0.25);
			}
		});
		button[2].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frequencyVolume.change(0.50);
			}
		});
		button[3].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frequencyVolume.change(0.75);
			}
		});

		frequencyMantissa = new JPanel();
		frequencyMantissa.setLayout(new GridLayout(1, 4));
		frequencyMantissa.add(button[0]);
		frequencyMantissa.add(button[1]);
		frequencyMantissa.add(button[2]);
		frequencyMantissa.add(button[3]);
	}

	// ----------------initFrequencyVolumePanel----------end

	// ----------------layoutFrequencyVolumePanel----------begin
	/**
	 * 频点顺序细化规则和频点规范化数量设定布局
	 * 
	 */
	private void layoutFrequencyVolumePanel() {
		frequencyVolumePanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		frequencyVolumePanel.setLayout(gridbag);
		frequencyVolumePanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"frequencyVolumeSetting")));
		int row = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		// Labels go in column 0 and their controls in column 1 with a width of two cells, one row
		// per setting.
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		JLabel freqIndexLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "frequencyMantissa"));
		GridBagAdd.add(frequencyVolumePanel, freqIndexLabel, 0, row, 1, c);
        GridBagAdd.add(frequencyVolumePanel, frequencyMantissa, 1, row, 2, c);
		row++;
		JLabel frequencyVolumeLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "frequencyVolume"));
		GridBagAdd.add(frequencyVolumePanel, frequencyVolumeLabel, 0, row, 1, c);
        GridBagAdd.add(frequencyVolumePanel, frequencyVolume, 1, row, 2, c);
	}

	// ----------------layoutFrequencyVolumePanel----------end

	// ----------------initSwitchPanel----------begin
	/**
	 * 校准开关设定初始化
	 * 
	 */
	private void initSwitchPanel() {
		openSwitch = new EnableSelectPanel(FrameCommon.getProperty(
				"confframe", "switch_0"), FrameCommon.getProperty(
				"confframe", "switch_1"), 0);
		nowSwitch = new EnableSelectPanel(FrameCommon.getProperty(
				"confframe", "switch_0"), FrameCommon.getProperty(
				"confframe", "switch_1"), 0);
		antennaNum = new UnitTextPanel();
		// The pattern lets only digits into the antenna field, and the document is given a max
		// value of 8.
		FormatDocument document = new FormatDocument("[\\p{Digit}]*");
		document.setMaxValue(8L);
		antennaNum.getTextField().setDocument(document);
		antennaNum.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_radix"));
		clearSwitch = new EnableSelectPanel(FrameCommon.getProperty(
				"confframe", "switch_0"), FrameCommon.getProperty(
				"confframe", "switch_1"), 0);
	}

	// ----------------initSwitchPanel----------end

	// ----------------layoutSwitchPanel----------begin
	/**
	 * 校准开关设定布局
	 * 
	 */
	private void layoutSwitchPanel() {
		switchPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		switchPanel.setLayout(gridbag);
		switchPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"calibrationSwitch")));
		// Same grid as the volume section, except the controls span three cells.
		int row = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		JLabel freqIndexLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "AntiJammingParameterSetting.open_switch"));
		GridBagAdd.add(switchPanel, freqIndexLabel, 0, row, 1, c);
		GridBagAdd.add(switchPanel, openSwitch, 1, row, 3, c);
		row++;
		JLabel frequencyVolumeLabel = new JLabel(FrameCommon.getProperty(
				"confframe", "AntiJammingParameterSetting.now_switch"));
		GridBagAdd.add(switchPanel, frequencyVolumeLabel, 0, row, 1, c);
		GridBagAdd.add(switchPanel, nowSwitch, 1, row, 3, c);
		row++;
		JLabel rateLabel = new JLabel(FrameCommon.getProperty("confframe",
				"AntiJammingParameterSetting.antennaNum"));
		GridBagAdd.add(switchPanel, rateLabel, 0, row, 1, c);
		GridBagAdd.add(switchPanel, antennaNum, 1, row, 3, c);
		row++;
		JLabel clearLabel = new JLabel(FrameCommon.getProperty("confframe",
		"AntiJammingParameterSetting.clear_switch"));
		GridBagAdd.add(switchPanel, clearLabel, 0, row, 1, c);
		GridBagAdd.add(switchPanel, clearSwitch, 1, row, 3, c);
	}

	// ----------------layoutSwitchPanel----------end

	public void setCiMonitorParamConf(FreqScanBizMo cimParam) {
		// A null argument clears the stored model and leaves the controls untouched, so a later
		// get builds a fresh FreqScanBizMo.
		this.freqScanParam = cimParam;
		if (cimParam != null) {
			openSwitch.setSelectEnable(cimParam.isOpenSwitch());
			nowSwitch.setSelectEnable(cimParam.isNowSwitch());
			antennaNum.getTextField().setText(
					cimParam.getAntennaNum().toString());
			for (int i=0; i<MANTISSA.length; i++){
				// A mantissa not in the table, for example 0.1, selects no button and skips
				// change. The previous button then stays selected.
				if (cimParam.getFrequencyMantissa() == MANTISSA[i]){
					button[i].setSelected(true);
					frequencyVolume.change(cimParam.getFrequencyMantissa());
					break;
				}
			}
			// The stored frequency list is applied after the mantissa change for this model.
			frequencyVolume.setSelect(cimParam.getFreqList());
			// The clear switch is always reset to off on load and does not come from the model.
			clearSwitch.setSelectEnable(false);
		}
	}
	
	public FreqScanBizMo getCiMonitorParamConf() {
		if (freqScanParam == null) {
			freqScanParam = new FreqScanBizMo();
		}
		freqScanParam.setOpenSwitch(openSwitch.isSelectEnable());
		freqScanParam.setNowSwitch(nowSwitch.isSelectEnable());
		// parseInt throws NumberFormatException on an empty field, which the digit-only document
		// still allows. checkInfo is the place to catch that before this call.
		freqScanParam.setAntennaNum(Integer.parseInt(antennaNum.getText()));
		freqScanParam.setClearSwitch(clearSwitch.isSelectEnable());
		// The action command of the selected button is its mantissa text, for example "0.25"
		// becomes 0.25 through parseDouble.
		String actionCommond = group.getSelection().getActionCommand();
		freqScanParam.setNewFrequencyMantissa(Double.parseDouble(actionCommond));
		freqScanParam.setNewFreqList(frequencyVolume.getList());
		return freqScanParam;
	}

	/**
	 * The VolumePanel is only setEnabled, while the switches use their own change-select flag.
	 */
	public void setEditEnable(boolean editable) {
		openSwitch.setEnableChangeSelect(editable);
		nowSwitch.setEnableChangeSelect(editable);
		antennaNum.getTextField().setEditable(editable);
		clearSwitch.setEnableChangeSelect(editable);
		button[0].setEnabled(editable);
		button[1].setEnabled(editable);
		button[2].setEnabled(editable);
		button[3].setEnabled(editable);
		frequencyVolume.setEnabled(editable);
	}

	/**
	 * Only the antenna count is checked. It is validated under the CIMonitorReq class name and the
	 * item name "antennaNum", and the result returns false while a message frame shows the hints.
	 */
	public boolean checkInfo() {
		try {
			ValidateMessage msg = new ValidateMessage();
			ValidateResult result;
			StringBuffer errorHints = new StringBuffer();
			msg.setItemTable(CIMonitorReq.class.getName());
			msg.setItemName("antennaNum");
			msg.setValue(antennaNum.getTextField().getText());
			result = ValidateFactory.getValidator().validateOne(msg);
			if (!result.isCorrect()) {
				// With only one check, the buffer is still empty here. The separator only matters
				// if more checks are added before this one.
				if (errorHints.length() > 0)
					errorHints.append("\n");
				errorHints.append((FrameCommon.getProperty(
						"confframe", "frequencyVolume_title")
						+ " - "
						+ FrameCommon.getProperty("confframe",
								"AntiJammingParameterSetting.antennaNum") + ":" + result
						.getErrorHint()));
			}
			if (errorHints.length() == 0) {
				return true;
			} else {
				// 显示错误信息对话框
				errorHints.insert(0, FrameCommon.getProperty("confframe",
						"globle_info"));
				errorHints.append("\n");
				new MessageFrame().setMessage(0,
						errorHints.toString());
				return false;
			}
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
			return false;
		}
	}

}
