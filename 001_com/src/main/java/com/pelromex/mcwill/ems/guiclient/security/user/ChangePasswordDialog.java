/*
 * Provides a dialog in which the logged-in applet user sets a new password. The constructor looks
 * up that user through UserManagerModel and prefills both password fields. initDataEditPanel
 * builds the two-field form. okButtonAction validates the entry and sends the change. The User
 * held in a field is shared by the constructor and the OK action; the action changes that object
 * before calling the model and puts the old password back if the call throws.
 */
package com.pelromex.mcwill.ems.guiclient.security.user;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ChangePasswordDialog  extends NormalRecordEdit implements InterMainFrame {
    /**
     * Set by the constructor from the model lookup; becomes null when the lookup throws, and then
     * no title or help file is set.
     */
    private User user;
    private JPasswordField pwd;
    private JPasswordField confirmPwd;
    public void initDataEditPanel(){
        initInfopane();
    }
    public void okButtonAction(){
        // Checks run in a fixed order and stop at the first failure: CheckTextUtil's "userpwd"
        // rule with a length of 1 to 16, then a ban on spaces, then equality with the confirm
        // field. Each failure warns and leaves the dialog open.
        String newPwd = new String(pwd.getPassword());
        //检查密码
        if(!CheckTextUtil.checkText(this,newPwd,null,1,16,"userpwd"))
            return;
        // A space anywhere fails, e.g. "ab cd" gives indexOf 2, which is not -1.
        if(newPwd.indexOf(" ")!=-1){
            JOptionPane.showInternalMessageDialog(this, FrameCommon.getProperty("checkmessage", "userpwd_nospace"), null, JOptionPane.WARNING_MESSAGE);
            return ;
        }
        String confirmPwdStr = new String(confirmPwd.getPassword());
        if(!newPwd.equals(confirmPwdStr)){
            JOptionPane.showInternalMessageDialog(this, FrameCommon.getProperty("checkmessage", "userpwd_diff"), null, JOptionPane.WARNING_MESSAGE);
            return ;
        }
        // The old value is kept so the in-memory User can be restored if the server call throws;
        // in that case the error is only logged and the dialog stays open.
        String oldPwd = user.getPassword();
        try{
            user.setPassword(newPwd);
            UserManagerModel.getInstance().changePassword(user.getID(),user.getPassword());
            // Reached only when changePassword returns without an exception.
            this.dispose();
        }catch(Exception e){
            user.setPassword(oldPwd);
            ClientConst.securityLogger.info(e);
        }

    }
    /**
     * Clears both fields rather than restoring the prefilled password.
     */
    public void resetButtonAction( ){
        this.pwd.setText("");
        this.confirmPwd.setText("");
    }
    public ChangePasswordDialog(){
        try{
            String userName = EMSApplet.getInstance().getUser();
            user = UserManagerModel.getInstance().getUser(userName);
            // Both fields start with the stored password, so pressing OK without edits submits the
            // same value again.
            this.pwd.setText(user.getPassword());
            this.confirmPwd.setText(user.getPassword());
        }
        catch(Exception e){
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);
            user = null;
        }
        if(user!=null){
            String title = FrameCommon.getProperty("adduserframe","changepwd.title");
            // Every "[replace]" token in the title template becomes the user's name.
            title = title.replaceAll("\\[replace\\]", user.getName());
            setTitle(title);
            setHelpFileName("security"+File.separator+"changepassword.html");
        }
        setSize(380,150);
    }
    private void initInfopane() {
        //初始化JLabel
        dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("adduserframe","changepwd_border")));
        GridBagLayout gridBagLayout1 = new GridBagLayout();
        GridBagConstraints gridBagCon = new GridBagConstraints();
        dataEditPanel.setLayout(gridBagLayout1);
        gridBagCon.fill = GridBagConstraints.BOTH;
        gridBagCon.weightx = 0 ;
        gridBagCon.insets.top = 3;
        gridBagCon.insets.left = 8;
        gridBagCon.insets.bottom = 3;
        gridBagCon.insets.right = 2;
        gridBagCon.anchor = GridBagConstraints.WEST;
        int row =0;
        // 用户密码
        JLabel PwdLabel =new JLabel(FrameCommon.getProperty("adduserframe", "newpwd")); //密码

        pwd = new JPasswordField();

        GridBagAdd.add(dataEditPanel, PwdLabel,        0, row, 1, gridBagCon);
        // The field starts at column 1 and spans 10 columns; row++ moves the confirm pair down to
        // row 1.
        GridBagAdd.add(dataEditPanel, pwd,        1, row++, 10, gridBagCon);

        // 用户密码2
        JLabel PwdLabel2 =new JLabel(FrameCommon.getProperty("adduserframe", "confirmnewpwd")); //密码

        confirmPwd  = new JPasswordField();

        GridBagAdd.add(dataEditPanel, PwdLabel2,        0, row, 1, gridBagCon);
        GridBagAdd.add(dataEditPanel, confirmPwd,        1, row++, 10, gridBagCon);

        //设置外观样式
        FormatDocument fd = new FormatDocument("[^\"]*");
        // Each field accepts any character except a double quote, and input stops at 10
        // characters.
        fd.setMaxLen(10);
        pwd.setDocument(fd);
        FormatDocument confirmFd = new FormatDocument("[^\"]*");
        confirmFd.setMaxLen(10);
        confirmPwd.setDocument(confirmFd);
    }
}
