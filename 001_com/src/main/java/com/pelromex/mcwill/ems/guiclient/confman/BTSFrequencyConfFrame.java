/*
 * Dialog that reads the system frequency on/off flag, lets the user change it with a switch, and
 * sends the new value. setInitInfo loads the current flag, keeps it in freqFlag for reset and sets
 * the switch. The processor's run calls config: config disables editing, opens a result window,
 * sends the flag, fills the window with each BTS and its error code, then closes this dialog.
 * Observers are notified only after config returns.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BTSFrequencyConfFrame extends ConfigFrame implements InterMainFrame {
	
	private static final long serialVersionUID = 3183087012274431882L;

	private JPanel commonPanel;
	
	private EnableSelectPanel switchControl;
	
	/**
	 * The flag as loaded by setInitInfo, 1 for on and 0 for off; reset restores this value. config
	 * reads the switch instead of this field.
	 */
	private int freqFlag;
	
	protected ArrayList dataList;
	
	/**
	 * Holds one MutiSyncConfigResult per requested element, from the most recent config call.
	 */
	private ArrayList resultList;
	
	public BTSFrequencyConfFrame(){
		super();
		setHelpFileName("config"+File.separator+"BTSFrequencyConfFrame.html");
        this.setSize(450,130);
        this.setTitle(FrameCommon.getProperty("confframe", "confBTSFrequency_title"));
	}
	
	/**
	 * Must run before layoutCommonPanel, which places switchControl in the grid, and before
	 * setInitInfo, which sets its state.
	 */
	private void initComponent(){
		//enable
        switchControl = new EnableSelectPanel(FrameCommon.getProperty("confframe", "weakfaultclose"),
                FrameCommon.getProperty("confframe", "weakfaultopen"),0);
	}
	
	private void layoutCommonPanel(){
		commonPanel = new JPanel();
		
        GridBagLayout commonPanelLayout = new GridBagLayout();
        GridBagConstraints gcCommonPanel = new GridBagConstraints();
        commonPanel.setLayout(commonPanelLayout);
        commonPanel.setBorder(new TitledBorder(LineBorder
        		.createGrayLineBorder(), FrameCommon.getProperty("confframe",
        				"BTSFrequency_confcommon_title")));
        
        gcCommonPanel.fill=GridBagConstraints.HORIZONTAL;
        gcCommonPanel.weightx=0;
        gcCommonPanel.insets.top=3;
        gcCommonPanel.insets.left=10;
        gcCommonPanel.insets.bottom=3;
        int row = 0;
        
        JLabel swLabel = new JLabel(FrameCommon.getProperty("confframe", "BTSFrequencyConfSwitch"));
        GridBagAdd.add(commonPanel, swLabel,
                0, row, 1, gcCommonPanel);
        GridBagAdd.add(commonPanel, switchControl,
                1, row, 3, gcCommonPanel);

	}
	
	@Override
	public void initDataEditPanel() {
		this.initComponent();
		this.layoutCommonPanel();
		
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel,BoxLayout.Y_AXIS));
		dataEditPanel.add(this.commonPanel);
		
        // Loads the current flag only after the switch exists, because setConf writes straight
        // into switchControl.
        this.setInitInfo();
	}

	@Override
	public boolean checkInfo() {
		return true;
	}

	@Override
	public void setProcessor() {
		// config closes this dialog before observers are notified.
		processor = new ConfRunnable(){
			@Override
			public void run() {
				BTSFrequencyConfFrame.this.config();
				setChanged();
				notifyObservers();
			}
		};
	}
	
	private void config(){
		setEditEnable(false);
		// This local shadows the field, so sending a value never changes what reset restores.
		int freqFlag= this.getConf();
		ConfigSystemFreqResultFrame resultFrame = null;
		try{
			// The result window is opened before the blocking syncconfSysFreq call, so it is
			// showing while the request runs; null is passed as the request's second argument.
			resultFrame = new ConfigSystemFreqResultFrame();
			resultFrame.setType(ConfigSystemFreqResultFrame.T_SYSFREQ);
			resultFrame.actionEvent();
			resultList = ConfigDataModel.getInstance().syncconfSysFreq(new Integer(freqFlag),null);
			ArrayList bts = new ArrayList();
			ArrayList resultCode=new ArrayList();
			// Each result's error code is paired with its BTS, looked up by requestNeId with
			// element type 3.
			for(int i=0;i<resultList.size();i++){
				MutiSyncConfigResult result = (MutiSyncConfigResult)resultList.get(i);
				int r = result.getErrorcode();
				long id = result.getRequestNeId();
				try{
					// A BTS lookup failure skips its result code too, so bts and resultCode stay
					// matched by index.
					bts.add((BTS)ResourceManagerModel.getInstance().getElement(Long.valueOf(id),3));
				}catch(Exception e){
					ClientConst.configLogger.info(e);
					continue;
				}
				resultCode.add(new Integer(r));
			}
			
			// The element list and the code list are handed over in matching index order; entry i
			// of each describes the same BTS.
			resultFrame.setElements(bts);
			resultFrame.setResult(resultCode);
		}catch (Exception e) {
			ClientConst.configLogger.info(e);
			// a refused request has no results: its progress window closes
			if (resultFrame != null) {
				resultFrame.dispose();
			}
			ExceptionHandler.handleException(e);
		}
		// Editing is re-enabled on both success and failure before the dialog closes.
		setEditEnable(true);
        this.dispose();
	}
	
	public int getConf(){
	    boolean obj = switchControl.isSelectEnable();
		// A selected switch maps to 1 and an unselected one to 0.
		return obj==true ? 1:0;
	}

	public void setEditEnable(boolean enable) {
        super.setButtonEnable(enable);
        this.switchControl.setEnableChangeSelect(enable);
	}
    /**
     * setEditEnable calls the inherited version through super and so bypasses this override. Every
     * other call reaches this one, which toggles only the OK and reset buttons.
     */
    @Override
    public void setButtonEnable(boolean enable) {
        this.okButton.setEnabled(enable);
        this.resetButton.setEnabled(enable);
    }
    @Override
    public void resetButtonAction() {
    	// Reset goes back to the value loaded when the dialog opened, not to the last value sent.
    	this.setConf(this.freqFlag);
    }

	@Override
	public void initializeContol() {
	}
	@Override
	public void update(Observable arg0, Object arg1) {
		
	}

	@Override
	public void setInitInfo() {
		try {
			int curr = ConfigDataModel.getInstance().getSysFreqFlag(null);
			this.freqFlag = curr;
		} catch (Exception e) {
			// If the flag cannot be read, the switch falls back to 0 (off) and the error is shown.
			this.freqFlag = 0;
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		this.setConf(this.freqFlag);
	}
	
    private void setConf(int curr){
        // Any value other than 1 is shown as off.
        switchControl.setSelectEnable(curr==1);
    }

}
