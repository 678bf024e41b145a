/*
 * Read-only, single-selection table in a scroll pane that displays rows such as the frequency
 * change log. setTableData installs new title and row vectors into the model and attaches a
 * SortManager. It also gives every column a renderer that stripes rows and colors change-type
 * texts. Column widths come from static fields, so a setter called on one panel changes the widths
 * that every panel uses on its next setTableData.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class FreqChangeLogPanel extends JPanel {

	private static final long serialVersionUID = 2809200607766566418L;

	public JTable table; // 存储JTable

	protected Vector titleVector = new Vector();

	protected Vector dataTableVector = new Vector(); // JTable相关数据

	protected static int iBoardNumber = 10;

	protected static int iPreferredWidth = 130;// set the index column width
												// default 130
	private static int columnWidth = 100;// 表格数据列宽度，默认100

	public DataModel dataModel = null;

	/**
	 * No cell is editable, and setValueAt only delegates to the default model.
	 */
	public DefaultTableModel tableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false; // No cell is editable
		}

		public void setValueAt(Object value, int row, int column) {
			super.setValueAt(value, row, column);
		}
	}; // JTable对应的Model

	/**
	 * Even rows are white and odd rows light grey. Text is red for the first change-type text,
	 * blue for the second and black otherwise. DefaultTableCellRenderer applies these colors only
	 * to unselected cells and uses the table's selection colors for selected ones. Every cell
	 * value must be non-null because toString is called on it.
	 */
	DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer() {
		public Component getTableCellRendererComponent(JTable table,
				Object value, // 为了交替显示不同的背景色
				boolean isSelected, boolean hasFocus, int row, int column) {
			if (row % 2 == 0) {
				setBackground(Color.WHITE);
			} else {
				setBackground(new Color(240, 240, 240));
			}
			
			String s = value.toString();
			if(s.equals(FrameCommon.getProperty("confframe", "freqChangeType1"))){
				setForeground(Color.RED);
			}else if(s.equals(FrameCommon.getProperty("confframe", "freqChangeType2"))){
				setForeground(Color.BLUE);
			}else if(s.equals(FrameCommon.getProperty("confframe", "freqChangeType3"))){
				setForeground(new Color(0, 0, 0));
			}else{
				setForeground(Color.BLACK);
			}

			return super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}
	};

	public JScrollPane tableScroll;

	public APLogger logger = APLoggerFactory.getInstance().getLogger("config",
			10);

	public FreqChangeLogPanel() {
		init();
	}

	public void init() {
		setLayout(new BorderLayout());
		JPanel boardPanel = new JPanel();
		boardPanel.setLayout(new BoxLayout(boardPanel, BoxLayout.Y_AXIS));

		// 表格设置
		table = new JTable();

		table.setModel(tableModel);
		table.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		tablePanel.setBorder(BorderFactory.createLineBorder(this
				.getBackground(), 10));
		tableScroll = new JScrollPane(table,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// With auto-resize off, columns keep their preferred widths and the horizontal scroll bar
		// handles overflow.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		tableScroll.setBorder(BorderFactory.createBevelBorder(2));
		tablePanel.add(tableScroll, BorderLayout.CENTER);
		boardPanel.add(tablePanel, BorderLayout.CENTER);

		add(boardPanel, BorderLayout.CENTER);
	}

	public void setdataModelClass(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	/**
	 * The old vectors are cleared before the fields are replaced, unless the same vectors are
	 * passed in again. These may be the caller's own
	 * vectors passed in on an earlier call.
	 */
	public void setTableData(Vector titleVector1, Vector dataTableVector1) {
		if (this.titleVector != titleVector1) {
			this.titleVector.clear();
		}
		if (this.dataTableVector != dataTableVector1) {
			this.dataTableVector.clear();
		}

		this.titleVector = titleVector1;
		this.dataTableVector = dataTableVector1;

		// setDataVector takes the rows first, then the column titles; each row should have as many
		// cells as there are titles.
		tableModel.setDataVector(this.dataTableVector, this.titleVector);
		table.setModel(tableModel);
		SortManager smt = new SortManager(table, new int[] { 0 }, false);

		// With widths 130 and 100, the first column is 130 wide and each of the other five columns
		// in the log table is 100 wide.
		for (int i = 0; i < table.getColumnCount(); i++) {
			// Columns are looked up by header name, so each title must be unique for its column to
			// get its own renderer and width.
			TableColumn tmp = table.getColumn(table.getColumnName(i));
			tmp.setCellRenderer(colorRenderer);
			if (i == 0) {
				tmp.setPreferredWidth(iPreferredWidth);
			} else {
				tmp.setPreferredWidth(columnWidth);
			}
		}
		tableModel.fireTableDataChanged();
	}

	public int getColumnWidth() {
		return columnWidth;
	}

	/**
	 * Writes the static field, which changes the width used by all instances.
	 */
	public void setColumnWidth(int columnWidth) {
		FreqChangeLogPanel.columnWidth = columnWidth;
	}

	public int getIPreferredWidth() {
		return iPreferredWidth;
	}

	public void setIPreferredWidth(int preferredWidth) {
		iPreferredWidth = preferredWidth;
	}
}
