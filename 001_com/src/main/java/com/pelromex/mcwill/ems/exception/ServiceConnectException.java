/*
 * Checked marker exception that adds nothing to what Exception provides.
 */
package com.pelromex.mcwill.ems.exception;

public class ServiceConnectException extends Exception {
}
