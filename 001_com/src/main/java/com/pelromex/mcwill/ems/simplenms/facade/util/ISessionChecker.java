/*
 * Declares a session check that signals failure by throwing an exception.
 */
package com.pelromex.mcwill.ems.simplenms.facade.util;

public interface ISessionChecker {
	void checkSession(String userName, Object object) throws Exception;

}
