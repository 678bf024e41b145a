/*
 * Window that lists terminal types through UtTypeSearchCase and opens EditUtTypeFrame to view
 * (mode 1) or edit (mode 2) the selected one. It registers as an observer of
 * SystemVersionDataModel when built and deregisters in dispose. When the model sends a
 * notification carrying a ResourceType, the window searches again and refreshes its table.
 * Selection is resolved by getSelectType, which reads the type ID from column 0 of the selected
 * row and fetches the type from the model.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

public class UtTypeSearchResult extends SingleManFrame {

	public UtTypeSearchResult() {
		super();
		setSearchCase(new UtTypeSearchCase());
		SystemVersionDataModel.getInstance().addObserver(this);
		initFrame();
		// Set after initFrame; subclasses such as UtTypeManagerFrame then replace it in their own
		// constructors.
		setType(0);
		setTitleName(FrameCommon.getProperty("systemversionframe", "uttypequeryresulttitle"));
		setSize(600, 600);
	}

	public void addOneData() {
	}

	public void updateOneData() {
		ResourceType type = getSelectType();		
		EditUtTypeFrame dlg = new EditUtTypeFrame(2);
		dlg.setInfo(type);
		dlg.actionEvent();
	}

	public void deleteOneData() {
		try
		{
			ResourceType type = getSelectType();
			SystemVersionDataModel.getInstance().removeUtType(type.getID());
		} catch (Exception e) {
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}   
    }

	public void displayOneData() {
		ResourceType type = getSelectType();
		EditUtTypeFrame dlg = new EditUtTypeFrame(1);
		dlg.setInfo(type);
		dlg.setDisplay();
		dlg.actionEvent();
	}
	
	public void update(Observable observable, Object object)
	{
		ObserverArg result = (ObserverArg) object;
		// Notifications about any other object are ignored, so the table is only reloaded for type
		// changes.
		if (result.getObj() instanceof ResourceType)
		{
			searchModel.search();
			updateTableInfo();
		}
	}

	private ResourceType getSelectType(){
		try{
		// With no row selected, getSelectedRow returns -1 and get throws. The catch shows a
		// message and returns null, and deleteOneData's own catch then handles the
		// NullPointerException from type.getID().
		Long typeID = (Long) ((Vector) dataVector.get(table.getSelectedRow()))
				.get(0);
		return SystemVersionDataModel.getInstance().getUtType(typeID);
		}catch (Exception e) {
			ClientConst.sysLogger.info(e);
			new MessageFrame().setMessage(
					0, e.toString());
			return null;
		}  
	}
	
	public void dispose()
	{
		// Deregisters so the model stops calling update on a disposed frame.
		SystemVersionDataModel.getInstance().deleteObserver(this);
		super.dispose();
	}
}
