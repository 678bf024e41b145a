/*
 * Checked exception whose toString returns a fixed session-error text.
 */
package com.pelromex.mcwill.ems.exception.security;

public class ErrorSessionException extends Exception {
    @Override
    public String toString() {
        return "sesionID error";
    }   
}
