package com.pelromex.mcwill.ems.util.sql;

/**
 * The comparison part of a query condition on a column: " is null" for null, else "=value".
 */
public class SqlPart {
	public static String getString(Object value) {
		if (value == null)
			return " is null";
		return "=" + value;
	}
}
