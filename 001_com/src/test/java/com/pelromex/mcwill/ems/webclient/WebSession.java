package com.pelromex.mcwill.ems.webclient;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** A browser session of the web client at 127.0.0.1:8080: the session cookie of its first answer, sent with every page. */
public class WebSession {

	/**
	 * Empty until the first answer that sets a cookie. It is sent as it is with every request,
	 * even when empty.
	 */
	String cookie = "";

	/** The page at path in this session, posting form where it is not null; redirects followed. */
	public String page(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080" + path).openConnection();
		c.setRequestProperty("Cookie", cookie);
		c.setInstanceFollowRedirects(false);
		if (form != null) {
			c.setDoOutput(true);
			// Writing a body makes the request a POST.
			c.getOutputStream().write(form.getBytes("UTF-8"));
		}
		// Only the first Set-Cookie is kept, and only its name=value before the first ';', so
		// later answers never replace the session.
		String set = c.getHeaderField("Set-Cookie");
		if (set != null && cookie.length() == 0)
			cookie = set.substring(0, set.indexOf(';'));
		// followed here, as the connection would follow it without the session cookie
		String location = c.getHeaderField("Location");
		if (location != null)
			return page(location.replaceFirst("^http://[^/]*", ""), null);
		// Error statuses still give their body, so error pages can be checked.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		Scanner page = new Scanner(in, "UTF-8").useDelimiter("\\A");
		// An empty body gives an empty string.
		return page.hasNext() ? page.next() : "";
	}
}
