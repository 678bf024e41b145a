/*
 * Lists the operations granted by a user's role in a three-column table. setUser stores the user,
 * rebuilds the table rows from the role's operator list via setData, and writes the user's name
 * into the titled border. The column header vector is static, built once from properties and
 * shared by every instance's table model.
 */
package com.pelromex.mcwill.ems.guiclient.security.user;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleOperator;
import com.pelromex.mcwill.ems.fe.security.User;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class UserPrivilegePanel extends JPanel {
	private User user;
	private JTable privelegTable;
	/**
	 * Shared by all instances; its column order of operator, type and description matches the
	 * three cells built per row in operatorToVector.
	 */
	private static Vector privelegTableHeader = new Vector();
	private TitledBorder priBorder;
	
	static {
		privelegTableHeader.add(FrameCommon.getProperty("usermanagerframe", "table.operator"));
		privelegTableHeader.add(FrameCommon.getProperty("usermanagerframe", "table.type"));
		privelegTableHeader.add(FrameCommon.getProperty("usermanagerframe", "table.desc"));
	}
	public UserPrivilegePanel() {
		initComponent();
	}
	private void initPrivelegTable() {
		privelegTable = new JTable();
		DefaultTableModel model = new DefaultTableModel();
		Vector dataVector = new Vector();
		model.setDataVector(dataVector, privelegTableHeader);
		privelegTable.setModel(model);
	}
	private void initComponent() {
		initPrivelegTable();
		priBorder = BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), " ");
		this.setLayout(new BorderLayout());
		JScrollPane tablePane = new JScrollPane(privelegTable);
		tablePane.setBorder(priBorder);
		this.add(tablePane, BorderLayout.CENTER);
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.add(buttonPane, BorderLayout.SOUTH);
	}
	private void setData() {
		Role role = getRole(user.getRoleID());
		// With no role, the table is reset to zero rows and the header is kept.
		if (role == null) {
			DefaultTableModel model = (DefaultTableModel) privelegTable.getModel();
			Vector dataVector = new Vector();
			model.setDataVector(dataVector, privelegTableHeader);
			return;
		}
		DefaultTableModel model = (DefaultTableModel) privelegTable.getModel();
		Vector dataVector = new Vector();
		ArrayList operatorList = role.getOperator();
		// One row per RoleOperator, in list order.
		for (int i = 0; i < operatorList.size(); i++)
			dataVector.add(operatorToVector((RoleOperator) operatorList.get(i)));
		model.setDataVector(dataVector, privelegTableHeader);
	}
	public void setUser(User user) {
		this.user = user;
		setData();
		String boderTitle = FrameCommon.getProperty("usermanagerframe", "useroperatortable.border");
		boderTitle = boderTitle.replaceAll("\\[replace\\]",
				user.getName() == null ? "" : user.getName());
		priBorder.setTitle(boderTitle);
		updateUI();
	}
	private Role getRole(long roleId) {
		// If the lookup throws, the error message is shown in a confirm dialog and a blank Role is
		// returned.
		Role role = new Role();
		try {
			role = UserManagerModel.getInstance().getRole(roleId);
		} catch (Exception e) {
			ClientConst.securityLogger.info(e);
			JOptionPane.showConfirmDialog(this, "get role Error!" + e.getMessage());
		}
		return role;
	}
	private Vector operatorToVector(RoleOperator operator) {
		Vector vector = new Vector();
		// Only the operator ID varies per row; the other two cells hold constant text.
		vector.add(operator.getOperatorID());
		vector.add("可操作");
		vector.add("desc");
		return vector;
	}
}
