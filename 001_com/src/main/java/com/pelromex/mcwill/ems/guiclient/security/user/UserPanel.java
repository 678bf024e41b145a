/*
 * Wraps a single UserInfoPanel that fills the centre of the panel and forwards setUser to it,
 * letting exceptions from loading the data propagate.
 */
package com.pelromex.mcwill.ems.guiclient.security.user;

import com.pelromex.mcwill.ems.fe.security.User;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class UserPanel extends JPanel{
	private UserInfoPanel userInfoPanel;
	public UserPanel() throws Exception{
		initComponent();
	}
	public void initComponent() throws Exception{
		userInfoPanel = new UserInfoPanel();
		this.setLayout(new BorderLayout());
		this.add(userInfoPanel,BorderLayout.CENTER);
	}
	public void setUser(User user) throws Exception{
		userInfoPanel.setUser(user);
	}
}
