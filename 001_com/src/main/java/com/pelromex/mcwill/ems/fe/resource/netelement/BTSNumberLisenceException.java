/*
 * Checked exception with no message or cause.
 */
package com.pelromex.mcwill.ems.fe.resource.netelement;

public class BTSNumberLisenceException extends Exception {

	public BTSNumberLisenceException() {
        super();
    }
}
