/*
 * Edits the SDMA settings of one or more selected BTS elements in a configuration dialog.
 * setInitInfo collects the element ids and loads a stored TConfSDMA: the element's own for a
 * single selection, otherwise the one for ConfConst's default id. setConf copies that config into
 * the switches, the combo and the three digit fields. checkInfo validates the numeric fields, and
 * the processor's run calls config, which rebuilds a TConfSDMA from the controls and sends it to
 * one element synchronously or to all ids in a batch. After a single-element send, resultFlag
 * holds the result, and update then closes the dialog.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SDMAConfFrame extends ConfigFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Switches for SDMA overall, voice and video; a selected switch maps to flag value 1 and an
	 * unselected one to 0 in TConfSDMA.
	 */
	private EnableSelectPanel sdmaEnableSwitch;
	private EnableSelectPanel voiceEnableSwitch;
	private EnableSelectPanel videoEnableSwitch;
	/**
	 * Two-item combo whose selected index is stored directly as the scheduling type.
	 */
	private UnitComboBoxPanel sdmaSchType;
	private UnitTextPanel inRadioResIndTh;
	private UnitTextPanel outRadioResIndTh;
	private UnitTextPanel wlMatchUserMaxNum;

	private JPanel sdmaConfParaPanel;
	private JPanel sdmaEnablePanel;

	/**
	 * Config loaded by setInitInfo; kept so reset can restore it and getConf can copy its
	 * timestamp.
	 */
	private TConfSDMA conf;

	private int resultFlag = -2;// if resultFlag != -2,
								// this frame will be closed
								// .

	private ArrayList idList;
	/**
	 * Per-element results of a batch send, handed to ConfigResultFrame.
	 */
	private ArrayList resultList;

	public SDMAConfFrame() {

		// 帮助文档
		setHelpFileName("");
		setSize(400, 340);
	}

	/**
	 * Each numeric field gets its own FormatDocument that accepts only digits, at most three, so
	 * input is empty or up to 999. Sharing one document would make all three fields show the same
	 * text.
	 */
	private void initComponent() {
		sdmaEnableSwitch = new EnableSelectPanel();
		voiceEnableSwitch = new EnableSelectPanel();
		videoEnableSwitch = new EnableSelectPanel();

		sdmaSchType = new UnitComboBoxPanel();
		// Item order matters: indexes 0 and 1 are the scheduling type values that setConf selects
		// and getConf stores.
		sdmaSchType.getComboBox().addItem(FrameCommon.getProperty("confframe", "sdmaschtype_0"));
		sdmaSchType.getComboBox().addItem(FrameCommon.getProperty("confframe", "sdmaschtype_1"));

		inRadioResIndTh = new UnitTextPanel();
		outRadioResIndTh = new UnitTextPanel();
		wlMatchUserMaxNum = new UnitTextPanel();

		FormatDocument doc = new FormatDocument("[\\p{Digit}]*");
		doc.setMaxLen(3);
		inRadioResIndTh.getTextField().setDocument(doc);

		doc = new FormatDocument("[\\p{Digit}]*");
		doc.setMaxLen(3);
		outRadioResIndTh.getTextField().setDocument(doc);

		doc = new FormatDocument("[\\p{Digit}]*");
		doc.setMaxLen(3);
		wlMatchUserMaxNum.getTextField().setDocument(doc);
	}

	public void initDataEditPanel() {
		// Components must exist before the two panel builders run, because those builders add them
		// to their grids.
		initComponent();
		initSdmaEnablePanel();
		initSdmaConfParaPanell();

		JPanel mainPanel = new JPanel();
		// Stacks the enable panel above the parameter panel, top to bottom.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

		mainPanel.add(sdmaEnablePanel);
		mainPanel.add(sdmaConfParaPanel);

		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(mainPanel, BorderLayout.CENTER);
	}

	private void initSdmaEnablePanel() {
		sdmaEnablePanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gridBag = new GridBagConstraints();
		sdmaEnablePanel.setLayout(layout);
		sdmaEnablePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon
				.getProperty("confframe", "SdmaEnable_title")));

		gridBag.fill = GridBagConstraints.HORIZONTAL;
		gridBag.weightx = 0;
		gridBag.insets.top = 3;
		gridBag.insets.left = 10;
		gridBag.insets.bottom = 3;

		int i = 0;
		JLabel label1 = new JLabel(FrameCommon.getProperty("confframe", "SDMA.sdmaEnableSwitch"));
		GridBagAdd.add(sdmaEnablePanel, label1, 0, i, 1, gridBag);
		GridBagAdd.add(sdmaEnablePanel, sdmaEnableSwitch, 1, i, 3, gridBag);
	}

	/**
	 * Lays out six label/control rows: each label sits in column 0 and its control spans three
	 * columns from column 1, with the row index i advanced once per row.
	 */
	private void initSdmaConfParaPanell() {
		sdmaConfParaPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gridBag = new GridBagConstraints();
		sdmaConfParaPanel.setLayout(layout);
		sdmaConfParaPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon
				.getProperty("confframe", "SdmaConfPara_title")));

		gridBag.fill = GridBagConstraints.HORIZONTAL;
		gridBag.weightx = 0;
		gridBag.insets.top = 3;
		gridBag.insets.left = 10;
		gridBag.insets.bottom = 3;

		int i = 0;
		JLabel label1 = new JLabel(FrameCommon.getProperty("confframe", "SDMA.voiceSdmaFlag"));
		GridBagAdd.add(sdmaConfParaPanel, label1, 0, i, 1, gridBag);
		GridBagAdd.add(sdmaConfParaPanel, voiceEnableSwitch, 1, i, 3, gridBag);

		i++;
		JLabel label2 = new JLabel(FrameCommon.getProperty("confframe", "SDMA.videoSdmaFlag"));
		GridBagAdd.add(sdmaConfParaPanel, label2, 0, i, 1, gridBag);
		GridBagAdd.add(sdmaConfParaPanel, videoEnableSwitch, 1, i, 3, gridBag);

		i++;
		JLabel label3 = new JLabel(FrameCommon.getProperty("confframe", "SDMA.sdmaSchType"));
		GridBagAdd.add(sdmaConfParaPanel, label3, 0, i, 1, gridBag);
		GridBagAdd.add(sdmaConfParaPanel, sdmaSchType, 1, i, 3, gridBag);

		i++;
		JLabel label4 = new JLabel(FrameCommon.getProperty("confframe", "SDMA.inRadioResIndTh"));
		GridBagAdd.add(sdmaConfParaPanel, label4, 0, i, 1, gridBag);
		GridBagAdd.add(sdmaConfParaPanel, inRadioResIndTh, 1, i, 3, gridBag);

		i++;
		JLabel label5 = new JLabel(FrameCommon.getProperty("confframe", "SDMA.outRadioResIndTh"));
		GridBagAdd.add(sdmaConfParaPanel, label5, 0, i, 1, gridBag);
		GridBagAdd.add(sdmaConfParaPanel, outRadioResIndTh, 1, i, 3, gridBag);

		i++;
		JLabel label6 = new JLabel(FrameCommon.getProperty("confframe", "SDMA.wlMatchUserMaxNum"));
		GridBagAdd.add(sdmaConfParaPanel, label6, 0, i, 1, gridBag);
		GridBagAdd.add(sdmaConfParaPanel, wlMatchUserMaxNum, 1, i, 3, gridBag);
	}

	private void sdmaEnableChanged(boolean enable) {
		if (!enable) {
			this.voiceEnableSwitch.setSelectEnable(enable);
			this.videoEnableSwitch.setSelectEnable(enable);
		}
		this.voiceEnableSwitch.setEnableChangeSelect(enable);
		this.videoEnableSwitch.setEnableChangeSelect(enable);
		this.sdmaSchType.setEnabled(enable);
		this.inRadioResIndTh.getTextField().setEditable(enable);
		this.outRadioResIndTh.getTextField().setEditable(enable);
		this.wlMatchUserMaxNum.getTextField().setEditable(enable);
	}

	public void initializeContol() {
	}

	/**
	 * Validates the three numeric fields by rules looked up under TConfSDMA's class name and each
	 * item name, reusing one ValidateMessage. Failure hints are joined one per line; for example,
	 * two failures give the header, then label:hint, a newline, label:hint and a final newline,
	 * shown in a MessageFrame. Any exception also yields false.
	 */
	public boolean checkInfo() {
		boolean result = true;
		try {
			ValidateMessage msg = new ValidateMessage();
			ValidateResult vr = null;

			StringBuffer sb = new StringBuffer();

			msg.setItemTable(TConfSDMA.class.getName());

			msg.setItemName("inRadioResIndTh");
			msg.setValue(inRadioResIndTh.getTextField().getText());
			vr = ValidateFactory.getValidator().validateOne(msg);
			if (!vr.isCorrect()) {
				result = false;
				// A newline goes only between entries, so the first hint follows the header
				// directly.
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(FrameCommon.getProperty("confframe", "SDMA.inRadioResIndTh") + ":"
						+ vr.getErrorHint());
			}

			msg.setItemName("outRadioResIndTh");
			msg.setValue(outRadioResIndTh.getTextField().getText());
			vr = ValidateFactory.getValidator().validateOne(msg);
			if (!vr.isCorrect()) {
				result = false;
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(FrameCommon.getProperty("confframe", "SDMA.outRadioResIndTh") + ":"
						+ vr.getErrorHint());
			}

			msg.setItemName("wlMatchUserMaxNum");
			msg.setValue(wlMatchUserMaxNum.getTextField().getText());
			vr = ValidateFactory.getValidator().validateOne(msg);
			if (!vr.isCorrect()) {
				result = false;
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(FrameCommon.getProperty("confframe", "SDMA.wlMatchUserMaxNum") + ":"
						+ vr.getErrorHint());
			}

			if (!result) {
				// The header is inserted at the front only after all hints are collected, so it
				// appears once.
				sb.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
				sb.append("\n");
				MessageFrame mf = new MessageFrame();
				mf.setMessage(0, sb.toString());
			}

		} catch (Exception e) {
			result = false;
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}

		return result;
	}

	public void resetButtonAction() {
		// Reapplies the loaded config, discarding unsaved edits in the controls.
		setConf(conf);
	}

	private void setConf(Object conf) {
		this.conf = (TConfSDMA) conf;
		// Several elements get a generic title. One element gets a title keyed by configstatus:
		// status 2, for example, looks up sdma_title_2, with the sdma_title_0 text plus _2 passed
		// as the fallback, and [bts] replaced by the element's display value.
		if (this.idList.size() > 1) {
			setTitle(FrameCommon.getProperty("confframe", "sdma_title_-1"));
		} else if (this.conf != null) {
			NetElement e = (NetElement) this.objList.get(0);
			setTitle(FrameCommon.getNoneNullProperty("confframe",
					"sdma_title_" + this.conf.getConfigstatus(), FrameCommon.getProperty(
							"confframe", "sdma_title_0")
							+ "_" + this.conf.getConfigstatus()).replaceAll("\\[bts\\]",
					e.getDisplayValue()));
		}

		if (this.conf != null) {
			// Only the value 1 selects a switch; null voice or video flags count as 0 (off).
			sdmaEnableSwitch.setSelectEnable(this.conf.getSdmaEnableFlag().intValue() == 1);
			int voiceSdmaFlag = this.conf.getVoiceSdmaFlag() == null ? 0 : this.conf
					.getVoiceSdmaFlag().intValue();
			voiceEnableSwitch.setSelectEnable(voiceSdmaFlag == 1);
			int videoSdmaFlag = this.conf.getVideoSdmaFlag() == null ? 0 : this.conf
					.getVideoSdmaFlag().intValue();
			videoEnableSwitch.setSelectEnable(videoSdmaFlag == 1);
			// A null scheduling type selects the first combo item.
			sdmaSchType.getComboBox().setSelectedIndex(
					this.conf.getSdmaSchType() == null ? 0 : this.conf.getSdmaSchType().intValue());
			inRadioResIndTh
					.setText(this.conf.getInRadioResIndTh() == null ? "" : this.conf
							.getInRadioResIndTh().toString());
			outRadioResIndTh.setText(this.conf.getOutRadioResIndTh() == null ? "" : this.conf
					.getOutRadioResIndTh().toString());
			wlMatchUserMaxNum.setText(this.conf.getWlMatchUserMaxNum() == null ? "" : this.conf
					.getWlMatchUserMaxNum().toString());
		} else {
			// With no config, every control falls back to off, the first scheduling type and empty
			// text.
			sdmaEnableSwitch.setSelectEnable(false);
			voiceEnableSwitch.setSelectEnable(false);
			videoEnableSwitch.setSelectEnable(false);
			sdmaSchType.getComboBox().setSelectedIndex(0);
			inRadioResIndTh.setText("");
			outRadioResIndTh.setText("");
			wlMatchUserMaxNum.getTextField().setText("");
		}
	}

	// id set
	public void setInitInfo() {
		// Ids are rebuilt from objList on each call, in the same order, and both config and
		// setConf read this list.
		idList = new ArrayList();

		for (int i = 0; i < objList.size(); i++) {
			IElement el = (IElement) objList.get(i);
			idList.add(el.getId());
		}

		try {
			// The default id is fetched before branching because both fallback paths use it.
			int iMoID = ConfConst.getInstance().getDefaultID(objList);
			// 如果该网元只选了一个
			if (idList.size() == 1) {
				// Single selection: prefer the element's own stored SDMA config; a null result
				// falls back to the default-id config.
				conf = ConfigDataModel.getInstance().getSDMA((Long) idList.get(0),
						null);
				if (conf == null) {// 当前配置库中没数据，则取默认ID的配置
					conf = ConfigDataModel.getInstance().getSDMA(new Long(iMoID), null);
				}
			} else {
				// Multiple selection always starts from the default-id config.
				conf = ConfigDataModel.getInstance().getSDMA(new Long(iMoID), null);
			}

		} catch (Exception e1) {
			// Errors are reported but not rethrown, so setConf still runs with whatever conf
			// holds, possibly null.
			ClientConst.configLogger.info(e1);
			ExceptionHandler.handleException(e1);
		}

		setConf(conf);
	}

	public void setProcessor() {
		// run sends the config first, then marks the runnable changed and notifies observers, so
		// they see the outcome only after config returns.
		processor = new ConfRunnable() {
			public void run() {
				SDMAConfFrame.this.config();
				setChanged(); // 通知Observers
				notifyObservers();
			}
		};
	}

	private void config() {
		// Controls are locked during the send and unlocked afterwards, including after a caught
		// exception.
		setEditEnable(false);

		TConfSDMA adConf = getConf();
		try {
			// One element: send synchronously, keep the result in resultFlag for update and show
			// the outcome for that BTS. Several: send to every id in one call, let
			// ConfigResultFrame report per element, then close this dialog.
			if (idList.size() == 1) {
				adConf.setId((Long) idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfSDMA(adConf, null, null);
				showSyncconfigResultFrame(ConfigResultFrame.T_SDMA, resultFlag, (BTS) objList
						.get(0));
			} else {
				ConfigResultFrame resultFrame = new ConfigResultFrame();
				resultList = ConfigDataModel.getInstance().confSDMA(idList, adConf, null);
				resultFrame.setType(ConfigResultFrame.T_SDMA);
				resultFrame.setElements(objList);
				resultFrame.setTrans(resultList);
				resultFrame.actionEvent();
				this.dispose();
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}

		setEditEnable(true);

	}

	/**
	 * Builds a fresh entity from the controls: switches become 1 or 0, and the combo index becomes
	 * the scheduling type. Integer.valueOf parses each field and throws NumberFormatException on
	 * empty text, which config's catch reports. The loaded timestamp is carried over when a config
	 * exists.
	 */
	private TConfSDMA getConf() {
		TConfSDMA result = new TConfSDMA();
		result.setSdmaEnableFlag(sdmaEnableSwitch.isSelectEnable() ? 1 : 0);
		result.setVoiceSdmaFlag(voiceEnableSwitch.isSelectEnable() ? 1 : 0);
		result.setVideoSdmaFlag(videoEnableSwitch.isSelectEnable() ? 1 : 0);
		result.setSdmaSchType(sdmaSchType.getComboBox().getSelectedIndex());
		result.setInRadioResIndTh(Integer.valueOf(inRadioResIndTh.getText()));
		result.setOutRadioResIndTh(Integer.valueOf(outRadioResIndTh.getText()));
		result.setWlMatchUserMaxNum(Integer.valueOf(wlMatchUserMaxNum.getText()));
		if (conf != null) {
			result.setTimestamp(conf.getTimestamp());
		}

		return result;
	}

	/**
	 * Toggles the same controls that setConf fills; config calls it with false during a send.
	 */
	private void setEditEnable(boolean isEnable) {
		sdmaEnableSwitch.setEnableChangeSelect(isEnable);
		voiceEnableSwitch.setEnableChangeSelect(isEnable);
		videoEnableSwitch.setEnableChangeSelect(isEnable);
		sdmaSchType.setEnabled(isEnable);
		inRadioResIndTh.getTextField().setEditable(isEnable);
		outRadioResIndTh.getTextField().setEditable(isEnable);
		wlMatchUserMaxNum.getTextField().setEditable(isEnable);
	}

	/**
	 * Only single-element dialogs close here, because multi-element sends dispose in config.
	 * resultFlag stays -2 until a single send returns.
	 */
	public void update(Observable o, Object arg) {
		// 如果当前获得配置的网元只有一个，则在接收到结果后关闭窗口
		if (objList.size() == 1) {
			if (resultFlag != -2) {
				this.dispose();
			}
		}

	}
}
