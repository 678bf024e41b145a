/*
 * Swing dialog that shows and sends a base station billing configuration: a charging switch, a
 * charge server IP, CDR periods, an upload interval, a second server IP with its port, and a
 * realtime charging switch. setInitInfo turns the selected elements in objList into idList and
 * loads a record: the element's own for one id, a default id's for several. setConf then fills the
 * widgets, so initDataEditPanel must already have created them. checkInfo validates three numeric
 * fields. The processor runnable calls config, which builds a record with getConf and sends it
 * one-by-one or in batch, then notifies observers so update can close the dialog.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BillDataConfFrame extends ConfigFrame {
	private EnableSelectPanel chargeSwitch;
	private UnitTextPanel cdrPeriod;
	private JIPField chargeIP;
	private UnitTextPanel cdrDataPeriod;

	private UnitTextPanel recordUploadInterval;

	/**
	 * Only changeable while chargeSwitch is selected; see chargeSwitchSelectChanged.
	 */
	private EnableSelectPanel realtimeChargeSwitch;

	private JIPField cb3000IP;

	private UnitTextPanel port;

	/**
	 * Record last loaded by setInitInfo; reset redisplays it and getConf copies its timestamp into
	 * each outgoing record.
	 */
	private TConfBillingdata conf; //当前内容

    /**
     * -2 means no single-element result has arrived yet; update closes the dialog only after
     * config has replaced it with the sync result.
     */
    private int resultFlag = -2; //初始化标志位

    /**
     * Element ids in objList order, built by setInitInfo; a size of 1 selects the single sync
     * path, anything larger the batch path.
     */
    private ArrayList idList ; //ID集合（批量操作）

    /**
     * Per-element results of the batch call, handed to ConfigResultFrame.
     */
    private ArrayList resultList ; //批量操作结果集合

	public BillDataConfFrame() {
		super();
		this.setHelpFileName("config"+File.separator+"billdata.html");
		this.setSize(480, 300);
	}

	/**
	 * Each numeric field gets a FormatDocument with the digit pattern and a length cap: 3 for the
	 * CDR period in minutes, 5 for the CDR data period in seconds, 6 for the upload interval, 5
	 * for the port.
	 */
	private void initComponent() {
		chargeSwitch = new EnableSelectPanel();
		chargeIP = new JIPField();
		cdrPeriod = new UnitTextPanel();
		cdrPeriod.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_min"));
		FormatDocument document_period = new FormatDocument("[0-9]*");
		document_period.setMaxLen(3);
		cdrPeriod.getTextField().setDocument(document_period);
        cdrDataPeriod =  new UnitTextPanel();
        cdrDataPeriod.getUnitLabel().setText(
                FrameCommon.getProperty("confframe", "u_sec"));
        FormatDocument document_ndp = new FormatDocument("[0-9]*");
        document_ndp.setMaxLen(5);
        cdrDataPeriod.getTextField().setDocument(document_ndp);
		
		recordUploadInterval = new UnitTextPanel();
		recordUploadInterval.getUnitLabel().setText(
				FrameCommon.getProperty("confframe", "u_sec"));
		FormatDocument document_bri = new FormatDocument("[0-9]*");
		document_bri.setMaxLen(6);
		recordUploadInterval.getTextField().setDocument(document_bri);
		
		realtimeChargeSwitch = new EnableSelectPanel();
		cb3000IP = new JIPField();
		port = new UnitTextPanel();
        FormatDocument document_port = new FormatDocument("[0-9]*");
        document_port.setMaxLen(5);
        port.getTextField().setDocument(document_port);
        
		// Toggling the charge switch immediately updates which dependent fields can be edited.
		chargeSwitch.addActionListner(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chargeSwitchSelectChanged();

			}
		});
	}

	/**
	 * The CB server IP, realtime switch and port are editable only while charging is on, matching
	 * getConf, which reads those three widgets only when the switch is selected.
	 */
	private void chargeSwitchSelectChanged() {
		boolean flag = true;
		if (!chargeSwitch.isSelectEnable())
			flag = false;
		
		cb3000IP.setEditable(flag);
		realtimeChargeSwitch.setEnableChangeSelect(flag);
		port.getTextField().setEditable(flag);
	}

	/**
	 * One row per setting: label in column 0, widget in column 1 spanning three columns, with y
	 * advanced after each row.
	 */
	private void layoutPanel() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		dataEditPanel.setLayout(layout);

		dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty(
				"confframe", "bill_conmmon_title")));

		// 设置共有的布局
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 8;
		c.insets.bottom = 3;
		c.insets.right = 2;

		int y = 0;

		JLabel lchargeSwitch = new JLabel(FrameCommon.getProperty(
				"confframe", "chargeSwitch"));
		GridBagAdd.add(dataEditPanel, lchargeSwitch, 0, y, 1, c);
		GridBagAdd.add(dataEditPanel, chargeSwitch, 1, y, 3, c);
        ++y;
        
		JLabel lchargeIP = new JLabel(FrameCommon.getProperty("confframe",
				"chargeIP"));
		GridBagAdd.add(dataEditPanel, lchargeIP, 0, y, 1, c);
		GridBagAdd.add(dataEditPanel, chargeIP, 1, y, 3, c);
		++y;		
		
		JLabel lcdrPeriod = new JLabel(FrameCommon.getProperty(
				"confframe", "cdrPeriod"));
		GridBagAdd.add(dataEditPanel, lcdrPeriod, 0, y, 1, c);
		GridBagAdd.add(dataEditPanel, cdrPeriod, 1, y, 3, c);
		++y;
		
		JLabel lcdrDataPeriod = new JLabel(FrameCommon.getProperty(
                "confframe", "cdrDataPeriod"));
        GridBagAdd.add(dataEditPanel, lcdrDataPeriod, 0, y, 1, c);
        GridBagAdd.add(dataEditPanel, cdrDataPeriod, 1, y, 3, c);
        ++y;

		JLabel lcb3000IP = new JLabel(FrameCommon.getProperty("confframe",
		        "cb3000IP"));
		GridBagAdd.add(dataEditPanel, lcb3000IP, 0, y, 1, c);
		GridBagAdd.add(dataEditPanel, cb3000IP, 1, y, 3, c);
		++y;
		
		JLabel lport = new JLabel(FrameCommon.getProperty("confframe",
		        "port"));
		GridBagAdd.add(dataEditPanel, lport, 0, y, 1, c);
		GridBagAdd.add(dataEditPanel, port, 1, y, 3, c);
		++y;
		
		JLabel lrealtimeChargeSwitch = new JLabel(FrameCommon.getProperty(
				"confframe", "realtimeChargeSwitch"));
		GridBagAdd.add(dataEditPanel, lrealtimeChargeSwitch, 0, y, 1, c);
		GridBagAdd.add(dataEditPanel, realtimeChargeSwitch, 1, y, 3, c);

	}

    public void initDataEditPanel() {
        initComponent();
        layoutPanel();
    }
    
    /**
     * With a record, the title is looked up by its configstatus and falls back to the brui_title_0
     * text plus "_" and the status; the "[bts]" placeholder is replaced by the first element's
     * display name. With no record and several ids, a generic multi-select title is used.
     */
    public void setConf(TConfBillingdata conf) {
        this.conf = conf;
        //更新标题
        if(this.conf != null) {//指定BTS查看
            //获取BTS名称
            NetElement bts = (NetElement)objList.get(0);
            this.setTitle(FrameCommon.getNoneNullProperty("confframe", "brui_title_"+this.conf.getConfigstatus(), 
                    FrameCommon.getProperty("confframe", "brui_title_0")+"_"+this.conf.getConfigstatus()).replaceAll("\\[bts\\]", bts.getDisplayValue()));        
        }else if(idList.size() > 1) { //多选采用不同的标题
            this.setTitle(FrameCommon.getProperty("confframe", "brui_title_-1"));
        }
        
        if(this.conf == null) {
            // No stored record: charging off, CDR period 15 minutes, CDR data period 60 seconds,
            // everything else blank.
            chargeSwitch.setSelectEnable(false);
            cdrPeriod.getTextField().setText("15");
            chargeIP.setText("");
            cdrDataPeriod.getTextField().setText("60");
            recordUploadInterval.getTextField().setText("");
            realtimeChargeSwitch.setSelectEnable(false);
            cb3000IP.setText("");
            port.getTextField().setText("");
        }else { 
	        // Only a stored value of exactly 1 shows as enabled; any other number shows as
	        // disabled.
	        this.chargeSwitch.setSelectEnable(conf.getChargeSwitch().intValue() == 1);
	        cdrPeriod.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getCdrPeriod()));
	
	        this.chargeIP.setText(ConvertUtil.integerToIp(conf.getChargeIp().longValue()));
	        cdrDataPeriod.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getCdrDataPeriod()));
	        recordUploadInterval.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getBillingrecorduploadinterval()));
	        this.realtimeChargeSwitch.setSelectEnable(conf.getRealtimeChargeSwitch().intValue() == 1);
	        this.cb3000IP.setText(ConvertUtil.integerToIp(conf.getCb3000Ip().longValue()));
	        port.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getPort()));
        }
        // Reapplied after the switch is set from data so the dependent fields' editability matches
        // the loaded state.
        chargeSwitchSelectChanged();
    }

    /**
     * Builds a new record from the widgets rather than editing the loaded one. An empty numeric
     * field makes Integer.valueOf throw NumberFormatException, which reaches config's catch block.
     */
    public TConfBillingdata getConf() {
        TConfBillingdata conf = new TConfBillingdata();
		conf.setChargeSwitch(this.chargeSwitch.isSelectEnable() ? new Integer(1) : new Integer(0));
		conf.setCdrPeriod(Integer.valueOf(cdrPeriod.getTextField().getText()));
		conf.setChargeIp(new Long(ConvertUtil.ipToLong(chargeIP.getText())));
		conf.setCdrDataPeriod(Integer.valueOf(cdrDataPeriod.getTextField().getText()));
		conf.setBillingrecorduploadinterval(Integer.valueOf(recordUploadInterval.getTextField().getText()));
        if(this.conf != null)
            conf.setTimestamp(this.conf.getTimestamp());
        
		// Zeros are written first so that, with charging off, the server IP, realtime switch and
		// port are sent as 0 whatever the widgets show.
		conf.setCb3000Ip(0L);
		conf.setRealtimeChargeSwitch(0);
		conf.setPort(0);

		if(conf.getChargeSwitch().intValue() == 1) {//启动计费
	        conf.setCb3000Ip(new Long(ConvertUtil.ipToLong(cb3000IP.getText())));
			conf.setRealtimeChargeSwitch(this.realtimeChargeSwitch.isSelectEnable() ? new Integer(1) : new Integer(0));
		    conf.setPort(Integer.valueOf(port.getTextField().getText()));
		}

        return conf;
    }

    
    /**
     * Uses the base class button toggle, not the override below, and then sets every field's
     * editability.
     */
    public void setEditEnable(boolean flag) {
        super.setButtonEnable(flag);
        setPanelDisplayEnabled(flag);
    }

    private void setPanelDisplayEnabled(boolean flag) {
    	chargeSwitch.setEnableChangeSelect(flag);
        cdrPeriod.getTextField().setEditable(flag);
        chargeIP.setEditable(flag);
        cdrDataPeriod.getTextField().setEditable(flag);
        recordUploadInterval.getTextField().setEditable(flag);
        cb3000IP.setEditable(flag);
    	realtimeChargeSwitch.setEnableChangeSelect(flag);
    	port.getTextField().setEditable(flag);
    }

	/**
	 * This override touches only the OK and reset buttons.
	 */
	public void setButtonEnable(boolean b) {
		this.okButton.setEnabled(b);
		this.resetButton.setEnabled(b);
	}

	/**
	 * One ValidateMessage is reused, switching item name and value for cdr_period, cdr_data_period
	 * and port against the billing table. Each failure adds "label:hint", newline-separated. For
	 * example, two failures produce the global prefix, then "cdrPeriod:hint", a newline,
	 * "cdrDataPeriod:hint" and a trailing newline, shown in a MessageFrame. The port is checked
	 * even when charging is off.
	 */
	public boolean checkInfo() {
	    
	    //开始校验CB配置的值是否在有效范围内
	    
	    ValidateMessage item = new ValidateMessage();
	    try{
		    item.setItemTable(TConfBillingdata.class.getName());
		    item.setItemName("cdr_period");
		    item.setValue(cdrPeriod.getTextField().getText());
		    
		    ValidateResult vcp = ValidateFactory.getValidator().validateOne(item);  
		    StringBuffer errorInfo = new StringBuffer();
		    if(!vcp.isCorrect()){
		        if(errorInfo.length() > 0)errorInfo.append("\n");
		        errorInfo.append(FrameCommon.getProperty("confframe", "cdrPeriod")+":"+ vcp.getErrorHint());
		    }
            
            item.setItemName("cdr_data_period");
            item.setValue(cdrDataPeriod.getTextField().getText());
            ValidateResult vcd = ValidateFactory.getValidator().validateOne(item);  
            if(!vcd.isCorrect()){
                if(errorInfo.length() > 0)errorInfo.append("\n");
                errorInfo.append(FrameCommon.getProperty("confframe", "cdrDataPeriod")+":"+vcd.getErrorHint());
            }
            
            item.setItemName("port");
            item.setValue(port.getTextField().getText());
            ValidateResult vp = ValidateFactory.getValidator().validateOne(item);  
            if(!vp.isCorrect()){
                if(errorInfo.length() > 0)errorInfo.append("\n");
                errorInfo.append(FrameCommon.getProperty("confframe", "port")+":"+vp.getErrorHint());
            }

		    
		    if(errorInfo.length() == 0) {
			    return true;
		    }else {//验证失败
		        errorInfo.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
		        errorInfo.append("\n");	       
		    	MessageFrame message = new MessageFrame();
		    	message.setMessage(0,errorInfo.toString());	
		    	return false;
		    }
	    }catch(Exception e) {
            ClientConst.configLogger.info(e);
	        ExceptionHandler.handleException(e);
	        return false;
	    }
	    
	}

    /**
     * Only single-element dialogs close here, and only once config has stored a result. If an
     * exception occurred before the sync call, the flag stays -2 and the dialog stays open. Batch
     * runs dispose inside config.
     */
    public void update(Observable o, Object arg) {
        if(objList.size() == 1) {//单个操作
            if(resultFlag != -2) 
        		dispose();
        }    
    }
    
    /**
     * 配置线程.
     */
    public void setProcessor() {
        // Observers are notified after config returns, whether the send succeeded or an exception
        // was caught.
        processor = new ConfRunnable(){
            public void run() {
                config();
                this.setChanged();
                this.notifyObservers();
            }            
        };
    }
    
    /**
     * 下发配置主逻辑
     *
     */
    private void config() {
        // Editing is disabled during the send and re-enabled at the end, including after a caught
        // exception.
        this.setEditEnable(false);

        try {
            //获取当前的配置
            TConfBillingdata conf = this.getConf();
            // Single element: the id is set on the record and the synchronous call returns a
            // status flag, which is shown against the element cast to BTS.
            if(idList.size() == 1) {//单个
                conf.setId((Long)idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfBillingdata(conf,null);
                this.showSyncconfigResultFrame(ConfigResultFrame.T_BILLDATA,resultFlag,(BTS)objList.get(0));
            }else {//批量
                // Batch: one call sends the same record to every id, and ConfigResultFrame lists
                // the per-element outcomes before this dialog closes.
                ConfigResultFrame result = new ConfigResultFrame();
                resultList = ConfigDataModel.getInstance().confBillingdata(idList,conf,null);
                result.setType(ConfigResultFrame.T_BILLDATA);
                result.setElements(objList);
                result.setTrans(resultList);
                result.actionEvent();
                this.dispose();
            }
        }catch (Exception e) {
            ClientConst.configLogger.info(e);
	        ExceptionHandler.handleException(e);
        }    
        
        this.setEditEnable(true);
    }  
    
    /**
     * Discards edits by redisplaying the record loaded at start-up.
     */
    public void resetButtonAction() {
        this.setConf(this.conf);
    }  

    public void initializeContol() {

    }
    
    /**
     * 初始化参数，用于控制和显示
     */
    public void setInitInfo(){
        //格式化ID
        idList = new ArrayList();
        // Collects each selected element's id in objList order.
        for(int i = 0 ; i < objList.size() ; i++) {
	        IElement element =  (IElement)objList.get(i);
	        idList.add(element.getId());
        }
        
        //查询当前的配置
        try {
	        if(idList.size() == 1) {//单个
	            this.conf = ConfigDataModel.getInstance().getBillingdataConf((Long)idList.get(0));
	        }else {//多个
	            // For several elements, the record of a default id chosen from objList serves as
	            // the starting values shown.
	            int id = ConfConst.getInstance().getDefaultID(objList);
	            this.conf = ConfigDataModel.getInstance().getBillingdataConf(new Long(id));
	        }
        }catch (Exception e) {
            ClientConst.configLogger.info(e);
	        ExceptionHandler.handleException(e);
        }
        this.setConf(this.conf);
    }
}
