package com.ixsarex.dnss.common.util;

import java.net.URLDecoder;
import java.net.URLEncoder;

import com.ixsarex.dnss.corba.ClientMsg;
import com.ixsarex.dnss.corba.ReturnClientMsg;
import com.ixsarex.dnss.framework.biz.DNSSRequest;
import com.ixsarex.dnss.framework.biz.DNSSResponse;

/**
 * Stand-in for the DNSS client library: the text of the CORBA messages, one name=value a line
 * (URL-encoded). A request starts with #TTID, #OPER and #ACTION; a reply with #RESULT and
 * #REASON, then the values of each parameter, one a row.
 */
public class DNSSMsgUtil {
	private static final String UTF8 = "UTF-8";

	public static ClientMsg createClientMsg(DNSSRequest request) throws Exception {
		StringBuffer text = new StringBuffer();
		line(text, "#TTID", request.getTtid());
		line(text, "#OPER", request.getOperId());
		line(text, "#ACTION", request.getAction());
		for (String[] param : request.getParams()) {
			line(text, param[0], param[1]);
		}
		return new ClientMsg(text.toString());
	}

	public static DNSSResponse createDNSSResponse(ReturnClientMsg reply) throws Exception {
		DNSSResponse response = new DNSSResponse();
		for (String line : reply.message.split("\n")) {
			int eq = line.indexOf('=');
			if (eq < 0) {
				continue;
			}
			String name = URLDecoder.decode(line.substring(0, eq), UTF8);
			String value = URLDecoder.decode(line.substring(eq + 1), UTF8);
			if (name.equals("#RESULT")) {
				response.setResult(value);
			} else if (name.equals("#REASON")) {
				response.setReason(value);
			} else {
				response.addParamValue(name, value);
			}
		}
		return response;
	}

	private static void line(StringBuffer text, String name, String value) throws Exception {
		text.append(URLEncoder.encode(name, UTF8)).append('=')
				.append(URLEncoder.encode(value == null ? "" : value, UTF8)).append('\n');
	}
}
