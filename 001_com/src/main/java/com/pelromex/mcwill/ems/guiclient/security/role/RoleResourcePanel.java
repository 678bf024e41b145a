/*
 * Shows the resources (submaps) assigned to one role in a read-only table with name, description
 * and privilege columns, and offers a button that opens UpdateRoleResourceFrame for that role.
 * setRole drives everything: it stores the role, enables or disables the button, fetches the
 * role's submaps through MBeanAdaptor, builds the rows with getDataVecor, and retitles the border.
 * getDataVecor asks getPrivilege for each submap, and getPrivilege reads the stored role field, so
 * setRole must run before either of them. The button listener also reads that field when clicked,
 * so it opens for whichever role was set last.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleResource;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class RoleResourcePanel extends JPanel
{
    private JTable  table;
    private Role role;
    private TitledBorder border;
    /**
     * Column headers, filled once by the static block from property lookups; every call to
     * setDataVector passes this same shared instance.
     */
    private static final Vector T_TITLE = new Vector();
    private JButton updateButton;

    static {
        T_TITLE.add(FrameCommon.getProperty("addroleframe", "resource.name"));
        T_TITLE.add(FrameCommon.getProperty("addroleframe", "resource.desc"));
        T_TITLE.add(FrameCommon.getProperty("addroleframe", "resource.priv"));
    }

    public RoleResourcePanel()
    {
        this.setLayout(new BorderLayout());
        JPanel button = new JPanel();
        button.setLayout(new FlowLayout(FlowLayout.RIGHT));
        String title = FrameCommon.getProperty("usermanagerframe", "setresource");
        updateButton = new IconButton(title, "images" + File.separator + "setresource.gif");
        updateButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                // The role is read when the button is clicked, not when the listener is created.
                new UpdateRoleResourceFrame(role).actionEvent();
            }
        });
        button.add(updateButton);
        add(button, BorderLayout.SOUTH);

        table = new JTable();
        // Returning false for every cell keeps the table display-only while still allowing rows to
        // be selected.
        DefaultTableModel model = new DefaultTableModel()
        {
            public boolean isCellEditable(int row, int column) {
                return false;
            };
        };
        // An empty data vector with the headers makes the columns visible before any role has been
        // set.
        model.setDataVector(new Vector(), T_TITLE);
        table.setModel(model);
        add(new JScrollPane(table), BorderLayout.CENTER);

        border = new TitledBorder(new EtchedBorder(), "");
        this.setBorder(border);
    }

    /**
     * 设置角色信息
     * @param role
     */
    public void setRole(Role role) {
        this.role = role;
        // 以下角色不允许修改资源
        if (role != null && (role.getID() == 1L || role.getID() == 3L || role.getID() == 0L || role.getID() == 2L || role.getID() == -1L))
            updateButton.setEnabled(false);
        else
            updateButton.setEnabled(RoleConst.getInstance().isAuthorOper("Roles", Integer.toString(OperatorAction.ACTION_MODIFY.intValue())));

        // If the remote call throws, resources stays null and getDataVecor turns that into an
        // empty table, so a failed lookup clears the rows shown for the previous role.
        ArrayList resources = null;
        try {
            GetResource getResource = new GetResource();
            // Calls the remote operation "getAllResourceOfRole", passing the role ID as a Long
            // with a matching signature array; getDataVecor casts each element of the returned
            // list to Submap.
            resources = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(getResource,
                                                   "getAllResourceOfRole",
                                                   new Object[] { new Long(role.getID())},
                                                   new String[] {
                                                   "java.lang.Long"});
        }
        catch (Exception e) {
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);
        }

        Vector data = getDataVecor(resources);
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        model.setDataVector(data, T_TITLE);
        model.fireTableDataChanged();
        // The property text is a template in which every "[replace]" token, with its brackets
        // escaped for the regex, becomes the role name.
        border.setTitle(FrameCommon.getProperty("usermanagerframe", "roleresource.border").replaceAll("\\[replace\\]", role.getName()));
        // Repaints the panel so the changed border title shows up.
        updateUI();

    }

    /**
     * 构造表格数据：子图名称、描述与权限。
     * @param submaps
     */
    public Vector getDataVecor(ArrayList submaps) {
        // Builds one row per submap: name, description, privilege text. Submaps for which
        // getPrivilege returns null are left out, while submaps with no matching RoleResource
        // still get a row with an empty privilege. For example, three submaps where one has
        // privilege code 2 give two rows.
        Vector data = new Vector();
        if (submaps != null) {
            for (int i = 0; i < submaps.size(); i++) {
                Submap submap = (Submap) submaps.get(i);
                Vector v = new Vector();
                v.add(submap.getName());
                v.add(submap.getDesc());

                String privilege = getPrivilege(submap.getId());
                if (privilege != null) {
                    v.add(privilege);
                    data.add(v);
                }
            }
        }
        return data;
    }

    /**
     * Finds the first RoleResource in the stored role whose submap ID equals submapId, comparing
     * by equals, so two Long objects with the same value match.
     */
    public String getPrivilege(Long submapId) {
        ArrayList resources = role.getResource();
        RoleResource roleResource = null;

        for (int i = 0; i < resources.size(); i++) {
            RoleResource current = (RoleResource) resources.get(i);
            if (current.getSubmapID().equals(submapId)) {
                roleResource = current;
                break;
            }
        }

        // 权限码为2的资源不显示
        if (roleResource != null && roleResource.getPrivilge().intValue() == 2) {
            return null;
        }

        // With no matching RoleResource the result is "". Otherwise the privilege code picks a
        // property key: code 1 reads key "priv.1" from the "addroleframe" group.
        String result = "";
        if (roleResource != null)
            result = FrameCommon.getProperty("addroleframe",
                                             "priv." +
                                             roleResource.getPrivilge());

        return result;

    }

}
