/*
 * Offers a one-button full calibration for a single BTS that uses shared RF. setInitInfo loads the
 * element's instant-calibration config and its shared-RF type, and reports an error when the type
 * is 0. setConf relabels the OK button and removes the reset button. When run, the processor calls
 * config, which builds a calibration action of type 1. Only for one element with a nonzero
 * shared-RF type does config open SharedRfCalibrationResultFrame and close this dialog.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.btsbiz.ShareRFClientBizImpl;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.SharedRfCalibrationResultFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SharedRFBTSConfFrame extends ConfigFrame {
	private static final long serialVersionUID = -6418044808979649979L;
	private TConfCalibrationAction conf;
	private ArrayList idList;
	private int resultFlag = -2;// if resultFlag != -2,
								// this frame will be closed
								// .
	private int shareRFType;

	public SharedRFBTSConfFrame() {

		// 帮助文档
		setHelpFileName("config"+File.separator+"sharedrfbtsconf.html");
		setSize(360, 80);
	}

	private void initCmponent() {

	}

	private void layutPanel() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gridBag = new GridBagConstraints();
		dataEditPanel.setLayout(layout);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe", "commontitle")));

		gridBag.fill = GridBagConstraints.HORIZONTAL;
		gridBag.weightx = 0;
		gridBag.insets.top = 3;
		gridBag.insets.left = 10;
		gridBag.insets.bottom = 3;

		int i = 0;

		gridBag.gridx = 2;

	}

	/**
	 * No input controls are added, so the dialog consists only of its buttons.
	 */
	public void initDataEditPanel() {
		initCmponent();
	}

	public void initializeContol() {

	}

	/**
	 * The title is set only when a config was loaded; the button changes apply regardless.
	 */
	public void setConf(TConfCalibrationAction conf) {
		this.conf = conf;

		if (this.conf != null) {
			NetElement e = (NetElement) this.objList.get(0);
			setTitle(FrameCommon.getProperty("confframe", "sharedrfbts_title_0").replaceAll(
					"\\[bts\\]", e.getDisplayValue()));
		}

		okButton.setText(FrameCommon.getProperty("confframe", "fullbtscalibration"));
		buttonPanel.remove(resetButton);
	}

	public TConfCalibrationAction getConf() {
		// Always requests calibration type 1, keeping only the timestamp of the loaded config.
		TConfCalibrationAction result = new TConfCalibrationAction();
		result.setCalibrationtype(new Integer(1));
		if (this.conf != null) {
			result.setTimestamp(conf.getTimestamp());
		}
		return result;
	}

	public void resetButtonAction() {
		setConf(conf);
	}

	public void setEditEnable(boolean isEnable) {
		// Only the buttons are toggled, since there are no fields to lock.
		super.setButtonEnable(isEnable);
		return;
	}

	public boolean checkInfo() {
		// There are no inputs, so there is nothing to validate.
		boolean result = true;

		return result;
	}

	public void setProcessor() {
		processor = new ConfRunnable() {
			public void run() {
				SharedRFBTSConfFrame.this.config();
				setChanged(); // 通知Observers
				notifyObservers();
			}
		};
	}

	public void update(Observable o, Object arg) {
		// 如果当前获得配置的网元只有一个，则在接收到结果后关闭窗口
		if (objList.size() == 1) {
			if (resultFlag != -2) {
				this.dispose();
			}
		}

	}

	public void config() {
		setEditEnable(false);

		TConfCalibrationAction adConf = getConf();
		try {
			if (idList.size() == 1) {

				// A zero type or several elements leave the request unsent, and the buttons are
				// re-enabled below.
				if (this.shareRFType != 0) {

					SharedRfCalibrationResultFrame resultFrame = new SharedRfCalibrationResultFrame();
					resultFrame.setCalibrationActionConf(adConf);
					resultFrame.setElementList(objList);
					// The result frame is always given type 3, not the element's own shared-RF
					// type.
					resultFrame.setShareRFType(3);
					resultFrame.actionEvent();
					this.dispose();
				}
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}

		setEditEnable(true);

	}

	public void setInitInfo() {
		idList = new ArrayList();

		for (int i = 0; i < objList.size(); i++) {
			IElement el = (IElement) objList.get(i);
			idList.add(el.getId());
		}

		try {
			// Config and type are loaded only for a single selection; with several, conf and
			// shareRFType keep their earlier values.
			if (idList.size() == 1) {
				conf = ConfigDataModel.getInstance()
						.getInstantcalibrationConf((Long) idList.get(0));
			
				this.shareRFType = ShareRFClientBizImpl.getInstance().getBtsShareRFType(
						(Long) idList.get(0), null);

				// The thrown exception goes through the handler below, so setConf still runs.
				if (this.shareRFType == 0) {
					throw new Exception(FrameCommon.getNoneNullProperty("confframe",
							"nosharedrfbtserr", "Not a shared RF BTS."));
				}

			}

		} catch (Exception e1) {
			ClientConst.configLogger.info(e1);
			ExceptionHandler.handleException(e1);
		}

		setConf(conf);
	}
}
