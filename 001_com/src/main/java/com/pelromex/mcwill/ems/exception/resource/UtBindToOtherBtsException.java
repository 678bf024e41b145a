/*
 * Checked exception offering the four standard Exception constructors. Each one forwards its
 * message and cause unchanged to the superclass.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class UtBindToOtherBtsException extends Exception {
    public UtBindToOtherBtsException() {
        super();
    }

    public UtBindToOtherBtsException(String message) {
        super(message);
    }

    public UtBindToOtherBtsException(Throwable cause) {
        super(cause);
    }

    public UtBindToOtherBtsException(String message, Throwable cause) {
        super(message, cause);
    }
}
