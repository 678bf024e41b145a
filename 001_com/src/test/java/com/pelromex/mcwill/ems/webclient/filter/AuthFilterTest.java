/*
 * Tests AuthFilter with JDK dynamic proxies in place of the servlet objects, so no container is
 * needed. `filter` builds a FilterConfig, request, session and response from answer maps and runs
 * one request through the filter. It then reads the outcome from the shared `calls` map: either
 * the chain ran or `sendRedirect` was called with a target.
 */
package com.pelromex.mcwill.ems.webclient.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class AuthFilterTest {

	/**
	 * Records, for each proxied method name, the first argument of its latest call, with null for
	 * a call without arguments. The chain adds a "chain" key of its own.
	 */
	private final Map<String, Object> calls = new HashMap<String, Object>();

	/**
	 * Every call on the proxy is answered from `answers` under the method name joined with the
	 * first argument. For example, `getInitParameter("landing")` looks up
	 * "getInitParameterlanding". A method with no entry returns null, and a proxy throws
	 * NullPointerException when null is returned for a primitive return type.
	 */
	@SuppressWarnings("unchecked")
	private <T> T fake(Class<T> type, final Map<String, Object> answers) {
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				// `put` overwrites, so only the argument of the last call to each method name
				// survives.
				calls.put(m.getName(), args == null ? null : args[0]);
				return answers.get(m.getName() + (args == null ? "" : args[0]));
			}
		});
	}

	/** Runs the filter on a request for the path; returns where it redirected to, or null if it passed. */
	private String filter(String path, Object sessionId) throws Exception {
		// Without clearing, a "chain" or "sendRedirect" entry from an earlier run would decide
		// this run's result.
		calls.clear();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("getInitParameterpage_fail", "/login.jsp");
		params.put("getInitParameterlanding", "/landing.jsp");
		params.put("getInitParameterlogout", "/logout.jsp");
		params.put("getInitParametersendRedirect", "/redirect.jsp");
		params.put("getInitParameterxwerentry", "/entry.jsp");
		AuthFilter f = new AuthFilter();
		f.init(fake(FilterConfig.class, params));
		Map<String, Object> session = new HashMap<String, Object>();
		// A null `sessionId` stands for a session without the "sessionid" attribute. A call to
		// `getSession(true)` or `getSession(false)` would look up "getSessiontrue" or
		// "getSessionfalse", find no entry and get null.
		session.put("getAttributesessionid", sessionId);
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("getContextPath", "/ems");
		request.put("getServletPath", path);
		request.put("getSession", fake(HttpSession.class, session));
		// The response fake has no answers. It only records `sendRedirect`'s argument into
		// `calls`.
		f.doFilter(fake(HttpServletRequest.class, request), fake(HttpServletResponse.class, new HashMap<String, Object>()),
				new FilterChain() {
					public void doFilter(ServletRequest req, ServletResponse resp) {
						calls.put("chain", "passed");
					}
				});
		// If the chain ran, the result is null even if a redirect was also recorded. If neither
		// happened, the result is also null.
		return calls.containsKey("chain") ? null : (String) calls.get("sendRedirect");
	}

	@Test
	public void pageWithoutSessionGoesToLoginAndSignedInPagePasses() throws Exception {
		// A protected page without a session redirects to the context path "/ems" plus the
		// page_fail parameter. The landing page and a .action path pass without a session, and a
		// session id lets the protected page through.
		assertEquals("/ems/login.jsp", filter("/system/user.jsp", null));
		assertNull(filter("/landing.jsp", null));
		assertNull(filter("/getAllUser.action", null));
		assertNull(filter("/system/user.jsp", "42"));
	}
}
