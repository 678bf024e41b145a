/*
 * Checked exception with no state beyond what Exception itself provides.
 */
package com.pelromex.mcwill.ems.exception;

public class DBException extends Exception {
}
