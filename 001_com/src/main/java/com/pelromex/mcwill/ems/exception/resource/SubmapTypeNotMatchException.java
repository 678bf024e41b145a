/*
 * Checked exception holding an int type code given at construction and returned unchanged by
 * getType.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class SubmapTypeNotMatchException extends Exception {
    private int type;

    public SubmapTypeNotMatchException(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
}
