/*
 * Models one table's columns and indexes and computes the statements that bring this table into
 * line with another. toSyncSQL is called on the table to change, with the wanted table as
 * argument. It first drops indexes that differ from or are absent in the wanted table, then adds,
 * modifies or drops columns, and finally creates indexes that are new or changed, so recreated
 * indexes are built over the final columns. Columns are kept both in insertion order in lstColumn
 * and by name in columnMap, and getColumns caches an array that each change resets.
 */
package com.pelromex.mcwill.ems.util.database.sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DBTable {
	private String name;

	private Map columnMap;

	/**
	 * Cached copy of lstColumn; null marks it stale so getColumns rebuilds it.
	 */
	private DBColumn[] columnArr;

	/**
	 * The same indexes as lstIndex, keyed by name; adding a repeated name replaces the map entry
	 * while lstIndex keeps both.
	 */
	private Map mapIndex = new HashMap();
	
	List lstIndex = new ArrayList();
	List lstColumn = new ArrayList();

	 public void addDBIndex(DBIndex index) throws Exception{
		 mapIndex.put(index.index_name, index);
		 lstIndex.add(index);
	 }
	 
	 public DBIndex getDBIndex(String index_name){
		 return (DBIndex)mapIndex.get(index_name);
	 }
	 
	public DBTable(String name) {
		super();
		this.setName(name);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DBColumn[] getColumns() {
		if (columnArr == null) {
			columnArr = new DBColumn[lstColumn.size()];
			int i = 0;

			for (Iterator it = lstColumn.iterator(); it.hasNext();) {
				DBColumn c = (DBColumn) it.next();
				columnArr[i++] = c;
			}
		}
		return columnArr;
	}

	public void addColumn(DBColumn column) {
		// Ties the column back to this table, which the column's equals(Object) relies on.
		column.setTable(this);
		lstColumn.add(column);
		// Lookups use the exact name, and the metadata reader stores names upper-cased.
		this.getColumnMap().put(column.getName(), column);
		columnArr = null;
	}

	public DBColumn getColumn(String columnName) {
		return (DBColumn) this.getColumnMap().get(columnName);
	}

	private Map getColumnMap() {
		if (columnMap == null)
			columnMap = new HashMap();
		return columnMap;
	}

	public String toCreateTableSQL() {
		StringBuffer buf = new StringBuffer();
		buf.append("create table " + this.getName() + "(\r\n");
		// Clears the cache so the array covers every column added so far.
		columnArr = null;
		for (int i = 0; i < this.getColumns().length; i++) {
			DBColumn c = this.getColumns()[i];

			buf.append("	" + c.getName() + " " + c.getTypeall());

			if (!c.isNull()) {
				buf.append(" not null");
			}

			if (!c.getDefault_val().equals("")) {
				buf.append(" default '" + c.getDefault_val() + "'");
			}

			// A comma goes after every column but the last; e.g. three columns get two commas.
			if (i != this.getColumns().length - 1) {
				buf.append(",");
			}
			buf.append("\r\n");
		}

		buf.append(")\r\n");
		return buf.toString();
	}

	public String[] toSyncSQL(DBTable target_table) {
		List lst = new ArrayList();
		lst.addAll(syncRemoveIndex(target_table));
		lst.addAll(syncColumn(target_table));
		lst.addAll(syncCreateIndex(target_table));
		String[] sqls = new String[lst.size()];
		for (int i = 0; i < sqls.length; i++) {
			sqls[i] = (String) lst.get(i);
		}
		return sqls;
	}

	private List syncRemoveIndex(DBTable target_table) {
		List lst = new ArrayList();
		
		//查找主表中不存在或者不相等的index
		for (int i=0; i< target_table.lstIndex.size(); i++){
			DBIndex ti_m = (DBIndex)target_table.lstIndex.get(i);
			// Pairs each wanted index with the same-named one here; a changed one is dropped here
			// and recreated later by syncCreateIndex.
			if (this.mapIndex.containsKey(ti_m.index_name)){
				DBIndex ti_s = (DBIndex)this.mapIndex.get(ti_m.index_name);
				
				if (! ti_s.equals(ti_m)){
					lst.add(ti_s.toDropSQL(getName()));
				}	
			}
		}
		
		//查找从表中主表不存在的index
		for (int i=0; i< this.lstIndex.size(); i++){
			DBIndex ti_m = (DBIndex)this.lstIndex.get(i);
			// Indexes here with no same-named counterpart in the wanted table are dropped
			// outright.
			if (!target_table.mapIndex.containsKey(ti_m.index_name)){
				lst.add(ti_m.toDropSQL(getName()));
			}	
		}
		
		return lst;
	}

	private List syncCreateIndex(DBTable target_table) {
		List lst = new ArrayList();
		// 查找主表中不存在的index
		for (int i = 0; i < target_table.lstIndex.size(); i++) {
			DBIndex ti_m = (DBIndex) target_table.lstIndex.get(i);

			if (!this.mapIndex.containsKey(ti_m.index_name)) {
				// Uses the wanted index's definition with this table's name.
				lst.add(ti_m.toCreateSQL(getName()));
			} else {
				
				DBIndex ti_s = (DBIndex) this.mapIndex.get(ti_m.index_name);

				if (!ti_s.equals(ti_m)) {
					lst.add(ti_m.toCreateSQL(getName()));
				}
			}
		}

		return lst;
	}

	private List syncColumn(DBTable target_table) {
		List lst = new ArrayList();
		//查找字段类型不一致及主表中不存在的字段
		for (int i=0; i< target_table.lstColumn.size(); i++){
			DBColumn sc_m = (DBColumn)target_table.lstColumn.get(i);
			
			// A wanted column missing here is added; one present but differing in name, full type,
			// nullability or default is modified to the wanted definition.
			if (!this.columnMap.containsKey(sc_m.getName())){
				lst.add(sc_m.toCreateSQL(getName()));
			}
			else{
				if (!sc_m.equals((DBColumn)this.columnMap.get(sc_m.getName()))){					
						lst.add(sc_m.toUpdateSQL(getName()));					
				}
			}
		}
		
		//查找从表中主表不存在的字段
		for (int i=0; i< this.lstColumn.size(); i++){
			DBColumn sc_m = (DBColumn)this.lstColumn.get(i);
			
			// Columns here that the wanted table lacks are dropped, after the adds and modifies.
			if (!target_table.columnMap.containsKey(sc_m.getName())){
				lst.add(sc_m.toDropSQL(getName()));
			}			
		}

		return lst;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Table: " + this.getName());
		buf.append("\n	Columns: ");

		for (int i = 0; i < this.getColumns().length; i++) {
			buf.append(this.getColumns()[i] + ", ");
		}
		return buf.toString();
	}

	public void removeColumn(String name) {
		DBColumn column = (DBColumn) this.columnMap.remove(name);
		// List.remove matches through equals(Object), that is by table and column name.
		lstColumn.remove(column);
		columnArr = null;
	}
}
