/*
 * Table panel listing one CPE's fixed-IP entries, with a right-click menu to add, update and
 * delete them. setCPE copies the CPE's entries into infoList, and every change goes through
 * infoList. initTable then rebuilds the rows from that list in the same order, so a row index is
 * also a list index. Add and update open an EditFixIpFrame, which calls back addFixIpInfo or
 * updateFixIpInfo. setDisplay makes the panel read-only.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.MACCellRender;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class FixIpPanel extends JPanel {
	private CPEInfoPanel infoPanel;

	private JTable fixIPTable;
	/**
	 * Backing list for the table rows; getFixIpList hands out this same list.
	 */
	private ArrayList infoList;
	/**
	 * Entry being edited by the update dialog; updateFixIpInfo writes into it.
	 */
	private TConfFixedipinfo seletcted;
	private boolean displayFlag = false;

	private final String[] tableTitle = { FrameCommon.getProperty("addcpeframe", "fixip_MAC"),
			FrameCommon.getProperty("addcpeframe", "fixip_FIXIP"),
			FrameCommon.getProperty("addcpeframe", "fixip_AnchorBTSIP") };

	public FixIpPanel(CPEInfoPanel infoPanel) {
		this.infoPanel = infoPanel;
		fixIPTable = new JTable();
		// Cells are read-only, so edits happen only through the dialog.
		DefaultTableModel model = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		model.setDataVector(new Object[][] {}, tableTitle);
		fixIPTable.setModel(model);
		setCellRender();
		initTable();
		// Both the table and its scroll pane open the menu, so right-clicking below the last row
		// still offers Add.
		fixIPTable.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e))
					_mouseClicked(e);
			}
		});

		this.setLayout(new BorderLayout());
		JScrollPane pane = new JScrollPane(fixIPTable);
		pane.setPreferredSize(new Dimension(300, 350));
		this.add(pane, BorderLayout.CENTER);

		pane.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e))
					_mouseClicked(e);
			}
		});

	}

	/**
	 * Clears and rebuilds every row from infoList. vector.size() is 0 after the clear, so the loop
	 * copies each entry. Raw values go into the rows and the column renderers format them. A null
	 * list is replaced by an empty one.
	 */
	private void initTable() {
		DefaultTableModel model = (DefaultTableModel) fixIPTable.getModel();
		Vector vector = model.getDataVector();
		vector.removeAllElements();
		if (infoList != null) {
			for (int i = vector.size(); i < infoList.size(); i++) {
				TConfFixedipinfo info = (TConfFixedipinfo) infoList.get(i);
				Vector obj = new Vector();
				obj.add(info.getMac());
				obj.add(info.getFixip());
				obj.add(info.getAnchorBtsIp());
				vector.add(obj);
			}
		} else {
			infoList = new ArrayList();
		}
		model.fireTableDataChanged();
	}

	/**
	 * addAll copies references, so the entries remain the CPE's own objects and an update made
	 * here changes them there too.
	 */
	public void setCPE(CPE cpe) {
		if (infoList == null) {
			infoList = new ArrayList();
		}
		infoList.clear();
		if (cpe != null && cpe.listTConfFixedipinfo != null) {
			infoList.addAll(cpe.listTConfFixedipinfo);
		}
		initTable();
	}

	public ArrayList getFixIpList() {
		return infoList;
	}

	/**
	 * Read-only mode: right-clicks are ignored and the table is disabled.
	 */
	public void setDisplay() {
		displayFlag = true;
		fixIPTable.setEnabled(false);
	}

	private void _mouseClicked(MouseEvent evt) {
		if (displayFlag) {
			return;
		}
		if (SwingUtilities.isRightMouseButton(evt)) {
			int y = evt.getY();
			// The row comes from the click height. For example, y 40 with 16-pixel rows gives row
			// 2. A row outside 0 to size-1 clears the selection.
			int row = y / fixIPTable.getRowHeight();
			int[] select = fixIPTable.getSelectedRows();
			// keep a multi-row selection; otherwise select the row under the cursor
			if (select == null || select.length <= 1) {
				if (row < infoList.size() && row >= 0) {
					fixIPTable.changeSelection(row, 0, false, false);
				} else {
					fixIPTable.clearSelection();
				}
			}
			JPopupMenu menu = getMenu();
			menu.show(fixIPTable, evt.getX(), evt.getY());

		}
	}

	private JPopupMenu getMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem add = new JMenuItem(FrameCommon.getProperty("confframe", "acl_add"));
		JMenuItem delete = new JMenuItem(FrameCommon.getProperty("confframe", "acl_del"));
		JMenuItem update = new JMenuItem(FrameCommon.getProperty("confframe", "acl_upd"));
		add.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addAction();
			}
		});
		update.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateAction();
			}
		});
		delete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deleteAction();
			}
		});
		// The menu depends on the selection count: none gives Add only, one adds Delete and
		// Update, and several add Delete only.
		int[] selectrow = fixIPTable.getSelectedRows();
		if (selectrow != null) {
			if (selectrow.length == 0) {
				menu.add(add);
			} else if (selectrow.length == 1) {
				menu.add(add);
				menu.add(delete);
				menu.add(update);
			} else {
				menu.add(add);
				menu.add(delete);
			}
		} else {
			menu.add(add);
		}
		return menu;
	}

	public void addAction() {
		// Refuses a new entry once infoList holds the CPE's maximum. Both placeholders in the
		// message are replaced by that maximum.
		int max = infoPanel.getMaxIPNumber();
		if (infoList.size() < max) {
			EditFixIpFrame frame = new EditFixIpFrame(this);
			frame.actionEvent();
		} else {
			MessageFrame message = new MessageFrame();
			message.setMessage(0, FrameCommon.getProperty("addcpeframe", "fixip_outof_max")
					.replaceAll("\\[fixedIP\\]", max + "").replaceAll("\\[max\\]", max + ""));
		}
	}

	public void deleteAction() {
		int[] selectrow = fixIPTable.getSelectedRows();
		if (selectrow != null) {
			// each removal shifts the following rows up by one
			int temp = 0;
			// getSelectedRows is ascending. For example, with {1, 3} the loop removes index 1,
			// then 3 - 1 = 2, which was row 3.
			for (int i = 0; i < selectrow.length; i++) {
				infoList.remove(selectrow[i] - temp);
				temp++;
			}
		}
		initTable();
	}

	/**
	 * Only the first selected row is edited. Its entry is kept in seletcted for the dialog's
	 * callback.
	 */
	public void updateAction() {
		seletcted = getSelectInfo();
		if (seletcted != null) {
			EditFixIpFrame frame = new EditFixIpFrame(this);
			frame.setInfo(seletcted);
			frame.actionEvent();
		}
	}

	public void addFixIpInfo(TConfFixedipinfo info) {
		infoList.add(info);
		initTable();
	}

	/**
	 * Copies each field into the stored entry in place, so its list position and outside
	 * references stay valid. Does nothing when seletcted is null.
	 */
	public void updateFixIpInfo(TConfFixedipinfo info) {
		if (seletcted != null) {
			seletcted.setFixip(info.getFixip());
			seletcted.setAnchorBtsIp(info.getAnchorBtsIp());
			seletcted.setMac(info.getMac());
			seletcted.setRouterAreaId(info.getRouterAreaId());
			initTable();
		}
	}

	/**
	 * Uses the first selected row as a list index, which holds because rows follow infoList order.
	 * Returns null when no row is selected.
	 */
	public TConfFixedipinfo getSelectInfo() {
		TConfFixedipinfo info = null;
		int select = fixIPTable.getSelectedRow();
		if (select != -1) {
			info = (TConfFixedipinfo) infoList.get(select);
		}
		return info;
	}

	/**
	 * Looks columns up by header text, so these keys must match tableTitle.
	 */
	public void setCellRender() {
		fixIPTable.getColumn(FrameCommon.getProperty("addcpeframe", "fixip_MAC")).setCellRenderer(new MACCellRender());
		fixIPTable.getColumn(FrameCommon.getProperty("addcpeframe", "fixip_FIXIP")).setCellRenderer(
				new IPCellRender());
		fixIPTable.getColumn(FrameCommon.getProperty("addcpeframe", "fixip_AnchorBTSIP")).setCellRenderer(
				new EidCellRender());
	}
}
