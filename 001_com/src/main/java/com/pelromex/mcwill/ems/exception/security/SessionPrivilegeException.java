/*
 * Checked exception with no fields or message; only its type carries meaning.
 */
package com.pelromex.mcwill.ems.exception.security;

public class SessionPrivilegeException extends Exception {

}
