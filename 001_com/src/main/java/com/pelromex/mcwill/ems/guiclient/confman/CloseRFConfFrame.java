/*
 * Edits and sends the close-RF settings of one or more network elements: a five-way radio choice,
 * two time values in seconds and two data gateway IP addresses. setInitInfo collects the element
 * ids from objList and loads either that element's record or a template record, and setConf copies
 * it into the widgets built by initDataEditPanel. When the processor runs, config reads the
 * widgets back through getConf and sends one synchronous request per element, then the processor
 * notifies its observers; update closes the frame when it covers a single element. checkInfo
 * reports empty or invalid input in a message dialog, and setEditEnable locks the widgets while a
 * request is in progress.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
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
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 关闭RF配置
 */
public class CloseRFConfFrame extends ConfigFrame{

    private static final long serialVersionUID = -4525646612029904516L;

    private JPanel groupPanel;
    private ButtonGroup group;
    /**
     * Radio buttons whose array index is the stored RF flag value: getConf writes the selected
     * index and setConf selects button[flag], so a flag outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException in setConf.
     */
    private JRadioButton[] button;

    private UnitTextPanel gTime1Panel;
    private UnitTextPanel gTime2Panel;

    private JIPField dataGW1IPAddres;
    private JIPField dataGW2IPAddres;    

    private TConfCloseRF conf;
    /**
     * Ids of the elements in objList, in the same order; one id selects the single-element path in
     * setInitInfo, setConf and config, and more than one selects the batch path.
     */
    private ArrayList idList;
    /**
     * Stays -2 until a single-element request returns, then holds the value from syncConfCloseRF
     * that is passed to the result frame.
     */
    private int resultFlag=-2;

    public CloseRFConfFrame(){
        setHelpFileName("config"+File.separator+"closeRF.html");
        this.setSize(690,300);
    }
    /**
     * The empty-field checks and the gateway check run in order and stop at the first failure; the
     * two validator checks are then collected together. Returns true only when every check passes;
     * any exception is logged, shown and yields false.
     */
    public boolean checkInfo() {
        try{

            if(gTime1Panel.getText().length()==0){
                new MessageFrame().setMessage(
                    0,
                    FrameCommon.getProperty("confframe","closeRF_gTime1")+FrameCommon.getProperty("all","notempty"));
                return false;
            } 
            if(gTime2Panel.getText().length()==0){
                new MessageFrame().setMessage(
                    0,
                    FrameCommon.getProperty("confframe","closeRF_gTime2")+FrameCommon.getProperty("all","notempty"));
                return false;
            } 
            dataGW1IPAddres.setText(dataGW1IPAddres.getText());
            dataGW2IPAddres.setText(dataGW2IPAddres.getText());
            // Choices 1, 3 and 4 need a data gateway: an IP value of 0 counts as unset, so both
            // gateways at 0 is rejected, while one set address is enough.
            if((button[1].isSelected() 
                || button[3].isSelected()
                || button[4].isSelected()) 
                && dataGW1IPAddres.getIPValue() == 0
                && dataGW2IPAddres.getIPValue() == 0){
                new MessageFrame().setMessage(
                    0,
                    FrameCommon.getProperty("checkmessage","closeRF_IP"));
                return false;
            }
            // Both time fields are checked against rules looked up by the TConfCloseRF class name
            // and the field names gTime1 and gTime2; the same message object is reused with only
            // the name and value changed.
            ValidateMessage validateMessage=new ValidateMessage();
            StringBuffer buffer=new StringBuffer();
            validateMessage.setItemTable(TConfCloseRF.class.getName());
            validateMessage.setItemName("gTime1");
            validateMessage.setValue(gTime1Panel.getText());
            ValidateResult result=ValidateFactory.getValidator().validateOne(validateMessage);
            if(!result.isCorrect()){
                // Error lines are newline-separated; with both fields wrong the dialog shows the
                // header, then a gTime1 line, then a gTime2 line.
                if(buffer.length()>0) buffer.append("\n");
                buffer.append(FrameCommon.getProperty("confframe","closeRF_gTime1")+":"+result.getErrorHint());
            }
            validateMessage.setItemName("gTime2");
            validateMessage.setValue(gTime2Panel.getText());
            ValidateResult result1=ValidateFactory.getValidator().validateOne(validateMessage);            
            if(!result1.isCorrect()){
                if(buffer.length()>0) buffer.append("\n");
                buffer.append(FrameCommon.getProperty("confframe","closeRF_gTime2")+":"+result1.getErrorHint());
            }
            if(buffer.length()==0)
                return true;
            else{
                // The header is prepended once, after both checks, so it appears at most once
                // however many fields fail.
                buffer.insert(0,FrameCommon.getProperty("confframe","globle_info"));
                buffer.append("\n");
                new MessageFrame().setMessage(0,buffer.toString());
            }
        }catch(Exception ex){
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
        return false;
    }

    private void initComponent(){
        groupPanel=new JPanel();
        group=new ButtonGroup();
        // Five choices in one ButtonGroup, so at most one is selected at a time; choice 0 is
        // selected until setConf applies a stored flag.
        button=new JRadioButton[5];
        button[0]=new JRadioButton();
        button[1]=new JRadioButton();
        button[2]=new JRadioButton();
        button[3]=new JRadioButton();
        button[4]=new JRadioButton();
        button[0].setText(FrameCommon.getProperty("confframe","closeRF_conf_0"));
        button[1].setText(FrameCommon.getProperty("confframe","closeRF_conf_1"));
        button[2].setText(FrameCommon.getProperty("confframe","closeRF_conf_2"));
        button[3].setText(FrameCommon.getProperty("confframe","closeRF_conf_3"));
        button[4].setText(FrameCommon.getProperty("confframe","closeRF_conf_4"));
        group.add(button[0]);
        group.add(button[1]);
        group.add(button[2]);
        group.add(button[3]);
        group.add(button[4]);
        button[0].setSelected(true);

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        groupPanel.setLayout(layout);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.insets.top = 0;
        c.insets.left = 0;
        c.insets.bottom = 0;

        // Three rows: choice 0 alone, then choices 1 and 2 side by side, then choices 3 and 4.
        int rowIndex = 0;
        GridBagAdd.add(groupPanel, button[0], 0, rowIndex, 1, c);
        rowIndex++;
        GridBagAdd.add(groupPanel, button[1], 0, rowIndex, 1, c);
        GridBagAdd.add(groupPanel, button[2], 1, rowIndex, 1, c);
        rowIndex++;
        GridBagAdd.add(groupPanel, button[3], 0, rowIndex, 1, c);
        GridBagAdd.add(groupPanel, button[4], 1, rowIndex, 1, c);

        gTime1Panel=new UnitTextPanel();
        gTime2Panel=new UnitTextPanel();
        dataGW1IPAddres=new JIPField();
        dataGW2IPAddres=new JIPField();
        
        // The pattern admits an optional minus sign followed by digits, optionally with a decimal
        // part, e.g. "-12" or "3.5", and the value is capped at 65535. getConf parses with
        // Integer.parseInt, so a decimal entry such as "3.5" throws there.
        FormatDocument formatDocument=new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
    	formatDocument.setMaxValue(65535L);
        gTime1Panel.getTextField().setDocument(formatDocument);
        gTime1Panel.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_sec"));
        
        // Each field needs its own document; sharing formatDocument would make both fields show
        // and edit the same text.
        FormatDocument formatDocument1=new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
    	formatDocument1.setMaxValue(65535L);
        gTime2Panel.getTextField().setDocument(formatDocument1);
        gTime2Panel.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_sec"));        

    }

    /**
     * Labels go in column 0 with their editors from column 1, one setting per row: choice, gTime1,
     * gTime2, gateway 1, gateway 2. It uses the widgets created by initComponent.
     */
    private void layoutPane(){
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        dataEditPanel.setLayout(layout);
        dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","closeRF_info_title")));
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        
        int rowIndex = 0;
        JLabel statusLabel=new JLabel(FrameCommon.getProperty("confframe","closeRF_conf"));
        GridBagAdd.add(dataEditPanel, statusLabel, 0, rowIndex, 1, c);        
        GridBagAdd.add(dataEditPanel, groupPanel, 1, rowIndex, 3, c);
        rowIndex++;
        JLabel gTime1Label=new JLabel(FrameCommon.getProperty("confframe","closeRF_gTime1"));
        GridBagAdd.add(dataEditPanel,gTime1Label,0,rowIndex,1,c);
        GridBagAdd.add(dataEditPanel,gTime1Panel,1,rowIndex,3,c);
        rowIndex++;
        JLabel gTime2Label=new JLabel(FrameCommon.getProperty("confframe","closeRF_gTime2"));
        GridBagAdd.add(dataEditPanel,gTime2Label,0,rowIndex,1,c);        
        GridBagAdd.add(dataEditPanel,gTime2Panel,1,rowIndex,3,c);
        rowIndex++;
        JLabel dataGW1Label=new JLabel(FrameCommon.getProperty("confframe","closeRF_dataGW1"));
        GridBagAdd.add(dataEditPanel,dataGW1Label,0,rowIndex,1,c);
        GridBagAdd.add(dataEditPanel,dataGW1IPAddres,1,rowIndex,3,c);
        rowIndex++;
        JLabel dataGW2Label=new JLabel(FrameCommon.getProperty("confframe","closeRF_dataGW2"));
        GridBagAdd.add(dataEditPanel,dataGW2Label,0,rowIndex,1,c);        
        GridBagAdd.add(dataEditPanel,dataGW2IPAddres,1,rowIndex,3,c);
    }

    /**
     * initComponent must run first, because layoutPane adds the widgets it creates and would meet
     * null fields otherwise.
     */
    public void initDataEditPanel() {
        initComponent();
        layoutPane();
    }
    public void initializeContol() {
    }

    /**
     * Discards edits by writing the record last loaded or last passed to setConf back into the
     * widgets.
     */
    public void resetButtonAction() {
        setConf(conf);
    }
    
    /**
     * With one element its own record is loaded; with several, the record of the template id from
     * ConfConst.getDefaultID is shown for all of them. A null objList returns early with an empty
     * idList and no setConf call; a load failure is reported and setConf still runs with whatever
     * conf holds.
     */
    public void setInitInfo() {
        idList=new ArrayList();
        if(objList == null)return;
        for(int i=0;i<objList.size();i++){
            IElement element=(IElement)objList.get(i);
            idList.add(element.getId());
        }
        try{
           if(idList.size()==1){
                conf=ConfigDataModel.getInstance().getCLoseRF((Long)idList.get(0));
           }else{
               int templet=ConfConst.getInstance().getDefaultID(objList);
                conf=ConfigDataModel.getInstance().getCLoseRF(new Long(templet));
           }
        }catch(Exception ex){
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
        setConf(conf);        
    }
    /**
     * The processor calls config and then marks itself changed and notifies its observers; config
     * catches its own exceptions, so the notification happens whether or not the request
     * succeeded.
     */
    public void setProcessor() {
        processor=new ConfRunnable(){
            public void run() {
                CloseRFConfFrame.this.config();
                this.setChanged();
                this.notifyObservers();
            }
        };
    }
    public void update(Observable obs, Object obj) {
        //如果本frame只有一个BTS，则在配置执行完毕后自动关闭
        if(objList.size()==1)
                dispose();
    }
    
    /**
     * The title key is closeRF_title_ plus the config status, and getNoneNullProperty is also
     * given the closeRF_title_0 text plus "_" and the status, e.g. "_3" for status 3; any [bts]
     * placeholder is replaced by the first element's display name. With no record and a single
     * element, the title and widgets are left unchanged.
     */
    public void setConf(Object conf){
        this.conf=(TConfCloseRF)conf;
        if(this.conf!=null){
            NetElement fe=(NetElement)objList.get(0);
            setTitle(FrameCommon.getNoneNullProperty("confframe","closeRF_title_"+this.conf.getConfigstatus(),
                            FrameCommon.getProperty("confframe","closeRF_title_0")+"_"+this.conf.getConfigstatus())
                            .replaceAll("\\[bts\\]",fe.getDisplayValue()));
        }else if(idList.size()>1)
            setTitle(FrameCommon.getProperty("confframe","closeRF_title_-1"));
        if(this.conf!=null){
            button[this.conf.getConfigRFFlag().intValue()].setSelected(true);
            gTime1Panel.setText(this.conf.getgTime1().toString());
            gTime2Panel.setText(this.conf.getgTime2().toString());
            // Gateway addresses are held as long values and converted to dotted text for the IP
            // fields; getConf converts them back with getIPValue.
            dataGW1IPAddres.setText(ConvertUtil.longToIp(this.conf.getDataGW1()));
            dataGW2IPAddres.setText(ConvertUtil.longToIp(this.conf.getDataGW2()));
        }
    }
    /**
     * Always returns a new record; its fields are filled from the widgets only when a record was
     * loaded, otherwise it stays empty. configstatus is reset to 0 on every read. If parsing
     * throws, the exception is only logged and the returned record keeps the fields set before the
     * failure.
     */
    public TConfCloseRF getConf(){        
        TConfCloseRF temp=new TConfCloseRF();
        try{        
            if(conf!=null){
                // The first selected button's index becomes the RF flag, e.g. the right-hand
                // button of the third row is button[4] and gives flag 4.
                for(int i=0;i<group.getButtonCount();i++){
                    if(button[i].isSelected()){
                        temp.setConfigRFFlag(i);
                        break;
                    }
                }

                temp.setgTime1(Integer.parseInt(gTime1Panel.getText()));
                temp.setgTime2(Integer.parseInt(gTime2Panel.getText()));
                temp.setDataGW1(dataGW1IPAddres.getIPValue());
                temp.setDataGW2(dataGW2IPAddres.getIPValue());
                temp.setConfigstatus(0);
            }
        }catch(Exception ex){
            ClientConst.configLogger.info(ex);
        }
        return temp;
    }

    /**
     * Editing is locked for the whole request and unlocked at the end, including after an
     * exception and after the batch branch has disposed the frame.
     */
    private void config(){
        setEditEnable(false);
        TConfCloseRF temp=getConf();
        if(temp==null) return ;
        try{        
            //单BTS的配置
            if(idList.size()==1){
                // Single element: the request is sent synchronously and the result shown. Several
                // elements: it is sent to each in turn, ConfigResultFrame shows each result and this
                // frame closes.
                temp.setId((Long)idList.get(0));
                resultFlag=ConfigDataModel.getInstance().syncConfCloseRF(temp,null);
                showSyncconfigResultFrame(ConfigResultFrame.T_CloseRF,resultFlag,(BTS)objList.get(0));   
            //批量配置
            }else{
                // One result per id, in idList order, so it lines up with objList in the result
                // frame; a failed element is recorded as 1 and the loop goes on with the rest.
                ArrayList resultList=new ArrayList();
                for(int i=0;i<idList.size();i++){
                    // The same record object is sent for every element, with only its id changed
                    // before each call.
                    temp.setId((Long)idList.get(i));
                    try{
                        resultList.add(new Integer(ConfigDataModel.getInstance().syncConfCloseRF(temp,null)));
                    }catch(Exception ex){
                        ClientConst.configLogger.info(ex);
                        resultList.add(new Integer(1));
                    }
                }
                ConfigResultFrame resultFrame=new ConfigResultFrame();
                resultFrame.setType(ConfigResultFrame.T_CloseRF);
                resultFrame.setElements(objList);
                resultFrame.setResult(resultList);
                resultFrame.actionEvent();
                dispose();
            }            
        }catch(Exception ex){
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
        setEditEnable(true);
        
    }
    /**
     * Toggles the base frame buttons plus every radio button, both IP fields and both time fields.
     */
    public void setEditEnable(boolean canEdit){
        super.setButtonEnable(canEdit);
        for(int i=0;i<button.length;i++){
            button[i].setEnabled(canEdit);
        }
        dataGW1IPAddres.setEditable(canEdit);
        dataGW2IPAddres.setEditable(canEdit);
        gTime1Panel.getTextField().setEditable(canEdit);
        gTime2Panel.getTextField().setEditable(canEdit); 
    }
}
