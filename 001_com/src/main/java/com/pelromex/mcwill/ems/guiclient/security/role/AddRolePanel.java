/*
 * First wizard card and role form: a name field capped at 16 characters and a description area
 * capped at 250, laid out in a titled GridBag panel. checkInfo validates the name before the
 * wizard moves on. setRole loads an existing role and locks its name for fixed ids. getRole writes
 * the field values into that role or into a new one.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.guiclient.security.IInfoPanel;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * 角色基本信息主panel
 * 
 */
public class AddRolePanel extends JPanel implements IInfoPanel{

	private JTextField	nameTxt;
	private JTextArea	descTxt;
	private Role role;

	public AddRolePanel(){
		initComponent();
	}
	
	public void initComponent(){
		JPanel panel = createRoleInfoPanel();
		
		// The ".*" pattern accepts any text and only the length is capped; 16 matches the upper
		// bound checked in checkInfo.
		FormatDocument nd = new FormatDocument(".*");
		nd.setMaxLen(16);
		nameTxt.setDocument(nd);
		
		FormatDocument dd = new FormatDocument(".*");
		dd.setMaxLen(250);
		descTxt.setDocument(dd);
		this.setLayout(new BorderLayout());
		this.add(panel,BorderLayout.CENTER);
	}

	/**
	 * 
	 * @return JPanel
	 */
	public JPanel createRoleInfoPanel(){
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		
		GridBagAdd.add(panel,new JLabel("*  "+FrameCommon.getProperty("addroleframe","imputrolename")),0,0,0,c);
		c.insets.top=3;c.insets.bottom=3;c.insets.left=3;c.insets.right=3;
	
		nameTxt = new JTextField();
		nameTxt.setPreferredSize(new Dimension(160,20));
		GridBagAdd.add(panel,nameTxt,1,0,0,c);
		GridBagAdd.add(panel,new JLabel(" "),2,0,1,c);

		c.weightx=0;
		GridBagAdd.add(panel,new JLabel("   "+FrameCommon.getProperty("addroleframe","imputroledesc")),0,1,0,c);
		
		descTxt = new JTextArea();
		descTxt.setWrapStyleWord(true);
		descTxt.setAutoscrolls(true);
		descTxt.setLineWrap(true);

		c.gridheight=3;	// let span 3 grid
		c.weighty=1;
		c.gridwidth=2;	// let span 2 grid
		descTxt.setPreferredSize(new Dimension(120,120));
		GridBagAdd.add(panel,descTxt,1,1,0,c);

		panel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),FrameCommon.getProperty("addroleframe","roleinfo.border")));
		return panel;
	}

	/**
	 * 
	 * @return String
	 */
	public String getRoleName(){
		return nameTxt.getText();
	}

	/**
	 * 
	 * @return String
	 */
	public String getDesc(){
		return descTxt.getText();
	}

	public boolean checkInfo(){
		// The name must match ".+" with a length of 1 to 16; a false result keeps the wizard on
		// this card.
		if(!CheckTextUtil.checkText(this,nameTxt.getText(),".+",1,16,"rolename")){
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @see IInfoPanel#getComponent()
	 */
	public JComponent getComponent(){
		return this;
	}

	public void setRole(Role r) {
		this.role = r;
		// Only ids -1, 0, 1, 2 and 3 lock the name field; any other role stays editable.
		if(r !=null && (r.getID() == 1 || r.getID() == 3 || r.getID() == 0 || r.getID() ==2 || r.getID() ==-1)){
			// names of these fixed role ids can't be edited.
			nameTxt.setEditable(false);
		}
		nameTxt.setText(r.getName());
		descTxt.setText(r.getDescription());
	}
	
	/**
	 * When a role was loaded, that same instance is changed and returned. A new Role gets only the
	 * name and description from the fields, so operator and resource are left for the caller.
	 */
	public Role getRole(){
		Role r;
		if(role==null){
			r = new Role();
		}else{
			r = role;
		}
		r.setDescription(descTxt.getText());
		r.setName(nameTxt.getText());
		if(role!=null){
			r.setOperator(role.getOperator());
			r.setResource(role.getResource());
		}
		return r;
	}

	/**
	 * @return Returns the descTxt.
	 */
	public JTextArea getDescTxt(){
		return descTxt;
	}

	/**
	 * @param descTxt The descTxt to set.
	 */
	public void setDescTxt(JTextArea descTxt){
		this.descTxt = descTxt;
	}

	/**
	 * @return Returns the nameTxt.
	 */
	public JTextField getNameTxt(){
		return nameTxt;
	}

	/**
	 * @param nameTxt The nameTxt to set.
	 */
	public void setNameTxt(JTextField nameTxt){
		// Only swaps the reference that getRoleName, getRole and checkInfo read; the layout is not
		// changed.
		this.nameTxt = nameTxt;
	}
}
