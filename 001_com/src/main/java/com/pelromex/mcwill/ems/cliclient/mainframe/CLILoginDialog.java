/*
 * Modal login dialog owned by the main frame that collects a user name and password. Pressing
 * Enter in the password field runs the login right here: it rejects a blank name, builds a
 * LoginAction on the controller's model, closes the dialog and appends the result to the frame's
 * output pane. The OK button instead passes this dialog to LoginOKAction. init relies on frame
 * already being set, because it centres on that frame and its listeners write back to it.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.cliclient.commandAction.normal.LoginAction;
import com.pelromex.mcwill.ems.cliclient.menuAction.LoginOKAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CLILoginDialog extends JDialog
{
    private JPasswordField passwordField;

    private JTextField userField;

    /**
     * 属于哪个Frame
     */
    private CLIMainFrame frame;

    public CLILoginDialog(CLIMainFrame owner)
    {
        super(owner);
        getContentPane().setLayout(new BorderLayout());
        this.frame = owner;

        init();
    }

    public void init()
    {
        // Size is fixed before centring, so setLocationRelativeTo centres a 316x179 box over the
        // owner; modality blocks input to the frame until the dialog is disposed.
        this.setBounds(100, 100, 316, 179);
        this.setTitle(CLIMainFrameProUtil.getProperty("loginDialogTitle"));
        this.setLocationRelativeTo(frame);
        this.setModal(true);

        JPanel buttonPanel = new JPanel();
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // 确定
        IconButton okButton = new IconButton(FrameCommon.getProperty("all","ok"),
                "images" + File.separator + "button_ok.gif");
        okButton.addActionListener(new LoginOKAction(this));

        // 取消
        IconButton cancelButton = new IconButton(FrameCommon.getProperty("all","cancel"),
                "images" + File.separator + "button_cancel.gif");
        // Closing here discards whatever was typed; no login is attempted.
        cancelButton.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                dispose();
            }
        });

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        this.getContentPane().add(mainPanel, BorderLayout.CENTER);
        mainPanel
                .setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));

        JLabel userlabel = new JLabel();
        userlabel.setText(CLIMainFrameProUtil.getProperty("userName"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        mainPanel.add(userlabel, gridBagConstraints);

        userField = new JTextField();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        // ipadx makes the field at least 160 pixels wider than its minimum width, so an empty text
        // field is still usable; the left inset keeps 10 pixels between it and the label.
        gridBagConstraints2.ipadx = 160;
        gridBagConstraints2.insets = new Insets(0, 10, 0, 0);
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridx = 1;
        mainPanel.add(userField, gridBagConstraints2);

        JLabel passwordlabel = new JLabel();
        passwordlabel.setText(CLIMainFrameProUtil.getProperty("password"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridx = 0;
        mainPanel.add(passwordlabel, gridBagConstraints1);

        passwordField = new JPasswordField();
        passwordField.addKeyListener(new KeyAdapter()
        {
        	@Override
            public void keyPressed(KeyEvent e)
            {
        		// Only Enter triggers login. A null or whitespace-only name shows an error box
        		// (message type 0 is ERROR_MESSAGE), and the dialog stays open so the name can be
        		// corrected.
        		if (e.getKeyCode() == KeyEvent.VK_ENTER)
                {
        			if(null==getUserName()||"".equals(getUserName().trim()))
                	{
        				 JOptionPane.showMessageDialog(frame, 
                	             CLIMainFrameProUtil.getProperty("noUserNameError"), 
                	             CLIMainFrameProUtil.getProperty("messageDialogTitle"), 0);
        				 return;
                	}
        			// The current output is read before the login runs, so the result can be
        			// appended after it with a carriage return; for example, output "A" and result
        			// "B" give "A\rB".
        			String text = getFrame().getOutputEditorPaneText();
        			LoginAction loginAction=new LoginAction(getFrame().getController().getModel());
        			loginAction.setUserName(getUserName());
        			loginAction.setPassword(getPassword());
        			String loginResult= loginAction.doAction();
        			//界面上显示命令和命令执行结果
        			dispose();
        			getFrame().setOutputEditorPane(text+"\r"+loginResult);
                }
            }
        });
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(0, 10, 0, 0);
        gridBagConstraints3.ipadx = 160;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridx = 1;
        mainPanel.add(passwordField, gridBagConstraints3);
    }

    public CLIMainFrame getFrame()
    {
        return frame;
    }

    public String getPassword()
    {
        // Copies the password char array into a new String; an empty field yields an empty string.
        return new String(passwordField.getPassword());
    }

    public String getUserName()
    {
        return userField.getText();
    }

}
