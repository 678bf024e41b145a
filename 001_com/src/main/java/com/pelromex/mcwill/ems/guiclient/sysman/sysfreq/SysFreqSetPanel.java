/*
 * Keeps a list of UT frequencies (type plus offset) and shows it in a read-only table, where row i
 * shows list element i. Callers load the list with setAvailableFreqs and read it back grouped by
 * type with getAvailableFreqs. In between, right-clicks open a popup whose add, delete and update
 * items either edit the list directly or open EditSysFreqFrame. Every edit path rebuilds the table
 * through initTable, which keeps row and list indices aligned. updateAction records the chosen
 * entry in selected; updateUtFreq then replaces that entry, or adds the value when nothing is
 * recorded.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.sysfreq;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.FreqValue;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * 包含系统频率列表和添加、删除、修改操作的界面。
 *
 */
public class SysFreqSetPanel extends JPanel {
	
	/**
	 * 最大可设定的频率数
	 */
	public static final int MAX_FREQ_NUMBER = 20;
	
	// 当前可配置的频率列表
	private JTable utFreqsTable;
	/**
	 * Backing list for the table, so selected row indices are used directly as list indices. The
	 * constructor's initTable call creates it empty, so later methods can use it before
	 * setAvailableFreqs is called.
	 */
	private List<FreqValue> utFreqList;
	/**
	 * Entry recorded by updateAction; updateUtFreq replaces this exact object, compared by
	 * reference.
	 */
	private FreqValue selected;
	private FreqConvertUtil freqUtil = new FreqConvertUtil();
	
	/**
	 * Set by adds, deletes and updates; loading through setAvailableFreqs leaves it unchanged, and
	 * no code here clears it.
	 */
	private boolean isChangedFlag = false;
	
	private final String[] tableTitle = new String[] { 
			FrameCommon.getProperty("systemversionframe", "freqtype"), 
			FrameCommon.getProperty("systemversionframe", "freqvalue")};
	
	/**
	 * 默认构造方法
	 * <p>初始化界面
	 */
	public SysFreqSetPanel() {
		super();

		// 初始化表格
		utFreqsTable = new JTable();
		// 表格没有编辑功能
		DefaultTableModel tableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		tableModel.setDataVector(new Object[][] {}, tableTitle);
		utFreqsTable.setModel(tableModel);
		initTable();

		utFreqsTable.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e)) {
					_mouseClicked(e);
				}
			}
		});
		
		this.setLayout(new BorderLayout());
		JScrollPane sp = new JScrollPane(utFreqsTable);
		sp.setPreferredSize(new Dimension(450, 260));
		this.add(sp, BorderLayout.CENTER);

		// The scroll pane gets the same listener, so right-clicks outside the table's rows also
		// open the menu.
		sp.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (SwingUtilities.isRightMouseButton(e)) {
					_mouseClicked(e);
				}
			}
		});
		
	}
	
	/**
	 * 初始化表格数据
	 */
	private void initTable() {
		DefaultTableModel model = (DefaultTableModel) utFreqsTable.getModel();
		Vector rows = model.getDataVector();
		int row = rows.size();
		// 先清空数据
		for (int i = row - 1; i >= 0; i--) {
			rows.remove(rows.elementAt(i));
		}
		if (utFreqList == null) {
			utFreqList = new ArrayList<FreqValue>();
		}
		for (FreqValue freq : utFreqList) {
			Vector v = new Vector();
			// 频率类型
			freqUtil.setBtsType(freq.getFreqType()+2);
			v.add(freqUtil.getTypeName());
			// 频率
			v.add(freqUtil.getMidFreqValue(freq.getFreqOffset()));
			rows.add(v);
		}
		model.fireTableDataChanged();
	}

	/**
	 * 传入UT可使用的频率列表初始化列表显示
	 * @param availableFreqs UT可使用的频率列表
	 */
	public void setAvailableFreqs(Map<Integer, List<Long>> availableFreqs) {
		// 先清空数据
		if (utFreqList == null) {
			utFreqList = new ArrayList<FreqValue>();
		} else {
			utFreqList.clear();
		}
		// Each offset becomes one FreqValue, key by key in the map's iteration order. No per-type
		// limit is checked here, so more than MAX_FREQ_NUMBER entries of one type can be loaded;
		// checkInfo reports that case.
		for (Integer preFix : availableFreqs.keySet()) {
			for (Long offset : availableFreqs.get(preFix)) {
				FreqValue freq = new FreqValue();
				freq.setFreqType(preFix);
				freq.setFreqOffset(offset);
				utFreqList.add(freq);
			}
		}
		initTable();
	}
	
	/**
	 * 获取UT可使用的频率列表。按频率类型整理好。
	 */
	public Map<Integer, List<Long>> getAvailableFreqs() {
		// Groups offsets by type, keeping list order within each type: (1,a),(2,b),(1,c) gives
		// {1:[a,c], 2:[b]}. An empty list gives an empty map.
		Map<Integer, List<Long>> result = new HashMap<Integer, List<Long>>();
		for (FreqValue freq : utFreqList) {
			int preFix = freq.getFreqType();
			if (!result.containsKey(preFix)) {
				result.put(preFix, new ArrayList<Long>());
			}
			result.get(preFix).add(freq.getFreqOffset());
		}
		
		return result;
	}
	
	private void _mouseClicked(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			int y = e.getY();
			int heightOfRow = utFreqsTable.getRowHeight();
			// Row under the pointer, from the pixel height: with 16-pixel rows, y = 40 gives row
			// 2. An index past the list clears the selection below.
			int mouseInRow = (y / heightOfRow);
			int[] selectedRow = utFreqsTable.getSelectedRows();
			// 取当前所选的行（一般来说，如果当前已经选择了多行，则按照选中的来算，如果没有选择，则按照当前右击所在的行算）
			if (selectedRow == null || selectedRow.length <= 1) {
				if (utFreqList != null && mouseInRow < utFreqList.size()
						&& mouseInRow >= 0) {
					utFreqsTable.changeSelection(mouseInRow, 0, false, false);
				} else {
					utFreqsTable.clearSelection();
				}
			}
			getMenu().show(utFreqsTable, e.getX(), e.getY());
		}
	}

	private JPopupMenu getMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem addMenuItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_add"));
		JMenuItem deleteMenuItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_del"));
		JMenuItem updateMenuItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_upd"));
		
		addMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addAction();
			}
		});
		
		updateMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateAction();
			}
		});
		
		deleteMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deleteAction();
			}
		});
		
		// No rows selected offers add only, one row offers add, delete and update, and several
		// rows offer add and delete.
		int[] selectedrows = utFreqsTable.getSelectedRows();
		if (selectedrows != null) {
			if (selectedrows.length == 0) {
				menu.add(addMenuItem);
			} else if (selectedrows.length == 1) {
				menu.add(addMenuItem);
				menu.add(deleteMenuItem);
				menu.add(updateMenuItem);
			} else {
				menu.add(addMenuItem);
				menu.add(deleteMenuItem);
			}
		} else {
			menu.add(addMenuItem);
		}
		return menu;
	}
	
	/**
	 * 添加任务的承载方法.
	 */
	public void addAction() {
		new EditSysFreqFrame(this).actionEvent();
	}

	/**
	 * 删除任务的承载方法.
	 */
	public void deleteAction() {
		int[] selectedrows = utFreqsTable.getSelectedRows();
		if (selectedrows != null) {
			int k = 0;
			// getSelectedRows returns rows in ascending order, and each removal shifts later
			// elements down by one. Subtracting the number already removed (k) therefore hits the
			// intended element: rows [1,3] remove index 1, then index 3-1 = 2, which is the former
			// row 3.
			for (int i = 0; i < selectedrows.length; i++) {
				utFreqList.remove(selectedrows[i] - k);
				k++;
				isChangedFlag = true;
			}
		}
		initTable();
	}
	
	/**
	 * 修改任务的承载方法.
	 */
	public void updateAction() {
		selected = getSelectInfo();
		if (selected != null) {
			EditSysFreqFrame aveFrame = new EditSysFreqFrame(this);
			aveFrame.setFreq(selected);
			aveFrame.actionEvent();
		}
	}	
	
	/**
	 * 添加一个频率到当前频率列表中
	 * @param freq 需要加到列表中的频率
	 */
	public void addUtFreq(FreqValue freq) throws Exception {
		// 同一频率类型的频率数有上限
		int count = 0;
		// At 20 or more entries of the same type, the add is refused with a message that names the
		// limit and the type.
		for (FreqValue freqvalue : utFreqList) {
			if (freq.getFreqType() == freqvalue.getFreqType()) {
				count++;
			}
		}
		if (count >= MAX_FREQ_NUMBER) {
			String msg = FrameCommon.getProperty("systemversionframe","exceedmaxfreqcounts");
			msg = (msg + "\n").replaceAll("\\[maxcount\\]", String.valueOf(MAX_FREQ_NUMBER));
			msg = msg + FrameCommon.getProperty("systemversionframe","freqtype_" + freq.getFreqType());
			new MessageFrame().setMessage(0, msg);
			return;
		}
		
		// 检测是否有unique键约束
		boolean hasUnique = false;
		// An entry equal to freq means it is already present; freq is then not added and the flag
		// is not set.
		for (int i = 0; i < utFreqList.size(); i++) {
			FreqValue old = utFreqList.get(i);
			if (old.equals(freq)) {
				hasUnique = true;
				break;
			}
		}
		if (hasUnique == false) {
			utFreqList.add(freq);
			isChangedFlag = true;
		} 
		initTable();
	}
	
	/**
	 * 修改频率到当前频率列表中
	 * @param freq 需要修改到列表中的频率
	 */
	public void updateUtFreq(FreqValue freq) throws Exception {
		if (selected != null) {
			// 检测是否有unique键约束
			boolean hasUnique = false;
			boolean updated = true;
			// Finds the first entry equal to the new value. If that is another entry, the selected
			// one is removed and the equal entry stays in place. If it is the selected entry
			// itself, nothing changes. Otherwise the selected object is overwritten in place and
			// keeps its list position.
			for (int i = 0; i < utFreqList.size(); i++) {
				FreqValue old = utFreqList.get(i);
				if (freq.equals(old)) {
					if (old != selected) {
						hasUnique = true;
					} else {
						updated = false;
					}
					break;
				}
			}
			if (hasUnique == true) {
				// 将选择的选项移除，效果等同与替换
				utFreqList.remove(selected);
				isChangedFlag = true;
			} else if (updated) {
				selected.setFreqType(freq.getFreqType());
				selected.setFreqOffset(freq.getFreqOffset());
				isChangedFlag = true;
			}
			initTable();
		} else {
			addUtFreq(freq);
		}
	}
	
	public FreqValue getSelectInfo() {
		FreqValue value = null;
		int selected = utFreqsTable.getSelectedRow();
		if(selected!=-1){
			value = utFreqList.get(selected);
		}
		return value;
	}
	
	/**
	 * 确保不超过上限
	 */
	public boolean checkInfo() {
		// Each type over MAX_FREQ_NUMBER adds its name on its own line under a single header, so
		// two oversized types give the header plus two names. Exactly 20 entries of a type passes.
		Map<Integer, List<Long>> freqsMap = getAvailableFreqs();
		String msg = null;
		for (Integer key : freqsMap.keySet()) {
			if (freqsMap.get(key).size() > MAX_FREQ_NUMBER) {
				if (msg == null) {
					msg = FrameCommon.getProperty("systemversionframe","exceedmaxfreqcounts");
					msg = msg.replaceAll("\\[maxcount\\]", String.valueOf(MAX_FREQ_NUMBER));
				}
				msg = msg + "\n";
				msg = msg + FrameCommon.getProperty("systemversionframe","freqtype_" + key);
			}
		}
		if (msg != null) {
			new MessageFrame().setMessage(0, msg);
			return false;
		}
		return true;
	}

	public boolean isChangedFlag() {
		return isChangedFlag;
	}

	
}
