package com.ixsarex.common.db;

/**
 * Stand-in for the maker's database library: database administration.
 */
public interface DBAdmin {
	/** Copies the data of the user's database into a new database of the backup user. */
	void backupUser(String user, String password, String backupUser, String backupPassword)
			throws Exception;
}
