/*
 * Dialog that shows and sends the calibration settings (periodic interval, calibration type and,
 * for some BTSs, an initial-calibration flag) for one or more selected network elements.
 * setInitInfo turns objList into idList and loads a stored setting, either for the single element
 * or for a default ID. setConf copies that setting into the controls, and getConf builds a new
 * setting from them. checkInfo validates the interval, and config sends the setting through
 * ConfigDataModel. initDataEditPanel has to run before setInitInfo, because setConf writes into
 * controls that initComponent creates. shareRFType, which is read only for a single element,
 * decides which calibration-type fields are used.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.btsbiz.ShareRFClientBizImpl;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CalibrationDataConfFrame extends ConfigFrame {
	private static final long serialVersionUID = -8326607291082020692L;
	private TConfCalibrationSetting conf;
	/**
	 * -2 means nothing has been sent yet; config replaces it with the single-element sync result,
	 * and update disposes the dialog only once it changes.
	 */
	private int resultFlag = -2;
	/**
	 * Element IDs in the same order as objList; its size picks single (sync) or batch handling
	 * everywhere.
	 */
	private ArrayList idList;
	private ArrayList resultList;

	private EnbaleInputPanel periodiccalibrationinterval;
	private UnitComboBoxPanel calibrationType;
	private JCheckBox initCalibrationCheck;

	/**
	 * Stays 0 when several elements are selected, because it is only fetched in the single-ID
	 * branch of setInitInfo; nonzero switches to the old calibration type plus the init checkbox.
	 */
	private int shareRFType;
	public CalibrationDataConfFrame() {
		super();
		setHelpFileName("config" + File.separator + "calibrationsetting.html");
		setSize(400, 160);
	}

	/**
	 * Combo index 0 is "online" and index 1 is "full"; the selected index is stored directly as
	 * the type value, so the addItem order must not change.
	 */
	private void initComponent() {
		periodiccalibrationinterval = new EnbaleInputPanel();

		calibrationType = new UnitComboBoxPanel();
		calibrationType.getComboBox().addItem(
				FrameCommon.getProperty("confframe", "t_online"));
		calibrationType.getComboBox().addItem(
				FrameCommon.getProperty("confframe", "t_full"));

		periodiccalibrationinterval.setUnit(FrameCommon.getProperty("confframe",
				"u_min"));
		initCalibrationCheck = new JCheckBox(FrameCommon.getProperty("confframe",
				"initcalibrationflag"));
		initCalibrationCheck.setSelected(false);
	}

	/**
	 * Lays out three rows: interval label and field, type label and combo, then the checkbox alone
	 * in column 1 spanning three columns.
	 */
	private void layoutPanel() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		dataEditPanel.setLayout(gridbag);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"cdc_order_title")));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int row = 0;

		JLabel periodiccalibrationintervalLabel = new JLabel(FrameCommon
				.getProperty("confframe",
						"CalibrationGeneral.periodiccalibrationinterval"));
		GridBagAdd.add(dataEditPanel, periodiccalibrationintervalLabel, 0,
				row, 1, c);
		GridBagAdd.add(dataEditPanel, periodiccalibrationinterval, 1, row, 3, c);

		row += 1;
		JLabel periodiccalibrationtypeLabel = new JLabel(FrameCommon
				.getProperty("confframe",
						"CalibrationGeneral.periodiccalibrationtype"));
		GridBagAdd.add(dataEditPanel, periodiccalibrationtypeLabel, 0, row, 1,
				c);
		GridBagAdd.add(dataEditPanel, calibrationType, 1, row, 3, c);

		row += 1;
		GridBagAdd.add(dataEditPanel, initCalibrationCheck, 1, row, 3, c);
	}

	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}

	/**
	 * Title key is "cdc_title_" plus the config status, with a fallback built from cdc_title_0 and
	 * the status; "[bts]" is replaced by the element's display name. With a null conf and one ID,
	 * the title is left unchanged.
	 */
	public void setConf(TConfCalibrationSetting conf) {
		this.conf = conf;
		if (this.conf != null) {
			NetElement btsElement = (NetElement) objList.get(0);
			setTitle(FrameCommon
					.getNoneNullProperty(
							"confframe",
							"cdc_title_" + this.conf.getConfigstatus(),
							FrameCommon.getProperty("confframe", "cdc_title_0")
									+ "_" + this.conf.getConfigstatus())
					.replaceAll("\\[bts\\]", btsElement.getDisplayValue()));
		} else if (idList.size() > 1) {
			setTitle(FrameCommon.getProperty("confframe", "cdc_title_-1"));
		}

		// A null conf resets the form to interval 0, combo index 0 and an unchecked box.
		boolean isConfNull = this.conf == null ? true : false;
		periodiccalibrationinterval
				.setValue(isConfNull ? 0 : this.conf
						.getPeriodiccalibrationinterval().intValue());
		// Nonzero shareRFType reads getOldCaliType and the init flag; zero reads
		// getPeriodiccalibrationtype and keeps the checkbox disabled.
		if(shareRFType != 0){
		calibrationType.getComboBox().setSelectedIndex(
				isConfNull ? 0 : this.conf.getOldCaliType());
		initCalibrationCheck.setSelected(isConfNull?false:conf.isInit());
		initCalibrationCheck.setEnabled(true);

		}else{
			calibrationType.getComboBox().setSelectedIndex(
					isConfNull ? 0 : this.conf.getPeriodiccalibrationtype()
							.intValue());
			initCalibrationCheck.setSelected(false);
			initCalibrationCheck.setEnabled(false);
		}
	}

	/**
	 * The checkbox stays disabled when shareRFType is 0, even when enable is true, matching
	 * setConf.
	 */
	public void setEditEnable(boolean enable) {
		super.setButtonEnable(enable);
		periodiccalibrationinterval.setEnabled(enable);
		calibrationType.getComboBox().setEnabled(enable);
		if(shareRFType != 0){
			initCalibrationCheck.setEnabled(enable);
		}else{
			initCalibrationCheck.setEnabled(false);
		}

	}

	/**
	 * Builds a fresh entity on each call; for example, choosing "full" stores 1. The ID is not set
	 * here; config sets it only in the single-element case. The timestamp is copied from the
	 * loaded setting when there is one.
	 */
	public TConfCalibrationSetting getConf() {
		TConfCalibrationSetting returnconf = new TConfCalibrationSetting();
		returnconf.setPeriodiccalibrationinterval(new Integer(
				periodiccalibrationinterval.getValue()));
		if(shareRFType != 0){
			returnconf.setCaliType(calibrationType.getComboBox()
		   .getSelectedIndex(), initCalibrationCheck.isSelected());
		}else{
			returnconf.setPeriodiccalibrationtype(new Integer(calibrationType
					.getComboBox().getSelectedIndex()));
		}

		if (conf != null) {
			returnconf.setTimestamp(conf.getTimestamp());
		}
		return returnconf;
	}

	@Override
	public void initializeContol() {
	}

	@Override
	public void resetButtonAction() {
		// Reapplies the loaded setting, discarding unsent edits.
		setConf(conf);
	}

	@Override
	public boolean checkInfo() {
		ValidateMessage message = new ValidateMessage();
		try {

			message.setItemTable(TConfCalibrationSetting.class.getName());
			message.setItemName("periodiccalibrationinterval");

			// The panel reports -1 for an empty field, which is rejected with a "not empty"
			// message.
			if (periodiccalibrationinterval.getValue() == -1) {
				MessageFrame nonConfigdataDlg = new MessageFrame();
				nonConfigdataDlg.setMessage(0,
						FrameCommon.getProperty("confframe",
								"CalibrationGeneral.periodiccalibrationinterval")
								+ FrameCommon.getProperty("all", "notempty"));
				return false;
			} else {

				StringBuffer infomessage = new StringBuffer();

				// An interval of 0 skips the validator entirely, so it is always accepted.
				if (periodiccalibrationinterval.getValue() != 0) {
					message.setValue(periodiccalibrationinterval.getValue()
							+ "");
					ValidateResult checkresult = ValidateFactory.getValidator()
							.validateOne(message);
					if (!checkresult.isCorrect()) {
						if (infomessage.length() > 0) {
							infomessage.append("\n");
						}
						infomessage
								.append(FrameCommon
										.getProperty(
												"confframe",
												"CalibrationGeneral.periodiccalibrationinterval")
										+ ":" + checkresult.getErrorHint());
					}
				}

				if (infomessage.length() == 0) {
					return true;
				}

				// The general info header is put in front of the accumulated errors before they
				// are shown.
				infomessage.insert(0, FrameCommon.getProperty("confframe",
						"globle_info"));
				infomessage.append("\n");
				new MessageFrame().setMessage(0,
						infomessage.toString());
				return false;

			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
	}

	/**
	 * Controls are disabled while sending and enabled again at the end, even after an exception.
	 * For one ID, the call is synchronous and its flag is shown. For several IDs, a batch call
	 * returns results for ConfigResultFrame, and this dialog is disposed.
	 */
	public void config() {
		setEditEnable(false);

		TConfCalibrationSetting configdata = getConf();
		try {
			if (idList.size() == 1) {
				configdata.setId((Long) idList.get(0));
				resultFlag = ConfigDataModel.getInstance()
						.syncconfCalibrationconfdata(configdata, null);
				showSyncconfigResultFrame(ConfigResultFrame.T_CALIBRATIONDATA,
						resultFlag, (BTS) objList.get(0));
			} else {
				ConfigResultFrame resultFrame = new ConfigResultFrame();
				resultList = ConfigDataModel.getInstance()
						.confCalibrationconfdata(idList, configdata, null);
				resultFrame.setType(ConfigResultFrame.T_CALIBRATIONDATA);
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
	 * The runnable sends the setting and then notifies observers, which lets update close a
	 * single-element dialog.
	 */
	public void setProcessor() {
		processor = new ConfRunnable() {
			public void run() {
				CalibrationDataConfFrame.this.config();
				this.setChanged();
				this.notifyObservers();
			}
		};

	}

	/**
	 * Closes only for a single element that has already received a sync result.
	 */
	public void update(Observable o, Object arg) {
		if (objList.size() == 1 && resultFlag != -2) {
			this.dispose();
		}
	}

	/**
	 * objList must be filled first. If loading fails, the error is logged and setConf is skipped,
	 * so the controls keep their previous values.
	 */
	public void setInitInfo() {
		idList = new ArrayList();
		for (int i = 0; i < objList.size(); i++) {
			IElement element = (IElement) objList.get(i);

			idList.add(element.getId());
		}
		try {
			if (idList.size() == 1) {
				conf = ConfigDataModel.getInstance()
						.getCalibrationconfdataConf(
								(Long) idList.get(0));
				shareRFType = ShareRFClientBizImpl.getInstance()
				.getBtsShareRFType(
						(Long)idList.get(0),null);
			} else {
				// With several elements, the setting of a default ID chosen by ConfConst is shown
				// as the starting values.
				int defaultId = ConfConst.getInstance().getDefaultID(objList);
				conf = ConfigDataModel.getInstance()
						.getCalibrationconfdataConf(new Long(defaultId));

			}
			setConf(conf);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

}
