/*
 * At class load, fills a static map from tag name to an Item holding its split table fields and
 * default value. Each values row becomes one Item, and a repeated tag name replaces the earlier
 * one.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import java.util.HashMap;

public class ConvertTools {

	private static HashMap<String, Item> mp = new HashMap<String, Item>();
	// tag name, table fields separated by ';', default value
	private static String [][] values = {
		{ "UID", "TConfCpe.uid;", "100" },
		{ "PID", "TConfCpe.pid;tconf.p", "100" },
	};

	static {

		for (int i = 0; i < values.length; i++) {
			Item s = new Item();
			s.tagname = values[i][0];
			s.setTf(values[i][1]);
			s.defaultv = values[i][2];
			mp.put(values[i][0], s);

		}
	}

	public static void main(String[] args) throws Exception {
	}
}
