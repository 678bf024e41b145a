/*
 * Three-step wizard for creating a role: card 1 takes the name and description, card 2 operator
 * rights and card 3 resources. next validates the current card through IInfoPanel.checkInfo before
 * moving on, and becomes the finish action on the last card. finish gathers values from all three
 * panels into a new Role, passes it to UserManagerModel and closes the window. cardCount is the
 * shared index into cardIndex and component and stays between 0 and TOTALCARD-1.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.guiclient.security.IInfoPanel;
import com.pelromex.mcwill.ems.guiclient.security.UserManagerPanel;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * 添加角色对话框
 * 
 */
public class AddRoleDialog extends InterFrame{

	private JPanel cardPanel,buttonPanel;
	private CardLayout card;
	private JButton pre,next,cancel;
	/**
	 * Index of the card now shown, 0 to 2.
	 */
	private int cardCount =0;
	/**
	 * Names the cards are registered under in the CardLayout; cardIndex[i] pairs with
	 * component[i].
	 */
	private final String cardIndex[] = {"1","2","3"};
	/**
	 * Slot order matters: finish casts slot 1 to ConfRoleOperatorPanel and slot 2 to
	 * ResourcePanel.
	 */
	private final IInfoPanel component[] = new IInfoPanel[3];
	private final int TOTALCARD = 3;
	private String helpFileName = "security"+File.separator+"addrole.html";
	private String helpHotName = "";
	
	public AddRoleDialog(){
		this.setTitle(FrameCommon.getProperty("addroleframe","title"));
		
		initComponent();
		this.setSize(460,400);
	}

	public AddRoleDialog(UserManagerPanel parent){
		this();
	}
	
	private void initComponent() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		
		cardPanel = new JPanel();
		panel.add(cardPanel,BorderLayout.CENTER);
		
		buttonPanel = new JPanel();
		panel.add(buttonPanel,BorderLayout.SOUTH);
		
		initCardPanel();
		initButtonPanel();
		
		panel.setPreferredSize(new Dimension(400,400));
		panel.setBorder(new EmptyBorder(10,10,10,10));
		this.setContentPane(panel);
	}
	
	private void initCardPanel() {
		card = new CardLayout();
		cardPanel.setLayout(card);
		component[0] = new AddRolePanel();
		// Added first, so AddRolePanel is child 0 of cardPanel, which finish relies on.
		cardPanel.add(cardIndex[0],component[0].getComponent());
		JPanel operatorPanel = createOperatorPanel();
		cardPanel.add(cardIndex[1],operatorPanel);
		JPanel resPanel = createResourcePanel();
		cardPanel.add(cardIndex[2],resPanel);	}

	/**
	 * 创建操作权限配置面板
	 * @return JPanel
	 */
	private JPanel createOperatorPanel(){
		JPanel operatorPanel = new JPanel();
		operatorPanel.setLayout(new BorderLayout());
		component[1] = new ConfRoleOperatorPanel();
		operatorPanel.add(component[1].getComponent(),BorderLayout.CENTER);
		operatorPanel.add(new JLabel(),BorderLayout.SOUTH);
		return operatorPanel;
	}
	
	/**
	 * 创建资源配置面板
	 * @return JPanel
	 */
	private JPanel createResourcePanel(){
		JPanel resPanel = new JPanel();
		resPanel.setLayout(new BorderLayout());
		component[2] = new ResourcePanel();
		resPanel.add(component[2].getComponent(),BorderLayout.CENTER);
		resPanel.add(new JLabel(),BorderLayout.SOUTH);
		return resPanel;
	}

	private void initButtonPanel() {
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		pre = new IconButton(FrameCommon.getProperty("all","previous"),"images/button_prev.gif");
		next = new IconButton(FrameCommon.getProperty("all","next"),"images/button_next.gif");
		cancel = new IconButton(FrameCommon.getProperty("all","cancel"),"images/button_cancel.gif");
		IconButton help = new IconButton(FrameCommon.getProperty("addmenu","help"),"images"+File.separator+"help.png");
		
		pre.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				previous();
			}
		});
		
		next.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				AddRoleDialog.this.next();
			}
		});
		
		cancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});
		
		help.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// The browser opens only when a help file name is set.
				if(!helpFileName.equals("")){// open a browser to show help file.
					BrowserUtil.openPage(helpFileName,helpHotName);
				}
			}
		});
		
		// The wizard starts on card 0, so there is nothing to go back to.
		pre.setEnabled(false);
		
		buttonPanel.add(pre);
		buttonPanel.add(next);
		buttonPanel.add(cancel);
		buttonPanel.add(help);
	}
	
	private void next(){
		// At TOTALCARD-1 (card 2) the button reads finish, so pressing it submits the role.
		if(cardCount==TOTALCARD-1){// is last one.
			finish();
		}else{
			if(!component[cardCount].checkInfo()){// if Return false ,stay current card.
				return;
			}
			cardCount++;
			// Example: going from card 0 to 1 keeps the label next; going from 1 to 2 changes it
			// to finish.
			if(cardCount==TOTALCARD-1){// Is last card.
				next.setText(FrameCommon.getProperty("all","finish"));
			}else{
				next.setText(FrameCommon.getProperty("all","next"));
			}
			card.show(cardPanel,cardIndex[cardCount]);
			pre.setEnabled(true);// exist previous card.
		}
	}

	private void finish(){
		Role r = new Role();
		// Reads child 0 of cardPanel, the AddRolePanel added first in initCardPanel.
		AddRolePanel panel = (AddRolePanel)cardPanel.getComponent(0);
		r.setDescription(panel.getDesc());
		r.setName(panel.getRoleName());
		r.setOperList(((ConfRoleOperatorPanel) component[1]).getSelectOperator());
		r.setResource(((ResourcePanel) component[2]).getSelectSubmap());
		try{
			// The window closes only on success; on an exception the error is logged and shown,
			// and the dialog stays open.
			UserManagerModel.getInstance().addRole(r);
			cancel();
		}catch(Exception e){
			ClientConst.securityLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	} 
	
	private void previous(){
		// Reachable only while pre is enabled, i.e. cardCount > 0, so the index never drops below
		// 0; going back from card 2 also restores the next label.
		cardCount--;
		if(cardCount==0){// is first card,disable previous button
			pre.setEnabled(false);
		}
		card.show(cardPanel,cardIndex[cardCount]);
		next.setText(FrameCommon.getProperty("all","next"));
	}
	
	private void cancel(){
		this.setVisible(false);
		this.dispose();
	}
}
