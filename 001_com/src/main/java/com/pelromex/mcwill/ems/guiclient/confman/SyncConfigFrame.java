/*
 * Asks whether re-study should be on, then hands the selected stations to SyncConfigResultFrame,
 * which performs the sync. okButtonAction builds that frame with the chosen option, passes it
 * objList, shows it and closes this frame. setInitInfo sets the title and flags the station as
 * disconnected when its status is neither 0 nor 5. actionEvent then reports that case as a request
 * error and closes. checkInfo returns false and setProcessor is empty, so the sync starts only
 * from okButtonAction.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SyncConfigFrame extends ConfigFrame {

	private EnableSelectPanel reStudySupport;

	/**
	 * Set by setInitInfo and read by actionEvent, so setInitInfo has to run first for the check to
	 * take effect.
	 */
	private boolean isDisconnected = false;
	
	public SyncConfigFrame() {
		super();
		this.setHelpFileName("config" + File.separator + "syncconfig.html");
		this.setSize(400, 150);
	}

	public void initDataEditPanel() {
		// The two texts are the not-supported and supported choices.
		reStudySupport = new EnableSelectPanel(
				FrameCommon.getProperty("confframe", "reStudy_notSupport"),
				FrameCommon.getProperty("confframe", "reStudy_support"),
				0);
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		dataEditPanel.setLayout(layout);
		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"sync_info_title")));

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int row = 0;
		JLabel label = new JLabel(FrameCommon.getProperty("confframe", "reStudy_lable"));
		GridBagAdd.add(dataEditPanel, label, 0, row, 1, constraints);
		GridBagAdd.add(dataEditPanel, reStudySupport, 1, row, 3, constraints);
	}

	public void okButtonAction() {
		// The choice is fixed when the result frame is built, because its constructor stores it.
		SyncConfigResultFrame syncConfigResultFrame = new SyncConfigResultFrame(
				reStudySupport.isSelectEnable());
		syncConfigResultFrame.setElementList(objList);
		syncConfigResultFrame.actionEvent();
		dispose();
	}

	public void resetButtonAction() {
		// Returns the choice to not-supported.
		reStudySupport.setSelectEnable(false);
	}

	public boolean checkInfo() {
		return false;
	}

	public void setProcessor() {

	}

	public void initializeContol() {

	}
	
	public void actionEvent() {
		super.actionEvent();
		// The check comes after the base actionEvent, so the error is reported and the frame is
		// closed right after it appears.
		if (isDisconnected) {
			BTS bts = (BTS) this.objList.get(0);
			BERequestException reError = new BERequestException(16);
			reError.setEntity_type(65530);
			reError.setBtsId(bts.getBtsId());
			ExceptionHandler.handleException(reError);
			dispose();
			return;
		}
	}

	public void setInitInfo() {
		if (objList != null && objList.size() > 0) {
			BTS bts = (BTS) objList.get(0);
			setTitle(FrameCommon.getProperty("confframe", "syncconfig")
					.replaceAll("\\[bts\\]", bts.getDisplayValue()));
			if (bts.getStatus() != 0 && bts.getStatus() != 5){
				isDisconnected = true;
				return;
			}
		}
	}

	public void update(Observable o, Object arg) {

	}
}
