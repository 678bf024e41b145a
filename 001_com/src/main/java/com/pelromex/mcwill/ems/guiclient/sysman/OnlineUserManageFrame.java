/*
 * Lists the current online user sessions and lets the operator force the selected one offline. The
 * delete button, retitled by its tooltip as the offline action, asks for confirmation, calls
 * deleteOneData for the selected row and reloads the current page. A session whose user name is
 * exactly Admin is refused with a message instead. The frame observes the SystemVersionDataModel
 * singleton, re-runs the search when a Session change is reported, and removes itself as observer
 * in dispose.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class OnlineUserManageFrame extends SingleManFrame implements InterMainFrame {
	public OnlineUserManageFrame() {
		setSearchCase(new OnlineUserSearchCase());
		SystemVersionDataModel.getInstance().addObserver(this);
		setTitleName(FrameCommon.getProperty("systemversionframe", "onlineUserManage"));
		initFrame();
		setType(0);
		// Edit and display buttons are hidden; their handlers here do nothing.
		buttonEdit.setVisible(false);
		buttonDisplay.setVisible(false);
		buttonDelete.setToolTipText(FrameCommon.getProperty("systemversionframe", "offline"));
		setSize(600, 600);
	}

	public void addOneData() {

	}

	public void updateOneData() {

	}

	protected void buttonDelete_actionPerformed() {
		try {
			// Any number of selected rows passes this test, but only getSelectedRow, the first
			// selected index, is acted on.
			int row = table.getSelectedRowCount();
			if (row > 0) {
				curselLine = table.getSelectedRow();
				int r = JOptionPane.showInternalConfirmDialog(this, FrameCommon.getProperty("systemversionframe",
						"sureOffline"), SystemConst.getProperty("systemname"), JOptionPane.OK_CANCEL_OPTION);
				// Cancelling or closing the dialog returns without removing anyone or reloading.
				if (r != JOptionPane.OK_OPTION)
					return;
				deleteOneData();
				// The reload runs after deleteOneData even when the Admin check refused the
				// removal.
				getCurPageData(curPage, 1);
			}
			else {
				new MessageFrame().setMessage(0, FrameCommon.getProperty("manframe", "plschoose"));
			}
		}
		catch (Exception e) {
			ClientConst.sysLogger.info(e);
		}
	}

	public void deleteOneData() {
		try {
			Session session = getSelectSession();
			// The comparison is case-sensitive. If getSelectSession returned null, this call
			// throws a NullPointerException, which the catch logs and passes to ExceptionHandler.
			if ("Admin".equals(session.getUserName())) {
				new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe",
						"forbidAdmin"));
			}
			else {
				SystemVersionDataModel.getInstance().deleteOnlineUser(session);
			}
		}
		catch (Exception e) {
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	private Session getSelectSession() {
		Session session = null;
		try {
			// Column 0 of each row is the Session object, as built by
			// OnlineUserSearchCase.initDataVector.
			Vector vec = (Vector) dataVector.get(table.getSelectedRow());
			session = (Session) vec.get(0);
		}
		catch (Exception e) {
			new MessageFrame().setMessage(0, e.toString());
			ClientConst.sysLogger.info(e);
		}
		return session;
	}

	public void displayOneData() {

	}

	public void update(Observable o, Object arg) {
		ObserverArg observerArg = (ObserverArg) arg;
		Object obj = observerArg.getObj();
		// Notifications carrying other object types are ignored.
		if (obj instanceof Session) {
			searchModel.search();
			updateTableInfo();
		}
	}

	public void dispose() {
		SystemVersionDataModel.getInstance().deleteObserver(this);
		super.dispose();
	}
}
