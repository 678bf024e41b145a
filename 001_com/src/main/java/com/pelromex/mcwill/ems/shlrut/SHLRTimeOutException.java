/*
 * Checked exception with no fields or message, told apart only by its type.
 */
package com.pelromex.mcwill.ems.shlrut;

public class SHLRTimeOutException extends Exception {
	
}
