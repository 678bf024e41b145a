/*
 * Dialog that requests an immediate full calibration for one or more selected BTS elements.
 * setInitInfo collects the element IDs and loads the stored calibration action, either for the
 * single element or for a default ID. setConf only sets the title and the combo. config sends the
 * request synchronously for one ID or as a batch for several, and shows the results. The combo
 * holds a single "full" entry, and getConf always sends calibration type 1, so there is nothing to
 * validate and checkInfo always passes.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.btsbiz.ShareRFClientBizImpl;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CalibrationSettingsFrame extends ConfigFrame {
	private static final long serialVersionUID = 4049199632452826752L;
	private JComboBox calibrationType;
	private TConfCalibrationAction conf;
	/**
	 * -2 until a single-element sync result arrives; update uses this to decide when to close.
	 */
	private int resultFlag = -2;
	private ArrayList idList; //ID列表，这里是BTSID列表
	private ArrayList resultList;
	
	private int shareRFType;
	
	public CalibrationSettingsFrame() {
		super();
		setHelpFileName("config" + File.separator + "calibrationrequest.html");
		setSize(360, 130);
	}

	/**
	 * Only one item is added, so index 0 is the only valid selection.
	 */
	private void initCmponent() {
		calibrationType = new JComboBox();
		calibrationType.addItem(FrameCommon.getProperty("confframe",
				"t_full"));
		calibrationType.setEditable(false);
		calibrationType.setSelectedIndex(0);
	}

	private void layutPanel() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		dataEditPanel.setLayout(gridbag);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"commontitle")));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int row = 0;
		JLabel periodiccalibrationtypeLabel = new JLabel(FrameCommon
				.getProperty("confframe",
						"CalibrationGeneral.periodiccalibrationtype"));
		GridBagAdd.add(dataEditPanel, periodiccalibrationtypeLabel, 0, row,
				1, c);
		GridBagAdd.add(dataEditPanel, calibrationType, 1, row, 3, c);
	}

	public void initDataEditPanel() {
		initCmponent();
		layutPanel();
	}

	public void initializeContol() {

	}

	public void setConf(TConfCalibrationAction conf) {

		this.conf = conf;
		// A named title ("[bts]" replaced) is used only for one element with a loaded action;
		// several elements get csr_title_-1, and a single element with a null action keeps its
		// current title.
		if (this.conf != null && idList.size() == 1) {
			NetElement btsElement = (NetElement) objList.get(0);
			setTitle(FrameCommon.getProperty("confframe", "csr_title_0")
					.replaceAll("\\[bts\\]", btsElement.getDisplayValue()));
		} else if (idList.size() > 1) {
			setTitle(FrameCommon.getProperty("confframe", "csr_title_-1"));
		}
		if(conf!=null){
			calibrationType.setSelectedIndex(0);
		}
	}

	public TConfCalibrationAction getConf() {
		TConfCalibrationAction returnconf = new TConfCalibrationAction();
		// Fixed at 1 whatever the combo shows; the timestamp comes from the loaded action when
		// there is one.
		returnconf.setCalibrationtype(new Integer(1));
		if (conf != null) {
			returnconf.setTimestamp(conf.getTimestamp());
		}
		return returnconf;
	}

	public void resetButtonAction() {
		setConf(conf);
	}

	public void setEditEnable(boolean enable) {
		super.setButtonEnable(enable);
		calibrationType.setEnabled(enable);
	}

	public boolean checkInfo() {
		return true;
	}

	/**
	 * Runs config and then notifies observers so that update can close the dialog.
	 */
	public void setProcessor() {
		processor = new ConfRunnable() {
			public void run() {
				CalibrationSettingsFrame.this.config();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}

	public void update(Observable o, Object arg) {
		if (objList.size() == 1 && resultFlag != -2) {
			this.dispose();
		}
	}

	/**
	 * Same pattern as the settings dialog: sync and result display for one ID, batch plus
	 * ConfigResultFrame and dispose for several, with controls re-enabled afterwards.
	 */
	public void config() {
		setEditEnable(false);

		TConfCalibrationAction configdata = getConf();
		try {
			if (idList.size() == 1) {
				if(shareRFType != 0){
					
				}
				configdata.setId((Long) idList.get(0));
				resultFlag = ConfigDataModel.getInstance()
						.syncconfInstantcalibration(configdata, null);
				showSyncconfigResultFrame(ConfigResultFrame.T_CALIBRATIONSET,
						resultFlag, (BTS) objList.get(0));
			} else {
				ConfigResultFrame resultFrame = new ConfigResultFrame();
				resultList = ConfigDataModel.getInstance()
						.confInstantcalibration(idList, configdata, null);
				resultFrame.setType(ConfigResultFrame.T_CALIBRATIONSET);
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
	 * setConf runs after the try, so it still updates the title when loading fails, using whatever
	 * conf holds.
	 */
	public void setInitInfo() {
		idList = new ArrayList();
		for (int i = 0; i < objList.size(); i++) {
			IElement element = (IElement) objList.get(i);
			idList.add(element.getId());
		}
		try {
			if (idList.size() == 1) {
				conf =
                                ConfigDataModel
                                .getInstance()
                                .getInstantcalibrationConf(
                                                (Long) idList.get(0));
				shareRFType = ShareRFClientBizImpl.getInstance()
				.getBtsShareRFType(
						(Long)idList.get(0),null);
			} else {
				// With several elements, the action stored for a ConfConst default ID is loaded.
				int defaultId = ConfConst.getInstance().getDefaultID(objList);
				conf =
                                ConfigDataModel
                                .getInstance()
                                .getInstantcalibrationConf(
                                                new Long(defaultId));
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setConf(conf);
	}
}
