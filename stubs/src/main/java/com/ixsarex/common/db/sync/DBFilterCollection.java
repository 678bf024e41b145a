package com.ixsarex.common.db.sync;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.ixsarex.common.db.sync.table.TableDataFilter;

/**
 * Stand-in for the maker's database library: the tables a backup leaves out, read from the files
 * of a directory, one table-name pattern (regular expression, any case) a line, # for comments.
 * A missing directory leaves nothing out.
 */
public class DBFilterCollection implements TableDataFilter {
	private final List<Pattern> patterns = new ArrayList<Pattern>();

	public static DBFilterCollection create(String dir) throws Exception {
		DBFilterCollection filters = new DBFilterCollection();
		File[] files = new File(dir).listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (!files[i].isFile()) {
				continue;
			}
			BufferedReader in = new BufferedReader(new FileReader(files[i]));
			try {
				for (String line; (line = in.readLine()) != null;) {
					line = line.trim();
					if (line.length() > 0 && !line.startsWith("#")) {
						filters.patterns.add(Pattern.compile(line, Pattern.CASE_INSENSITIVE));
					}
				}
			} finally {
				in.close();
			}
		}
		return filters;
	}

	public boolean filter(String tableName) {
		for (Pattern p : patterns) {
			if (p.matcher(tableName).matches()) {
				return true;
			}
		}
		return false;
	}
}
