/*
 * Shows and edits a list of TRmNeType entries for forced upgrades in a read-only table.
 * versionList holds the data: each add, update, delete or set changes the list, then initTable
 * rebuilds every row from it, so row indexes equal list indexes. A right-click on the table or its
 * scroll pane selects the row under the pointer and opens a menu whose items depend on how many
 * rows are selected. Add and update open an EditForcedVersionFrame.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;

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

public class UTVersionPanel extends JPanel {
	private JTable versionTable;

	private ArrayList versionList;
	
	/**
	 * Entry picked by the last updateAction; updateVersionType writes into this object, which is
	 * the one stored in the list.
	 */
	private TRmNeType seletcted;

	/**
	 * The titles double as column identifiers, so getColumn later finds the columns by these same
	 * property strings.
	 */
	private final String[] tableTitle = {
			FrameCommon.getProperty("systemversionframe", "forceduttype"),
			FrameCommon.getProperty("systemversionframe", "forcedversionname"),
			FrameCommon.getProperty("systemversionframe", "forcedupgradeversion"),
			FrameCommon.getProperty("systemversionframe", "forcedupgradecondition")};

	public UTVersionPanel() {
		versionTable = new JTable();
		DefaultTableModel dm = new DefaultTableModel() {
			// Every cell is read-only; all changes go through the popup menu.
			public boolean isCellEditable(int x, int y) {

				return false;

			}
		};
		dm.setDataVector(new Object[][] {},
				tableTitle);
		versionTable.setModel(dm);
		
		setCellRender();
        versionTable.getColumn(FrameCommon.getProperty("systemversionframe", "forcedversionname")).setMinWidth(100);
        versionTable.getColumn(FrameCommon.getProperty("systemversionframe", "forcedupgradeversion")).setMinWidth(140);
        versionTable.getColumn(FrameCommon.getProperty("systemversionframe", "forcedupgradecondition")).setMinWidth(160);
        
		// versionList is still null here, so initTable replaces it with an empty list and no row
		// is shown.
		initTable();
		versionTable.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e)) {
					_mouseClicked(e);
				}
			}

		});

		this.setLayout(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane(versionTable);
		scrollPane.setPreferredSize(new Dimension(450, 260));
		this.add(scrollPane, BorderLayout.CENTER);
		// Right-clicks on the empty area below the rows reach the scroll pane instead of the
		// table. The same handler runs with coordinates relative to the scroll pane, and a row
		// index past the list clears the selection.
		scrollPane.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e)) {
					_mouseClicked(e);
				}
			}
		});

	}

	private void initTable() {
		DefaultTableModel dm = (DefaultTableModel) versionTable.getModel();
		Vector vector = dm.getDataVector();
		// Rows are cleared and rebuilt from the list on every call rather than patched.
		vector.removeAllElements();
		if (versionList != null) {
			// vector.size() is 0 after the clear, so every entry in the list gets a row.
			for (int i = vector.size(); i < versionList.size(); i++) {
				TRmNeType  type = (TRmNeType) versionList.get(i);
				Vector newRow = new Vector();
				String typeName = null;
				// The platform property equal to "CN", in any case, picks typeNameCn; every other
				// value picks typeNameEn.
				if ("CN".equalsIgnoreCase(SystemConst
							.getProperty("platform"))) {
						typeName = type.getTypeNameCn();
					} else {
						typeName = type.getTypeNameEn();
					}
					newRow.add(typeName);
					newRow.add(type.getForceUpgradeVersion());
					// The last two columns show text looked up under keys built from a prefix plus
					// the entry's compare tag or compare-method tag.
					newRow.add(FrameCommon.getNoneNullProperty("systemversionframe", "forcedupgradeversion_"+type.getCompareTag(), null));
					newRow.add(FrameCommon.getNoneNullProperty("systemversionframe", "forcedupgradecondition_"+type.getCompareMethodTag(), null));
					vector.add(newRow);
			}

		} else {
			versionList = new ArrayList();
		}
		// The data vector was edited directly, which fires no events, so the table must be told to
		// reload.
		dm.fireTableDataChanged();
	}

	public void setVersionList(ArrayList list) {
		// Keeps the caller's list object instead of a copy, then rebuilds the rows.
		this.versionList = list;
		initTable();
	}

	public ArrayList getVersionList() {
		return versionList;
	}

	/**
	 * selects the row under the mouse if needed and shows the popup menu there.
	 */
	private void _mouseClicked(MouseEvent evt) {
		if (SwingUtilities.isRightMouseButton(evt)) {
			// The row comes from the pointer height divided by row height: with 16-pixel rows, y =
			// 40 gives row 2.
			int rowIndex = evt.getY() / versionTable.getRowHeight();
			int[] selectIndex = versionTable.getSelectedRows();
			// With two or more rows selected the selection is kept, so delete applies to all of
			// them; otherwise the row under the pointer is selected, or the selection cleared if
			// there is none.
			if (selectIndex == null || selectIndex.length <= 1) {
				if (versionList==null
						|| rowIndex >= versionList.size() || rowIndex < 0) {
					versionTable.clearSelection();
				} else {

					versionTable.changeSelection(rowIndex, 0, false, false);

				}
			}

			JPopupMenu popup = getMenu();
			popup.show(versionTable, evt.getX(), evt.getY());
		}
	}

	/**
	 * 
	 * 根据用户是否选中了“列表”中的对象来设置右键菜单中菜单项的可用性.
	 */
	private JPopupMenu getMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem addItem = new JMenuItem(FrameCommon.getProperty("confframe",
				"acl_add"));
		JMenuItem deleteItem = new JMenuItem(FrameCommon.getProperty(
				"confframe", "acl_del"));
		JMenuItem updateItem =  new JMenuItem(FrameCommon.getProperty(
		"confframe", "acl_upd"));

		addItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addAction();

			}

		});

		updateItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				updateAction();
			}

		});

		deleteItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				deleteAction();
			}
		});

		// No selection offers add; one row offers add, delete and update; several rows offer add
		// and delete.
		int[] selectIndex = versionTable.getSelectedRows();
		if (selectIndex != null) {
			if (selectIndex.length == 0) {
				menu.add(addItem);
			} else if (selectIndex.length == 1) {
				menu.add(addItem);
				menu.add(deleteItem);
				menu.add(updateItem);

			} else {

				menu.add(addItem);
				menu.add(deleteItem);
	
			}
		} else {
			menu.add(addItem);
		}
		return menu;
	}

	public void addAction() {
		EditForcedVersionFrame editUserPanel = new EditForcedVersionFrame(
				this);
		editUserPanel.actionEvent();
	}

	/**
	 * remove the selected rows from the version list when user clicked the delete menu item
	 */
	public void deleteAction() {
		int[] selectIndex = versionTable.getSelectedRows();
		if (selectIndex != null) {
			// Each removal shifts later entries up by one, so offset corrects the indexes. This
			// relies on getSelectedRows returning ascending indexes. Example: rows 1 and 3 remove
			// index 1, then index 3 - 1 = 2.
			int offset = 0;
			for (int i = 0; i < selectIndex.length; i++) {
				versionList.remove(selectIndex[i] - offset);
				offset++;
			}
		}

		initTable();
	}

	/**
	 * open an edit frame for the selected version when user clicked the update menu item
	 */
	public void updateAction() {
		// Nothing happens when no row is selected.
		seletcted = getSelectInfo();
		if (seletcted != null) {
			EditForcedVersionFrame editUserPanel = new EditForcedVersionFrame(
					this);
			editUserPanel.setVersionType(this.seletcted);
			editUserPanel.actionEvent();

		} 
	}

	public void addVersionType(TRmNeType type) throws Exception {
		// An entry equal to the new one is updated in place, copying version and both tags,
		// instead of being added as a duplicate.
		for (int i = 0; i < versionList.size(); i++) {
			TRmNeType inUseType = (TRmNeType) versionList.get(i);
			if(inUseType.equals(type)){
				inUseType.setForceUpgradeVersion(type.getForceUpgradeVersion());
				inUseType.setCompareMethodTag(type.getCompareMethodTag());
				inUseType.setCompareTag(type.getCompareTag());
				initTable();
				return;
			}
		}
		versionList.add(type);
		initTable();
	}
	
	public void updateVersionType(TRmNeType type) throws Exception {
		// Does nothing unless updateAction has stored a selected entry.
		if(seletcted!=null){
			seletcted.setForceUpgradeVersion(type.getForceUpgradeVersion());
			seletcted.setCompareMethodTag(type.getCompareMethodTag());
			seletcted.setCompareTag(type.getCompareTag());
			initTable();
		}
	}

	public TRmNeType getSelectInfo() {
		TRmNeType type = null;
		int rowIndex = versionTable.getSelectedRow();
		// getSelectedRow gives the first selected row or -1, and that row's index is the entry's
		// index in versionList because initTable builds rows in list order.
		if (rowIndex != -1) {
			type = (TRmNeType) versionList.get(rowIndex);
		}
		return type;

	}
	/**
	 * Puts an IPCellRender on the version-name column, found by its title.
	 */
	public void setCellRender(){
		versionTable.getColumn(FrameCommon.getProperty("systemversionframe","forcedversionname")).setCellRenderer(
				new IPCellRender());
	}
}
