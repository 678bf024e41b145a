/*
 * Lets the user choose which MBMS sync items to send and reports the outcome. setInitInfo loads
 * the items into a checkbox table and pre-ticks those with status 0, and getConf maps the ticked
 * boxes back to items by row index. checkInfo asks for confirmation when a status-0 item is left
 * unticked. The processor then runs config, which sends the selection to ResourceManagerModel,
 * builds a result message and reloads the table.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ConfirmMessageDlg;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BoxLayout;

public class SyncDataFrame extends ConfigFrame{   

	private static final long serialVersionUID = 522012555970835735L;
	private CheckboxTablePanel checkboxTablePanel;
    private String[] tabletitle;
    private List syncDatalist;
    private int resultFlag = -2;
    
	public SyncDataFrame(){
		super();
		// The reset button is removed, which matches the empty resetButtonAction.
		buttonPanel.remove(resetButton);
		this.setHelpFileName("config" + File.separator + "sync_data.html");
		this.setTitle(FrameCommon.getProperty("resourcemanagerframe", "sync_data_title"));
        this.setSize(500,200);
        setInitInfo();
	}
	
	public void update(Observable o,Object obj){
	}
	
	public void initDataEditPanel(){
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel,BoxLayout.Y_AXIS));
		tabletitle = new String[3];
		tabletitle[0] = FrameCommon.getProperty("resourcemanagerframe", "sync_select");
		tabletitle[1] = FrameCommon.getProperty("resourcemanagerframe", "sync_data");
		tabletitle[2] = FrameCommon.getProperty("resourcemanagerframe", "sync_state");
	}
	
	/**
	 * A warning dialog appears for each unticked status-0 item. Answering no to any of them
	 * cancels; answering yes to all lets the sync go ahead.
	 */
	public boolean checkInfo(){
		List selectDatalist = getConf();
    	for(int i = 0;i<syncDatalist.size();i++){
    		TRmSyncMBMS tRmSyncMBMS = (TRmSyncMBMS)syncDatalist.get(i);
    		if(tRmSyncMBMS.getStatus().intValue() == 0){
    			if(!selectDatalist.contains(tRmSyncMBMS)){
    				ConfirmMessageDlg confirmMessage = new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(),
    					 FrameCommon.getProperty("all", "yes"), FrameCommon.getProperty("all", "no"),
    					 FrameCommon.getProperty("all", "warning"),300,50);
    				if(!confirmMessage.requestResult(FrameCommon.getProperty("checkmessage","mbms_sync")))
    					return false;
    			}
    			
    		}
    	}
		return true;
	}
	
	/**
	 * Observers are notified after config returns, whether it succeeded or logged an error,
	 * because config handles its own exceptions.
	 */
	public void setProcessor(){
		processor = new ConfRunnable(){
			public void run(){
				config();
				setChanged();
				notifyObservers();
			}
		};
	}
	
	private void config(){
		List syncList = getConf();
		try{
			List syncResultList = ResourceManagerModel.getInstance().syncDataMBMS(syncList);
			MessageFrame message = new MessageFrame();
			String messageText = FrameCommon.getProperty("resourcemanagerframe", "sync_result_1");
			// An empty result list keeps the sync_result_1 text; any entry switches to
			// sync_result_0 followed by details for each type.
			if(syncResultList.size()>0){
				messageText = FrameCommon.getProperty("resourcemanagerframe", "sync_result_0")+"\n";
				Object[] objs = new Object[2];
				for(int i = 0;i<syncResultList.size();i++){
					objs = (Object[])syncResultList.get(i);
					List list = (List)objs[1];
					// objs[0] is a type code: 1 lists SAGIDs with their BTSIDs, 2 lists SAGIDs
					// only, and other codes add nothing.
					switch((Integer)objs[0]){
						case 1:
							messageText += FrameCommon.getProperty("resourcemanagerframe", "sync_data_1")+":"+"\n";
							for(int j = 0;j<list.size();j++){
								Object[] objs_1 = (Object[])list.get(j);
								// each row is built separately so an error only truncates its own BTSID list
								String rowText = "SAGID="+objs_1[0].toString()+", BTSID=";
								List syncData = (List)objs_1[1];
								for(int l = 0;l<syncData.size();l++){
									if(syncData.get(l) instanceof Boolean){
										// A Boolean entry cuts the row back to its SAGID and
										// appends the error text. For example, 'SAGID=5, BTSID=7,
										// ' followed by a Boolean becomes 'SAGID=5' plus the error
										// text.
										rowText = rowText.substring(0,rowText.indexOf(", BTSID="));
										rowText += FrameCommon.getProperty("resourcemanagerframe", "sync_result_error");
									}else{
										// Each BTSID is followed by ', ', so a row with 7 and 8
										// ends with 'BTSID=7, 8, '.
										rowText += syncData.get(l)+", ";
									}
								}
								messageText += rowText + "\n";
							}
							break;
						case 2:
							messageText += FrameCommon.getProperty("resourcemanagerframe", "sync_data_2")+":"+"\n";
							for(int j = 0;j<list.size();j++){
								Object[] objs_1 = (Object[])list.get(j);
								messageText += "SAGID="+objs_1[0].toString()+"\n";
							}
							break;
					}	
				}
			}
			// The result is shown, then the table is reloaded so the new statuses appear; the
			// title is set again on both the success and error paths.
			message.setMessage(2, messageText);
			this.setTitle(FrameCommon.getProperty("resourcemanagerframe", "sync_data_title"));
	    	setInitInfo();
		}catch(Exception ex){
    		this.setTitle(FrameCommon.getProperty("resourcemanagerframe", "sync_data_title"));
    		ClientConst.configLogger.info(ex);
    		ExceptionHandler.handleException(ex);
    	}
	}
	
	/**
	 * Checkbox values are matched to syncDatalist by index, so table rows must stay in load order.
	 * Any error is logged, and the items collected so far are returned.
	 */
	public List getConf(){
		List selectDatalist = new ArrayList();
		try{
			Object[] filters = checkboxTablePanel.getCheckboxValue();
	    	for(int i = 0;i<syncDatalist.size();i++){
	    		TRmSyncMBMS trmSyncMBMS = (TRmSyncMBMS)syncDatalist.get(i);
	    		if(((Boolean)filters[i]).booleanValue()){
	    			selectDatalist.add(trmSyncMBMS);
	    		}
	    	}
		}catch(Exception ex){
    		ClientConst.configLogger.info(ex);
    	}
    	return selectDatalist;
	}
	
	public void resetButtonAction(){
		
	}
	
	public void initializeContol(){
	}
	
	/**
	 * Each row holds a tick for status 0, a label looked up by item id and a state label looked up
	 * by status. For example, id 2 with status 1 uses the keys sync_data_2 and sync_state_1.
	 */
	public void setInitInfo(){
		try{
			syncDatalist = ResourceQueryModel.getInstance().getTRmSyncMBMS(null);
			Object[][] rowData = new Object[syncDatalist.size()][3];
	    	for(int i = 0;i<syncDatalist.size();i++){
	    		TRmSyncMBMS tRmSyncMBMS =(TRmSyncMBMS)syncDatalist.get(i);
	    		rowData[i][0] = new Boolean((tRmSyncMBMS.getStatus().intValue()==0?new Boolean(true):new Boolean(false)).booleanValue());
	    		rowData[i][1] = FrameCommon.getProperty("resourcemanagerframe", "sync_data_"+tRmSyncMBMS.getId().intValue());
	    		rowData[i][2] = FrameCommon.getProperty("resourcemanagerframe", "sync_state_"+tRmSyncMBMS.getStatus().intValue());
	    	}
			// The old table is removed and a new one built, so any ticks set before the reload are
			// lost.
			dataEditPanel.removeAll();
	    	checkboxTablePanel = new CheckboxTablePanel(rowData,tabletitle);
	    	dataEditPanel.add(checkboxTablePanel,BorderLayout.SOUTH);
			dataEditPanel.updateUI();
		}catch(Exception ex){
    		ClientConst.configLogger.info(ex);
    		ExceptionHandler.handleException(ex);
    	}
	}
}
