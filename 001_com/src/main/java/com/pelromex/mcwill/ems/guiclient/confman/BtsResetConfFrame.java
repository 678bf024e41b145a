/*
 * Dialog that sets the boot-up data source a base station uses when reset, chosen from a two-item
 * combo box whose selected index is the stored value. setInitInfo builds the id list from objList
 * and loads the stored record only when a single element is selected. setConf then selects the
 * matching item, or index 1 when there is no record. The processor runnable calls config, which
 * sends the choice by a synchronous call for one element or a batch call for several, then
 * notifies observers so update can close a single-element dialog.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 基站重启配置
 */
public class BtsResetConfFrame extends ConfigFrame {
	private static final long serialVersionUID = -6305535156235352555L;

	/**
     * <p>Description: 当前的基站重启配置内容(用于重置)
     */
    private TConfBtsreset conf ; //当前内容

    /**
     * -2 until config stores the single sync result; update closes the dialog only after that.
     */
    private int resultFlag = -2; //初始化标志位

    /**
     * Element ids in objList order; its size picks the single or batch path and the title.
     */
    private ArrayList idList ; //ID集合（批量操作）

    private ArrayList resultList ; //批量操作结果集合
    
    /**
     * Item order fixes the meaning of the stored value: index 0 is the first added text, index 1
     * the second.
     */
    private UnitComboBoxPanel bootUpDataResource;//重新启动数据源

    public BtsResetConfFrame() {
        super();
        this.setHelpFileName("config"+File.separator+"btsreset.html");
        this.setSize(450, 150);
    }

    private void initComponent() {
        bootUpDataResource = new UnitComboBoxPanel();
        bootUpDataResource.getComboBox().addItem(FrameCommon.getProperty("confframe", "dataresource_0"));
        bootUpDataResource.getComboBox().addItem(FrameCommon.getProperty("confframe", "dataresource_1"));
    }

    private void layoutPanel() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        dataEditPanel.setLayout(layout);

        dataEditPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), FrameCommon.getProperty(
                "confframe", "btsrest_border_title")));

        // 设置共有的布局
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;

        int y = 0;

        JLabel bootupdatasource = new JLabel(FrameCommon.getProperty(
                "confframe", "BTSReset.bootupdatasource"));
        GridBagAdd.add(dataEditPanel, bootupdatasource, 0, y, 1, c);
        GridBagAdd.add(dataEditPanel, this.bootUpDataResource, 1, y, 3, c);
    }


    public void initDataEditPanel() {
        initComponent();
        layoutPanel();
    }

    /**
     * The title is chosen by idList size, so setInitInfo must have built the list first.
     */
    public void setConf(TConfBtsreset conf) {
        this.conf = conf;
        //更新标题
        if(this.idList.size() == 1) {//指定BTS查看
            //获取BTS名称
            NetElement bts = (NetElement)objList.get(0);
            this.setTitle(FrameCommon.getProperty("confframe", "btsrest_title_0").replaceAll("\\[bts\\]", bts.getDisplayValue()));                
        }else if(idList.size() > 1) { //多选采用不同的标题
            this.setTitle(FrameCommon.getProperty("confframe", "ta_title_-1"));         
        }

        if(this.conf != null){//指定BTS查看
           try{
               // The stored value is used directly as the combo index; if it is invalid, the
               // exception is logged and the previous selection is left in place.
               bootUpDataResource.getComboBox().setSelectedIndex(this.conf.getBootupdatasource());   
           }catch(Exception e){
               ClientConst.configLogger.info(e);
               }              
        }else {        //数据库中无配置信息
        	// No stored record (always the case with several elements) defaults to the second
        	// item.
        	this.bootUpDataResource.getComboBox().setSelectedIndex(1);
        }
     }
    
    /**
     * Returns the selected index as the value, plus the loaded record's timestamp when there is
     * one.
     */
    public TConfBtsreset getConf() {
    	TConfBtsreset conf = new TConfBtsreset();  
    	conf.setBootupdatasource(new Integer(this.bootUpDataResource.getComboBox().getSelectedIndex()));
        if(this.conf != null)
            conf.setTimestamp(this.conf.getTimestamp());  
        return conf;            
     }

    public void setEditEnable(boolean flag) {
        super.setButtonEnable(flag);
        bootUpDataResource.getComboBox().setEnabled(flag);
    }  
    
    /**
     * 下发配置主逻辑
     *
     */
    public void config() {
        this.setEditEnable(false);
        
        //获取当前的配置
    	TConfBtsreset conf = this.getConf();
        try {
            // Single element: the record gets that element's id and the sync flag is shown against
            // it as a BTS.
            if(idList.size() == 1) {//单个
                conf.setId((Long)idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfBtsreset(conf,null); 
                this.showSyncconfigResultFrame(
                        ConfigResultFrame.T_BTSRESET,
                        resultFlag,(BTS)objList.get(0));
            }else {//批量
               // Batch: the same choice goes to every id and ConfigResultFrame shows the outcomes
               // before this dialog closes.
               ConfigResultFrame result = new ConfigResultFrame();
               resultList = ConfigDataModel.getInstance().confBtsreset(idList,conf,null);
               result.setType(ConfigResultFrame.T_BTSRESET);
               result.setElements(objList);
               result.setTrans(resultList);
               result.actionEvent();
               this.dispose();
            }
        }catch (BERequestException e){
        	// Request failures are tagged with an entity type before the handler reports them;
        	// other exceptions are reported unchanged.
        	e.setEntity_type(65531);//设置消息实体类型
            ExceptionHandler.handleException(e);
            ClientConst.configLogger.info(e);
        	}        
        catch (Exception e) { 
            ClientConst.configLogger.info(e);
	        ExceptionHandler.handleException(e);
        }  
        
        // Reached after both success and caught exceptions, so the dialog is editable again.
        this.setEditEnable(true);

    }

    /**
     * A combo selection is always a valid index, so nothing is checked.
     */
    public boolean checkInfo() {
        
       
        return true;
    }

    public void setProcessor() {
        // Notifies observers after config returns, whether or not it succeeded.
        processor = new ConfRunnable(){
            public void run() {
                config();  
                this.setChanged();
                this.notifyObservers();
            }  
        };
    }
    
    public void resetButtonAction() {
    	this.setConf(this.conf);       
    }

    public void initializeContol() {

    }
    
    /**
     * 初始化参数，用于控制和显示
     */
    public void setInitInfo(){
        idList = new ArrayList();
        for(int i = 0 ; i < objList.size() ; i++) {
	        IElement element =  (IElement)objList.get(i);
	        idList.add(element.getId());

        }
        //查询当前的配置
        if(idList.size() == 1) {            
            try {
                this.conf = ConfigDataModel.getInstance().getBtsresetConf((Long)idList.get(0));
            }catch (Exception e) {
                ClientConst.configLogger.info(e);
                ExceptionHandler.handleException(e);
            }
        }
        
        this.setConf(this.conf);
    }

    /**
     * Batch runs close in config, so only single-element dialogs close here, once a result flag
     * exists.
     */
    public void update(Observable o, Object arg) {
       if(objList.size() == 1) {//单个操作
           if(resultFlag != -2) 
        	   dispose();
       }   
    }

}
