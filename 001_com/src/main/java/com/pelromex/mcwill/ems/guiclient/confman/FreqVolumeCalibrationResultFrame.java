/*
 * Shows a read-only table of frequency volume calibration results for the first selected network
 * element. setInitInfo collects the ids of all selected elements, asks ConfigDataModel for the
 * results of the first id, and turns each result record into a four-column row that is handed to a
 * FreqVolumeResultPanel. Confirming runs a processor that notifies observers, and update then
 * closes the frame.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BoxLayout;

public class FreqVolumeCalibrationResultFrame extends ConfigFrame{

	private static final long	serialVersionUID	= 132677256887367098L;

	private FreqVolumeResultPanel resultPanel;
	
	private FreqScanBizMo freqScanParam;
	
	private ArrayList idList;

	private int resultFlag = -2;
	
	public FreqVolumeCalibrationResultFrame(){
		// Only the confirm and help paths stay, since the frame shows results and has nothing to
		// reset or cancel.
		buttonPanel.remove(resetButton);
		buttonPanel.remove(cancelButton);	
		this.setHelpFileName("config" + File.separator 
				+ "freqVolumeCalibrationResult.html");
		this.setTitle(FrameCommon.getProperty("confframe",
				"freqVolumeCalibrationResult_title"));
    	this.setSize(600, 540);
	}
	
	public boolean checkInfo() {
		
		return true;
	}

	
	/**
	 * The result panel is created here, so setInitInfo must run after this method or resultPanel
	 * is null.
	 */
	public void initDataEditPanel() {
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
		resultPanel = new FreqVolumeResultPanel();
		dataEditPanel.add(resultPanel);
	}

	
	public void initializeContol() {
	}

	
	public void resetButtonAction() {
		
	}

	public void setInitInfo() {
		idList = new ArrayList();
		for (int i=0; i<objList.size(); i++){
			IElement element = (IElement) objList.get(i);
			idList.add(element.getId());
		}
		// With no selected element there is nothing to query, and the table stays empty.
		if (objList.size()<=0){
			return;
		}
		NetElement element = (NetElement) objList.get(0);
		try{
			// Only the first id is queried, even when several elements are selected.
			ArrayList result = ConfigDataModel.getInstance().getFreqVolumeCalibrationResult((Long)idList.get(0), null);
			ArrayList header = new ArrayList();
			header.add(FrameCommon.getProperty("confframe","freqIndex"));
			header.add(FrameCommon.getProperty("confframe","rxSensitivity"));
			header.add(FrameCommon.getProperty("confframe","calibrationResult"));
			header.add(FrameCommon.getProperty("confframe","hasSuccessd"));
			FreqConvertUtil util = new FreqConvertUtil();
			// The BTS type of the first element decides how a frequency index is converted into
			// the middle frequency shown in the first column.
			util.setBtsType(element.getType());
			ArrayList data = new ArrayList();
			for (int i=0; i<result.size(); i++){
				Vector row = new Vector();
				TConfFreqScanVolume table = (TConfFreqScanVolume) result.get(i);
				row.add(String.valueOf(util.getMidFreqValue(table.getFreqIndex().longValue())));
				row.add(table.getRxsensitivity().toString());
				String key = "success";
				// A null or zero flag counts as a failed calibration, and any other value counts
				// as a success.
				if (table.getFlag() == null || table.getFlag().intValue() ==0){
					key = "unsuccess";
				}
				row.add(FrameCommon.getProperty("confframe",key));
				key = "true";
				// hasSucceed has no null check, so a null value throws, and the catch below logs
				// and reports the error.
				if (table.getHasSucceed().intValue() == 0){
					key = "false";
				}
				row.add(FrameCommon.getProperty("confframe",key));
				data.add(row);
			}
			resultPanel.setTableData(header,data);
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}		
	}

	
	public void setProcessor() {
		// The processor only notifies observers. Since this frame observes itself, update closes
		// the window.
		processor = new ConfRunnable() {

			public void run() {
				notifyObservers();
			}

		};
	}
	
	public void update(Observable o, Object arg) {
		this.dispose();
	}

}
