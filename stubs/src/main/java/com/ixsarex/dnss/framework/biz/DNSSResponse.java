package com.ixsarex.dnss.framework.biz;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the DNSS client library: the answer of the DNSS account agent, a result ("0" =
 * done), a reason and the values of each parameter (one a row).
 */
public class DNSSResponse {
	private String result;

	private String reason;

	private final Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void addParamValue(String name, String value) {
		List<String> column = values.get(name);
		if (column == null) {
			column = new ArrayList<String>();
			values.put(name, column);
		}
		column.add(value);
	}

	/** The values of the parameter in their order, none when it is absent (a table of no rows). */
	public String[] getParamValues(String name) {
		List<String> column = values.get(name);
		return column == null ? new String[0] : column.toArray(new String[column.size()]);
	}
}
