/*
 * Swing frame that edits one power monitor setting (IP, port, power type, repeat time) for the
 * network elements in objList. setInitInfo gathers the element ids and, when exactly one element
 * is chosen, loads its stored setting, which setConf copies into the fields built by
 * initDataEditPanel. The processor runnable calls config, which builds a new TConfPowerMonitor
 * through getConf, sends it only for a single element and keeps the result code in resultFlag,
 * then notifies observers. update closes the frame once that code is 0. setInitInfo must run
 * before config, setConf or resetButtonAction, since they all read idList.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class PowerMonitorManFrame extends ConfigFrame {

	/**
	 * Holds the JIPField set in initComponent; getConf reads its IP value and setConf writes it
	 * back as text through ConvertUtil.longToIp.
	 */
	private UnitTextPanel powerIp;
	private UnitTextPanel powerPort;
	private UnitComboBoxPanel powerType;
	private UnitTextPanel repeatTime;

	private JPanel dataPanel;
	/**
	 * Combo items map to this list by position: getConf turns the selected index into a list
	 * entry, so both must keep the same order.
	 */
	private List<String> powerTypes;
	/**
	 * Element ids in objList order, stored as Long; its size (one or more) picks between loading
	 * and sending one setting and doing neither.
	 */
	private ArrayList idList;

	// -2 means no configuration has been sent yet
	private int resultFlag = -2;
	private ArrayList resultList;
	/**
	 * Last setting loaded by setInitInfo, restored by resetButtonAction; config uses a local of
	 * the same name, so sending never changes it.
	 */
	private TConfPowerMonitor powerMonitor;

	public PowerMonitorManFrame() {
		setHelpFileName("");
		this.setSize(400, 230);
	}

	private void initComponent() {
		powerIp = new UnitTextPanel();
		JIPField powerIpField = new JIPField();
		powerIp.setIpField(powerIpField);

		powerPort = new UnitTextPanel();
		// The pattern also matches an empty string, so the field can be left blank.
		FormatDocument doc = new FormatDocument("[\\p{Digit}]*");
		powerPort.getTextField().setDocument(doc);

		repeatTime = new UnitTextPanel();
		FormatDocument doc2 = new FormatDocument("[\\p{Digit}]*");
		repeatTime.getTextField().setDocument(doc2);
		repeatTime.setUnit(FrameCommon.getProperty("confframe", "u_sec"));

		initPowerType();
		powerType = new UnitComboBoxPanel();
		// Only the first type goes into the combo; an empty list leaves the combo with no items.
		if (null != powerTypes && powerTypes.size() != 0)
			powerType.getComboBox().addItem(powerTypes.get(0));
	}

	private void initPowerType() {
		powerTypes = new ArrayList<String>();
		powerTypes.add(FrameCommon.getProperty("confframe", "power_type_1"));
	}

	public void layoutPanel() {
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
		initDataPanel();
		dataEditPanel.add(dataPanel);
	}

	private void initDataPanel() {
		dataPanel = new JPanel();
		GridBagLayout dataPanelLayout = new GridBagLayout();
		GridBagConstraints dataPanelCons = new GridBagConstraints();
		dataPanel.setLayout(dataPanelLayout);
		dataPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "powerMonitorConfiguration")));

		dataPanelCons.fill = GridBagConstraints.HORIZONTAL;
		dataPanelCons.weightx = 0;
		dataPanelCons.insets.top = 3;
		dataPanelCons.insets.left = 10;
		dataPanelCons.insets.bottom = 3;

		int index = 0;
		JLabel powerIpLbl = new JLabel(FrameCommon.getProperty("confframe", "powerIp"));
		GridBagAdd.add(dataPanel, powerIpLbl, 0, index, 1, dataPanelCons);
		GridBagAdd.add(dataPanel, powerIp, 1, index, 3, dataPanelCons);

		index++;
		JLabel powerPortLbl = new JLabel(FrameCommon.getProperty("confframe", "powerPort"));
		GridBagAdd.add(dataPanel, powerPortLbl, 0, index, 1, dataPanelCons);
		GridBagAdd.add(dataPanel, powerPort, 1, index, 3, dataPanelCons);

		index++;
		JLabel powerTypeLbl = new JLabel(FrameCommon.getProperty("confframe", "powerType"));
		GridBagAdd.add(dataPanel, powerTypeLbl, 0, index, 1, dataPanelCons);
		GridBagAdd.add(dataPanel, powerType, 1, index, 3, dataPanelCons);

		index++;
		JLabel repeatTimeLbl = new JLabel(FrameCommon.getProperty("confframe", "RepeatTime"));
		GridBagAdd.add(dataPanel, repeatTimeLbl, 0, index, 1, dataPanelCons);
		GridBagAdd.add(dataPanel, repeatTime, 1, index, 3, dataPanelCons);

	}

	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}

	public boolean checkInfo() {
		return true;

	}

	public void setProcessor() {
		processor = new ConfRunnable() {
			public void run() {
				// config runs to the end before observers are told, so update already sees the new
				// resultFlag.
				PowerMonitorManFrame.this.config();
				setChanged();
				notifyObservers();
			}
		};
	}

	private void config() {
		// 设置编辑区域可用性
		setEditEnable(false);

		try {
			// 获取需要配置的值
			TConfPowerMonitor powerMonitor = getConf();

			// With several elements nothing is sent and resultFlag keeps its previous value.
			if (idList.size() == 1) {
				powerMonitor.setId((Long) idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfPowerMonitor(powerMonitor, null, null);
				// The result frame gets the first selected element, cast to BTS.
				showSyncconfigResultFrame(ConfigResultFrame.T_POWERMONITOR, resultFlag, (BTS)objList.get(0));
			}
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}

		// 重新设置编辑区域可用性
		setEditEnable(true);

	}

	private TConfPowerMonitor getConf() {
		TConfPowerMonitor powerMonitor = new TConfPowerMonitor();
		powerMonitor.setPowerIp(powerIp.getIpField().getIPValue());
		// Integer.parseInt throws on an empty port or repeat-time field; config() calls getConf()
		// inside its try block, so the error is shown and the fields are editable again.
		powerMonitor.setPowerPort(Integer.parseInt(powerPort.getText()));
		// Example: selected index 0 gives powerTypes.get(0), the only type the combo holds.
		powerMonitor.setPowerType(powerTypes.get(powerType.getComboBox().getSelectedIndex()));
		powerMonitor.setRepeatTime(Integer.parseInt(repeatTime.getText()));
		return powerMonitor;
	}

	public void resetButtonAction() {
		// 恢复成上次读到界面的值
		setConf(powerMonitor);
	}

	public void initializeContol() {

	}

	private void setConf(Object conf) {
		powerMonitor = (TConfPowerMonitor) conf;

		// Several elements get the multi-element title; one element with no stored setting keeps
		// the current title.
		if (idList.size() > 1) {
			setTitle(FrameCommon.getProperty("confframe", "powerMonitor_title_-1"));
		} else if (powerMonitor != null) {
			setTitle(FrameCommon.getProperty("confframe", "powerMonitor_title"));
		}
		if (powerMonitor != null) {
			powerIp.getIpField().setText(ConvertUtil.longToIp(powerMonitor.getPowerIp()));
			powerPort.setText(powerMonitor.getPowerPort() + "");
			repeatTime.setText(powerMonitor.getRepeatTime() + "");
			// Each type equal to the stored one is selected; with no match the combo selection is
			// left as it was.
			for (int i = 0; i < powerTypes.size(); i++) {
				if (null != powerMonitor.getPowerType() && powerMonitor.getPowerType().equals(powerTypes.get(i))) {
					powerType.getComboBox().setSelectedIndex(i);
				}
			}
		} else {
			// No stored setting shows IP 0 as text and zero for port and repeat time.
			powerIp.getIpField().setText(ConvertUtil.longToIp(0L));
			powerPort.setText("0");
			repeatTime.setText("0");
		}
	}

	public void setInitInfo() {
		idList = new ArrayList();
		for (int i = 0; i < objList.size(); i++) {
			IElement element = (IElement) objList.get(i);
			idList.add(element.getId());
		}
		try {
			// Its return value is not used here.
			ConfConst.getInstance().getDefaultID(objList);

			if (idList.size() == 1) {
				// Loaded only for one element; otherwise powerMonitor keeps whatever it held
				// before, null on a new frame.
				powerMonitor = ConfigDataModel.getInstance().getPowerMonitor((Long) idList.get(0), null);

			}
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		// Runs even after a load failure, so the fields still get filled, with zeros when nothing
		// was loaded.
		setConf(powerMonitor);

	}

	private void setEditEnable(boolean flag) {
		// Text fields are made read-only while the type combo panel is disabled as a whole.
		powerIp.getTextField().setEditable(flag);
		powerPort.getTextField().setEditable(flag);
		repeatTime.getTextField().setEditable(flag);
		powerType.setEnabled(flag);
	}

	public void update(Observable arg0, Object arg1) {
		// Closes the frame only once a single-element configuration has been stored (result 0);
		// resultFlag stays -2 until config() stores a result, so observer notifications before then
		// and a failed store leave the frame open.
		if (objList.size() == 1 && resultFlag == 0) {
			dispose();
		}
	}

}
