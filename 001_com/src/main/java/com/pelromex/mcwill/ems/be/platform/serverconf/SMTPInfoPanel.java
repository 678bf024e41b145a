/*
 * Shows a form for an SMTP server address, a user name and a password typed twice, loaded from and
 * saved back to a BEServerConf. setSmtpInfo fills the fields, or blanks them on null. checkInfo
 * requires a non-empty user name and password and matching password entries, and reports every
 * failure in one dialog parented to the owner frame. getSmtpInfo then copies the address, user
 * name and first password into the configuration it is given. The confirmation field is used only
 * for the match test and is never written back.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SMTPInfoPanel extends JPanel {
    
    private JTextField smtpipAddress;
    
    private JTextField userName;
    
    /**
     * Both password inputs are JPasswordField, so typed characters are masked, and their contents
     * are read as char arrays through getPassword.
     */
    private JPasswordField password;
    
    private JPasswordField confirmPassword;
    
    /**
     * Holds the last configuration given to setSmtpInfo. getSmtpInfo writes to its argument, not
     * to this field.
     */
    private BEServerConf smtp;
    
    private JFrame owner;
    
    public SMTPInfoPanel(JFrame owner){
        this.owner = owner;
        initComponent();
    }
    
    private void initComponent(){
        smtpipAddress = new JTextField();
        
        userName = new JTextField();
        // The user name document is configured with letters, digits and underscore only, and a
        // length of 16.
        FormatDocument userNameDoc = new FormatDocument(
                "[0-9a-zA-Z_]*");
        userNameDoc.setMaxLen(16);
        userName.setDocument(userNameDoc);
        
        password = new JPasswordField();
        // Both password documents use a pattern excluding double quotes and a length of 16.
        FormatDocument passwordDoc = new FormatDocument(
                "[^\"]*");
        passwordDoc.setMaxLen(16);
        password.setDocument(passwordDoc);
        
        confirmPassword = new JPasswordField();
        FormatDocument confirmPasswordDoc = new FormatDocument(
                "[^\"]*");
        confirmPasswordDoc.setMaxLen(16);
        confirmPassword.setDocument(confirmPasswordDoc);
   
        
        // The address document uses a pattern that excludes spaces and a length of 50.
        FormatDocument doc1 = new FormatDocument(
                "[^ ]*");

        doc1.setMaxLen(50);
        smtpipAddress.setDocument(doc1);

        
        setLayout(new BorderLayout());
        JPanel smtpPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        smtpPanel.setLayout(layout);
        
        smtpPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon
                .getProperty("systemversionframe","smtpbordertitle")));
    
        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.weightx = 0.0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom = 3;
        
        int row = 0;
        
        GridBagAdd.add(smtpPanel, new JLabel(FrameCommon
                .getProperty("systemversionframe","smtpipAddress")), 0,
                row, 1, constraints);
        
        GridBagAdd.add(smtpPanel,smtpipAddress, 1,row, 3, constraints);
        
        row++;
        
        GridBagAdd.add(smtpPanel, new JLabel(FrameCommon
                .getProperty("systemversionframe","smtpuserName")), 0, row, 1, constraints);        
        GridBagAdd.add(smtpPanel, userName, 1, row, 3, constraints);
        row++;
        
        GridBagAdd.add(smtpPanel, new JLabel(FrameCommon
                .getProperty("systemversionframe","smtppassword")), 0, row, 1, constraints);              
        GridBagAdd.add(smtpPanel, password, 1, row, 3, constraints);
        row++;
        
        GridBagAdd.add(smtpPanel, new JLabel(FrameCommon
                .getProperty("systemversionframe","confirmPassword")), 0, row, 1, constraints);             
        GridBagAdd.add(smtpPanel, confirmPassword, 1, row, 3, constraints);
        
        add(smtpPanel,BorderLayout.NORTH);
        
    }
    
    /**
     * The same stored password goes into both password fields, so an unedited form passes the
     * match test in checkInfo.
     */
    public void setSmtpInfo(BEServerConf smtp){
        this.smtp = smtp;
        
        if(smtp == null){
            smtpipAddress.setText("");
            password.setText("");
            userName.setText("");
            confirmPassword.setText("");
        }
        else{
            smtpipAddress.setText(this.smtp.getSmptServerIp());
            password.setText(this.smtp.getSmtpPassword());
            userName.setText(this.smtp.getSmtpUserName());
            confirmPassword.setText(this.smtp.getSmtpPassword());
            
        }
        
    }
    
    /**
     * The argument must be non-null. The password char array is turned into a String before it is
     * stored.
     */
    public void getSmtpInfo(BEServerConf smtp){
        smtp.setSmtpPassword(new String(password.getPassword()));
        smtp.setSmptServerIp(smtpipAddress.getText());
        smtp.setSmtpUserName(userName.getText());
        
    }

    
    public boolean checkInfo()
    {
        String password1 = new String(password.getPassword());
        String password2 = new String(confirmPassword.getPassword());
        
        StringBuffer errorMessage = new StringBuffer();

        if ( userName.getText().length() == 0 )
        {
            errorMessage.append( FrameCommon.getProperty(
                    "systemversionframe","smtpuserName") ).append(
                            FrameCommon.getProperty("all","notempty") );
            errorMessage.append("\r\n");
           
        }
        // Emptiness is tested on the char array length, the same value that password1 was built
        // from.
        if ( password.getPassword().length == 0)
        {
            errorMessage.append( FrameCommon.getProperty(
                    "systemversionframe","smtppassword") ).append(
                            FrameCommon.getProperty("all","notempty") );
            errorMessage.append("\r\n");
           
        }

        // Two empty passwords are equal, so a blank password produces only the not-empty message,
        // not a mismatch message as well.
        if ( !password1.equals( password2 ) )
        {
            errorMessage.append( FrameCommon.getProperty(
                    "all","pwdnotmatch") );
            errorMessage.append("\r\n");
           
        }

        // Messages are separated by "\r\n". An empty buffer means every check passed and no dialog
        // is shown.
        if ( errorMessage.length() == 0 )
        {
            return true;
        } 
        else
        {
            new MessageDialog(owner).setMessage(owner, 1 , errorMessage.toString());
            return false;
        }
        
    }

    
}
