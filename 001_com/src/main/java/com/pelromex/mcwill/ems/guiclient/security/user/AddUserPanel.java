/*
 * Form for a user's details, used both to create a user and, through setUser, to edit an existing
 * one. FormatDocument filters restrict what can be typed into each field, checkInfo validates the
 * whole form on submit, and getUser copies the fields into either the User given to setUser or a
 * new User. initRole loads the roles from UserManagerModel into the role combo box and keeps them
 * in the roles list in the same order, so a combo index maps directly to a Role. setData calls
 * initRole again, so editing a user reloads the roles before the current one is selected.
 */
package com.pelromex.mcwill.ems.guiclient.security.user;

import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AddUserPanel extends JPanel
{
    private User user = null;
    private JLabel name = new JLabel();
    private JLabel pwd = new JLabel();
    private JLabel pwdConfirm = new JLabel();
    private JLabel male = new JLabel();
    private JLabel department = new JLabel();
    private JLabel email = new JLabel();
    private JLabel phone = new JLabel();
    private JLabel privilege = new JLabel();
    private JTextField nameTxt = new JTextField();
    private JPasswordField pwdTxt = new JPasswordField();
    private JPasswordField pwdConfirmTxt = new JPasswordField();
    private JComboBox maleTxt = new JComboBox();
    private JTextField departmentTxt = new JTextField();
    private JTextField emailTxt = new JTextField();
    private JTextField phoneTxt = new JTextField();
    private JComboBox privilegeTxt = new JComboBox();
    private JLabel useridLabel = new JLabel();
    private JTextField userIdTxt = new JTextField();

    /**
     * Parallel to the items of privilegeTxt: combo index i is roles.get(i). initRole rebuilds both
     * together, so they must not be changed separately.
     */
    private ArrayList roles;

    public AddUserPanel() throws Exception
    {
        // Roles are loaded first, and any exception from the model propagates out of the
        // constructor.
        initRole();
        initComeponent();
        layoutPane();
    }

    private void initComeponent()
    {
    	maleTxt.addItem(FrameCommon.getProperty("adduserframe", "male.m"));
    	maleTxt.addItem(FrameCommon.getProperty("adduserframe", "male.f"));
    	maleTxt.setSelectedIndex(0);
        maleTxt.setEditable(false);

        // Each FormatDocument limits typed input by a pattern and a maximum length: user ID allows
        // letters, digits and underscore up to 20; name up to 16 without double quotes; phone
        // digits and hyphens up to 20; department up to 40; both password fields up to 10.
        FormatDocument useridDoc = new FormatDocument("[0-9A-Za-z_]*");
        useridDoc.setMaxLen(20);
        userIdTxt.setDocument(useridDoc);
        FormatDocument nameDoc = new FormatDocument("[^\"]*");
        nameDoc.setMaxLen(16);
        nameTxt.setDocument(nameDoc);
        FormatDocument cellphoneDocent = new FormatDocument("[0-9-]*");
        cellphoneDocent.setMaxLen(20);
        phoneTxt.setDocument(cellphoneDocent);
        // The email filter accepts the same characters that checkInfo allows.
        FormatDocument emailDocent = new FormatDocument("([\\p{Alpha}0-9_\\.]+)|([\\p{Alpha}0-9_\\.]+@[\\p{Alpha}0-9.]*)");
        emailDocent.setMaxLen(40);
        emailTxt.setDocument(emailDocent);
        FormatDocument departDoc = new FormatDocument("[^\"]*");
        departDoc.setMaxLen(40);
        departmentTxt.setDocument(departDoc);
        FormatDocument pwdDoc = new FormatDocument("[^\"]*");
        pwdDoc.setMaxLen(10);
        pwdTxt.setDocument(pwdDoc);
        FormatDocument pwdConfDoc = new FormatDocument("[^\"]*");
        pwdConfDoc.setMaxLen(10);
        pwdConfirmTxt.setDocument(pwdConfDoc);
        initLabel();
    }

    private void initLabel()
    {
    	// "*  " marks required fields (user ID, name, both passwords, role); optional fields get
    	// three spaces so the texts line up.
    	useridLabel.setText("*  " + FrameCommon.getProperty("adduserframe", "userid"));
    	name.setText("*  " + FrameCommon.getProperty("adduserframe", "name"));
    	pwd.setText("*  " + FrameCommon.getProperty("adduserframe", "pwd"));
    	pwdConfirm.setText("*  " + FrameCommon.getProperty("adduserframe", "pwdconfirm"));
    	male.setText("   " + FrameCommon.getProperty("adduserframe", "male"));
    	department.setText("   " + FrameCommon.getProperty("adduserframe", "department"));
    	email.setText("   " + FrameCommon.getProperty("adduserframe", "email"));
    	phone.setText("   " + FrameCommon.getProperty("adduserframe", "phone"));
    	privilege.setText("*  " + FrameCommon.getProperty("adduserframe", "privilege"));
    }

    private void layoutPane()
    {
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("adduserframe", "filluserinfo")));
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.0;
        
        // y grows by one for each label/field pair, so the rows appear in the order written below.
        // The same constraints object, with its insets, is reused for every component.
        int y = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.insets.top = 3;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.bottom = 3;
        GridBagAdd.add(this, useridLabel, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, userIdTxt, 1, y, 3, gridBagConstraints);

        y += 1;
        GridBagAdd.add(this, pwd, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, pwdTxt, 1, y, 3, gridBagConstraints);

        y += 1;
        GridBagAdd.add(this, pwdConfirm, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, pwdConfirmTxt, 1, y, 3, gridBagConstraints);

        y += 1;
        GridBagAdd.add(this, name, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, nameTxt, 1, y, 3, gridBagConstraints);

        y += 1;
        GridBagAdd.add(this, department, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, departmentTxt, 1, y, 3, gridBagConstraints);

        y += 1;
        GridBagAdd.add(this, email, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, emailTxt, 1, y, 3, gridBagConstraints);

        y += 1;
        GridBagAdd.add(this, phone, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, phoneTxt, 1, y, 3, gridBagConstraints);

        y += 1;
        GridBagAdd.add(this, privilege, 0, y, 1, gridBagConstraints);
        GridBagAdd.add(this, privilegeTxt, 1, y, 3, gridBagConstraints);
    }

    /**
     * Checks run in order (user ID, name, email, password match, password length), and the first
     * failure shows its message and returns false. Email is optional: empty passes, otherwise it
     * must look like local@domain. Because the match is checked before the length, two empty
     * passwords pass the match and then fail the 1..10 length check.
     */
    public boolean checkInfo()
    {
        String pwd = new String(pwdTxt.getPassword());
        String pwdConf = new String(pwdConfirmTxt.getPassword());
        
        if (!CheckTextUtil.checkText(this, userIdTxt.getText(), "[\\p{Alnum}_]+",
                                     1, 20, "userid"))
            return false;
        if (!CheckTextUtil.checkText(this, nameTxt.getText(), ".+", 1, 16, "username"))
            return false;
        String email = emailTxt.getText();
        if(email.length() != 0 && !email.matches("[0-9a-zA-Z_\\.]+@[0-9a-zA-Z\\.]+"))
        {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "email_error"));
            return false;
        }

        if (!pwd.equals(pwdConf))
        {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "userpwd_diff"));
            return false;
        }
        if (!CheckTextUtil.checkText(this, new String(pwdTxt.getPassword()),
                                     null, 1, 10, "userpwd"))
            return false;

        return true;
    }

    /**
     * After setUser, that same User object is updated in place and keeps its user ID; otherwise a
     * new User takes the typed ID. Gender index 0 gives "M" and any other gives "F". The role ID
     * is set only when a role is selected (index 0 or more), so with an empty role list it is left
     * as it was.
     */
    public User getUser()
    {
        User user = null;
        if (this.user != null)
        {
            user = this.user;
        }
        else
        {
            user = new User();
            user.setUserId(userIdTxt.getText());
        }

        user.setPassword(new String(pwdTxt.getPassword()));
        user.setName(nameTxt.getText());
        user.setCellPhone(phoneTxt.getText());
        user.setDepartment(departmentTxt.getText());
        user.setEmail(emailTxt.getText());
        user.setMale(maleTxt.getSelectedIndex() == 0 ? "M" : "F");
        int index = privilegeTxt.getSelectedIndex();
        if(index >= 0)
        	user.setRoleID(((Role)roles.get(index)).getID());
        return user;
    }

    /**
     * Fills the form from the user and locks the user ID, which also makes getUser reuse this
     * object.
     */
    public void setUser(User user) throws Exception
    {
        this.user = user;
        setData();
        userIdTxt.setEditable(false);
        userIdTxt.setBorder(new EmptyBorder(1, 1, 1, 1));
    }

    private void setData() throws Exception
    {
    	userIdTxt.setText("");
        userIdTxt.setText(user.getUserId());
        userIdTxt.updateUI();
        nameTxt.setText(user.getName());
        // Reloading the roles here means the search below runs against the current list, and the
        // selection starts at index 0.
        initRole();
        if(user.getMale() != null)
        	maleTxt.setSelectedIndex(user.getMale().equals("M") ? 0 : 1);
        departmentTxt.setText(user.getDepartment());
        emailTxt.setText(user.getEmail());
        phoneTxt.setText(user.getCellPhone());
        pwdTxt.setText(user.getPassword());
        pwdConfirmTxt.setText(user.getPassword());

        // Looks for the role whose ID equals the user's role ID. With no match the combo keeps the
        // first role that initRole selected.
        int index = -1;
        for (int i = 0; i < roles.size(); i++)
        {
        	Role role = (Role)roles.get(i);
            if (user.getRoleID() == role.getID())
            {
                index = i;
                break;
            }
        }
        if (index == -1){}
        else
            privilegeTxt.setSelectedIndex(index);
        // System users cannot have their role changed here, so the combo is disabled for them.
        if(user != null && user.isSystemUser())
        	privilegeTxt.setEnabled(false);
        else
        	privilegeTxt.setEnabled(true);
    }

    private void initRole() throws Exception
    {
        privilegeTxt.removeAllItems();
        roles = UserManagerModel.getInstance().getAllRole();
        // 当前用户角色ID不为0时，列表中去掉ID为0的角色
        if(EMSApplet.getInstance().getUserRole().getID() != 0L)
        {
        	// Only the first role with ID 0 is removed; the break ends the loop right after the
        	// removal, so it never runs over the shifted indices.
        	for(int i = 0; i < roles.size(); i ++)
        		if(((Role)roles.get(i)).getID() == 0L)
        		{
        			roles.remove(i);
        			break;
        		}
        }
        for (int i = 0; i < roles.size(); i++)
        {
        	Role role = (Role)roles.get(i);
            privilegeTxt.addItem(role.getName());
        }
        // The first role is preselected whenever the list is not empty, so getUser always sets a
        // role ID in that case.
        if(roles.size() > 0)
        	privilegeTxt.setSelectedIndex(0);
    }

    public void reset()
    {
        // Only the text fields are cleared; the gender and role selections keep their current
        // values.
        nameTxt.setText("");
        pwdTxt.setText("");
        pwdConfirmTxt.setText("");
        departmentTxt.setText("");
        emailTxt.setText("");
        phoneTxt.setText("");
        userIdTxt.setText("");
    }
}
