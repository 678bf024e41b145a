package com.ixsarex.common.db.sync.table;

/**
 * Stand-in for the maker's database library: tells which tables a backup leaves out.
 */
public interface TableDataFilter {
	/** True when the table is left out. */
	boolean filter(String tableName);
}
