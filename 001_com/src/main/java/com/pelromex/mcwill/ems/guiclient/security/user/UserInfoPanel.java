/*
 * Shows one user's details and lets them be edited in place. A CardLayout switches infoPane
 * between a read-only grid of labels and an AddUserPanel form. updateFlag records which card is
 * showing and drives the button texts and visibility. setUser fills both cards from the User,
 * update() either enters edit mode or validates, submits and reloads, and cancel() returns to the
 * display card without saving.
 */
package com.pelromex.mcwill.ems.guiclient.security.user;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class UserInfoPanel extends JPanel {
	private User user;
	private TitledBorder memBorder;
	private CardLayout card;
	private JPanel infoPane;
	/**
	 * These card names must match the names passed to infoPane.add, or card.show cannot find them.
	 */
	private final String DISPLAY = "display";
	private final String UPDATE = "UPDATE";
	private AddUserPanel updatePane;
	private JPanel buttonPane;
	private String helpFileName = "security" + File.separator + "updateUser.html";
	/**
	 * Passed with the help file name; the help listener skips opening only when the file name is
	 * empty.
	 */
	private String helpHotName = "";
	private JButton updateButton, cancelButton;
	protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"), "images" + File.separator + "help.png");

	/**
	 * false means the display card is showing; true means the edit form is showing.
	 */
	private boolean updateFlag = false;
	private JLabel userID = new JLabel();
	private JLabel name = new JLabel();
	private JLabel male = new JLabel();
	private JLabel department = new JLabel();
	private JLabel email = new JLabel();
	private JLabel phone = new JLabel();
	private JLabel privilege = new JLabel();
	private JLabel userIDTxt = new JLabel();
	private JLabel nameTxt = new JLabel();
	private JLabel departmentTxt = new JLabel();
	private JLabel emailTxt = new JLabel();
	private JLabel phoneTxt = new JLabel();
	private JLabel privilegeTxt = new JLabel();
	
	/**
	 * Order matters: labels get their text first, and infoPane and buttonPane must exist before
	 * initComponent adds them to this panel.
	 */
	public UserInfoPanel() throws Exception{
		initLabel();
		initInfoPanel();
		initButtonPane();
		initComponent();
	}
	private void initComponent(){
		memBorder = new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
				FrameCommon.getProperty("usermanagerframe","userinfo.border"));
		infoPane.setBorder(memBorder);
		this.setLayout(new BorderLayout());
		this.add(infoPane, BorderLayout.NORTH);
		this.add(buttonPane,BorderLayout.SOUTH);
	}
	private void initButtonPane(){
		//modify Button
		String modifyText = FrameCommon.getProperty("usermanagerframe", "updateuser");
    	updateButton = new IconButton(modifyText, "images" + File.separator + "updateuser.gif");
		//取消按钮
		cancelButton = new IconButton(FrameCommon.getProperty("usermanagerframe", "displayuserinfo"), "images" + File.separator + "button_cancel.gif");
		updateButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				update();
			}
		});
		// Cancel and help stay hidden until edit mode is entered.
		cancelButton.setEnabled(false);
		cancelButton.setVisible(false);
		cancelButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				cancel();
			}
		});
		//查看帮助文档按钮
		helpButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					if( helpFileName.equals(""))
							return ;
					BrowserUtil.openPage(helpFileName ,helpHotName);
				}
			});
		helpButton.setVisible(false);
		
		buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPane.add(updateButton);
		buttonPane.add(cancelButton);
		buttonPane.add(helpButton);
	}
	private void initInfoPanel() throws Exception{
		infoPane = new JPanel();
		JPanel displayPane = new JPanel();
		layoutPane(displayPane);
		card = new CardLayout();
		// An exception from building the edit form propagates out of the constructor.
		updatePane = new AddUserPanel();
		infoPane.setLayout(card);
		infoPane.add(DISPLAY, displayPane);
		infoPane.add(UPDATE, updatePane);
	}
	private void initLabel(){
		userID.setText(FrameCommon.getProperty("adduserframe", "userid"));
		name.setText(FrameCommon.getProperty("adduserframe", "name"));
		male.setText(FrameCommon.getProperty("adduserframe", "male"));
		department.setText(FrameCommon.getProperty("adduserframe", "department"));
		email.setText(FrameCommon.getProperty("adduserframe", "email"));
		phone.setText(FrameCommon.getProperty("adduserframe", "phone"));
		privilege.setText(FrameCommon.getProperty("adduserframe", "priinfo"));
	}
	private void layoutPane(JPanel displayPane){
		displayPane.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		// Labels go in column 0 with weightx 0, and values go in column 1 with weightx 1.0 so that
		// column takes the extra width. The first row has a top inset of 10, later rows 7, and the
		// last row a bottom inset of 10.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		int row = 0;
		constraints.insets.top = 10;
		constraints.insets.left = 10;
		
		GridBagAdd.add(displayPane, userID, 0, row++, 1, constraints);
		constraints.insets.top = 7;
		GridBagAdd.add(displayPane, name, 0, row++, 1, constraints);
		GridBagAdd.add(displayPane, department, 0, row++, 1, constraints);
		GridBagAdd.add(displayPane, email, 0, row++, 1, constraints);
		GridBagAdd.add(displayPane, phone, 0, row++, 1, constraints);
		constraints.insets.bottom = 10;
		GridBagAdd.add(displayPane, privilege, 0, row++, 1, constraints);
		constraints.insets.bottom = 0;
		
		constraints.weightx = 1.0;
		// row restarts at 0 so each value lines up with its label.
		row = 0;
		constraints.insets.top = 10;
		constraints.insets.left = 0;
		GridBagAdd.add(displayPane, userIDTxt, 1, row++, 1, constraints);
		constraints.insets.top = 7;
		GridBagAdd.add(displayPane, nameTxt, 1, row++, 1, constraints);
		GridBagAdd.add(displayPane, departmentTxt, 1, row++, 1, constraints);
		GridBagAdd.add(displayPane, emailTxt, 1, row++, 1, constraints);
		GridBagAdd.add(displayPane, phoneTxt, 1, row++, 1, constraints);
		constraints.insets.bottom = 10;
		GridBagAdd.add(displayPane, privilegeTxt, 1, row++, 1, constraints);
		constraints.insets.bottom = 0;

	}
	public void setData() throws Exception {	
		
		// The update button is enabled only when the current role may perform ACTION_MODIFY on
		// "Users".
		updateButton.setEnabled(RoleConst.getInstance().isAuthorOper("Users",Integer.toString(OperatorAction.ACTION_MODIFY)));
		// The edit form gets the same user so it opens prefilled.
		updatePane.setUser(this.user);
		//set infoPane data
		userIDTxt.setText(this.user.getUserId());
		nameTxt.setText(this.user.getName());
		departmentTxt.setText(this.user.getDepartment());
		emailTxt.setText(this.user.getEmail());
		phoneTxt.setText(this.user.getCellPhone());
		// Shows the role name; a single space is shown when no role comes back, which keeps the
		// label's height.
		Role role = getRole(user.getRoleID());
		if(role!=null)
			privilegeTxt.setText(role.getName());
		else
			privilegeTxt.setText(" ");
		
	}
	public void setUser(User user) throws Exception{
		if(this.user!=user)
			this.user = user;
		setData();
		updateUI();
	}
	private Role getRole(long roleID){
		// If the lookup throws, the error is reported and a blank Role is returned. Null comes
		// back only if the model itself returns null.
		Role role = new Role();
		try{
			role = UserManagerModel.getInstance().getRole(roleID);
		}catch(Exception e){
			ClientConst.securityLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		return role;
	}
	/**
	 * Works in two steps. The first call, with the flag false, only switches to the edit card. The
	 * second call validates with checkInfo; bad input returns and stays in edit mode. Valid input
	 * sends the update, reloads the user by userId to refresh both cards, and then flips back. An
	 * exception is reported and leaves the form in edit mode.
	 */
	public void update(){
		if( updateFlag ){
			try{
				if(!updatePane.checkInfo()) return;
				User updateUser = updatePane.getUser();
				UserManagerModel.getInstance().updateUser(updateUser);
				setUser(UserManagerModel.getInstance().getUser(updateUser.getUserId()));
			}
			catch(Exception e){
				ClientConst.securityLogger.info(e);
				ExceptionHandler.handleException(e);
				return ;
			}	
		}
		setUpdateFlag(!updateFlag);
	}
	/**
	 * The only place the mode changes: the button label, the shown card and the visibility of
	 * cancel and help are updated together.
	 */
	private void setUpdateFlag(boolean updateFlag){
		this.updateFlag = updateFlag;
		String buttonText = updateFlag? FrameCommon.getProperty("usermanagerframe", "submitupdate") : FrameCommon.getProperty("usermanagerframe", "updateuser");
		updateButton.setText(buttonText);
		card.show(infoPane,(updateFlag?UPDATE:DISPLAY));
		if( updateFlag ){
			cancelButton.setText(FrameCommon.getProperty("all", "cancel"));
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
			helpButton.setVisible(true);	
			helpButton.setEnabled(true);
		}else{
			cancelButton.setText(FrameCommon.getProperty("usermanagerframe", "displayuserinfo"));
			cancelButton.setEnabled(false);
			cancelButton.setVisible(false);
			helpButton.setVisible(false);	
			helpButton.setEnabled(false);
		}
	}
	/**
	 * Acts only in edit mode; it drops the form's edits by switching back without saving.
	 */
	public void cancel(){
		if( updateFlag ){
			setUpdateFlag(!updateFlag);
			cancelButton.setText(FrameCommon.getProperty("usermanagerframe", "displayuserinfo"));
		}
	}
}
