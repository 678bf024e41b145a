/*
 * Lets the user edit frequency-scan calibration settings for the selected BTS and send them. The
 * inputs are a frequency mantissa radio group, a VolumePanel frequency list, open/now/clear
 * switches and an antenna count. The ConfigFrame template drives the order: initDataEditPanel
 * builds the widgets, setInitInfo loads a FreqScanBizMo for the first selected element, and
 * setCiMonitorParamConf copies it into the controls. When run, the processor calls config, which
 * writes the controls back into that same freqScanParam object and syncs it. Only then are
 * observers notified, and update closes the frame once a send has set resultFlag.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class FrequencyVolumeConfFrame extends ConfigFrame {
	private static final long serialVersionUID = -2974100896914319926L;

	/**
	 * Index i matches button[i]. All four values are exact in binary floating point, so the ==
	 * test in setCiMonitorParamConf can match them.
	 */
	private static final double[] MANTISSA = {0D, 0.25D, 0.5D, 0.75D};
	
	private JPanel frequencyMantissa;//频点尾数
	
	private VolumePanel frequencyVolume;//频点音量

	private ButtonGroup group;//单选按钮组
	
	private JRadioButton[] button;
	
	private EnableSelectPanel openSwitch;
	
	private EnableSelectPanel nowSwitch;
	
	private EnableSelectPanel clearSwitch;
	
	private JPanel frequencyVolumePanel;
	
	private JPanel switchPanel;
	
	private UnitTextPanel antennaNum;
	
	private FreqScanBizMo freqScanParam;

	// -2 means no configuration has been sent yet
	private int resultFlag = -2;
	
	private ArrayList idList;
	
	public FrequencyVolumeConfFrame() {
        setHelpFileName("config"+File.separator+"frequencyVolume.html");
		setSize(600,540);
    }
	
	/**
	 * Always returns true, so no input checks run before config; a bad antenna count only fails
	 * while parsing.
	 */
	public boolean checkInfo() {
		return true;
	}
	
    /**
	 *配置内容初始化
	 */
	public void initDataEditPanel() {

		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
		initFrequencyVolumePanel();
		layoutFrequencyVolumePanel();
		initSwitchPanel();
		layoutSwitchPanel();
		dataEditPanel.add(frequencyVolumePanel);
		dataEditPanel.add(switchPanel);

	}

	private void initFrequencyVolumePanel() {
		group = new ButtonGroup();
		// Each button's action command is its mantissa as text, which getCiMonitorParamConf parses
		// back into a double.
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

		// 0.00 is selected by default, so the group always has a selection, and a loaded mantissa
		// that matches no entry leaves this default.
		button[0].setSelected(true);
		
		group.add(button[0]);
		group.add(button[1]);
		group.add(button[2]);
		group.add(button[3]);
		
		frequencyMantissa = new JPanel();
		frequencyMantissa.setLayout(new GridLayout(1, 4));
		frequencyMantissa.add(button[0]);
		frequencyMantissa.add(button[1]);
		frequencyMantissa.add(button[2]);
		frequencyMantissa.add(button[3]);
		
		frequencyVolume = new VolumePanel();
		
	}
	
	private void layoutFrequencyVolumePanel() {
		frequencyVolumePanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		frequencyVolumePanel.setLayout(layout);
		frequencyVolumePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe","frequencyVolumeSetting")));
		c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		// j is the row index; it is incremented after each label/control pair, so the next pair
		// lands on the next row.
		int j = 0;
		JLabel frequencyMantissaLabel = new JLabel(FrameCommon.getProperty("confframe","frequencyMantissa"));
		GridBagAdd.add(frequencyVolumePanel, frequencyMantissaLabel, 0, j, 1, c);
		GridBagAdd.add(frequencyVolumePanel, frequencyMantissa, 1, j++, 2, c);
		
		JLabel frequencyVoclumeLabel = new JLabel(FrameCommon.getProperty("confframe","frequencyVolume"));
		GridBagAdd.add(frequencyVolumePanel, frequencyVoclumeLabel, 0, j, 1, c);
		GridBagAdd.add(frequencyVolumePanel, frequencyVolume, 1, j++, 2, c);
	}

	private void initSwitchPanel() {
		openSwitch = new EnableSelectPanel(FrameCommon.getProperty("confframe","switch_0"),
                FrameCommon.getProperty("confframe","switch_1"), 0);
		nowSwitch  = new EnableSelectPanel(FrameCommon.getProperty("confframe","switch_0"),
                FrameCommon.getProperty("confframe","switch_1"), 0);
		antennaNum  = new UnitTextPanel();
		// The antenna field accepts only digits, and its document is given a maximum value of 8.
		FormatDocument doc = new FormatDocument("[\\p{Digit}]*");
		doc.setMaxValue(8L);
		antennaNum.getTextField().setDocument(doc);
		antennaNum.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_radix"));
		clearSwitch  = new EnableSelectPanel(FrameCommon.getProperty("confframe","switch_0"),
                FrameCommon.getProperty("confframe","switch_1"), 0);
	}
	
	private void layoutSwitchPanel() {
		switchPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		switchPanel.setLayout(layout);
		switchPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe","calibrationSwitch")));
		c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		
		int j = 0;
		JLabel openSwitchLabel = new JLabel(FrameCommon.getProperty("confframe","AntiJammingParameterSetting.open_switch"));
		GridBagAdd.add(switchPanel, openSwitchLabel, 0, j, 1, c);
		GridBagAdd.add(switchPanel, openSwitch, 1, j++, 3, c);
		
		JLabel nowSwitchLabel = new JLabel(FrameCommon.getProperty("confframe","AntiJammingParameterSetting.now_switch"));
		GridBagAdd.add(switchPanel, nowSwitchLabel, 0, j, 1, c);
		GridBagAdd.add(switchPanel, nowSwitch, 1, j++, 3, c);
		
		JLabel antennaNumLabel = new JLabel(FrameCommon.getProperty("confframe","AntiJammingParameterSetting.antennaNum"));
		GridBagAdd.add(switchPanel, antennaNumLabel, 0, j, 1, c);
		GridBagAdd.add(switchPanel, antennaNum, 1, j++, 3, c);
		
		JLabel clearSwitchLabel = new JLabel(FrameCommon.getProperty("confframe","AntiJammingParameterSetting.clear_switch"));
		GridBagAdd.add(switchPanel, clearSwitchLabel, 0, j, 1, c);
		GridBagAdd.add(switchPanel, clearSwitch, 1, j++, 3, c);
	}

	/**
	 *配置控制设置
	 */
	public void initializeContol() {

	}
	
	public void resetButtonAction() {
		// Re-applies freqScanParam. After a send, getCiMonitorParamConf has already written the
		// switch and antenna values into this object, so those are what reset shows.
		this.setCiMonitorParamConf(freqScanParam);
	}

	/**
	 *配置属性设置
	 */
	public void setInitInfo() {
		// idList is filled before the empty check, so with no elements it stays empty and nothing
		// is loaded.
		idList = new ArrayList();
		for(int i = 0; i < objList.size(); i++) {
			IElement element = (IElement) objList.get(i);
			idList.add(element.getId());
		}
		if (objList.size() <= 0) {
			return;
		}
		
			NetElement element = (NetElement) objList.get(0);
			try {
				ConfConst.getInstance().getDefaultID(objList);
				// Parameters are fetched only for the first selected element's ID, even when
				// several are selected.
				freqScanParam = ConfigDataModel
						.getInstance().getFreqScanParam((Long) idList
								.get(0), null);
			} catch (Exception e) {
				ClientConst.configLogger.info(e);
				ExceptionHandler.handleException(e);
			}
			// Runs even if loading failed, in which case freqScanParam is null and only the title
			// changes.
			setCiMonitorParamConf(freqScanParam);
	}
	
	private void setCiMonitorParamConf(Object obj) {
		freqScanParam = (FreqScanBizMo) obj;
		// With several elements the generic title is set first, but a loaded parameter object
		// replaces it below with the first element's name.
		if(this.idList.size() > 1) {
			this.setTitle(FrameCommon.getProperty("confframe","frequencyVolume_title_-1"));
		} else {
			if (freqScanParam == null) {
				NetElement element = (NetElement) objList.get(0);
				this.setTitle(FrameCommon.getProperty("confframe","frequencyVolume_title_2").replaceAll("\\[bts\\]",element.getDisplayValue()));
			}
		}
		if (freqScanParam != null) {
			NetElement element = (NetElement) objList.get(0);
			this.setTitle(FrameCommon.getProperty("confframe","frequencyVolume_title").replaceAll("\\[bts\\]",element.getDisplayValue()));
			openSwitch.setSelectEnable(freqScanParam.isOpenSwitch());
			nowSwitch.setSelectEnable(freqScanParam.isNowSwitch());
			antennaNum.getTextField().setText(freqScanParam.getAntennaNum().toString());
			// Selects the button whose value equals the stored mantissa; with no match the
			// previous selection stays.
			for (int i = 0; i < MANTISSA.length; i++) {
				if (freqScanParam.getFrequencyMantissa() == MANTISSA[i]) {
					button[i].setSelected(true);
					break;
				}
			}
			frequencyVolume.setSelect(freqScanParam.getFreqList());
			// The clear switch is always shown off after a load and is not taken from the stored
			// parameters.
			clearSwitch.setSelectEnable(false);
		}
	}

	/**
	 *过程对象设置
	 */
	public void setProcessor() {
		// config runs before notifyObservers, so update already sees the resultFlag from the sync.
		processor = new ConfRunnable() {
			public void run() {
				FrequencyVolumeConfFrame.this.config();
				setChanged();
				notifyObservers();
			}
		};

	}
    
	/**
	 *接收观察对象信息
	 */
	public void update(Observable o, Object arg) {
		// With exactly one element, the frame closes once resultFlag differs from its initial -2.
		// That happens only after config has stored a sync result.
		if(objList.size() != 1) {
			return;
		} else {
			if(resultFlag != -2) {
				this.dispose();
			}
		}
	}
	
	/**
	 * Reuses the loaded object when there is one, so fields not set here keep their loaded values.
	 * The edited mantissa and frequency list go into the "new" setters, leaving the loaded ones
	 * untouched.
	 */
	private FreqScanBizMo getCiMonitorParamConf() {
		if (freqScanParam == null) {
			freqScanParam = new FreqScanBizMo();
		}
		freqScanParam.setOpenSwitch(openSwitch.isSelectEnable());
		freqScanParam.setNowSwitch(nowSwitch.isSelectEnable());
		// An empty antenna field makes parseInt throw NumberFormatException, which config's catch
		// block logs and shows.
		freqScanParam.setAntennaNum(Integer.parseInt(antennaNum.getText()));
		freqScanParam.setClearSwitch(clearSwitch.isSelectEnable());
		String freqMan = group.getSelection().getActionCommand();
		freqScanParam.setNewFrequencyMantissa(Double.parseDouble(freqMan));
		freqScanParam.setNewFreqList(frequencyVolume.getList());
		return freqScanParam;
	}
	
	/**
	 *配置方法实现
	 */
	private void config() {
		// Inputs and frame buttons stay disabled for the whole send. The re-enable after the catch
		// runs on failure as well.
		setEditEnable(false);
		try {
			FreqScanBizMo con = getCiMonitorParamConf();
			// A send happens only when exactly one element is selected; otherwise nothing is sent
			// and resultFlag keeps its value.
			if (idList.size() == 1) {
				con.setNeid((Long) idList.get(0));
				con.setBtsid(((BTS) objList.get(0)).getBtsId());
				// The sync result is kept in resultFlag for update. It is also passed to the
				// result frame shown for the BTS.
				resultFlag =  ConfigDataModel.getInstance().syncConfCiMonitorParam(con, null);
				this.showSyncconfigResultFrame(ConfigResultFrame.T_ANTIJAMMINGCONF, resultFlag,
						(BTS) objList.get(0)); 
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setEditEnable(true);

	}
	
	/**
	 * The four mantissa buttons are toggled one by one, since a ButtonGroup has no enable switch
	 * of its own.
	 */
	private void setEditEnable(boolean isEnable) {
		super.setButtonEnable(isEnable);
		openSwitch.setEnableChangeSelect(isEnable);
		nowSwitch.setEnableChangeSelect(isEnable);
		antennaNum.getTextField().setEditable(isEnable);
		button[0].setEnabled(isEnable);
		button[1].setEnabled(isEnable);
		button[2].setEnabled(isEnable);
		button[3].setEnabled(isEnable);
		frequencyVolume.setEnabled(isEnable);
	}

}
