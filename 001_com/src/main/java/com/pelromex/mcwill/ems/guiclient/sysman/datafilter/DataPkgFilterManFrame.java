/*
 * Edits the data packet filter setting in a dialog. On open or reset, it loads the current
 * DataPkgFilterSet from SystemVersionDataModel into a DataPkgFilterRuleSetPanel, and falls back to
 * an empty type-0 set when none comes back. On OK, the panel's checkInfo must pass first. If the
 * type or the rules changed, the user is asked whether to broadcast, the loaded set is overwritten
 * with the panel's values and sent back, and on broadcast the per-element results go to a
 * ConfigSystemFreqResultFrame.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.datafilter;

import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigSystemFreqResultFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 要点：
 *  1、携带原始数据
 */
public class DataPkgFilterManFrame extends NormalRecordEdit {
	private DataPkgFilterRuleSetPanel ruleSetPanel;
	
	
	/**
	 * Kept so OK can compare its filter type with the panel's, then reuse the same object as the
	 * one sent back.
	 */
	private DataPkgFilterSet dataPkgFilterRuleSet;		//携带原始数据
	private List resultList;							//设置数据包过滤设置的结果
	
	private boolean changeFlag = false;

	public void initDataEditPanel() {
		this.setTitle(FrameCommon.getProperty("systemversionframe", "datapkgfiltersetman"));

		ruleSetPanel = new DataPkgFilterRuleSetPanel();
		ruleSetPanel.setTitle(FrameCommon.getProperty("confframe","systemsetting"));
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(ruleSetPanel,BorderLayout.CENTER);
		
		setDataPkgFilterRuleSetManInfo();
		setSize(500, 410);
		setHelpFileName("system"+File.separator+"datapkgfiltersetman.html");
	}

	/**
	 * 确定按钮事件： - 获取面板内容 - 参数检查 - 如果参数不通过，禁止继续操作。 - 收集所有数据 -
	 * 询问是否广播后调用SystemVersionDataModel 设置，结果存于resultList属性
	 */
	public void okButtonAction() {
		if(ruleSetPanel.checkInfo()){
			int filterType = ruleSetPanel.getFilterType();
			// E.g. type 1 with no rules counts as changed even when it matches the loaded set, so
			// such a setting is always sent.
			if(filterType != 0 && ruleSetPanel.getFilterRules().isEmpty()){
				//如果过滤类型不是全部且过滤规则为空，则视为已修改
				changeFlag = true;
			}
			
			try {
				if(dataPkgFilterRuleSet.getFilterType() != filterType) {
					changeFlag = true;
				}
				
				// When nothing changed, nothing is sent and the dialog just closes.
				if(changeFlag || ruleSetPanel.isRuleChanged()){
					//如果已经修改过内容则询问是否广播
					int state = JOptionPane.showInternalConfirmDialog(this, 
							FrameCommon.getProperty("systemversionframe", "suretobroadcastruleset"), 
							FrameCommon.getProperty("systemversionframe", "datapkgfiltersetman"), JOptionPane.OK_CANCEL_OPTION);
					// Cancel or closing the confirm box still saves the setting, only with the
					// broadcast flag 0.
					boolean broadcast = (state == JOptionPane.OK_OPTION);

					dataPkgFilterRuleSet.setFilterType(filterType);
					dataPkgFilterRuleSet.setRuleSet(ruleSetPanel.getFilterRules());
					// The second argument is 1 to broadcast and 0 not to; the returned list holds
					// the MutiSyncConfigResult entries read below.
					resultList = SystemVersionDataModel.getInstance().setDataPkgFilterRuleSet(dataPkgFilterRuleSet, new Integer(broadcast?1:0), null);
					
					if(broadcast){
						ConfigSystemFreqResultFrame f = new ConfigSystemFreqResultFrame();
						f.setType(ConfigSystemFreqResultFrame.T_DATAPKGFILTER);
						f.actionEvent();
						ArrayList elements = new ArrayList();
						ArrayList result = new ArrayList();
						// elements and result stay parallel, because an error code is added only
						// after its BTS was added; skipped entries drop out of both lists.
						for(int i = 0;i < resultList.size();i++){
							MutiSyncConfigResult netElementResult = (MutiSyncConfigResult)resultList.get(i);
							int errorcode = netElementResult.getErrorcode();
							long neId = netElementResult.getRequestNeId();
							
							try {
								BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(Long.valueOf(neId), 3);
								if(bts == null ){
									continue;
								}
								// Skips entries whose BTS type divided by 100 is 4 (e.g. 401 / 100
								// = 4) and whose parent neid is 0.
								if(bts.getType()/100==4&&bts.getParentNeid().longValue()==0
									) continue;
								elements.add(bts);
							} catch (Exception ex) {
								ClientConst.configLogger.info(ex);
								continue;
							}
							result.add(new Integer(errorcode));
						}
						f.setElements(elements);
						f.setResult(result);
					}
				}
				// On an exception this is skipped, so the dialog stays open after the error is
				// shown.
				dispose();
			} catch (Exception e) {
				ClientConst.sysLogger.info(e);
				ExceptionHandler.handleException(e);
			}
		}
	}

	public void resetButtonAction() {
		setDataPkgFilterRuleSetManInfo();
	}
	
	public void setDataPkgFilterRuleSetManInfo(){
		try{
		// On failure the error is shown and the field keeps its old value (null on first load), so
		// the fallback below may apply.
		dataPkgFilterRuleSet = SystemVersionDataModel.getInstance().getDataPkgFilterRuleSet(null);
		}catch(Exception e){
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		
		if(dataPkgFilterRuleSet == null){
			//如果为空则表示没有配置默认为全部数据包显示
			dataPkgFilterRuleSet = new DataPkgFilterSet();
			dataPkgFilterRuleSet.setFilterType(0);
			dataPkgFilterRuleSet.setRuleSet(new ArrayList());
		}
		// Pushes the loaded or default values into the panel, which is how reset undoes unsaved
		// edits.
		ruleSetPanel.setFilterType(dataPkgFilterRuleSet.getFilterType());
		ruleSetPanel.setFilterRules(dataPkgFilterRuleSet.getRuleSet());
	}
}
