/*
 * Query result table for UT versions, built on SingleManFrame with a UtVersionSearchCase. It
 * registers as an observer of SystemVersionDataModel when constructed and unregisters in dispose.
 * It re-runs the search whenever a VersionInfo change is notified. Edit, view and delete act on
 * the selected row, which is turned back into a VersionInfo through the key in its first cell.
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

/**
 * UT查询结果界面
 */

public class UtVersionSearchResult extends SingleManFrame {
	public UtVersionSearchResult(){
		this.setSearchCase(new UtVersionSearchCase());
		SystemVersionDataModel.getInstance().addObserver(UtVersionSearchResult.this);
		initFrame();
		setType(0);
		setTitleName(FrameCommon.getProperty("systemversionframe", "utversionqueryresulttitle"));
		this.setSize(600,600);
	}
	
	/**
	 * Adding is not offered in this frame; UtVersionManFrame overrides this method.
	 */
	public void addOneData(){
		
	}

	/**
	 * Editing opens EditUtVersionFrame in mode 2; viewing uses mode 1 with setDisplay.
	 */
	public void updateOneData(){
		VersionInfo info = this.getSelectVersion();
		EditUtVersionFrame edit = new EditUtVersionFrame(2);
		edit.setInfo(info);
		edit.actionEvent();
	}

	/**
	 * Delete goes straight to the data model. If the model then notifies observers with a
	 * VersionInfo, update refreshes this table. Errors are logged and reported.
	 */
	public void deleteOneData()
	{
		try{
			VersionInfo info = this.getSelectVersion();
			SystemVersionDataModel.getInstance().removeUtVersion(info,null);
		}catch(Exception e){
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	public void displayOneData(){
		VersionInfo info = this.getSelectVersion();
		EditUtVersionFrame edit = new EditUtVersionFrame(1);
		edit.setInfo(info);
		edit.setDisplay();
		edit.actionEvent();
	}
	
	/**
	 * Only notifications that carry a VersionInfo start a new search and a table refresh; arg is
	 * cast to ObserverArg.
	 */
	public void update(Observable o, Object arg) {
		if (((ObserverArg) arg).getObj() instanceof VersionInfo) {
			searchModel.search();
			updateTableInfo();
		}
	}

	/**
	 * 获取选中行对应的版本
	 */
	private VersionInfo getSelectVersion() {
		// Parses the typeId:appType key from column 0 and takes the version name from column 1,
		// then fetches the VersionInfo from the data model. For example, key "3:0" with name "V1"
		// calls getUtVersion("V1", 3, 0). Any failure, such as no selected row or a key not made
		// of two parts, shows the error in a message frame and returns null.
		try {
			String str = (String)((Vector)dataVector.get(table.getSelectedRow())).get(0);
			
			String[] infos = str.split(":");
			
			if(infos.length==2){
				Long typeId = new Long(infos[0]);
				int appType = Integer.parseInt(infos[1]);
				String vName = (String)((Vector)dataVector.get(table.getSelectedRow())).get(1);
				return SystemVersionDataModel.getInstance().getUtVersion(vName,typeId,appType,null);
			}else{
				throw new Exception("Invalide version info.");
			}
		} catch (Exception e) {
			ClientConst.sysLogger.info(e);
			MessageFrame message = new MessageFrame();
			message.setMessage(0, e.toString());
			return null;
		}
	}
	
	/**
	 * The observer is removed before super.dispose, so the model stops calling update on a closed
	 * frame.
	 */
	public void dispose() {
		SystemVersionDataModel.getInstance().deleteObserver(UtVersionSearchResult.this);
		super.dispose();
	}
}
