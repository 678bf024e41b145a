/*
 * Displays a BTS's boards as a read-only table with a board type column and a serial number
 * column. It is also the base of the history panel, which reuses its vectors, model, table,
 * renderer, width and status translation. init builds a single-selection table in a scroll pane
 * with both scrollbars always shown and auto-resize off, so wide columns scroll sideways.
 * SetTableData fills the rows, and colorRenderer stripes them and marks status texts in red.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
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


public class BtsSerialNoPanel extends JPanel {

	protected Vector titleVector = new Vector();

	protected Vector dataTableVector = new Vector();

	protected static int iBoardNumber = 10;

	protected static int iPreferredWidth = 250;
	
    public DataModel dataModel;
  
	public JTable table;

	/**
	 * Every cell is read-only; setValueAt only forwards to the default behavior.
	 */
	public DefaultTableModel tableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}

		public void setValueAt(Object aValue, int row, int column) {
			super.setValueAt(aValue, row, column);
		}
	};
	
	/**
	 * Even rows are white and odd rows light gray. A cell turns red when its text contains any of
	 * the listed phrases, in English or Chinese; other cells are black.
	 */
	DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer() {
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			if ((row % 2) == 0) {
				setBackground(Color.WHITE);
			}

			else {
				setBackground(new Color(240, 240, 240));
			}

			String strValue = (String) value;
			if ((strValue.indexOf("not exist") != -1)
					|| (strValue.indexOf("request failed") != -1)
					|| (strValue.indexOf("current device not support") != -1)
					|| (strValue.indexOf("unknow status") != -1)
					|| (strValue.indexOf("query failed") != -1)
					|| (strValue.indexOf("无单板") != -1)
					|| (strValue.indexOf("查询失败") != -1)
					|| (strValue.indexOf("当前设备不支持") != -1)
					|| (strValue.indexOf("EMS查询失败") != -1)
					|| (strValue.indexOf("未知") != -1)) {
				setForeground(Color.RED);
			} else {
				setForeground(Color.BLACK);
			}

			// The colors are set before calling super because DefaultTableCellRenderer keeps them
			// as its unselected colors; selected cells still take the table's selection colors.
			return super.getTableCellRendererComponent(table,
					value, isSelected, hasFocus, row, column);
		}
	};

	public JScrollPane tableScroll;

	public APLogger logger;

	public BtsSerialNoPanel() {
		super();
		logger = APLoggerFactory.getInstance()
				.getLogger("config", 10);
		init();
	}

	public void init() {
		this.setLayout(new BorderLayout());
		JPanel p_tablepanel = new JPanel();

		p_tablepanel.setLayout(new BoxLayout(p_tablepanel, BoxLayout.Y_AXIS));

		table = new JTable();
		table.setModel(tableModel);
		table.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		JPanel p_table = new JPanel();
		p_table.setLayout(new BorderLayout());
		// A line border in the panel's own background color acts as a 10-pixel margin around the
		// table.
		p_table.setBorder(BorderFactory.createLineBorder(this.getBackground(),
				10));
		tableScroll = new JScrollPane(table,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tableScroll.setBorder(BorderFactory.createBevelBorder(2));

		p_table.add(tableScroll, BorderLayout.CENTER);
		p_tablepanel.add(p_table, BorderLayout.CENTER);
		this.add(p_tablepanel, BorderLayout.CENTER);
	}


    public void setdataModelClass(DataModel clazz) {
        dataModel = clazz;
    }
	public void SetTableData(List Data,int neParentTypeId) {

        titleVector.clear();
        dataTableVector.clear();
        titleVector.add(FrameCommon.getProperty("confframe",
                            "btsdevicesn_board"));
        titleVector.add(FrameCommon.getProperty("confframe",
               "btsdevicesn_sn"));

		String lablename = "btsdevicesn_boardtype_";
        // The parent type id picks the label key prefix. For example, 201 with panel type 3 gives
        // the key dmbt_btsdevicesn_boardtype_3, and unlisted types use the plain prefix.
        if(neParentTypeId==201){
           lablename = "dmbt_btsdevicesn_boardtype_";
         }else if(neParentTypeId==301){
           lablename = "rru_btsdevicesn_boardtype_";
           
        }else if(neParentTypeId==401){
            lablename = "dcf_btsdevicesn_boardtype_";
            
         }
        // A null list leaves the table with its two column titles and no rows. Each element must
        // be a TConfBtsSerialNo with a non-null panel type.
        if(Data!=null){
        for(int i=0;i< Data.size();i++){
            Vector v1 = new Vector();
           TConfBtsSerialNo snData =  (TConfBtsSerialNo)Data.get(i);
           v1.add(FrameCommon.getNoneNullProperty("confframe", lablename + snData.getPanelType().intValue(), null));
          		 
           
           v1.add(GetBoardeSerialNo(snData.getPanelSn()));
           dataTableVector.add(v1);
        
        }
        
        }  
		tableModel.setDataVector(dataTableVector, titleVector);
        table.setModel(tableModel);
        new SortManager(table, new int[]{0});
        TableColumn acn;
        // The renderer goes on every column, and the preferred width on all but the board column.
        for(int i=0;i<table.getColumnCount();i++){
            acn = table.getColumn(table.getColumnName(i));
            acn.setCellRenderer(colorRenderer);
            if(i>0)
                acn.setPreferredWidth(iPreferredWidth);
        }
		tableModel.fireTableDataChanged();
	}

	/**
	 * The five status values are replaced by the property under btsdevicesn_ plus the value, such
	 * as btsdevicesn_not exist; any other serial number is returned as given. A null argument
	 * throws.
	 */
	public String GetBoardeSerialNo(String serialNo) {
		String strResult = new String(serialNo);
		if (serialNo.equals("request failed") || serialNo.equals("not support")
               || serialNo.equals("not exist") || serialNo.equals("unknow status")
               || serialNo.equals("query failed")) {
			strResult = FrameCommon.getNoneNullProperty("confframe", "btsdevicesn_"
							+ serialNo, null);
		}
		return strResult;
	}

	public static void main(String args[]) {

	}

}
