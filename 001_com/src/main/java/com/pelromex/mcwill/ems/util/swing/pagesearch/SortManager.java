/*
 * Sorts a JTable when a sortable header column is clicked, either by reordering the rows already
 * in the model or by re-running the view frame's search with an order clause or a sort condition.
 * The header mouse listener picks the model column and the direction, then dispatches on sortType:
 * sortByDB and sortBySHLR rebuild the frame's search case and fetch page data again, while sort
 * orders Row index wrappers with Row.compareTo and either writes values back through resetData or
 * hands the wrappers to the view frame. sortColumn and ascending are shared with the header
 * renderer, which puts the arrow icon on the sorted column. The model must be an
 * AbstractTableModel, and the manager detaches itself as listener before firing its own change
 * event, so that event does not re-enter tableChanged.
 */
package com.pelromex.mcwill.ems.util.swing.pagesearch;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.shlrcpe.CPESearchCase;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.perfman.StrUtil;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class SortManager implements TableModelListener {
	// 1 = sort through a new query (database or SHLR), 2 = sort the rows held in the table model
	int sortType=1;
	// The icons to use in the header renderer
	static final Icon upIcon = new UpDownArrow(UpDownArrow.UP);
	static final Icon downIcon = new UpDownArrow(UpDownArrow.DOWN);
	// The table to do the sorting on
	private JTable table;
	/**
	 * Taken from the table in initialize and cast to AbstractTableModel wherever listeners are
	 * attached or events fired.
	 */
	private TableModel dataModel;
	private SingleManFrame viewFrame;
	/**
	 * Model column index currently sorted; -1 (set by the query constructors) means no column, and
	 * sortByDB and sortBySHLR then run the query without ordering.
	 */
	private int sortColumn;
	/**
	 * One wrapper per table row, holding the row's position before sorting; null while the table
	 * is empty, which makes columnIsSortable false and sort a no-op.
	 */
	private Row[] rows = null;
	private String conditionSQL;
	private QueryUTByIDReqV01 queryRequest;
	/**
	 * Parallel to sortableColumns: the entry at position k is appended to the condition SQL when
	 * sortableColumns[k] is clicked; a null or blank entry falls back to an in-memory sort.
	 */
	private String[] orderBy;
	/**
	 * Parallel to sortableColumns; the entry is passed to the request as its sort condition.
	 */
	private Integer[] orderIndex;
	private String[] toolTipTexts;
	private boolean ascending = true;
	/**
	 * Null means every column is sortable.
	 */
	private int[] sortableColumns = null;

	/**
	 * In-memory mode; sortColumn keeps its default 0, so the first column is sorted right away if
	 * the table already has rows.
	 */
	public SortManager(JTable table) {
		// Every column of the model is sortable
		this.table = table;
		sortType=2;
		int i[] = new int[table.getModel().getColumnCount()];
		for (int j = 0; j < i.length; j++) {
			i[j] = j;
		}
		this.sortableColumns = i;
		initialize();
	}

	public SortManager(JTable table, int sortColumn) {
		this.table = table;
		this.sortColumn = sortColumn;
		sortType=2;
		initialize();
	}

	/**
	 * this(...) runs initialize before the list is stored, so any initial sort uses the first
	 * listed column; an empty array throws ArrayIndexOutOfBoundsException.
	 */
	public SortManager(JTable table, int sortableColumns[]) {
		this(table, sortableColumns[0]);
		this.sortableColumns = sortableColumns.clone();
	}

	public SortManager(JTable table, int sortableColumns[], boolean ascending) {
		this(table, sortableColumns[0]);
		this.ascending = ascending;
		this.sortableColumns = sortableColumns.clone();
	}
	public SortManager(JTable table, SingleManFrame viewFrame, String conditionSQL,int[] sortableColumns,String[] orderBy){
		this.table=table;
		sortColumn=-1;
		sortType=1;
		this.conditionSQL=conditionSQL;
		this.viewFrame=viewFrame;
		this.orderBy=orderBy.clone();
		this.sortableColumns=sortableColumns.clone();
		initialize();
	}
	public SortManager(JTable table, SingleManFrame viewFrame, String conditionSQL,int[] sortableColumns,String[] orderBy,String[] toolTipTexts){
		this.table=table;
		sortColumn=-1;
		sortType=1;
		this.conditionSQL=conditionSQL;
		this.viewFrame=viewFrame;
		this.orderBy=orderBy.clone();
		this.sortableColumns=sortableColumns.clone();
		this.toolTipTexts=toolTipTexts;
		initialize();
	}
	public SortManager(JTable table, SingleManFrame viewFrame, String conditionSQL,int[] sortableColumns,String[] orderBy,int sortColumn,boolean ascending){
		this.ascending=ascending;
		this.table=table;
		this.sortColumn=sortColumn;
		sortType=1;
		this.conditionSQL=conditionSQL;
		this.viewFrame=viewFrame;
		this.orderBy=orderBy.clone();
		this.sortableColumns=sortableColumns.clone();
		initialize();
	}
	/**
	 * conditionSQL is null here, which makes sortByDB route every click to sortBySHLR.
	 */
	public SortManager(JTable table, SingleManFrame viewFrame, QueryUTByIDReqV01 request,int[] sortableColumns,Integer[] orderIndex){
		this.table=table;
		sortColumn=-1;
		sortType=1;
		queryRequest=request;
		conditionSQL=null;
		this.viewFrame=viewFrame;
		this.orderIndex=orderIndex.clone();
		orderBy=null;
		this.sortableColumns=sortableColumns.clone();
		initialize();
	}

	/**
	 * Called by every constructor: registers the model listener, the header click handler and the
	 * arrow renderer, then builds wrappers and applies the initial sort if rows exist.
	 */
	public void initialize() {
		dataModel = table.getModel();
		((AbstractTableModel) dataModel).addTableModelListener(this);
		this.addMouseListener(table);

		TableCellRenderer headerRenderer = createHeaderRenderer();
		table.getTableHeader().setDefaultRenderer(headerRenderer);

		if (table.getRowCount() > 0) {
			this.reinitialize();
		}
	}

	protected TableCellRenderer createHeaderRenderer() {
		DefaultTableCellRenderer renderer = new SortHeaderRenderer();
		renderer.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
		renderer.setHorizontalTextPosition(DefaultTableCellRenderer.LEFT);
		return renderer;
	}

	/**
	 * Rebuilds wrappers in identity order for the current row count, then re-applies the current
	 * sort, so the wrappers never refer to rows that no longer exist.
	 */
	public void reinitialize() {
		rows = null;
		if (table.getRowCount() > 0) {
			rows = new Row[table.getRowCount()];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = new Row();
				rows[i].index = i;
			}
			if (columnIsSortable(sortColumn)){
				if (sortType==1){
					sortByDB();
				}
				else{
					this.sort();
				}
			}
		}
	}

	/**
	 * Returns false whenever rows is null, so clicks on an empty table do nothing.
	 */
	private boolean columnIsSortable(int nCol) {
		if (this.rows != null) {
			if (this.sortableColumns == null)
				return true;
			for (int i = 0; i < this.sortableColumns.length; i++) {
				if (nCol == this.sortableColumns[i]) {
					return true;
				}
			}
		}
		return false;
	}

	public void addMouseListener(final JTable table) {
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int nCol = table.columnAtPoint(e.getPoint());
				// Converts the view column to a model index so moved columns still sort their own
				// data; a click outside every column gives -1.
				int modelCol = table.convertColumnIndexToModel(nCol);
				if (modelCol < 0 || !SortManager.this.columnIsSortable(modelCol)) {
					return;
				}
				// Clicking the sorted column again flips the direction; a new column always starts
				// ascending.
				if (modelCol == sortColumn) {
					ascending = ascending ? false : true;
				} else {
					ascending = true;
					sortColumn = modelCol;
				}
				switch(sortType){
				case 1:
					sortByDB();
					break;
				case 2:
					sort();
					break;
				default:
					break;
				}
			}
		});
	}
	/**
	 * Example: conditionSQL "where a=1", orderBy entry "order by name", descending gives the
	 * search condition "where a=1 order by name desc".
	 */
	public void sortByDB(){
		if (getConditionSQL()==null){
			this.sortBySHLR();
			return;
		}
		((AbstractTableModel) dataModel).removeTableModelListener(SortManager.this);
		if (sortColumn<0){
			String sql=getConditionSQL();
			viewFrame.searchCase.setConditionSQL(sql);
			viewFrame.searchModel.setSearchCase(viewFrame.searchCase);
			viewFrame.searchModel.search();
			viewFrame.getCurPageData(1,1);
			return;
		}
		else{
			int idx=this.getArrayIndex(this.sortableColumns, sortColumn);
			if (idx<0){
				return;
			}
			String orderString=orderBy[idx];
			// A blank order entry means the column can't be ordered by the query, so the current
			// rows are rebuilt and sorted in memory instead.
			if ((orderString == null) || "".equals(orderString.trim())) {
				if (table.getRowCount() > 0) {
					rows = new Row[table.getRowCount()];
					for (int i = 0; i < rows.length; i++) {
						rows[i] = new Row();
						rows[i].index = i;
					}
				}
				this.sort();
				return;
			}
			String conditionSQL=this.getConditionSQL()+" "+orderString;
			if (ascending){
				conditionSQL+=" asc";
			}
			else{
				conditionSQL+=" desc";
			}
			viewFrame.searchCase.setConditionSQL(conditionSQL);
			viewFrame.searchModel.setSearchCase(viewFrame.searchCase);
			viewFrame.searchModel.search();
			viewFrame.getCurPageData(1,1);
			((AbstractTableModel) dataModel).fireTableDataChanged();
			((AbstractTableModel) dataModel).addTableModelListener(SortManager.this);
			table.revalidate();
			table.repaint();
		}
	}
	/**
	 * Ascending is sent as sort type 0 and descending as 1; with no sort column the sort condition
	 * is 0.
	 */
	public void sortBySHLR(){
		((AbstractTableModel) dataModel).removeTableModelListener(SortManager.this);
		QueryUTByIDReqV01 request=this.getQueryRequest();
		if (sortColumn<0){
			request.setSortCondition(0);
			((CPESearchCase)viewFrame.searchCase).setQueryRequest(request);
			viewFrame.searchModel.setSearchCase(viewFrame.searchCase);
			viewFrame.searchModel.search();
			viewFrame.getCurPageData(1,1);
			return;
		}
		else{
			int idx=this.getArrayIndex(this.sortableColumns, sortColumn);
			request.setSortCondition(orderIndex[idx].intValue());
			if (ascending){
				request.setSorttype(0);
			}
			else{
				request.setSorttype(1);
			}
			((CPESearchCase)viewFrame.searchCase).setQueryRequest(request);
			viewFrame.searchModel.setSearchCase(viewFrame.searchCase);
			viewFrame.searchModel.search();
			viewFrame.getCurPageData(1,1);
			((AbstractTableModel) dataModel).fireTableDataChanged();
			((AbstractTableModel) dataModel).addTableModelListener(SortManager.this);
			table.revalidate();
			table.repaint();
		}
	}	
	/**
	 * Without a view frame the wrappers are sorted with compareTo and the values are copied into
	 * place; with one, the frame receives the sorted-to-be wrappers and does the reordering.
	 */
	public void sort() {
		if (this.rows==null){
			return;
		}
		((AbstractTableModel) dataModel).removeTableModelListener(SortManager.this);
		
		if (viewFrame==null){
			// compareTo reads the model at the original indices, which works because the model is
			// not written until resetData runs.
			Arrays.sort(rows);
			resetData();			
		}
		else{
			viewFrame.sortPageData(rows);
		}
		((AbstractTableModel) dataModel).fireTableDataChanged();
		((AbstractTableModel) dataModel).addTableModelListener(SortManager.this);
		table.revalidate();
		table.repaint();
	}
	
	/**
	 * Copies every value first because rows are overwritten in place. Example: wrapper order
	 * [2,0,1] puts snapshot row 2 into row 0, row 0 into row 1 and row 1 into row 2; rows whose
	 * index already matches are skipped.
	 */
	public void resetData() {
		Vector data = new Vector(dataModel.getRowCount());
		for (int i=0;i<dataModel.getRowCount();i++){
			Vector vec=new Vector(dataModel.getColumnCount());
			for (int j=0;j<dataModel.getColumnCount();j++){
				vec.add(dataModel.getValueAt(i,j));
			}
			data.add(vec);
		}
		for (int i = 0; i < rows.length; i++) {
			if (rows[i].index != i) {
				Vector rowData = (Vector) data.get(rows[i].index);
				for (int j = 0; j < dataModel.getColumnCount(); j++) {
					dataModel.setValueAt(rowData.get(j), i, j);
				}
			}
		}
	}
	/**
	 * First position of i in the array, or -1 when it is absent or the array is null.
	 */
	public int getArrayIndex(int[] iArray,int i){
		if (iArray!=null){
			for (int j=0;j<iArray.length;j++){
				if (iArray[j]==i){
					return j;
				}
			}
			return -1;
		}
		else{
			return -1;
		}
	}

	/**
	 * In-memory mode rebuilds and re-sorts on every change. In query mode only a column with a
	 * blank order entry is re-sorted in memory; other columns, and requests without orderBy, are
	 * left as the query returned them.
	 */
	public void tableChanged(TableModelEvent tableModelevent) {
		if (this.sortType==2){
			reinitialize();
		}
		else{
			int idx=this.getArrayIndex(this.sortableColumns, sortColumn);
			if (idx<0 || orderBy==null){
				return;
			}
			String orderString=orderBy[idx];
			if ((orderString == null) || "".equals(orderString.trim())) {
				if (table.getRowCount() > 0) {
					rows = new Row[table.getRowCount()];
					for (int i = 0; i < rows.length; i++) {
						rows[i] = new Row();
						rows[i].index = i;
					}
				}
				this.sort();
				return;
			}
		}
	}

	/**
	 * @return the viewFrame
	 */
	public SingleManFrame getViewFrame() {
		return viewFrame;
	}

	/**
	 * @param viewFrame the viewFrame to set
	 */
	public void setViewFrame(SingleManFrame viewFrame) {
		this.viewFrame = viewFrame;
	}

	/**
	 * @return the conditionSQL
	 */
	public String getConditionSQL() {
		return conditionSQL;
	}

	/**
	 * @param conditionSQL the conditionSQL to set
	 */
	public void setConditionSQL(String conditionSQL) {
		this.conditionSQL = conditionSQL;
	}

    private class SortHeaderRenderer extends DefaultTableCellRenderer {
		/**
		 * Copies the header's colours and font, shows the up arrow on the sorted column when
		 * ascending and the down arrow when descending, and gives sortable columns a tooltip read
		 * from a shared property.
		 */
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (table != null) {
				JTableHeader header = table.getTableHeader();
				if (header != null) {
					setForeground(header.getForeground());
					setBackground(header.getBackground());
					setFont(header.getFont());
				}
			}
			
			setText((value == null) ? "" : value.toString());
			// sortColumn is a model index, so the view column is converted before comparing.
			int modelIndex=table.convertColumnIndexToModel(column)
			;
			if (modelIndex == sortColumn) {
				setIcon((ascending == true) ? upIcon : downIcon);
			} else {
				setIcon(null);
			}
			
			if(columnIsSortable(modelIndex)){
				this.setToolTipText(FrameCommon.getProperty("all", "resultframe.tooltiptext"));
			}else{
				table.getColumnModel();
				this.setToolTipText(null);
			}
			
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			return this;
		}
	}

	/**
	 * Wraps an original row index; every comparison reads live model values in sortColumn.
	 */
	public class Row implements Comparable {
		public int index;

		private Row() {
		}

		/**
		 * Values that aren't Comparable come first when ascending and last when descending. If
		 * both strings pass StrUtil.isNumber they compare as doubles, so "9" comes before "10"
		 * even though the collator would put "10" first; other values use the default-locale
		 * collator on toString.
		 */
		public int compareTo(Object o) {
			int rowupper=((Row) o).index;

			int r = 0;

			Collator collator = Collator.getInstance(Locale.getDefault());
			Object parm1 = dataModel.getValueAt(index, sortColumn);
			Object parm2 = dataModel.getValueAt(rowupper, sortColumn);
			if (ascending) {
				if (!(parm1 instanceof Comparable) && !(parm2 instanceof Comparable)) {
					r = 0;
				} else if (!(parm1 instanceof Comparable)) {
					r = -1;
				} else if (!(parm2 instanceof Comparable)) {
					r = 1;
				} else {
					String s1 = parm1.toString();
					String s2 = parm2.toString();
					if (StrUtil.isNumber(s1) && StrUtil.isNumber(s2)) {
						Double d1 = new Double(s1);
						Double d2 = new Double(s2);
						if (d1 > d2) {
							r = 1;
						} else if (d1 < d2) {
							r = -1;
						} else if (d1.doubleValue() == d2.doubleValue()) {
							r = 0;
						} else {
							r = collator.compare(parm1.toString(), parm2.toString());
						}
					}else {
							r = collator.compare(parm1.toString(), parm2.toString());
					}
				}
			} else {
				if (!(parm1 instanceof Comparable) && !(parm2 instanceof Comparable)) {
					r = 0;
				} else if (!(parm1 instanceof Comparable)) {
					r = 1;
				} else if (!(parm2 instanceof Comparable)) {
					r = -1;
				} else {
					String s1 = parm1.toString();
					String s2 = parm2.toString();
					if (StrUtil.isNumber(s1) && StrUtil.isNumber(s2)) {
						Double d1 = new Double(s1);
						Double d2 = new Double(s2);
						if (d1 > d2) {
							r = -1;
						} else if (d1 < d2) {
							r = 1;
						} else if (d1.doubleValue() == d2.doubleValue()) {
							r = 0;
						} else {
							r = collator.compare(parm2.toString(), parm1.toString());
						}
					}else {
						r = collator.compare(parm2.toString(), parm1.toString());
					}
				}
			}

			return r;
		}
	}

	/**
	 * @return the queryRequest
	 */
	public QueryUTByIDReqV01 getQueryRequest() {
		return queryRequest;
	}

	/**
	 * @param request the queryRequest to set
	 */
	public void setQueryRequest(QueryUTByIDReqV01 request) {
		this.queryRequest = request;
	}

	public String[] getToolTipTexts() {
		
		return toolTipTexts;
	}

	public void setToolTipTexts(String[] toolTipTexts) {
		
		this.toolTipTexts = toolTipTexts;
	}

}
