/*
 * Editable form of the restriction frame: the right-click menu is on, the OK button shows the ok
 * text and titles use the modify key. Submitting sends the whole current item list instead of a
 * stored modification time.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

public class RestrictConfModifyFrame extends RestrictConfFrame implements InterMainFrame {
	public RestrictConfModifyFrame() {
		super();
		 okButton.setText(FrameCommon.getProperty("all", "ok"));
	}
	
	@Override
	protected void setTitleEx(String username) {
		if(username != null)
			this.setTitle(FrameCommon.getProperty("all", "restrict_title_modify") + FrameCommon.getProperty("all", "status_modified") + " " + username);
		else
			this.setTitle(FrameCommon.getProperty("all", "restrict_title_modify"));
	}
	
	@Override
	protected boolean isEditable() {
		return true;
	}
	/**
	 * 配置数据
	 */
	protected void config(){

		// Editing is locked during the sync and re-enabled only if the sync throws; on success a
		// message is shown and the frame closes.
		setEditEnabale(false);

		try {
			ConfigDataModel.getInstance().syncconfTConfForbidRegion(dataList, null);
			(new MessageFrame()).setMessage(2, FrameCommon.getProperty("all", "restrict_modify"));
			this.dispose();
		} catch (Exception ex) {
			ex.printStackTrace();
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
			setEditEnabale(true);
		}

	}
}
