/*
 * Checks AuthInterceptor with a hand-built ActionContext and a proxy ActionInvocation. Without a
 * sessionid in the session, an ordinary action gets authError, while the name " login " padded
 * with spaces still passes. With sessionid 42 the action passes, and 42 is copied into the
 * sessionID property of the object on the value stack.
 */
package com.pelromex.mcwill.ems.webclient.auth;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.opensymphony.xwork.ActionContext;
import com.opensymphony.xwork.ActionInvocation;
import com.opensymphony.xwork.util.OgnlValueStack;

public class AuthInterceptorTest {

	public static class Target {
		private String sessionID;
		public String getSessionID() { return sessionID; }
		public void setSessionID(String sessionID) { this.sessionID = sessionID; }
	}

	private final Target target = new Target();

	/**
	 * The proxy answers getInvocationContext with the built context and every other call with
	 * "success", so a "success" result means the interceptor let the invocation proceed.
	 */
	private String run(String actionName, Map session) throws Exception {
		final ActionContext context = new ActionContext(new HashMap());
		context.setName(actionName);
		context.setSession(session);
		OgnlValueStack stack = new OgnlValueStack();
		stack.push(target);
		context.setValueStack(stack);
		ActionContext.setContext(context);
		ActionInvocation invocation = (ActionInvocation) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { ActionInvocation.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						return m.getName().equals("getInvocationContext") ? context : "success";
					}
				});
		return new AuthInterceptor().intercept(invocation);
	}

	@Test
	public void actionWithoutSessionIsTurnedAwayButLoginPasses() throws Exception {
		assertEquals("authError", run("getAllUser", new HashMap()));
		assertEquals("success", run(" login ", new HashMap()));
		Map session = new HashMap();
		session.put("sessionid", "42");
		assertEquals("success", run("getAllUser", session));
		assertEquals("42", target.getSessionID());
	}
}
