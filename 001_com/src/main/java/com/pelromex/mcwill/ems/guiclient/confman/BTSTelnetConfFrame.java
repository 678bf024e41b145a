/*
 * Dialog that edits the telnet username and password for one or several selected BTS elements.
 * setInitInfo collects their ids. For a single element it loads the stored settings and names the
 * element in the title; for several it starts with empty fields. config validates nothing itself
 * and sends the form. For one element it calls the synchronous request and shows the result
 * through the inherited result display. For several it starts an asynchronous request and hands
 * the transaction ids to a ConfigResultFrame. resultFlag links config to update, which closes a
 * single-element dialog once a result has arrived.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BTSTelnetConfFrame extends ConfigFrame {
    
    private static final long serialVersionUID = -7379247566086256713L;
    
    private JTextField telName;
    
    private JTextField telPwd;
    
    private TConfBtsTelnetUsrPwd conf;
    
    /**
     * Ids of the objList elements, in the same order; setInitInfo fills it and config reads its
     * size to choose the single or multi path.
     */
    private ArrayList idList;
    
    /**
     * -2 means no synchronous result has been received yet, and update leaves the dialog open
     * while it holds.
     */
    private int resultFlag = -2;
    
    @Override
    public boolean checkInfo() {
        
    	// Checks run in a fixed order: empty name, then the name "bts" in any letter case, then a
    	// password shorter than 8 characters. The first failure shows its message and returns
    	// false.
    	if(this.telName.getText().length()==0){
    		MessageFrame msg = new MessageFrame();
    		String Mess =  FrameCommon.getProperty("confframe", "TelnetConfiguration.username")+FrameCommon.getProperty("all", "notempty");
    		msg.setMessage(1,Mess);
			return false;
    	}
    	
    	if(this.telName.getText().equalsIgnoreCase("bts")){
    		MessageFrame msg = new MessageFrame();
    		String Mess =  FrameCommon.getProperty("confframe", "telNameReserved");
    		msg.setMessage(1,Mess);
    		return false;
    	}
    	
    	if(new String(this.telPwd.getText()).length()<8){
    		MessageFrame msg = new MessageFrame();
    		msg.setMessage(1,FrameCommon.getProperty("checkmessage", "telpwd_short"));
    		return false;
    	}
        return true;
    }
    
    @Override
    public void initDataEditPanel() {
        
        setHelpFileName("config"+File.separator+"btstelnet.html");
        
        this.telName = new JTextField();
        this.telPwd = new JTextField();
        // Both documents cap input at 39 characters. The name accepts only the pattern's
        // characters, and the password accepts anything except a double quote.
        FormatDocument doc = new FormatDocument("[0-9A-z_a-z-]*");
        doc.setMaxLen(39);
        this.telName.setDocument(doc);
        FormatDocument pwdDoc = new FormatDocument("[^\"]*");
        pwdDoc.setMaxLen(39);
    	this.telPwd.setDocument(pwdDoc);
        FormatDocument cliDoc = new FormatDocument("[^\"]*");
        cliDoc.setMaxLen(39);
        
        GridBagLayout configLayout=new GridBagLayout();
        GridBagConstraints gcUpper=new GridBagConstraints();
        this.dataEditPanel.setLayout(configLayout);
        this.dataEditPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), FrameCommon.getProperty("confframe",
                        "telnetconf_border")));
        
        gcUpper.fill=GridBagConstraints.HORIZONTAL;
        gcUpper.weightx=0;
        gcUpper.insets.top=3;
        gcUpper.insets.left=10;
        gcUpper.insets.bottom=3;
        int row = 0;
        //telnet username
        JLabel accName = new JLabel(FrameCommon.getProperty("confframe", "TelnetConfiguration.username"));
        GridBagAdd.add(this.dataEditPanel, accName,
                0, row, 1, gcUpper);
        GridBagAdd.add(this.dataEditPanel, this.telName,
                1, row, 3, gcUpper);
        row++;
        //telnet password
        JLabel accPwd = new JLabel(FrameCommon.getProperty("confframe", "TelnetConfiguration.password"));
        GridBagAdd.add(this.dataEditPanel, accPwd,
                0, row, 1, gcUpper);
        GridBagAdd.add(this.dataEditPanel, this.telPwd,
                1, row, 3, gcUpper);
        
        this.setSize(400, 150);
    }
    @Override
    public void initializeContol() {

    }
    @Override
    public void resetButtonAction() {
        // Reset reapplies conf. Because getConf writes the form into the loaded object, after a
        // send this shows the values sent, not the ones originally loaded.
        this.setConf(conf);
    }
    @Override
    public void setInitInfo() {
        idList = new ArrayList();
        for(int i=0;i<objList.size();i++){
            IElement ie = (IElement)objList.get(i);
            idList.add(ie.getId());
        }
        try {
            // Only a single selection loads stored settings. If loading throws, conf keeps its
            // current value (null at first) and setConf below clears the fields.
            if (idList.size()==1) {
                NetElement bts = (NetElement)objList.get(0);
                conf = ConfigDataModel.getInstance().getBtsTelnetConf((Long)idList.get(0));
                this.setTitle(FrameCommon.getProperty("confframe", "telnetconf_title")
                        .replaceAll("\\[bts\\]", bts.getDisplayValue()));
            }else{
                conf = null;
                this.setTitle(FrameCommon.getProperty("confframe", "telnetconf_title_0"));
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        this.setConf(conf);
    }
    
    /**
     * When settings were loaded, the loaded object itself is updated with the form's text rather
     * than a copy, so this.conf changes too.
     */
    public TConfBtsTelnetUsrPwd getConf(){
        TConfBtsTelnetUsrPwd ccu ;
        if(this.conf!=null)
            ccu=this.conf;
        else
            ccu = new TConfBtsTelnetUsrPwd();
        
		ccu.setUsername(this.telName.getText());
		ccu.setPassword(new String(this.telPwd.getText()));
        return ccu;
    }
    /**
     * A null conf clears both fields, so a multi-element dialog opens empty.
     */
    public void setConf(TConfBtsTelnetUsrPwd conf){
    	this.conf=conf;
        if (conf != null) {
        	this.telName.setText(conf.getUsername());
        	this.telPwd.setText(conf.getPassword());
        }else{
        	this.telName.setText("");
        	this.telPwd.setText("");
        }
    }
    @Override
    public void setProcessor() {
        processor = new ConfRunnable(){
            @Override
            public void run() {
                BTSTelnetConfFrame.this.config();
                setChanged();
                notifyObservers();
            }
        };
    }
    
    private void config(){
        setEditEnable(false);
        
        // This local refers to the same object as the field whenever settings were loaded.
        TConfBtsTelnetUsrPwd conf = this.getConf();
        try {
            
            
            if (idList.size()==1) {
                // The single element's id is stamped on the settings before the synchronous call,
                // and the returned flag is kept in resultFlag for update to see.
                conf.setId((Long)idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfTConfBtsTelnetUsrPwd(conf,null);
                this.showSyncconfigResultFrame(ConfigResultFrame.T_TELNET, resultFlag,((BTS)objList.get(0)));
            }else{
                ConfigResultFrame crf = new ConfigResultFrame();
                // Several elements: one asynchronous request returns transaction ids, and the
                // result window tracks them against objList before this dialog closes.
                ArrayList transIds = ConfigDataModel.getInstance().asyncconfTConfBtsTelnetUsrPwd(idList,conf,null);
                //显示生成动作结果
                crf.setType(ConfigResultFrame.T_TELNET);
                crf.setElements(objList);
                crf.setTrans(transIds);
                crf.actionEvent();
                this.dispose();
            }
        }catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        // Fields become editable again on both success and failure.
        setEditEnable(true);
    }
    
    /**
     * Only the text fields are locked here; the buttons keep their state.
     */
    private void setEditEnable(boolean b){
    	this.telName.setEditable(b);
    	this.telPwd.setEditable(b);
    }
    @Override
    public void update(Observable arg0, Object arg1) {
        // Closes only a single-element dialog, and only once config has stored a result; the
        // multi-element path has already closed itself in config.
        if (objList.size()==1) {
            if(resultFlag!=-2){
                this.dispose();
            }
        }
    }
    
}
