/*
 * Dialog for adding or editing one data-packet filter rule made of an optional IP address and an
 * optional port. The owning DataPkgFilterRulePanel supplies the filter mode, which decides which
 * fields are editable and which are required. setRule switches the dialog into edit mode and keeps
 * the original rule for reset. On OK, checkInfo validates, getRule builds a new FilterRule from
 * the fields, and the result goes back to the panel as an update or an add before the dialog
 * closes.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.datafilter;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.FilterRule;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.webclient.util.ConvertUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditFilterRuleFrame extends NormalRecordEdit {
    /**
     * Owning panel; supplies the filter mode and receives the finished rule.
     */
    private DataPkgFilterRulePanel pane;
    
    /**
     * Rule passed to setRule, kept so reset can restore its values; null in add mode.
     */
    private FilterRule rule;
    
    /**
     * True once setRule got a non-null rule; makes okButtonAction update instead of add.
     */
    private boolean displayFlag=false;
    
    private JIPField ipText;
    private JTextField portText;
    
    public EditFilterRuleFrame(DataPkgFilterRulePanel pane) {
        super();
        this.pane=pane;
        setTitle(FrameCommon.getProperty("systemversionframe","add_filterrule"));
        setHelpFileName("system"+File.separator+"addfilterrule.html");
        
        // 2: filter by IP, 1: filter by port
        if(pane.getFilterType()==2){
        	portText.setEditable(false);
        }
        if(pane.getFilterType()==1){
        	ipText.setEditable(false);
        }
    }
    
    public void initDataEditPanel(){
        initComponent();
        layoutPane();
        setSize(450,180);
    }
    
    private void initComponent(){
    	ipText=new JIPField();
        portText=new JTextField();
        // The port field is configured to take only digits, at most 5 characters and a maximum of
        // 65535, so getRule's Integer parse sees digit text.
        FormatDocument doc=new FormatDocument("[\\p{Digit}]*");
        doc.setMaxLen(5);
        doc.setMaxValue(65535L);
        portText.setDocument(doc);
        
    }
    
    private void layoutPane(){
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints gridbagcons = new GridBagConstraints();
        JPanel paneComponent = new JPanel();
        paneComponent.setLayout(gridbag);
        gridbagcons.fill = GridBagConstraints.BOTH;
        gridbagcons.weightx = 0;
        gridbagcons.insets.top=10;
        gridbagcons.insets.left=10;
        gridbagcons.insets.right=10;
        gridbagcons.insets.bottom=10;
        int row=0;
        JLabel label=new JLabel(FrameCommon.getProperty("systemversionframe","ip")+":");
        GridBagAdd.add(paneComponent, label, 0, row, 1, gridbagcons);
        gridbagcons.gridwidth = GridBagConstraints.REMAINDER;
        GridBagAdd.add(paneComponent, ipText, 1, row, 3, gridbagcons);
        row++;
        label=new JLabel(FrameCommon.getProperty("systemversionframe","port")+":");
        GridBagAdd.add(paneComponent, label, 0, row, 1, gridbagcons);
        gridbagcons.gridwidth = GridBagConstraints.REMAINDER;
        GridBagAdd.add(paneComponent, portText, 1, row, 3, gridbagcons);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(paneComponent,BorderLayout.CENTER);
        dataEditPanel.setBorder(new TitledBorder(
                LineBorder.createGrayLineBorder(),   FrameCommon.getProperty("systemversionframe","filterruleinfo")));
    }
    
    public boolean checkInfo(){
    	int mode=pane.getFilterType();
    	String msg=null;
    	//IP和端口过滤时IP地址为空
    	if((mode==2||mode==3)&&ipText.getSpecialIp("%").equals("%.%.%.%")){
    		msg=FrameCommon.getProperty("systemversionframe","ipfilteripempty");
    	}
    	//端口过滤时端口为空
    	else if((mode==1||mode==3)&&portText.getText().equals("")){
    		msg=FrameCommon.getProperty("systemversionframe","portfilterportempty");
    	}
    	// Errors use message level 0 and block saving; the warnings below use level 1 and still
    	// return true.
    	if(msg!=null){
    		new MessageFrame().setMessage(0,msg);
    		return false;
    	}
    	//根据端口过滤时，输入IP时发出警告
    	String warning=null;
    	// A field the mode ignores only raises a warning and is still saved by getRule, e.g. mode
    	// 1 with an IP entered warns but the rule keeps that IP.
    	if(!ipText.getSpecialIp("%").equals("%.%.%.%")&&mode==1){
    		warning=FrameCommon.getProperty("systemversionframe","portfilterhasip");
    	}
    	//根据IP过滤时，输入端口时发出警告
    	if(!portText.getText().equals("")&&mode==2){
    		warning=FrameCommon.getProperty("systemversionframe","ipfilterhasport");
    	}
    	if(warning!=null){
    		new MessageFrame().setMessage(1,warning);
    	}
    	return true;
    }
    
    /**
     * Builds a fresh rule on each call rather than changing the stored one; an empty port leaves
     * the port null, and an IP that converts to 0 leaves the IP null. Parse or conversion errors
     * are thrown to okButtonAction.
     */
    public FilterRule getRule() throws Exception{
        FilterRule rule=new FilterRule();
        String port=portText.getText();
        if(!port.equals("")){
        	rule.setPort(new Integer(port));
        }
        long ipLong=ConvertUtil.ipToLong(ipText.getText());
        if(ipLong!=0){
        	rule.setIp(new Long(ipLong));
        }
        return rule;
    }
    
    /**
     * 确认按钮被点击时　设置是更新还是增加
     */
    public void okButtonAction(){
        // Any exception from validation, conversion or the panel call is reported by
        // ExceptionHandler and leaves the dialog open, because dispose is reached only after
        // success.
        try{
            if(checkInfo()){
                FilterRule rule=getRule();
                
                if(displayFlag){
                    pane.updateFilterRule(rule);
                }
                else{
                    pane.addFilterRule(rule);
                }
                this.dispose();
            }
        }
        catch(Exception e){
            ExceptionHandler.handleException(e);
        }
    }
    
    public void setRule(FilterRule rule){
        this.rule=rule;
        // A non-null rule turns the dialog into edit mode with the update title and help page;
        // null puts it back in add mode.
        if(rule!=null){
            displayFlag=true;
            this.setHelpFileName("system"+File.separator+"updatefilterrule.html");
            setTitle(FrameCommon.getProperty("systemversionframe","update_filterrule"));
            // The port is filled before the IP, so if IP conversion fails the exception is only
            // logged, the port field already holds the new value and the IP field keeps its old
            // text.
            try{
                Integer port=rule.getPort();
                portText.setText(port==null?"":port.toString());
                Long ipLong=rule.getIp();
                ipText.setText(ipLong==null?"":ConvertUtil.longToIp(ipLong));
            }
            catch(Exception e){
                ClientConst.sysLogger.info(e);
            }
        }
        else{
            displayFlag=false;
        }
    }
    
    public void resetButtonAction(){
        // With a stored rule, reset reloads its values through setRule; otherwise both fields are
        // cleared.
        if(rule!=null){
            setRule(rule);
        }
        else{
            portText.setText("");
            ipText.setText("");
        }
    }
}
