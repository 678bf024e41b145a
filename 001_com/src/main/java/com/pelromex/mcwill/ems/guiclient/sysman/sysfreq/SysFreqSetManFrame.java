/*
 * Dialog for the system-wide frequency set: a flag panel on top chooses how frequencies are
 * scanned, and a SysFreqSetPanel below holds the set frequencies. setUTFreqSetManInfo loads the
 * current SysFreqSet from SystemVersionDataModel into both panels, on open and on reset. On OK the
 * input is checked and a change is detected. The user is then asked whether to broadcast, and the
 * set is saved with that choice. When broadcasting, a result window lists each BTS outcome.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.sysfreq;

import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigSystemFreqResultFrame;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JOptionPane;

public class SysFreqSetManFrame extends NormalRecordEdit {
	public static final int FREQ_SCAN_ALL=0;//所有频点进行阻塞检测
	public static final int FREQ_SCAN_SET_FIRST=1;//优先阻塞检测设定频点
	public static final int FREQ_SCAN_SET_ONLY=2;//只进行频点阻塞检测
	private SysFreqSetFlagPanel freqFlagPanel;
	private SysFreqSetPanel freqSetPane;
	
	/**
	 * Set loaded from the model; okButtonAction compares the flag against it, then fills it with
	 * the new values and sends it.
	 */
	private SysFreqSet sysAvailableFreqSet;
	
	private List resultList;
	
	/**
	 * Never cleared back to false, so once set it stays true for this dialog.
	 */
	private boolean changeFlag=false;
	
	/** Creates a new instance of SysFreqSetManFrame */
	public SysFreqSetManFrame() {
	}
	
	public void initDataEditPanel() {
		this.setTitle(FrameCommon.getProperty("systemversionframe", "utfreqsetman"));
		freqFlagPanel = new SysFreqSetFlagPanel();
		freqSetPane = new SysFreqSetPanel();
		
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(freqFlagPanel, BorderLayout.NORTH);
		dataEditPanel.add(freqSetPane, BorderLayout.CENTER);
		setUTFreqSetManInfo();
		setSize(500,380);
		setHelpFileName("system"+File.separator+"utfreqsetman.html");
	}
	
	public void okButtonAction() {
		if (checkInfo()) {
			int freqSetFlag = freqFlagPanel.getUseFreqSetFlag();
			// checkInfo already rejects scan-only mode with no frequencies, so this is reached
			// only with FREQ_SCAN_SET_FIRST and an empty set.
			if (freqSetFlag != FREQ_SCAN_ALL && freqSetPane.getAvailableFreqs().isEmpty()) {
				changeFlag = true;
			}
			//提示用户是否需要算入设定频率
			try {
				if (sysAvailableFreqSet.getUseFreqSetFlag() != freqSetFlag) {
					changeFlag = true;
				}
				//前后两次的设定参数有变化或算入设定频率时，则需要发配置命令
				if (changeFlag || freqSetPane.isChangedFlag()) {
					String msg = FrameCommon.getProperty("systemversionframe",
							"suretobroadcastfreqset");
					int response = JOptionPane.showInternalConfirmDialog(this, msg,
							FrameCommon.getProperty("systemversionframe", "utfreqsetman"),
							JOptionPane.OK_CANCEL_OPTION);
					// Cancel does not abort: the set is still saved, with broadcast 0 instead of
					// 1, and no result window is shown.
					boolean broadcast = (response == JOptionPane.OK_OPTION);
					//发配置命令
					sysAvailableFreqSet.setUseFreqSetFlag(freqSetFlag);
		            sysAvailableFreqSet.setFreqSet(freqSetPane.getAvailableFreqs());
		            resultList = SystemVersionDataModel.getInstance().setSysFreqSet(sysAvailableFreqSet,
		                    new Integer(broadcast?1:0),null);
		            if(broadcast){
		                //弹出批量操作结果对话框
		                ConfigSystemFreqResultFrame frame = new ConfigSystemFreqResultFrame();
		                frame.setType(ConfigSystemFreqResultFrame.T_SYSFREQ);
		                frame.actionEvent();
		                ArrayList<BTS> elements = new ArrayList<BTS>();
		                ArrayList<Integer> results = new ArrayList<Integer>();
		                
		                // elements and results are kept parallel, because a result is added only
		                // after its BTS; an entry whose lookup fails or whose BTS is a main DCF is
		                // left out of both lists.
		                for (int i = 0; i < resultList.size(); i++) {
		                	MutiSyncConfigResult muticonfig = (MutiSyncConfigResult) resultList.get(i);
		                	int resultcode = muticonfig.getErrorcode();
		                	long requestId = muticonfig.getRequestNeId();
		                	try {
		                		// 3: BTS element type
		                		BTS BTSelement = (BTS) ResourceManagerModel.getInstance().
								getElement(Long.valueOf(requestId), 3);
		                		if (ConfCheckUtil.isMainDCF(BTSelement)) {
		                			continue;
		                		}
		                		elements.add(BTSelement);
		                	}catch(Exception e){
		                		ClientConst.configLogger.info(e);
		                		continue;
		                	}
		                	results.add(new Integer(resultcode));
		                }
		                frame.setElements(elements);
		                frame.setResult(results);
		            }			
				}
				// Also reached when nothing changed, so OK closes on any success; an exception is
				// logged and reported instead and leaves the dialog open.
				this.dispose();
			}catch(Exception e){
				ClientConst.sysLogger.info(e);
                ExceptionHandler.handleException(e);
			}
		}
	}
	
	public void resetButtonAction(){
		setUTFreqSetManInfo();
	}
	
	/**
	 * 初始化对话框内的设定参数
	 */
	public void setUTFreqSetManInfo() {
			try {
				// If this fetch throws, the error is shown and the previously loaded set stays in
				// use; only a null set is replaced by a default with an empty frequency map.
				sysAvailableFreqSet = SystemVersionDataModel.getInstance().getSysFreqSet(null);
			}catch(Exception e){
				ClientConst.sysLogger.info(e);
                ExceptionHandler.handleException(e);
			}
			if (sysAvailableFreqSet == null) {
				sysAvailableFreqSet = new SysFreqSet();
				sysAvailableFreqSet.setFreqSet(new HashMap<>());
			}
			freqFlagPanel.setUseFreqSetFlag(sysAvailableFreqSet.getUseFreqSetFlag());
			freqSetPane.setAvailableFreqs(sysAvailableFreqSet.getFreqSet());
		
	}
	
	private boolean checkInfo() {
		// Both panels must pass, and then scan-only mode with no frequencies is refused with a
		// level 0 message.
		if (freqFlagPanel.checkInfo() && freqSetPane.checkInfo()) {
			int scanMode = freqFlagPanel.getUseFreqSetFlag();
			if(scanMode == FREQ_SCAN_SET_ONLY && freqSetPane.getAvailableFreqs().isEmpty()){
				String msg=FrameCommon.getProperty("systemversionframe","freqcountemptyforscanonly");
	            new MessageFrame().setMessage(0,msg);
	            return false;
			}
			return true;
		}else{
			return false;
		}	
	}
}
