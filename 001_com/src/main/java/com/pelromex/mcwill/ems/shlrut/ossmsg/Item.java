/*
 * One tag's mapping; getTable and getField split "Table.field", so "TConfCpe.uid" gives "TConfCpe"
 * and "uid".
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

class Item {
	String tagname;
	String[] table_fields;
	String defaultv;

	void setTf(String tf) {
		table_fields = tf.split(";");

	}

	static String getTable(String field) {
		String[] tf = field.split("\\.");
		return tf[0];
	}

	static String getField(String field) {
		String[] tf = field.split("\\.");
		return tf[1];
	}

}
