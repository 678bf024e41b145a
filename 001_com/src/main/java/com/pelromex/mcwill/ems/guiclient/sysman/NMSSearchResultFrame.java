/*
 * Lists NMS records in a paged table and lets the user edit or delete the selected one. The
 * constructor registers the frame as an observer of the SystemVersionDataModel singleton. Whenever
 * the notified object is an NMS, update re-runs the search and refreshes the table, and dispose
 * removes the registration. Editing and deleting both go through getSelectVersion, which expects
 * column 0 of the selected row to hold the NMS object itself.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class NMSSearchResultFrame extends SingleManFrame {
	public NMSSearchResultFrame() {
		setSearchCase(new NMSSearchCase());
		// This registration stays in place until dispose removes it, so each frame must be
		// disposed to stop receiving model notifications.
		SystemVersionDataModel.getInstance().addObserver(this);
		setTitleName(FrameCommon.getProperty("systemversionframe","NMSqueryresulttitle"));
		initFrame();
		setType(0);
		buttonDisplay.setVisible(false);
		setSize(600, 600);
		
	}
	public void addOneData() {

	}

	public void updateOneData() {
		NMS NMS = getSelectVersion();
		EditNMSFrame eiframe = new EditNMSFrame(1);
		eiframe.setInfo(NMS);
		eiframe.actionEvent();
		
	}

	public void deleteOneData() {
		try{
		NMS NMS = getSelectVersion();
		SystemVersionDataModel.getInstance().deleteNMS(NMS);
		}
		catch (Exception e) {
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	private NMS getSelectVersion() {
		NMS nms= null;
		try {
			// With no selection getSelectedRow returns -1, so get throws; the catch shows the
			// exception text and the method returns null.
			Vector vec = (Vector) dataVector.get(table.getSelectedRow());
			nms = (NMS) vec.get(0);
		}
		catch (Exception e) {
			new MessageFrame().setMessage(0, e.toString());
			ClientConst.sysLogger.info(e);
		}
		return nms;
	}

	public void displayOneData() {
		
	}
	public void update(Observable o, Object arg) {
		ObserverArg observerArg = (ObserverArg) arg;
		Object obj = observerArg.getObj();
		// Other notified object types leave the table as it is.
		if (obj instanceof NMS) {
			searchModel.search();
			updateTableInfo();
		}
	}
	public void dispose() {
		SystemVersionDataModel.getInstance().deleteObserver(this);
		super.dispose();
	}
}
