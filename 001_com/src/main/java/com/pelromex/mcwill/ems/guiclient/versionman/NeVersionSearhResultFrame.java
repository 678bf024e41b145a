/*
 * A searchable table of NE versions that opens edit and display dialogs and deletes through the
 * SystemVersionDataModel singleton. The frame registers as an observer of that model and reruns
 * its search when a VersionInfo change is reported. It rebuilds a selected record from the row's
 * "typeId:appType" key plus its version name. dispose deregisters the observer.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class NeVersionSearhResultFrame extends SingleManFrame
{
	public NeVersionSearhResultFrame()
	{
		super();
		setSearchCase(new NeVersionSearchCase());
		// Registered here and removed in dispose, so the model stops notifying this frame once it
		// closes.
		SystemVersionDataModel.getInstance().addObserver(this);
		this.setTitleName(FrameCommon.getProperty("systemversionframe","neversionqueryresulttitle"));
		this.initFrame();
		this.setType(0);
		this.setSize(600, 600);
	}

	public void addOneData()
	{
	}

	public void updateOneData()
	{
		VersionInfo info = this.getSelectVersion();
		EditNeVersionFrame frame = new EditNeVersionFrame(2);
		frame.setInfo(info);
		frame.actionEvent();
	}

	public void deleteOneData()
	{
		try
		{
			VersionInfo info = getSelectVersion();
			// Removal goes through the model, whose change notice reaches update and refreshes the
			// table.
			SystemVersionDataModel.getInstance().removeNeVersion(info, null);
		}
		catch (Exception e)
		{
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	public void displayOneData()
	{
		VersionInfo info = this.getSelectVersion();
		EditNeVersionFrame frame = new EditNeVersionFrame(1);
		// The display mode is set before the record is loaded into the dialog.
		frame.setDisplay();
		frame.setInfo(info);
		frame.actionEvent();
	}

	public void update(Observable o, Object arg)
	{
		// Casts arg to ObserverArg and refreshes only when the changed object is a VersionInfo.
		if (((ObserverArg) arg).getObj() instanceof VersionInfo)
		{
			searchModel.search();
			this.updateTableInfo();
		}
	}

	/**
	 * 
	 * @return VersionInfo
	 */
	private VersionInfo getSelectVersion()
	{
		try
		{
			// Column 0 holds the key built by NeVersionSearchCase, e.g. "12:3" gives type id 12L
			// and app type 3; column 1 holds the version name.
			String strVersion = (String) ((Vector) dataVector.get(table
					.getSelectedRow())).get(0);
			String versionIdentity[] = strVersion.split(":");
			// A key without exactly one colon is rejected with a message.
			if (versionIdentity.length != 2)
				throw new Exception("Invalide version info.");
			Long versionType = new Long(versionIdentity[0]);
			int appType = Integer.parseInt(versionIdentity[1]);
			String versionName = (String) ((Vector) dataVector.get(table
					.getSelectedRow())).get(1);
			return SystemVersionDataModel.getInstance().getNeVersion(
					versionName, versionType, appType,null);

		}
		catch (Exception e)
		{
			ClientConst.sysLogger.info(e);
			MessageFrame frame = new MessageFrame();
			frame.setMessage(0, e.toString());
			return null;
		}

	}

	public void dispose()
	{
		// Deregisters before the base dispose so the singleton model keeps no link to the closed
		// frame.
		SystemVersionDataModel.getInstance().deleteObserver(this);
		super.dispose();
	}
}
