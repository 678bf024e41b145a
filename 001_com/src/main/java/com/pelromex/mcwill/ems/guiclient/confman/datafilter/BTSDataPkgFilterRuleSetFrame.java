/*
 * Shows the system-wide and the first selected base station's data packet filter rule sets side by
 * side in two read-only panels, and can push the system set down to that station. actionEvent
 * calls setInitInfo, which collects BTS ids from objList, fetches both sets and fills the panels
 * through setConf. The processor from setProcessor runs config, which sends getConf's copy of the
 * system set to the first station and stores the result code in resultFlag. It then notifies
 * observers, and update closes the frame once a result exists for a single selection.
 */
package com.pelromex.mcwill.ems.guiclient.confman.datafilter;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigSystemFreqResultFrame;
import com.pelromex.mcwill.ems.guiclient.sysman.datafilter.DataPkgFilterRuleSetPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * 基站数据包过滤规则设置界面,同时显示系统设置和基站设置
 */
public class BTSDataPkgFilterRuleSetFrame extends ConfigFrame implements InterMainFrame {
    private JPanel commonPanel;
    
    private DataPkgFilterRuleSetPanel sysPanel;//系统配置过滤设置面板
    private DataPkgFilterRuleSetPanel btsPanel;//基站配置过滤设置面板
    
    /**
     * Sets from the last load; null when none was returned, and reset shows them again without
     * fetching.
     */
    private DataPkgFilterSet sysRuleSet;
    private DataPkgFilterSet btsRuleSet;
    
    /**
     * Ids of the BTS elements in objList, rebuilt on each setInitInfo; only the first entry is
     * used for reading and syncing.
     */
    private List<Long> idList;
    /** 配置结果，若已获得结果，则不能重置面板，直接关闭窗口 */
    private int resultFlag = -2;
    
    public BTSDataPkgFilterRuleSetFrame() {
    	
        super();
        this.setHelpFileName("config"+File.separator+"btsdatafilterruleset.html");
        this.setTitle(FrameCommon.getProperty("confframe", "btsDataFilterSetting_title"));
        this.setSize(650,420);
       
    }

	@Override
	public void actionEvent() {
		// The base handling runs first, then the sets for the current selection are loaded.
		super.actionEvent();
		setInitInfo();
		
	}
       /**
     * 初始化组件
     */
	private void initComponent(){
		sysPanel = new DataPkgFilterRuleSetPanel();
		sysPanel.setTitle(FrameCommon.getProperty("confframe", "systemsetting"));
		// Both panels are read-only, so the frame only views the sets; config always sends the
		// stored system set, not panel edits.
		sysPanel.setEditable(false);
		btsPanel = new DataPkgFilterRuleSetPanel();
		btsPanel.setEditable(false);
		btsPanel.setTitle(FrameCommon.getProperty("confframe", "btssetting"));
	}//end initComponent
  
     /**
     * 布置面板
     */
    private void layoutPanel(){
         commonPanel = new JPanel();
         GridBagLayout gLayout = new GridBagLayout();
         GridBagConstraints c = new GridBagConstraints();
         commonPanel.setLayout(gLayout);
         
         //基站页面布局
         c.fill = GridBagConstraints.HORIZONTAL;
         c.weightx = 0;
         c.insets.top = 3;
         c.insets.left = 5;
         c.insets.right = 5;
         c.insets.bottom = 3;
         //配置面板
         int posy = 0;
         
         // System panel in column 0 and station panel in column 1 of the same row.
         GridBagAdd.add(commonPanel, sysPanel, 0, posy, 1, c);
         GridBagAdd.add(commonPanel, btsPanel, 1, posy, 1, c);


    }
     /**
      * 设置配置面板
      */
    public void initDataEditPanel() {
         initComponent();
         layoutPanel();
         dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
         dataEditPanel.add(commonPanel);
    }

	   public boolean checkInfo() {
		   return true;
	   }
    
	public void setProcessor() {
        processor = new ConfRunnable() {
        	public void run() {
        		// config runs inside the processor, and the notify that follows reaches update,
        		// which may close the frame.
        		BTSDataPkgFilterRuleSetFrame.this.config();
	            this.setChanged();
	            this.notifyObservers();
			}
		};
    }

    private void config(){
        setEditEnable(false);
        
        DataPkgFilterSet confCmd= getConf();
        try {
			// An empty idList makes get(0) throw, and that exception is handled by the catch below
			// like a failed sync.
			resultFlag = ConfigDataModel.getInstance().syncconfDataPkgFilterSet(confCmd, idList.get(0), null);
			showSyncconfigResultFrame(ConfigSystemFreqResultFrame.T_DATAPKGFILTER,resultFlag,(BTS)objList.get(0));
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
      
        // Buttons are re-enabled whether the sync succeeded or failed.
        setEditEnable(true);
    }
    
    public DataPkgFilterSet getConf(){
    	DataPkgFilterSet conf = new DataPkgFilterSet();
    	// With no system set, the command carries filter type 0 and an empty rule list, the same
    	// defaults setConf shows.
    	if(sysRuleSet == null){
    		conf.setFilterType(0);
    		conf.setRuleSet(new ArrayList<>());
    	}else{
    		conf.setFilterType(sysRuleSet.getFilterType());
    		conf.setRuleSet(sysRuleSet.getRuleSet());
    	}
    	return conf;
    }
    public void setEditEnable(boolean flag) {
    	setButtonEnable(flag);
    }
    public void resetButtonAction(){
    	setConf(sysRuleSet,btsRuleSet);
    }

    public void initializeContol() {
     	
    }


    public void update(Observable o, Object arg) {
        // -2 is the initial value, meaning no result yet; any other code closes the frame, but
        // only when exactly one element is selected.
        if (objList.size() == 1 && resultFlag != -2) {//已获得配置结果，关闭窗口
            this.dispose();
        }
    }

    public void setInitInfo() {

        idList = new ArrayList<Long>();
        // A null objList leaves idList empty and the panels unchanged.
        if (objList == null) {
            return;
        }
        for (int i = 0; i < objList.size(); i++) {
            IElement element = (IElement) objList.get(i);
            if (element instanceof BTS) {
                idList.add(element.getId());
            }
        }
        try {
			sysRuleSet = SystemVersionDataModel.getInstance().getDataPkgFilterRuleSet(null);
			// The station set is fetched only when a BTS was selected; otherwise btsRuleSet keeps
			// whatever it held before.
			if(idList.size() > 0)
				btsRuleSet = ConfigDataModel.getInstance().getDataPkgFilterRuleSet(idList.get(0), null);
			setConf(sysRuleSet,btsRuleSet);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			// Any failure while loading closes the frame.
			this.dispose();
		}
       
    }

	private void setConf(DataPkgFilterSet sysConfSet,
			DataPkgFilterSet btConfSet) {
		// A null set is shown as filter type 0 with no rules.
		if(sysConfSet==null){
        	sysPanel.setFilterType(0);
        	sysPanel.setFilterRules(new ArrayList<>());
        }else{
        	sysPanel.setFilterType(sysConfSet.getFilterType());
        	sysPanel.setFilterRules(sysConfSet.getRuleSet());
        }
		if(btConfSet==null){
			btsPanel.setFilterType(0);
			btsPanel.setFilterRules(new ArrayList<>());
        }else{
        	btsPanel.setFilterType(btConfSet.getFilterType());
        	btsPanel.setFilterRules(btConfSet.getRuleSet());
        }
	}
	
}
