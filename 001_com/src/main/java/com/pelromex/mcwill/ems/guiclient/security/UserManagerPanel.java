/*
 * Card panel that shows a role editor, a user editor or a blank card for the tree node it is
 * given. setNode reloads a role node's Role by ID, or a user node's User by user ID, from
 * UserManagerModel. It stores the fresh object back into the node and passes it to the matching
 * editor. Root and group nodes get the blank card.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.guiclient.security.role.RolePanel;
import com.pelromex.mcwill.ems.guiclient.security.user.UserPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.CardLayout;

import javax.swing.JPanel;

public class UserManagerPanel extends JPanel
{
	private CardLayout card;

	private UserPanel charPane;
	private RolePanel rolePane;

	public UserManagerPanel() throws Exception
	{
		initComponent();
	}

	private void initComponent() throws Exception
	{
		card = new CardLayout();
		this.setLayout(card);
		// The blank card is added first, so CardLayout shows it until setNode picks another card.
		this.add("none", new JPanel());

		charPane = new UserPanel();
		rolePane = new RolePanel();

		this.add("user", charPane);
		this.add("role", rolePane);

	}

	public void setNode(UserManagerTreeNode node)
	{
		if (node == null)
		{
			card.show(this, "none");
		}
		else
		{
			UserManagerTreeNode currentNode = node;
			// The root and the role and user group nodes have no details of their own, so all
			// three show the blank card.
			if (currentNode.getType() == Constant.SECURITY)
			{
				card.show(this, "none");
			}
			else if (currentNode.getType() == Constant.ROLE || currentNode.getType() == Constant.USER)
			{
				card.show(this, "none");

			}
			else if (currentNode.getType() == Constant.ROLE_CHILD)
			{
				card.show(this, "role");
				try
				{
					Role r = (Role)currentNode.getObject();
					r = UserManagerModel.getInstance().getRole(r.getID());
					if(r == null)
						card.show(this, "none");
					currentNode.setObject(r);
					rolePane.setRole(r);
				}
				catch(Exception ex)
				{
					ClientConst.securityLogger.info(ex);
					ExceptionHandler.handleException(ex);
				}
			}
			else if (currentNode.getType() == Constant.USER_CHILD)
			{
				card.show(this, "user");
				try
				{
					// Users are looked up by user ID string, unlike roles, which use their numeric
					// ID; a user the model no longer knows leaves the node unchanged and shows the
					// blank card.
					User u =(User) currentNode.getObject();
					u = UserManagerModel.getInstance().getUserByUserID(u.getUserId());
					if(u != null)
					{
						currentNode.setObject(u);
						charPane.setUser(u);
					}
					else
					{
						card.show(this, "none");
					}
				}
				catch(Exception ex)
				{
					ClientConst.securityLogger.info(ex);
					ExceptionHandler.handleException(ex);
				}
			}
		}
	}
}
