/*
 * A checked Exception, not a java.lang.Error, with no fields or message.
 */
package com.pelromex.mcwill.ems.exception.security;

public class SessionPrivilegeError extends Exception {
}
