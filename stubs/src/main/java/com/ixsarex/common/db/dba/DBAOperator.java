package com.ixsarex.common.db.dba;

/**
 * Stand-in for the maker's database library: operations on database users.
 */
public interface DBAOperator {
	/** The users whose names start with the prefix, in name order. */
	String[] getMatchUsers(String prefix) throws Exception;

	void dropUser(String user) throws Exception;
}
