/*
 * Form panel holding the fields of one relating EMS entry: IP, pair name, network ID, port, user
 * name, password and password confirmation. setInfo fills the fields from a RelatingEms or clears
 * them for null, checkInfo validates the entry and reports the first problem in a message window,
 * and getInfo builds a new RelatingEms from the fields. Callers are expected to run checkInfo
 * before getInfo, since getInfo parses the port text as an integer. setDisplay makes every field
 * read-only for viewing.
 */
package com.pelromex.mcwill.ems.guiclient.roaming;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RelatingEmsInfoPanel extends JPanel {

    private JIPField ipText;

    private JTextField netWorkIdText;

    private JTextField pairNameText;

    private JTextField portText;

    private JPasswordField password;

    private JTextField userName;

    private JPasswordField confirmPassword;

    public RelatingEmsInfoPanel() {
        super();
        initComponent();
        this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("relatingems","fillinfo")));
    }

    /**
     * Creates the fields, gives the port, pair name, network ID, user name and password fields a
     * FormatDocument with a character pattern and a maximum length, then lays them out.
     */
    private void initComponent() {
        this.ipText = new JIPField();
        this.netWorkIdText = new JTextField();
        this.pairNameText = new JTextField();
        this.portText = new JTextField();
        this.password = new javax.swing.JPasswordField();
        this.userName = new javax.swing.JTextField();
        this.confirmPassword = new javax.swing.JPasswordField();
        
        // Port is given the digits-only pattern [0-9]* and a limit of 5 characters, so a value
        // such as 65535 fits.
        FormatDocument portDoc=new FormatDocument("[0-9]*");
        portDoc.setMaxLen(5);
        this.portText.setDocument(portDoc);
        
        FormatDocument pairNameDoc=new FormatDocument(".*");
        pairNameDoc.setMaxLen(50);
        this.pairNameText.setDocument(pairNameDoc);
        
         // Network ID is given a hexadecimal pattern and a 10-character limit.
         FormatDocument netWordIdDoc=new FormatDocument("[0-9a-fA-F]*");
        netWordIdDoc.setMaxLen(10);
        this.netWorkIdText.setDocument(netWordIdDoc);
        
        // User name is limited to letters, digits and underscore, up to 16 characters.
        FormatDocument userNameDoc=new FormatDocument("[0-9a-zA-Z_]*");
        userNameDoc.setMaxLen(16);
        this.userName.setDocument(userNameDoc);
                
        this.password = new javax.swing.JPasswordField();
        FormatDocument pdoc = new FormatDocument(".*");
        pdoc.setMaxLen(16);
        this.password.setDocument(pdoc);
        this.confirmPassword = new javax.swing.JPasswordField();
        layoutPanel();
    }

    /**
     * Builds seven rows in one GridBagLayout, each a label followed by its field, in the order IP,
     * pair name, network ID, port, user name, password, confirmation; rowNum advances after each
     * pair.
     */
    private void layoutPanel() {
           GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        setLayout(layout);
        int rowNum = 0;
        // All cells share these constraints: horizontal fill stretches each component to its cell
        // width, with 3 pixels above and below and 10 on the left.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0.0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom = 3;
        
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("relatingems","ip")), 0, rowNum, 1, constraints);
        GridBagAdd.add(this, ipText, 1, rowNum, 3, constraints);
        ++rowNum;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("relatingems","parirname")), 0, rowNum, 1, constraints);
        GridBagAdd.add(this, pairNameText, 1, rowNum, 3, constraints);
        ++rowNum;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("relatingems","networkid")), 0, rowNum, 1, constraints);
        GridBagAdd.add(this, netWorkIdText, 1, rowNum, 3, constraints);
        ++rowNum;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("relatingems","port")), 0, rowNum, 1, constraints);
        GridBagAdd.add(this, portText, 1, rowNum, 3, constraints);
        ++rowNum;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe","userName")), 0, rowNum, 1, constraints);
        GridBagAdd.add(this, userName, 1, rowNum, 3, constraints);
        ++rowNum;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe","password")), 0, rowNum, 1, constraints);
        GridBagAdd.add(this, password, 1, rowNum, 3, constraints);
        ++rowNum;
        GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("systemversionframe","confirmPassword")), 0, rowNum, 1, constraints);
        GridBagAdd.add(this, confirmPassword, 1, rowNum, 3, constraints);
    }

    /**
     * A null record clears all seven fields; otherwise both password fields get the stored
     * password, so an unchanged entry passes the match check in checkInfo.
     */
    public void setInfo(RelatingEms info) {
        if (info == null) {
            this.ipText.setText("");
            this.netWorkIdText.setText("");
            this.pairNameText.setText("");
            this.portText.setText("");
            this.userName.setText("");
            this.password.setText("");
            this.confirmPassword.setText("");
        } else {
            this.ipText.setText(info.getIp());
            this.netWorkIdText.setText(info.getNetWorkId());
            this.pairNameText.setText(info.getPairName());
            // The int port becomes text by concatenation, for example 8080 becomes "8080".
            this.portText.setText(info.getPort()+"");
            this.userName.setText(info.getUserName());
            this.password.setText(info.getPassword());
            this.confirmPassword.setText(info.getPassword());
        }
    }
    /**
     * Returns a fresh RelatingEms rather than changing the loaded one; the confirmation field is
     * read only by checkInfo.
     */
    public RelatingEms getInfo() {
        RelatingEms roamingConfig = new RelatingEms();
        roamingConfig.setIp(this.ipText.getIP());
        roamingConfig.setNetWorkId(this.netWorkIdText.getText());
        roamingConfig.setPairName(this.pairNameText.getText());
        // Throws NumberFormatException on empty text; checkInfo rejects an empty port before this
        // is reached.
        roamingConfig.setPort(Integer.parseInt(portText.getText()));
        roamingConfig.setUserName(this.userName.getText());
        roamingConfig.setPassword(new String(this.password.getPassword()));
        return roamingConfig;
    }
    /**
     * Checks run in a fixed order, pair name, network ID, port, user name, password, then password
     * match, and the first failure shows a message, moves focus to the offending field and returns
     * false. The IP field is not checked here.
     */
    public boolean checkInfo(){
        String passwordStr =new String(this.password.getPassword());
        String confirmPassStr=new String(this.confirmPassword.getPassword());
        if(this.pairNameText.getText().length()==0){
            MessageFrame mf=new MessageFrame();
            mf.setMessage(0,FrameCommon.getProperty("relatingems","parirname")+
                FrameCommon.getProperty("all","notempty"));
            this.pairNameText.requestFocus();
            return false;
        }
        if(this.netWorkIdText.getText().length()==0){
            MessageFrame mf=new MessageFrame();
            mf.setMessage(0,FrameCommon.getProperty("relatingems","networkid")+
                FrameCommon.getProperty("all","notempty"));
            this.netWorkIdText.requestFocus();
            return false;
        }
        if(this.portText.getText().length()==0){
            MessageFrame mf=new MessageFrame();
            mf.setMessage(0,FrameCommon.getProperty("relatingems","port")+
                FrameCommon.getProperty("all","notempty"));
            this.portText.requestFocus();
            return false;
        }
         if(this.userName.getText().length()==0){
            MessageFrame mf=new MessageFrame();
            mf.setMessage(0,FrameCommon.getProperty("systemversionframe","userName")+
                FrameCommon.getProperty("all","notempty"));
            this.userName.requestFocus();
            return false;
        }
        if(this.password.getPassword().length==0){
            MessageFrame mf=new MessageFrame();
            mf.setMessage(0,FrameCommon.getProperty("systemversionframe","password")+
                FrameCommon.getProperty("all","notempty"));
            this.password.requestFocus();
            return false;
        }
        // Reached only when the password is non-empty; the comparison is exact and case-sensitive,
        // so "Abc" against "abc" fails and focus goes to the confirmation field.
        if(!passwordStr.equals(confirmPassStr)){
            MessageFrame mf=new MessageFrame();
            mf.setMessage(0,FrameCommon.getProperty("all","pwdnotmatch"));
            this.confirmPassword.requestFocus();
            return false;
        }
        return true;
    }
    public void setDisplay(){
        this.ipText.setEditable(false);
        this.netWorkIdText.setEditable(false);
        this.pairNameText.setEditable(false);
        this.portText.setEditable(false);
        this.userName.setEditable(false);
        this.password.setEditable(false);
        this.confirmPassword.setEditable(false);
    }
}
