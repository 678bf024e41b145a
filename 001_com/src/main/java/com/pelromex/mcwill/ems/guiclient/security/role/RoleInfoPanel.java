/*
 * Displays one role: its description at the top, a read-only table of the users assigned to it in
 * the middle, and at the bottom a button that opens UpdateRoleInfo for the role. setRole stores
 * the role, fills the description and table title, decides whether the button is enabled and
 * reloads the user rows from UserManagerModel. The button handler reads the role field, so it acts
 * on whichever role setRole last received.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.LookAndFeel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * 角色信息面板。 显示角色信息几该角色所包涵的用户。
 */
public class RoleInfoPanel extends JPanel
{
    /**
     * 显示角色所拥有的用户信息。
     */
    private JTable userTable;
    /**
     * Read-only text area styled with the look and feel's label border, colours and font, so it
     * reads as a label that still wraps long descriptions.
     */
    private JTextArea roleDesc;
    /**
     * 角色信息。
     */
    private Role role;
    /**
     * Column headers, user ID then user name, filled once when the class loads and shared by every
     * instance and every reload of the table.
     */
    private static final Vector colName=new Vector();
    
    static{
        colName.add(FrameCommon.getProperty("usermanagerframe", "table.user"));
    	colName.add(FrameCommon.getProperty("usermanagerframe", "table.username"));    	
    }
    /**
     * 显示用户信息的Panel的边框。
     */
    private TitledBorder userBorder;
    /**
     * Enabled or disabled by setRole according to the role ID and RoleConst's permission check.
     */
    private JButton updateButton;

    public RoleInfoPanel()
    {
        initComponent();
    }

    /**
     * initUserTable
     */
    private void initTable()
    {
        userTable = new JTable();
        DefaultTableModel model = new DefaultTableModel();

        // Starts with no rows; initUser replaces the data once a role is set.
        model.setDataVector(new Vector(), colName);
        userTable.setModel(model);
        // Disabling the table makes it display-only; rows can't be selected or edited.
        userTable.setEnabled(false);
    }

    /**
     * 初始化组建。
     */
    private void initComponent()
    {
        roleDesc = new JTextArea();
        roleDesc.setLineWrap(true);
        roleDesc.setWrapStyleWord(true);
        roleDesc.setEditable(false);
        LookAndFeel.installBorder(roleDesc, "Label.border");
	    LookAndFeel.installColorsAndFont(roleDesc, "Label.background",
	                                     "Label.foreground", "Label.font");
	    // The BorderLayout north slot uses the preferred height, so the description area stays 100
	    // pixels tall whatever the length of its text.
	    roleDesc.setMinimumSize(new Dimension(200, 100));
	    roleDesc.setPreferredSize(new Dimension(200, 100));
        roleDesc.setBorder(new TitledBorder(
                new EtchedBorder(EtchedBorder.LOWERED), FrameCommon
                        .getProperty("usermanagerframe", "border.roledesc")));
        initTable();

        // The title starts as a single space and is set to the role-specific text in setRole.
        userBorder = new TitledBorder(BorderFactory
                .createEtchedBorder(EtchedBorder.LOWERED), " ");

        JScrollPane scrollPane = new JScrollPane(userTable);
        scrollPane.setBorder(userBorder);

        JPanel footPanel=new JPanel();

        updateButton = new JButton(FrameCommon.getProperty(
                "usermanagerframe", "setuser"));
        footPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        updateButton.addActionListener(
     	                      new ActionListener(){
     	                        public void actionPerformed(ActionEvent e)
     	                        {
     	                           // A fresh UpdateRoleInfo is made per click and given the role
     	                           // current at click time.
     	                           UpdateRoleInfo updateroleinfo=new UpdateRoleInfo();
     	                        updateroleinfo.setRole(role);
     	                        updateroleinfo.actionEvent();
     	                        }
     	                      }
     	                    );
        footPanel.add(updateButton);

        this.setLayout(new BorderLayout());
        this.add(roleDesc, BorderLayout.NORTH);
        this.add(scrollPane, BorderLayout.CENTER);
        this.add(footPanel, BorderLayout.SOUTH);
    }

    /**
     * 修改用户面板,需要显示该角色的，所包涵的用户。
     *
     * @param role
     *            role 修改的角色.
     */
    public void setRole(Role role)
    {
        this.role = role;
        roleDesc.setText(role.getDescription());

        // The property text contains a [replace] marker that is substituted with the role name;
        // the brackets are escaped because replaceAll takes a regular expression.
        userBorder.setTitle(FrameCommon.getProperty("usermanagerframe",
                                                    "usertable.border")
                .replaceAll("\\[replace\\]", role.getName()));
        //修改按钮状态
        if( role != null &&
           ( role.getID() == ( new Long(1)).longValue() ||
           role.getID() == ( new Long(3)).longValue() ||
           role.getID() == ( new Long(0)).longValue() ||
           role.getID() == ( new Long(2)).longValue() ||
           role.getID() == ( new Long( -1)).longValue()))
              updateButton.setEnabled( false );
        else
              updateButton.setEnabled( RoleConst.getInstance().isAuthorOper("Roles",
                      Integer.toString(OperatorAction.ACTION_MODIFY.intValue())) );
        // Loaded after the button state, so a failed user lookup still leaves the description and
        // button set.
        initUser();
        // Refreshes the panel's UI delegates so the new title and contents are redrawn.
        this.updateUI();
    }

    /**
     * 初始化该角色所拥有的用户。
     */
    private void initUser()
    {
        DefaultTableModel tablemodel = (DefaultTableModel) userTable.getModel();
        ArrayList list;
        try
        {
            // Queries the role's users by its ID each time a role is set; nothing is cached
            // between calls.
            list = UserManagerModel.getInstance().getAllUserOfRole(role.getID());
            Vector data = new Vector();

            for (int i = 0; i < list.size(); i++)
            {
                User user = (User) list.get(i);

                // Each row holds the user ID then the name, matching the order of colName.
                Vector v = new Vector();

                v.add(user.getUserId());
                v.add(user.getName());
                data.add(v);
            }
            tablemodel.setDataVector(data, colName);
        }
        catch (Exception e)
        {
            // On any failure the table is emptied so rows of the previously shown role don't
            // remain, then the error is logged and reported.
            tablemodel.setDataVector(new Vector(), colName);
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);

        }

    }

}
