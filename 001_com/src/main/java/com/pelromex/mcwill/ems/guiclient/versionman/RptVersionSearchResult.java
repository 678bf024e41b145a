/*
 * Paged table window over report versions. The constructor installs RptVersionSearchCase as the
 * query source and registers with SystemVersionDataModel, so version notifications trigger a new
 * search through update; dispose unregisters. View, edit and delete first rebuild the selected
 * VersionInfo from the row's key and name columns, then open EditRptVersionFrame or ask the model
 * to remove it.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class RptVersionSearchResult extends SingleManFrame
{

	public RptVersionSearchResult()
	{
		super();
		setSearchCase(new RptVersionSearchCase());
		SystemVersionDataModel.getInstance().addObserver(this);
		initFrame();
		setType(0);
		setTitleName(FrameCommon.getProperty("systemversionframe", "rptversionqueryresulttitle"));
		this.setSize(600, 600);
	}

	/**
	 * 增加一个版本
	 */
	public void addOneData()
	{
	}

	/**
	 * 修改一版本信息
	 */
	public void updateOneData()
	{
		VersionInfo versionInfo = getSelectVersion();
		EditRptVersionFrame editFrame = new EditRptVersionFrame(2);
		editFrame.setInfo(versionInfo);
		editFrame.actionEvent();
	}

	/**
	 * 删除一版本信息
	 */
	public void deleteOneData()
	{
		try
		{
			VersionInfo versionInfo = getSelectVersion();
			SystemVersionDataModel.getInstance().removeRptVersion(versionInfo, null);
		}
		catch (Exception e)
		{
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * 查看一版本信息
	 */
	public void displayOneData()
	{
		VersionInfo versionInfo = getSelectVersion();
		EditRptVersionFrame editFrame = new EditRptVersionFrame(1);
		editFrame.setInfo(versionInfo);
		editFrame.setDisplay();
		editFrame.actionEvent();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Observer#update(java.util.Observable,
	 * java.lang.Object)
	 */
	public void update(Observable o, Object arg)
	{
		// Only notifications carrying a VersionInfo rerun the search; arg must be an ObserverArg.
		if (((ObserverArg) arg).getObj() instanceof VersionInfo)
		{
			searchModel.search();
			updateTableInfo();
		}

	}

	/**
	 * Rebuilds the selected version from the model. Any failure, such as a key without exactly one
	 * ':' or a non-numeric part, shows a message and returns null. Example: key "12:3" with name
	 * "V1" queries type id 12, app type 3, name "V1".
	 */
	private VersionInfo getSelectVersion()
	{
		VersionInfo versionInfo;
		try
		{
			// column 0 holds "typeId:appType"
			String[] types = ((String) ((Vector) dataVector.get(table.getSelectedRow()))
					.get(0)).split(":");
			if (types.length != 2)
				throw new Exception("Invalide version info.");
			Long id = new Long(types[0]);
			int appType = Integer.parseInt(types[1]);
			String versionName = (String) ((Vector) dataVector.get(table.getSelectedRow()))
					.get(1);
			versionInfo = SystemVersionDataModel.getInstance().getRptVersion(
					versionName, id, appType, null);
		}
		catch (Exception e)
		{
			MessageFrame messageFrame = new MessageFrame();
			messageFrame.setMessage(
					0,
					e.toString());
			versionInfo = null;

		}

		return versionInfo;
	}

	/**
	 * 释放本窗口的所用资源。
	 */
	public void dispose()
	{
		SystemVersionDataModel.getInstance().deleteObserver(this);
		super.dispose();
	}
}
