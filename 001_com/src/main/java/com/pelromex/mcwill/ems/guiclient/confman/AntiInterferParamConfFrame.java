/*
 * Dialog that edits anti-jamming parameters for the selected network elements and writes them to a
 * single BTS. initDataEditPanel builds the anti-jamming tab, and setInitInfo later adds the
 * frequency-volume tab for the first element's type and loads the stored anti-jamming and
 * frequency-scan settings into both panels. The processor runs config, which pushes three syncs in
 * order: anti-jamming, then frequency volume, then CI monitoring. Each later sync runs only while
 * the previous result is 0 or -1. update closes the dialog once a sync result exists for a single
 * element.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.ixsarex.btsbiz.antijamming.CIMonitorReq;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;

public class AntiInterferParamConfFrame extends ConfigFrame {

	private static final long serialVersionUID = 5863861316409844623L;
	private JTabbedPane tab;
	private AntiInterferParamPanel antiInterferParamPanel;
	private FreqVolumePanel freqVolumePanel;
	private FreqVolumeResultPanel resultPanel;
	private JProgressBar progress;
	
	private TConfAntiJamming antiInterferParam;
	private FreqScanBizMo freqScanParam;
	/**
	 * Ids of the selected elements, in objList order; its size decides whether a sync happens.
	 */
	private ArrayList idList;
	/**
	 * -2 marks that no sync has run yet; update only disposes once config has replaced it with a
	 * result.
	 */
	private int resultFlag = -2;

	public AntiInterferParamConfFrame() {
		super();
		this.setHelpFileName("config" + File.separator
				+ "antiinterferparam.html");
		this.setSize(600,580);
	}

	/**
	 * Both panels must pass their own checks; freqVolumePanel only exists after setInitInfo has
	 * reached its try block.
	 */
	public boolean checkInfo() {
		if(!antiInterferParamPanel.checkInfo() || !freqVolumePanel.checkInfo()){
			return false;
		}
		return true;
	}

	/**
	 * Only the anti-jamming tab is added here; the frequency-volume tab needs the element type, so
	 * setInitInfo adds it.
	 */
	public void initDataEditPanel() {
		this.dataEditPanel.setLayout(new BoxLayout(this.dataEditPanel, BoxLayout.Y_AXIS));
		tab = new JTabbedPane();

		antiInterferParamPanel = new AntiInterferParamPanel();
		tab.add(FrameCommon.getProperty("confframe",
				"AntiJammingParameterSetting"), antiInterferParamPanel);
		
		this.dataEditPanel.add(tab);
	}

	public void initializeContol() {
	
	}

	/**
	 * Reloads both panels from the values fetched in setInitInfo, discarding edits.
	 */
	public void resetButtonAction() {
		freqVolumePanel.setCiMonitorParamConf(freqScanParam);
		antiInterferParamPanel.setInitInfo(antiInterferParam, freqScanParam);
	}

	public void setInitInfo() {
		idList = new ArrayList();
		for(int i = 0; i < this.objList.size(); i++){
			IElement ele = (IElement)objList.get(i);
			idList.add(ele.getId());
		}
		// With no selection nothing is loaded and freqVolumePanel is never created.
		if (this.objList.size() <= 0) 
			return;
		if(idList.size() > 1){
			this.setTitle(FrameCommon.getProperty("confframe", "antijammingparam_title_1"));
			
		}
		NetElement ele = (NetElement)objList.get(0);
		try {
			freqVolumePanel = new FreqVolumePanel(ele.getType());
			tab.add(FrameCommon.getProperty("confframe", "frequencyVolume_title"), freqVolumePanel);
			
			// Fallback record id, used when several elements are selected or the single element
			// has no stored parameters.
			int id = ConfConst.getInstance().getDefaultID(this.objList);
			if(idList.size() == 1){
				antiInterferParam = ConfigDataModel.getInstance().getAntiJammingParam((Long)idList.get(0), null);
				if(antiInterferParam == null) 
					antiInterferParam = ConfigDataModel.getInstance().getAntiJammingParam(new Long(id), null);
			}
			else{
				antiInterferParam = ConfigDataModel.getInstance().getAntiJammingParam(new Long(id), null);
			}
			
			if(antiInterferParam != null){
				NetElement bts = (NetElement)objList.get(0);
				// The title key is chosen by the record's config status, and the "[bts]"
				// placeholder is replaced by the first element's display name; brackets are
				// escaped because replaceAll takes a regex.
				setTitle(FrameCommon.getProperty("confframe", 
						"antijammingparam_title_"+antiInterferParam.getConfigstatus()).replaceAll("\\[bts\\]", bts.getDisplayValue()));
			}
			//取得频率扫描
			freqScanParam = ConfigDataModel.getInstance().getFreqScanParam((Long)idList.get(0), null);
	    	freqVolumePanel.setCiMonitorParamConf(freqScanParam);
			antiInterferParamPanel.setInitInfo(antiInterferParam, freqScanParam);
			
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}		
	}

	public void setProcessor() {
		// The processor runs config and then notifies its observers, which lands in update on this
		// frame.
		this.processor = new ConfRunnable() {
			public void run() {
				config();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}

	/**
	 * Closes only for a single element whose sync produced a result.
	 */
	public void update(Observable o, Object arg) {
		if (this.objList.size() == 1 && resultFlag != -2)
			this.dispose();
	}

	/**
	 * 调用自动配置
	 * 
	 */
	private void config() {
		// Disables editing and shows an indeterminate progress bar for the length of the sync.
		setEditEnable(false);
		progress = new JProgressBar();
		progress.setIndeterminate(true);
		this.dataEditPanel.add(progress);
		this.dataEditPanel.updateUI();
		
		TConfAntiJamming newAntiInterferParam = antiInterferParamPanel.getAntiInterferParamConf();
		FreqScanBizMo freqScan = antiInterferParamPanel.getCiMonitorParamConf();
		FreqScanBizMo freqScanVolume = freqVolumePanel.getCiMonitorParamConf();
		// The scan-support flag comes from the anti-jamming panel, while the frequency list comes
		// from the volume panel.
		freqScanVolume.setSupportFreqScan(freqScan.isSupportFreqScan());
		
		CIMonitorReq ci = freqScan.getCiMonitorReq();
		if(null == ci) {
			ci = new CIMonitorReq();
		}
		// A fresh request copies only the scan period and interval, so no other field of the
		// panel's request is sent.
		CIMonitorReq newCI = new CIMonitorReq();
		newCI = new CIMonitorReq();
		newCI.setScanPeriod(ci.getScanPeriod());
		newCI.setScanInterval(ci.getScanInterval());
		freqScanVolume.setCiMonitorReq(newCI); 
		
		try {
			// Writes happen only for exactly one selected element; with several, config just
			// removes the progress bar.
			if(idList.size() == 1){
				Long id = (Long)idList.get(0);
				newAntiInterferParam.setId(id);
				freqScanVolume.setNeid(id);
				BTS bts = (BTS)objList.get(0);
				freqScanVolume.setBtsid(bts.getBtsId());
				resultFlag = ConfigDataModel.getInstance().syncConfAntiJammingParam(newAntiInterferParam, null, null);
				
				//同步频率容量
				if(resultFlag == 0 || resultFlag == -1){
					ArrayList volumeList = new ArrayList();
					// With the anti-jamming switch off, an empty frequency list is synced.
					if(newAntiInterferParam.getAntiJammingSwitch() == 1){ //打开干扰自搜索才配置频率落盘
						ArrayList freqArrayList = (ArrayList)freqScanVolume.getNewFreqList();
						double fremtissa = freqScanVolume.getNewFrequencyMantissa();
						FreqConvertUtil fu = new FreqConvertUtil();
						fu.setBtsType(bts.getType());
						for(int j = 0; j < freqArrayList.size(); j++){ //界面频点转换为中心频点偏移量
							// Each displayed frequency plus the shared mantissa is converted to an
							// offset from the centre frequency, e.g. "2" with mantissa 0.5 passes
							// 2.5 to getMiddleFreqOffset.
							Double freqInt = Double.parseDouble(freqArrayList.get(j).toString()) + fremtissa;
							volumeList.add(fu.getMiddleFreqOffset(freqInt));
						}						
					}
					resultFlag = ConfigDataModel.getInstance().syncConfFreqVolume(id, volumeList, null);
				}
				
				//同步频率扫描
				if(resultFlag == 0 || resultFlag == -1){
					resultFlag = ConfigDataModel.getInstance().syncConfCiMonitorParam(freqScanVolume, null);
				}
				
				progress.setIndeterminate(false);
				this.dataEditPanel.remove(progress);
				this.dataEditPanel.updateUI();
				// The result frame shows the last result reached in the chain, which may come from
				// any of the three syncs.
				this.showSyncconfigResultFrame(ConfigResultFrame.T_ANTIJAMMINGCONF, resultFlag, (BTS)objList.get(0));	
				
			}
			
		} catch (Exception e) {
			this.dataEditPanel.remove(progress);
			this.dataEditPanel.updateUI();
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		// For multiple elements the try block never removed the progress bar, so it is removed
		// here.
		if(idList.size() != 1){
			progress.setIndeterminate(false);
			this.dataEditPanel.remove(progress);
			this.dataEditPanel.updateUI();
		}
		setEditEnable(true);
	}

	private void setEditEnable(boolean flag) {
		super.setButtonEnable(flag);
		antiInterferParamPanel.setEditEnable(flag);
		freqVolumePanel.setEditEnable(flag);
	}
}
