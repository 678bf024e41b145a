package com.ixsarex.dnss.framework.biz;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DNSS client library: a request to the DNSS account agent, a header (ttid,
 * operation, action) and named parameters in their order.
 */
public class DNSSRequest {
	private String ttid;

	private String operId;

	private String action;

	private final List<String[]> params = new ArrayList<String[]>();

	public void setHeader(String ttid, String operId, String action) {
		this.ttid = ttid;
		this.operId = operId;
		this.action = action;
	}

	public void setParamValue(String name, String value) {
		params.add(new String[] { name, value });
	}

	public String getTtid() {
		return ttid;
	}

	public String getOperId() {
		return operId;
	}

	public String getAction() {
		return action;
	}

	/** The parameters as {name, value} pairs. */
	public List<String[]> getParams() {
		return params;
	}
}
