/*
 * Internal frame with the user and role tree on the left and a detail card panel on the right.
 * Tree selection passes the chosen node to UserManagerPanel. A right click selects the node under
 * the cursor and opens a MainMenuBar popup chosen by node type. From construction until dispose,
 * the frame observes ResourceManagerModel and UserManagerModel, mirrors their add, update and
 * delete notifications into the tree, and re-syncs the detail panel with the current selection. If
 * construction throws, showFlag makes actionEvent dispose the frame instead of showing it.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class UserManagerFrame extends InterFrame implements Observer, InterMainFrame
{
	private UserManagerPanel content;
	
	private UserManagerTree treePanel;
	
	private JSplitPane split;
	
	/**
	 * The node last right-clicked; getCurrentSelectObject reads it, and ordinary left-click
	 * selection does not change it.
	 */
	private UserManagerTreeNode curSelectNode;

	/**
	 * Cleared when construction throws; actionEvent then disposes the frame instead of showing it.
	 */
	private boolean showFlag = true;

	public UserManagerFrame()
	{
		try
		{
			this.setTitle(FrameCommon.getProperty("usermanagerframe", "title"));
			initComponent();
			this.getContentPane().add(split);
			split.setBorder(new EmptyBorder(10, 10, 10, 10));

			this.setSize(600, 500);
			// The observers are registered only after the UI is built, so if anything before this
			// throws, neither model notifies the frame.
			ResourceManagerModel.getInstance().addObserver(this);
			UserManagerModel.getInstance().addObserver(this);
		}
		catch (Exception ex)
		{
			showFlag = false;
			ClientConst.securityLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	private void initComponent() throws Exception
	{
		content = new UserManagerPanel();
		treePanel = new UserManagerTree();
		split = new JSplitPane();
		split.setRightComponent(content);
		split.setLeftComponent(treePanel);
		split.setDividerLocation(150);
		split.setDividerSize(3);
		
		treePanel.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e)
			{
				_valueChanged(e);
			}
		}
		);
	
		treePanel.addTreeMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{_mouseClicked(e);}	
		}
		);
	}

	private void _valueChanged(TreeSelectionEvent e)
	{
		// A null lead path, as when the selection is cleared, leaves the detail card unchanged.
		if (e.getNewLeadSelectionPath() != null)
		{
			UserManagerTreeNode node = (UserManagerTreeNode)e.getNewLeadSelectionPath().getLastPathComponent();
			content.setNode(node);
		}
	}

	
	private void _mouseClicked(MouseEvent e)
	{
		// Only the right button opens a menu; the clicked row is selected first, so the detail
		// panel and the menu refer to the same node.
		if (e.getButton() == MouseEvent.BUTTON3)
		{
			TreePath path = treePanel.getTree().getPathForLocation(e.getX(), e.getY());
			if(path != null)
			{
				treePanel.getTree().setSelectionPath(path);
				curSelectNode = (UserManagerTreeNode)path.getLastPathComponent();
				JPopupMenu pop = getPopupMenu(curSelectNode);
				if(pop != null)
				{
					pop.show(treePanel.getTree(), e.getX(), e.getY());
				}
			}
		}
	}
	
	/**
	 * Maps a node type to a menu key, where null means no menu. For example, a USER_CHILD node for
	 * another user whose ID is 5 yields usermanager_userchild, while the node for the logged-in
	 * user or for user ID 0 yields none.
	 */
	private JPopupMenu getPopupMenu(UserManagerTreeNode node)
	{
		JPopupMenu pop = null;
		String cmd = null;
		switch(node.getType())
		{
			case Constant.SECURITY :
				cmd = "usermanager_security";
				break;
			case Constant.ROLE :
				cmd = "usermanager_role";
				break;
			case Constant.USER :
				cmd = "usermanager_user";
				break;
			case Constant.ROLE_CHILD :
			{
				Role role = (Role)node.getObject();
				// Roles with ID -1, 0, 1, 2 or 3 return null here, so no popup appears for them.
				if(role.getID() == 1 ||
				   role.getID() == 3 ||
				   role.getID() == 0 ||
				   role.getID() == 2 ||
				   role.getID() == -1)
					return pop;
				cmd = "usermanager_rolechild";
				break;
			}
			case Constant.USER_CHILD : 
			{
				String user = EMSApplet.getInstance().getUser();
				User u = (User) node.getObject();
				if(u.getUserId().equals(user))
					return null;
				
				if(u.getID().intValue() == 0)
					return null;
				
				cmd = "usermanager_userchild";
			}
			default :
				break;
		}
		if(cmd != null)
		{
			pop = MainMenuBar.getInstance().getPopupMenu(cmd); 
		}
		return pop;
	}

	/**
	 * Returns the object of the last right-clicked node, or null before any right click.
	 */
	public Object getCurrentSelectObject()
	{
		if (curSelectNode != null)
		{
			return curSelectNode.getObject();
		}
		return null;
	}

	public void addRole(Role r)
	{
		treePanel.addRole(r);
	}

	public void addUser(User u)
	{
		treePanel.addUser(u);
	}

	/**
	 * Removing the node may move or clear the selection, so the detail panel is re-synced
	 * afterwards: it shows the selected node if there is one, and the blank card otherwise.
	 */
	public void deleteRole(Role r)
	{
		treePanel.deleteRole(r);
		JTree tree = treePanel.getTree();
		if (tree.getSelectionPath() != null)
		{
			UserManagerTreeNode node =((UserManagerTreeNode) tree.getSelectionPath().getLastPathComponent());
			content.setNode(node);
		}
		else
		{
			content.setNode(null);
		}
	}

	public void deleteUser(User u)
	{
		treePanel.deleteUser(u);
		JTree tree = treePanel.getTree();
		if (tree.getSelectionPath() != null)
		{
			UserManagerTreeNode node =((UserManagerTreeNode) tree.getSelectionPath().getLastPathComponent());
			content.setNode(node);
		}
		else
		{
			content.setNode(null);
		}
	}

	/**
	 * For ResourceManagerModel, only the selected node is shown again. For UserManagerModel, arg
	 * is an ObserverArg whose operation type selects add, update or delete, and any object that is
	 * not a User is cast to Role.
	 */
	public void update(Observable o, Object arg)
	{
		if (o instanceof ResourceManagerModel)
		{
			JTree tree = treePanel.getTree();
			if (tree.getSelectionPath() != null)
			{
				UserManagerTreeNode node =
					((UserManagerTreeNode) tree.getSelectionPath().getLastPathComponent());
				content.setNode(node);
			}
		}
		if(o instanceof UserManagerModel)
		{
			ObserverArg oArg = (ObserverArg) arg;
			int type = oArg.getOpreatorType();
			Object obj = oArg.getObj();
			// 2: added, 0: updated, 1: deleted
			if(type==2)
			{
				if(obj instanceof User)
				{
					this.addUser((User)obj);
				}
				else
				{
					this.addRole((Role)obj);
				}
			}
			else if(type==0)
			{
				// The detail panel is refreshed before the tree node; setNode reloads the object
				// from the model by ID, so it does not depend on the node's older copy.
				JTree tree = treePanel.getTree();
				if (tree.getSelectionPath() != null)
				{
					UserManagerTreeNode node = ((UserManagerTreeNode) tree.getSelectionPath().getLastPathComponent());
					content.setNode(node);
				}else{
					content.setNode(null);
				}
				treePanel.updateNode(oArg.getObj());
			}
			else if(type==1)
			{
				if(obj instanceof User)
				{
					this.deleteUser((User)obj);
				}
				else
				{
					this.deleteRole((Role)obj);
				}
			}
		}
	}

	public void actionEvent()
	{
		if (showFlag)
			super.actionEvent();
		else
			this.dispose();
	}
	/**
	 * Both observers are removed after dispose, so the closed frame stops getting model updates.
	 */
	public void dispose()
	{
		super.dispose();
		ResourceManagerModel.getInstance().deleteObserver(this);
		UserManagerModel.getInstance().deleteObserver(this);
	}
}
