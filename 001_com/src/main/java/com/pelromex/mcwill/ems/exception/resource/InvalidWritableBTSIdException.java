/*
 * Checked exception with no fields or message; only its type carries meaning.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class InvalidWritableBTSIdException extends Exception {

}
