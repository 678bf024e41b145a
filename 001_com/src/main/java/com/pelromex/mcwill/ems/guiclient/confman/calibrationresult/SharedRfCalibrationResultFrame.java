/*
 * Starts a shared-RF calibration for one BTS and shows its progress and outcome in a read-only
 * text area. setInitInfo takes the BTS from objList and flags it as disconnected unless its status
 * is 0 or 5. actionEvent then either reports the disconnection and closes, or runs startProcess on
 * a new thread. startProcess picks master, slave or combined calibration from shareRFType and
 * appends the final result. While the frame is open, update appends Info, Detail Info and Error
 * lines pushed by the ShareRFClientBizImpl singleton, which the constructor subscribes to and
 * dispose unsubscribes from.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.btsbiz.IShareRFClientBiz;
import com.pelromex.mcwill.ems.client.btsbiz.ShareRFClientBizImpl;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.util.Observable;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SharedRfCalibrationResultFrame extends ConfigFrame {

	private static final long serialVersionUID = -4892003704322564289L;
    private JTextArea resultArea;
    
	private Long btsid;
    private BTS bts;
    
    /**
     * Set by setInitInfo when the BTS status is neither 0 nor 5; actionEvent then aborts instead
     * of calibrating.
     */
    private boolean isDisconnected = false;
    
    
    //bts类型 主 从
    private int shareRFType;
    /**
     * Must be set through its setter before startProcess runs; startProcess overwrites its id with
     * btsid, and the combined branch overwrites it again with the master id.
     */
    private TConfCalibrationAction calibrationActionConf;

    
    public SharedRfCalibrationResultFrame() {
    	initComponent();

        buttonPanel.remove(resetButton);
        buttonPanel.remove(cancelButton);
        
        setSize(440, 580);

        setHelpFileName("config" + File.separator +"SharedRfCalibrationResult.html");
        // Subscribing at construction time means messages pushed during the calibration reach
        // update; dispose removes the subscription.
        startTopic();
     }

    public void initComponent() {
    	resultArea = new JTextArea(5,30);
    	resultArea.setEditable(false);
    	JScrollPane scrollPane = new JScrollPane(resultArea);
		scrollPane.setPreferredSize(new Dimension(400, 500));
		dataEditPanel.add(scrollPane, BorderLayout.CENTER);
    }

	@Override
	public boolean checkInfo() {
		return false;
	}

	@Override
	public void initDataEditPanel() {
		
	}

	@Override
	public void setProcessor() {
		
	}
  
    protected void startTopic() {
    	ShareRFClientBizImpl.getInstance().addObserver(this);
    }

	@Override
	public void actionEvent() {
		if (isDisconnected) {
			// The disconnection is reported through ExceptionHandler with this BTS's id, and the
			// frame closes without starting any calibration.
			BERequestException ex = new BERequestException(16);
			ex.setEntity_type(65520);
			ex.setBtsId(this.bts.getBtsId());
			ExceptionHandler.handleException(ex);
			dispose();
			return;
		} else {
			super.actionEvent();
			// The calibration call runs off the event thread so the window stays responsive while
			// progress lines arrive through update.
			new Thread() {
				public void run() {
					startProcess();
				}
			}.start();
		}
	}

	@Override
	public void resetButtonAction() {
		
	}

	@Override
	public void initializeContol() {
		
	}

	@Override
	public void setInitInfo() {
		if (objList != null && objList.size() > 0) {
	        bts = (BTS) objList.get(0);
	        // Only statuses 0 and 5 pass; for any other status btsid stays unset and the title is
	        // not changed.
	        if ((bts.getStatus() != 0) && (bts.getStatus() != 5)) {
	        	isDisconnected = true;
	        	return;
	        }
			btsid = bts.getId();
	        // The "[bts]" placeholder in the localized title is replaced by the BTS display value.
	        setTitle(FrameCommon.getProperty("confframe", "sharedRFCalibResult").replaceAll("\\[bts\\]", bts.getDisplayValue()));
		}
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(Observable o, Object arg) {
		// Operator type 4 carries progress text and type 5 carries a business result: a String is
		// shown as detail, an Integer is decoded by ResultParser as an error. Other types are
		// ignored.
		if (arg instanceof ObserverArg) {
			ObserverArg observerArg = (ObserverArg)arg;
			if (observerArg.getOpreatorType() == 4) {
				resultArea.append("\n Info:"+observerArg.getObj().toString());
			} else if (observerArg.getOpreatorType() == 5) {
				Object obj = observerArg.getObj();
				//接收到业务结果
				if (obj instanceof String) {
					resultArea.append("\n Detail Info:"+obj.toString());
				} else if (obj instanceof Integer){
					int result = ((Integer)obj).intValue();
					resultArea.append("\n Error:"+ResultParser.parseResult(result));

				}
				
			} 
		}
		
	}

	@Override
	public void okButtonAction() {
		dispose();
	}
	
	/**
	 * Unsubscribing from the singleton stops a closed frame from receiving further updates.
	 */
	public void dispose() {
		super.dispose();
		ShareRFClientBizImpl.getInstance().deleteObserver(this);
	}

	public void startProcess() { 
		try {
			IShareRFClientBiz shareRFClientBiz = ShareRFClientBizImpl.getInstance();
			// Starting at 1 means an unrecognised shareRFType still produces a Result line,
			// showing ResultParser's text for 1.
			int result = 1;
			this.calibrationActionConf.setId(btsid);
			if(shareRFType == 3){
				result = doMasterAndSlaveCalib(this.calibrationActionConf, null);
			} else if(shareRFType == 1){
				result =  shareRFClientBiz.masterBTSCalibration(this.calibrationActionConf, null);
			} else if(shareRFType == 2){
				result = shareRFClientBiz.slaveBTSCalibration(this.calibrationActionConf, null);
			}
			resultArea.append("\n Result:"+ResultParser.parseResult(result));
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			String result = ExceptionHandlerFactory.getHandler().handle(e);
			resultArea.append(result);
		}
	}

	public int getShareRFType() {
		return shareRFType;
	}

	public void setShareRFType(int shareRFType) {
		this.shareRFType = shareRFType;
	}

	public TConfCalibrationAction getCalibrationActionConf() {
		return calibrationActionConf;
	}

	public void setCalibrationActionConf(TConfCalibrationAction calibrationActionConf) {
		this.calibrationActionConf = calibrationActionConf;
	}
	
	
	
	/**
	 * Looks up the master BTS for the given id and, if one is found, rewrites the action's id to
	 * the master's before running the combined master-slave calibration. When no master is found
	 * it returns 1 without calling the server. The caller's calibrationActionConf is changed in
	 * place.
	 */
	private int doMasterAndSlaveCalib(TConfCalibrationAction action, String confcategory) throws Exception {
		IShareRFClientBiz shareRFClientBiz = ShareRFClientBizImpl.getInstance();
		Long masterBtsid = shareRFClientBiz.getMasterBtsID(action.getId(), confcategory);
				
		if (masterBtsid != null) {
			
			action.setId(masterBtsid);
		    return shareRFClientBiz.mastSlaveCalibration(action, confcategory);
		}
		return 1;
	}
}
