/*
 * Checked exception that declares no fields or constructors, so only the default no-argument
 * constructor exists.
 */
package com.pelromex.mcwill.ems.fe.perfman;

public class InvalidPerfParamException extends Exception {
}
