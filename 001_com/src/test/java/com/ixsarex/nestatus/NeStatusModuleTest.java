/*
 * Starts the server and posts a hand-built SOAP envelope for queryAllNeStatus to port 9998. It
 * then checks that the reply lists both simulated stations with their ids and an alarm status. The
 * started processes are stopped once after the class.
 */
package com.ixsarex.nestatus;

import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The server started with nestatuson=1 publishes NE status (conf/plugins/nestatus): a network
 * management system's SOAP call queryAllNeStatus gets the stations, with their ids, addresses and
 * alarm counts.
 */
public class NeStatusModuleTest {

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
	}

	@Test
	public void queryAllNeStatusListsTheStations() throws Exception {
		EmsPrograms.startServer();
		HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:9998/NetTopoService").openConnection();
		http.setDoOutput(true);
		http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		OutputStream out = http.getOutputStream();
		out.write(("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ "<t:queryAllNeStatus xmlns:t=\"http://service.core.topo.nms.ixsarex.com/\"/></s:Body></s:Envelope>").getBytes("UTF-8"));
		out.close();
		// A non-200 reply is read from the error stream, so the fault text ends up in the
		// assertion message instead of an IOException.
		InputStream in = http.getResponseCode() == 200 ? http.getInputStream() : http.getErrorStream();
		// The "\A" delimiter makes Scanner return the whole stream as one token.
		String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		assertTrue(reply, reply.contains("<ip>127.0.0.2</ip><name>SIM127.0.0.2</name><neId>7f000002</neId>")
				&& reply.contains("<neId>7f000003</neId>") && reply.contains("<alarmStat>"));
	}
}
