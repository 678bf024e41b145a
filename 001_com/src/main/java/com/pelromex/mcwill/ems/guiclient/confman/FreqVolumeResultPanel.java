/*
 * Shows a read-only, sortable result table inside a scroll pane with always-visible scroll bars.
 * It can be filled in two ways: setTableData takes caller-supplied titles and rows of Vectors, and
 * SetTableData turns TConfFreqScanVolume records into four localized columns. Both clear and
 * refill the shared titleVector and dataTableVector, push them into tableModel, and attach a
 * SortManager on column 0. Both then apply colorRenderer and the preferred widths to every column.
 * The widths are static, so changing them affects every instance from its next fill onward.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.List;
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

public class FreqVolumeResultPanel extends JPanel {

	private static final long serialVersionUID = 2809200607766566418L;

	public JTable table;
    
    protected Vector titleVector = new Vector();

    protected Vector dataTableVector = new Vector();

    protected static int iBoardNumber = 10;

    protected static int iPreferredWidth = 130;
    
    private static int columnWidth = 100;
    
    public DataModel dataModel;
    
    /**
     * isCellEditable always returns false, so users can only view and sort; setValueAt only
     * forwards to the default model.
     */
    public DefaultTableModel tableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int col) {
            return false;
        }

		public void setValueAt(Object value, int row, int col) {
			super.setValueAt(value, row, col);
		}
    };
    
    DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer() {
    	// DefaultTableCellRenderer stores setBackground/setForeground as its unselected colours,
    	// so setting them before the super call stripes even rows white and odd rows light grey.
    	// Selected rows keep the table's selection colours.
    	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    		
    		if (row % 2 == 0) {
                this.setBackground(Color.WHITE);
    		} else {
    			this.setBackground(new Color(240,240,240));
    		}
    		// The cast holds for data from both fill methods, since each stores only Strings in
    		// the model.
    		String _string = (String)value;
    		// Red text marks the localized "unsuccess" and "false" texts, which SetTableData
    		// writes when flag or hasSucceed is 0.
    		if(_string.equals(FrameCommon.getProperty("confframe","unsuccess"))||_string.equals(FrameCommon.getProperty("confframe","false"))) {    			
    			setForeground(Color.RED);
    		}
    		else {
    			setForeground(Color.BLACK);
    		}
            return super.getTableCellRendererComponent(table, value, isSelected,
                    hasFocus, row, column);
        }
    };
    
    public JScrollPane tableScroll;
    
    public APLogger logger = APLoggerFactory
    	.getInstance().getLogger("config", 10);
	
	public FreqVolumeResultPanel() {
        init();
    }

    /**
     * 仅显示查询结果
     */
    public void init() {
        setLayout(new BorderLayout());
        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new BoxLayout(tablePanel, BoxLayout.Y_AXIS));
        table = new JTable();		
        table.setModel(tableModel);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JPanel btsTablePanel = new JPanel();
        btsTablePanel.setLayout(new BorderLayout());
        // A line border in the panel's own background colour acts as a 10-pixel blank margin
        // around the scroll pane.
        btsTablePanel.setBorder(BorderFactory.createLineBorder(this
                .getBackground(), 10));
        tableScroll = new JScrollPane(table, 
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        // With auto-resize off, columns keep the preferred widths set after each fill, and wide
        // tables scroll horizontally instead of being squeezed.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        tableScroll
                .setBorder(BorderFactory.createBevelBorder(2));
        btsTablePanel.add(tableScroll, BorderLayout.CENTER);
        tablePanel.add(btsTablePanel, BorderLayout.CENTER);
        add(tablePanel, BorderLayout.CENTER);

    }

	public void setdataModelClass(DataModel dataModel)
	{
		this.dataModel = dataModel;
	}
	
	/**
	 * titles must be non-null, because addAll runs before any check. A null dataList gives a table
	 * with headers and no rows.
	 */
	public void setTableData(List titles, List dataList) {
		titleVector.clear();
        dataTableVector.clear();
		titleVector.addAll(titles);
		if (null != dataList) {
			for (int j = 0; j < dataList.size(); ++j) {
				Vector dataVector = new Vector();
				// Each row must be a Vector; every cell is stored as its toString(), so a row [5,
				// 3.2] becomes ["5", "3.2"] and a null cell throws.
				Vector data = (Vector) dataList.get(j);
				for (int i = 0; i < data.size(); ++i) {
					dataVector.add(data.get(i).toString());
				}
				dataTableVector.add(dataVector);
			}
		}
		tableModel.setDataVector(dataTableVector, titleVector);
		table.setModel(tableModel);
		// A new SortManager is built on column 0 each time the data is replaced.
		new SortManager(table, new int[] { 0 });
		
		for (int i = 0; i < table.getColumnCount(); ++i) { // 设置table的属性
			// Columns are looked up by header text, so with duplicate titles the lookup returns
			// the first matching column each time.
			TableColumn col = table.getColumn(table.getColumnName(i));
			col.setCellRenderer(colorRenderer);			
			// Column 0 gets iPreferredWidth (130 by default) and the rest get columnWidth (100 by
			// default).
			if (i == 0) {
				col.setPreferredWidth(iPreferredWidth);
			} else {
				col.setPreferredWidth(columnWidth);
			}
		}
		tableModel.fireTableDataChanged();
	}
	


	public static int getColumnWidth() {
		return columnWidth;
	}
	
	/**
	 * Static, so the new width is shared by all panels and takes effect at their next fill.
	 */
	public static void setColumnWidth(int _columnWidth) {
		FreqVolumeResultPanel.columnWidth = _columnWidth;
	}
	
	public static int getIPreferredWidth() {
		return iPreferredWidth;
	}
	
	public static void setIPreferredWidth(int preferredWidth) {
		iPreferredWidth = preferredWidth;
	}

	/*
	 * Fills the table with frequency scan volume results.
	 */
	public void SetTableData(List dataList, int btstype) {
		// Builds the four fixed localized headers: frequency, receive sensitivity, calibration
		// result and whether it ever succeeded.
		titleVector.clear();
		dataTableVector.clear();		
		titleVector.add(FrameCommon.getProperty("confframe","freqIndex"));
		titleVector.add(FrameCommon.getProperty("confframe","rxSensitivity"));
		titleVector.add(FrameCommon.getProperty("confframe","calibrationResult"));
		titleVector.add(FrameCommon.getProperty("confframe","hasSuccessd"));
		FreqConvertUtil convertUtil = new FreqConvertUtil();
		// The BTS type must be set before getMidFreqValue runs, because the index-to-frequency
		// conversion uses it.
		convertUtil.setBtsType(btstype);
		if(null != dataList){
			for (int j = 0; j < dataList.size(); ++j) {
				Vector dataVector = new Vector();
				TConfFreqScanVolume volume = (TConfFreqScanVolume) dataList.get(j);
				dataVector.add(String.valueOf(convertUtil.getMidFreqValue(volume.getFreqIndex().longValue())));
				dataVector.add(volume.getRxsensitivity().toString());
				// A flag of 0 maps to "unsuccess" and any other value to "success"; likewise
				// hasSucceed 0 maps to "false", otherwise "true". Both are then localized.
				String flag = "success";
				if(volume.getFlag().intValue() == 0)
				{
					flag = "unsuccess";
				}
				dataVector.add(FrameCommon.getProperty("confframe",flag));
				String hasSuccess = "true";
				if(volume.getHasSucceed().intValue() == 0)
				{
					hasSuccess = "false";
				}
				dataVector.add(FrameCommon.getProperty("confframe",hasSuccess));
				dataTableVector.add(dataVector);
			}
		}
		tableModel.setDataVector(dataTableVector, titleVector);
		table.setModel(tableModel);
		// 添加排序管理器
		new SortManager(table, new int[] { 0 });	
		
		for (int i = 0; i < table.getColumnCount(); ++i) { // 设置table的属性
			TableColumn col = table.getColumn(table.getColumnName(i));
			col.setCellRenderer(colorRenderer);			
			// The condition holds for every index, so all four columns get iPreferredWidth here,
			// unlike setTableData.
			if (i >= 0) {
				col.setPreferredWidth(iPreferredWidth);
			} 

		}
		tableModel.fireTableDataChanged();
	}
}
