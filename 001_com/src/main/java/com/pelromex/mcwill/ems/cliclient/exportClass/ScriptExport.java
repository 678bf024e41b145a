/*
 * Command-line tool that turns CSV rows into "UTAdd" script lines written to utimport.script.
 * default.csv holds one title line of property names and one line of default values. The title
 * order decides which property each column of input.csv fills. For each input row, an empty cell
 * falls back to the default, and an empty default leaves the property out. Any error prints to
 * stderr and ends the process with status -1.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptExport {

	private static final String EID = "EID";
	/**
	 * The allowed property names; every title in default.csv must be one of these.
	 */
	private static final String[] ALL_PROPS;
	static {
		ALL_PROPS = new String[] { EID, "submapNames", "homeBTS",
				"serviceDescriptor", "adminStatus", "perfLogStatus",
				"interval", "allowDHCP", "vlanID", "maxIPNumber", "mobility",
				"voiceService", "fixedIP", "type" };
	}

	/**
	 * Holds each allowed name mapped to itself; it is used only as a membership set.
	 */
	static Map all_props = new HashMap();
	static Map DEFAULT_VALUES = new HashMap();
	/**
	 * Title order from default.csv; position j gives the property name for column j of input.csv.
	 */
	static List DEFAULT_PROPS = new ArrayList();
	static FileOutputStream fout = null;
	static String outputfile = "utimport.script";

	public static void main(String[] args) {
		String defaultFile = "default.csv";
		String inputFile = "input.csv";
		// create output stream
		try {
			fout = new FileOutputStream(new File(outputfile));
		} catch (Exception e) {
			quitWhy("Error: write to file '" + outputfile + "' failed.");
		}

		// build properties with values
		for (int i = 0; i < ALL_PROPS.length; i++) {
			all_props.put(ALL_PROPS[i], ALL_PROPS[i]);
		}
		// exactly=true makes read reject lines whose cell counts differ from the first line.
		String[][] rtn = read(defaultFile, true);
		if (rtn.length != 2) {
			quitWhy("Error: the file " + defaultFile
					+ " invalid, the first line should be title, "
					+ "the second should be value. ");
		}
		for (int i = 0; i < rtn[0].length; i++) {
			String name = rtn[0][i];
			String value = rtn[1][i];
			if (!all_props.containsKey(name)) {
				quitWhy("Error: the file " + defaultFile + " invalid, "
						+ "the property name '" + name + "' is invalid. ");
			}
			if (DEFAULT_VALUES.containsKey(name)) {
				quitWhy("Error: the file " + defaultFile + " invalid, "
						+ "the property name '" + name + "' is redefined. ");
			}
			DEFAULT_VALUES.put(name, value);
			DEFAULT_PROPS.add(name);
		}

		// read input
		String[][] vs = read(inputFile, false);
		boolean hasTitleLine = false;
		if (vs.length == 0)
			return;

		// When the first cell is literally "EID", the first row is treated as a title line and
		// skipped.
		if (vs[0][0] != null && vs[0][0].equals(EID)) {
			hasTitleLine = true;
		}

		int start = 0;
		if (hasTitleLine)
			start = 1;

		for (int i = start; i < vs.length; i++) {
			// A blank line splits into zero cells and leaves its row all null, so it is skipped
			// here.
			if (vs[i][0] == null)
				continue;
			String c = "UTAdd " + EID + " " + vs[i][0] + " ";
			// Column 0 is always written as the EID, so properties start at index 1. For example,
			// titles "EID,vlanID,mobility", defaults ",10,true" and input "123,,false" give "UTAdd
			// EID 123 vlanID 10 mobility false".
			for (int j = 1; j < DEFAULT_PROPS.size(); j++) {
				// use value from csv
				if (j < vs[i].length) {
					// Rows are padded to the widest row, so a short row's missing cells arrive as
					// null and use the default. The outer else runs only when default.csv has more
					// columns than any input row.
					if (vs[i][j] == null || vs[i][j].equals("")) {
						// use default value
						if (DEFAULT_VALUES.get(DEFAULT_PROPS.get(j)) == null
								|| DEFAULT_VALUES.get(DEFAULT_PROPS.get(j))
										.equals("")) {
						} else {
							c = c
									+ DEFAULT_PROPS.get(j)
									+ " "
									+ DEFAULT_VALUES.get(DEFAULT_PROPS.get(j))
									+ " ";
						}
					} else {
						c = c + DEFAULT_PROPS.get(j) + " " + vs[i][j] + " ";
					}
				} else {
					// use default value
					if (DEFAULT_VALUES.get(DEFAULT_PROPS.get(j)) == null
							|| DEFAULT_VALUES.get(DEFAULT_PROPS.get(j)).equals(
									"")) {
					} else {
						c = c
								+ DEFAULT_PROPS.get(j)
								+ " "
								+ DEFAULT_VALUES.get(DEFAULT_PROPS.get(j))
								+ " ";
					}
				}
			}
			writeScript(c);
		}
		System.out.println("script generate successful in file '" + outputfile
				+ "'");
	}

	private static void writeScript(String c) {
		try {
			// Each command is trimmed, then gets ";" and CRLF appended. It is encoded in the
			// platform default charset.
			fout.write((c.trim() + ";" + "\r\n").getBytes());
		} catch (Exception e) {
			quitWhy("Error: write to file '" + outputfile + "' failed.");
		}
	}

	/**
	 * Reads the whole file and splits each line on commas into trimmed cells. An empty file yields
	 * zero rows. Without exactly, every row gets the width of the widest line, and cells past a
	 * line's end stay null.
	 */
	private static String[][] read(String fileName, boolean exactly) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(fileName));
		} catch (FileNotFoundException e1) {
			System.err.println("Error:Can't open file '" + fileName + "'");
			System.exit(-1);
		}
		List lines = new ArrayList();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} catch (Exception e) {
			System.err.println("Error:Error in reading file '" + fileName + "'");
			System.exit(-1);
		}
		if (lines.size() == 0)
			return new String[0][0];

		int len = -1;
		for (int i = 0; i < lines.size(); i++) {
			line = (String) lines.get(i);
			String[] s = split(line);
			if (len == -1) {
				len = s.length;
			} else {
				if (exactly) {
					if (len != s.length) {
						quitWhy("Error: Invalid data in file '" + fileName
								+ "'");
					}
				} else {
					if (len < s.length) {
						len = s.length;
					}
				}
			}
		}
		String[][] rtn = new String[lines.size()][len];
		for (int i = 0; i < lines.size(); i++) {
			line = (String) lines.get(i);
			String[] s = split(line);
			for (int j = 0; j < s.length; j++) {
				rtn[i][j] = s[j].trim();
			}
		}
		return rtn;
	}

	/**
	 * Prints the reason and ends the JVM, so code after a call here never runs.
	 */
	static void quitWhy(String reason) {
		System.err.println(reason);
		System.exit(-1);
	}

	/**
	 * Splits on every comma with no quoting. For example "a,,b" gives ["a","","b"], "a," gives
	 * ["a",""], and an empty string gives no cells.
	 */
	static String[] split(String s) {
		ArrayList v = new ArrayList();
		String word = "";
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == ',') {
				v.add(word);
				word = "";
			} else {
				word += ch;
			}
			if (i == s.length() - 1)
				v.add(word);
		}
		String[] words = new String[v.size()];
		for (int j = 0; j < words.length; j++) {
			words[j] = (String) v.get(j);
		}
		return words;
	}

	/**
	 * Prints each cell of default.csv followed by "#", one row per line.
	 */
	static void testRead(String s) {
		String[][] rtn = read("default.csv", true);
		for (int i = 0; i < rtn.length; i++) {
			String[] row = rtn[i];
			for (int j = 0; j < row.length; j++) {
				System.out.print(rtn[i][j] + "#");
			}
			System.out.println();
		}
	}

	private static void testSplit(String s) {
		String[] words = split(s);
		for (int i = 0; i < words.length; i++) {
			System.out.print(words[i] + "-");
		}
		System.out.println();
	}
}
